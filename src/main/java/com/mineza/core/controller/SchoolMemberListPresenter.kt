package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the school member list screen does for SchoolMemberListPresenter.
 */
interface SchoolMemberListView {

    fun showMembers(list: DataSource.Factory<Int, SchoolMemberWithPerson>)

    /**
     * Shows those who asked to join as students (only on the students list).
     */
    fun showPendingMembers(list: DataSource.Factory<Int, SchoolMemberWithPerson>)

    fun openPersonDetail(personUid: Long)

    /**
     * Shows "Add a teacher" / "Add a student" to who may add members.
     */
    fun setAddMemberVisible(visible: Boolean)

    /**
     * Opens the people list to pick one to add to the school schoolUid as role.
     */
    fun openPersonPicker(schoolUid: Long, role: Int)

}

/**
 * The active members of a school (schoolUid) in one role (teachers or students) that the signed-in
 * person (accountPersonUid) may see, by first name; the students list also shows pending requests,
 * which can be accepted or rejected. Who may edit the school picks new members from the people list.
 */
class SchoolMemberListPresenter(
    private val view: SchoolMemberListView,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val schoolUid: Long,
    private val role: Int,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        view.showMembers(db.schoolMemberDao.findAllActiveMembersBySchoolAndRoleUid(schoolUid, role,
            SORT_FIRST_NAME_ASC, "%", accountPersonUid))
        if (role == ROLE_STUDENT) {
            view.showPendingMembers(db.schoolMemberDao.findAllActiveMembersBySchoolAndRoleUid(schoolUid,
                ROLE_STUDENT_PENDING, SORT_FIRST_NAME_ASC, "%", accountPersonUid))
        }
        scope.launch {
            view.setAddMemberVisible(withContext(Dispatchers.IO) {
                db.schoolDao.personHasPermissionWithSchool(accountPersonUid, schoolUid,
                    SchoolListPresenter.PERMISSION_SCHOOL_UPDATE)
            })
        }
    }

    fun handleClickAddMember() {
        view.openPersonPicker(schoolUid, role)
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickEntry(member: SchoolMemberWithPerson?) {
        member?.also { view.openPersonDetail(it.schoolMemberPersonUid) }
    }

    /**
     * Accepted: the pending member becomes a student of the school; rejected: the request is made
     * inactive.
     */
    fun handleClickPendingRequest(member: SchoolMemberWithPerson?, approved: Boolean) {
        member ?: return
        if (approved) {
            member.schoolMemberRole = ROLE_STUDENT
            member.schoolMemberJoinDate = System.currentTimeMillis()
        } else {
            member.schoolMemberActive = false
        }
        scope.launch {
            withContext(Dispatchers.IO) { repo.schoolMemberDao.updateAsync(member) }
        }
    }

    companion object {

        /** SchoolMember.schoolMemberRole values */
        const val ROLE_STUDENT = 1003

        const val ROLE_TEACHER = 1004

        const val ROLE_STUDENT_PENDING = 1005

        /** sortOrder of SchoolMemberDao.findAllActiveMembersBySchoolAndRoleUid: by first names, A to Z */
        const val SORT_FIRST_NAME_ASC = 1

    }
}
