package com.mineza.door

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

/**
 * An invalidation tracker over no tables, for databases that never open a connection of their own.
 */
object DummyInvalidationTracker {

    @JvmStatic
    fun createDummyInvalidationTracker(db: RoomDatabase): InvalidationTracker = InvalidationTracker(db)

}
