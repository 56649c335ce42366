/*
 * Wraps a ClazzLogDao so that each read first makes a remote request through RepositoryLoadHelper
 * and then answers from the local Room DAO, and each write stamps sync fields before it delegates.
 * Blocking and suspend queries share one loop: build a helper with a uri, call doRequest, read
 * _dao, and repeat while shouldTryAnotherMirror returns true. Live queries return the local
 * LiveData at once and start the remote request in GlobalScope. The paged query stores a
 * RepositoryBoundaryCallback in a weak map, and getBoundaryCallback finds it again by the factory.
 * Every write method calls handleTableChanged("ClazzLog") after its DAO call.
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
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.HttpClient
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Runs on top of _dao. Reads and writes go to _dao, table-change notices go to _repo, and _db is
 * used only for the client id and the syncableAndPrimary flag.
 */
class ClazzLogDao_Repo(
        
        val _db: RoomDatabase,
        
        val _repo: DoorDatabaseRepository,
        
        val _dao: ClazzLogDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase)->Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: ClazzLogDao_SyncHelper) : ClazzLogDao(), DoorBoundaryCallbackProvider {
        
        
    /**
     * Weak keys let an entry disappear once the factory is no longer referenced elsewhere. Only
     * findByClazzUidAsFactory adds entries.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()
    
    
    /**
     * Not cached. Each read calls _clientIdFn(_db) again, so each write stamps whatever the
     * function returns at that moment.
     */
    val _clientId: Int
    get() = _clientIdFn(_db)

    override fun <T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>) : RepositoryBoundaryCallback<T>? {
        // The cast is unchecked. It returns null for a factory this class never registered, or one
        // whose entry was already collected.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }
    
    override fun replace(entity: ClazzLog) : Long {
        entity.clazzLogLCB = _clientId
        // Only a uid of 0 counts as unset. A nonzero uid from the caller is kept as it is.
        if(entity.clazzLogUid == 0L) {
         entity.clazzLogUid = (_repo as DoorDatabaseSyncRepository).nextId(14) 
        }
        
        
        val _retVal = _dao.replace(entity)
        _repo.handleTableChanged("ClazzLog")
        // Returns the entity's uid rather than _retVal, so the caller gets the id even when nextId
        // assigned it just above.
        return entity.clazzLogUid
    }
    
    @Throws(InterruptedException::class)
    override fun findByUid(uid: Long) : ClazzLog?{
        var _loadHelper = RepositoryLoadHelper<ClazzLog?>(_repo, false,
                uri = "ClazzLogDao/findByUid", loadFn =
                ClazzLogDaoRepoFindByUidLoadHelper(this, uid)::invoke)

        var _dbResult: ClazzLog?
        // Load from the server, then read the local database; retry while another mirror should be tried
        do {
            // runBlocking holds the calling thread until the request ends. Unlike the suspend
            // variants, an exception from doRequest is not caught here and reaches the caller.
            runBlocking { _loadHelper.doRequest() }
            // The local read follows the request on each pass, so the returned row comes from the
            // last pass through the loop.
            _dbResult = _dao.findByUid(uid)

        }
        while(_loadHelper.shouldTryAnotherMirror())

        return _dbResult
    }
    
    override suspend fun findByUidAsync(uid: Long) : ClazzLog?{
        var _loadHelper = RepositoryLoadHelper<ClazzLog?>(_repo, false,
                uri = "ClazzLogDao/findByUidAsync", loadFn =
                {findByUidAsyncLoadHelper(uid, it)})

        var _dbResult: ClazzLog?
        do {
            // The exception is printed and dropped, so the method still returns the local row when
            // the request fails.
            try { _loadHelper.doRequest() }catch(_e: Exception) {println("Caught doRequest exception: $_e")}
            _dbResult = _dao.findByUidAsync(uid)

        }
        while(_loadHelper.shouldTryAnotherMirror())

        return _dbResult
    }
    
    override fun findByUidLive(uid: Long) : LiveData<ClazzLog?>{
        val _result = _dao.findByUidLive(uid)
        // The caller gets the local LiveData without waiting. The request coroutine runs in
        // GlobalScope and is not tied to any lifecycle.
        GlobalScope.launch { findByUidLiveRequest(
                _result, uid) }
        return _result
    }
    
    override fun findByClazzUidAsFactory(clazzUid: Long,
            excludeStatus: Int): DataSource.Factory<Int, ClazzLog>{
        val _result = _dao.findByClazzUidAsFactory(clazzUid, excludeStatus)
        // The 50 passed to the helper is a fixed page size. This helper does not run here; it runs
        // only when the paging layer invokes the boundary callback.
        val _loadHelper = RepositoryLoadHelper<List<ClazzLog>>(_repo, false,
                uri = "ClazzLogDao/findByClazzUidAsFactory", loadFn =
                {FindByClazzUidAsFactoryLoadHelper(this, clazzUid,
                excludeStatus, 50).load(it)})

        // The factory is returned unchanged. The paging layer must pass this same instance to
        // getBoundaryCallback to find the helper.
        _dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_loadHelper)
        return _result
    }
    
    override suspend fun findByClazzUidAsync(clazzUid: Long,
            excludeStatus: Int): List<ClazzLog>?{
        var _loadHelper = RepositoryLoadHelper<List<ClazzLog>?>(_repo, false,
                uri = "ClazzLogDao/findByClazzUidAsync", loadFn =
                {ClazzLogDaoRepoFindByClazzUidAsyncHelper(this, clazzUid, excludeStatus).loadFromWeb(it)})

        var _dbResult: List<ClazzLog>?
        do {
            // As in findByUidAsync, a failed request still falls through to the local query, so
            // the result may be local data only.
            try { _loadHelper.doRequest() }catch(_e: Exception) {println("Caught doRequest exception: $_e")}
            _dbResult = _dao.findByClazzUidAsync(clazzUid, excludeStatus)

        }
        while(_loadHelper.shouldTryAnotherMirror())

        return _dbResult
    }
    
    override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long,
            toTime: Long, excludeStatusFilter: Int,
            limit: Int) : List<ClazzLog>?{
        var _loadHelper = RepositoryLoadHelper<List<ClazzLog>?>(_repo, false,
                uri = "ClazzLogDao/findByClazzUidWithinTimeRangeAsync", loadFn =
                ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncLoadHelper(this, clazzUid,
                fromTime, toTime, excludeStatusFilter, limit)::invoke)

        var _dbResult: List<ClazzLog>?
        do {
            // The limit goes to both the remote helper and the local query, so each side bounds
            // its result the same way.
            try { _loadHelper.doRequest() }catch(_e: Exception) {println("Caught doRequest exception: $_e")}
            _dbResult = _dao.findByClazzUidWithinTimeRangeAsync(clazzUid, fromTime, toTime,
                excludeStatusFilter, limit)

        }
        while(_loadHelper.shouldTryAnotherMirror())

        return _dbResult
    }
    
    override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long,
            excludeStatusFilter: Int, limit: Int) : List<ClazzLog>{
        var _loadHelper = RepositoryLoadHelper<List<ClazzLog>?>(_repo, false,
                uri = "ClazzLogDao/findByClazzUidWithinTimeRange", loadFn =
                {ClazzLogDaoRepoFindByClazzUidWithinTimeRangeLoadHelper(this, clazzUid, fromTime,
                toTime, excludeStatusFilter, limit)(it)})

        var _dbResult: List<ClazzLog>
        do {
            // Blocking like findByUid, with no catch, so a request failure ends the loop with an
            // exception before any local read on that pass.
            runBlocking { _loadHelper.doRequest() }
            _dbResult = _dao.findByClazzUidWithinTimeRange(clazzUid, fromTime, toTime,
                excludeStatusFilter, limit)

        }
        while(_loadHelper.shouldTryAnotherMirror())

        return _dbResult
    }
    
    override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long,
            statusFilter: Int): LiveData<List<ClazzLog>>{
        val _result = _dao.findByClazzUidWithinTimeRangeLive(clazzUid, fromTime, toTime,
                statusFilter)
        // this@ClazzLogDao_Repo is needed because plain this inside launch refers to the coroutine
        // scope, not this repository.
        GlobalScope.launch { ClazzLogDaoRepoFindByClazzUidWithinTimeRangeLive(this@ClazzLogDao_Repo,
                _result, clazzUid, fromTime, toTime, statusFilter).run() }
        return _result
    }
    
    override fun clazzHasScheduleLive(clazzUid: Long, excludeStatusFilter: Int): LiveData<Boolean>{
        // No remote request is made here. The result comes only from the local DAO.
        val _result = _dao.clazzHasScheduleLive(clazzUid, excludeStatusFilter)
        return _result
    }
    
    override fun updateStatusByClazzLogUid(clazzLogUid: Long, newStatus: Int) {
        // Unlike update, no sync fields or client id are stamped. Only the status changes before
        // the table-change notice.
        _dao.updateStatusByClazzLogUid(clazzLogUid, newStatus)
        _repo.handleTableChanged("ClazzLog")
    }
    
    override suspend fun updateAsync(clazzLog: ClazzLog) {
        
        // The flag is read once, before the entity is changed, and decides which of the two
        // counters is reset.
        val _isSyncablePrimary = _db.syncableAndPrimary
        
        clazzLog.clazzLogLCB = _clientId
        // Exactly one counter is zeroed. For example, with syncableAndPrimary true, clazzLogMSQN
        // becomes 0 and clazzLogLCSN keeps the value the caller passed.
        if(_isSyncablePrimary){
         clazzLog.clazzLogMSQN = 0L
        }else{
         clazzLog.clazzLogLCSN = 0L
        }
        val _retVal = _dao.updateAsync(clazzLog)
        _repo.handleTableChanged("ClazzLog")
        
        
         
    }
    
    override fun insert(entity: ClazzLog) : Long {
        entity.clazzLogLCB = _clientId
        if(entity.clazzLogUid == 0L) {
         entity.clazzLogUid = (_repo as DoorDatabaseSyncRepository).nextId(14) 
        }
        
        
        val _retVal = _dao.insert(entity)
        _repo.handleTableChanged("ClazzLog")
        return entity.clazzLogUid
    }
    
    override suspend fun insertAsync(entity: ClazzLog) : Long {
        entity.clazzLogLCB = _clientId
        if(entity.clazzLogUid == 0L) {
         // Same rules as insert, but it suspends on nextIdAsync instead of blocking on nextId.
         entity.clazzLogUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(14) 
        }
        
        
        val _retVal = _dao.insertAsync(entity)
        _repo.handleTableChanged("ClazzLog")
        return entity.clazzLogUid
    }
    
    override fun insertList(entityList: List<ClazzLog>) {
         // Each entity with uid 0 gets its own nextId call before a single insertList call.
         // Entities that already have a uid keep it.
         entityList.forEach {
            it.clazzLogLCB = _clientId
            if(it.clazzLogUid == 0L) {
                it.clazzLogUid = (_repo as DoorDatabaseSyncRepository).nextId(14) 
            }
            
        }
        
        val _retVal = _dao.insertList(entityList)
        // A single notice covers the whole list, whatever its size, and it is sent even when the
        // list is empty.
        _repo.handleTableChanged("ClazzLog")
        
    }
    
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<ClazzLog>){
        val _isSyncablePrimary = _db.syncableAndPrimary
         // The flag is read once outside the loop, so every entity in the list takes the same
         // branch.
         entityList.forEach {
            it.clazzLogLCB = _clientId
            if(_isSyncablePrimary){
             it.clazzLogMSQN = 0L
            }else{
             it.clazzLogLCSN = 0L
            }
            
        }
        val _retVal = _dao.updateList(entityList)
        _repo.handleTableChanged("ClazzLog")
        
        
         
    }
    
    override fun update(entity: ClazzLog) {
        
        // Blocking twin of updateAsync with the same stamping rules.
        val _isSyncablePrimary = _db.syncableAndPrimary
        
        entity.clazzLogLCB = _clientId
        if(_isSyncablePrimary){
         entity.clazzLogMSQN = 0L
        }else{
         entity.clazzLogLCSN = 0L
        }
        val _retVal = _dao.update(entity)
        _repo.handleTableChanged("ClazzLog")
        
        
         
    }
    
}
