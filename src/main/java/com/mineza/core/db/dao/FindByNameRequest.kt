/*
 * Runs the load helper held in the shared reference; on exception it prints the error and returns
 * Unit.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

import kotlin.jvm.internal.Ref

internal suspend fun findByNameRequest(_loadHelper: Ref.ObjectRef<RepositoryLoadHelper<*>>): Any? {
    
    try {
        return _loadHelper.element.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
    }
    return Unit
}
