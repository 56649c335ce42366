/*
 * Runs a repository load for ClazzDao/findAllLive, passing each endpoint RepositoryLoadHelper
 * tries to a new FindAllLiveLoader.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.Clazz

class FindAllLiveRequest(val repo: ClazzDao_Repo,
    private val daoResult: LiveData<List<Clazz>>) {

    suspend fun invokeSuspend() {
        try {
            RepositoryLoadHelper(repo._repo, false,
                autoRetryOnEmptyLiveData = daoResult, uri = "ClazzDao/findAllLive") { endpointToTry ->
                FindAllLiveLoader(this).invokeSuspend(endpointToTry)
            }.doRequest()
        }catch(e: Exception) {
            println("Caught doRequest exception: $e")
        }
    }
}
