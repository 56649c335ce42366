/*
 * Wraps the local PersonGroupMemberDao so that queries first pull matching rows from a remote
 * server, and writes mark the table as changed. Each of the two query methods builds a
 * RepositoryLoadHelper whose lambda GETs from one endpoint, stores the rows in a transaction
 * through the sync helper, then posts acknowledgements; the method itself then answers from the
 * local DAO. Writes stamp the client id, assign new uids or zero a change sequence number,
 * delegate to the DAO, then call handleTableChanged. The client id is recomputed from _clientIdFn
 * on every read.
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
import com.mineza.lib.db.entities.PersonGroupMember
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import java.util.WeakHashMap

class PersonGroupMemberDao_Repo(_db: RoomDatabase, _repo: DoorDatabaseRepository,
                    val _dao: PersonGroupMemberDao, val _httpClient: HttpClient,
                    val _clientIdFn: (RoomDatabase) -> Int,
                    val _endpoint: String,
                    val _dbPath: String,
                    val _attachmentsDir: String,
                    val _syncHelper: PersonGroupMemberDao_SyncHelper
): PersonGroupMemberDao(), DoorBoundaryCallbackProvider {

    /**
     * Evaluated on each access by calling _clientIdFn with the database, so the value is never
     * cached here.
     */
    val _clientId: Int
            get() = _clientIdFn(_db)

    val _db: RoomDatabase = _db

    val _repo: DoorDatabaseRepository = _repo

    /**
     * Keys are held weakly, so an entry does not by itself keep its DataSource.Factory alive.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any>getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // The cast is unchecked because the map stores callbacks of any element type; a factory
        // with no entry yields null.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    override suspend fun findAllGroupWherePersonIsIn(personUid: Long): List<PersonGroupMember> {
        // The helper may run this lambda once per endpoint it tries; acknowledgements are posted
        // only after the received rows are written locally.
        var _loadHelper = RepositoryLoadHelper<List<PersonGroupMember>>(_repo, false,
            uri = "PersonGroupMemberDao/findAllGroupWherePersonIsIn") { _endpointToTry ->
                    _httpClient.get<List<PersonGroupMember>> {
                            url {
                                takeFrom(_endpointToTry)
                                // takeFrom sets the base URL from the endpoint, and this appends
                                // _dbPath plus the DAO and method name to its encoded path.
                                encodedPath += "${_dbPath}/PersonGroupMemberDao/findAllGroupWherePersonIsIn"
                            }
                            dbVersionHeader(_db)
                            // Sends the current client id in the x-nid header with every request.
                            header("x-nid", _clientId)
                                parameter("personUid", personUid)
                    }.also {
                        _db.withTransaction {
                            _syncHelper._replacePersonGroupMember(it)
                        }//transaction
                       // An empty result skips the acknowledgement POST entirely.
                       if(it.isNotEmpty()) {
                           val _pendingAcks = it.map {
                               // Each ack pairs the uid with the master change sequence number
                               // narrowed to Int, so values above Int.MAX_VALUE wrap.
                               EntityAck(it.groupMemberUid,
                                   it.groupMemberMasterCsn.toInt())
                           }
                           _httpClient.postEntityAck(_pendingAcks, _endpoint,
                               "${_dbPath}/PersonGroupMemberDao/_ackPersonGroupMemberReceived", _repo)
                       }
                    }
                }
        // Read from the local DAO after each request; repeat while the helper wants another mirror tried
        while(true) {
            // A failed request is only printed; the local read below still runs, so the caller
            // gets whatever rows are already stored.
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e");
            }

            val _daoResult = _dao.findAllGroupWherePersonIsIn(personUid)
            // Returns after the first pass unless the helper asks for another mirror, in which
            // case the request and local read repeat.
            if(!_loadHelper.shouldTryAnotherMirror()) {
                return _daoResult
            }
        }
    }

    /**
     * Same flow as findAllGroupWherePersonIsIn, sending both ids as query parameters and returning
     * the local DAO's answer.
     */
    override suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid: Long): List<PersonGroupMember> {
        var _loadHelper = RepositoryLoadHelper<List<PersonGroupMember>>(_repo, false,
            uri = "PersonGroupMemberDao/checkPersonBelongsToGroup") { _endpointToTry ->
                    _httpClient.get<List<PersonGroupMember>> {
                            url {
                                takeFrom(_endpointToTry)
                                encodedPath += "${_dbPath}/PersonGroupMemberDao/checkPersonBelongsToGroup"
                            }
                            dbVersionHeader(_db)
                            header("x-nid", _clientId)
                                parameter("groupUid", groupUid)
                                parameter("personUid", personUid)
                    }.also {
                        _db.withTransaction {
                            _syncHelper._replacePersonGroupMember(it)
                        }//transaction
                       if(it.isNotEmpty()) {
                           val _pendingAcks = it.map {
                               EntityAck(it.groupMemberUid,
                                   it.groupMemberMasterCsn.toInt())
                           }
                           _httpClient.postEntityAck(_pendingAcks, _endpoint,
                               "${_dbPath}/PersonGroupMemberDao/_ackPersonGroupMemberReceived", _repo)
                       }
                    }
                }
        while(true) {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e");
            }

            val _daoResult = _dao.checkPersonBelongsToGroup(groupUid, personUid)
            if(!_loadHelper.shouldTryAnotherMirror()) {
                return _daoResult
            }
        }
    }

    override suspend fun moveGroupAsync(personUid: Long, newGroup: Long, oldGroup: Long) : Int {
        val _result = _dao.moveGroupAsync(personUid, newGroup, oldGroup) 
        // Notifies only when at least one row was changed; a result of 0 leaves the table
        // unmarked.
        if(_result > 0)
         _repo.handleTableChanged("PersonGroupMember")
        return _result
    }

    override suspend fun setGroupMemberToInActive(personUid: Long, groupUid: Long): Unit  {
         _dao.setGroupMemberToInActive(personUid, groupUid) 
         // The DAO call returns nothing, so the change notice is sent every time.
         _repo.handleTableChanged("PersonGroupMember")
    }

    override fun insert(entity: PersonGroupMember) : Long {
        entity.groupMemberLastChangedBy = _clientId
        // A uid of 0 counts as unassigned and gets a fresh id from nextId(44); any non-zero uid is
        // kept as given.
        if(entity.groupMemberUid == 0L) {

            // Throws ClassCastException if _repo is not a DoorDatabaseSyncRepository.
            entity.groupMemberUid = (_repo as DoorDatabaseSyncRepository).nextId(44)
        }
        
        _dao.insert(entity) 
        _repo.handleTableChanged("PersonGroupMember")
        return entity.groupMemberUid
    }

    override suspend fun insertAsync(entity: PersonGroupMember) : Long {
        entity.groupMemberLastChangedBy = _clientId
        if(entity.groupMemberUid == 0L) {

            entity.groupMemberUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(44)
        }
        
        _dao.insertAsync(entity) 
        _repo.handleTableChanged("PersonGroupMember")
        return entity.groupMemberUid
    }

    override fun insertList(entityList: List<PersonGroupMember>) {
        
        // Ids are assigned to every entity before the single DAO insert, and one change notice
        // covers the whole list.
        for(entity in entityList) {
            entity.groupMemberLastChangedBy = _clientId
            if(entity.groupMemberUid == 0L) {

                entity.groupMemberUid = (_repo as DoorDatabaseSyncRepository).nextId(44)
            }
            
        }
        _dao.insertList(entityList) 
        _repo.handleTableChanged("PersonGroupMember")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<PersonGroupMember>) {
        // Read once before the loop; a syncable primary zeroes each entity's master CSN, any other
        // database zeroes the local CSN.
        val _isSyncablePrimary = _db.syncableAndPrimary
        for(entity in entityList) {
            entity.groupMemberLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                entity.groupMemberMasterCsn = 0L
            }else {
                entity.groupMemberLocalCsn = 0L
            }
            
        }
        
        
        _dao.updateList(entityList) 
        _repo.handleTableChanged("PersonGroupMember")
    }

    /**
     * Applies the same CSN rule as updateList to a single entity before delegating.
     */
    override fun update(entity: PersonGroupMember) {
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.groupMemberLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.groupMemberMasterCsn = 0L
        }else {
            entity.groupMemberLocalCsn = 0L
        }
        
        
        _dao.update(entity) 
        _repo.handleTableChanged("PersonGroupMember")
    }
}
