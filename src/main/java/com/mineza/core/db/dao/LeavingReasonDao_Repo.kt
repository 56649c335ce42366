/*
 * Puts a network-backed layer in front of a local LeavingReasonDao. Reads build a
 * RepositoryLoadHelper whose load function fetches rows over HTTP from an endpoint and stores them
 * through the local dao. The local query then supplies the answer. Paged reads instead register a
 * boundary callback that getBoundaryCallback later returns for the same factory. Writes set the
 * last-changed-by field to the client id, take a uid from the sync repository when it is 0 and
 * clear a change sequence number where needed, then call the local dao and report the
 * LeavingReason table as changed.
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
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LeavingReasonDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: LeavingReasonDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: LeavingReasonDao_SyncHelper
): LeavingReasonDao(), DoorBoundaryCallbackProvider {

    /**
     * Each read calls _clientIdFn again with the database, so the value is never cached here.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Weak keys let an entry drop out once its factory is no longer strongly referenced elsewhere,
     * so this map does not keep factories alive.
     */
    val _dataSourceFactoryToBoundaryCallbackMap
            = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // This is an unchecked cast, and it gives null for any factory that findAllReasons did not
        // register.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    override fun findAllReasons(): DataSource.Factory<Int, LeavingReason> {
        val _dsFactory = _dao.findAllReasons()
        val _limit = 50
        // The helper is not run here. The returned factory reads only local rows, and loading is
        // left to the boundary callback registered below.
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "LeavingReasonDao/findAllReasons") { _endpointToTry ->
            val _httpResult = _httpClient.get<List<LeavingReason>> {
                url {
                    takeFrom(_endpointToTry)
                    // The method path is appended to whatever path the endpoint already has. For
                    // example, an endpoint path "/api/" with _dbPath "db" gives
                    // "/api/db/LeavingReasonDao/findAllReasons".
                    encodedPath = "${encodedPath}${_dbPath}/LeavingReasonDao/findAllReasons"
                }
                parameter("limit", _limit)
            }
            // Rows are stored through the local dao, not this class's replaceList, so the client
            // id and uid are not restamped and no table change is reported.
            _dao.replaceList(_httpResult)
            _httpResult
        }
        val _boundaryCallback = RepositoryBoundaryCallback(_loadHelper)
        _dataSourceFactoryToBoundaryCallbackMap[_dsFactory] = _boundaryCallback
        return _dsFactory
    }


    override fun findAllReasonsLive() : List<LeavingReason>  {
        val _resultFn = {
            _dao.findAllReasonsLive()
        }
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "LeavingReasonDao/findAllReasonsLive",
                loadFn = LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1(this)::invoke)
        var _result: List<LeavingReason>
        // Repeat the request and local query while the helper wants another mirror tried
        do {
            // The method is not suspending, so runBlocking holds the calling thread until the
            // request finishes.
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // The local query runs after every attempt, so the value returned comes from the last
            // pass through the loop.
            _result = _resultFn()
        }while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }



    /**
     * Unlike findAllReasonsLive, this suspends instead of blocking, because doRequest is awaited
     * directly inside the loop.
     */
    override suspend fun findByUidAsync(uid: Long): LeavingReason? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "LeavingReasonDao/findByUidAsync") { _endpointToTry ->
            val _httpResult = _httpClient.get<LeavingReason> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/LeavingReasonDao/findByUidAsync"
                }
                parameter("uid", uid)
            }
            // The single fetched row is wrapped in a list so the local dao's replaceList can store
            // it.
            _dao.replaceList(listOf(_httpResult))
            _httpResult
        }
        var _result: LeavingReason?
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findByUidAsync(uid)
        }while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }



    /**
     * This is answered from local data only, with no network request.
     */
    override fun findByUidList(uidList: List<Long>): List<Long>  {
        val _result = _dao.findByUidList(uidList)
        return _result
    }

    override fun findByUidLive(uid: Long): LiveData<LeavingReason?>  {
        // The LiveData is returned at once, before the background request has finished or even
        // started.
        val _result = _dao.findByUidLive(uid)
        // Refresh the local copy from the server in the background
        GlobalScope.launch {
            try {
                val _httpResult = _httpClient.get<LeavingReason> {
                    url {
                        // The request goes only to the fixed _endpoint, with no load helper, so no
                        // other mirror is tried and a failure is only printed.
                        takeFrom(_endpoint)
                        encodedPath = "${encodedPath}${_dbPath}/LeavingReasonDao/findByUidLive"
                    }
                    parameter("uid", uid)
                }
                _dao.replaceList(listOf(_httpResult))
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
        }
        return _result
    }

    override suspend fun getReasonsFromUids(uidList: List<Long>): List<UidAndLabel>  {
        val _result = _dao.getReasonsFromUids(uidList)
        return _result
    }

    /**
     * Each entity is stamped before storing, which differs from calling _dao.replaceList directly.
     * A uid of 0 gets a new id, and the cast throws ClassCastException if the repository is not a
     * DoorDatabaseSyncRepository.
     */
    override fun replaceList(entityList: List<LeavingReason>)  {
        entityList.forEach {
            it.leavingReasonLCB = _clientId
            if(it.leavingReasonUid == 0L) {
                it.leavingReasonUid = (_repo as DoorDatabaseSyncRepository).nextId(410)
            }
        }
        _dao.replaceList(entityList)
        _repo.handleTableChanged("LeavingReason")
    }

    override suspend fun updateAsync(entity: LeavingReason): Int {

        // The flag chooses which sequence number is zeroed: leavingReasonMCSN when it is true,
        // leavingReasonCSN otherwise.
        val _clearPrimaryKey = _db.syncableAndPrimary
        entity.leavingReasonLCB = _clientId
        if(_clearPrimaryKey) {
            entity.leavingReasonMCSN = 0
        }else {
            entity.leavingReasonCSN = 0 
        }
        // The table change is reported only after the local update returns, and any exception from
        // the dao skips that report.
        val _result = _dao.updateAsync(entity)
        _repo.handleTableChanged("LeavingReason")
        return _result
    }

    override fun insert(entity: LeavingReason): Long {

        entity.leavingReasonLCB = _clientId
        if(entity.leavingReasonUid == 0L) {
            entity.leavingReasonUid = (_repo as DoorDatabaseSyncRepository).nextId(410)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("LeavingReason")
        // The uid on the entity is returned, not the dao's result, so a caller that passed uid 0
        // gets the newly assigned id.
        return entity.leavingReasonUid
    }

    override suspend fun insertAsync(entity: LeavingReason): Long {

        entity.leavingReasonLCB = _clientId
        if(entity.leavingReasonUid == 0L) {
            // This uses the suspending nextIdAsync, so no blocking id call is made inside a
            // coroutine.
            entity.leavingReasonUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(410)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("LeavingReason")
        return entity.leavingReasonUid
    }

    /**
     * This stamps entities the same way as replaceList but passes them to the dao's insertList.
     */
    override fun insertList(entityList: List<LeavingReason>)  {
        entityList.forEach {
            it.leavingReasonLCB = _clientId
            if(it.leavingReasonUid == 0L) {
                it.leavingReasonUid = (_repo as DoorDatabaseSyncRepository).nextId(410)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("LeavingReason")
    }

    override fun updateList(entityList: List<LeavingReason>) {
        // The flag is read once and then applied to every entity in the list.
        val _clearPrimaryKey = _db.syncableAndPrimary
        entityList.forEach {
            it.leavingReasonLCB = _clientId
            if(_clearPrimaryKey) {
                it.leavingReasonMCSN = 0
            }else {
                it.leavingReasonCSN = 0 
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("LeavingReason")
    }

    /**
     * This is the single-entity, non-suspending form of updateAsync, with the same stamping and
     * the same table-change report.
     */
    override fun update(entity: LeavingReason) {
        val _clearPrimaryKey = _db.syncableAndPrimary
        entity.leavingReasonLCB = _clientId
        if(_clearPrimaryKey) {
            entity.leavingReasonMCSN = 0
        }else {
            entity.leavingReasonCSN = 0 
        }
        _dao.update(entity)
        _repo.handleTableChanged("LeavingReason")
    }
}
