package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.Comments

import kotlin.jvm.internal.Ref

// Failures are logged instead of rethrown; the result is Unit in that case
suspend fun requestWithLogging(loadHelper: Ref.ObjectRef<RepositoryLoadHelper<Comments?>>): Any? {
        return try{
            loadHelper.element.doRequest()
        }catch(_e: Exception){
            // Only Exception subclasses are caught here; Errors still propagate to the caller.
            println("Caught doRequest exception: $_e")
        }
}
