/*
 * Runs the helper's request; any Exception is printed and Unit is returned instead.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

internal suspend fun RepositoryLoadHelper<*>.doRequestOrLog(): Any? {
    try {
        return doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
        return Unit
    }
}
