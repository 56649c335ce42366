/*
 * Records a person's enrolment in a class. onCreate fills the role and outcome choices, then loads
 * the enrolment or builds a new in-progress student enrolment. The outcome and leaving reason
 * handlers change the presenter's entity and show it again. handleClickSave checks role and dates
 * in order and stops at the first error. It then saves the enrolment and adds the person to the
 * class's group for the role before returning the enrolment to the view.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.core.util.ext.addPersonToClazzGroup
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.LeavingReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen that records an enrolment of a person in a class.
 */
interface ClazzEnrolmentEditView {

    /**
     * This is the same object the presenter edits, so the handlers change it in place and assign
     * it again to refresh the view.
     */
    var entity: ClazzEnrolmentWithLeavingReason?

    var roleOptions: List<IdOption>

    /**
     * These are labelled outcome values in OUTCOMES order.
     */
    var statusOptions: List<IdOption>

    var startDateError: String?

    var endDateError: String?

    var roleSelectedError: String?

    var fieldsEnabled: Boolean

    fun finishWithResult(enrolment: ClazzEnrolmentWithLeavingReason)

}

/**
 * Records an enrolment (enrolmentUid, 0 for a new one of personUid in clazzUid): role, dates, outcome
 * and the reason for leaving; handleClickSave checks it and saves it.
 */
class ClazzEnrolmentEditPresenter(private val view: ClazzEnrolmentEditView, private val db: UmAppDatabase,
                                  private val repo: UmAppDatabase,
                                  private val enrolmentUid: Long, private val personUid: Long,
                                  private val clazzUid: Long, private val scope: CoroutineScope,
                                  private val getText: (Int) -> String) {

    /**
     * This is null until onCreate's coroutine finishes; before then the outcome and reason
     * handlers do nothing.
     */
    private var entity: ClazzEnrolmentWithLeavingReason? = null

    fun onCreate() {
        // Each IdOption pairs a translated label with the role value stored in clazzEnrolmentRole.
        view.roleOptions = listOf(IdOption(getText(MessageID.student), ClazzEnrolment.ROLE_STUDENT),
            IdOption(getText(MessageID.teacher), ClazzMemberListPresenter.ROLE_TEACHER))
        view.statusOptions = OUTCOMES.map { (outcome, messageId) -> IdOption(getText(messageId), outcome) }
        view.fieldsEnabled = false
        scope.launch {
            // A uid of 0 or a missing row gives a new active student enrolment in progress. A left
            // date of Long.MAX_VALUE passes the left-after-joined check for any join date.
            val enrolment = (if (enrolmentUid != 0L) db.clazzEnrolmentDao.findEnrolmentWithLeavingReason(enrolmentUid)
                else null) ?: ClazzEnrolmentWithLeavingReason().apply {
                    clazzEnrolmentPersonUid = personUid
                    clazzEnrolmentClazzUid = clazzUid
                    clazzEnrolmentRole = ClazzEnrolment.ROLE_STUDENT
                    clazzEnrolmentOutcome = OUTCOME_IN_PROGRESS
                    clazzEnrolmentActive = true
                    clazzEnrolmentDateLeft = Long.MAX_VALUE
                }
            entity = enrolment
            view.entity = enrolment
            view.fieldsEnabled = true
        }
    }

    /**
     * The outcome changed: show the entity again (the reason for leaving is asked only once it is
     * not in progress).
     */
    fun handleOutcomeSelected(outcome: Int) {
        val enrolment = entity ?: return
        enrolment.clazzEnrolmentOutcome = outcome
        view.entity = enrolment
    }

    fun handleLeavingReasonSelected(reason: LeavingReason) {
        val enrolment = entity ?: return
        enrolment.leavingReason = reason
        enrolment.clazzEnrolmentLeavingReasonUid = reason.leavingReasonUid
        view.entity = enrolment
    }

    fun handleClickSave(enrolment: ClazzEnrolmentWithLeavingReason) {
        view.roleSelectedError = null
        view.startDateError = null
        view.endDateError = null
        // A role of 0 means no role was chosen.
        if (enrolment.clazzEnrolmentRole == 0) {
            view.roleSelectedError = getText(MessageID.field_required_prompt)
            return
        }
        if (enrolment.clazzEnrolmentDateJoined == 0L) {
            view.startDateError = getText(MessageID.field_required_prompt)
            return
        }
        // An equal joined and left date is rejected. A left date of 0 with a join date set always
        // fails this check.
        if (enrolment.clazzEnrolmentDateLeft <= enrolment.clazzEnrolmentDateJoined) {
            view.endDateError = getText(MessageID.end_is_before_start_error)
            return
        }
        // An enrolment in progress keeps no leaving reason, even one picked before the outcome
        // changed back.
        if (enrolment.clazzEnrolmentOutcome == OUTCOME_IN_PROGRESS) {
            enrolment.clazzEnrolmentLeavingReasonUid = 0
            enrolment.leavingReason = null
        }
        view.fieldsEnabled = false
        scope.launch {
            // once begun, the save and the class's students or teachers group are not cut off with the screen's scope
            withContext(Dispatchers.IO + NonCancellable) {
                // A new enrolment takes the uid from the insert, so the object passed to
                // finishWithResult carries it.
                if (enrolment.clazzEnrolmentUid == 0L) {
                    enrolment.clazzEnrolmentUid = repo.clazzEnrolmentDao.insertAsync(enrolment)
                } else {
                    repo.clazzEnrolmentDao.updateAsync(enrolment)
                }
                // This runs after the save, with the saved person, class and role.
                db.addPersonToClazzGroup(repo, enrolment.clazzEnrolmentPersonUid, enrolment.clazzEnrolmentClazzUid,
                    enrolment.clazzEnrolmentRole)
            }
            // The view is told only once the IO block is done, back on the scope's context.
            view.finishWithResult(enrolment)
        }
    }

    companion object {

        /** ClazzEnrolment.clazzEnrolmentOutcome values */
        const val OUTCOME_IN_PROGRESS = 200

        const val OUTCOME_GRADUATED = 201

        const val OUTCOME_FAILED = 202

        const val OUTCOME_DROPPED_OUT = 203

        const val OUTCOME_MOVED = 204

        /**
         * This order is the order of statusOptions in onCreate.
         */
        val OUTCOMES = listOf(OUTCOME_IN_PROGRESS to MessageID.in_progress, OUTCOME_GRADUATED to MessageID.graduated,
            OUTCOME_FAILED to MessageID.failed, OUTCOME_DROPPED_OUT to MessageID.dropped_out,
            OUTCOME_MOVED to MessageID.moved)

    }
}
