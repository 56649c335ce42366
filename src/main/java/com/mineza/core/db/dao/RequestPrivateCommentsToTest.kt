/*
 * Runs the helper's request and catches any Exception, printing it and returning Unit instead of a
 * result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.CommentsWithPerson

suspend fun requestPrivateCommentsToTest(_helper: RepositoryLoadHelper<List<CommentsWithPerson>> ): Any? {
    return try { _helper.doRequest() } catch(_e: Exception){ println("Caught doRequest exception: $_e") }

}
