/*
 * Wraps a local LearnerGroupMemberDao so that reads can also pull rows from a remote endpoint, and
 * writes set sync fields before being passed to the local DAO. The paged query returns the local
 * DataSource.Factory at once and stores a RepositoryBoundaryCallback under that factory, which
 * getBoundaryCallback looks up later. The list query runs the remote request with blocking, then
 * reads the local DAO. Fetched rows are saved in one transaction through _syncHelper and then
 * acknowledged by POST. Every write calls _repo.handleTableChanged after it reaches the DAO.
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
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

public class LearnerGroupMemberDao_Repo(
    public val _db: RoomDatabase,
    public val _repo: DoorDatabaseRepository,
    public val _dao: LearnerGroupMemberDao,
    public val _httpClient: HttpClient,
    public val _clientIdFn: (RoomDatabase) -> Int,
    public val _endpoint: String,
    public val _dbPath: String,
    public val _attachmentsDir: String,
    public val _syncHelper: LearnerGroupMemberDao_SyncHelper
) : LearnerGroupMemberDao(), DoorBoundaryCallbackProvider {
  /**
   * Recomputed on every read by calling _clientIdFn with _db; the value is not cached.
   */
  public val _clientId: Int
    get() = _clientIdFn(_db)

  /**
   * Weak keys let an entry drop once its factory is no longer referenced elsewhere, so a callback
   * does not outlive its factory.
   */
  public val _dataSourceFactoryToBoundaryCallbackMap:
      WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>

  /**
   * Returns null for a factory that was not registered by findLearnerGroupMembersByGroupIdAndEntry
   * on this instance, or that has already been collected; the unchecked cast relies on put storing
   * a callback with the same T.
   */
  override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
      RepositoryBoundaryCallback<T>? {
      return _dataSourceFactoryToBoundaryCallbackMap.get(dataSource) as
	      RepositoryBoundaryCallback<T>?
  }

  init {
    _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>,
	    RepositoryBoundaryCallback<*>>()
  }

  override
      fun findLearnerGroupMembersByGroupIdAndEntry(learnerGroupUid: Long, contentEntryUid: Long):
      DataSource.Factory<Int, LearnerGroupMemberWithPerson> {
    // The local factory is returned unchanged; a remote load happens only when paging fires the
    // boundary callback.
    val _result = _dao.findLearnerGroupMembersByGroupIdAndEntry(learnerGroupUid,
	    contentEntryUid)
    val limit = 50
    val loadHelper = RepositoryLoadHelper<List<LearnerGroupMemberWithPerson>>(repository =
	    _repo, autoRetryEmptyMirrorResult = false,
	    uri = "LearnerGroupMemberDao/findLearnerGroupMembersByGroupIdAndEntry",
	    loadFn = { endpointToTry ->
	        _httpClient.get<List<LearnerGroupMemberWithPerson>> {
	            url {
	                takeFrom(endpointToTry)
	                // The DAO path is appended to any path the mirror endpoint already has, so an
	                // endpoint ending in "/api/" gives "/api/" plus _dbPath plus this suffix.
	                encodedPath = "${encodedPath}${_dbPath}/LearnerGroupMemberDao/findLearnerGroupMembersByGroupIdAndEntry"
	            }
	            dbVersionHeader(_db)
	            header("x-nid", _clientId)
	            parameter("learnerGroupUid", learnerGroupUid)
	            parameter("contentEntryUid", contentEntryUid)
	            // The limit of 50 goes only to the server; the local query takes no limit.
	            parameter("limit", limit)
	        }.also { result ->
	            val sePerson = result.mapNotNull { it.person }
	            val seLearnerGroupMember = result

	            // Persons and members are written in one transaction, so readers of the local
	            // tables see both sets or neither.
	            _db.withTransaction {
	                _syncHelper._replacePerson(sePerson)
	                _syncHelper._replaceLearnerGroupMember(seLearnerGroupMember)
	            }

	            // Acknowledge the received entities to the server
	            if(sePerson.isNotEmpty()) {
	                // Each ack pairs a uid with its master change sequence number narrowed to Int;
	                // an empty list sends no ack.
	                _httpClient.postEntityAck(sePerson.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
	                    _endpoint, "${_dbPath}/LearnerGroupMemberDao/_ackPersonReceived",
	                    _repo)
	            }

	            if(seLearnerGroupMember.isNotEmpty()) {
	                _httpClient.postEntityAck(seLearnerGroupMember.map {
	                    EntityAck(it.learnerGroupMemberUid, it.learnerGroupMemberMCSN.toInt())},
	                    _endpoint, "${_dbPath}/LearnerGroupMemberDao/_ackLearnerGroupMemberReceived",
	                    _repo)
	            }
	        }
	    }
	)
    // The callback is registered before the factory is returned, so the paging layer can find it
    // through getBoundaryCallback.
    _dataSourceFactoryToBoundaryCallbackMap.put(_result,
	    RepositoryBoundaryCallback<LearnerGroupMemberWithPerson>(loadHelper = loadHelper))
    return _result
  }

  override
      fun findLearnerGroupMembersByGroupIdAndEntryList(learnerGroupUid: Long, contentEntryUid: Long):
      List<LearnerGroupMemberWithPerson> {
    val loadHelper = RepositoryLoadHelper<List<LearnerGroupMemberWithPerson>>(repository =
	    _repo, autoRetryEmptyMirrorResult = false,
	    uri = "LearnerGroupMemberDao/findLearnerGroupMembersByGroupIdAndEntryList",
	    loadFn = { endpointToTry ->
	        _httpClient.get<List<LearnerGroupMemberWithPerson>> {
	            url {
	                takeFrom(endpointToTry)
	                encodedPath = "${encodedPath}${_dbPath}/LearnerGroupMemberDao/findLearnerGroupMembersByGroupIdAndEntryList"
	            }
	            dbVersionHeader(_db)
	            header("x-nid", _clientId)
	            parameter("learnerGroupUid", learnerGroupUid)
	            parameter("contentEntryUid", contentEntryUid)
	        }.also { result ->
	            val sePerson = result.mapNotNull { it.person }
	            val seLearnerGroupMember = result

	            _db.withTransaction {
	                _syncHelper._replacePerson(sePerson)
	                _syncHelper._replaceLearnerGroupMember(seLearnerGroupMember)
	            }

	            // Acknowledge the received entities to the server
	            if(sePerson.isNotEmpty()) {
	                _httpClient.postEntityAck(sePerson.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
	                    _endpoint, "${_dbPath}/LearnerGroupMemberDao/_ackPersonReceived",
	                    _repo)
	            }

	            if(seLearnerGroupMember.isNotEmpty()) {
	                _httpClient.postEntityAck(seLearnerGroupMember.map {
	                    EntityAck(it.learnerGroupMemberUid, it.learnerGroupMemberMCSN.toInt())},
	                    _endpoint, "${_dbPath}/LearnerGroupMemberDao/_ackLearnerGroupMemberReceived",
	                    _repo)
	            }
	        }
	    }
	)
    var _result: List<LearnerGroupMemberWithPerson>
    // Each pass tries the remote request and then reads the local table; the loop repeats while
    // the helper asks for another mirror, and the last pass's local rows are returned.
    do {
      runBlocking {
	  try {
	      loadHelper.doRequest()
	  }catch(_e: Exception) {
	      println("Caught doRequest exception: $_e")
	  }
      }
    _result = _dao.findLearnerGroupMembersByGroupIdAndEntryList(learnerGroupUid, contentEntryUid)
    } while(loadHelper.shouldTryAnotherMirror())
    return _result
  }

  /**
   * A uid of 0 gets a new id from nextId(300), which needs _repo to be a
   * DoorDatabaseSyncRepository or the cast throws; the final uid is returned.
   */
  override fun insert(entity: LearnerGroupMember): Long {
    entity.learnerGroupMemberLCB = _clientId
    if (entity.learnerGroupMemberUid == 0L) {
      entity.learnerGroupMemberUid = (_repo as DoorDatabaseSyncRepository).nextId(300)
    }
    _dao.insert(entity)
    _repo.handleTableChanged("LearnerGroupMember")
    return entity.learnerGroupMemberUid
  }

  /**
   * Follows insert step for step, but uses the suspending nextIdAsync.
   */
  override suspend fun insertAsync(entity: LearnerGroupMember): Long {
    entity.learnerGroupMemberLCB = _clientId
    if (entity.learnerGroupMemberUid == 0L) {
      entity.learnerGroupMemberUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(300)
    }
    _dao.insertAsync(entity)
    _repo.handleTableChanged("LearnerGroupMember")
    return entity.learnerGroupMemberUid
  }

  /**
   * Ids are filled in one by one before a single bulk insert; nothing is returned, so callers read
   * the uids from the entities.
   */
  override fun insertList(entityList: List<LearnerGroupMember>) {
    entityList.forEach { entity ->
      entity.learnerGroupMemberLCB = _clientId
      if (entity.learnerGroupMemberUid == 0L) {
        entity.learnerGroupMemberUid = (_repo as DoorDatabaseSyncRepository).nextId(300)
      }
    }
    _dao.insertList(entityList)
    _repo.handleTableChanged("LearnerGroupMember")
  }

  override fun updateList(entityList: List<LearnerGroupMember>) {
    // Read once for the whole list: on a syncable primary the MCSN is zeroed, otherwise the CSN.
    val _isSyncablePrimary = _db.syncableAndPrimary
    entityList.forEach { entity ->
      entity.learnerGroupMemberLCB = _clientId
      if (_isSyncablePrimary)
        entity.learnerGroupMemberMCSN = 0
      else
        entity.learnerGroupMemberCSN = 0
    }
    _dao.updateList(entityList)
    _repo.handleTableChanged("LearnerGroupMember")
  }

  override fun update(entity: LearnerGroupMember) {
    // Same rule as updateList for one entity, applied before the DAO update and the table-change
    // notice.
    val _isSyncablePrimary = _db.syncableAndPrimary
    entity.learnerGroupMemberLCB = _clientId
    if (_isSyncablePrimary)
      entity.learnerGroupMemberMCSN = 0
    else
      entity.learnerGroupMemberCSN = 0
    _dao.update(entity)
    _repo.handleTableChanged("LearnerGroupMember")
  }
}
