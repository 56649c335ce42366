/*
 * Wraps a local enrolment DAO so that reads can first ask a remote server and writes notify the
 * repository. Non-paged reads build a RepositoryLoadHelper that GETs the same-named endpoint under
 * the endpoint plus _dbPath. They then run the local query, repeating while the helper asks for
 * another mirror, and return the local result. Paged reads return the local DataSource.Factory and
 * store a boundary callback for it in a weak map, which getBoundaryCallback hands back to the
 * paging layer. Writes stamp the entity with the current client id, reset a change sequence number
 * or assign a uid, then call handleTableChanged("ClazzEnrolment").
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
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every query and write is delegated to _dao; the other constructor values supply the remote
 * request, the client id and the id source for new rows.
 */
class ClazzEnrolmentDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ClazzEnrolmentDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ClazzEnrolmentDao_SyncHelper
): ClazzEnrolmentDao() , DoorBoundaryCallbackProvider {

    /**
     * Keyed by factory identity with weak keys, so an entry lasts only while something else still
     * holds the factory that a paged query returned.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>,
            RepositoryBoundaryCallback<*>>()

    /**
     * Recomputed on every read by calling _clientIdFn with _db, so a list write may call it once
     * per entity.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Returns null for any factory that no paged method of this class has produced or whose entry
     * has been dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    /**
     * For each entity, sets the last-changed-by field and gives it a new uid only when its uid is
     * 0. Then inserts the whole list and sends one change notice.
     */
    override fun insertListAsync(entityList: List<ClazzEnrolment>) {
        entityList.forEach { entity ->
            entity.clazzEnrolmentLastChangedBy = _clientId
            // A uid of 0 means "not yet assigned", so a caller-chosen nonzero uid such as 42 is
            // kept as is.
            if(entity.clazzEnrolmentUid == 0L) {
                entity.clazzEnrolmentUid = (_repo as DoorDatabaseSyncRepository).nextId(65)
            }        }
        _dao.insertListAsync(entityList)
        // Runs after the insert so that listeners notified of the change can see the new rows.
        _repo.handleTableChanged("ClazzEnrolment")
    }

    /**
     * Returns the local row, or null if none matches, even when the remote request fails.
     */
    override suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/findByPersonUidAndClazzUidAsync") { endpoint ->
            _httpClient.get<ClazzEnrolment?>("${endpoint}${_dbPath}/ClazzEnrolmentDao/findByPersonUidAndClazzUidAsync") {
                parameter("personUid", personUid)
                parameter("clazzUid", clazzUid)
            }
        }
        var _daoResult: ClazzEnrolment?
        // Request from the remote mirror, then read the local result; repeat while another mirror should be tried
        do {
            try { _loadHelper.doRequest()
            }catch(_e: Exception) {
                // The exception is only printed, so a network failure still falls through to the
                // local query below.
                println("""Caught doRequest exception: $_e""")
            }

            // Read after the request so that anything the request stored locally is included.
            _daoResult = _dao.findByPersonUidAndClazzUidAsync(personUid,clazzUid)
        }while (_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * Paged; the remote fetch runs through the boundary callback when the paging layer requests
     * it, not when this method is called.
     */
    override fun findAllEnrolmentsByPersonAndClazzUid(personUid: Long, clazzUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason> {
        val _result = _dao.findAllEnrolmentsByPersonAndClazzUid(personUid,clazzUid)
        // Sent to the server as the "limit" parameter only; the returned local factory is not
        // limited by it.
        val limit = 50
        val _pagingLoadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/findAllEnrolmentsByPersonAndClazzUid") { endpoint ->
            _httpClient.get<List<ClazzEnrolmentWithLeavingReason>>("${endpoint}${_dbPath}/ClazzEnrolmentDao/findAllEnrolmentsByPersonAndClazzUid") {
                parameter("personUid", personUid)
                parameter("clazzUid", clazzUid)
                parameter("limit", limit)
            }
        }
        // Each call returns a new factory from _dao and so adds its own map entry;
        // getBoundaryCallback finds it by that exact instance.
        _dataSourceFactoryToBoundaryCallbackMap.put(_result, RepositoryBoundaryCallback(_pagingLoadHelper))
        return _result
    }

    /**
     * Same request-then-local pattern as findByPersonUidAndClazzUidAsync; null means no local row
     * with this uid.
     */
    override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long): ClazzEnrolmentWithLeavingReason? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/findEnrolmentWithLeavingReason") { endpoint ->
            _httpClient.get<ClazzEnrolmentWithLeavingReason?>("${endpoint}${_dbPath}/ClazzEnrolmentDao/findEnrolmentWithLeavingReason") {
                parameter("enrolmentUid", enrolmentUid)
            }
        }
        var _daoResult: ClazzEnrolmentWithLeavingReason?
        do {
            try { _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("""Caught doRequest exception: $_e""")
            }

            _daoResult = _dao.findEnrolmentWithLeavingReason(enrolmentUid)
        }while (_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * Local update only, with no remote request; the change notice is sent whatever the number of
     * rows changed.
     */
    override suspend fun updateDateLeftByUid(clazzEnrolmentUid: Long, endDate: Long) {
        _dao.updateDateLeftByUid(clazzEnrolmentUid,endDate)
        _repo.handleTableChanged("ClazzEnrolment")
    }

    /**
     * Returns the value _dao.updateAsync gives, after the entity has been stamped and one sequence
     * number reset.
     */
    override suspend fun updateAsync(entity: ClazzEnrolment): Int {
        // Read once before stamping; it picks which of the two change sequence numbers is reset to
        // 0.
        val _tempSyncable = _db.syncableAndPrimary
        entity.clazzEnrolmentLastChangedBy = _clientId
        // For example, on a database where syncableAndPrimary is true, the master number becomes 0
        // and the local number is left as it was.
        if(_tempSyncable) {
            entity.clazzEnrolmentMasterChangeSeqNum = 0
        }else {
            entity.clazzEnrolmentLocalChangeSeqNum = 0
        }
        val result =  _dao.updateAsync(entity)
        _repo.handleTableChanged("ClazzEnrolment")
        return result
    }

    /**
     * Paged like findAllEnrolmentsByPersonAndClazzUid; the server receives personUid and limit 50.
     */
    override fun findAllClazzesByPersonWithClazz(personUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance> {
        val _result = _dao.findAllClazzesByPersonWithClazz(personUid)
        val limit = 50
        val _pagingLoadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/findAllClazzesByPersonWithClazz") { endpoint ->
            _httpClient.get<List<ClazzEnrolmentWithClazzAndAttendance>>("${endpoint}${_dbPath}/ClazzEnrolmentDao/findAllClazzesByPersonWithClazz") {
                parameter("personUid", personUid)
                parameter("limit", limit)
            }
        }
        _dataSourceFactoryToBoundaryCallbackMap.put(_result, RepositoryBoundaryCallback(_pagingLoadHelper))
        return _result
    }

    /**
     * Answered only from the local database; no remote request is made here.
     */
    override suspend fun findMaxEndDateForEnrolment(selectedClazz: Long, selectedPerson: Long, selectedEnrolment: Long): Long {
        return _dao.findMaxEndDateForEnrolment(selectedClazz,selectedPerson,selectedEnrolment)
    }

    /**
     * Non-paged list form: one remote request per mirror attempt, then the whole local list is
     * returned.
     */
    override suspend fun findAllClazzesByPersonWithClazzAsListAsync(personUid: Long): List<ClazzEnrolmentWithClazz> {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/findAllClazzesByPersonWithClazzAsListAsync") { endpoint ->
            _httpClient.get<List<ClazzEnrolmentWithClazz>>("${endpoint}${_dbPath}/ClazzEnrolmentDao/findAllClazzesByPersonWithClazzAsListAsync") {
                parameter("personUid", personUid)
            }
        }
        var _daoResult: List<ClazzEnrolmentWithClazz>
        do {
            try { _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("""Caught doRequest exception: $_e""")
            }

            _daoResult = _dao.findAllClazzesByPersonWithClazzAsListAsync(personUid)
        }while (_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * All three arguments are passed both to the server and to the local query, so both filter on
     * the same date and role.
     */
    override suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long, date: Long, roleFilter: Int): List<ClazzEnrolmentWithPerson> {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/getAllClazzEnrolledAtTimeAsync") { endpoint ->
            _httpClient.get<List<ClazzEnrolmentWithPerson>>("${endpoint}${_dbPath}/ClazzEnrolmentDao/getAllClazzEnrolledAtTimeAsync") {
                parameter("clazzUid", clazzUid)
                parameter("date", date)
                parameter("roleFilter", roleFilter)
            }
        }
        var _daoResult: List<ClazzEnrolmentWithPerson>
        do {
            try { _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("""Caught doRequest exception: $_e""")
            }

            _daoResult = _dao.getAllClazzEnrolledAtTimeAsync(clazzUid,date,roleFilter)
        }while (_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * Gives the local row with this uid after the remote attempt, or null if none exists locally.
     */
    override suspend fun findByUid(uid: Long): ClazzEnrolment? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/findByUid") { endpoint ->
            _httpClient.get<ClazzEnrolment?>("${endpoint}${_dbPath}/ClazzEnrolmentDao/findByUid") {
                parameter("uid", uid)
            }
        }
        var _daoResult: ClazzEnrolment?
        do {
            try { _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("""Caught doRequest exception: $_e""")
            }

            _daoResult = _dao.findByUid(uid)
        }while (_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * Returns the local LiveData at once, without waiting for the remote request.
     */
    override fun findByUidLive(uid: Long): LiveData<ClazzEnrolment?> {
        val result = _dao.findByUidLive(uid)
        // The result of findByUid is discarded; the call is made only for its remote request and
        // mirror retries, which run on a coroutine after this method returns.
        GlobalScope.launch {
            findByUid(uid)

        }
        return  result
    }

    /**
     * The server gets every filter, sort and search argument plus limit 50, matching the arguments
     * given to the local query.
     */
    override fun findByClazzUidAndRole(clazzUid: Long, roleId: Int, sortOrder: Int, searchText: String?, filter: Int, accountPersonUid: Long, currentTime: Long): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails> {
        val _result = _dao.findByClazzUidAndRole(clazzUid,roleId,sortOrder,searchText,filter,accountPersonUid,currentTime)
        val limit = 50
        val _pagingLoadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ClazzEnrolmentDao/findByClazzUidAndRole") { endpoint ->
            _httpClient.get<List<PersonWithClazzEnrolmentDetails>>("${endpoint}${_dbPath}/ClazzEnrolmentDao/findByClazzUidAndRole") {
                parameter("clazzUid", clazzUid)
                parameter("roleId", roleId)
                parameter("sortOrder", sortOrder)
                // searchText may be null and is passed to the request as given.
                parameter("searchText", searchText)
                parameter("filter", filter)
                parameter("accountPersonUid", accountPersonUid)
                parameter("currentTime", currentTime)
                parameter("limit", limit)
            }
        }
        _dataSourceFactoryToBoundaryCallbackMap.put(_result, RepositoryBoundaryCallback(_pagingLoadHelper))
        return _result
    }

    /**
     * Returns the number of rows changed locally.
     */
    override suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long, enrolled: Int): Int {
        val result = _dao.updateClazzEnrolmentActiveForPersonAndClazz(personUid,clazzUid,enrolled)
        // A notice is sent only when at least one row changed: a result of 0 sends none, a result
        // of 2 sends one.
        if(result > 0) {
            _repo.handleTableChanged("ClazzEnrolment")
        }
        return result
    }

    /**
     * Non-suspending form of the previous method, with the same rule: notify only when the count
     * is above 0.
     */
    override fun updateClazzEnrolmentActiveForClazzEnrolment(clazzEnrolmentUid: Long, enrolled: Int): Int {
        val result = _dao.updateClazzEnrolmentActiveForClazzEnrolment(clazzEnrolmentUid,enrolled)
        if(result > 0) {
            _repo.handleTableChanged("ClazzEnrolment")
        }
        return result
    }

    /**
     * Notifies after the role update whatever the number of rows changed, unlike the two
     * active-flag updates above.
     */
    override suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, role: Int) {
        _dao.updateClazzEnrolmentRole(personUid,clazzUid,role)
        _repo.handleTableChanged("ClazzEnrolment")
    }

    /**
     * Returns the entity's uid, which is the newly assigned one when the caller passed 0, not the
     * value _dao.insert returns.
     */
    override fun insert(entity: ClazzEnrolment): Long {
        entity.clazzEnrolmentLastChangedBy = _clientId
        // Id assignment happens before the insert so the stored row and the returned value carry
        // the same uid.
        if(entity.clazzEnrolmentUid == 0L) {
            entity.clazzEnrolmentUid = (_repo as DoorDatabaseSyncRepository).nextId(65)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("ClazzEnrolment")
        return entity.clazzEnrolmentUid
    }

    /**
     * Same as insert, but the new uid comes from nextIdAsync so this suspending call can get it
     * without the blocking nextId.
     */
    override suspend fun insertAsync(entity: ClazzEnrolment): Long {
        entity.clazzEnrolmentLastChangedBy = _clientId
        if(entity.clazzEnrolmentUid == 0L) {
            entity.clazzEnrolmentUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(65)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ClazzEnrolment")
        return entity.clazzEnrolmentUid
    }

    /**
     * Blocking counterpart of insertListAsync: each entity is stamped and given a uid if it has 0,
     * then one insert and one notice follow.
     */
    override fun insertList(entityList: List<ClazzEnrolment>) {
        entityList.forEach { entity ->
            entity.clazzEnrolmentLastChangedBy = _clientId
            if(entity.clazzEnrolmentUid == 0L) {
                entity.clazzEnrolmentUid = (_repo as DoorDatabaseSyncRepository).nextId(65)
            }        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ClazzEnrolment")
    }

    /**
     * Every entity in the list gets the same sequence number reset, chosen once from
     * syncableAndPrimary; an empty list still triggers the update call and a change notice.
     */
    override fun updateList(entityList: List<ClazzEnrolment>) {
        val _tempSyncable = _db.syncableAndPrimary
        entityList.forEach { entity ->
            entity.clazzEnrolmentLastChangedBy = _clientId
            if(_tempSyncable) {
                entity.clazzEnrolmentMasterChangeSeqNum = 0
            }else {
                entity.clazzEnrolmentLocalChangeSeqNum = 0
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ClazzEnrolment")
    }

    /**
     * Blocking counterpart of updateAsync, with the same stamping and reset, returning nothing.
     */
    override fun update(entity: ClazzEnrolment) {
        val _tempSyncable = _db.syncableAndPrimary
        entity.clazzEnrolmentLastChangedBy = _clientId
        if(_tempSyncable) {
            entity.clazzEnrolmentMasterChangeSeqNum = 0
        }else {
            entity.clazzEnrolmentLocalChangeSeqNum = 0
        }
        _dao.update(entity)
        _repo.handleTableChanged("ClazzEnrolment")
    }
}
