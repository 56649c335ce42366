/*
 * Calls the load helper's doRequest once, returning its result, or printing any Exception and
 * returning Unit.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import kotlin.jvm.internal.Ref

class ContentEntryDao_RepoGetAllEntriesRecursivelyAsListRequest {

    private suspend fun getAllEntriesRecursivelyAsListRequest(loadHelper: Ref.ObjectRef<RepositoryLoadHelper<List<ContentEntryWithParentChildJoinAndMostRecentContainer>>>) : Any? {
        try {
            return loadHelper.element.doRequest()
        }catch(e: Exception){
            println("Caught doRequest exception: $e")
            // Returning Unit rather than rethrowing is why the function's return type is Any?.
            return Unit
        }
    }
}
