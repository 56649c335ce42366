/*
 * Runs the findByUid load helper held in a Ref, and prints any exception, including one from a
 * null element, instead of rethrowing it.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ContentEntry
import kotlin.jvm.internal.Ref

suspend fun Ref.ObjectRef<RepositoryLoadHelper<ContentEntry?>>.findByUidRequest() {
    try {
        element!!.doRequest()
    }catch(e: Exception) {
        println("Caught doRequest exception: $e")
    }
}
