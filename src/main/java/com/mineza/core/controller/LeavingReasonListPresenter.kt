package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.LeavingReason

/**
 * The list of reasons for leaving a class.
 */
interface LeavingReasonListView {

    var list: DataSource.Factory<Int, LeavingReason>?

    fun openLeavingReasonEdit(leavingReasonUid: Long)

    fun finishWithResult(leavingReason: LeavingReason)

}

/**
 * Lists the reasons for leaving; a click picks one (pickMode, from an enrolment) or edits it.
 */
class LeavingReasonListPresenter(private val view: LeavingReasonListView, private val db: UmAppDatabase,
                                 private val pickMode: Boolean) {

    fun onCreate() {
        view.list = db.leavingReasonDao.findAllReasons()
    }

    fun onClickLeavingReason(leavingReason: LeavingReason?) {
        val reason = leavingReason ?: return
        if (pickMode) {
            view.finishWithResult(reason)
        } else {
            view.openLeavingReasonEdit(reason.leavingReasonUid)
        }
    }

    fun handleClickCreateNew() {
        view.openLeavingReasonEdit(0)
    }

}
