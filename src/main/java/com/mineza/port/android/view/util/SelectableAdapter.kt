package com.mineza.port.android.view.util

/**
 * A list adapter whose rows can be selected (see SelectablePagedListAdapter).
 */
interface SelectableAdapter {

    /**
     * Whether any row is selected (a click on a row then selects or deselects it).
     */
    val isInSelectionMode: Boolean

}
