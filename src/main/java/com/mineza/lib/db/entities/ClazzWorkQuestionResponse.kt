/*
 * Room entity for one person's answer to one question of a ClazzWork, holding response text and a
 * selected option uid, with an inactive flag and the date responded.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ClazzWorkQuestionResponse {

    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var clazzWorkQuestionResponseUid: Long = 0

    var clazzWorkQuestionResponseClazzWorkUid: Long = 0

    var clazzWorkQuestionResponseQuestionUid: Long = 0

    var clazzWorkQuestionResponseText: String? = null

    var clazzWorkQuestionResponseOptionSelected: Long = 0

    var clazzWorkQuestionResponsePersonUid: Long = 0

    var clazzWorkQuestionResponseInactive: Boolean = false

    var clazzWorkQuestionResponseDateResponded: Long = 0

    var clazzWorkQuestionResponseMCSN: Long = 0

    var clazzWorkQuestionResponseLCSN: Long = 0

    var clazzWorkQuestionResponseLCB: Int = 0

    var clazzWorkQuestionResponseLct: Long = 0

}
