package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.util.ext.addPersonToClazzGroup
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The members of a class: its teachers, its students, and the students waiting to be let in.
 */
interface ClazzMemberListView {

    var teacherList: DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>?

    var studentList: DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>?

    var pendingStudentList: DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>?

    /**
     * Whether "Add a teacher" / "Add a student" show (to who may add them).
     */
    var addTeacherVisible: Boolean

    var addStudentVisible: Boolean

    /**
     * Opens the people list to pick one to enrol in the class clazzUid as role.
     */
    fun openPersonPicker(clazzUid: Long, role: Int)

    fun openEnrolmentList(personUid: Long, clazzUid: Long)

    fun openInviteViaLink(code: String, entityName: String)

}

/**
 * Lists the members of the class clazzUid that the account may see; a click on one opens their
 * enrolments in the class, and a pending student (who asked to join with the class's code) is accepted
 * (as a student, in the class's students group) or rejected. Who may add teachers or students picks them
 * from the people list.
 */
class ClazzMemberListPresenter(private val view: ClazzMemberListView, private val db: UmAppDatabase,
                               private val repo: UmAppDatabase,
                               private val clazzUid: Long, private val accountPersonUid: Long,
                               private val scope: CoroutineScope) {

    fun onCreate() {
        val now = System.currentTimeMillis()
        view.teacherList = db.clazzEnrolmentDao.findByClazzUidAndRole(clazzUid, ROLE_TEACHER, SORT_FIRST_NAME_ASC,
            "%", 0, accountPersonUid, now)
        view.studentList = db.clazzEnrolmentDao.findByClazzUidAndRole(clazzUid, ClazzEnrolment.ROLE_STUDENT,
            SORT_FIRST_NAME_ASC, "%", 0, accountPersonUid, now)
        view.pendingStudentList = db.clazzEnrolmentDao.findByClazzUidAndRole(clazzUid, ROLE_STUDENT_PENDING,
            SORT_FIRST_NAME_ASC, "%", 0, accountPersonUid, now)
        scope.launch {
            view.addTeacherVisible = db.clazzDao.personHasPermissionWithClazz(accountPersonUid, clazzUid,
                ClazzListPresenter.PERMISSION_CLAZZ_ADD_TEACHER)
            view.addStudentVisible = db.clazzDao.personHasPermissionWithClazz(accountPersonUid, clazzUid,
                ClazzListPresenter.PERMISSION_CLAZZ_ADD_STUDENT)
        }
    }

    fun handleClickAddMember(role: Int) {
        view.openPersonPicker(clazzUid, role)
    }

    fun handleClickEntry(person: PersonWithClazzEnrolmentDetails?) {
        person?.also { view.openEnrolmentList(it.personUid, clazzUid) }
    }

    fun handleClickPendingRequest(person: PersonWithClazzEnrolmentDetails?, approved: Boolean) {
        val personUid = person?.personUid ?: return
        scope.launch {
            // the answer, once begun, is not cut off with the screen's scope (Back just after Accept): all of it is saved
            withContext(Dispatchers.IO + NonCancellable) {
                if (approved) {
                    repo.clazzEnrolmentDao.updateClazzEnrolmentRole(personUid, clazzUid, ClazzEnrolment.ROLE_STUDENT)
                    db.addPersonToClazzGroup(repo, personUid, clazzUid, ClazzEnrolment.ROLE_STUDENT)
                } else {
                    repo.clazzEnrolmentDao.updateClazzEnrolmentActiveForPersonAndClazz(personUid, clazzUid, 0)
                }
            }
        }
    }

    fun handleClickInviteWithLink() {
        scope.launch {
            val clazz = db.clazzDao.findByUidAsync(clazzUid) ?: return@launch
            view.openInviteViaLink(clazz.clazzCode ?: "", clazz.clazzName ?: "")
        }
    }

    companion object {

        /** ClazzEnrolment.clazzEnrolmentRole values besides ClazzEnrolment.ROLE_STUDENT */
        const val ROLE_TEACHER = 1001

        const val ROLE_STUDENT_PENDING = 1002

        /** sortOrder of ClazzEnrolmentDao.findByClazzUidAndRole: by first name, A to Z */
        const val SORT_FIRST_NAME_ASC = 1

    }
}
