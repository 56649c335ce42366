/*
 * An abstract Room DAO that declares no queries of its own.
 */
package com.mineza.door.daos

import androidx.room.Dao

@Dao
abstract class SyncHelperEntitiesDao
