/*
 * Runs a load helper's request and logs any exception instead of rethrowing it.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.Container

suspend fun ContainerDao_Repo.findByUidRequest(loadHelper: RepositoryLoadHelper<Container?>): Any? {
    return try {
        loadHelper.doRequest()
    }catch(e: Exception) {
        // On failure the try expression yields println's Unit, so callers get Unit, not null.
        println("Caught doRequest exception: $e")
    }
}
