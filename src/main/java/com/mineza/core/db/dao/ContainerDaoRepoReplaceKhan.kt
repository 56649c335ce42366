package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerWithContentEntry

/**
 * Stores the containers received from the server through the sync helper
 * @param value the containers to store
 */
internal suspend fun ContainerDao_Repo.replaceKhanContainers(value: List<ContainerWithContentEntry>) {
    // Unlike loadFilesByContentEntryUid, this opens no database transaction around the replace.
    _syncHelper._replaceContainer(value)
}
