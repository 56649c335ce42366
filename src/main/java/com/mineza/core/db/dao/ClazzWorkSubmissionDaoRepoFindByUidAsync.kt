package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

// Runs the load helper's request; a failure is logged and yields Unit instead of being rethrown
internal suspend fun findByUidAsyncRequest(_loadHelper: RepositoryLoadHelper<*>): Any? {
	// Only Exception subclasses are caught; an Error still propagates to the caller.
	return try {
		_loadHelper.doRequest()
	} catch (e: Exception) {
		println("Caught doRequest exception: $e")
	}
}
