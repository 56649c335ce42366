package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.PersonPicture

suspend fun PersonPictureDao_Repo.__findByPersonUidLive(
        daoResult: LiveData<PersonPicture?>, personUid: Long) {
    // Exceptions from doRequest stop here and are only printed, so callers never see a failed
    // load.
    try {
        RepositoryLoadHelper(_repo, false,
                liveQueryVal = daoResult,
                dbPathVal = "PersonPictureDao/findByPersonUidLive",
                loadFn = { _dao.findByPersonUidLive(personUid) }).doRequest()
    } catch (e: Exception) {
        println("Caught doRequest exception:")
    }
}
