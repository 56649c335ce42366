package com.mineza.port.android.view.ext

import android.view.View

/**
 * View.VISIBLE when the text has something in it, else View.GONE.
 */
fun String?.visibleIfNotNullOrEmpty(): Int = if (this.isNullOrEmpty()) View.GONE else View.VISIBLE

/**
 * View.VISIBLE when the text is null or empty, else View.GONE.
 */
fun String?.visibleIfNullOrEmpty(): Int = if (this.isNullOrEmpty()) View.VISIBLE else View.GONE
