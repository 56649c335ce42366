/*
 * Wraps a StateDao so that reads first try to pull StateEntity rows from a remote endpoint, and
 * writes stamp sync fields before passing the call to the local DAO. Each of the two read methods
 * gives a RepositoryLoadHelper a lambda. The lambda sends an HTTP GET to one endpoint, stores any
 * rows it gets back through the sync helper inside a transaction, then posts acknowledgements. The
 * local DAO query then supplies the returned value. Write methods set stateLastChangedBy to the
 * client id and assign uids or reset sequence numbers. They then call the local DAO and report the
 * change with handleTableChanged("StateEntity").
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.StateEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

/**
 * Implements StateDao by delegating each call to _dao, and adds HTTP fetching and sync bookkeeping
 * around it.
 */
class StateDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: StateDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: StateDao_SyncHelper
        )  : StateDao() , DoorBoundaryCallbackProvider {

    /**
     * Weakly keyed, so a data source factory that nothing else references can be garbage collected
     * along with its mapped callback.
     */
    val _dataSourceFactoryToBoundaryCallbackMap: WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>> = WeakHashMap()

    /**
     * Not cached: _clientIdFn is called against _db on every access.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    @Suppress("UNCHECKED_CAST")
    override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // Returns null when no callback has been stored for this factory.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }


    @Throws(InterruptedException::class)
    override fun findByStateId(id: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity? {
        // The lambda runs once per endpoint attempt and receives the endpoint to try.
        val _loadHelper1 = RepositoryLoadHelper<StateEntity?>(_repo, false, loggingName = "StateDao/findByStateId") { _endpointToTry ->
            val _httpResult = _httpClient.get<HttpStatement> {
                url {
                    takeFrom(_endpointToTry)
                    // Appends to the endpoint's existing path, so an endpoint path "/api/" with
                    // _dbPath "db" gives "/api/db/StateDao/findByStateId".
                    encodedPath = "${encodedPath}${_dbPath}/StateDao/findByStateId"
                }
                dbVersionHeader(_db)
                // Sends the client id in the x-nid header on each request.
                header("x-nid", _clientId)
                // A null argument is left off the query string rather than sent empty.
                if(id != null) {
                    parameter("id", id)
                }
                parameter("agentUid", agentUid)
                if(activityId != null) {
                    parameter("activityId", activityId)
                }
                if(registration != null) {
                    parameter("registration", registration)
                }
            }.execute{ if(it.status == HttpStatusCode.NoContent) null else it.call.receive<StateEntity?>() }

            val _seStateEntity = _httpResult
            // The acknowledgement below runs only after this transaction completes, so an
            // exception while storing means no ack is posted.
            _db.withTransaction {
                if(_seStateEntity != null)
                    _syncHelper._replaceStateEntity(listOf(_seStateEntity))

            }
            if(_seStateEntity != null) {
                _httpClient.postEntityAck(listOf(_seStateEntity).map {
                    // Each ack pairs the uid with the master change sequence number, converted
                    // from Long to Int.
                    EntityAck(it.stateUid, it.stateMasterChangeSeqNum.toInt())
                }, _endpoint, "${_dbPath}/StateDao/_ackStateEntityReceived", _repo)
            }
            _httpResult
        }
        var _daoResult: StateEntity? = null
        // Repeat the local query while the load helper asks to try another mirror
        do {
            // Blocks the calling thread until the remote attempt ends. Any exception is printed
            // and swallowed, so the local query still runs.
            runBlocking {
                try {
                    _loadHelper1.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // The result always comes from the local database; the remote call only refreshes it
            // first.
            _daoResult = _dao.findByStateId(id, agentUid, activityId, registration)
        }while(_loadHelper1.shouldTryAnotherMirror())
        return _daoResult

    }

    @Throws(InterruptedException::class)
    override fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String, registration: String, since: String): List<StateEntity> {
        val _loadHelper1 = RepositoryLoadHelper<List<StateEntity>>(_repo, false, loggingName = "StateDao/findStateIdByAgentAndActivity") { _endpointToTry ->
            val _httpResult = _httpClient.get<List<StateEntity>> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/StateDao/findStateIdByAgentAndActivity"
                }
                dbVersionHeader(_db)
                header("x-nid", _clientId)
                parameter("agentUid", agentUid)
                parameter("activityId", activityId)
                parameter("registration", registration)
                parameter("since", since)
            }
            _db.withTransaction {
                // An empty response still opens a transaction, but the ack at the next step is
                // skipped for an empty list.
                _syncHelper._replaceStateEntity(_httpResult)
            }
            if(_httpResult.isNotEmpty()) {
                _httpClient.postEntityAck(_httpResult.map {
                    EntityAck(it.stateUid, it.stateMasterChangeSeqNum.toInt())
                }, _endpoint, "${_dbPath}/StateDao/_ackStateEntityReceived", _repo)
            }
            _httpResult
        }
        var _daoResult: List<StateEntity> = listOf()
        // Repeat the local query while the load helper asks to try another mirror
        do {
            runBlocking {
                try {
                    _loadHelper1.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _daoResult = _dao.findStateIdByAgentAndActivity(agentUid, activityId, registration, since)
        }while(_loadHelper1.shouldTryAnotherMirror())
        return _daoResult

    }

    /**
     * Delegates the update, then reports the table change so repository listeners learn of it.
     */
    override fun updateStateToInActive(agentUid: Long, activityId: String, registration: String, isActive: Boolean) {
        _dao.updateStateToInActive(agentUid, activityId, registration, isActive)
        _repo.handleTableChanged("StateEntity")
    }

    override fun setStateInActive(stateId: String, agentUid: Long, activityId: String, registration: String, isActive: Boolean) {
        _dao.setStateInActive(stateId, agentUid, activityId, registration, isActive)
        _repo.handleTableChanged("StateEntity")
    }

    override fun insert(entity: StateEntity): Long {
        entity.stateLastChangedBy = _clientId
        // Only an entity whose uid is 0 gets a new id, from nextId(70) on the repository cast to
        // DoorDatabaseSyncRepository. The cast throws if _repo is any other type.
        entity.takeIf { it.stateUid == 0L }?.stateUid = (_repo as DoorDatabaseSyncRepository).nextId(70)
        _dao.insert(entity)
        _repo.handleTableChanged("StateEntity")
        // Returns the uid on the entity, either the one just assigned or the one already set, not
        // the DAO's return value.
        return entity.stateUid
    }

    override suspend fun insertAsync(entity: StateEntity): Long {
        entity.stateLastChangedBy = _clientId
        // Same as insert, but uses the suspending nextIdAsync.
        entity.takeIf { it.stateUid == 0L }?.stateUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(70)
        _dao.insertAsync(entity)
        _repo.handleTableChanged("StateEntity")
        return entity.stateUid
    }

    override fun insertList(entityList: List<StateEntity>) {
        entityList.forEach {
            it.stateLastChangedBy = _clientId
            // Ids are fetched one entity at a time before the single batch insert below.
            it.takeIf { it.stateUid == 0L }?.stateUid = (_repo as DoorDatabaseSyncRepository).nextId(70)
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("StateEntity")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<StateEntity>) {
        // Read once and applied to every entity in the batch.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach {
            it.stateLastChangedBy = _clientId
            // Zeroes the master change sequence number on a syncable primary database, and
            // otherwise the local one.
            if(_isSyncablePrimary) {
                it.stateMasterChangeSeqNum = 0L
            }else {
                it.stateLocalChangeSeqNum = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("StateEntity")
    }

    /**
     * Single-entity form of updateList, applying the same stamping and sequence-number reset.
     */
    override fun update(entity: StateEntity) {
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.stateLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.stateMasterChangeSeqNum = 0L
        }else {
            entity.stateLocalChangeSeqNum = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("StateEntity")
    }

}
