package com.mineza.core.controller

import com.mineza.lib.db.entities.ClazzWithListDisplayDetails

/**
 * Takes the click on a class of a list of classes (item_clazz_list).
 */
interface ClazzListItemListener {

    fun onClickClazz(clazz: ClazzWithListDisplayDetails?)

}
