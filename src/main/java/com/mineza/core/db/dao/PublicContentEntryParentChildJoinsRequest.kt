/*
 * Runs the load helper's request and returns its result, or Unit after logging an ordinary
 * exception; cancellation is rethrown so that coroutine cancellation still propagates.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException

suspend fun requestPublicContentEntryParentChildJoins(loadHelper: Ref.ObjectRef<*>): Any? {
    return try {
        (loadHelper.element as RepositoryLoadHelper<*>).doRequest()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        println("Caught doRequest exception: $e")
        Unit
    }
}
