/*
 * Runs the load helper's request and prints any Exception instead of rethrowing it, so the caller
 * receives Unit.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

suspend fun ContentEntryParentChildJoinDao_Repo.findParentByChildUuidsRequest(loadHelper: Ref.ObjectRef<RepositoryLoadHelper<*>>): Any? {
    val _httpResult : Any? = try {
        loadHelper.element.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
        Unit
    }
    return _httpResult
}
