/*
 * Refreshes a LiveData holding one LeavingReason by running a RepositoryLoadHelper whose request
 * builder calls loadHelperRequest with the uid for each endpoint it tries.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.door.RepositoryLoadHelper

import com.mineza.lib.db.entities.LeavingReason

internal suspend fun LeavingReasonDao_Repo.findByUidLiveRequest(daoResult: LiveData<LeavingReason?>, uid: Long) {
    try {
        // The requestBuilderName matches the path that endpointUrl appends, so both name the same
        // remote call.
        RepositoryLoadHelper<LeavingReason?>(
            repo = _repo,
            useClientSyncManager = false,
            liveData = daoResult,
            requestBuilderName = "LeavingReasonDao/findByUidLive",
            requestBuilder = { endpoint ->
                loadHelperRequest(uid, endpoint)
            }
        ).doRequest()
    }catch(e: Exception) {
        // Any failure is swallowed and a message is printed with the exception
        // details.
        println("Caught doRequest exception: $e")
    }
}
