/*
 * Room entity for one question of a ClazzWork: text, index, type code and active flag, with
 * short-named sync columns that ClazzWorkQuestion_trk tracks per client.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ClazzWorkQuestion {

    @PrimaryKey(autoGenerate = true)
    var clazzWorkQuestionUid: Long = 0

    var clazzWorkQuestionText: String? = null

    var clazzWorkQuestionClazzWorkUid: Long = 0

    var clazzWorkQuestionIndex: Int = 0

    var clazzWorkQuestionType: Int = 0

    var clazzWorkQuestionActive: Boolean = false

    var clazzWorkQuestionMCSN: Long = 0

    var clazzWorkQuestionLCSN: Long = 0

    var clazzWorkQuestionLCB: Int = 0

    var clazzWorkQuestionLct: Long = 0

}
