package com.mineza.port.android.view

import android.view.View

/**
 * Takes the clicks of an item_simple_two_button row's primary and secondary buttons.
 */
interface SimpleTwoButtonHandler {

    fun onClickPrimary(view: View)

    fun onClickSecondary(view: View)

}
