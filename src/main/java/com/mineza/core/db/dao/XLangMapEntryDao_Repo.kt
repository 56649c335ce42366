/*
 * Wraps the XLangMapEntry DAO so that reads first try a remote load and writes carry sync
 * bookkeeping. Each read builds a RepositoryLoadHelper and runs its request. It then reads the
 * local DAO and repeats both steps while the helper asks for another mirror. Each write stamps the
 * client id into the entity and, on insert, allocates a uid when none is set. On update it zeroes
 * one change sequence number instead. It then delegates to the DAO and reports the table change to
 * the repository.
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
import com.mineza.lib.db.entities.XLangMapEntry

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

class XLangMapEntryDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: XLangMapEntryDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
    val _syncHelper: XLangMapEntryDao_SyncHelper)
    : XLangMapEntryDao(),
    DoorBoundaryCallbackProvider{

    /**
     * Recomputed from _db on every access, so each write stamps whatever _clientIdFn returns at
     * that moment.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Keys are held weakly, so an entry can disappear once its data source factory is no longer
     * referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, out Any>, RepositoryBoundaryCallback<out Any>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // Returns null for a factory with no entry; the cast is unchecked and assumes the stored
        // callback was registered for the same T.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?}


    override  suspend fun getValuesWithListOfId( ids: List<Int>): List<XLangMapEntry> {

        // The loader receives the helper's argument together with the requested ids.
        val _loadHelper  = RepositoryLoadHelper<List<XLangMapEntry>>(
            dbOrRepository = _repo as DoorDatabaseRepository,
            checkTableName = "XLangMapEntryDao/getValuesWithListOfId",
            useClientSyncStatusEndpoint = false,
            httpResultLoader = { loadXLangMapEntries(it, ids) })
        var _dbResult: List<XLangMapEntry>
        // Keep loading while the helper asks to try another mirror
        do {
          // A failed request is printed and swallowed, so the local read below still runs and the
          // caller gets stored rows instead of an exception.
          try{  _loadHelper.doRequest()
          }catch(_e: Exception) {
            println("Caught doRequest exception: $_e")
          }

          
          // The returned value always comes from the local DAO, never directly from the HTTP
          // result.
          _dbResult = _dao.getValuesWithListOfId( ids)
          // If this is true, the request and the local read are both repeated; only the last local
          // result is returned.
          val shouldTryAnotherMirror = _loadHelper.shouldTryAnotherMirror()
        } while(shouldTryAnotherMirror)
        return _dbResult


    }


    override  fun getXLangMapFromVerb( verbUid: Long, langMapUid: Long): XLangMapEntry? {

        val _loadHelper = RepositoryLoadHelper<XLangMapEntry?>(
            dbOrRepository = _repo as DoorDatabaseRepository,
            checkTableName = "XLangMapEntryDao/getXLangMapFromVerb",
            useClientSyncStatusEndpoint = false,
            httpResultLoader = XLangMapEntryDao_Repo_getXLangMapFromVerb_loadHelper_1(this, verbUid, langMapUid)::invoke)
        var _dbResult: XLangMapEntry?
        do {
          // runBlocking is needed because this override is not suspend; it blocks the calling
          // thread until the request finishes or fails.
          runBlocking{ try { _loadHelper.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") } }

          
          _dbResult = _dao.getXLangMapFromVerb( verbUid, langMapUid)
          val shouldTryAnotherMirror = _loadHelper.shouldTryAnotherMirror()
        } while(shouldTryAnotherMirror)
        return _dbResult


    }


    override  fun getXLangMapFromObject( objectUid: Long, langMapUid: Long): XLangMapEntry? {

        val _loadHelper = RepositoryLoadHelper<XLangMapEntry?>(
            dbOrRepository = _repo as DoorDatabaseRepository,
            checkTableName = "XLangMapEntryDao/getXLangMapFromObject",
            useClientSyncStatusEndpoint = false,
            httpResultLoader = { loadXLangMapFromObject(it, objectUid, langMapUid) })
        var _dbResult: XLangMapEntry?
        do {
          // Blocks the calling thread in the same way as the verb lookup above.
          runBlocking{_getXLangMapFromObjectLoadHelperDoRequest(_loadHelper)}

          
          _dbResult = _dao.getXLangMapFromObject( objectUid, langMapUid)
          val shouldTryAnotherMirror = _loadHelper.shouldTryAnotherMirror()
        } while(shouldTryAnotherMirror)
        return _dbResult


    }


    override fun insert(entity: XLangMapEntry ): Long {

entity.statementLangMapLcb = _clientId
// A uid of 0 means unassigned and gets a fresh id from nextId(74); a nonzero uid is kept as given.
if( entity.statementLangMapUid == 0L) {
  entity.statementLangMapUid = (_repo as DoorDatabaseSyncRepository).nextId(74)
}
_dao.insert( entity)
// Reported only after the DAO write returns, so a throwing insert skips the notification.
_repo.handleTableChanged("XLangMapEntry")
// Returns the entity's uid rather than the DAO's result, e.g. a new entity passed with uid 0 comes
// back with its allocated id.
return entity.statementLangMapUid
    }

    override suspend fun insertAsync(entity: XLangMapEntry ): Long {

entity.statementLangMapLcb = _clientId
if( entity.statementLangMapUid == 0L) {
  entity.statementLangMapUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(74)
}
_dao.insertAsync( entity)
_repo.handleTableChanged("XLangMapEntry")
return entity.statementLangMapUid
    }

    override fun insertList(entityList: List<XLangMapEntry> ) {

entityList.forEach { 
  it.statementLangMapLcb = _clientId
  if( it.statementLangMapUid == 0L) {
    // Each entity with uid 0 triggers its own nextId call; for an empty list the DAO and the
    // change notification are still called.
    it.statementLangMapUid = (_repo as DoorDatabaseSyncRepository).nextId(74)
  }
}
_dao.insertList( entityList)
_repo.handleTableChanged("XLangMapEntry")
    }

    override fun updateList(entityList: List<XLangMapEntry> ) {

// Read once per call and applied to every entity in the list.
val _isSyncablePrimary = _db.getSyncableAndPrimary()
entityList.forEach { 
  it.statementLangMapLcb = _clientId
  if(_isSyncablePrimary) {
    // On a syncable primary the master sequence number is reset, otherwise the local one, which
    // presumably marks the row as changed on that side.
    it.statementLangMapMasterCsn = 0
  }else {
    it.statementLangMapLocalCsn = 0
  }
}
_dao.updateList( entityList)
_repo.handleTableChanged("XLangMapEntry")
    }

    override fun update(entity: XLangMapEntry ) {

val _isSyncablePrimary = _db.getSyncableAndPrimary()
entity.statementLangMapLcb = _clientId
// Same rule as updateList: primary zeroes the master number, any other database the local one.
if(_isSyncablePrimary) {
  entity.statementLangMapMasterCsn = 0
}else {
  entity.statementLangMapLocalCsn = 0
}
_dao.update( entity)
_repo.handleTableChanged("XLangMapEntry")
    }


}
