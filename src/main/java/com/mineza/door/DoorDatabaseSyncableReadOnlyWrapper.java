package com.mineza.door;

import androidx.room.RoomDatabase;

/**
 * A database that forwards to another one; getRealDatabase() returns the database it wraps.
 */
public interface DoorDatabaseSyncableReadOnlyWrapper {

    RoomDatabase getRealDatabase();

}
