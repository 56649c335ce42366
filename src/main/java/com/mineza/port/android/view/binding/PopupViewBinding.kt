@file:JvmName("PopupViewBindingKt")

package com.mineza.port.android.view.binding

import android.view.View
import android.widget.PopupMenu
import com.qualetec.mineza.R

/**
 * A click opens a menu of Edit and Delete, which go to onClickEdit and onClickDelete.
 */
fun View.setOnPopupMenuItemClickListener(onClickEdit: View.OnClickListener?, onClickDelete: View.OnClickListener?) {
    setOnClickListener { view ->
        val popup = PopupMenu(view.context, view)
        val edit = popup.menu.add(R.string.edit)
        val delete = popup.menu.add(R.string.delete)
        popup.setOnMenuItemClickListener { item ->
            when (item) {
                edit -> onClickEdit?.onClick(view)
                delete -> onClickDelete?.onClick(view)
            }
            true
        }
        popup.show()
    }
}
