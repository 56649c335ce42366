/*
 * Runs the request held in a shared load helper reference and returns its result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ContentEntry

import kotlin.jvm.internal.Ref

internal suspend fun findSimilarIdEntryForKhan(loadHelper: Ref.ObjectRef<RepositoryLoadHelper<List<ContentEntry>>>): Any? {
    return try {
        val _doRequestResult= loadHelper.element.doRequest()
        _doRequestResult
    }catch(_e: Exception) {
        // A failed request is printed and yields Unit, not null.
        println("Caught doRequest exception: $_e")
    }
}
