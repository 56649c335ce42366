/*
 * Runs the load helper's request and swallows any Exception, so a failed request yields Unit.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

internal class ScheduleDaoRepoAsListRequest(private val _loadHelper: Ref.ObjectRef<RepositoryLoadHelper<List<com.mineza.lib.db.entities.Schedule>>?>) {
	open suspend operator fun invoke(): Any? {
        return try {
            // Throws NullPointerException, which is caught below, if the Ref holds no helper yet.
            _loadHelper.element!!.doRequest()
        }catch (e: Exception) {
        println("Caught doRequest exception: $e")
        Unit
        }
	}

}
