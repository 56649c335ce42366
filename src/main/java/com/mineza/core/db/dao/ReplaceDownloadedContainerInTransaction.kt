/*
 * Wraps a downloaded container in a one-element list for the sync helper's replace call; a null
 * container does nothing.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

internal suspend fun ContainerDao_Repo.replaceDownloadedContainerInTransaction(newContainer:Container?){
    if(newContainer != null){
        _syncHelper._replaceContainer(listOf(newContainer))
    }
}
