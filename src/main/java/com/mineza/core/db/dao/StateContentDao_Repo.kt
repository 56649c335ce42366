/*
 * Wraps a StateContentDao so that reads first try to pull rows from a remote endpoint, and writes
 * stamp sync fields before they reach the local DAO. Each query builds a RepositoryLoadHelper. Its
 * load function sends a Ktor GET to the endpoint path plus _dbPath, stores the returned entities
 * through the sync helper inside a Room transaction, and then posts acknowledgements. After the
 * remote attempt, the local DAO is queried, so callers receive what the local database holds.
 * Writes set the last-changed-by client id, allocate a uid when it is 0, call the DAO, and then
 * report that the StateContentEntity table changed.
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
import com.mineza.lib.db.entities.StateContentEntity

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

import java.util.WeakHashMap

class StateContentDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: StateContentDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: StateContentDao_SyncHelper
) : StateContentDao(), DoorBoundaryCallbackProvider {

  /**
   * Recomputed on every read by calling _clientIdFn with the database; the value is not cached
   * here.
   */
  val _clientId: Int
    get() = _clientIdFn(_db)

  /**
   * Keys are held weakly, so an entry disappears once its paging factory is no longer referenced
   * elsewhere.
   */
  val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

  /**
   * The cast is unchecked; the result is null when no callback is registered for this factory.
   */
  override fun <T:Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
    return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
  }
  
  override fun findAllStateContentWithStateUid(id: Long): List<StateContentEntity> {
    val _loadHelper0 = RepositoryLoadHelper<List<StateContentEntity>>(repo = _repo,
        autoRetryEmptyMirrorResult = false,
        uri = "StateContentDao/findAllStateContentWithStateUid",
        loadFn = {
           _endpointToTry ->
          val _httpResult = _httpClient.get<List<StateContentEntity>>{
            url{
              takeFrom(_endpointToTry)
              // Appends to any path the chosen endpoint already has, e.g. an endpoint path /api
              // becomes /api followed by _dbPath and the method suffix.
              encodedPath = encodedPath + _dbPath+"/StateContentDao/findAllStateContentWithStateUid"
            }
            
            dbVersionHeader(_db)
              // Sends the current client id with every request, read freshly through the _clientId
              // getter.
              header("x-nid", _clientId)
            parameter("id", id)
          }
          _db.withTransaction {
            _syncHelper._replaceStateContentEntity(_httpResult)
          }
          if(_httpResult.isNotEmpty()) {
            _httpClient.postEntityAck(_httpResult.map { EntityAck(it.stateContentUid, it.stateContentMasterChangeSeqNum.toInt()) }, _endpoint, _dbPath+"/StateContentDao/_ackStateContentEntityReceived", _repo)
          }
          return@RepositoryLoadHelper _httpResult
        })
    var _daoResult: List<StateContentEntity>
    // Repeats the remote load while the helper asks to try another mirror. A failed request is
    // only printed, so the local result is still returned when the server cannot be reached.
    do {
      kotlinx.coroutines.runBlocking {
        try {
          _loadHelper0.doRequest()
        }catch(_e: Exception) {
          println("Caught doRequest exception: $_e")
        }
      }
      // Reads back from the local DAO, so the result reflects the database after any rows from the
      // server were stored.
      _daoResult = _dao.findAllStateContentWithStateUid(id)
    }while(_loadHelper0.shouldTryAnotherMirror())
    return _daoResult
  }
  
  override fun findStateContentByKeyAndStateUid(key: String, stateUid: Long): StateContentEntity? {
    val _loadHelper0 = RepositoryLoadHelper<StateContentEntity?>(repo = _repo,
        autoRetryEmptyMirrorResult = false,
        uri = "StateContentDao/findStateContentByKeyAndStateUid",
        loadFn = {
           _endpointToTry ->
          val _httpResult = _httpClient.get<HttpStatement>{
            url{
              takeFrom(_endpointToTry)
              encodedPath = encodedPath + _dbPath+"/StateContentDao/findStateContentByKeyAndStateUid"
            }
            
            dbVersionHeader(_db)
              header("x-nid", _clientId)
            parameter("key", key)
              parameter("stateUid", stateUid)
          }.execute<StateContentEntity?>({
            if(it.status == HttpStatusCode.NoContent) {
              null
            }else {
              it.receive<StateContentEntity?>()
            }
          })
          _db.withTransaction {
            // A null result means the server had no row, so nothing is replaced and no ack is
            // posted.
            if(_httpResult != null)
              _syncHelper._replaceStateContentEntity(listOf(_httpResult))
          }
          if(_httpResult != null) {
            _httpClient.postEntityAck(listOf(_httpResult).map { EntityAck(it.stateContentUid, it.stateContentMasterChangeSeqNum.toInt()) }, _endpoint, _dbPath+"/StateContentDao/_ackStateContentEntityReceived", _repo)
          }
          return@RepositoryLoadHelper _httpResult
        })
    var _daoResult: StateContentEntity?
    do {
      kotlinx.coroutines.runBlocking {
        try {
          _loadHelper0.doRequest()
        }catch(_e: Exception) {
          println("Caught doRequest exception: $_e")
        }
      }
      _daoResult = _dao.findStateContentByKeyAndStateUid(key, stateUid)
    }while(_loadHelper0.shouldTryAnotherMirror())
    return _daoResult
  }
  
  override fun setInActiveStateContentByKeyAndUid(isActive: Boolean, stateUid: Long)  {
    // Delegates directly without stamping the client id or sequence numbers, then signals the
    // table change.
    _dao.setInActiveStateContentByKeyAndUid(isActive,stateUid)
    _repo.handleTableChanged("StateContentEntity")
  }
  
  override fun insert(entity: StateContentEntity): Long {
    entity.stateContentLastChangedBy = _clientId
    // A uid of 0 means unassigned, and a new one comes from the sync repository; if _repo is not a
    // DoorDatabaseSyncRepository, the cast throws ClassCastException.
    if(entity.stateContentUid == 0L) {
      entity.stateContentUid = (_repo as DoorDatabaseSyncRepository).nextId(72)
    }
    _dao.insert(entity)
    _repo.handleTableChanged("StateContentEntity")
    return entity.stateContentUid
  }
  
  override suspend fun insertAsync(entity: StateContentEntity): Long {
    entity.stateContentLastChangedBy = _clientId
    if(entity.stateContentUid == 0L) {
      // Same as insert, but allocates the id through the suspending nextIdAsync.
      entity.stateContentUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(72)
    }
    _dao.insertAsync(entity)
    _repo.handleTableChanged("StateContentEntity")
    return entity.stateContentUid
  }
  
  override fun insertList(entityList: List<StateContentEntity>)  {
    // Every entity is stamped and given a uid before the single list insert.
    entityList.forEach {
      it.stateContentLastChangedBy = _clientId
      if(it.stateContentUid == 0L) {
        it.stateContentUid = (_repo as DoorDatabaseSyncRepository).nextId(72)
      }
    }
    _dao.insertList(entityList)
    _repo.handleTableChanged("StateContentEntity")
  }
  
  override fun updateList(entityList: List<StateContentEntity>)  {
    // Read once before the loop, so all entities in the list get the same treatment.
    val _isSyncablePrimary = _db.syncableAndPrimary
    entityList.forEach {
      it.stateContentLastChangedBy = _clientId
      // The counter that is zeroed depends on the database role: the master counter on a syncable
      // primary, the local counter otherwise.
      if(_isSyncablePrimary) {
        it.stateContentMasterChangeSeqNum = 0
       }else {
        it.stateContentLocalChangeSeqNum = 0
      }
    }
    _dao.updateList(entityList)
    _repo.handleTableChanged("StateContentEntity")
  }
  
  override fun update(entity: StateContentEntity)  {
    // Uses the same rules as updateList, applied to one entity.
    val _isSyncablePrimary = _db.syncableAndPrimary
    entity.stateContentLastChangedBy = _clientId
    if(_isSyncablePrimary) {
      entity.stateContentMasterChangeSeqNum = 0
    }else {
      entity.stateContentLocalChangeSeqNum = 0
    }
    _dao.update(entity)
    _repo.handleTableChanged("StateContentEntity")
  }
}
