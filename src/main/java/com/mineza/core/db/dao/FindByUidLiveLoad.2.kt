package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.door.RepositoryLoadHelper

internal class FindByUidLiveLoad(
    private val repo: PersonDao_Repo,
    private val daoResult: LiveData<*>,
    private val uid: Long,
) {
    /**
     * Any exception from doRequest is caught here and only printed, so load never throws to its
     * caller.
     */
    suspend fun load() {
        try {
            RepositoryLoadHelper(
                repo._repo,
                false,
                liveData = daoResult,
                dbPath = "PersonDao/findByUidLive",
                loadFn = FindByUidLiveLoadHelper(this),
            ).doRequest()
        } catch(e: Exception) {
            println("Caught doRequest exception:")
        }
    }

}
