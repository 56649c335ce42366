/*
 * Runs a load helper's request; any Exception is printed and swallowed, so run then returns Unit
 * instead of a result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

internal class MostRecentContainerRequest(
    private val loadHelper: RepositoryLoadHelper<*>,
) {

    suspend fun run(): Any? {
        return try {
            loadHelper.doRequest()
        }catch(e: Exception) {
            println("Caught doRequest exception: $e")
        }
    }
}
