/*
 * Room table row that tracks a change sequence number for one entity key and client.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows only one tracking row per epk and clientId pair.
 */
@Entity(indices = [Index(value = ["epk", "clientId"], unique = true)])
data class PersonGroup_trk (@PrimaryKey(autoGenerate = true) val pk: Long = 0,

    val epk: Long = 0,

    val clientId: Int = 0,

    val csn: Int = 0,

    val rx: Boolean = false,

    val reqId: Int = 0,

    val ts: Long = 0
)
