/*
 * Blocks writes to Person and related syncable rows while letting reads through. Each override
 * either calls the same method on _dao with its arguments unchanged and returns that result, or
 * throws IllegalStateException before _dao is touched, so a blocked call leaves the database
 * unchanged. The wrapper keeps no state of its own, and the LiveData and paging sources it returns
 * come straight from _dao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails

/**
 * Read-only wrapper around a PersonDao. Queries and token and auth inserts forward unchanged to
 * _dao. Single and list Person inserts and updates, and PersonGroup,
 * PersonGroupMember and AuditLog inserts, throw IllegalStateException instead.
 */
class PersonDao_DbSyncableReadOnlyWrapper(private val _dao: PersonDao): PersonDao() {

    /**
     * Throws for any list, including an empty one, and no element is checked or written.
     */
    override suspend fun insertListAsync(entityList: List<Person>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Replace semantics make no difference here: the call fails whether or not a row with that uid
     * already exists.
     */
    override suspend fun insertOrReplace(person: Person) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Returns the count _dao reports, so a username check through this wrapper sees the same rows
     * as _dao.
     */
    override suspend fun findByUsernameCount(username: String): Int {
        return _dao.findByUsernameCount(username)
    }

    override fun isValidToken(token: String, personUid: Long): Boolean {
        return _dao.isValidToken(token, personUid)
    }

    /**
     * AccessToken is not among the blocked types, so this insert reaches _dao unchanged.
     */
    override fun insertAccessToken(token: AccessToken) {
        return _dao.insertAccessToken(token)
    }

    override suspend fun findUidAndPasswordHashAsync(username: String): PersonDao.PersonUidAndPasswordHash? {
        return _dao.findUidAndPasswordHashAsync(username)
    }

    /**
     * Like insertAccessToken, a PersonAuth write passes through to _dao rather than throwing.
     */
    override fun insertPersonAuth(personAuth: PersonAuth) {
        return _dao.insertPersonAuth(personAuth)
    }

    override suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long,
                                          checkPermissionForSelf: Int): Boolean {
        return _dao.personHasPermissionAsync(accountPersonUid, personUid, permission, checkPermissionForSelf)
    }

    override suspend fun personIsAdmin(accountPersonUid: Long): Boolean {
        return _dao.personIsAdmin(accountPersonUid)
    }

    override fun findByUsername(username: String?): Person? {
        return _dao.findByUsername(username)
    }

    override suspend fun findByUid(uid: Long): Person? {
        return _dao.findByUid(uid)
    }

    override suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount? {
        return _dao.findPersonAccountByUid(uid)
    }

    override fun findByUidLive(uid: Long): LiveData<Person?> {
        return _dao.findByUidLive(uid)
    }

    override suspend fun findByUidAsync(uid: Long): Person? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * No row count is returned; a caller expecting 0 for a missing row gets the exception instead.
     */
    override suspend fun updateAsync(entity: Person): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * PersonGroup rows are blocked too, so no generated row id is ever produced.
     */
    override suspend fun insertPersonGroup(personGroup: PersonGroup): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertPersonGroupMember(personGroupMember: PersonGroupMember): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The factory is returned as it is, so paging and invalidation behave exactly as they do for
     * _dao.
     */
    override fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long, excludeSchool: Long,
                                  excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails> {
        return _dao.findPersonsWithPermission(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)
    }

    @Throws(InterruptedException::class)
    override fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long, excludeSchool: Long,
                                  excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): List<Person> {
        return _dao.findPersonsWithPermissionAsList(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)
    }

    override fun findByUidWithDisplayDetailsLive(personUid: Long): LiveData<PersonWithDisplayDetails?> {
        return _dao.findByUidWithDisplayDetailsLive(personUid)
    }

    /**
     * Although this is a blocking call, unlike the suspend Person writes, it is blocked the same
     * way.
     */
    override fun insertAuditLog(entity: AuditLog): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    @Throws(InterruptedException::class)
    override fun getAllPerson(): List<Person> {
        return _dao.getAllPerson()
    }

    /**
     * Each of the remaining Person writes throws the same message, whether blocking or suspend.
     */
    override fun insert(entity: Person): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: Person): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insertList(entityList: List<Person>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<Person>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: Person) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

}
