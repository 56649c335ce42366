package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The download progress of a content entry: a horizontal progress bar.
 */
class DownloadProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows downloadedSoFar bytes of downloadLength (none while the length is not known).
     */
    fun setProgress(downloadedSoFar: Long, downloadLength: Long) {
        progressBar.progress = if(downloadLength > 0) (downloadedSoFar * 100 / downloadLength).toInt() else 0
    }

}
