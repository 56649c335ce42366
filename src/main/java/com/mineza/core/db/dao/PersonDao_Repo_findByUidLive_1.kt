/*
 * Starts a repository load for the person-by-uid live query, passing the live result and a
 * PersonLoadHelper callback to RepositoryLoadHelper.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.door.RepositoryLoadHelper

internal class PersonDao_Repo_findByUidLive_1(
    val daoRepo: PersonDao_Repo,
    private val daoResult: LiveData<*>,
    val uid: Long,
) {
    suspend fun load() {
        try {
            RepositoryLoadHelper(
                daoRepo._repo,
                false,
                liveData = daoResult,
                dbPath = "PersonDao/findByUidLive",
                loadFn = PersonLoadHelper(this)::invoke,
            ).doRequest()
        } catch(e: Exception) {
            // Any exception from the request is printed and swallowed, so load returns normally.
            println("Caught doRequest exception: $e")
        }
    }

}
