/*
 * Wraps a repository load for one EntityRole uid and hands each endpoint attempt to
 * LoadHelperCoroutine.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.door.RepositoryLoadHelper

class FindByUidLiveCoroutine(
    val dao: EntityRoleDao_Repo,
    val daoResult: LiveData<*>,
    val uid: Long,
) {
    suspend fun invokeSuspend() {
        try {
            // daoResult is passed as autoRetryOnEmptyLiveData, and any doRequest exception is
            // printed below instead of being rethrown.
            RepositoryLoadHelper(dao._repo, false, autoRetryOnEmptyLiveData = daoResult, uri = "EntityRoleDao/findByUidLive"){
                LoadHelperCoroutine(this).invokeSuspend(it)
            }.doRequest()
        }catch(e: Exception) {
            println("Caught doRequest exception: $e")
        }
    }
}
