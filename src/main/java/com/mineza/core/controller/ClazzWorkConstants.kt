package com.mineza.core.controller

/**
 * The values the assignment (ClazzWork) screens store and compare: ClazzWork.clazzWorkSubmissionType,
 * ClazzWorkQuestion.clazzWorkQuestionType, Comments.commentsEntityType of an assignment's comments
 * (as the DAO queries take it) and the roles of ClazzEnrolment.clazzEnrolmentRole.
 */
object ClazzWorkConstants {

    const val SUBMISSION_TYPE_NONE = 0

    const val SUBMISSION_TYPE_SHORT_TEXT = 1

    const val SUBMISSION_TYPE_QUIZ = 2

    const val QUESTION_TYPE_FREE_TEXT = 1

    const val QUESTION_TYPE_MULTIPLE_CHOICE = 2

    const val COMMENTS_ENTITY_TYPE_CLAZZ_WORK = 201

    const val ROLE_STUDENT = 1000

    const val ROLE_TEACHER = 1001

}
