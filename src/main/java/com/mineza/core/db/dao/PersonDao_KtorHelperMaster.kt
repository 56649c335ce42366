package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails

/**
 * Signatures match PersonDao_KtorHelperLocal one for one, each abstract and ending with clientId,
 * so a concrete subclass must supply every query.
 */
abstract class PersonDao_KtorHelperMaster : PersonDao_KtorHelper{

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
     * Unlike findPersonsWithPermission, there is no offset or limit here, and rows come back as
     * Person, not PersonWithDisplayDetails.
     */
    abstract override fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long,
            excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int,
            searchText: String?, clientId: Int): List<Person>

    abstract override fun getAllPerson(clientId: Int): List<Person>

}
