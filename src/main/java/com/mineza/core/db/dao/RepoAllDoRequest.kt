/*
 * Runs the load helper's request, printing any Exception and returning Unit (println's result)
 * instead of rethrowing.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

suspend fun repoAllDoRequest(loadHelper: RepositoryLoadHelper<*>): Any? {
    return try {
        loadHelper.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
    }
}
