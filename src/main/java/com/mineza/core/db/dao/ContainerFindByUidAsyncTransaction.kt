/*
 * Saves a fetched Container locally through the sync helper, skipping a null result.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

suspend fun ContainerDao_Repo.replaceFoundContainerAsync(container: Container?) {
    if(container != null) {
        _syncHelper._replaceContainer(listOf(container))
    }
}
