/*
 * Wraps a local DAO so that each read first asks a RepositoryLoadHelper to request the data from
 * the remote endpoint, then reads the local DAO, repeating while the helper says another mirror
 * should be tried. Writes stamp each entity with the current client id and, for inserts, assign a
 * uid from the sync repository when it is zero. Updates instead reset one change sequence number,
 * chosen by whether the database is syncable and primary. Every write then calls
 * handleTableChanged with the table name. Paging boundary callbacks are looked up from a weak map
 * keyed by data source factory.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

class ClazzWorkQuestionDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ClazzWorkQuestionDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ClazzWorkQuestionDao_SyncHelper
) : ClazzWorkQuestionDao(), DoorBoundaryCallbackProvider {

  /**
   * Weak keys let an entry disappear once its factory is no longer referenced elsewhere, so a
   * callback does not outlive the factory it belongs to.
   */
  val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

  /**
   * Unchecked cast of the stored callback; returns null when no callback has been stored for this
   * factory.
   */
  override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? = _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?

  val _clientId: Int
      get() = _clientIdFn(_db)

  /**
   * Each attempt blocks the calling thread through runBlocking. Exceptions from doRequest are
   * printed and swallowed, so a failed request never stops the local read.
   */
  override fun findByUid(uid: Long): ClazzWorkQuestion? {
    val _loadHelper = RepositoryLoadHelper(_repo, false,
            uri = "ClazzWorkQuestionDao/findByUid",
            loadFn = { _dao.findByUid(uid) }
    )
    var _result: ClazzWorkQuestion? = null
    // Keep loading until the helper has no further mirror to try
    do {
      runBlocking {
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          println("Caught doRequest exception: $_e")
        }
      }
      // The returned value always comes from the local DAO, not from the helper, so a failed
      // request still yields whatever row is already stored locally, or null.
      _result = _dao.findByUid(uid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _result
  }

  /**
   * Follows the same request-then-local-read loop as findByUid, but suspends instead of blocking a
   * thread.
   */
  override suspend fun findByUidAsync(uid: Long): ClazzWorkQuestion? {
    val _loadHelper = RepositoryLoadHelper(_repo, false,
            uri = "ClazzWorkQuestionDao/findByUidAsync",
            loadFn = { _dao.findByUidAsync(uid) }
    )
    var _result: ClazzWorkQuestion?
    do {
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }
      _result = _dao.findByUidAsync(uid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _result
  }

  /**
   * Makes no remote request; it writes locally and then notifies the repository that the table
   * changed.
   */
  override suspend fun updateActiveByClazzWorkQuestionUid(clazzWorkQuestionUid: Long,
      active: Boolean) {
    _dao.updateActiveByClazzWorkQuestionUid(clazzWorkQuestionUid, active)
    _repo.handleTableChanged("ClazzWorkQuestion")
  }

  override suspend fun findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid: Long):
      List<ClazzWorkQuestionAndOptionRow> {
    val _loadHelper = RepositoryLoadHelper(_repo, false,
            uri = "ClazzWorkQuestionDao/findAllActiveQuestionsWithOptionsInClazzWorkAsList",
            loadFn = { _dao.findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid) }
    )
    // Assigned on every pass, so the list returned comes from the last attempt.
    var _result: List<ClazzWorkQuestionAndOptionRow>
    do {
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }
      _result = _dao.findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _result
  }

  override suspend fun findAllQuestionsAndOptionsWithResponse(clazzWorkUid: Long, personUid: Long):
      List<ClazzWorkQuestionAndOptionWithResponseRow> {
    val _loadHelper = RepositoryLoadHelper(_repo, false,
            uri = "ClazzWorkQuestionDao/findAllQuestionsAndOptionsWithResponse",
            loadFn = { _dao.findAllQuestionsAndOptionsWithResponse(clazzWorkUid, personUid) }
    )
    var _result: List<ClazzWorkQuestionAndOptionWithResponseRow>
    do {
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }
      _result = _dao.findAllQuestionsAndOptionsWithResponse(clazzWorkUid, personUid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _result
  }

  /**
   * A uid of 0 means not yet assigned. For example, an entity with uid 0 receives an id from
   * nextId, while one with uid 55 keeps 55, and that uid is returned.
   */
  override fun insert(entity: ClazzWorkQuestion): Long {
    entity.clazzWorkQuestionLCB = _clientId
    if(entity.clazzWorkQuestionUid == 0L) {
      // The cast throws ClassCastException if the repository is not a DoorDatabaseSyncRepository.
      entity.clazzWorkQuestionUid = (_repo as DoorDatabaseSyncRepository).nextId(202)
    }
    _dao.insert(entity)
    _repo.handleTableChanged("ClazzWorkQuestion")
    return entity.clazzWorkQuestionUid
  }

  override suspend fun insertAsync(entity: ClazzWorkQuestion): Long {
    entity.clazzWorkQuestionLCB = _clientId
    if(entity.clazzWorkQuestionUid == 0L) {
      entity.clazzWorkQuestionUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(202)
    }
    _dao.insertAsync(entity)
    _repo.handleTableChanged("ClazzWorkQuestion")
    return entity.clazzWorkQuestionUid
  }

  /**
   * Every entity is stamped and given a uid before the whole list is handed to the DAO in one
   * call.
   */
  override fun insertList(entityList: List<ClazzWorkQuestion>) {
    entityList.forEach{
      it.clazzWorkQuestionLCB = _clientId
      if(it.clazzWorkQuestionUid == 0L) {
        it.clazzWorkQuestionUid = (_repo as DoorDatabaseSyncRepository).nextId(202)
      }
    }
    _dao.insertList(entityList)
    _repo.handleTableChanged("ClazzWorkQuestion")
  }

  override fun updateList(entityList: List<ClazzWorkQuestion>) {
    // Read once before the loop, so every entity in the list takes the same branch.
    val _isSyncableAndPrimary = _db.syncableAndPrimary
    entityList.forEach{
      it.clazzWorkQuestionLCB = _clientId
      if(_isSyncableAndPrimary)
      {
          // On a syncable primary database the MCSN field is zeroed; otherwise the LCSN field is
          // zeroed instead.
          it.clazzWorkQuestionMCSN = 0
      }else{
          it.clazzWorkQuestionLCSN = 0
      }
    }
    _dao.updateList(entityList)
    _repo.handleTableChanged("ClazzWorkQuestion")
  }

  /**
   * Uses the same stamping as updateList, applied to a single entity.
   */
  override fun update(entity: ClazzWorkQuestion) {
    val _isSyncableAndPrimary = _db.syncableAndPrimary
    entity.clazzWorkQuestionLCB = _clientId
    if(_isSyncableAndPrimary)
    {
        entity.clazzWorkQuestionMCSN = 0
    }else{
        entity.clazzWorkQuestionLCSN = 0
    }
    _dao.update(entity)
    _repo.handleTableChanged("ClazzWorkQuestion")
  }

  override suspend fun insertListAsync(entityList: List<ClazzWorkQuestion>) {
    entityList.forEach{
      it.clazzWorkQuestionLCB = _clientId
      if(it.clazzWorkQuestionUid == 0L) {
        // Zero uids are filled with the non-suspending nextId, as in insertList.
        it.clazzWorkQuestionUid = (_repo as DoorDatabaseSyncRepository).nextId(202)
      }
    }
    _dao.insertListAsync(entityList)
    _repo.handleTableChanged("ClazzWorkQuestion")
  }

  /**
   * Suspending form of updateList, with the same client stamp and choice of sequence field before
   * the DAO call and table-change notice.
   */
  override suspend fun updateListAsync(entityList: List<ClazzWorkQuestion>) {
    val _isSyncableAndPrimary = _db.syncableAndPrimary
    entityList.forEach{
      it.clazzWorkQuestionLCB = _clientId
      if(_isSyncableAndPrimary)
      {
          it.clazzWorkQuestionMCSN = 0
      }else{
          it.clazzWorkQuestionLCSN = 0
      }
    }
    _dao.updateListAsync(entityList)
    _repo.handleTableChanged("ClazzWorkQuestion")
  }
}
