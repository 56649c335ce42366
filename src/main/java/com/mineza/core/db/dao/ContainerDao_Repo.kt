/*
 * Wraps a local ContainerDao so that writes stamp each Container with the client id, assign a uid
 * when it is 0L, delegate to the local dao and then call handleTableChanged("Container") on the
 * repository. Many reads build a RepositoryLoadHelper, run its doRequest, then re-read the local
 * dao, repeating while shouldTryAnotherMirror returns true; the others read only the local dao.
 * Blocking methods wrap the suspending doRequest in runBlocking, and suspend methods call it
 * directly. The live query returns local LiveData at once and starts a background refresh. Shared
 * state is the boundary-callback map read through getBoundaryCallback and the client id computed
 * from _db.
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
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import com.mineza.lib.db.entities.ContainerWithContentEntry

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION_CAST")
class ContainerDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContainerDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ContainerDao_SyncHelper
) : ContainerDao(), DoorBoundaryCallbackProvider {

    /**
     * Keys are held weakly, so an entry disappears once its DataSource.Factory is no longer
     * referenced elsewhere; getBoundaryCallback reads from this map.
     */
    val _dataSourceFactoryToBoundaryCallbackMap =
            WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Recomputed on every access by invoking _clientIdFn with _db, so a loop over N entities makes
     * N calls.
     */
    val _clientId: Int
        get() = _clientIdFn.invoke(_db)

    /**
     * Returns null when no callback is mapped for this factory; the cast to the caller's type
     * parameter is unchecked.
     */
    override fun <T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
            RepositoryBoundaryCallback<T>? = _dataSourceFactoryToBoundaryCallbackMap[dataSource]
            as RepositoryBoundaryCallback<T>?

    override suspend fun insertListAsync(containerList: List<Container>) {
        // Entities are mutated in place, so the caller's objects carry the new cntLastModBy and
        // uid afterwards; a nonzero containerUid supplied by the caller is kept as is.
        containerList.forEach {
            it.cntLastModBy = _clientId
            if(it.containerUid == 0L) {
                it.containerUid = (_repo as DoorDatabaseSyncRepository).nextId(51)
            }
        }
        _dao.insertListAsync(containerList)
        // Runs only after the dao call returns, so an insert that throws sends no table-change
        // notification.
        _repo.handleTableChanged("Container")
    }

    /**
     * Uids are assigned here before the dao call so the returned array can be built from the
     * entities themselves.
     */
    override fun insertListAndReturnIds(containerList: List<Container>): Array<Long> {
        containerList.forEach {
            it.cntLastModBy = _clientId
            if(it.containerUid == 0L) {
                it.containerUid = (_repo as DoorDatabaseSyncRepository).nextId(51)
            }
        }
        _dao.insertListAndReturnIds(containerList)
        _repo.handleTableChanged("Container")
        // The array comes from the entities, not from the dao's returned row ids, which are
        // discarded. Example: two entities with uids 0 and 7 give [the value from nextId(51), 7].
        return containerList.map { it.containerUid }.toTypedArray()
    }

    override suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long):
            Container? {
        // The load lambda re-reads the local dao with the same argument.
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/getMostRecentDownloadedContainerForContentEntryAsync") { _ ->
            _dao.getMostRecentDownloadedContainerForContentEntryAsync(contentEntry)
        }

        // Request from the server, then read locally; repeat while another mirror should be tried
        var _daoResult: Container?
        do {
            // A failing request is printed and swallowed, so the method still falls through to the
            // local read and returns whatever is stored locally.
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            // Read again on every pass, so the value returned is the one from the last loop
            // iteration.
            _daoResult = _dao.getMostRecentDownloadedContainerForContentEntryAsync(contentEntry)
        }while(_loadHelper.shouldTryAnotherMirror())


        return _daoResult
    }

    override fun getMostRecentContainerForContentEntry(contentEntry: Long): Container? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/getMostRecentContainerForContentEntry") { _ ->
            _dao.getMostRecentContainerForContentEntry(contentEntry)
        }

        var _daoResult: Container?
        do {
            // runBlocking holds the calling thread until the suspending doRequest finishes, making
            // this non-suspend method wait on the network round trip.
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }
            // Same local query as the load lambda, read after the request so it reflects anything
            // the request stored.
            _daoResult = _dao.getMostRecentContainerForContentEntry(contentEntry)
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    override fun getMostRecentContainerForContentEntryLive(contentEntry: Long): LiveData<Container?> {
        // The LiveData comes from the local dao and is returned before any remote data arrives;
        // later local table changes reach observers through it.
        val _daoResult = _dao.getMostRecentContainerForContentEntryLive(contentEntry)
        // Refresh from the server in the background; the LiveData follows the local table
        GlobalScope.launch {
            // GlobalScope ties this coroutine to no caller lifecycle, so the refresh keeps running
            // after the caller stops observing; the helper gets this repo, the LiveData and
            // contentEntry.
            ContainerDaoRepoMostRecentLiveLoadHelper(this@ContainerDao_Repo, _daoResult, contentEntry).request()
        }

        return _daoResult
    }


    /**
     * Local read only, with no remote request.
     */
    override fun getFileSizeOfMostRecentContainerForContentEntry(contentEntryUid: Long): Long {
        val _result = _dao.getFileSizeOfMostRecentContainerForContentEntry(contentEntryUid)
        return _result
    }


    /**
     * Same request-then-local-read loop, for a single Container by uid; null when neither the
     * request nor local data yields a row.
     */
    override fun findByUid(uid: Long): Container? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/findByUid") { _ ->
            _dao.findByUid(uid)
        }

        var _daoResult: Container?
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }
            _daoResult = _dao.findByUid(uid)
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    /**
     * The whole list is passed to the local query both in the load lambda and in the loop.
     */
    override suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries:
            List<Long>): List<Container> {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/findRecentContainerToBeMonitoredWithEntriesUid") { _ ->
            _dao.findRecentContainerToBeMonitoredWithEntriesUid(contentEntries)
        }

        var _daoResult: List<Container>
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _daoResult = _dao.findRecentContainerToBeMonitoredWithEntriesUid(contentEntries)
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    override suspend fun findFilesByContentEntryUid(contentEntryUid: Long): List<Container> {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/findFilesByContentEntryUid") { _ ->
            _dao.findFilesByContentEntryUid(contentEntryUid)
        }

        var _daoResult: List<Container>
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _daoResult = _dao.findFilesByContentEntryUid(contentEntryUid)
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    /**
     * Blocking, loop-wrapped read of the local findAllPublikContainers result.
     */
    override fun findAllPublikContainers(): List<Container> {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/findAllPublikContainers") { _ ->
            _dao.findAllPublikContainers()
        }

        var _daoResult: List<Container>
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }
            _daoResult = _dao.findAllPublikContainers()
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    override suspend fun findByUidAsync(containerUid: Long): Container? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/findByUidAsync") { _ ->
            _dao.findByUidAsync(containerUid)
        }

        var _daoResult: Container?
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _daoResult = _dao.findByUidAsync(containerUid)
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    /**
     * Only a uid is passed, so no entity is stamped with cntLastModBy; the local dao does the
     * update and the table is then marked changed.
     */
    override fun updateContainerSizeAndNumEntries(containerUid: Long) {
        _dao.updateContainerSizeAndNumEntries(containerUid)
        _repo.handleTableChanged("Container")
    }

    override suspend fun updateContainerSizeAndNumEntriesAsync(containerUid: Long) {
        _dao.updateContainerSizeAndNumEntriesAsync(containerUid)
        _repo.handleTableChanged("Container")
    }

    /**
     * Applies to all containers locally, followed by one table-change notification.
     */
    override suspend fun updateFileSizeForAllContainers() {
        _dao.updateFileSizeForAllContainers()
        _repo.handleTableChanged("Container")
    }


    /**
     * Local read only, with no remote request.
     */
    override fun findLocalAvailabilityByUid(containerUid: Long): Long {
        val _result = _dao.findLocalAvailabilityByUid(containerUid)
        return _result
    }

    override fun findAllWithId(containerUid: Long): List<Container> {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/findAllWithId") { _ ->
            _dao.findAllWithId(containerUid)
        }

        var _daoResult: List<Container>
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }
            _daoResult = _dao.findAllWithId(containerUid)
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    /**
     * Blocking loop returning ContainerWithContentEntry rows from the local findKhanContainers.
     */
    override fun findKhanContainers(): List<ContainerWithContentEntry> {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/findKhanContainers") { _ ->
            _dao.findKhanContainers()
        }

        var _daoResult: List<ContainerWithContentEntry>
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }
            _daoResult = _dao.findKhanContainers()
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    /**
     * The delete is local, followed by the table-change notification.
     */
    override fun deleteByUid(containerUid: Long) {
        _dao.deleteByUid(containerUid)
        _repo.handleTableChanged("Container")
    }

    override fun updateMimeType(mimeType: String, containerUid: Long) {
        _dao.updateMimeType(mimeType, containerUid)
        _repo.handleTableChanged("Container")
    }

    /**
     * Unlike the other loaders, the load function is ContainerAsyncLoadHelper's invoke, built from
     * this repo and contentEntry, instead of a lambda calling the local dao.
     */
    override suspend fun getMostRecentContainerForContentEntryAsync(contentEntry: Long): Container? {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
            loadHelperToken = "ContainerDao/getMostRecentContainerForContentEntryAsync",
            load = ContainerAsyncLoadHelper(this, contentEntry)::invoke)

        var _daoResult: Container?
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _daoResult = _dao.getMostRecentContainerForContentEntryAsync(contentEntry)
        }while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    /**
     * Local read only, with no remote request.
     */
    override suspend fun getMostRecentContaineUidAndMimeType(contentEntry: Long):
            ContainerUidAndMimeType? {
        val _result = _dao.getMostRecentContaineUidAndMimeType(contentEntry)
        return _result
    }

    /**
     * Stamped the same way as the inserts before the local replaceList runs.
     */
    override fun replaceList(entries: List<Container>) {
        entries.forEach {
            it.cntLastModBy = _clientId
            if(it.containerUid == 0L) {
                it.containerUid = (_repo as DoorDatabaseSyncRepository).nextId(51)
            }
        }
        _dao.replaceList(entries)
        _repo.handleTableChanged("Container")
    }

    override fun insertWithReplace(container: Container) {
        container.cntLastModBy = _clientId
        if(container.containerUid == 0L) {
            container.containerUid = (_repo as DoorDatabaseSyncRepository).nextId(51)
        }
        _dao.insertWithReplace(container)
        _repo.handleTableChanged("Container")
    }

    /**
     * also returns the entity after stamping, so _retVal is the uid as assigned here; the value
     * returned by _dao.insert is ignored.
     */
    override fun insert(entity: Container): Long {
        val _retVal = entity.also {
            it.cntLastModBy = _clientId
            if(it.containerUid == 0L) {
                it.containerUid = (_repo as DoorDatabaseSyncRepository).nextId(51)
            }
        }.containerUid
        _dao.insert(entity)
        _repo.handleTableChanged("Container")
        return _retVal
    }

    override suspend fun insertAsync(entity: Container): Long {
        val _retVal = entity.also {
            it.cntLastModBy = _clientId
            if(it.containerUid == 0L) {
                // The suspending nextIdAsync takes the place of nextId here, so uid allocation
                // does not block inside this coroutine.
                it.containerUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(51)
            }
        }.containerUid
        _dao.insertAsync(entity)
        _repo.handleTableChanged("Container")
        return _retVal
    }

    override fun insertList(entityList: List<Container>) {
        entityList.forEach {
            it.cntLastModBy = _clientId
            if(it.containerUid == 0L) {
                it.containerUid = (_repo as DoorDatabaseSyncRepository).nextId(51)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("Container")
    }

    override fun updateList(entityList: List<Container>) {
        // Read once per call, so every entity in the list gets the same branch.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach {
            it.cntLastModBy = _clientId
            // Only one counter is zeroed, cntMasterCsn when syncableAndPrimary is true and
            // cntLocalCsn otherwise; the other field keeps its current value.
            if(_isSyncablePrimary){
                it.cntMasterCsn = 0L
            }else{
                it.cntLocalCsn = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("Container")
    }

    override fun update(entity: Container) {
        val _isSyncablePrimary = _db.syncableAndPrimary
        // Same stamping as updateList for one entity; uids are not assigned on update, so a uid of
        // 0L is passed to the dao unchanged.
        entity.also {
            it.cntLastModBy = _clientId
            if(_isSyncablePrimary){
                it.cntMasterCsn = 0L
            }else{
                it.cntLocalCsn = 0L
            }
        }
        _dao.update(entity)
        _repo.handleTableChanged("Container")
    }

}
