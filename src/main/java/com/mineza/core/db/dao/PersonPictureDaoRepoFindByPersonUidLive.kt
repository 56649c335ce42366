/*
 * Runs one repository load for a person's picture by passing the DAO's LiveData, a fixed path and
 * a load helper built from this object to RepositoryLoadHelper.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.PersonPicture

internal class PersonPictureDaoFindByPersonUidLive(val repo: PersonPictureDao_Repo,
        private val daoResult: LiveData<PersonPicture?>, val personUid: Long) {
  suspend fun load(): Unit = with(repo) {
    try {
        RepositoryLoadHelper(_repo, false,
                liveQueryVal = daoResult,
                dbPathVal = "PersonPictureDao/findByPersonUidLive",
                loadFn = PersonPictureDaoRepoFindByPersonUidLiveLoadHelper(this@PersonPictureDaoFindByPersonUidLive)::invoke).doRequest()
    } catch (e: Exception) {
        // Exceptions from doRequest are printed, not rethrown, so load returns normally.
        println("Caught doRequest exception: $e")
    }
}
}
