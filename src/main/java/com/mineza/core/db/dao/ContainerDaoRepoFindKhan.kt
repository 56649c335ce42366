/*
 * Runs a repository load request. Any Exception is printed and swallowed, so the caller gets Unit
 * instead of a thrown error.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ContainerWithContentEntry

internal suspend fun ContainerDao_Repo.loadKhanContainers(loadHelper: RepositoryLoadHelper<List<ContainerWithContentEntry>>) : Any? {
    return try {
        loadHelper.doRequest()
    }catch(e: Exception) {
        println("Caught doRequest exception: $e")
    }
}
