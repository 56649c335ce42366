package com.mineza.port.android.view.binding

import android.view.View

/**
 * Told when a selectable list row is selected or deselected (read view.isSelected).
 */
interface OnSelectionStateChangedListener {

    fun onSelectionStateChanged(view: View)

}
