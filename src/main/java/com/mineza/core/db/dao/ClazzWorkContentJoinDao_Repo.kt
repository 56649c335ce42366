/*
 * Wraps a local ClazzWorkContentJoinDao so that reads and writes also go through the repository.
 * Query methods build a RepositoryLoadHelper, try a network request, then read the local DAO, and
 * loop while the helper says another mirror should be tried. Write methods stamp the entities,
 * write locally, then report the table change to the repository. The paged query does no request
 * itself: it stores a boundary callback in a weak map, and getBoundaryCallback looks it up by the
 * same factory instance.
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
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

import io.ktor.client.HttpClient

import java.util.WeakHashMap

class ClazzWorkContentJoinDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ClazzWorkContentJoinDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: ClazzWorkContentJoinDao_SyncHelper)
        : ClazzWorkContentJoinDao(), DoorBoundaryCallbackProvider {

/**
 * Keys are held weakly, so a boundary callback stays reachable only while its DataSource.Factory
 * is strongly referenced elsewhere.
 */
val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

/**
 * Returns null for any factory not produced by findAllContentByClazzWorkUidDF on this instance, or
 * one whose entry has already been collected; the unchecked cast relies on each stored callback
 * matching its factory's item type.
 */
override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>?{
    return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
}

/**
 * Not cached: every read calls _clientIdFn again with _db.
 */
val _clientId : Int
    get() = _clientIdFn(_db)

override suspend fun findByUidAsync(clazzWorkContentJoinUid: Long): ClazzWorkContentJoin? {
    var _result : ClazzWorkContentJoin? = null
    val _loadHelper = RepositoryLoadHelper(
            _repo,
            false,
            dbVersionDbFnName = "ClazzWorkContentJoinDao/findByUidAsync",
            loadFn = ClazzWorkContentJoinDaoRepoFindByUidAsyncLoadHelper(this, clazzWorkContentJoinUid)::invoke
            )
    // Load from the network, then read locally; repeat while another mirror should be tried
    do{
        // Exceptions from the request are printed and swallowed, so the local read below still
        // runs; offline, the caller gets whatever is already stored.
        try { _loadHelper.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") }
        // The result always comes from the local DAO, where the load helper stores the join it
        // fetched; if nothing is stored locally this is null.
        _result = _dao.findByUidAsync(clazzWorkContentJoinUid)
    }while(_loadHelper.shouldTryAnotherMirror())

    // Holds the local read from the last loop pass only.
    return _result
}

override suspend fun deactivateJoin(clazzWorkContentJoinUid: Long) : Int{
    val _result = _dao.deactivateJoin(
            clazzWorkContentJoinUid = clazzWorkContentJoinUid)
    // Notifies only when rows were affected; a uid with no matching row returns 0 and triggers no
    // table-change event.
    if(_result > 0) {
        _repo.handleTableChanged("ClazzWorkContentJoin")
    }
    return _result
}

override suspend fun findAllContentByClazzWorkUidAsync(clazzWorkUid: Long, personUid: Long): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
    var _result : List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>
    val _loadHelper = RepositoryLoadHelper(
            _repo,
            false,
            dbVersionDbFnName = "ClazzWorkContentJoinDao/findAllContentByClazzWorkUidAsync",
            loadFn = FindAllContentLoadHelper(this, clazzWorkUid, personUid)::invoke
            )
    // Load from the network, then read locally; repeat while another mirror should be tried
    do{
        try { _loadHelper.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") }
        // As in findByUidAsync, the list is read locally after each request attempt, whether that
        // attempt succeeded or failed.
        _result = _dao.findAllContentByClazzWorkUidAsync(clazzWorkUid, personUid)
    }while(_loadHelper.shouldTryAnotherMirror())

    return _result
}

override fun findAllContentByClazzWorkUidDF(clazzWorkUid: Long, personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
    val _dataSource = _dao.findAllContentByClazzWorkUidDF(clazzWorkUid, personUid)
    // Passed to loadHelper as the page size for each load the boundary callback starts.
    val _loadLimit = 50
    val _loadHelper = RepositoryLoadHelper(
            _repo,
            false,
            dbVersionDbFnName = "ClazzWorkContentJoinDao/findAllContentByClazzWorkUidDF",
            loadFn = { loadHelper(it, clazzWorkUid, personUid, _loadLimit) }
            )
    // The same factory instance is the key, so calling again with a factory the DAO reuses
    // replaces its earlier callback.
    _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(_loadHelper)
    return _dataSource
}

override suspend fun updateInActiveByClazzWorkQuestionUid(uid: Long, active: Boolean) {
    _dao.updateInActiveByClazzWorkQuestionUid(
            uid = uid,
            active = active)
    // Unlike deactivateJoin, this notifies the repository unconditionally, without checking how
    // many rows changed.
    _repo.handleTableChanged("ClazzWorkContentJoin")
}

override fun insert(entity: ClazzWorkContentJoin): Long {
    // The client id overwrites any value the caller already set.
    entity.clazzWorkContentJoinLCB = _clientId
    // A uid of 0 counts as unassigned; any other uid is kept. The cast throws ClassCastException
    // if _repo is not a DoorDatabaseSyncRepository.
    if(entity.clazzWorkContentJoinUid == 0L) {
        entity.clazzWorkContentJoinUid = (_repo as DoorDatabaseSyncRepository).nextId(204)
    }
    
    _dao.insert(entity)
    _repo.handleTableChanged("ClazzWorkContentJoin")
    // Returns the caller's uid or the one assigned above, not the value returned by _dao.insert.
    return entity.clazzWorkContentJoinUid
}

override suspend fun insertAsync(entity: ClazzWorkContentJoin): Long {
    entity.clazzWorkContentJoinLCB = _clientId
    if(entity.clazzWorkContentJoinUid == 0L) {
        entity.clazzWorkContentJoinUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(204)
    }
    
    _dao.insertAsync(entity)
    _repo.handleTableChanged("ClazzWorkContentJoin")
    return entity.clazzWorkContentJoinUid
}

override fun insertList(entityList: List<ClazzWorkContentJoin>) {
    // Each entity with uid 0 gets its own nextId call; a list of three new joins makes three
    // calls.
    entityList.forEach {
        it.clazzWorkContentJoinLCB = _clientId
        if(it.clazzWorkContentJoinUid == 0L) {
            it.clazzWorkContentJoinUid = (_repo as DoorDatabaseSyncRepository).nextId(204)
        }
        
    }
    _dao.insertList(entityList)
    _repo.handleTableChanged("ClazzWorkContentJoin")
}

override fun updateList(entityList: List<ClazzWorkContentJoin>) {
    // Checked once before the loop, so every entity in the list gets the same sequence-number
    // field reset.
    val _isSyncableAndPrimary = getSyncableAndPrimary(_db)
    entityList.forEach {
        it.clazzWorkContentJoinLCB = _clientId
        // On a syncable primary database the MCSN field is zeroed; otherwise the LCSN field is
        // zeroed, and the other field keeps its value.
        if(_isSyncableAndPrimary) {
            it.clazzWorkContentJoinMCSN = 0
        }else {
            it.clazzWorkContentJoinLCSN = 0
        }
    }
    _dao.updateList(entityList)
    _repo.handleTableChanged("ClazzWorkContentJoin")
}

override fun update(entity: ClazzWorkContentJoin) {
    // Same stamping as updateList, applied to a single entity.
    val _isSyncableAndPrimary = getSyncableAndPrimary(_db)
    entity.clazzWorkContentJoinLCB = _clientId
    if(_isSyncableAndPrimary) {
        entity.clazzWorkContentJoinMCSN = 0
    }else {
        entity.clazzWorkContentJoinLCSN = 0
    }
    _dao.update(entity)
    _repo.handleTableChanged("ClazzWorkContentJoin")
}

override suspend fun insertListAsync(entityList: List<ClazzWorkContentJoin>) {
    entityList.forEach {
        it.clazzWorkContentJoinLCB = _clientId
        if(it.clazzWorkContentJoinUid == 0L) {
            // Uid assignment here uses nextId, as in insertList.
            it.clazzWorkContentJoinUid = (_repo as DoorDatabaseSyncRepository).nextId(204)
        }
        
    }
    _dao.insertListAsync(entityList)
    _repo.handleTableChanged("ClazzWorkContentJoin")
}

override suspend fun updateListAsync(entityList: List<ClazzWorkContentJoin>) {
    val _isSyncableAndPrimary = getSyncableAndPrimary(_db)
    entityList.forEach {
        it.clazzWorkContentJoinLCB = _clientId
        if(_isSyncableAndPrimary) {
            it.clazzWorkContentJoinMCSN = 0
        }else {
            it.clazzWorkContentJoinLCSN = 0
        }
    }
    // Both list-update methods write the whole list in one DAO call and then send a single
    // table-change notification.
    _dao.updateListAsync(entityList)
    _repo.handleTableChanged("ClazzWorkContentJoin")
}



}
