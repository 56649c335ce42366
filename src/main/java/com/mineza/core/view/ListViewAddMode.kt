package com.mineza.core.view

/**
 * How a list screen offers adding an item: not at all, with a floating action button, or as its first row.
 */
enum class ListViewAddMode {
    NONE, FAB, FIRST_ITEM
}
