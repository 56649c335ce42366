package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason

/**
 * The enrolments of one person in one class.
 */
interface ClazzEnrolmentListView {

    var enrolmentList: DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason>?

    fun openEnrolmentEdit(enrolmentUid: Long, personUid: Long, clazzUid: Long)

    fun openPersonProfile(personUid: Long)

}

/**
 * Lists the enrolments of personUid in clazzUid, the latest first; a click edits one, and
 * handleClickCreateNew records a new one.
 */
class ClazzEnrolmentListPresenter(private val view: ClazzEnrolmentListView, private val db: UmAppDatabase,
                                  private val personUid: Long, private val clazzUid: Long) {

    fun onCreate() {
        view.enrolmentList = db.clazzEnrolmentDao.findAllEnrolmentsByPersonAndClazzUid(personUid, clazzUid)
    }

    fun handleClickClazzEnrolment(enrolment: ClazzEnrolmentWithLeavingReason?) {
        enrolment?.also { view.openEnrolmentEdit(it.clazzEnrolmentUid, personUid, clazzUid) }
    }

    fun handleClickProfile(personUid: Long?) {
        personUid?.also { view.openPersonProfile(it) }
    }

    fun handleClickCreateNew() {
        view.openEnrolmentEdit(0, personUid, clazzUid)
    }

}
