package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the assignment overview screen does for ClazzWorkDetailOverviewPresenter.
 */
interface ClazzWorkDetailOverviewView {

    /**
     * Shows the assignment with the signed-in person's submission (clazzWorkSubmission, uid 0 before one is
     * made) and its questions with the person's responses; submitted: the submission is in and shown as
     * such; teacher: the person teaches the class (no submission of their own).
     */
    fun showClazzWork(clazzWork: ClazzWorkWithSubmission, questions: List<ClazzWorkQuestionAndOptionWithResponse>,
                      submitted: Boolean, teacher: Boolean)

    /**
     * Shows the content linked to the assignment.
     */
    fun showContent(contentEntries: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>)

    /**
     * Opens the detail of the content entry contentEntryUid.
     */
    fun openContentEntry(contentEntryUid: Long)

    fun showPublicComments(comments: DataSource.Factory<Int, CommentsWithPerson>)

    /**
     * Shows the private comments between the person and the class's teachers (students only).
     */
    fun showPrivateComments(comments: DataSource.Factory<Int, CommentsWithPerson>)

    /**
     * Clears the new comment field of the public (or private) comments once the comment is saved.
     */
    fun clearNewComment(public: Boolean)

}

/**
 * An assignment (clazzWorkUid) as the signed-in person (accountPersonUid) sees it: a student answers
 * its questions, writes the submission text, submits and comments publicly and privately; the content
 * linked to it opens from here.
 */
class ClazzWorkDetailOverviewPresenter(
    private val view: ClazzWorkDetailOverviewView,
    private val db: UmAppDatabase,
    private val clazzWorkUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    var clazzWork: ClazzWorkWithSubmission? = null
        private set

    var questions: List<ClazzWorkQuestionAndOptionWithResponse> = listOf()
        private set

    fun onCreate() {
        scope.launch { load() }
        view.showPublicComments(db.commentsDao.findPublicByEntityTypeAndUidLive(
            ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK, clazzWorkUid))
    }

    private suspend fun load() {
        var contentEntries = listOf<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>()
        val (clazzWork, teacher) = withContext(Dispatchers.IO) {
            contentEntries = db.clazzWorkContentJoinDao.findAllContentByClazzWorkUidAsync(clazzWorkUid, accountPersonUid)
            val clazzWork = db.clazzWorkDao.findWithSubmissionByUidAndPerson(clazzWorkUid, accountPersonUid)
                ?: return@withContext null to false
            clazzWork to (clazzRole(db, accountPersonUid, clazzWork.clazzWorkClazzUid) == ClazzWorkConstants.ROLE_TEACHER)
        }
        clazzWork ?: return
        if (clazzWork.clazzWorkSubmission == null) {
            clazzWork.clazzWorkSubmission = ClazzWorkSubmission()
        }
        val submitted = clazzWork.clazzWorkSubmission!!.clazzWorkSubmissionUid != 0L
        questions = withContext(Dispatchers.IO) {
            findQuestionsWithResponses(db, clazzWork, accountPersonUid)
        }
        this.clazzWork = clazzWork
        view.showClazzWork(clazzWork, questions, submitted, teacher)
        view.showContent(contentEntries)
        if (!teacher) {
            view.showPrivateComments(db.commentsDao.findPrivateByEntityTypeAndUidAndForPersonLive(
                ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK, clazzWorkUid, accountPersonUid))
        }
    }

    /**
     * Cancels the loading still running when the screen is destroyed; a submission or comment begun is
     * saved all the same.
     */
    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickContentEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) {
        view.openContentEntry(entry.contentEntryUid)
    }

    /**
     * Saves the submission (its text as typed) and the responses to the questions, marked as finished now.
     */
    fun handleClickSubmit() {
        val clazzWork = clazzWork ?: return
        val submission = clazzWork.clazzWorkSubmission ?: return
        scope.launch {
            withContext(Dispatchers.IO + NonCancellable) {
                val now = System.currentTimeMillis()
                submission.clazzWorkSubmissionClazzWorkUid = clazzWorkUid
                submission.clazzWorkSubmissionPersonUid = accountPersonUid
                if (submission.clazzWorkSubmissionDateTimeStarted == 0L) submission.clazzWorkSubmissionDateTimeStarted = now
                submission.clazzWorkSubmissionDateTimeUpdated = now
                submission.clazzWorkSubmissionDateTimeFinished = now
                if (submission.clazzWorkSubmissionUid == 0L) {
                    submission.clazzWorkSubmissionUid = db.clazzWorkSubmissionDao.insertAsync(submission)
                } else {
                    db.clazzWorkSubmissionDao.updateAsync(submission)
                }
                questions.mapNotNull { it.clazzWorkQuestionResponse }.forEach { response ->
                    response.clazzWorkQuestionResponseDateResponded = now
                    if (response.clazzWorkQuestionResponseUid == 0L) {
                        response.clazzWorkQuestionResponseUid = db.clazzWorkQuestionResponseDao.insertAsync(response)
                    } else {
                        db.clazzWorkQuestionResponseDao.updateAsync(response)
                    }
                }
            }
            load()
        }
    }

    /**
     * Saves a comment of the signed-in person on the assignment; a private one goes to toPerson
     * (0: to the class's teachers).
     */
    fun addComment(text: String?, public: Boolean, toPerson: Long) {
        if (text.isNullOrBlank()) return
        scope.launch {
            withContext(Dispatchers.IO + NonCancellable) {
                saveClazzWorkComment(db, clazzWorkUid, accountPersonUid, text, public, toPerson)
            }
            view.clearNewComment(public)
        }
    }

}

/**
 * The active questions of clazzWork, each with its active options and personUid's response (a new one,
 * uid 0, where the person has none yet).
 */
internal suspend fun findQuestionsWithResponses(db: UmAppDatabase, clazzWork: ClazzWorkWithSubmission,
                                                personUid: Long): List<ClazzWorkQuestionAndOptionWithResponse> {
    val rows = db.clazzWorkQuestionDao.findAllQuestionsAndOptionsWithResponse(clazzWork.clazzWorkUid, personUid)
    return rows.filter { it.clazzWorkQuestion != null }.groupBy { it.clazzWorkQuestion!!.clazzWorkQuestionUid }
        .values.map { questionRows ->
            val question = questionRows.first().clazzWorkQuestion!!
            ClazzWorkQuestionAndOptionWithResponse().apply {
                this.clazzWork = clazzWork
                clazzWorkQuestion = question
                options = questionRows.mapNotNull { it.clazzWorkQuestionOption }
                    .filter { it.clazzWorkQuestionOptionUid != 0L }.distinctBy { it.clazzWorkQuestionOptionUid }
                clazzWorkQuestionResponse = questionRows.mapNotNull { it.clazzWorkQuestionOptionResponse }
                    .firstOrNull { it.clazzWorkQuestionResponseUid != 0L } ?: ClazzWorkQuestionResponse().apply {
                    clazzWorkQuestionResponseClazzWorkUid = clazzWork.clazzWorkUid
                    clazzWorkQuestionResponseQuestionUid = question.clazzWorkQuestionUid
                    clazzWorkQuestionResponsePersonUid = personUid
                }
            }
        }.sortedBy { it.clazzWorkQuestion!!.clazzWorkQuestionIndex }
}

/**
 * Saves a comment of personUid on the assignment clazzWorkUid, public or private to toPerson.
 */
internal suspend fun saveClazzWorkComment(db: UmAppDatabase, clazzWorkUid: Long, personUid: Long, text: String,
                                          public: Boolean, toPerson: Long) {
    val now = System.currentTimeMillis()
    db.commentsDao.insertAsync(Comments().apply {
        commentsText = text
        commentsEntityType = ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK
        commentsEntityUid = clazzWorkUid
        commentsPublic = public
        commentsPersonUid = personUid
        commentsToPersonUid = toPerson
        commentsDateTimeAdded = now
        commentsDateTimeUpdated = now
    })
}
