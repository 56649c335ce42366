/*
 * Runs the request of the shared load helper and returns its result, or Unit after printing the
 * exception if the request throws.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.StatementEntity
import kotlin.jvm.internal.Ref

class FindByStatementIdListRequest(private val loadHelper: Ref.ObjectRef<RepositoryLoadHelper<List<StatementEntity>>?>) {
    suspend operator fun invoke(): Any? {
        return try {
            
            // The reference must be filled before this is called, otherwise the
            // NullPointerException from !! is caught and printed like any other failure.
            loadHelper.element!!.doRequest()
        }catch(_e: Exception) {
            println("Caught doRequest exception: $_e")
        }
        
        
    }
}
