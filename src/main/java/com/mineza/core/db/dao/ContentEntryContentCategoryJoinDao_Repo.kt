/*
 * Wraps a ContentEntryContentCategoryJoinDao so that reads first pull rows from a remote server
 * into the local Room database, and writes stamp sync fields before they are passed to the DAO.
 * Each read builds a RepositoryLoadHelper whose request lambda is given an endpoint. That lambda
 * fetches from the endpoint, replaces the rows locally inside a transaction and posts
 * acknowledgements. The read method then loops: it runs the request, then queries the local DAO,
 * and repeats while the helper says another mirror should be tried. Read results come from the
 * local DAO, not from the HTTP response. Writes set the last-changed-by client id and either
 * assign uids or zero a change sequence number, call the DAO, then tell the repository the table
 * changed.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

class ContentEntryContentCategoryJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryContentCategoryJoinDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ContentEntryContentCategoryJoinDao_SyncHelper
) : ContentEntryContentCategoryJoinDao(), DoorBoundaryCallbackProvider {
    /**
     * Recomputed on every access by calling _clientIdFn with the database, so each header and
     * write stamp reads it afresh.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Keys are held weakly, so an entry can disappear once its paging factory is no longer
     * strongly referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap: WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>> =
        WeakHashMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
            RepositoryBoundaryCallback<T>? {
        // Unchecked cast of the stored callback; returns null when the factory has no entry.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    override fun publicContentEntryContentCategoryJoins(): List<ContentEntryContentCategoryJoin>  {
        val _loadHelper = RepositoryLoadHelper<List<ContentEntryContentCategoryJoin>>(_repo, false,
            uri = "ContentEntryContentCategoryJoinDao/publicContentEntryContentCategoryJoins") { _endpointToTry ->
            val _httpResult = _httpClient.get<List<ContentEntryContentCategoryJoin>> {
                url {
                    takeFrom(_endpointToTry)
                    // Appends to whatever path the endpoint already has: an endpoint path "/api/"
                    // with _dbPath "db" gives
                    // "/api/db/ContentEntryContentCategoryJoinDao/publicContentEntryContentCategoryJoins".
                    encodedPath += "${_dbPath}/ContentEntryContentCategoryJoinDao/publicContentEntryContentCategoryJoins"
                }
                dbVersionHeader(_db)
                // The x-nid header carries the current client id.
                header("x-nid", _clientId)
            }
            val _seContentEntryContentCategoryJoin = _httpResult
            // Store the received entities locally, then acknowledge them to the server
            _db.withTransaction {
                // The replace runs inside a Room transaction, so the received batch is written as
                // one unit.
                _syncHelper._replaceContentEntryContentCategoryJoin(_seContentEntryContentCategoryJoin)
            }
            // Acknowledgements are posted only after the local write, and only for a non-empty
            // list; each carries the uid and the master change sequence number narrowed with
            // toInt().
            if(_seContentEntryContentCategoryJoin.isNotEmpty()) {
                _httpClient.postEntityAck(_seContentEntryContentCategoryJoin.map {
                    EntityAck(it.ceccjUid, it.ceccjMasterChangeSeqNum.toInt())
                }, _endpoint, "${_dbPath}/ContentEntryContentCategoryJoinDao/_ackContentEntryContentCategoryJoinReceived", _repo)
            }
            _httpResult
        }
        var _daoResult: List<ContentEntryContentCategoryJoin>
        // Exceptions from doRequest are caught and printed, so the local query still runs and the
        // method returns local data even when the network call fails.
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _daoResult = _dao.publicContentEntryContentCategoryJoins()
        }while(_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }


    override fun findJoinByParentChildUuids(categoryUid: Long, contentEntry: Long): ContentEntryContentCategoryJoin? {
        val _loadHelper = RepositoryLoadHelper<ContentEntryContentCategoryJoin?>(_repo, false,
            uri = "ContentEntryContentCategoryJoinDao/findJoinByParentChildUuids") { _endpointToTry ->
            val _httpResult = _httpClient.get<HttpStatement> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath += "${_dbPath}/ContentEntryContentCategoryJoinDao/findJoinByParentChildUuids"
                }
                dbVersionHeader(_db)
                header("x-nid", _clientId)
                parameter("categoryUid", categoryUid)
                parameter("contentEntry", contentEntry)
            }.execute { response ->
                // No Content means there is no matching entity
                if(response.status == HttpStatusCode.NoContent) {
                    null
                }else {
                    response.receive<ContentEntryContentCategoryJoin?>()
                }
            }
            val _seContentEntryContentCategoryJoin = _httpResult
            // Store the received entity locally, then acknowledge it to the server
            _db.withTransaction {
                // A null result skips both the local replace and the acknowledgement.
                if(_seContentEntryContentCategoryJoin != null) {
                    _syncHelper._replaceContentEntryContentCategoryJoin(listOf(_seContentEntryContentCategoryJoin))
                }
            }
            if(_seContentEntryContentCategoryJoin != null) {
                _httpClient.postEntityAck(listOf(_seContentEntryContentCategoryJoin).map {
                    EntityAck(it.ceccjUid, it.ceccjMasterChangeSeqNum.toInt())
                }, _endpoint, "${_dbPath}/ContentEntryContentCategoryJoinDao/_ackContentEntryContentCategoryJoinReceived", _repo)
            }
            _httpResult
        }
        var _daoResult: ContentEntryContentCategoryJoin?
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _daoResult = _dao.findJoinByParentChildUuids(categoryUid, contentEntry)
        }while(_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }


    override fun insert(entity: ContentEntryContentCategoryJoin): Long  {
        // The entity passed in is changed in place: its last-changed-by is stamped, and a missing
        // uid is filled in before the DAO insert.
        entity.ceccjLastChangedBy = _clientId
        // A uid of 0 counts as unassigned and is replaced with nextId(3) from the repository; if
        // _repo is not a DoorDatabaseSyncRepository, the cast throws ClassCastException.
        if(entity.ceccjUid == 0L)
            entity.ceccjUid = (_repo as DoorDatabaseSyncRepository).nextId(3)

        _dao.insert(entity)
        // The change is signalled only after the DAO write has returned.
        _repo.handleTableChanged("ContentEntryContentCategoryJoin")
        return entity.ceccjUid
    }


    /**
     * Suspending twin of insert that takes its uid from nextIdAsync instead of nextId.
     */
    override suspend fun insertAsync(entity: ContentEntryContentCategoryJoin): Long  {
        entity.ceccjLastChangedBy = _clientId
        if(entity.ceccjUid == 0L)
            entity.ceccjUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(3)

        _dao.insertAsync(entity)
        _repo.handleTableChanged("ContentEntryContentCategoryJoin")
        return entity.ceccjUid
    }


    override fun insertList(entityList: List<ContentEntryContentCategoryJoin>)  {
        // Every entity with uid 0 gets its own id before the single batch insert, so the ids are
        // set on the caller's objects.
        entityList.forEach {
            it.ceccjLastChangedBy = _clientId
            if(it.ceccjUid == 0L)
                it.ceccjUid = (_repo as DoorDatabaseSyncRepository).nextId(3)

        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ContentEntryContentCategoryJoin")
    }


    override fun updateList(entityList: List<ContentEntryContentCategoryJoin>)  {
        // Read once before the loop, so every entity in the batch resets the same field. When the
        // flag is true the master sequence number is set to 0; otherwise the local one is.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach {
            it.ceccjLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                it.ceccjMasterChangeSeqNum = 0
            }else {
                it.ceccjLocalChangeSeqNum = 0
            }

        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ContentEntryContentCategoryJoin")
    }


    /**
     * Applies the same stamping as updateList to a single entity, then updates it through the DAO
     * and signals the table change.
     */
    override fun update(entity: ContentEntryContentCategoryJoin)  {
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.ceccjLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.ceccjMasterChangeSeqNum = 0
        }else {
            entity.ceccjLocalChangeSeqNum = 0
        }

        _dao.update(entity)
        _repo.handleTableChanged("ContentEntryContentCategoryJoin")
    }


}
