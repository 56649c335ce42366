/*
 * Wraps a LearnerGroupDao so that reads first try to pull LearnerGroup rows from a remote
 * endpoint, and writes stamp local metadata before they reach the local DAO. Both read methods
 * build a RepositoryLoadHelper whose request does three things in order: it sends a GET to a path
 * under _dbPath, replaces the fetched rows in the local database inside a transaction, and posts
 * acks if any rows came back. The paged query stores its helper as a boundary callback keyed by
 * the data source factory, and getBoundaryCallback looks it up later. The list query runs the
 * request itself and then reads the local DAO. Inserts and updates set learnerGroupLCB to the
 * current client id and report a LearnerGroup table change after the DAO write.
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
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.LearnerGroup
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

class LearnerGroupDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: LearnerGroupDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: LearnerGroupDao_SyncHelper,
) : LearnerGroupDao(), DoorBoundaryCallbackProvider {

    /**
     * The keys are weak, so an entry can vanish once its factory is no longer referenced
     * elsewhere. Only findGroupsForEntryAsync adds entries.
     */
    val _dataSourceFactoryToBoundaryCallbackMap =
        WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Returns null for a factory this repository never registered or one already collected. The
     * cast is unchecked because the map stores callbacks with erased element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? =
        _dataSourceFactoryToBoundaryCallbackMap.get(dataSource) as RepositoryBoundaryCallback<T>?

    val _clientId: Int
        get() = _clientIdFn(_db)

    override fun findGroupsForEntryAsync(contentEntryUid: Long): DataSource.Factory<Int,
            LearnerGroup> {
        // The local paged source is returned at once. No network call happens here; the fetch runs
        // only when paging invokes the registered boundary callback.
        val _dataSource = _dao.findGroupsForEntryAsync(contentEntryUid)

        val _loadHelper1 = RepositoryLoadHelper(_repo, false,
                methodName = "LearnerGroupDao/findGroupsForEntryAsync",
                doRequest = { _endpointToTry ->
                    val _httpResult: List<LearnerGroup> = _httpClient.get {
                        url {
                            takeFrom(_endpointToTry)
                            // The path is appended to whatever path the endpoint already carries,
                            // so each endpoint tried sets the base.
                            encodedPath += "${_dbPath}/LearnerGroupDao/findGroupsForEntryAsync"
                        }
                        dbVersionHeader(_db)
                        header("x-nid", _clientId)
                        parameter("contentEntryUid", contentEntryUid)
                        // Sends a limit of 50 with the request.
                        parameter("limit", 50)
                    }
                    _db.withTransaction {
                        // Rows are written before the ack is posted. If the transaction throws, no
                        // ack is sent.
                        _syncHelper._replaceLearnerGroup(_httpResult)
                    }
                    if(_httpResult.isNotEmpty()) {
                        // Each ack pairs a row uid with its MCSN as an Int. An empty result sends
                        // no ack request.
                        _httpClient.postEntityAck(_httpResult
                                .map {EntityAck(it.learnerGroupUid, it.learnerGroupMCSN.toInt()) },
                            _endpoint, "${_dbPath}/LearnerGroupDao/_ackLearnerGroupReceived", _repo)
                    }

                    _httpResult
                })

        // If the DAO ever returns the same factory object again, this newer callback replaces the
        // older one.
        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] =
            RepositoryBoundaryCallback(_loadHelper1)

        return _dataSource
    }

    override fun findGroupListForEntry(contentEntryUid: Long): List<LearnerGroup> {
        val _loadHelper1 = RepositoryLoadHelper(_repo, false,
                methodName = "LearnerGroupDao/findGroupListForEntry",
                doRequest = { _endpointToTry ->
                    val _httpResult: List<LearnerGroup> = _httpClient.get {
                        url {
                            takeFrom(_endpointToTry)
                            encodedPath += "${_dbPath}/LearnerGroupDao/findGroupListForEntry"
                        }
                        dbVersionHeader(_db)
                        header("x-nid", _clientId)
                        parameter("contentEntryUid", contentEntryUid)
                    }
                    _db.withTransaction {
                        _syncHelper._replaceLearnerGroup(_httpResult)
                    }
                    if(_httpResult.isNotEmpty()) {
                        _httpClient.postEntityAck(_httpResult
                                .map {EntityAck(it.learnerGroupUid, it.learnerGroupMCSN.toInt()) },
                            _endpoint, "${_dbPath}/LearnerGroupDao/_ackLearnerGroupReceived", _repo)
                    }

                    _httpResult
                })

        var _daoResult: List<LearnerGroup>
        // Each pass tries one fetch and then reads the local table. Fetch errors are only printed,
        // so the local read still happens. The returned list comes from the last pass.
        do {
            // Blocks the calling thread until the request finishes or fails.
            runBlocking {
                try {
                    _loadHelper1.doRequest()
                }catch(e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }

            _daoResult = _dao.findGroupListForEntry(contentEntryUid)
        }while(_loadHelper1.shouldTryAnotherMirror())

        return _daoResult
    }

    override fun insert(entity: LearnerGroup): Long {
        // Overwrites any LCB the caller set.
        entity.learnerGroupLCB = _clientId
        // A uid of 0 means unassigned, so the entity gets a new id from nextId(301) and that id is
        // returned. A nonzero uid is kept as given.
        if(entity.learnerGroupUid == 0L) {
            entity.learnerGroupUid = (_repo as DoorDatabaseSyncRepository).nextId(301)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("LearnerGroup")
        return entity.learnerGroupUid
    }

    override suspend fun insertAsync(entity: LearnerGroup): Long {
        entity.learnerGroupLCB = _clientId
        if(entity.learnerGroupUid == 0L) {
            entity.learnerGroupUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(301)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("LearnerGroup")
        return entity.learnerGroupUid
    }

    /**
     * Only entities with uid 0 get new ids. One table-change notice is sent for the whole list,
     * even when the list is empty.
     */
    override fun insertList(entityList: List<LearnerGroup>) {
        entityList.forEach {
            it.learnerGroupLCB = _clientId
            if(it.learnerGroupUid == 0L) {
                it.learnerGroupUid = (_repo as DoorDatabaseSyncRepository).nextId(301)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("LearnerGroup")
    }


    override fun updateList(entityList: List<LearnerGroup>) {
        // The flag is read once before the loop, so every entity in the list resets the same
        // field.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entityList.forEach {
            it.learnerGroupLCB = _clientId
            // Only one change-sequence field is zeroed per entity: MCSN when the flag is true, CSN
            // otherwise.
            if(_isSyncablePrimary){
                it.learnerGroupMCSN = 0L
            }else{
                it.learnerGroupCSN = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("LearnerGroup")
    }


    /**
     * Same stamping as updateList, applied to a single entity.
     */
    override fun update(entity: LearnerGroup) {
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entity.learnerGroupLCB = _clientId
        if(_isSyncablePrimary){
            entity.learnerGroupMCSN = 0L
        }else{
            entity.learnerGroupCSN = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("LearnerGroup")
    }

}
