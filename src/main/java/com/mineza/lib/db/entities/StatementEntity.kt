/*
 * Room row of one statement: the person, content entry, object (xObjectUid) and verb, the
 * registration, progress, timestamp, the result's success, raw, max and scaled scores and
 * duration, and change tracking fields. It is open, so other classes can extend it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class StatementEntity {

    @PrimaryKey(autoGenerate = true)
    var statementUid: Long = 0

    var statementId: String? = null

    var statementPersonUid: Long = 0

    var statementContentEntryUid: Long = 0

    var xObjectUid: Long = 0

    var contextRegistration: String? = null

    var extensionProgress: Int = 0

    /**
     * Holds a VerbEntity verbUid; a ReportFilter with FIELD_VERB lists such uids in its value.
     */
    var statementVerbUid: Long = 0

    var timestamp: Long = 0

    var resultSuccess: Byte = 0

    var resultScoreRaw: Long = 0

    var resultScoreMax: Long = 0

    var resultScoreScaled: Float = 0f

    var resultDuration: Long = 0

    var statementMasterChangeSeqNum: Long = 0

    var statementLocalChangeSeqNum: Long = 0

    var statementLastChangedBy: Int = 0

}
