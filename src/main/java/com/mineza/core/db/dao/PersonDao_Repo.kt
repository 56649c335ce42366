/*
 * Wraps a local PersonDao so that writes carry client and sync metadata and reads can first try to
 * pull matching rows from a remote endpoint. Each write stamps the entity with the current client
 * id, fills in a uid from the sync repository when it is 0, writes through _dao, and then calls
 * handleTableChanged for the affected table. Most reads build a RepositoryLoadHelper whose load
 * function fetches over HTTP and saves the rows with insertOrReplace; the answer is then read back
 * from _dao, retrying while the helper reports another mirror to try. LiveData reads return the
 * local LiveData at once and fetch in the background. Paged reads register a boundary callback in
 * a weak map that getBoundaryCallback later looks up.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The local reads and writes all go to _dao; _repo receives change notices and hands out ids;
 * _httpClient, _endpoint and _dbPath are used for remote loads; and _clientIdFn supplies the id
 * stamped on writes.
 */
class PersonDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: PersonDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase)->Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: PersonDao_SyncHelper
        ) : PersonDao() , DoorBoundaryCallbackProvider {

    /**
     * This getter has no backing field, so each access calls _clientIdFn(_db) again rather than
     * caching the id.
     */
    val _clientId
        get() = _clientIdFn(_db)


    /**
     * Returns null when the factory was never registered by findPersonsWithPermission or its entry
     * has since been dropped from the weak map. The cast to RepositoryBoundaryCallback<T> is
     * unchecked.
     */
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap.get(dataSource) as RepositoryBoundaryCallback<T>?
    }
    /**
     * The keys are held weakly, so an entry goes away once its DataSource.Factory is no longer
     * strongly referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()


    /**
     * Every entity is stamped before the single batch insert, and only one change notice is sent
     * for the whole list.
     */
    override suspend fun insertListAsync(entityList: List<Person>) {
        entityList.forEach{
            it.personLastChangedBy = _clientId
            if(it.personUid == 0L) {
                // A uid of 0 means unassigned; a non-zero uid is kept as given. The cast throws
                // ClassCastException if _repo is not a DoorDatabaseSyncRepository. Every Person
                // insert in this class passes 9 here.
                it.personUid = (_repo as DoorDatabaseSyncRepository).nextId(9)
            }
        }
        // The rows are written before handleTableChanged is called, so anything reacting to the
        // notice can already see them.
        _dao.insertListAsync(entityList)
        (_repo).handleTableChanged("Person")
    }

    /**
     * Unlike insertListAsync, this uses nextIdAsync to get the uid.
     */
    override suspend fun insertOrReplace(person: Person) {
        person.personLastChangedBy = _clientId
        if(person.personUid == 0L) {
            person.personUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(9)
        }
        _dao.insertOrReplace(person)
        (_repo).handleTableChanged("Person")
    }

    /**
     * Answered from the local database only, with no remote fetch.
     */
    override suspend fun findByUsernameCount(username: String): Int {
        return _dao.findByUsernameCount(username)
    }

    /**
     * Runs synchronously against the local DAO only.
     */
    override fun isValidToken(token: String, personUid: Long): Boolean {
        val _result = _dao.isValidToken(token, personUid)
        return _result
    }

    /**
     * No client stamp or uid assignment is applied here; only the local insert and the
     * "AccessToken" change notice happen.
     */
    override fun insertAccessToken(token: AccessToken) {
        _dao.insertAccessToken(token)
        (_repo).handleTableChanged("AccessToken")
    }

    /**
     * Local lookup only; it returns null when the DAO finds nothing.
     */
    override suspend fun findUidAndPasswordHashAsync(username: String): PersonDao.PersonUidAndPasswordHash? {
        return _dao.findUidAndPasswordHashAsync(username)
    }

    /**
     * Like insertAccessToken, this is written as given, followed by a "PersonAuth" notice.
     */
    override fun insertPersonAuth(personAuth: PersonAuth) {
        _dao.insertPersonAuth(personAuth)
        (_repo).handleTableChanged("PersonAuth")
    }

    /**
     * The permission check is delegated unchanged to the local DAO.
     */
    override suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long, checkPermissionForSelf: Int): Boolean {
        return _dao.personHasPermissionAsync(accountPersonUid, personUid, permission, checkPermissionForSelf)
    }

    /**
     * Local check only, with no remote load.
     */
    override suspend fun personIsAdmin(accountPersonUid: Long): Boolean {
        return _dao.personIsAdmin(accountPersonUid)
    }

    /**
     * This is a non-suspending method, so runBlocking is used to call the suspending doRequest.
     * That blocks the calling thread for each attempt.
     */
    override fun findByUsername(username: String?): Person? {
        val loadHelper = RepositoryLoadHelper(_repo, false, uri = "PersonDao/findByUsername") { endpoint ->
            val _httpResult = _httpClient.get<Person?> {
                url {
                    takeFrom(endpoint)
                    // The path is appended to the endpoint's own path. For example, an endpoint
                    // path "/api/" with _dbPath "db1" gives "/api/db1/PersonDao/findByUsername".
                    encodedPath = "${encodedPath}${_dbPath}/PersonDao/findByUsername"
                }
                // Ktor's parameter skips null values, so a null username sends no username query
                // parameter.
                parameter("username", username)
            }
            // A non-null remote result is saved locally before it is returned, so the local read
            // after it can find the row.
            _httpResult?.also { _dao.insertOrReplace(it) }
            _httpResult
        }
        var _daoResult: Person?
        do {
            // Exceptions from the remote attempt are printed and swallowed, so a failed fetch
            // still falls through to the local read.
            runBlocking {
                try {
                    loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // The returned value always comes from the local DAO, not from _httpResult. If the
            // remote call fails, whatever is already stored is returned.
            _daoResult = _dao.findByUsername(username)
        }while(loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * Same pattern as findByUsername, but this method is suspending, so doRequest is called
     * directly without runBlocking.
     */
    override suspend fun findByUid(uid: Long): Person? {
        val loadHelper = RepositoryLoadHelper(_repo, false, uri = "PersonDao/findByUid") { endpoint ->
            val _httpResult = _httpClient.get<Person?> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/PersonDao/findByUid"
                }
                parameter("uid", uid)
            }
            // The fetched Person replaces the local row, so the read at the end of the loop
            // reflects it.
            _httpResult?.also { _dao.insertOrReplace(it) }
            _httpResult
        }
        var _daoResult: Person?
        do {
            try {
                loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findByUid(uid)
        }while(loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * The remote load is delegated to a PersonAccountLoadHelper built with this repo and uid; the
     * result is still read from _dao.findPersonAccountByUid.
     */
    override suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount? {
        val loadHelper = RepositoryLoadHelper(_repo, false, uri = "PersonDao/findPersonAccountByUid",
            loadFn = PersonAccountLoadHelper(this, uid)::invoke)
        var _daoResult: PersonWithAccount?
        do {
            try {
                loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findPersonAccountByUid(uid)
        }while(loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    override fun findByUidLive(uid: Long): LiveData<Person?> {
        // The local LiveData is returned at once. The remote fetch runs in GlobalScope, not bound
        // to the caller's lifecycle, and its replace updates this LiveData when it lands.
        val _daoResult = _dao.findByUidLive(uid)
        GlobalScope.launch {
            PersonDao_Repo_findByUidLive_1(this@PersonDao_Repo, _daoResult, uid).load()
        }
        return _daoResult
    }

    /**
     * Same as findByUid except for the remote path and the local DAO method used.
     */
    override suspend fun findByUidAsync(uid: Long): Person? {
        val loadHelper = RepositoryLoadHelper(_repo, false, uri = "PersonDao/findByUidAsync") { endpoint ->
            val _httpResult = _httpClient.get<Person?> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/PersonDao/findByUidAsync"
                }
                parameter("uid", uid)
            }
            _httpResult?.also { _dao.insertOrReplace(it) }
            _httpResult
        }
        var _daoResult: Person?
        do {
            try {
                loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findByUidAsync(uid)
        }while(loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * _db.syncableAndPrimary is read first and picks which counter to zero. When it is true,
     * personMasterChangeSeqNum becomes 0; otherwise personLocalChangeSeqNum becomes 0. The other
     * counter is left untouched.
     */
    override suspend fun updateAsync(entity: Person): Int {
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.personLastChangedBy = _clientId
        if(_isSyncablePrimary)
            entity.personMasterChangeSeqNum = 0L
        else
            entity.personLocalChangeSeqNum = 0L
        // The DAO's return value is passed back to the caller unchanged.
        val _result = _dao.updateAsync(entity)
        (_repo).handleTableChanged("Person")
        return _result
    }

    /**
     * Returns groupUid, which is either the caller's non-zero uid or one from nextIdAsync(43),
     * rather than anything returned by the DAO insert.
     */
    override suspend fun insertPersonGroup(personGroup: PersonGroup): Long {
        personGroup.groupLastChangedBy = _clientId
        if(personGroup.groupUid == 0L) {
            personGroup.groupUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(43)
        }
        _dao.insertPersonGroup(personGroup)
        (_repo).handleTableChanged("PersonGroup")
        return personGroup.groupUid
    }

    /**
     * Follows the same pattern as insertPersonGroup, using argument 44 and the "PersonGroupMember"
     * notice.
     */
    override suspend fun insertPersonGroupMember(personGroupMember: PersonGroupMember): Long {
        personGroupMember.groupMemberLastChangedBy = _clientId
        if(personGroupMember.groupMemberUid == 0L) {
            personGroupMember.groupMemberUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(44)
        }
        _dao.insertPersonGroupMember(personGroupMember)
        (_repo).handleTableChanged("PersonGroupMember")
        return personGroupMember.groupMemberUid
    }

    /**
     * No remote request is made inside this method. The load helper is only wrapped in a
     * RepositoryBoundaryCallback and stored against the returned local factory.
     */
    override fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails> {
        val _dataSource = _dao.findPersonsWithPermission(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)
        // This fixed page size is sent to the server as the "limit" parameter on every remote
        // load.
        val limit: Int = 50
        val _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "PersonDao/findPersonsWithPermission") { endpoint ->
            val _httpResult = _httpClient.get<List<PersonWithDisplayDetails>> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/PersonDao/findPersonsWithPermission"
                }
                parameter("timestamp", timestamp)
                parameter("excludeClazz", excludeClazz)
                parameter("excludeSchool", excludeSchool)
                // joinToString uses ", " as its default separator, so [1, 2, 3] is sent as "1, 2,
                // 3".
                parameter("excludeSelected", excludeSelected.joinToString())
                parameter("accountPersonUid", accountPersonUid)
                parameter("sortOrder", sortOrder)
                // A null searchText is left out of the query string.
                parameter("searchText", searchText)
                parameter("limit", limit)
            }
            // Each remote row is saved with insertOrReplace, so the local paged source can pick it
            // up.
            _httpResult.forEach { _dao.insertOrReplace(it) }
            _httpResult
        }
        // A new callback replaces any earlier one stored for the same factory instance.
        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_loadHelper1)
        return _dataSource
    }

    /**
     * A blocking list read that uses the same retry loop as findByUsername, with its remote load
     * delegated to a separately built load helper.
     */
    override fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): List<Person> {
        val loadHelper = RepositoryLoadHelper(_repo, false, uri = "PersonDao/findPersonsWithPermissionAsList",
            loadFn = PersonDao_Repo_FindPersonsWithPermissionAsListLoadHelper(this, timestamp, excludeClazz, excludeSchool,
                excludeSelected, accountPersonUid, sortOrder, searchText)::invoke)
        var _daoResult: List<Person>
        do {
            // runBlocking is needed because the method is non-suspending while doRequest suspends.
            runBlocking {
                try {
                    loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // The result is always the local query, run with the same arguments that were sent to
            // the remote load.
            _daoResult = _dao.findPersonsWithPermissionAsList(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)
        }while(loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * The local LiveData is returned straight away and is not tied to the background fetch.
     */
    override fun findByUidWithDisplayDetailsLive(personUid: Long): LiveData<PersonWithDisplayDetails?> {
        val _daoResult = _dao.findByUidWithDisplayDetailsLive(personUid)
        GlobalScope.launch {
            // Only one attempt is made here; unlike the blocking reads, there is no loop over
            // shouldTryAnotherMirror.
            val loadHelper = RepositoryLoadHelper(_repo, false, uri = "PersonDao/findByUidWithDisplayDetailsLive") { endpoint ->
                val _httpResult = _httpClient.get<PersonWithDisplayDetails?> {
                    url {
                        takeFrom(endpoint)
                        encodedPath = "${encodedPath}${_dbPath}/PersonDao/findByUidWithDisplayDetailsLive"
                    }
                    parameter("personUid", personUid)
                }
                // Saving the remote row locally is what lets the returned LiveData pick up the
                // fetched data.
                _httpResult?.also { _dao.insertOrReplace(it) }
                _httpResult
            }
            try {
                loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
        }
        return _daoResult
    }

    /**
     * This non-suspending method uses nextId rather than nextIdAsync. It returns the uid the
     * entity ends up with.
     */
    override fun insertAuditLog(entity: AuditLog): Long {
        entity.auditLogLastChangedBy = _clientId
        if(entity.auditLogUid == 0L) {
            entity.auditLogUid = (_repo as DoorDatabaseSyncRepository).nextId(53)
        }
        _dao.insertAuditLog(entity)
        (_repo).handleTableChanged("AuditLog")
        return entity.auditLogUid
    }

    /**
     * No query parameters are sent; every row the server returns is saved locally before the DAO
     * is queried.
     */
    override fun getAllPerson(): List<Person> {
        val loadHelper = RepositoryLoadHelper(_repo, false, uri = "PersonDao/getAllPerson") { endpoint ->
            val _httpResult = _httpClient.get<List<Person>> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/PersonDao/getAllPerson"
                }
            }
            _httpResult.forEach { _dao.insertOrReplace(it) }
            _httpResult
        }
        var _daoResult: List<Person>
        // If every attempt fails, the loop still returns the current local table contents, and
        // that list may be empty.
        do {
            runBlocking {
                try {
                    loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _daoResult = _dao.getAllPerson()
        }while(loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * The returned value is the entity's uid, whether the caller supplied it or it was generated
     * here.
     */
    override fun insert(entity: Person): Long {
        entity.personLastChangedBy = _clientId
        if(entity.personUid == 0L) {
            entity.personUid = (_repo as DoorDatabaseSyncRepository).nextId(9)
        }
        _dao.insert(entity)
        (_repo).handleTableChanged("Person")
        return entity.personUid
    }

    /**
     * This is the suspending counterpart of insert and gets its uid from nextIdAsync.
     */
    override suspend fun insertAsync(entity: Person): Long {
        entity.personLastChangedBy = _clientId
        if(entity.personUid == 0L) {
            entity.personUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(9)
        }
        _dao.insertAsync(entity)
        (_repo).handleTableChanged("Person")
        return entity.personUid
    }

    /**
     * This is the non-suspending counterpart of insertListAsync: entities are stamped one by one,
     * then inserted in one batch, then one notice is sent.
     */
    override fun insertList(entityList: List<Person>) {
        entityList.forEach{
            it.personLastChangedBy = _clientId
            if(it.personUid == 0L) {
                it.personUid = (_repo as DoorDatabaseSyncRepository).nextId(9)
            }
        }
        _dao.insertList(entityList)
        (_repo).handleTableChanged("Person")
    }

    override fun updateList(entityList: List<Person>) {
        // The flag is read once before the loop, so every entity in the list gets the same counter
        // reset.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach{
            it.personLastChangedBy = _clientId
            if(_isSyncablePrimary)
            it.personMasterChangeSeqNum = 0L
            else
            it.personLocalChangeSeqNum = 0L
        }
        _dao.updateList(entityList)
        (_repo).handleTableChanged("Person")
    }

    /**
     * Same stamping and counter reset as updateAsync, but nothing is returned.
     */
    override fun update(entity: Person) {
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.personLastChangedBy = _clientId
        if(_isSyncablePrimary)
            entity.personMasterChangeSeqNum = 0L
        else
            entity.personLocalChangeSeqNum = 0L
        _dao.update(entity)
        (_repo).handleTableChanged("Person")
    }
}
