/*
 * Starts a repository load for the person-group lookup by uid: invokeSuspend builds a
 * RepositoryLoadHelper on repo._repo for "PersonGroupDao/findByUidLive" and calls doRequest once.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.PersonGroup

@Suppress("PropertyName", "ClassName", "UNUSED_PARAMETER", "UnusedMainParameter")
internal class PersonGroupDao_RepoFindByUidLive(private val repo: PersonGroupDao_Repo,
        private val daoResult: LiveData<PersonGroup?>, private val uid: Long, ) {
    public suspend fun invokeSuspend() {
        try {
            // The block ignores its endpoint and returns daoResult's current value, which may be
            // null; daoResult also goes in as autoRetryOnEmptyLiveData.
            val loadHelper = RepositoryLoadHelper(repo._repo, false,
                    autoRetryOnEmptyLiveData = daoResult,
                    uri = "PersonGroupDao/findByUidLive") { endpoint ->
                daoResult.value
            }
            loadHelper.doRequest()
        } catch(e: Exception) {
            // A failed load is only reported; the local result stays in use
            println("Caught doRequest exception: $e")
        }
    }

}
