package com.mineza.core.controller

import com.mineza.core.account.UmAccountManager
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Join a class by its code: the active account's person is enrolled in it as a student from now on.
 */
class JoinWithCodePresenter(private val view: View, private val db: UmAppDatabase, private val repo: UmAppDatabase,
                            private val accountManager: UmAccountManager, private val scope: CoroutineScope) {

    interface View {
        var errorText: String?
        fun messageInvalidCode(): String
        fun showJoined(clazz: Clazz)
    }

    fun handleClickDone(code: String?) {
        val personUid = accountManager.activeAccount?.personUid ?: 0L
        scope.launch {
            val clazz = withContext(Dispatchers.IO) {
                db.clazzDao.findByClazzCode(code?.trim() ?: "")?.also {
                    repo.clazzEnrolmentDao.insert(ClazzEnrolment().apply {
                        clazzEnrolmentPersonUid = personUid
                        clazzEnrolmentClazzUid = it.clazzUid
                        clazzEnrolmentDateJoined = System.currentTimeMillis()
                        clazzEnrolmentDateLeft = Long.MAX_VALUE
                        clazzEnrolmentRole = ClazzEnrolment.ROLE_STUDENT
                        clazzEnrolmentOutcome = OUTCOME_IN_PROGRESS
                        clazzEnrolmentActive = true
                    })
                }
            }
            if(clazz == null) {
                view.errorText = view.messageInvalidCode()
            }else {
                view.errorText = null
                view.showJoined(clazz)
            }
        }
    }

    companion object {

        /**
         * The outcome of an enrolment that is going on (ClazzEnrolmentDao.findByPersonUidAndClazzUidAsync).
         */
        const val OUTCOME_IN_PROGRESS = 200

    }
}
