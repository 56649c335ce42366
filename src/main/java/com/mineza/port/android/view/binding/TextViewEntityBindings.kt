@file:JvmName("TextViewBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import android.widget.TextView
import com.mineza.core.controller.ClazzEnrolmentEditPresenter.Companion.OUTCOME_DROPPED_OUT
import com.mineza.core.controller.ClazzEnrolmentEditPresenter.Companion.OUTCOME_FAILED
import com.mineza.core.controller.ClazzEnrolmentEditPresenter.Companion.OUTCOME_GRADUATED
import com.mineza.core.controller.ClazzEnrolmentEditPresenter.Companion.OUTCOME_IN_PROGRESS
import com.mineza.core.controller.ClazzEnrolmentEditPresenter.Companion.OUTCOME_MOVED
import com.mineza.core.controller.ClazzWorkConstants
import com.mineza.core.controller.SchoolEditPresenter.Companion.SCHOOL_GENDER_FEMALE
import com.mineza.core.controller.SchoolEditPresenter.Companion.SCHOOL_GENDER_MALE
import com.mineza.core.controller.SchoolEditPresenter.Companion.SCHOOL_GENDER_MIXED
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.port.android.view.ext.getCustomFieldLabel
import com.qualetec.mineza.R

/**
 * ClazzEnrolment.clazzEnrolmentRole values other than ClazzEnrolment.ROLE_STUDENT, and the texts of
 * ClazzEnrolment.clazzEnrolmentOutcome values.
 */
private const val ROLE_TEACHER = 1001
private val OUTCOME_TEXT = mapOf(OUTCOME_IN_PROGRESS to R.string.in_progress, OUTCOME_GRADUATED to R.string.graduated,
    OUTCOME_FAILED to R.string.failed, OUTCOME_DROPPED_OUT to R.string.dropped_out, OUTCOME_MOVED to R.string.moved)

/**
 * School.schoolGender values, and ClazzWorkQuestion.clazzWorkQuestionType values.
 */
private val SCHOOL_GENDER_TEXT = mapOf(SCHOOL_GENDER_MALE to R.string.male, SCHOOL_GENDER_FEMALE to R.string.female,
    SCHOOL_GENDER_MIXED to R.string.mixed)
private val QUESTION_TYPE_TEXT = mapOf(ClazzWorkConstants.QUESTION_TYPE_FREE_TEXT to R.string.short_text,
    ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE to R.string.multiple_choice)

private fun TextView.roleText(role: Int): String = when (role) {
    ClazzEnrolment.ROLE_STUDENT -> context.getString(R.string.student)
    ROLE_TEACHER -> context.getString(R.string.teacher)
    else -> ""
}

private fun TextView.outcomeText(outcome: Int): String = OUTCOME_TEXT[outcome]?.let { context.getString(it) } ?: ""

private fun TextView.textOrEmpty(map: Map<Int, Int>, key: Int): String = map[key]?.let { context.getString(it) } ?: ""

/**
 * Shows the role in a class: Student or Teacher.
 */
fun TextView.setMemberRoleName(clazzEnrolment: ClazzEnrolment?) {
    text = clazzEnrolment?.let { roleText(it.clazzEnrolmentRole) } ?: ""
}

/**
 * Shows an enrolment's role and outcome, and the reason for leaving when there is one,
 * e.g. "Student - Moved (family moved away)".
 */
fun TextView.setMemberEnrolmentOutcome(clazzEnrolment: ClazzEnrolmentWithLeavingReason?) {
    if (clazzEnrolment == null) {
        text = ""
        return
    }
    val reason = clazzEnrolment.leavingReason?.leavingReasonTitle
    text = roleText(clazzEnrolment.clazzEnrolmentRole) + " - " + outcomeText(clazzEnrolment.clazzEnrolmentOutcome) +
        (if (reason.isNullOrEmpty()) "" else " ($reason)")
}

/**
 * Shows the class of an enrolment with the role and outcome, e.g. "Class 1 (Student - In progress)".
 */
fun TextView.setClazzEnrolmentWithClazzAndOutcome(clazzEnrolment: ClazzEnrolmentWithClazz?) {
    text = clazzEnrolment?.let {
        "${it.clazz?.clazzName ?: ""} (${roleText(it.clazzEnrolmentRole)} - ${outcomeText(it.clazzEnrolmentOutcome)})"
    } ?: ""
}

/**
 * Shows the class of an enrolment with the role and outcome, e.g. "Class 1 (Student - In progress)".
 */
fun TextView.setClazzEnrolmentWithClazzAndOutcome(clazzEnrolment: ClazzEnrolmentWithClazzAndAttendance?) =
    setClazzEnrolmentWithClazzAndOutcome(clazzEnrolment as ClazzEnrolmentWithClazz?)

/**
 * Shows where a student stands on an assignment: marked, submitted or not submitted.
 */
fun TextView.setClazzWorkMarking(progress: ClazzEnrolmentWithClazzWorkProgress?) {
    val submission = progress?.mClazzWorkSubmission
    text = context.getString(when {
        submission == null || submission.clazzWorkSubmissionUid == 0L -> R.string.not_submitted
        submission.clazzWorkSubmissionDateTimeMarked != 0L -> R.string.marked
        else -> R.string.submitted
    })
}

/**
 * Shows whether a session ran to its end (it has a result), with its score: "Completed - 80%", else
 * "In progress".
 */
fun TextView.setContentComplete(session: PersonWithSessionsDisplay?) {
    text = if (session != null && session.resultMax > 0) {
        context.getString(R.string.completed) + " - " + Math.round(session.resultScoreScaled * 100) + "%"
    } else {
        context.getString(R.string.in_progress)
    }
}

/**
 * Shows a language's ISO 639-1 and 639-2 codes, e.g. "en / eng".
 */
fun TextView.setIsoLang(language: Language?) {
    text = listOfNotNull(language?.iso_639_1_standard, language?.iso_639_2_standard)
        .filter { it.isNotEmpty() }.joinToString(" / ")
}

/**
 * Shows an entity role: the role's name and its scope, e.g. "Teacher - Class 1".
 */
fun TextView.setRolesAndPermissionsText(entityRole: EntityRoleWithNameAndRole?) {
    text = listOfNotNull(entityRole?.entityRoleRole?.roleName, entityRole?.entityRoleScopeName)
        .joinToString(" - ")
}

/**
 * Shows who a school is for: Male, Female or Mixed.
 */
fun TextView.setSchoolGenderText(schoolGender: Int) {
    text = textOrEmpty(SCHOOL_GENDER_TEXT, schoolGender)
}

/**
 * Shows the type of an assignment question: Short text or Multiple choice.
 */
fun TextView.setTypeText(questionType: Int) {
    text = textOrEmpty(QUESTION_TYPE_TEXT, questionType)
}

/**
 * Shows a class log's attendance once recorded: "Present: x, Partial: y, Absent: z"; nothing before.
 */
fun TextView.setTextClazzLogStatus(clazzLog: ClazzLog?) {
    text = if (clazzLog == null || !clazzLog.clazzLogDone) "" else
        "${context.getString(R.string.present)}: ${clazzLog.clazzLogNumPresent}, " +
            "${context.getString(R.string.partial)}: ${clazzLog.clazzLogNumPartial}, " +
            "${context.getString(R.string.absent)}: ${clazzLog.clazzLogNumAbsent}"
}

/**
 * Shows the label of a custom field (the text of its label message id, else its name); none shows nothing.
 */
fun TextView.setCustomFieldLabel(customField: CustomField?) {
    text = customField?.let { context.getCustomFieldLabel(it) } ?: ""
}
