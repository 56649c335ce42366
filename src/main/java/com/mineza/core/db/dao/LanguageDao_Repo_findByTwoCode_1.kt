/*
 * Runs the request of the RepositoryLoadHelper held in the Ref and returns its result, or prints
 * any Exception and returns Unit.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

import kotlin.jvm.internal.Ref

public suspend fun LanguageDao_Repo_findByTwoCode_1(loadHelper: Ref.ObjectRef<*>): Any? {
    return try {
        (loadHelper.element as RepositoryLoadHelper<*>).doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
        Unit
    }
}
