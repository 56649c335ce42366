package com.mineza.core.controller

import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions
import com.mineza.lib.db.entities.ClazzWorkQuestionOption

/**
 * What the question edit screen does for ClazzWorkQuestionAndOptionsEditPresenter.
 */
interface ClazzWorkQuestionAndOptionsEditView {

    fun showQuestion(question: ClazzWorkQuestion)

    /**
     * Shows the options still active (multiple choice questions).
     */
    fun showOptions(options: List<ClazzWorkQuestionOption>)

    fun setOptionsVisible(visible: Boolean)

    /**
     * Shows the error of the question's type (null: none).
     */
    fun setTypeError(error: Boolean)

    /**
     * Hands the question back to the assignment edit screen and returns to it.
     */
    fun finishWithResult(question: ClazzWorkQuestionAndOptions)

}

/**
 * Edits one question of an assignment and its options, in memory: the assignment edit screen saves them
 * (see ClazzWorkEditPresenter). A multiple choice question needs at least one option with text.
 */
class ClazzWorkQuestionAndOptionsEditPresenter(
    private val view: ClazzWorkQuestionAndOptionsEditView,
    private val questionAndOptions: ClazzWorkQuestionAndOptions
) {

    private val question: ClazzWorkQuestion = questionAndOptions.clazzWorkQuestion
        ?: ClazzWorkQuestion().apply { clazzWorkQuestionType = ClazzWorkConstants.QUESTION_TYPE_FREE_TEXT }
            .also { questionAndOptions.clazzWorkQuestion = it }

    fun onCreate() {
        view.showQuestion(question)
        showOptions()
    }

    private fun showOptions() {
        view.showOptions(questionAndOptions.options.filter { it.clazzWorkQuestionOptionActive })
        view.setOptionsVisible(question.clazzWorkQuestionType == ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE)
    }

    fun handleQuestionTypeSelected(questionType: Int) {
        question.clazzWorkQuestionType = questionType
        showOptions()
    }

    fun addNewBlankQuestionOption() {
        questionAndOptions.options = questionAndOptions.options + ClazzWorkQuestionOption().apply {
            clazzWorkQuestionOptionActive = true
        }
        showOptions()
    }

    /**
     * Removes the option (it stays in the question's options as inactive, so a saved one is deactivated).
     */
    fun handleRemoveOption(option: ClazzWorkQuestionOption?) {
        option ?: return
        option.clazzWorkQuestionOptionActive = false
        showOptions()
    }

    fun handleClickDone() {
        val multipleChoice = question.clazzWorkQuestionType == ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE
        if (multipleChoice && questionAndOptions.options.none {
                it.clazzWorkQuestionOptionActive && !it.clazzWorkQuestionOptionText.isNullOrBlank()
            }) {
            view.setTypeError(true)
            return
        }
        view.setTypeError(false)
        if (!multipleChoice) questionAndOptions.options.forEach { it.clazzWorkQuestionOptionActive = false }
        view.finishWithResult(questionAndOptions)
    }

}
