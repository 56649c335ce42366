package com.mineza.port.android.view

import com.mineza.lib.db.entities.Clazz

/**
 * Arguments of the school screens (strings, as MainActivity.open passes them); the signed-in person is
 * PeopleArgs.ACCOUNT_PERSON_UID.
 */
object SchoolArgs {

    const val SCHOOL_UID = "schoolUid"

    /**
     * The members' role on the school member list (SchoolMemberListPresenter.ROLE_STUDENT / ROLE_TEACHER).
     */
    const val ROLE = "schoolMemberRole"

}

/**
 * What the school edit screen's views call: the classes' rows, the holiday calendar and time zone fields.
 */
interface SchoolEditFragmentEventHandler {

    fun onClickEditClazz(clazz: Clazz?)

    fun onClickDeleteClazz(clazz: Clazz?)

    fun showHolidayCalendarPicker()

    fun handleClickTimeZone()

}

/**
 * What the school overview's views call: a click on the school code.
 */
interface SchoolDetailOverviewEventListener {

    fun onClickSchoolCode(code: String?)

}
