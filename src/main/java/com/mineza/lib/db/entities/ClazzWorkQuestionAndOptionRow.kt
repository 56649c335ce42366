/*
 * One query row: a question's columns and one option's columns, side by side.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzWorkQuestionAndOptionRow {

    @Embedded
    var clazzWorkQuestion: ClazzWorkQuestion? = null

    @Embedded
    var clazzWorkQuestionOption: ClazzWorkQuestionOption? = null

}
