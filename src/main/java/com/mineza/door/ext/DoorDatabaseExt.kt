package com.mineza.door.ext

import androidx.room.RoomDatabase
import com.mineza.door.SyncableDoorDatabase
import com.mineza.door.doorWithTransaction as rootDoorWithTransaction

/**
 * True when this is a syncable database and the primary (master) one: a write here zeroes the
 * master change sequence number, elsewhere the local one.
 */
val RoomDatabase.syncableAndPrimary: Boolean
    get() = (this as? SyncableDoorDatabase)?.master ?: false

// The call sites read the same flag in these two forms too.
@JvmName("getSyncableAndPrimaryExt")
fun RoomDatabase.getSyncableAndPrimary(): Boolean = syncableAndPrimary

@JvmName("getSyncableAndPrimaryOf")
fun getSyncableAndPrimary(db: RoomDatabase): Boolean = db.syncableAndPrimary

suspend fun <R> RoomDatabase.doorWithTransaction(block: suspend () -> R): R = rootDoorWithTransaction(block)
