/*
 * Runs the load helper's request and, on any Exception, prints it and returns Unit instead of
 * rethrowing.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

private suspend fun doRequestLogged(_loadHelper: RepositoryLoadHelper<*>): Any? {
    return try {
        _loadHelper.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
        Unit
    }
}
