@file:JvmName("ViewBindingsKt")

package com.mineza.port.android.view.binding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import com.mineza.port.android.view.util.SelectableAdapter

/**
 * A row of a list whose rows can be selected: a long press selects or deselects it, and so does a click
 * while any row of the list is selected; otherwise a click goes to onClick. Each change of the row's
 * selection (view.isSelected) is told to onSelectionStateChanged.
 */
fun View.setSelectableViewHelper(adapter: SelectableAdapter?, onClick: View.OnClickListener?,
                                 onSelectionStateChanged: OnSelectionStateChangedListener?) {
    val toggleSelection = {
        isSelected = !isSelected
        onSelectionStateChanged?.onSelectionStateChanged(this)
    }
    setOnClickListener { view ->
        if (adapter?.isInSelectionMode == true) toggleSelection() else onClick?.onClick(view)
    }
    setOnLongClickListener {
        toggleSelection()
        true
    }
}

/**
 * Sets the background only where the system animates (Android 5 and later), e.g. a ripple on click.
 */
fun View.backgroundIfAnimated(drawable: Drawable?) {
    background = drawable
}

/**
 * Shown faded when the person has left the class (a leaving date that has passed).
 */
fun View.setAlphaIfActiveEnrolment(person: PersonWithClazzEnrolmentDetails?) {
    val dateLeft = person?.latestDateLeft ?: 0L
    alpha = if (dateLeft == 0L || dateLeft > System.currentTimeMillis()) 1f else 0.5f
}

/**
 * The view's share of its LinearLayout parent (layout_weight).
 */
fun View.setLinearLayoutWeight(weight: Int) {
    val params = layoutParams as? LinearLayout.LayoutParams ?: return
    params.weight = weight.toFloat()
    layoutParams = params
}

/**
 * The start margin of the button, in pixels.
 */
fun MaterialButton.setMarginStartValue(marginStart: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = marginStart.toInt()
    layoutParams = params
}

private fun View.startOnClick(intent: Intent) {
    setOnClickListener { context.startActivity(intent) }
}

/**
 * A click opens the dialer with the phone number.
 */
fun View.setOnClickDial(phoneNumber: String?) {
    startOnClick(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/**
 * A click opens a new e-mail to the address.
 */
fun View.setOnClickEmail(emailAddress: String?) {
    startOnClick(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress")))
}

/**
 * A click opens a new SMS to the phone number.
 */
fun View.setOnClickSms(phoneNumber: String?) {
    startOnClick(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")))
}
