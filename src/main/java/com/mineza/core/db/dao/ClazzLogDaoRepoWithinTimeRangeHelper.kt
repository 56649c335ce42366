/*
 * Runs a load helper's doRequest. Any Exception is printed and swallowed, so run then returns Unit
 * from println instead of a result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ClazzLog

internal class ClazzLogDaoRepoWithinTimeRangeHelper(
    private val loadHelper: RepositoryLoadHelper<List<ClazzLog>>
) {

    suspend fun run(): Any? {
        return try {
            loadHelper.doRequest()
        }catch(_e : Exception) {
            println("Caught doRequest exception: $_e")
        }
    }
}
