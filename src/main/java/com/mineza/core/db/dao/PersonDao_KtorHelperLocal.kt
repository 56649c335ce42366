package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails

/**
 * Redeclares each PersonDao_KtorHelper query as abstract, so a concrete subclass must implement
 * every one; each signature ends with a clientId parameter.
 */
abstract class PersonDao_KtorHelperLocal : PersonDao_KtorHelper{

    abstract override suspend fun findByUid(uid: Long, clientId: Int): Person?

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): Person?

    abstract override fun findByUidLive(uid: Long, clientId: Int): Person?

    abstract override fun findByUidWithDisplayDetailsLive(personUid: Long, clientId: Int): PersonWithDisplayDetails?

    abstract override fun findByUsername(username: String?, clientId: Int): Person?

    abstract override suspend fun findPersonAccountByUid(uid: Long, clientId: Int): PersonWithAccount?

    abstract override fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long,
            excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int,
            searchText: String?, offset: Int, limit: Int, clientId: Int): List<PersonWithDisplayDetails>

    /**
     * Takes the same filters as findPersonsWithPermission but no offset or limit, and returns
     * Person rather than PersonWithDisplayDetails.
     */
    abstract override fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long,
            excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int,
            searchText: String?, clientId: Int): List<Person>

    abstract override fun getAllPerson(clientId: Int): List<Person>

}
