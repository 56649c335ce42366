package com.mineza.core.util

/**
 * A way to sort a list: the field (as a message id) and whether it is ascending (true) or descending.
 */
data class SortOrderOption(val fieldMessageId: Int, val order: Boolean)
