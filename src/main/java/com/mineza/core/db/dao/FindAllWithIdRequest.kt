/*
 * Runs the load helper's request, printing and suppressing any thrown exception.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

internal suspend fun ContainerDao_Repo.findAllWithIdRequest(repositoryLoadHelper: RepositoryLoadHelper<*>): Any? {
    return try {
        repositoryLoadHelper.doRequest()
    }catch (_e: Exception) {
        // The caller then receives Unit rather than a result.
        println("Caught doRequest exception: $_e")
    }
}
