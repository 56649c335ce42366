/*
 * A text field that offers only a fixed list of choices and records which one was picked. Setting
 * dropDownOptions rebuilds the adapter. A click on a row sets selectedItem, whose setter writes
 * its text into the field, and then both listeners are called.
 */
package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * A drop-down (not typed into) of options shown by their toString(); the chosen one is selectedItem,
 * and onDropDownListItemSelectedListener and itemSelectedListener are told of each choice the user makes.
 */
open class DropDownListAutoCompleteTextView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : MaterialAutoCompleteTextView(context, attrs) {

    interface OnDropDownListItemSelectedListener<T> {

        fun onDropDownItemSelected(view: DropDownListAutoCompleteTextView<out T>, selectedItem: T)

    }

    var onDropDownListItemSelectedListener: OnDropDownListItemSelectedListener<T>? = null

    var itemSelectedListener: (() -> Unit)? = null

    var dropDownOptions: List<T> = listOf()
        set(value) {
            field = value
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, value))
            // The old choice stays only if it is in the new list; otherwise it becomes null and
            // the text is cleared.
            selectedItem = selectedItem?.takeIf { it in value }
        }

    var selectedItem: T? = null
        set(value) {
            field = value
            setText(value?.toString() ?: "", false)
        }

    init {
        // With no input type, no keyboard opens and the value can only come from the list.
        inputType = 0
        setOnItemClickListener { _, _, position, _ ->
            val item = dropDownOptions[position]
            selectedItem = item
            onDropDownListItemSelectedListener?.onDropDownItemSelected(this, item)
            itemSelectedListener?.invoke()
        }
    }

}
