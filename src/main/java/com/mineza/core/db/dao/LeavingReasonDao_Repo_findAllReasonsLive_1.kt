/*
 * Runs the request of the load helper held in a shared reference cell and returns its result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.LeavingReason
import kotlin.jvm.internal.Ref

private class LeavingReasonDao_Repo_findAllReasonsLive_1(
	private val loadHelper: Ref.ObjectRef<RepositoryLoadHelper<List<LeavingReason>?>>
) : suspend (Any?) -> Any? {
	override suspend fun invoke(scope: Any?): Any? {
		return try {
			loadHelper.element.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
		}
	}

}
