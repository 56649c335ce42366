package com.mineza.port.android.view

import android.view.View

/**
 * Takes the clicks of an item_simple_button row.
 */
interface SimpleButtonHandler {

    fun onClickButton(view: View)

}
