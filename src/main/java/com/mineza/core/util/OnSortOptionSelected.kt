package com.mineza.core.util

/**
 * Told of the sort option the user chooses (item_sort_option).
 */
interface OnSortOptionSelected {

    fun onClickSort(sortOption: SortOrderOption)

}
