/*
 * Runs doRequest on the load helper held in a shared reference, and reads that reference only when
 * invoked.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

internal class PublicContentEntryRelatedEntryJoinsRequest(
    private val loadHelperRef: Ref.ObjectRef<RepositoryLoadHelper<*>>,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        return try {
            loadHelperRef.element.doRequest()
        }catch(_e: Exception) {
            println("Caught doRequest exception: $_e")
        }
    }
}
