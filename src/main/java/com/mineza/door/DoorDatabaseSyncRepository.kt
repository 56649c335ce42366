package com.mineza.door

/**
 * A repository over a syncable database: new primary keys come from the repository, per table id.
 */
interface DoorDatabaseSyncRepository : DoorDatabaseRepository {

    fun nextId(tableId: Int): Long

    suspend fun nextIdAsync(tableId: Int): Long

}
