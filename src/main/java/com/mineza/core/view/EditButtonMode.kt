package com.mineza.core.view

/**
 * How a detail screen offers editing: not at all, or with a floating action button.
 */
enum class EditButtonMode {
    GONE, FAB
}
