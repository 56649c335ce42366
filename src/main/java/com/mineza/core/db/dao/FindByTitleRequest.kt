/*
 * Runs the findByTitle fetch through RepositoryLoadHelper, which supplies each endpoint to try and
 * is handed the DAO's LiveData result to drive retries when that result is empty.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ContentEntry

internal suspend fun ContentEntryDao_Repo.findByTitleRequest(daoResult: LiveData<ContentEntry?>,
        title: String) {
    try {
        RepositoryLoadHelper(_repo, false,
            autoRetryOnEmptyLiveData = daoResult,
            uri = "ContentEntryDao/findByTitle"
        ) { endpointToTry ->
            loadHelperRequest(title = title, endpointToTry = endpointToTry)
        }.doRequest()
    }catch(e: Exception) {
        println("Caught doRequest exception: $e")
    }
}
