/*
 * Runs the RepositoryLoadHelper held in the given reference and returns its result. If it throws
 * an exception, the error is printed and Unit is returned instead.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

import kotlin.jvm.internal.Ref

class FindByUsernameRequest(private val loadHelper: Ref.ObjectRef<*>) {
    public suspend fun invoke() : Any? {
        try {
            return (loadHelper.element as RepositoryLoadHelper<*>).doRequest()
        }catch(_e: Exception) {
            println("Caught doRequest exception: $_e")
        }
        return Unit
    }
}
