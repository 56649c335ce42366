package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The download button of a content row: a download icon; the row's binding sets its click, visibility
 * and alpha.
 */
class DownloadStatusButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    init {
        addView(ImageView(context).apply { setImageResource(android.R.drawable.stat_sys_download) })
    }

}
