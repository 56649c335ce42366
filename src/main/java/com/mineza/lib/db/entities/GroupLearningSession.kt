/*
 * Room table linking one content uid to one learner group uid, with two change seq num fields for
 * sync.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class GroupLearningSession {

    @PrimaryKey(autoGenerate = true)
    var groupLearningSessionUid: Long = 0

    var groupLearningSessionContentUid: Long = 0

    var groupLearningSessionLearnerGroupUid: Long = 0

    var groupLearningSessionMCSN: Long = 0

    var groupLearningSessionCSN: Long = 0

}
