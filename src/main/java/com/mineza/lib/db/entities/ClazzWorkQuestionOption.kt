/*
 * Room entity for one option of a question, linked by clazzWorkQuestionOptionQuestionUid, with an
 * active flag and sync columns that ClazzWorkQuestionOption_trk tracks per client.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ClazzWorkQuestionOption {

    @PrimaryKey(autoGenerate = true)
    var clazzWorkQuestionOptionUid: Long = 0

    var clazzWorkQuestionOptionText: String? = null

    var clazzWorkQuestionOptionQuestionUid: Long = 0

    var clazzWorkQuestionOptionMasterChangeSeqNum: Long = 0

    var clazzWorkQuestionOptionLocalChangeSeqNum: Long = 0

    var clazzWorkQuestionOptionLastChangedBy: Int = 0

    var clazzWorkQuestionOptionLct: Long = 0

    var clazzWorkQuestionOptionActive: Boolean = false

}
