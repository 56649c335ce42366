package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails

/**
 * The screen that lists the classes an account may see.
 */
interface ClazzListView {

    var list: DataSource.Factory<Int, ClazzWithListDisplayDetails>?

    fun openClazzDetail(clazzUid: Long)

    fun openClazzEdit(clazzUid: Long)

}

/**
 * Lists the classes the account (accountPersonUid) may see, by name; a click opens the class, and
 * handleClickCreateNew opens a new class to edit.
 */
class ClazzListPresenter(private val view: ClazzListView, private val db: UmAppDatabase,
                         private val accountPersonUid: Long) : ClazzListItemListener {

    fun onCreate() {
        view.list = db.clazzDao.findClazzesWithPermission("%", accountPersonUid, listOf(), 0,
            SORT_NAME_ASC, 0, System.currentTimeMillis(), PERMISSION_CLAZZ_SELECT, 0)
    }

    override fun onClickClazz(clazz: ClazzWithListDisplayDetails?) {
        clazz?.also { view.openClazzDetail(it.clazzUid) }
    }

    fun handleClickCreateNew() {
        view.openClazzEdit(0)
    }

    companion object {

        /** Role.rolePermissions bits (the DAO queries test them against Role.rolePermissions) */
        const val PERMISSION_CLAZZ_SELECT = 1L

        const val PERMISSION_CLAZZ_ADD_STUDENT = 16L

        const val PERMISSION_CLAZZ_ADD_TEACHER = 8L

        const val PERMISSION_SCHOOL_SELECT = 524288L

        /** sortOrder of ClazzDao.findClazzesWithPermission: by name, A to Z */
        const val SORT_NAME_ASC = 1

    }
}
