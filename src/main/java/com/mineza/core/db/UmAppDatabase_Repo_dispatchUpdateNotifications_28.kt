/*
 * Wraps the sync DAO query _findContentEntryParentChildJoinNotifyOnUpdate_0 as a no-argument
 * function returning UpdateNotificationSummary rows.
 */
package com.mineza.core.db

import com.mineza.door.entities.UpdateNotificationSummary

@Suppress("UNUSED_PARAMETER", "ClassName", "unused")
//called by dispatchUpdateNotifications
internal class UmAppDatabase_Repo_dispatchUpdateNotifications_28(
    private val dao: UmAppDatabaseSyncDao,
) : Function0<List<UpdateNotificationSummary>>{
    /**
     * No result is stored here, so every invoke calls the DAO query again.
     */
    override fun invoke(): List<UpdateNotificationSummary> = dao._findContentEntryParentChildJoinNotifyOnUpdate_0()
}
