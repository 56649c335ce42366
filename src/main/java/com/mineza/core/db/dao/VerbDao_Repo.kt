/*
 * Wraps a local VerbDao so that one lookup is first fetched from a remote server, and so that
 * writes stamp sync fields before reaching the local database. findByUrl downloads the entity over
 * HTTP, stores it locally in a transaction through the sync helper, sends an acknowledgement, then
 * answers from the local DAO, repeating while the load helper asks for another mirror. Inserts
 * give entities with a uid of 0 an id from the sync repository, and updates zero one of two change
 * sequence numbers. Every write ends with handleTableChanged("VerbEntity"), and the remaining
 * queries pass straight to the local DAO.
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
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import java.util.WeakHashMap
import kotlinx.coroutines.runBlocking

class VerbDao_Repo(val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: VerbDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: VerbDao_SyncHelper): VerbDao(), DoorBoundaryCallbackProvider  {

    /**
     * Recomputed on every access by calling _clientIdFn with _db; the value is not cached.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Weak keys let a factory and its callback be garbage collected once nothing else holds the
     * factory.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // Returns null when no callback is stored for this exact factory instance; the cast is
        // unchecked.
        return _dataSourceFactoryToBoundaryCallbackMap.get(dataSource)
                as RepositoryBoundaryCallback<T>?
    }


    override fun findByUrl(urlId: String?): VerbEntity? {
        val _loadHelper = RepositoryLoadHelper<VerbEntity?>(_repo,
               autoRetryEmptyMirrorResult = false,
               uri = "VerbDao/findByUrl") { endpointUrl -> val _httpResult = _httpClient.get<HttpStatement>{
            url {
                takeFrom(endpointUrl)
                // Appends to the endpoint's existing path, so an endpoint path "/api/" with
                // _dbPath "db1" gives "/api/db1/VerbDao/findByUrl".
                encodedPath = "$encodedPath$_dbPath/VerbDao/findByUrl"
            }
            dbVersionHeader(_db)
            header("x-nid", _clientId)
            parameter("urlId", urlId)
        }.execute { _httpStmt ->
            when(_httpStmt.status) {
                // A 204 response maps to null, so nothing is stored or acknowledged.
                HttpStatusCode.NoContent -> null
                else -> _httpStmt.call.receive<VerbEntity?>()
            }
        }
            val _seVerbEntity = _httpResult
             // The local replace finishes before the acknowledgement is sent, so if the write
             // throws, the server is never told of receipt.
             _db.withTransaction {
        if(_seVerbEntity != null) { _syncHelper._replaceVerbEntity(listOf(_seVerbEntity))
         }
    }
                if(_seVerbEntity != null) {
                        // Each acknowledgement pairs the uid with the master change sequence
                        // number truncated to Int.
                        _httpClient.postEntityAck(listOf(_seVerbEntity).map{EntityAck (it.verbUid, it.verbMasterChangeSeqNum.toInt())},_endpoint, "${_dbPath}/VerbDao/_ackVerbEntityReceived", _repo)
            }
            _httpResult
        }

            var _daoResult: VerbEntity?
            do {
                    // runBlocking blocks the calling thread. Request errors are only printed, so
                    // the local query still runs and returns whatever is already stored.
                    runBlocking {
                        try {
                            _loadHelper.doRequest()
                        }catch(_e: Exception) {
                            println("Caught doRequest exception: $_e")
                        }
                    }
                    // The returned value always comes from the local DAO, never directly from the
                    // HTTP response.
                    _daoResult = _dao.findByUrl(urlId)
            } while(_loadHelper.shouldTryAnotherMirror())

    return _daoResult
    }

















    override fun findByUidList(uidList: List<Long>): List<Long>{
        val _result = _dao.findByUidList(uidList)
        return _result
    }


    override fun replaceList(entityList: List<VerbEntity>){
        entityList.forEach {
            it.verbLastChangedBy = _clientId
            // Only a uid of 0 is replaced, so preset uids are kept. The cast throws if _repo is
            // not a DoorDatabaseSyncRepository.
            if(it.verbUid  == 0L) { it.verbUid = (_repo as DoorDatabaseSyncRepository).nextId(62) }
        }
        _dao.replaceList(entityList)
        _repo.handleTableChanged("VerbEntity")
    }


    override fun findAllVerbsAscList(uidList: List<Long>): List<VerbDisplay>{
        val _result = _dao.findAllVerbsAscList(uidList)
        return _result
    }


    /**
     * Returns the local factory as is; this method registers no boundary callback for it.
     */
    override fun findAllVerbsAsc(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay> {
        val _result = _dao.findAllVerbsAsc(uidList)
        return _result
    }


    override fun findAllVerbsDesc(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay> {
        val _result = _dao.findAllVerbsDesc(uidList)
        return _result
    }



    override fun insert(entity: VerbEntity): Long{
        entity.verbLastChangedBy = _clientId
        if(entity.verbUid  == 0L) { entity.verbUid = (_repo as DoorDatabaseSyncRepository).nextId(62) }
        _dao.insert(entity)
        _repo.handleTableChanged("VerbEntity")
        // Returns the uid held on the entity, which is the newly drawn id when it was 0, not the
        // DAO's return value.
        return entity.verbUid
    }


    override suspend fun insertAsync(entity: VerbEntity): Long{
        entity.verbLastChangedBy = _clientId
        // Same steps as insert, but the id comes from the suspending nextIdAsync.
        if(entity.verbUid  == 0L) { entity.verbUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(62) }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("VerbEntity")
        return entity.verbUid
    }


    override fun insertList(entityList: List<VerbEntity>){
        entityList.forEach {
            it.verbLastChangedBy = _clientId
            if(it.verbUid  == 0L) { it.verbUid = (_repo as DoorDatabaseSyncRepository).nextId(62) }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("VerbEntity")
    }


    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<VerbEntity>){
        // Read once and applied to every entity in the list.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach {
            it.verbLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                // On a syncable primary database the master sequence number is zeroed; otherwise
                // the local one is, and the other is left unchanged.
                it.verbMasterChangeSeqNum = 0
            }else {
                it.verbLocalChangeSeqNum = 0
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("VerbEntity")
    }


    override fun update(entity: VerbEntity){
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.verbLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.verbMasterChangeSeqNum = 0
        }else{
            entity.verbLocalChangeSeqNum = 0
        }
        _dao.update(entity)
        _repo.handleTableChanged("VerbEntity")
    }



}
