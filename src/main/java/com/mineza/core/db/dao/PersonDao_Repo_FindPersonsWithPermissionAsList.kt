/*
 * Runs the request of a RepositoryLoadHelper held in a shared reference, printing any Exception
 * instead of rethrowing it.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

internal class PersonDao_Repo_FindPersonsWithPermissionAsList internal constructor(private val loadHelper: Ref.ObjectRef<RepositoryLoadHelper<*>>) : suspend ()-> Any?  {
    override suspend fun invoke(): Any?  {
            try {
        // The helper is read from the reference only now, so it may be assigned after
        // construction.
        return loadHelper.element.doRequest()
            } catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            // Reached only when doRequest threw, so callers get Unit instead of a result.
            return Unit
    } 
}
