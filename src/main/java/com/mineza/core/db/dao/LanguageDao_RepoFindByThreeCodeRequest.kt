/*
 * Runs the load helper's request and turns any Exception into a printed message with Unit as the
 * result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

import com.mineza.lib.db.entities.Language

internal suspend fun requestFindByThreeCode(loadHelper: RepositoryLoadHelper<Language?>): Any? {
    return try {
        loadHelper.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
        // Returning Unit keeps a failure distinct from a null request result.
        Unit
    }
}
