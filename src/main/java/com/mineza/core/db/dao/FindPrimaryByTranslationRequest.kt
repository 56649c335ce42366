package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

// Runs the load helper request; a failed request is logged and yields Unit
suspend fun findPrimaryByTranslationRequest(
    loadHelper: RepositoryLoadHelper<*>,
): Any? {
    // Only Exception subclasses are caught; Error throwables still reach the caller.
    try {
        return loadHelper.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
    }

    return Unit
}
