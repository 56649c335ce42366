/*
 * Keeps Report rows in a local ReportDao and fills them from remote mirrors over HTTP.
 * Mirror-backed reads build a RepositoryLoadHelper whose loadFn fetches from a mirror endpoint,
 * stores the response with _dao.replaceList, and returns it; the local query is then read.
 * LiveData reads return the local result at once and refresh in a GlobalScope coroutine. Insert,
 * update and replace methods stamp the client id on each row, then write locally and call
 * handleTableChanged("Report"). findAllActiveReport stores a boundary callback per paging factory,
 * which getBoundaryCallback looks up later.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.Report
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReportDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ReportDao,
    val _httpClient: HttpClient, val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String, val _dbPath: String,
    val _attachmentsDir: String, val _syncHelper: ReportDao_SyncHelper) : ReportDao(), DoorBoundaryCallbackProvider {

  /**
   * Weak keys let a factory's entry be dropped once nothing else references that factory; entries
   * are added only by findAllActiveReport.
   */
  val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>,
      RepositoryBoundaryCallback<*>>()

  /**
   * Not cached: every read calls _clientIdFn on _db again.
   */
  val _clientId: Int
    get() = _clientIdFn(_db)

  override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
    // Unchecked cast; gives null for any factory that findAllActiveReport did not register, or
    // whose entry has been collected.
    return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
  }

  override fun getResults(query: SupportSQLiteQuery): List<Report> {
    return _dao.getResults(query)
  }

  override fun findAllActiveReport(
    searchBit: String,
    personUid: Long,
    sortOrder: Int,
    isTemplate: Boolean
  ): DataSource.Factory<Int, Report> {
    val _dataSource = _dao.findAllActiveReport(searchBit,personUid,sortOrder,isTemplate)
    // Page size, sent to the mirror as the limit parameter.
    val limit = 50
    val _loadHelper = RepositoryLoadHelper(
      _repo,
      false,
      entityName = "ReportDao/findAllActiveReport",
      loadFn = { endpoint ->
        // Fetch the page from the mirror and store it locally
        val _httpResult = _httpClient.get<List<Report>> {
          url {
            takeFrom(endpoint)
            // Appends to the path the endpoint already has, e.g. endpoint path "/api/" and _dbPath
            // "db" give "/api/db/ReportDao/findAllActiveReport".
            encodedPath = "${encodedPath}${_dbPath}/ReportDao/findAllActiveReport"
          }
          parameter("searchBit", searchBit)
          parameter("personUid", personUid)
          parameter("sortOrder", sortOrder)
          parameter("isTemplate", isTemplate)
          parameter("limit", limit)
        }
        _dao.replaceList(_httpResult)
        _httpResult
      }
    )
    // The local factory is returned unchanged; the mirror load runs only through this callback
    // once something obtains it via getBoundaryCallback.
    _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_loadHelper)
    return _dataSource
  }

  override suspend fun findByUid(entityUid: Long): Report? {
    val _loadHelper = RepositoryLoadHelper(
      _repo,
      false,
      entityName = "ReportDao/findByUid",
      loadFn = { endpoint ->
        val _httpResult = _httpClient.get<Report> {
          url {
            takeFrom(endpoint)
            encodedPath = "${encodedPath}${_dbPath}/ReportDao/findByUid"
          }
          parameter("entityUid", entityUid)
        }
        _dao.replaceList(listOf(_httpResult))
        _httpResult
      }
    )
    // Each pass tries one mirror, and a failure is only printed. The local row is read afterwards,
    // so it reflects any data just stored. The loop ends when the helper reports no further mirror
    // to try, and returns the local row, which may be null.
    do {
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }

val _result = _dao.findByUid(entityUid)
if(!_loadHelper.shouldTryAnotherMirror()) {
      return _result
      }
      }while(true)
  }

  override suspend fun updateAsync(entity: Report) {
    // Read once per call and used to decide whether the master or the local change sequence number
    // is zeroed.
    val _isSyncablePrimary = _db.syncableAndPrimary
    entity.reportLastChangedBy = _clientId
    if(_isSyncablePrimary) {
      entity.reportMasterChangeSeqNum = 0L
    }else {
      entity.reportLocalChangeSeqNum = 0L
    }
    _dao.updateAsync(entity)
    // Called after the DAO write, so listeners react to the stored row.
    _repo.handleTableChanged("Report")
  }

  override fun findByUidLive(uid: Long): LiveData<Report?> {
    val _result = _dao.findByUidLive(uid)
    // The coroutine is not tied to the caller; when replaceList stores mirror data, the returned
    // Room LiveData emits again.
    GlobalScope.launch {
      // Refresh the local copy from a mirror in the background
      val _loadHelper = RepositoryLoadHelper(
        _repo,
        false,
        entityName = "ReportDao/findByUidLive",
        loadFn = { endpoint ->
          val _httpResult = _httpClient.get<Report> {
            url {
              takeFrom(endpoint)
              encodedPath = "${encodedPath}${_dbPath}/ReportDao/findByUidLive"
            }
            parameter("uid", uid)
          }
          _dao.replaceList(listOf(_httpResult))
          _httpResult
        }
      )
      // A single attempt with no mirror retry, unlike findByUid.
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }
    }

    return _result
  }

  override fun findAllActiveReportLive(isTemplate: Boolean): LiveData<List<Report?>?> {
    val _result = _dao.findAllActiveReportLive(isTemplate)
    GlobalScope.launch {
      // Refresh the local copies from a mirror in the background
      val _loadHelper = RepositoryLoadHelper(
        _repo,
        false,
        entityName = "ReportDao/findAllActiveReportLive",
        loadFn = { endpoint ->
          val _httpResult = _httpClient.get<List<Report>> {
            url {
              takeFrom(endpoint)
              encodedPath = "${encodedPath}${_dbPath}/ReportDao/findAllActiveReportLive"
            }
            parameter("isTemplate", isTemplate)
          }
          _dao.replaceList(_httpResult)
          _httpResult
        }
      )
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
      }
    }

    return _result
  }

  override fun findAllActiveReportList(isTemplate: Boolean): List<Report?> {
    var _result: List<Report?>
    val _loadHelper = RepositoryLoadHelper(
      _repo,
      false,
      entityName = "ReportDao/findAllActiveReportList",
      loadFn = ReportDao_Repo_findAllActiveReportList_loadHelper_1(this, isTemplate)::invoke
    )
    do {
      // runBlocking holds the calling thread until the network request finishes or fails.
      runBlocking{
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          println("Caught doRequest exception: $_e")
        }
      }
// Read after each attempt; the do-while guarantees at least one request and one local read.
_result = _dao.findAllActiveReportList(isTemplate)
      }while(_loadHelper.shouldTryAnotherMirror())

    return _result
  }

  override fun updateReportInactive(inactive: Boolean, uid: Long) {
    // No client id stamping or sequence-number reset here, only the local write and the table
    // notification.
    _dao.updateReportInactive(inactive, uid)
    _repo.handleTableChanged("Report")

  }

  /**
   * Local only, with no mirror fetch.
   */
  override fun findByUidList(uidList: List<Long>): List<Long> {
    val _result = _dao.findByUidList(uidList)
    return _result
  }

  override suspend fun toggleVisibilityReportItems(toggleVisibility: Boolean,
      selectedItem: List<Long>) {
        _dao.toggleVisibilityReportItems(toggleVisibility, selectedItem)
        _repo.handleTableChanged("Report")

  }

  /**
   * Mirror loads call _dao.replaceList directly and so skip this stamping and notification. The
   * cast throws ClassCastException if _repo is not a DoorDatabaseSyncRepository.
   */
  override fun replaceList(entityList: List<Report>) { 
    entityList.forEach {      
      it.reportLastChangedBy = _clientId
      if(it.reportUid == 0L)
        // Only zero uids are replaced; any nonzero uid is kept as given.
        it.reportUid = (_repo as DoorDatabaseSyncRepository).nextId(101)
    }    
    _dao.replaceList(entityList)
    _repo.handleTableChanged("Report")
  }


  override fun insert(entity: Report): Long { 
    entity.reportLastChangedBy = _clientId
    if(entity.reportUid == 0L)
      entity.reportUid = (_repo as DoorDatabaseSyncRepository).nextId(101)
    _dao.insert(entity)
    _repo.handleTableChanged("Report")
    // Returns the caller's uid or the newly assigned one; the DAO's own return value is ignored.
    return entity.reportUid
  }

  override suspend fun insertAsync(entity: Report): Long { 
    entity.reportLastChangedBy = _clientId
    if(entity.reportUid == 0L)
      // Suspending id lookup, so the coroutine is not blocked while the id is fetched.
      entity.reportUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(101)
    _dao.insertAsync(entity)
    _repo.handleTableChanged("Report")
    return entity.reportUid
  }

  override fun insertList(entityList: List<Report>) { 
    entityList.forEach {      
      it.reportLastChangedBy = _clientId
      if(it.reportUid == 0L)
        it.reportUid = (_repo as DoorDatabaseSyncRepository).nextId(101)
    }    
    _dao.insertList(entityList)
    _repo.handleTableChanged("Report")
  }

  override fun updateList(entityList: List<Report>) {
    // Evaluated once for the whole list rather than per row.
    val _isSyncablePrimary =_db.syncableAndPrimary 
    entityList.forEach{entity ->
      entity.reportLastChangedBy = _clientId
      if(_isSyncablePrimary) {
      entity.reportMasterChangeSeqNum = 0L
    }else {
      entity.reportLocalChangeSeqNum = 0L
    }
    }    
    _dao.updateList(entityList)
    _repo.handleTableChanged("Report")
  }

  override fun update(entity: Report) {
    val _isSyncablePrimary = _db.syncableAndPrimary
    entity.reportLastChangedBy = _clientId
    if(_isSyncablePrimary) {
      entity.reportMasterChangeSeqNum = 0L
    }else {
      entity.reportLocalChangeSeqNum = 0L
    }
    // Same stamping as updateAsync, but the write is blocking.
    _dao.update(entity)
    _repo.handleTableChanged("Report")
  }

}
