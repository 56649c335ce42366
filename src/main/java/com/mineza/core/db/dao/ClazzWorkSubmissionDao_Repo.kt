/*
 * Wraps a ClazzWorkSubmissionDao so that reads first attempt a remote load and then return
 * whatever the local DAO holds, while writes stamp sync fields before delegating. Each query
 * builds a RepositoryLoadHelper, runs doRequest, prints and drops any exception, reads from _dao,
 * and repeats while the helper asks for another mirror. Writes set clazzWorkSubmissionLCB from
 * _clientId and either assign a fresh uid (inserts) or reset a change-sequence number (updates).
 * Every write then calls handleTableChanged("ClazzWorkSubmission") on the repository.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.lib.db.entities.ClazzWorkSubmission

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

class ClazzWorkSubmissionDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ClazzWorkSubmissionDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> kotlin.Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ClazzWorkSubmissionDao_SyncHelper
) : ClazzWorkSubmissionDao(), DoorBoundaryCallbackProvider {
  /**
   * Keyed weakly by DataSource factory, so an entry goes away once its factory is no longer
   * referenced elsewhere; getBoundaryCallback reads from this map.
   */
  val _dataSourceFactoryToBoundaryCallbackMap: WeakHashMap<DataSource.Factory<kotlin.Int,
      *>, RepositoryBoundaryCallback<*>> = WeakHashMap()

  /**
   * Not cached: each read calls _clientIdFn with _db again.
   */
  val _clientId: kotlin.Int
    get()  = _clientIdFn(_db)

  /**
   * Returns null when the factory has no entry; the cast is unchecked, so T is not verified at
   * runtime.
   */
  override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<kotlin.Int,
      T>): RepositoryBoundaryCallback<T>? = _dataSourceFactoryToBoundaryCallbackMap[dataSource]
      as RepositoryBoundaryCallback<T>?

  override fun findByUidAsync(clazzWorkSubmissionUid: kotlin.Long): ClazzWorkSubmission? {
    // The load function is bound to this repository and the requested uid, so doRequest fetches
    // only that record.
    val _loadHelper = RepositoryLoadHelper<ClazzWorkSubmission?>(
        repository = _repo,
        useAlternateEndpoint = false,
        tag = "ClazzWorkSubmissionDao/findByUidAsync",
        loadFn = ClazzWorkSubmissionDaoRepoFindByUidLoadHelper(this, clazzWorkSubmissionUid)::invoke
    )
    var _daoResult: ClazzWorkSubmission?
    do {
      // doRequest suspends but this function does not, so runBlocking holds the calling thread
      // until the remote load ends; an exception from it is printed and dropped.
      runBlocking {
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          println("Caught doRequest exception: $_e")
        }
      }
      // The local DAO is read even when the remote request failed, so a failed load returns the
      // existing local row or null.
      _daoResult = _dao.findByUidAsync(clazzWorkSubmissionUid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override suspend fun findByClazzWorkUidAsync(clazzWorkUid: kotlin.Long):
      List<ClazzWorkSubmission> {
    val _loadHelper = RepositoryLoadHelper<List<ClazzWorkSubmission>>(
        repository = _repo,
        useAlternateEndpoint = false,
        tag = "ClazzWorkSubmissionDao/findByClazzWorkUidAsync",
        loadFn = { findByClazzWorkUidAsyncLoadHelper(it, clazzWorkUid) }
    )
    // Holds the latest local read; only the value from the final loop pass is returned.
    var _daoResult: List<ClazzWorkSubmission>
    do {
      try {
        // doRequest is called directly here because this function already suspends, unlike
        // findByUidAsync.
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }
      _daoResult = _dao.findByClazzWorkUidAsync(clazzWorkUid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override suspend fun updateAsync(entity: ClazzWorkSubmission): Int {
    // Decides which sequence field is zeroed: MCSN when this database is syncable and primary,
    // LCSN otherwise.
    val _isSyncablePrimary = getSyncableAndPrimary(_db)
    entity.clazzWorkSubmissionLCB = _clientId
    when {
      _isSyncablePrimary -> entity.clazzWorkSubmissionMCSN = 0
      else -> entity.clazzWorkSubmissionLCSN = 0
    }
    val _result = _dao.updateAsync(entity)
    // Signalled only after the DAO update returns, so listeners see the new row.
    _repo.handleTableChanged("ClazzWorkSubmission")
    return _result
  }

  override suspend
      fun findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid: kotlin.Long):
      List<ClazzWorkSubmission> {
    val _loadHelper = RepositoryLoadHelper<List<ClazzWorkSubmission>>(
        repository = _repo,
        useAlternateEndpoint = false,
        tag =
            "ClazzWorkSubmissionDao/findCompletedUnMarkedSubmissionsByClazzWorkUid",
        loadFn =
            { findCompletedUnMarkedSubmissionsByClazzWorkUidLoadHelper(it, clazzWorkUid) }
    )
    var _daoResult: List<ClazzWorkSubmission>
    do {
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }
      // Re-read after each mirror attempt so the result reflects whatever that attempt stored
      // locally.
      _daoResult =
          _dao.findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override fun insert(entity: ClazzWorkSubmission): kotlin.Long {
    entity.clazzWorkSubmissionLCB = _clientId
    if (entity.clazzWorkSubmissionUid == 0L) {
      // Only a uid of 0 is replaced, so a caller-supplied uid is kept; the cast throws
      // ClassCastException if _repo is not a DoorDatabaseSyncRepository.
      entity.clazzWorkSubmissionUid = (_repo as DoorDatabaseSyncRepository).nextId(206)
    }
    _dao.insert(entity)
    _repo.handleTableChanged("ClazzWorkSubmission")
    // Returns the entity's uid, generated or supplied, rather than any value from _dao.insert.
    return entity.clazzWorkSubmissionUid
  }

  override suspend fun insertAsync(entity: ClazzWorkSubmission): kotlin.Long {
    entity.clazzWorkSubmissionLCB = _clientId
    if (entity.clazzWorkSubmissionUid == 0L) {
      // Same rule as insert, using the suspending nextIdAsync.
      entity.clazzWorkSubmissionUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(206)
    }
    _dao.insertAsync(entity)
    _repo.handleTableChanged("ClazzWorkSubmission")
    return entity.clazzWorkSubmissionUid
  }

  /**
   * Each entity with uid 0 triggers its own nextId call, so three new entities take three ids
   * before the single batch insert.
   */
  override fun insertList(entityList: List<ClazzWorkSubmission>) {
    entityList.forEach {
      it.clazzWorkSubmissionLCB = _clientId
      if (it.clazzWorkSubmissionUid == 0L) {
        it.clazzWorkSubmissionUid = (_repo as DoorDatabaseSyncRepository).nextId(206)
      }
    }
    _dao.insertList(entityList)
    _repo.handleTableChanged("ClazzWorkSubmission")
  }

  override fun updateList(entityList: List<ClazzWorkSubmission>) {
    // Computed once, so every entity in the list resets the same field.
    val _isSyncablePrimary = getSyncableAndPrimary(_db)
    entityList.forEach {
      it.clazzWorkSubmissionLCB = _clientId
      when {
        _isSyncablePrimary -> it.clazzWorkSubmissionMCSN = 0
        else -> it.clazzWorkSubmissionLCSN = 0
      }
    }
    _dao.updateList(entityList)
    _repo.handleTableChanged("ClazzWorkSubmission")
  }

  /**
   * Same stamping as updateAsync without suspending; the DAO result is discarded.
   */
  override fun update(entity: ClazzWorkSubmission) {
    val _isSyncablePrimary = getSyncableAndPrimary(_db)
    entity.clazzWorkSubmissionLCB = _clientId
    when {
      _isSyncablePrimary -> entity.clazzWorkSubmissionMCSN = 0
      else -> entity.clazzWorkSubmissionLCSN = 0
    }
    _dao.update(entity)
    _repo.handleTableChanged("ClazzWorkSubmission")
  }
}
