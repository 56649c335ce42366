/*
 * Maps a UmAppDatabase to its sync DAO by calling _syncDao() on each invocation.
 */
package com.mineza.core.db

object SyncDaoProvider : (UmAppDatabase) -> UmAppDatabaseSyncDao {
    override fun invoke(db: UmAppDatabase): UmAppDatabaseSyncDao {
        return db._syncDao()
    }
}
