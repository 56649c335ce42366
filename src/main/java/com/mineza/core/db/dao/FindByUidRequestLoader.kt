/*
 * Runs the request held in a shared reference to a repository load helper, printing any exception
 * instead of letting it escape the caller.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

class FindByUidRequestLoader (val loadHelper: Ref.ObjectRef<RepositoryLoadHelper<*>>) {

    suspend fun load(): Any? {
        return try {
            loadHelper.element.doRequest()
        }catch(_e: Exception) {
            println("Caught doRequest exception: $_e")
        }
    }

}
