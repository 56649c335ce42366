/*
 * Every read except the recursive one wraps a load function in a RepositoryLoadHelper and loops:
 * request, read the local DAO, and repeat while the helper asks for another mirror. It returns the
 * last local read, and most of these loops catch and print request failures. The non-suspending
 * reads block their thread with runBlocking for each request. Every write except
 * moveListOfEntriesToNewParent sets cepcjLastChangedBy to the current client id. Inserts then
 * assign a uid when it is still 0, and updates zero one change sequence number. Each write goes
 * through _dao and then reports the table change to _repo.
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
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import io.ktor.client.HttpClient
import java.util.WeakHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/**
 * Repository wrapper around ContentEntryParentChildJoinDao: reads first load from the server into the
 * local database through the load helpers written against this class, then query the local DAO;
 * writes stamp the change tracking fields and notify the repository of the table change.
 */
class ContentEntryParentChildJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryParentChildJoinDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ContentEntryParentChildJoinDao_SyncHelper
) : ContentEntryParentChildJoinDao(), DoorBoundaryCallbackProvider {

    // Evaluated on every access so the current client id of the database is always used
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Maps a paged data source factory to its boundary callback. Keys are weakly held, so an entry
     * disappears once its factory is no longer referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap =
            WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Returns null when no callback is stored for this factory; the cast to
     * RepositoryBoundaryCallback<T> is unchecked.
     */
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
            RepositoryBoundaryCallback<T>? = _dataSourceFactoryToBoundaryCallbackMap[dataSource] as
            RepositoryBoundaryCallback<T>?

    override fun publicContentEntryParentChildJoins(): List<ContentEntryParentChildJoin> {
        var _result: List<ContentEntryParentChildJoin>
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryParentChildJoinDao/publicContentEntryParentChildJoins",
                loadFn = ContentEntryParentChildJoinDao_Repo_publicContentEntryParentChildJoins_loadHelper1(this)::invoke)
        // The request and the local read repeat as a pair for as long as shouldTryAnotherMirror
        // returns true.
        do {
            // runBlocking holds the calling thread until the request ends, because this override
            // is not a suspend function.
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    // A failed request is only printed, and the local query below still runs,
                    // returning whatever rows are already stored.
                    println("Caught doRequest exception: $_e")
                }
            }
            // The result always comes from the local database, read after the request has had its
            // chance to store server rows.
            _result = _dao.publicContentEntryParentChildJoins()
        } while(_loadHelper.shouldTryAnotherMirror())
        // Only the result of the last pass is returned.
        return _result
    }

    override fun all(): List<ContentEntryParentChildJoin> {
        var _result: List<ContentEntryParentChildJoin>
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryParentChildJoinDao/all") { _endpointToTry ->
            repoAllLoadHelper(_endpointToTry)
        }
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _result = _dao.all()
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    override fun findParentByChildUuids(childEntryContentUid: Long): ContentEntryParentChildJoin? {
        var _result: ContentEntryParentChildJoin?
        val _loadHelper = Ref.ObjectRef<RepositoryLoadHelper<*>>()
        // The helper sits in a Ref.ObjectRef that findParentByChildUuidsRequest receives, and the
        // loop condition reads element from the same holder.
        _loadHelper.element = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryParentChildJoinDao/findParentByChildUuids") { _endpointToTry ->
            loadParentByChildUuids(_endpointToTry, childEntryContentUid)
        }
        do {
            // findParentByChildUuidsRequest only logs a failed request.
            runBlocking {
                findParentByChildUuidsRequest(_loadHelper)
            }
            // Returns null when no local join has this child, even after a successful request.
            _result = _dao.findParentByChildUuids(childEntryContentUid)
        } while(_loadHelper.element.shouldTryAnotherMirror())
        return _result
    }

    override fun findListOfParentsByChildUuid(childEntryContentUid: Long): List<ContentEntryParentChildJoin> {
        var _result: List<ContentEntryParentChildJoin>
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryParentChildJoinDao/findListOfParentsByChildUuid") { _endpointToTry ->
            findListOfParentsByChildUuidLoadHelper(_endpointToTry, childEntryContentUid)
        }
        do {
            runBlocking {
                ContentEntryParentChildJoinDao_Repo_findListOfParentsByChildUuid_1(_loadHelper)
            }
            _result = _dao.findListOfParentsByChildUuid(childEntryContentUid)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    override fun findListOfChildsByParentUuid(parentUid: Long): List<ContentEntryParentChildJoin> {
        var _result: List<ContentEntryParentChildJoin>
        // The load lambda captures parentUid, so every endpoint tried is asked for the same
        // parent's children.
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryParentChildJoinDao/findListOfChildsByParentUuid") { _endpointToTry ->
            ContentEntryParentChildJoinDao_Repo_findListOfChildsByParentUuid_loadHelper_1(this,
                    parentUid, _endpointToTry)
        }
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _result = _dao.findListOfChildsByParentUuid(parentUid)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    override fun findJoinByParentChildUuids(parentUid: Long, childUid: Long): ContentEntryParentChildJoin? {
        var _result: ContentEntryParentChildJoin?
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryParentChildJoinDao/findJoinByParentChildUuids",
                loadFn = FindJoinByParentChildUuidsLoadHelper(this, parentUid, childUid)::load)
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _result = _dao.findJoinByParentChildUuids(parentUid, childUid)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    /**
     * Reads only the local DAO: the rows of several tables it returns are loaded by their own DAOs.
     */
    override suspend fun getParentChildContainerRecursiveAsync(contentEntryUid: Long):
            List<ContentEntryWithParentChildJoinAndMostRecentContainer> {
        return _dao.getParentChildContainerRecursiveAsync(contentEntryUid)
    }

    /**
     * Being a suspend function, this read awaits doRequest directly without runBlocking.
     */
    override suspend fun selectTopEntries(): List<ContentEntry> {
        var _result: List<ContentEntry>
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryParentChildJoinDao/selectTopEntries",
                loadFn = SelectTopEntriesLoadHelper(this)::invoke)
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.selectTopEntries()
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    override suspend fun insertListAsync(entityList: List<ContentEntryParentChildJoin>) {
        // Items are changed in place before the insert, so the caller's objects carry the assigned
        // uids afterwards.
        entityList.forEach { _item ->
            _item.cepcjLastChangedBy = _clientId
            if(_item.cepcjUid == 0L) {
                // Only a uid of 0 gets a new value from the sync repository; a uid already set is
                // kept, and REPLACE then overwrites any row with it. The cast throws
                // ClassCastException if _repo is not a DoorDatabaseSyncRepository.
                _item.cepcjUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(7)
            }
        }
        _dao.insertListAsync(entityList)
        // The change is reported only after the DAO write returns, so if the write throws, no
        // notification is sent.
        _repo.handleTableChanged("ContentEntryParentChildJoin")
    }

    /**
     * Same stamping as insertListAsync, but blocking, using nextId instead of nextIdAsync.
     */
    override fun replaceList(entries: List<ContentEntryParentChildJoin>) {
        entries.forEach { _item ->
            _item.cepcjLastChangedBy = _clientId
            if(_item.cepcjUid == 0L) {
                _item.cepcjUid = (_repo as DoorDatabaseSyncRepository).nextId(7)
            }
        }
        _dao.replaceList(entries)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
    }

    override fun insertWithReplace(parentChildJoinDao: ContentEntryParentChildJoin) {
        parentChildJoinDao.cepcjLastChangedBy = _clientId
        if(parentChildJoinDao.cepcjUid == 0L) {
            parentChildJoinDao.cepcjUid = (_repo as DoorDatabaseSyncRepository).nextId(7)
        }
        _dao.insertWithReplace(parentChildJoinDao)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
    }

    override suspend fun moveListOfEntriesToNewParent(contentEntryUid: Long, selectedItems: List<Long>) {
        // The query stamps the last-changed-by field itself; only the table change is reported.
        _dao.moveListOfEntriesToNewParent(contentEntryUid, selectedItems)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
    }

    override fun insert(entity: ContentEntryParentChildJoin): Long {
        entity.cepcjLastChangedBy = _clientId
        if(entity.cepcjUid == 0L) {
            entity.cepcjUid = (_repo as DoorDatabaseSyncRepository).nextId(7)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
        // Returns the uid held on the entity, which is the newly assigned one when it started as
        // 0. The row id returned by _dao.insert is not used.
        return entity.cepcjUid
    }

    override suspend fun insertAsync(entity: ContentEntryParentChildJoin): Long {
        entity.cepcjLastChangedBy = _clientId
        if(entity.cepcjUid == 0L) {
            entity.cepcjUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(7)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
        return entity.cepcjUid
    }

    override fun insertList(entityList: List<ContentEntryParentChildJoin>) {
        entityList.forEach { _item ->
            _item.cepcjLastChangedBy = _clientId
            if(_item.cepcjUid == 0L) {
                _item.cepcjUid = (_repo as DoorDatabaseSyncRepository).nextId(7)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
    }

    override fun updateList(entityList: List<ContentEntryParentChildJoin>) {
        // Read once per call, so every item in the list is stamped the same way.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach { _item ->
            _item.cepcjLastChangedBy = _clientId
            // On a syncable primary database the master change sequence number is zeroed, and
            // otherwise the local one; the other number is left as it was.
            if(_isSyncablePrimary) {
                _item.cepcjMasterChangeSeqNum = 0L
            }else {
                _item.cepcjLocalChangeSeqNum = 0L
            }
        }
        // No uid is assigned on update, so an item with uid 0 reaches updateList unchanged.
        _dao.updateList(entityList)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
    }

    /**
     * Single-entity form of updateList, with the same stamping of cepcjLastChangedBy and one
     * change sequence number.
     */
    override fun update(entity: ContentEntryParentChildJoin) {
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.cepcjLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.cepcjMasterChangeSeqNum = 0L
        }else {
            entity.cepcjLocalChangeSeqNum = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("ContentEntryParentChildJoin")
    }
}
