/*
 * Runs a prepared load helper request and returns its result, or Unit after printing any
 * exception.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

suspend fun findBySourceUrlRequest(loadHelper: RepositoryLoadHelper<*>): Any? {
    return try {
        loadHelper.doRequest()
    } catch(_e: Exception) {
        println("Caught doRequest exception: $_e")

    }

}
