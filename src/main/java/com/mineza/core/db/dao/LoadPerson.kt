/*
 * Runs doRequest on the RepositoryLoadHelper held in the reference and returns its result, or Unit
 * if it throws.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

import kotlin.jvm.internal.Ref

suspend fun StatementDao_Repo.loadPerson(loadHelper: Ref.ObjectRef<*>): Any? {
try {
    return (loadHelper.element as RepositoryLoadHelper<*>).doRequest()
} catch(_e: Exception) {
    println("Caught doRequest exception: $_e")
}
return Unit
}
