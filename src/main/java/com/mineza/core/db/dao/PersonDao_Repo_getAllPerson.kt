/*
 * Runs the load helper's request; on any Exception it prints the error and returns Unit instead of
 * a result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.Person

suspend fun PersonDao_Repo.getAllPerson(loadHelper: RepositoryLoadHelper<List<Person>?>): Any? {
    return try {
        loadHelper.doRequest()

    }catch(_e: Exception) {
        println("Caught doRequest exception: ${_e}")
    }

}
