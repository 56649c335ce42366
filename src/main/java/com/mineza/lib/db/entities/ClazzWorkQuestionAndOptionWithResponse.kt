/*
 * A question with all its options, its response and the work with its submission, none of them
 * embedded.
 */
package com.mineza.lib.db.entities

class ClazzWorkQuestionAndOptionWithResponse {

    var clazzWork: ClazzWorkWithSubmission? = null

    var clazzWorkQuestion: ClazzWorkQuestion? = null

    var options: List<ClazzWorkQuestionOption> = listOf()

    var clazzWorkQuestionResponse: ClazzWorkQuestionResponse? = null

}
