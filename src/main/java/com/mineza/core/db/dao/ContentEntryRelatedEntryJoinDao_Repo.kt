/*
 * Wraps the local DAO for content-entry related-entry joins in a repository that fetches rows from
 * a remote endpoint, stores them locally through the sync helper, and then answers from the local
 * DAO. Blocking queries build a RepositoryLoadHelper, run its request with runBlocking and re-read
 * the DAO until the helper stops asking for another mirror. The paged translations query returns
 * the DAO's DataSource.Factory at once and records a boundary callback for it in a weak map, which
 * getBoundaryCallback looks up later. Write methods stamp the client id and change fields,
 * delegate to the DAO, then report the table change to the repository.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.doorWithTransaction
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

/**
 * Acting as a DoorBoundaryCallbackProvider lets paging code ask for the callback tied to a factory
 * this repository returned.
 */
class ContentEntryRelatedEntryJoinDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ContentEntryRelatedEntryJoinDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: ContentEntryRelatedEntryJoinDao_SyncHelper
) : ContentEntryRelatedEntryJoinDao(), DoorBoundaryCallbackProvider {

    /**
     * Recomputed on every read by calling the supplied function with the database; nothing is
     * cached.
     */
    val _clientId: Int
        get() = _clientIdFn.invoke(_db)

    /**
     * Weak keys let an entry go once nothing else holds the factory; only
     * findAllTranslationsWithContentEntryUid adds entries.
     */
    val _dataSourceFactoryToBoundaryCallbackMap =
            WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Gives null for any factory this repository did not register; the cast is unchecked because
     * the map holds callbacks of any row type.
     */
    override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource]
                as RepositoryBoundaryCallback<T>?
    }

    override fun publicContentEntryRelatedEntryJoins(): List<ContentEntryRelatedEntryJoin> {
        // The load function downloads the public joins, replaces them locally through the sync
        // helper and returns them; the helper chooses the endpoint.
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryRelatedEntryJoinDao/publicContentEntryRelatedEntryJoins",
                loadFn = { endpoint ->
                    val _httpResult = _httpClient.get<List<ContentEntryRelatedEntryJoin>> {
                        url("${endpoint}${_dbPath}/ContentEntryRelatedEntryJoinDao/publicContentEntryRelatedEntryJoins")
                    }
                    _syncHelper._replaceContentEntryRelatedEntryJoin(_httpResult)
                    _httpResult
                })
        var _daoResult: List<ContentEntryRelatedEntryJoin>
        // Retry against other mirrors until the load helper is satisfied
        do {
            // runBlocking makes the calling thread wait for the suspending network request.
            runBlocking {
                _loadHelper.doRequest()
            }
            // The value returned always comes from the local DAO, read after each attempt, never
            // straight from the HTTP result.
            _daoResult = _dao.publicContentEntryRelatedEntryJoins()
        } while (_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    override fun findAllTranslationsWithContentEntryUid(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage> {
        val _result = _dao.findAllTranslationsWithContentEntryUid(contentEntryUid)
        // Sent to the server only; the local factory returned here is not limited by it.
        val limit = 50
        val _helper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryRelatedEntryJoinDao/findAllTranslationsWithContentEntryUid",
                loadFn = { endpoint ->
                val _httpResult = _httpClient.get<List<ContentEntryRelatedEntryJoinWithLanguage>> {
                    url("${endpoint}${_dbPath}/ContentEntryRelatedEntryJoinDao/findAllTranslationsWithContentEntryUid")
                    parameter("contentEntryUid", contentEntryUid)
                    parameter("limit", limit)
                }
                val _seLanguage = _httpResult.mapNotNull { it.language }
                _db.doorWithTransaction {
                    // Languages taken from the response rows, with null ones dropped, are written
                    // together with the joins inside one database transaction.
                    ContentEntryRelatedEntryJoinDao_RepoFindAllTranslationsTransaction(
                            this@ContentEntryRelatedEntryJoinDao_Repo, _db, _seLanguage, _httpResult)()
                }
                _httpResult
            })

        // The factory is returned without waiting for the network; getBoundaryCallback later finds
        // the load helper through this entry.
        _dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_helper)
        return _result
    }

    override fun findPrimaryByTranslation(contentEntryUid: Long): ContentEntryRelatedEntryJoin {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                uri = "ContentEntryRelatedEntryJoinDao/findPrimaryByTranslation",
                loadFn = { endpoint ->
                    val _httpResult = _httpClient.get<ContentEntryRelatedEntryJoin> {
                        url("${endpoint}${_dbPath}/ContentEntryRelatedEntryJoinDao/findPrimaryByTranslation")
                        parameter("contentEntryUid", contentEntryUid)
                    }
                    _syncHelper._replaceContentEntryRelatedEntryJoin(listOf(_httpResult))
                    _httpResult
                })
        var _daoResult: ContentEntryRelatedEntryJoin
        do {
            runBlocking {
                _loadHelper.doRequest()
            }
            _daoResult = _dao.findPrimaryByTranslation(contentEntryUid)
        } while (_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * Reads the local DAO only; no remote request is made.
     */
    override suspend fun findAllTranslationsForContentEntryAsync(contentEntryUid: Long): List<ContentEntryRelatedEntryJoinWithLangName> {
        return _dao.findAllTranslationsForContentEntryAsync(contentEntryUid)
    }


    override fun update(entity: ContentEntryRelatedEntryJoin) {
        val _db = _db
        // Checked once per call, before any field is changed.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.cerejLastChangedBy = _clientId
        // For example, on a non-primary client with id 5, the entity gets cerejLastChangedBy 5 and
        // cerejLocalChangeSeqNum 0, and its master sequence number is left as it was.
        if(_isSyncablePrimary) {
            entity.cerejMasterChangeSeqNum = 0
        } else {
            entity.cerejLocalChangeSeqNum = 0
        }
        _dao.update(entity)
        // Sent after the DAO write, so the table already holds the change when the repository is
        // notified.
        _repo.handleTableChanged("ContentEntryRelatedEntryJoin")
    }


    override fun insert(entity: ContentEntryRelatedEntryJoin): Long {
        entity.cerejLastChangedBy = _clientId
        // Only a uid of 0 counts as unassigned; the new id comes from nextId, and the cast throws
        // ClassCastException if the repository is not a DoorDatabaseSyncRepository.
        if(entity.cerejUid == 0L) {
            entity.cerejUid = (_repo as DoorDatabaseSyncRepository).nextId(8)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("ContentEntryRelatedEntryJoin")
        // Returns the entity's uid, not the DAO's result, so a nonzero uid supplied by the caller
        // comes back unchanged.
        return entity.cerejUid
    }


    /**
     * Same steps as insert, but nextIdAsync suspends instead of blocking while the id is fetched.
     */
    override suspend fun insertAsync(entity: ContentEntryRelatedEntryJoin): Long {
        entity.cerejLastChangedBy = _clientId
        if(entity.cerejUid == 0L) {
            entity.cerejUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(8)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ContentEntryRelatedEntryJoin")
        return entity.cerejUid
    }


    /**
     * Ids are given to every row with uid 0 before the single list insert, and one table-change
     * notice covers the whole list.
     */
    override fun insertList(entityList: List<ContentEntryRelatedEntryJoin>) {
        entityList.forEach {
            it.cerejLastChangedBy = _clientId
            if(it.cerejUid == 0L) {
                it.cerejUid = (_repo as DoorDatabaseSyncRepository).nextId(8)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ContentEntryRelatedEntryJoin")
    }


    /**
     * Same stamping as update for every row, with one primary check and one table-change notice.
     */
    override fun updateList(entityList: List<ContentEntryRelatedEntryJoin>) {
        val _db = _db
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach {
            it.cerejLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                it.cerejMasterChangeSeqNum = 0
            } else {
                it.cerejLocalChangeSeqNum = 0
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ContentEntryRelatedEntryJoin")
    }


}
