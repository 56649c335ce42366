/*
 * Runs the helper's doRequest, printing and swallowing any Exception, which then yields Unit.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

internal suspend fun RepositoryLoadHelper<*>.schoolMemberDoRequestOrLog(): Any? {
    return try {
        doRequest()
    }catch(e: Exception) {
        println("Caught doRequest exception: $e")
    }
}
