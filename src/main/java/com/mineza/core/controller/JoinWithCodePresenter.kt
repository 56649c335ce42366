package com.mineza.core.controller

import com.mineza.core.account.UmAccountManager
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.util.ext.enrolPersonIntoClazz
import com.mineza.lib.db.entities.SchoolMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Join a class, or a school (entityTableId EntityRoleEditPresenter.TABLE_ID_CLAZZ / TABLE_ID_SCHOOL), by its
 * code: the active account's person asks to join it as a student, a pending request (an enrolment or a
 * SchoolMember in the pending student role) that Accept or Reject on the class's or school's members list
 * resolves, made once however often Done is pressed; the person is told to wait for approval.
 */
class JoinWithCodePresenter(private val view: View, private val db: UmAppDatabase, private val repo: UmAppDatabase,
                            private val accountManager: UmAccountManager, private val scope: CoroutineScope,
                            private val entityTableId: Int = EntityRoleEditPresenter.TABLE_ID_CLAZZ) {

    interface View {
        var errorText: String?
        fun messageInvalidCode(): String
        fun showWaitForApproval()
    }

    private val joinMutex = Mutex()

    fun handleClickDone(code: String?) {
        val personUid = accountManager.activeAccount?.personUid ?: 0L
        val trimmedCode = code?.trim() ?: ""
        scope.launch {
            // the join, once begun, is not cut off with the screen's scope (Back just after Done): all of it is saved
            val joinedName = withContext(Dispatchers.IO + NonCancellable) {
                if (entityTableId == EntityRoleEditPresenter.TABLE_ID_SCHOOL) {
                    db.schoolDao.findBySchoolCode(trimmedCode)?.also { joinSchool(personUid, it.schoolUid) }?.schoolName
                } else {
                    db.clazzDao.findByClazzCode(trimmedCode)?.also {
                        joinMutex.withLock {
                            db.enrolPersonIntoClazz(repo, personUid, it.clazzUid, ClazzMemberListPresenter.ROLE_STUDENT_PENDING)
                        }
                    }?.clazzName
                }
            }
            if(joinedName == null) {
                view.errorText = view.messageInvalidCode()
            }else {
                view.errorText = null
                view.showWaitForApproval()
            }
        }
    }

    /**
     * Makes the person an active pending student member of the school, unless they are one already or a student.
     */
    private suspend fun joinSchool(personUid: Long, schoolUid: Long) {
        val role = SchoolMemberListPresenter.ROLE_STUDENT_PENDING
        joinMutex.withLock {
            if (listOf(SchoolMemberListPresenter.ROLE_STUDENT, role).any { memberRole ->
                    db.schoolMemberDao.findBySchoolAndPersonAndRole(schoolUid, personUid, memberRole).any { it.schoolMemberActive } }) return
            repo.schoolMemberDao.insertAsync(SchoolMember().apply {
                schoolMemberPersonUid = personUid
                schoolMemberSchoolUid = schoolUid
                schoolMemberRole = role
                schoolMemberJoinDate = System.currentTimeMillis()
                schoolMemberLeftDate = Long.MAX_VALUE
                schoolMemberActive = true
            })
        }
    }
}
