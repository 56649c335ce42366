/*
 * Runs doRequest, printing any Exception and returning Unit instead of rethrowing it.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

suspend fun RepositoryLoadHelper<*>.findByUidDoRequest(): Any? {
    return try {
        doRequest()
    }catch(e: Exception) {
        println("Caught doRequest exception: $e")
        Unit
    }
}
