package com.mineza.core.util

/**
 * Told of the filter option the user chooses (item_filter_chips).
 */
interface OnListFilterOptionSelectedListener {

    fun onListFilterOptionSelected(filterOption: IdOption)

}
