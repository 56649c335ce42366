/*
 * Wraps a local Clazz DAO so that queries and writes pass through a repository layer. Most
 * one-shot reads build a RepositoryLoadHelper, run its request, then query the local DAO,
 * repeating while the helper asks to try another mirror, so the value returned always comes from
 * the local database. LiveData reads return the local LiveData at once and start a background load
 * in GlobalScope. Paged reads store a RepositoryBoundaryCallback in a weak map, and
 * getBoundaryCallback later looks it up by data source factory. Entity writes stamp
 * clazzLastChangedBy with the current client id and zero a change sequence field or assign a uid,
 * call the DAO, then report the Clazz table as changed.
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
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Repository wrapper around ClazzDao: reads first try to load from a remote mirror and then query
 * the local DAO; writes stamp change tracking fields and notify the repository of table changes.
 */
class ClazzDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ClazzDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ClazzDao_SyncHelper
) : ClazzDao(), DoorBoundaryCallbackProvider {
    
    // Evaluated on every access so the current client id of the database is always used
    val _clientId: Int
        get() = _clientIdFn(_db)
    
    /**
     * Keys are held weakly, so an entry can be dropped once its factory is no longer strongly
     * reachable elsewhere; entries are added only by findAllClazzesBySchoolLive and
     * findClazzesWithPermission.
     */
    val _dataSourceFactoryToBoundaryCallbackMap =
            WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()
    
    /**
     * Returns null for a factory that was never registered here or whose entry has been collected;
     * the cast is unchecked, so T must match the item type the factory was registered with.
     */
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
            RepositoryBoundaryCallback<T>? = _dataSourceFactoryToBoundaryCallbackMap[dataSource] as
            RepositoryBoundaryCallback<T>?
    
    override fun findByUid(uid: Long): Clazz? {
        // Blocks the calling thread with runBlocking on each attempt; unlike the suspend variants,
        // an exception thrown by doRequest is not caught here and propagates to the caller.
        var _result: Clazz?
        val _resultLoadHelper = RepositoryLoadHelper<Clazz?>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findByUid",
            default = ClazzDao_RepoFindByUidLoadHelper(this, uid)::invoke
        )
        // Each pass asks the helper to load, then reads the local table; the loop continues while
        // shouldTryAnotherMirror returns true, and the local read from the final pass is returned.
        do {
            runBlocking {
                _resultLoadHelper.doRequest()
            }
            _result = _dao.findByUid(uid)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    /**
     * The local LiveData is returned before any remote work starts; findByUidLiveLoad runs in
     * GlobalScope, so it is not tied to any lifecycle and keeps running after observers go away.
     */
    override fun findByUidLive(uid: Long): LiveData<Clazz?> {
        val _result = _dao.findByUidLive(uid)
        GlobalScope.launch {
            findByUidLiveLoad(_result, uid)
        }
        return _result 
    }
    
    /**
     * Runs doRequest in the caller's coroutine and prints and swallows any Exception it throws, so
     * a failed load still falls through to the local query and the mirror check.
     */
    override suspend fun findByClazzCode(code: String): Clazz? {
        var _result: Clazz?
        val _resultLoadHelper = RepositoryLoadHelper<Clazz?>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findByClazzCode",
            default = { findByClazzCodeLoadHelper(it, code) }
        )
        do {
            try {
                _resultLoadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findByClazzCode(code)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    /**
     * Returns the local LiveData immediately and leaves loading to FindAllLiveRequest in a
     * GlobalScope coroutine.
     */
    override fun findAllLive(): LiveData<List<Clazz>> {
        val _result = _dao.findAllLive()
        GlobalScope.launch {
            FindAllLiveRequest(this@ClazzDao_Repo, _result).invokeSuspend()
        }
        return _result 
    }
    
    /**
     * Blocking read with the same load-then-query loop as findByUid; exceptions from doRequest
     * reach the caller.
     */
    override fun findAll(): List<Clazz> {
        var _result: List<Clazz>
        val _resultLoadHelper = RepositoryLoadHelper<List<Clazz>>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findAll",
            default = ClazzDaoRepoFindAllLoadHelper1(this)::invoke
        )
        do {
            runBlocking {
                _resultLoadHelper.doRequest()
            }
            _result = _dao.findAll()
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    /**
     * Suspend form of findByUid; load failures are printed and the local row, or null, is still
     * returned.
     */
    override suspend fun findByUidAsync(uid: Long): Clazz? {
        var _result: Clazz?
        val _resultLoadHelper = RepositoryLoadHelper<Clazz?>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findByUidAsync",
            default = FindByUidAsyncLoadHelper(this, uid)::load
        )
        do {
            try {
                _resultLoadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findByUidAsync(uid)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    /**
     * Same swallow-and-fall-back loop, returning the local join of the class with its holiday
     * calendar and school.
     */
    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long):
            ClazzWithHolidayCalendarAndSchool? {
        var _result: ClazzWithHolidayCalendarAndSchool?
        val _resultLoadHelper = RepositoryLoadHelper<ClazzWithHolidayCalendarAndSchool?>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findByUidWithHolidayCalendarAsync",
            default = ClazzDao_RepoFindByUidWithHolidayCalendarLoadHelper(this, uid)::load
        )
        do {
            try {
                _resultLoadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findByUidWithHolidayCalendarAsync(uid)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    override suspend fun updateAsync(entity: Clazz): Int {
        var _result: Int
        // Read once before stamping, so the choice of which sequence field to zero is fixed for
        // the whole call.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.clazzLastChangedBy = _clientId
        // Only one sequence field is zeroed; the other keeps whatever the caller set. Example:
        // with syncableAndPrimary true, an entity with clazzMasterChangeSeqNum 42 and
        // clazzLocalChangeSeqNum 7 is written with 0 and 7.
        if(_isSyncablePrimary) {
            entity.clazzMasterChangeSeqNum = 0L
        }else {
            entity.clazzLocalChangeSeqNum = 0L
        }
        _result = _dao.updateAsync(entity)
        // Reported only after the DAO update returns, so it is skipped if the update throws.
        _repo.handleTableChanged("Clazz")
        return _result
    }
    
    override suspend fun findAllClazzesBySchool(schoolUid: Long): List<Clazz> {
        var _result: List<Clazz>
        val _resultLoadHelper = RepositoryLoadHelper<List<Clazz>>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findAllClazzesBySchool",
            default = ClazzDaoRepoFindAllClazzesBySchoolLoadHelper1(this, schoolUid)::invoke
        )
        do {
            try {
                _resultLoadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findAllClazzesBySchool(schoolUid)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    /**
     * Nothing is requested here: the helper is only wrapped in a RepositoryBoundaryCallback that
     * is stored against the returned factory, for the paging side to use through
     * getBoundaryCallback.
     */
    override fun findAllClazzesBySchoolLive(schoolUid: Long): DataSource.Factory<Int, Clazz> {
        val _result = _dao.findAllClazzesBySchoolLive(schoolUid)
        val _dataSourceLoadHelper = RepositoryLoadHelper<List<Clazz>>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findAllClazzesBySchoolLive",
            default = FindAllClazzesBySchoolLiveLoadHelper(this, schoolUid, 50)::invoke
        )
        // Keyed by this exact factory instance, so getBoundaryCallback finds the callback only
        // when it is given the same object returned below.
        _dataSourceFactoryToBoundaryCallbackMap[_result] =
                RepositoryBoundaryCallback(_dataSourceLoadHelper)
        return _result 
    }
    
    /**
     * Passes straight to the DAO without stamping clazzLastChangedBy or any sequence number, then
     * reports the Clazz table as changed.
     */
    override suspend fun updateSchoolOnClazzUid(clazzUid: Long, schoolUid: Long) {
        val _result = _dao.updateSchoolOnClazzUid(clazzUid, schoolUid)
        _repo.handleTableChanged("Clazz")
        return _result
    }
    
    override fun findClazzesWithPermission(
        searchQuery: String,
        personUid: Long,
        excludeSelectedClazzList: List<Long>,
        excludeSchoolUid: Long,
        sortOrder: Int,
        filter: Int,
        currentTime: Long,
        permission: Long,
        selectedSchool: Long
    ): DataSource.Factory<Int, ClazzWithListDisplayDetails> {
        // All nine query arguments go both to the DAO and to the load helper, so changing the
        // signature means keeping both argument lists in the same order.
        val _result = _dao.findClazzesWithPermission(searchQuery,
                personUid, excludeSelectedClazzList, excludeSchoolUid, sortOrder, filter,
                currentTime, permission, selectedSchool)
        val _dataSourceLoadHelper = RepositoryLoadHelper<List<ClazzWithListDisplayDetails>>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findClazzesWithPermission",
            default = ClazzDaoRepoFindClazzesWithPermissionLoadHelper(this, searchQuery, personUid,
                    excludeSelectedClazzList, excludeSchoolUid, sortOrder, filter, currentTime,
                    permission, selectedSchool, 50)::invoke
        )
        // Registered exactly as in findAllClazzesBySchoolLive, and subject to the same weak-key
        // lifetime.
        _dataSourceFactoryToBoundaryCallbackMap[_result] =
                RepositoryBoundaryCallback(_dataSourceLoadHelper)
        return _result 
    }
    
    /**
     * Local only: there is no remote load and no table-change report.
     */
    override suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> {
        val _result = _dao.getClassNamesFromListOfIds(ids)
        return _result
    }
    
    /**
     * Blocking load-then-query loop for name lookups; doRequest exceptions propagate.
     */
    override fun findByClazzName(name: String): List<Clazz> {
        var _result: List<Clazz>
        val _resultLoadHelper = RepositoryLoadHelper<List<Clazz>>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/findByClazzName",
            default = ClazzDaoRepoFindByClazzNameLoadHelper(this, name)::invoke
        )
        do {
            runBlocking {
                _resultLoadHelper.doRequest()
            }
            _result = _dao.findByClazzName(name)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    /**
     * Delegates the recalculation to the DAO, with no entity stamping, and then reports the Clazz
     * table as changed.
     */
    override suspend fun updateClazzAttendanceAverageAsync(clazzUid: Long) {
        val _result = _dao.updateClazzAttendanceAverageAsync(clazzUid)
        _repo.handleTableChanged("Clazz")
        return _result
    }
    
    override suspend fun personHasPermissionWithClazz(
        accountPersonUid: Long,
        clazzUid: Long,
        permission: Long
    ): Boolean {
        // The permission check reads the local database only, so it reflects whatever has already
        // been synced.
        val _result = _dao.personHasPermissionWithClazz(accountPersonUid, clazzUid, permission)
        return _result
    }
    
    override fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long):
            LiveData<ClazzWithDisplayDetails?> {
        val _result = _dao.getClazzWithDisplayDetails(clazzUid, currentTime)
        // Starts a one-off background load for the display details, passing the same clazzUid and
        // currentTime that the local query used.
        GlobalScope.launch {
            ClazzDaoRepoGetClazzWithDisplayDetails1(this@ClazzDao_Repo, _result, clazzUid, currentTime).invoke()
        }
        return _result 
    }
    
    override fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long):
            List<ClazzWithHolidayCalendarAndSchool> {
        var _result: List<ClazzWithHolidayCalendarAndSchool>
        val _resultLoadHelper = RepositoryLoadHelper<List<ClazzWithHolidayCalendarAndSchool>>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy =
                "ClazzDao/findClazzesWithEffectiveHolidayCalendarAndFilter",
            default = ClazzDaoRepoEffectiveHolidayCalendarLoadHelper(this, filterUid)::load
        )
        do {
            // Blocks the calling thread on each attempt, and any doRequest exception propagates
            // out of the loop.
            runBlocking {
                _resultLoadHelper.doRequest()
            }
            _result = _dao.findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    /**
     * Suspend load-then-query loop; the default lambda forwards the helper's argument together
     * with clazzUid to loadHelper.
     */
    override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? {
        var _result: ClazzWithSchool?
        val _resultLoadHelper = RepositoryLoadHelper<ClazzWithSchool?>(
            repo = _repo,
            loadFromDbFirst = false,
            tearDownNodesMirroredBy = "ClazzDao/getClazzWithSchool",
            default = { loadHelper(it, clazzUid) }
        )
        do {
            try {
                _resultLoadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.getClazzWithSchool(clazzUid)
        } while(_resultLoadHelper.shouldTryAnotherMirror())
        return _result 
    }
    
    override fun insert(entity: Clazz): Long {
        var _result: Long
        entity.clazzLastChangedBy = _clientId
        // A uid of 0 means unassigned, and a new one is taken from the repository, which must be a
        // DoorDatabaseSyncRepository or the cast throws ClassCastException. A nonzero uid is kept
        // as given.
        if(entity.clazzUid == 0L) {
            entity.clazzUid = (_repo as DoorDatabaseSyncRepository).nextId(6)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("Clazz")
        // Returns the entity's uid rather than the DAO's return value. Example: clazzUid 0 returns
        // the value from nextId(6), while clazzUid 17 returns 17.
        _result = entity.clazzUid
        return _result
    }
    
    override suspend fun insertAsync(entity: Clazz): Long {
        var _result: Long
        // Unlike update, insert stamps only clazzLastChangedBy and leaves both sequence fields as
        // the caller set them.
        entity.clazzLastChangedBy = _clientId
        if(entity.clazzUid == 0L) {
            // Same uid rule as insert, but the id is fetched through the suspending nextIdAsync.
            entity.clazzUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(6)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("Clazz")
        _result = entity.clazzUid
        return _result
    }
    
    override fun insertList(entityList: List<Clazz>) {
        // Items are mutated in place before the single batch DAO call, so the caller's objects
        // carry the assigned uids afterwards. An empty list still reaches the DAO and still
        // reports a table change.
        entityList.forEach { _item ->
            _item.clazzLastChangedBy = _clientId
            if(_item.clazzUid == 0L) {
                _item.clazzUid = (_repo as DoorDatabaseSyncRepository).nextId(6)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("Clazz")
    }
    
    override fun updateList(entityList: List<Clazz>) {
        // Read once for the whole list, so every item gets the same sequence field zeroed.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach { _item ->
            _item.clazzLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                _item.clazzMasterChangeSeqNum = 0L
            }else {
                _item.clazzLocalChangeSeqNum = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("Clazz")
    }
    
    override fun update(entity: Clazz) {
        // Same stamping rule as updateAsync, applied through the blocking DAO update.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.clazzLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.clazzMasterChangeSeqNum = 0L
        }else {
            entity.clazzLocalChangeSeqNum = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("Clazz")
    }
    
    override suspend fun insertListAsync(entityList: List<Clazz>) {
        // Same per-item stamping and uid assignment as insertList, using the blocking nextId for
        // each item with a zero uid.
        entityList.forEach { _item ->
            _item.clazzLastChangedBy = _clientId
            if(_item.clazzUid == 0L) {
                _item.clazzUid = (_repo as DoorDatabaseSyncRepository).nextId(6)
            }
        }
        _dao.insertListAsync(entityList)
        _repo.handleTableChanged("Clazz")
    }
    
    override suspend fun updateListAsync(entityList: List<Clazz>) {
        // Same per-item stamping as updateList, followed by the suspending batch update and a
        // single table-change report.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach { _item ->
            _item.clazzLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                _item.clazzMasterChangeSeqNum = 0L
            }else {
                _item.clazzLocalChangeSeqNum = 0L
            }
        }
        _dao.updateListAsync(entityList)
        _repo.handleTableChanged("Clazz")
    }
}
