package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Tracker row: the change seq num (csn) of one AgentEntity (epk) as known for one client; one row per
 * entity and client, so a replace overwrites it.
 */
@Entity(indices = [Index(value = ["epk", "clientId"], unique = true)])
data class AgentEntity_trk(
    @PrimaryKey(autoGenerate = true)
    val pk: Long = 0,
    val epk: Long = 0,
    val clientId: Int = 0,
    val csn: Int = 0,
    val rx: Boolean = false,
    val reqId: Int = 0,
    val ts: Long = 0)
