package com.mineza.door

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This node: its client id, and whether it is the master (server).
 */
@Entity
class SyncNode(@PrimaryKey var nodeClientId: Int = 0, var master: Boolean = false)
