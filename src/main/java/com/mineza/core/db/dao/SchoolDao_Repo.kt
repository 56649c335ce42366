/*
 * Wraps a SchoolDao so that reads first try to load data through the repository and then answer
 * from the local DAO, and writes stamp sync fields before delegating. Each single-row read builds
 * a RepositoryLoadHelper, runs its request, queries _dao, and repeats both while the helper asks
 * for another mirror. The paged query stores a RepositoryBoundaryCallback in a weak map keyed by
 * the returned factory, and getBoundaryCallback later reads it back. Every write sets
 * schoolLastChangedBy from the client id, then delegates to _dao and calls
 * handleTableChanged("School").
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
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

import io.ktor.client.HttpClient

import java.util.WeakHashMap

/**
 * Repository for School. Provides boundary callbacks to support paging with data fetched through the repository.
 */
class SchoolDao_Repo(
    public val _db: RoomDatabase,
    public val _repo: DoorDatabaseRepository,
    public val _dao: SchoolDao, public val _httpClient: HttpClient,
    public val _clientIdFn: (RoomDatabase) -> Int, public val _endpoint: String,
    public val _dbPath: String, public val _attachmentsDir: String,
    public val _syncHelper: SchoolDao_SyncHelper
) : SchoolDao(), DoorBoundaryCallbackProvider {
  /**
   * Keys are held weakly, so an entry goes away once its factory is no longer referenced
   * elsewhere; lookups need the same factory instance.
   */
  val _dataSourceFactoryToBoundaryCallbackMap:
      WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>> = WeakHashMap()

  /**
   * Recomputed on every read by calling _clientIdFn with _db, so each write uses the current
   * value.
   */
  val _clientId: Int
    get() = _clientIdFn(_db)

  /**
   * Gives null for any factory not registered by findAllActiveSchoolWithMemberCountAndLocationName
   * or already dropped from the weak map.
   */
  override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
      RepositoryBoundaryCallback<T>? =
      _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?

  override suspend fun findByUidAsync(schoolUid: Long): School? {
    val _loadHelper = RepositoryLoadHelper<School?>(
        _repo,
        false,
        tag = "SchoolDao/findByUidAsync",
        dataLoadFn = SchoolDao_Repo_findByUidAsync_loadHelper1(this, schoolUid)::invoke
    )
    // A failed request is printed and swallowed, so the local result is still returned; the loop
    // repeats request and query only while shouldTryAnotherMirror is true, and returns null when
    // no row matches.
    do {
      try {
          _loadHelper.doRequest()
        } catch(_e: Exception){
          println("Caught doRequest exception: $_e")
        }

      val _daoResult = _dao.findByUidAsync(
        schoolUid
      )
      if(_loadHelper.shouldTryAnotherMirror()) {
        continue
      }else {
        return _daoResult
      }
    }while(true)
  }

  override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? {
    val _loadHelper = RepositoryLoadHelper<SchoolWithHolidayCalendar?>(
        _repo,
        false,
        tag = "SchoolDao/findByUidWithHolidayCalendarAsync",
        dataLoadFn = SchoolDao_Repo_findByUidWithHolidayCalendarAsync_loadHelper1(this, uid)::invoke
    )
    do {
      try {
          _loadHelper.doRequest()
        } catch(_e: Exception){
          println("Caught doRequest exception: $_e")
        }

      val _daoResult = _dao.findByUidWithHolidayCalendarAsync(
        uid
      )
      if(_loadHelper.shouldTryAnotherMirror()) {
        continue
      }else {
        return _daoResult
      }
    }while(true)
  }

  /**
   * Same request-then-query loop, but the load function is a lambda passing its argument and code
   * to findBySchoolCodeLoadHelper.
   */
  override suspend fun findBySchoolCode(code: String): School? {
    val _loadHelper = RepositoryLoadHelper<School?>(
        _repo,
        false,
        tag = "SchoolDao/findBySchoolCode",
        dataLoadFn = { findBySchoolCodeLoadHelper(it, code) }
    )
    do {
      try {
          _loadHelper.doRequest()
        } catch(_e: Exception){
          println("Caught doRequest exception: $_e")
        }

      val _daoResult = _dao.findBySchoolCode(
        code
      )
      if(_loadHelper.shouldTryAnotherMirror()) {
        continue
      }else {
        return _daoResult
      }
    }while(true)
  }

  /**
   * No load helper: the answer comes only from the local DAO.
   */
  override suspend fun personHasPermissionWithSchool(
    accountPersonUid: Long,
    schoolUid: Long,
    permission: Long
  ): Boolean = _dao.personHasPermissionWithSchool(accountPersonUid, schoolUid, permission)

  override
      fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String, personUid: Long,
      permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> {
    val _dataSourceVal = _dao.findAllActiveSchoolWithMemberCountAndLocationName(
      searchBit, personUid, permission, sortOrder)
    // Page size given to the load helper as its limit.
    val _limit = 50
    val _loadHelper = RepositoryLoadHelper<List<SchoolWithMemberCountAndLocation>>(
        _repo,
        false,
        tag = "SchoolDao/findAllActiveSchoolWithMemberCountAndLocationName",
        dataLoadFn = FindAllActiveSchoolLoadHelper(this,
        searchBit,
        personUid,
        permission,
        sortOrder,
        _limit)::invoke
    )
           val _boundaryCallback = RepositoryBoundaryCallback(_loadHelper)
           // Stored under the exact factory being returned; each call creates a new factory and a
           // new entry.
           _dataSourceFactoryToBoundaryCallbackMap[_dataSourceVal] = _boundaryCallback
    return _dataSourceVal
  }

  override suspend fun updateAsync(entity: School): Int {
    // The flag picks which change sequence number is zeroed: master when true, local otherwise.
    val _syncableAndPrimary = _db.getSyncableAndPrimary()
     entity.schoolLastChangedBy = _clientId
    if(_syncableAndPrimary)
      entity.schoolMasterChangeSeqNum = 0L
     else entity.schoolLocalChangeSeqNum = 0L
    // Returns the DAO's result, and the table is marked changed only after the DAO update
    // finishes.
    val _result = _dao.updateAsync(entity)
    _repo.handleTableChanged("School")
    return _result
  }

  override fun insert(entity: School): Long {
     entity.schoolLastChangedBy = _clientId
    // A uid of 0 counts as unassigned and is filled from nextId; a non-zero uid is kept, and the
    // cast throws if _repo is not a DoorDatabaseSyncRepository.
    if(entity.schoolUid == 0L)
      entity.schoolUid = (_repo as DoorDatabaseSyncRepository).nextId(164)
    _dao.insert(entity)
    _repo.handleTableChanged("School")
    // Returns the entity's uid, including one assigned above, not a value from the DAO.
    return entity.schoolUid
  }

  override suspend fun insertAsync(entity: School): Long {
     entity.schoolLastChangedBy = _clientId
    if(entity.schoolUid == 0L)
      entity.schoolUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(164)
    _dao.insertAsync(entity)
    _repo.handleTableChanged("School")
    return entity.schoolUid
  }

  override fun insertList(entityList: List<School>) {
     // Every entity is stamped and given a uid before one insertList call; an empty list still
     // reaches the DAO and handleTableChanged.
     entityList.forEach{
     it.schoolLastChangedBy = _clientId
    if(it.schoolUid == 0L)
      it.schoolUid = (_repo as DoorDatabaseSyncRepository).nextId(164)
     }
    _dao.insertList(entityList)
    _repo.handleTableChanged("School")
  }

  @Throws(InterruptedException::class)
  override fun updateList(entityList: List<School>) {
    // Read once, so all entities in the list get the same sequence field zeroed.
    val _syncableAndPrimary = _db.getSyncableAndPrimary()
     entityList.forEach{
     it.schoolLastChangedBy = _clientId
    if(_syncableAndPrimary)
      it.schoolMasterChangeSeqNum = 0L
     else it.schoolLocalChangeSeqNum = 0L
     }
    _dao.updateList(entityList)
    _repo.handleTableChanged("School")
  }

  /**
   * Synchronous form of updateAsync that returns nothing.
   */
  override fun update(entity: School) {
    val _syncableAndPrimary = _db.getSyncableAndPrimary()
     entity.schoolLastChangedBy = _clientId
    if(_syncableAndPrimary)
      entity.schoolMasterChangeSeqNum = 0L
     else entity.schoolLocalChangeSeqNum = 0L
    _dao.update(entity)
    _repo.handleTableChanged("School")
  }
}
