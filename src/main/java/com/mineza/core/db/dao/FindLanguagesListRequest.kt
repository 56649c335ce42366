/*
 * Runs a load helper's request, printing any Exception and returning Unit instead of the result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

internal class FindLanguagesListRequest(private val loadHelper: RepositoryLoadHelper<*>) {
	suspend operator fun invoke(): Any? {
		try {
			return loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: ${_e}")
		}
		return Unit
	}
}
