/*
 * A question with a whole list of options, not one per row.
 */
package com.mineza.lib.db.entities

class ClazzWorkQuestionAndOptions {

    var clazzWorkQuestion: ClazzWorkQuestion? = null

    var options: List<ClazzWorkQuestionOption> = listOf()

}
