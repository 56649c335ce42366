/*
 * One query row: question, option and response columns, whose distinct name prefixes let them
 * embed unprefixed.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzWorkQuestionAndOptionWithResponseRow {

    @Embedded
    var clazzWorkQuestion: ClazzWorkQuestion? = null

    @Embedded
    var clazzWorkQuestionOption: ClazzWorkQuestionOption? = null

    @Embedded
    var clazzWorkQuestionOptionResponse: ClazzWorkQuestionResponse? = null

}
