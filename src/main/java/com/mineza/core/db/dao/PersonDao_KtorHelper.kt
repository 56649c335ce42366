/*
 * Mirrors read queries of PersonDao with plain return types and an extra trailing clientId
 * argument on every method. LiveData and paging wrappers are dropped, so an implementer returns
 * the value or list directly.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails

interface PersonDao_KtorHelper {

    
        suspend fun findByUid(uid: Long, clientId: Int): Person?
    
        suspend fun findByUidAsync(uid: Long, clientId: Int): Person?
    
        fun findByUsername(username: String?, clientId: Int): Person?
    
        fun findByUidLive(uid: Long, clientId: Int): Person?
    
        fun getAllPerson(clientId: Int): List<Person>
    
        /**
         * Paging is explicit here: the caller supplies offset and limit and receives one page as a
         * List instead of a DataSource.Factory.
         */
        fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?, offset: Int, limit: Int, clientId: Int): List<PersonWithDisplayDetails>
    
        fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?, clientId: Int): List<Person>
    
        /**
         * Returns the value itself, whereas the DAO method returns LiveData of it.
         */
        fun findByUidWithDisplayDetailsLive(personUid: Long, clientId: Int): PersonWithDisplayDetails?
    
        suspend fun findPersonAccountByUid(uid: Long, clientId: Int): PersonWithAccount?
    

}
