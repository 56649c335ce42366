package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the marking screen does for ClazzWorkSubmissionMarkingPresenter.
 */
interface ClazzWorkSubmissionMarkingView {

    /**
     * Shows the student with the assignment and their submission (uid 0 where they made none), their
     * responses, the assignment's metrics; showNext: another submission waits to be marked.
     */
    fun showSubmission(submission: PersonWithClazzWorkAndSubmission, questions: List<ClazzWorkQuestionAndOptionWithResponse>,
                       metrics: ClazzWorkWithMetrics?, showNext: Boolean)

    fun showPrivateComments(comments: DataSource.Factory<Int, CommentsWithPerson>)

    fun clearNewComment()

    /**
     * Opens the marking of the next student's submission in place of this one.
     */
    fun openMarking(clazzWorkUid: Long, personUid: Long)

    /**
     * Returns to the screen before.
     */
    fun finish()

}

/**
 * The marking of the submission of the student personUid on the assignment clazzWorkUid by its teacher
 * (accountPersonUid): the score, private comments with the student, then the next unmarked submission.
 */
class ClazzWorkSubmissionMarkingPresenter(
    private val view: ClazzWorkSubmissionMarkingView,
    private val db: UmAppDatabase,
    private val clazzWorkUid: Long,
    private val personUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    var submission: PersonWithClazzWorkAndSubmission? = null
        private set

    private var nextPersonUid = 0L

    fun onCreate() {
        view.showPrivateComments(db.commentsDao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(
            ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK, clazzWorkUid, personUid))
        scope.launch {
            val submission = withContext(Dispatchers.IO) {
                db.clazzWorkDao.findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid, personUid)
            } ?: return@launch
            if (submission.submission == null) {
                submission.submission = ClazzWorkSubmission().apply {
                    clazzWorkSubmissionClazzWorkUid = clazzWorkUid
                    clazzWorkSubmissionPersonUid = personUid
                }
            }
            val questions = withContext(Dispatchers.IO) {
                db.clazzWorkDao.findWithSubmissionByUidAndPerson(clazzWorkUid, personUid)
                    ?.let { findQuestionsWithResponses(db, it, personUid) } ?: listOf()
            }
            val metrics = withContext(Dispatchers.IO) {
                db.clazzWorkDao.findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid, System.currentTimeMillis())
            }
            nextPersonUid = withContext(Dispatchers.IO) {
                db.clazzWorkSubmissionDao.findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid)
                    .firstOrNull { it.clazzWorkSubmissionPersonUid != personUid }?.clazzWorkSubmissionPersonUid ?: 0L
            }
            this@ClazzWorkSubmissionMarkingPresenter.submission = submission
            view.showSubmission(submission, questions, metrics, nextPersonUid != 0L)
        }
    }

    /**
     * Saves the score as typed, marked now by the signed-in person; then opens the next unmarked
     * submission (markNext) or returns. As the score field shows, only a submission or an assignment with
     * nothing to hand in is marked: a student who handed nothing in gets no submission, so it stays open to them.
     */
    fun handleClickSaveAndMarkNext(markNext: Boolean?) {
        val submission = submission?.submission ?: return
        val markable = submission.clazzWorkSubmissionUid != 0L ||
            this.submission?.clazzWork?.clazzWorkSubmissionType == ClazzWorkConstants.SUBMISSION_TYPE_NONE
        scope.launch {
            if (markable) withContext(Dispatchers.IO) {
                submission.clazzWorkSubmissionMarkerPersonUid = accountPersonUid
                submission.clazzWorkSubmissionDateTimeMarked = System.currentTimeMillis()
                if (submission.clazzWorkSubmissionUid == 0L) {
                    submission.clazzWorkSubmissionUid = db.clazzWorkSubmissionDao.insertAsync(submission)
                } else {
                    db.clazzWorkSubmissionDao.updateAsync(submission)
                }
            }
            if (markNext == true && nextPersonUid != 0L) view.openMarking(clazzWorkUid, nextPersonUid) else view.finish()
        }
    }

    /**
     * Saves a private comment of the signed-in person to the student.
     */
    fun addComment(text: String?) {
        if (text.isNullOrBlank()) return
        scope.launch {
            withContext(Dispatchers.IO) {
                saveClazzWorkComment(db, clazzWorkUid, accountPersonUid, text, false, personUid)
            }
            view.clearNewComment()
        }
    }

}
