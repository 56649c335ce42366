package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions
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
 * options, by the signed-in person (accountPersonUid). Everything is saved together by handleClickSave.
 */
class ClazzWorkEditPresenter(
    private val view: ClazzWorkEditView,
    private val db: UmAppDatabase,
    private val clazzWorkUid: Long,
    private val clazzUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    var clazzWork: ClazzWork? = null
        private set

    var questions: List<ClazzWorkQuestionAndOptions> = listOf()
        private set

    private val removedQuestions = mutableListOf<ClazzWorkQuestion>()

    fun onCreate() {
        clazzWork?.also {
            showAll(it)
            return
        }
        scope.launch {
            val (clazzWork, questions) = withContext(Dispatchers.IO) {
                val clazzWork = db.clazzWorkDao.findByUidAsync(clazzWorkUid) ?: ClazzWork().apply {
                    clazzWorkClazzUid = clazzUid
                    clazzWorkCreatorPersonUid = accountPersonUid
                    clazzWorkCommentsEnabled = true
                    clazzWorkDueDateTime = Long.MAX_VALUE
                }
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
        view.setQuestionsVisible(clazzWork.clazzWorkSubmissionType == ClazzWorkConstants.SUBMISSION_TYPE_QUIZ)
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
        questions = if (replacing != null && replacing in questions) {
            questions.map { if (it === replacing) question else it }
        } else {
            questions + question
        }
        view.showQuestions(questions)
    }

    fun handleRemoveQuestionAndOptions(question: ClazzWorkQuestionAndOptions?) {
        question ?: return
        questions = questions.filter { it !== question }
        question.clazzWorkQuestion?.takeIf { it.clazzWorkQuestionUid != 0L }?.also { removedQuestions += it }
        view.showQuestions(questions)
    }

    /**
     * Saves the assignment, its questions (in the order shown) and their options; a title is required.
     */
    fun handleClickSave() {
        val clazzWork = clazzWork ?: return
        if (clazzWork.clazzWorkTitle.isNullOrBlank()) {
            view.setTitleError(true)
            return
        }
        view.setTitleError(false)
        scope.launch {
            withContext(Dispatchers.IO) {
                clazzWork.clazzWorkActive = true
                if (clazzWork.clazzWorkUid == 0L) {
                    clazzWork.clazzWorkCreatedDate = System.currentTimeMillis()
                    clazzWork.clazzWorkUid = db.clazzWorkDao.insertAsync(clazzWork)
                } else {
                    db.clazzWorkDao.updateAsync(clazzWork)
                }
                questions.forEachIndexed { index, questionAndOptions ->
                    val question = questionAndOptions.clazzWorkQuestion ?: return@forEachIndexed
                    question.clazzWorkQuestionClazzWorkUid = clazzWork.clazzWorkUid
                    question.clazzWorkQuestionIndex = index
                    question.clazzWorkQuestionActive = true
                    if (question.clazzWorkQuestionUid == 0L) {
                        question.clazzWorkQuestionUid = db.clazzWorkQuestionDao.insertAsync(question)
                    } else {
                        db.clazzWorkQuestionDao.update(question)
                    }
                    questionAndOptions.options.forEach { option ->
                        option.clazzWorkQuestionOptionQuestionUid = question.clazzWorkQuestionUid
                        if (option.clazzWorkQuestionOptionUid == 0L) {
                            if (option.clazzWorkQuestionOptionActive) {
                                option.clazzWorkQuestionOptionUid = db.clazzWorkQuestionOptionDao.insertAsync(option)
                            }
                        } else {
                            db.clazzWorkQuestionOptionDao.updateAsync(option)
                        }
                    }
                }
                removedQuestions.forEach {
                    db.clazzWorkQuestionDao.updateActiveByClazzWorkQuestionUid(it.clazzWorkQuestionUid, false)
                }
            }
            view.finishWithResult(clazzWork.clazzWorkUid)
        }
    }

}
