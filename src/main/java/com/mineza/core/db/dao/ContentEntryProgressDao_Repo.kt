/*
 * Wraps a local ContentEntryProgressDao so that writes and reads also go through a
 * DoorDatabaseRepository. Before each write the entity is stamped with the current client id, and
 * updates reset a change sequence number first: the master one when getSyncableAndPrimary reports
 * true, otherwise the local one. Most writes then tell the repository, through handleTableChanged,
 * that the ContentEntryProgress table changed. Reads first run a remote request through
 * RepositoryLoadHelper, then return what the local DAO holds, repeating while the helper asks for
 * another mirror.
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
import com.mineza.lib.db.entities.ContentEntryProgress

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

class ContentEntryProgressDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryProgressDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ContentEntryProgressDao_SyncHelper,
) : ContentEntryProgressDao(), DoorBoundaryCallbackProvider {
    /**
     * Maps paging data source factories to their boundary callbacks; keys are held weakly, so an
     * entry can vanish once its factory is no longer referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap: WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>> = WeakHashMap()

    /**
     * Not cached: each read calls _clientIdFn(_db) again, so every write stamps whatever id the
     * function returns at that moment.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    override fun <T: Any> getBoundaryCallback(`dataSource`: DataSource.Factory<Int, T>):
            RepositoryBoundaryCallback<T>? {
        // Unchecked cast of the stored callback; returns null when the factory has no entry.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as
                        RepositoryBoundaryCallback<T>?
    }

    /**
     * Returns the local DAO's result, but notifies the repository even when that count is 0,
     * unlike updateProgressByContentEntryAndPerson.
     */
    override suspend fun updateAsync(contentEntryProgress: ContentEntryProgress): Int {
        val _isSyncablePrimary = getSyncableAndPrimary(_db)
        contentEntryProgress.contentEntryProgressLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            contentEntryProgress.contentEntryProgressMasterChangeSeqNum = 0
        }else {
            contentEntryProgress.contentEntryProgressLocalChangeSeqNum = 0
        }
        val _result = _dao.updateAsync(contentEntryProgress)
        _repo.handleTableChanged("ContentEntryProgress")
        return _result
    }

    override fun getProgressByContentAndPerson(contentEntryUid: Long, personUid: Long):
            ContentEntryProgress? {
        // The loadHttp block builds a ProgressByContentAndPersonLoadHelper from this repository
        // and both uids, then invokes it with the argument the helper supplies.
        val loadHelper =
                RepositoryLoadHelper<ContentEntryProgress?>(repository = _repo,
                checkOnlyIfCacheEnabled = false,
                uri = "ContentEntryProgressDao/getProgressByContentAndPerson",
                loadHttp = {
                    val _loadParams = ProgressByContentAndPersonLoadHelper(
                            this,contentEntryUid, personUid)
                    _loadParams(it)
                })
        var _loadResult: ContentEntryProgress?
        // Keep loading while the helper reports that another mirror should be tried
        do {
            // runBlocking is needed because this method is not suspending; it blocks the calling
            // thread until the request finishes.
            runBlocking {
                try {
                    loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // Read again after every attempt, so the value returned is the local row after the
            // last mirror tried.
            _loadResult = _dao.getProgressByContentAndPerson(contentEntryUid,
                    personUid)
        }while(loadHelper.shouldTryAnotherMirror())
        return _loadResult
    }

    override suspend fun getProgressByContentAndPersonAsync(contentEntryUid: Long, personUid: Long):
            ContentEntryProgress? {
        val loadHelper =
                RepositoryLoadHelper<ContentEntryProgress?>(repository = _repo,
                checkOnlyIfCacheEnabled = false,
                uri = "ContentEntryProgressDao/getProgressByContentAndPersonAsync",
                loadHttp = {
                    val _loadParams =
                ProgressByContentAndPersonLoadHelper(
                this,contentEntryUid, personUid)
                    _loadParams(it)
                })
        var _loadResult: ContentEntryProgress?
        do {
            // Same flow as the blocking version, but doRequest suspends instead of blocking the
            // thread.
            try {
                loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _loadResult =
                _dao.getProgressByContentAndPersonAsync(contentEntryUid, personUid)
        }while(loadHelper.shouldTryAnotherMirror())
        return _loadResult
    }

    override fun updateProgressByContentEntryAndPerson(
        contentEntryUid: Long,
        personUid: Long,
        progress: Int,
        status: Int
    ): Int {
        val _result =
                _dao.updateProgressByContentEntryAndPerson(contentEntryUid, personUid, progress, status)
        // A count of 0 means no row matched, so no change notification is sent.
        if(_result > 0) {
            _repo.handleTableChanged("ContentEntryProgress")
        }
        return _result
    }

    override fun insert(entity: ContentEntryProgress): Long {
        entity.contentEntryProgressLastChangedBy = _clientId
        // A uid of 0 counts as unset and gets a new id from the repository; the cast throws
        // ClassCastException if _repo is not a DoorDatabaseSyncRepository.
        if(entity.contentEntryProgressUid == 0L) {
            entity.contentEntryProgressUid =
                    (_repo as DoorDatabaseSyncRepository).nextId(210)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("ContentEntryProgress")
        // Returns the entity's uid rather than the DAO's insert result, so a preset uid comes back
        // unchanged.
        return entity.contentEntryProgressUid
    }

    override suspend fun insertAsync(entity: ContentEntryProgress): Long {
        entity.contentEntryProgressLastChangedBy = _clientId
        if(entity.contentEntryProgressUid == 0L) {
            entity.contentEntryProgressUid = (_repo as
                    DoorDatabaseSyncRepository).nextIdAsync(210)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ContentEntryProgress")
        return entity.contentEntryProgressUid
    }

    override fun insertList(entityList: List<ContentEntryProgress>) {
        // Ids are assigned one per entity before one batched insert; entities that already have a
        // non-zero uid keep it.
        entityList.forEach {
            it.contentEntryProgressLastChangedBy = _clientId
            if(it.contentEntryProgressUid == 0L) {
                it.contentEntryProgressUid = (_repo as DoorDatabaseSyncRepository).nextId(210)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ContentEntryProgress")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<ContentEntryProgress>) {
        // Checked once for the whole list, so every entity resets the same kind of sequence
        // number.
        if(getSyncableAndPrimary(_db)) {
            entityList.forEach { entity ->
                entity.contentEntryProgressMasterChangeSeqNum = 0
                entity.contentEntryProgressLastChangedBy = _clientId
            }
        }else {
            entityList.forEach { entity ->
                entity.contentEntryProgressLocalChangeSeqNum = 0
                entity.contentEntryProgressLastChangedBy = _clientId
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ContentEntryProgress")
    }

    /**
     * Single-entity form of updateList: resets one sequence number, stamps the client id, then
     * updates and notifies.
     */
    override fun update(entity: ContentEntryProgress) {
        if(getSyncableAndPrimary(_db)) {
            entity.contentEntryProgressMasterChangeSeqNum = 0
            entity.contentEntryProgressLastChangedBy = _clientId
        }else {
            entity.contentEntryProgressLocalChangeSeqNum = 0
            entity.contentEntryProgressLastChangedBy = _clientId
        }
        _dao.update(entity)
        _repo.handleTableChanged("ContentEntryProgress")
    }
}
