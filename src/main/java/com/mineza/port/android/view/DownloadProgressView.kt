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

    init {
        addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal),
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

}
