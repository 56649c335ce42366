package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index rejects a second row with the same epk and clientId.
 */
@Entity(indices = [Index(value = ["epk", "clientId"], unique = true)])
data class LearnerGroupMember_trk(@PrimaryKey(autoGenerate = true) val pk: Long = 0,
                                  val epk: Long = 0,
                                  val clientId: Int = 0,
                                  val csn: Int = 0,
                                  val rx: Boolean = false,
                                  val reqId: Int = 0,
                                  val ts: Long = 0)
