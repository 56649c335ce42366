package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The table of contents of a book (EPUB), one row per chapter, in the side drawer of activity_epub_content.
 */
class TocListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ListView(context, attrs)
