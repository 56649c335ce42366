/*
 * Wraps the local ScheduleDao in a repository layer that combines local storage with server
 * mirrors. Each write stamps the client id as last changer and assigns a uid when it is zero.
 * Updates also reset a change sequence number. The write is then sent to the local DAO, and the
 * repository is told that the Schedule table changed. Each read first runs a RepositoryLoadHelper
 * that fetches from a mirror, then reads the local DAO, and repeats while the helper asks for
 * another mirror. findByUidAsyncLoadHelper is one such fetch: it stores the result locally and
 * then acknowledges it to the server.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.doorWithTransaction
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.Schedule
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking



/**
 * The request path is the endpoint's own path plus _dbPath and the DAO method name. The db version
 * header, the client id and the uid go with the request. A null result skips both the local insert
 * and the ack, and null is returned.
 */
suspend fun findByUidAsyncLoadHelper(repo: ScheduleDao_Repo, uid: Long, endpointToTry: String) : Schedule?{
    val retVal = repo._httpClient.getOrNull<Schedule> {
        url {
            takeFrom(endpointToTry)
            encodedPath = "${encodedPath}${repo._dbPath}/ScheduleDao/findByUidAsync"
        }
        dbVersionHeader(repo._db)
        header("x-nid", repo._clientId)
        parameter("uid", uid)
    }
    // This inserts through repo._dao, the local DAO, not the repository override. So the received
    // row keeps its server-side last-changed-by value and no handleTableChanged is raised here.
    repo._db.doorWithTransaction {
        if(retVal != null) {
            repo._dao.insertList(listOf(retVal))
        }
    }
    if(retVal != null) {
        // Each ack pairs the uid with the master change sequence number converted by toInt(). It
        // is posted to repo._endpoint, not to the mirror endpointToTry that served the data.
        val retListEntityInfo: List<EntityAck> = listOf(retVal).map {
            EntityAck(it.scheduleUid, it.scheduleMasterChangeSeqNum.toInt())
        }
        repo._httpClient.postEntityAck(retListEntityInfo, repo._endpoint, "${repo._dbPath}/ScheduleDao/_ackScheduleReceived", repo._repo)
    }
    return retVal
}



class ScheduleDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ScheduleDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ScheduleDao_SyncHelper
) : ScheduleDao(),DoorBoundaryCallbackProvider{

    /**
     * Filled only by findAllSchedulesByClazzUid. Because the keys are weak, an entry can be
     * dropped once its factory is no longer referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Not cached: every read calls _clientIdFn with _db again.
     */
    val _clientId : Int
        get()  = _clientIdFn(_db)

    /**
     * The cast is unchecked. It returns null for a factory that was never registered or whose
     * entry has already been dropped.
     */
    override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    /**
     * A caller-set uid is kept: uid 42 stays 42 and is returned. Only uid 0 is replaced by a fresh
     * id from the sync repository. The table-changed notice follows the local insert.
     */
    override fun insert(entity: Schedule): Long {
        entity.scheduleLastChangedBy = _clientId
        if(entity.scheduleUid == 0L) {
            entity.scheduleUid = (_repo as DoorDatabaseSyncRepository).nextId(21)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("Schedule")
        return entity.scheduleUid
    }

    override suspend fun updateAsync(entity: Schedule): Int {
        // Only one of the two sequence numbers is reset: the master one on a syncable primary db,
        // the local one otherwise.
        if(_db.syncableAndPrimary) {
            entity.scheduleMasterChangeSeqNum = 0L
        }else {
            entity.scheduleLocalChangeSeqNum = 0L
        }

        entity.scheduleLastChangedBy = _clientId
        val _retVal = _dao.updateAsync(entity)
        _repo.handleTableChanged("Schedule")
        return _retVal
    }

    /**
     * Unlike the other writes, this neither stamps the client id nor resets a sequence number. It
     * only delegates and notifies.
     */
    override fun updateScheduleActivated(scheduleUid: Long, active: Boolean) {
        _dao.updateScheduleActivated(scheduleUid, active)
        _repo.handleTableChanged("Schedule")
    }

    /**
     * runBlocking blocks the calling thread for each attempt. Exceptions from doRequest are
     * printed and swallowed, so the local read below still runs even if every remote attempt
     * fails.
     */
    @Throws(InterruptedException::class)
    override fun findByUid(uid: Long): Schedule? {
        val _loadHelper_findByUid = RepositoryLoadHelper<Schedule?>(_repo, false,
                uri = "ScheduleDao/findByUid",
                loadFn = { findByUidLoadHelper(uid, it) } )

        var _retVal: Schedule?
        // keep trying mirrors until the load helper is satisfied
        do {
            runBlocking { try { _loadHelper_findByUid.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") } }
            // The result is whatever the local DB holds after the last attempt, so it may be stale
            // or null when no mirror answered.
            _retVal = _dao.findByUid(uid)
        }while(_loadHelper_findByUid.shouldTryAnotherMirror())
        return _retVal
    }

    /**
     * Follows the same loop as findByUid but suspends instead of blocking. The fetch is the
     * top-level findByUidAsyncLoadHelper, which receives this repository.
     */
    override suspend fun findByUidAsync(uid: Long): Schedule? {
        val _loadHelper_findByUidAsync = RepositoryLoadHelper<Schedule?>(_repo, false,
                uri = "ScheduleDao/findByUidAsync",
                loadFn = { findByUidAsyncLoadHelper(this@ScheduleDao_Repo, uid, it) } )

        var _retVal: Schedule?
        do {
            try {_loadHelper_findByUidAsync.doRequest()}catch(_e: Exception) { println("Caught doRequest exception: $_e") }
            _retVal = _dao.findByUidAsync(uid)
        }while(_loadHelper_findByUidAsync.shouldTryAnotherMirror())
        return _retVal
    }

    /**
     * Returns the local factory at once. Remote loading happens only through the boundary callback
     * registered here, which the paging layer finds via getBoundaryCallback.
     */
    override fun findAllSchedulesByClazzUid(clazzUid: Long): DataSource.Factory<Int, Schedule> {
        val _dataSource = _dao.findAllSchedulesByClazzUid(clazzUid)
        val _loadHelper = RepositoryLoadHelper<List<Schedule>?>(_repo, false,
                uri = "ScheduleDao/findAllSchedulesByClazzUid",
                loadFn = ScheduleDaoRepoFindAllSchedulesByClazzUidLoadHelper(this@ScheduleDao_Repo, clazzUid, 50)::invoke)
        val _callback = RepositoryBoundaryCallback<Schedule>(_loadHelper)
        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = _callback
        return _dataSource
    }

    /**
     * Uses the same blocking retry loop as findByUid and re-reads the local list after each
     * attempt.
     */
    override fun findAllSchedulesByClazzUidAsList(clazzUid: Long): List<Schedule> {
        val _loadHelper_findAllSchedulesByClazzUidAsList = RepositoryLoadHelper<List<Schedule>?>(_repo, false,
                uri = "ScheduleDao/findAllSchedulesByClazzUidAsList",
                loadFn = ScheduleDaoRepoFindAllSchedulesByClazzUidAsListLoadHelper(this, clazzUid)::invoke )

        var _retVal: List<Schedule>
        do {
            runBlocking { try { _loadHelper_findAllSchedulesByClazzUidAsList.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") } }
            _retVal = _dao.findAllSchedulesByClazzUidAsList(clazzUid)
        }while(_loadHelper_findAllSchedulesByClazzUidAsList.shouldTryAnotherMirror())
        return _retVal
    }

    /**
     * Returns the local LiveData immediately. The GlobalScope coroutine calls the overload that
     * takes the LiveData and is not tied to any caller's lifecycle.
     */
    override fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long): LiveData<List<Schedule>> {
        val _liveData = _dao.findAllSchedulesByClazzUidAsLiveList(clazzUid)
        GlobalScope.launch { findAllSchedulesByClazzUidAsLiveList(_liveData, clazzUid) }
        return _liveData
    }

    /**
     * Follows the same retry pattern as findByUidAsync. The returned list comes from the local DAO
     * after the last attempt.
     */
    override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule>? {
        val _loadHelper_findAllSchedulesByClazzUidAsync = RepositoryLoadHelper<List<Schedule>?>(_repo, false,
                uri = "ScheduleDao/findAllSchedulesByClazzUidAsync",
                loadFn = findAllSchedulesByClazzUidAsyncLoadHelper(this@ScheduleDao_Repo, clazzUid) )

        var _retVal: List<Schedule>?
        do {
            try {_loadHelper_findAllSchedulesByClazzUidAsync.doRequest()}catch(_e: Exception) { println("Caught doRequest exception: $_e") }
            _retVal = _dao.findAllSchedulesByClazzUidAsync(clazzUid)
        }while(_loadHelper_findAllSchedulesByClazzUidAsync.shouldTryAnotherMirror())
        return _retVal
    }

    /**
     * Works like insert but uses nextIdAsync, so obtaining an id suspends instead of blocking.
     */
    override suspend fun insertAsync(entity: Schedule): Long {
        entity.scheduleLastChangedBy = _clientId
        if(entity.scheduleUid == 0L) {
            entity.scheduleUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(21)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("Schedule")
        return entity.scheduleUid
    }

    /**
     * Every entity is stamped, and given an id when its uid is 0, before a single bulk insert.
     * Only one table-changed notice is sent per call, even for an empty list.
     */
    override fun insertList(entityList: List<Schedule>) {
        entityList.forEach { it.scheduleLastChangedBy = _clientId
			if(it.scheduleUid == 0L) {
				it.scheduleUid = (_repo as DoorDatabaseSyncRepository).nextId(21)
			}
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("Schedule")

    }

    /**
     * The syncable-primary flag is read once, so every entity in the list has the same sequence
     * number field reset.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<Schedule>) {
        val _isSyncablePrimaryDb = _db.syncableAndPrimary
        entityList.forEach{
            it.scheduleLastChangedBy = _clientId
            if(_isSyncablePrimaryDb) {
                it.scheduleMasterChangeSeqNum = 0L
            }else {
                it.scheduleLocalChangeSeqNum = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("Schedule")
    }

    /**
     * Follows the same rule as updateAsync: one sequence number is reset by db role, then the
     * entity is stamped, written and announced.
     */
    override fun update(entity: Schedule) {
        val _isSyncablePrimaryDb = _db.syncableAndPrimary
        if(_isSyncablePrimaryDb) {
            entity.scheduleMasterChangeSeqNum = 0L
        }else {
            entity.scheduleLocalChangeSeqNum = 0L
        }
        entity.scheduleLastChangedBy = _clientId
        _dao.update(entity)
        _repo.handleTableChanged("Schedule")
    }

    /**
     * Mirrors insertList: stamping and uid assignment come before one bulk insert and one notice.
     */
    override suspend fun insertListAsync(entityList: List<Schedule>) {
        entityList.forEach { it.scheduleLastChangedBy = _clientId
			if(it.scheduleUid == 0L) {
				it.scheduleUid = (_repo as DoorDatabaseSyncRepository).nextId(21)
			}
        }
        _dao.insertListAsync(entityList)
        _repo.handleTableChanged("Schedule")

    }

    /**
     * Mirrors updateList: the flag is read once and the same field is reset on every entity.
     */
    override suspend fun updateListAsync(entityList: List<Schedule>) {
        val _isSyncablePrimaryDb = _db.syncableAndPrimary
        entityList.forEach{
            it.scheduleLastChangedBy = _clientId
            if(_isSyncablePrimaryDb) {
                it.scheduleMasterChangeSeqNum = 0L
            }else {
                it.scheduleLocalChangeSeqNum = 0L
            }
        }
        _dao.updateListAsync(entityList)
        _repo.handleTableChanged("Schedule")
    }

}
