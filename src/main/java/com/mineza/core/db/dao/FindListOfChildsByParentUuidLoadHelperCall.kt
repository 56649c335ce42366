/*
 * Runs a repository load helper's request and turns any exception into Unit.
 */
package com.mineza.core.db.dao

import kotlin.jvm.internal.Ref

class FindListOfChildsByParentUuidLoadHelperCall(loadHelper: Ref.ObjectRef<*>) {

    private val loadHelper: Ref.ObjectRef<*> = loadHelper

    suspend operator fun invoke(): Any? {
        try {
            // The cast is unchecked, so the element must be a RepositoryLoadHelper.
            return (loadHelper.element as com.mineza.door.RepositoryLoadHelper<kotlin.Any?>).doRequest()
        }catch(_e: Exception) {
            println("Caught doRequest exception: $_e")
            // Callers receive Unit instead of an exception.
            return Unit
        }
    }
}
