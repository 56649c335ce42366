/*
 * Loads an assignment, or builds a new one for the class clazzUid when none is found, together
 * with its active questions, their options and the content linked to it. It keeps every edit in
 * memory until one save writes it all. onCreate fills clazzWork, questions, contentEntries and
 * savedContentUids from a background read. The handle methods change these lists and refresh the
 * view. handleClickSave writes in a fixed order: the assignment first, so its uid can go on each
 * question; each question before its options, for the same reason; then new content links, then
 * deactivation of the removed questions.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the assignment edit screen does for ClazzWorkEditPresenter.
 */
interface ClazzWorkEditView {

    fun showClazzWork(clazzWork: ClazzWork)

    /**
     * Shows the questions (quiz assignments).
     */
    fun showQuestions(questions: List<ClazzWorkQuestionAndOptions>)

    /**
     * Shows or hides the questions (only a quiz has them).
     */
    fun setQuestionsVisible(visible: Boolean)

    /**
     * Shows the content linked to the assignment (saved and newly picked).
     */
    fun showContent(contentEntries: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>)

    /**
     * Shows the title field's error (null: none).
     */
    fun setTitleError(error: Boolean)

    /**
     * Opens the assignment saved as clazzWorkUid in place of the edit screen.
     */
    fun finishWithResult(clazzWorkUid: Long)

}

/**
 * Adds an assignment to the class clazzUid (clazzWorkUid 0) or edits one, with its questions and their
 * options and its linked content, by the signed-in person (accountPersonUid). Everything is saved
 * together by handleClickSave.
 */
class ClazzWorkEditPresenter(
    private val view: ClazzWorkEditView,
    private val db: UmAppDatabase,
    private val clazzWorkUid: Long,
    private val clazzUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * The save running, if any; handleClickSave starts no second save while it is active, so a
     * double tap cannot insert a new assignment twice.
     */
    private var saveJob: Job? = null

    var clazzWork: ClazzWork? = null
        private set

    var questions: List<ClazzWorkQuestionAndOptions> = listOf()
        private set

    /**
     * Saved questions (uid not 0) taken off the list; handleClickSave marks them inactive in the
     * database, and nothing deletes them.
     */
    private val removedQuestions = mutableListOf<ClazzWorkQuestion>()

    var contentEntries: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = listOf()
        private set

    /**
     * The uids of the content already linked to the assignment in the database.
     */
    private var savedContentUids: Set<Long> = setOf()

    fun onCreate() {
        // Once the assignment is held, a later onCreate shows the edited state from memory instead
        // of reading the database again, so unsaved edits are kept.
        clazzWork?.also {
            showAll(it)
            return
        }
        scope.launch {
            val (clazzWork, questions) = withContext(Dispatchers.IO) {
                contentEntries = db.clazzWorkContentJoinDao.findAllContentByClazzWorkUidAsync(clazzWorkUid, accountPersonUid)
                // savedContentUids holds what is already joined in the database, so that save
                // inserts joins only for content picked since.
                savedContentUids = contentEntries.map { it.contentEntryUid }.toSet()
                // With no row found (clazzWorkUid 0 or unknown), a new assignment of clazzUid is
                // made by the account person, with comments on and the due time at Long.MAX_VALUE.
                val clazzWork = db.clazzWorkDao.findByUidAsync(clazzWorkUid) ?: ClazzWork().apply {
                    clazzWorkClazzUid = clazzUid
                    clazzWorkCreatorPersonUid = accountPersonUid
                    clazzWorkCommentsEnabled = true
                    clazzWorkDueDateTime = Long.MAX_VALUE
                }
                // The query returns one row per question and option, so rows are grouped by
                // question uid: a question with three options comes in three rows and becomes one
                // entry with three options. Rows whose option uid is 0 add no option. Entries are
                // sorted by the index that the last save wrote.
                val rows = db.clazzWorkQuestionDao.findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWork.clazzWorkUid)
                clazzWork to rows.filter { it.clazzWorkQuestion != null }
                    .groupBy { it.clazzWorkQuestion!!.clazzWorkQuestionUid }.values.map { questionRows ->
                        ClazzWorkQuestionAndOptions().apply {
                            clazzWorkQuestion = questionRows.first().clazzWorkQuestion
                            options = questionRows.mapNotNull { it.clazzWorkQuestionOption }
                                .filter { it.clazzWorkQuestionOptionUid != 0L }
                        }
                    }.sortedBy { it.clazzWorkQuestion!!.clazzWorkQuestionIndex }
            }
            this@ClazzWorkEditPresenter.clazzWork = clazzWork
            this@ClazzWorkEditPresenter.questions = questions
            showAll(clazzWork)
        }
    }

    private fun showAll(clazzWork: ClazzWork) {
        view.showClazzWork(clazzWork)
        view.showQuestions(questions)
        // The questions show only for a quiz, but for other types they stay in the list, and
        // handleClickSave still writes them.
        view.setQuestionsVisible(clazzWork.clazzWorkSubmissionType == ClazzWorkConstants.SUBMISSION_TYPE_QUIZ)
        view.showContent(contentEntries)
    }

    fun handleSubmissionTypeSelected(submissionType: Int) {
        clazzWork?.clazzWorkSubmissionType = submissionType
        view.setQuestionsVisible(submissionType == ClazzWorkConstants.SUBMISSION_TYPE_QUIZ)
    }

    /**
     * Puts a question made or changed on the question screen in the list (in place of the same object,
     * else at the end).
     */
    fun handleQuestionEdited(question: ClazzWorkQuestionAndOptions, replacing: ClazzWorkQuestionAndOptions?) {
        // The edited question takes the place of the object it replaces; a new question (replacing
        // null) goes to the end and gets its index on save.
        questions = if (replacing != null && replacing in questions) {
            questions.map { if (it === replacing) question else it }
        } else {
            questions + question
        }
        view.showQuestions(questions)
    }

    /**
     * Links the content picked from the library to the assignment (once).
     */
    fun handleContentPicked(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) {
        // Entries are compared by contentEntryUid, so picking the same entry twice keeps a single
        // link.
        if (contentEntries.none { it.contentEntryUid == entry.contentEntryUid }) {
            contentEntries = contentEntries + entry
        }
        view.showContent(contentEntries)
    }

    fun handleRemoveQuestionAndOptions(question: ClazzWorkQuestionAndOptions?) {
        question ?: return
        questions = questions.filter { it !== question }
        // Only a saved question is kept for deactivation; an unsaved one just leaves the list. Its
        // options are left as they are.
        question.clazzWorkQuestion?.takeIf { it.clazzWorkQuestionUid != 0L }?.also { removedQuestions += it }
        view.showQuestions(questions)
    }

    /**
     * Saves the assignment, its questions (in the order shown) and their options and links the content
     * picked; a title is required.
     */
    fun handleClickSave() {
        val clazzWork = clazzWork ?: return
        // The title is checked before anything is written, and the error shown is cleared once it
        // passes.
        if (clazzWork.clazzWorkTitle.isNullOrBlank()) {
            view.setTitleError(true)
            return
        }
        view.setTitleError(false)
        if (saveJob?.isActive == true) return
        saveJob = scope.launch {
            withContext(Dispatchers.IO) {
                clazzWork.clazzWorkActive = true
                if (clazzWork.clazzWorkUid == 0L) {
                    clazzWork.clazzWorkCreatedDate = System.currentTimeMillis()
                    // The uid returned by the insert is set on the assignment before the questions
                    // below copy it.
                    clazzWork.clazzWorkUid = db.clazzWorkDao.insertAsync(clazzWork)
                } else {
                    db.clazzWorkDao.updateAsync(clazzWork)
                }
                questions.forEachIndexed { index, questionAndOptions ->
                    val question = questionAndOptions.clazzWorkQuestion ?: return@forEachIndexed
                    question.clazzWorkQuestionClazzWorkUid = clazzWork.clazzWorkUid
                    // The index comes from the list position: after the first of three questions
                    // is removed, the other two are saved as 0 and 1.
                    question.clazzWorkQuestionIndex = index
                    question.clazzWorkQuestionActive = true
                    if (question.clazzWorkQuestionUid == 0L) {
                        question.clazzWorkQuestionUid = db.clazzWorkQuestionDao.insertAsync(question)
                    } else {
                        db.clazzWorkQuestionDao.update(question)
                    }
                    questionAndOptions.options.forEach { option ->
                        option.clazzWorkQuestionOptionQuestionUid = question.clazzWorkQuestionUid
                        // A new option marked inactive is never inserted. A saved option is
                        // updated, active flag included, so an option turned off stays in the
                        // database as inactive.
                        if (option.clazzWorkQuestionOptionUid == 0L) {
                            if (option.clazzWorkQuestionOptionActive) {
                                option.clazzWorkQuestionOptionUid = db.clazzWorkQuestionOptionDao.insertAsync(option)
                            }
                        } else {
                            db.clazzWorkQuestionOptionDao.updateAsync(option)
                        }
                    }
                }
                // Joins are inserted only for content not yet in savedContentUids; each gets the
                // uid the assignment has just been saved with.
                db.clazzWorkContentJoinDao.insertListAsync(contentEntries
                    .filter { it.contentEntryUid !in savedContentUids }.map { entry ->
                        ClazzWorkContentJoin().apply {
                            clazzWorkContentJoinContentUid = entry.contentEntryUid
                            clazzWorkContentJoinClazzWorkUid = clazzWork.clazzWorkUid
                            clazzWorkContentJoinDateAdded = System.currentTimeMillis()
                        }
                    })
                // After the joins are written, everything shown counts as saved, so another save
                // from the same presenter does not insert these joins again.
                savedContentUids = contentEntries.map { it.contentEntryUid }.toSet()
                removedQuestions.forEach {
                    db.clazzWorkQuestionDao.updateActiveByClazzWorkQuestionUid(it.clazzWorkQuestionUid, false)
                }
            }
            // This runs back on the main thread only after every write above has finished, and
            // passes the uid the assignment was saved as.
            view.finishWithResult(clazzWork.clazzWorkUid)
        }
    }

}
