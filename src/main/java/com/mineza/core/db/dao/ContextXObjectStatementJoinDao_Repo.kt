/*
 * Wraps a local ContextXObjectStatementJoinDao so that the lookup first tries to pull the row from
 * a remote endpoint and each write stamps change-tracking fields before it reaches the local
 * database. The lookup builds a GET request for each mirror through RepositoryLoadHelper, stores
 * any returned row through the sync helper inside a transaction, acknowledges it to the server,
 * and then answers from the local DAO. Inserts set the client id and assign a uid when it is 0,
 * updates zero one of two change sequence numbers, and every write then calls handleTableChanged
 * on the repository.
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
import com.mineza.lib.db.entities.ContextXObjectStatementJoin
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

class ContextXObjectStatementJoinDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ContextXObjectStatementJoinDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: ContextXObjectStatementJoinDao_SyncHelper
) : ContextXObjectStatementJoinDao(), DoorBoundaryCallbackProvider {

    /**
     * Keys are held weakly, so an entry goes away once its DataSource.Factory is no longer
     * referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<androidx.paging.DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Calls _clientIdFn with _db on every read; the value is not cached.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)


    /**
     * Returns the callback stored for this exact factory, or null if there is none; the cast is
     * unchecked.
     */
    override fun <T: Any> getBoundaryCallback(dataSource: androidx.paging.DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource]
                as RepositoryBoundaryCallback<T>?
    }

    /**
     * Tries the remote endpoint first, but the value returned always comes from the local DAO, so
     * a failed or empty remote call still gives whatever row is stored locally.
     */
    override fun findByStatementAndObjectUid(statementUid: Long, objectUid: Long): com.mineza.lib.db.entities.ContextXObjectStatementJoin?  {

        
        var _result: com.mineza.lib.db.entities.ContextXObjectStatementJoin?  = null
        
        val _loadHelper = RepositoryLoadHelper(_repo, 
        false, 
        uri = "ContextXObjectStatementJoinDao/findByStatementAndObjectUid") { _endpointToTry ->
                val _urlBuilder = HttpRequestBuilder()
                // Gives the builder a complete URL; the url block below then replaces it with the
                // endpoint being tried.
                _urlBuilder.url("http", "localhost", 0, "/")
                _urlBuilder.method = HttpMethod.Get
                _urlBuilder.body = EmptyContent
                _urlBuilder.url {
                    takeFrom(_endpointToTry)
                    // Appends to the endpoint's own path, so an endpoint path of "/api/" and a
                    // _dbPath of "db" give
                    // "/api/db/ContextXObjectStatementJoinDao/findByStatementAndObjectUid".
                    encodedPath = encodedPath + _dbPath + "/ContextXObjectStatementJoinDao/findByStatementAndObjectUid"
                }
                
                _urlBuilder.dbVersionHeader(_db)
                _urlBuilder.header("x-nid", _clientId)


                _urlBuilder.parameter("statementUid", statementUid)
                _urlBuilder.parameter("objectUid", objectUid)

                val _statement = HttpStatement(_urlBuilder, _httpClient)
                // No Content means the server has no matching entity
                val _httpResponse = _statement.execute {
                        _response -> 
                        if(_response.status == HttpStatusCode.NoContent) {
                            null
                        }else {
                            _response.call.receive<com.mineza.lib.db.entities.ContextXObjectStatementJoin?>()
                        }
                    }
                val _seContextXObjectStatementJoin = _httpResponse 
                // Stores the received row through the sync helper in one transaction; a null
                // response writes nothing.
                _db.withTransaction {
                        if(_seContextXObjectStatementJoin != null) {
                            _syncHelper._replaceContextXObjectStatementJoin(listOf(_seContextXObjectStatementJoin))
                        }

                    }

               if (_seContextXObjectStatementJoin != null) {
                // Each acknowledgement pairs the row uid with verbMasterChangeSeqNum truncated to
                // Int.
                val _ackList = listOf(_seContextXObjectStatementJoin).map{ EntityAck(it.contextXObjectStatementJoinUid, it.verbMasterChangeSeqNum.toInt()) }
                _httpClient.postEntityAck(_ackList, _endpoint, "${_dbPath}/ContextXObjectStatementJoinDao/_ackContextXObjectStatementJoinReceived", _repo)
                }
                // The received entity, or null, is the lambda's result for the load helper.
                _httpResponse
        }

        // Request errors are printed and swallowed so the local query still runs; the loop repeats
        // while the helper reports another mirror to try.
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                   println("Caught doRequest exception: $_e")
                }
            }
            _result = _dao.findByStatementAndObjectUid(statementUid, objectUid)
        } while(_loadHelper.shouldTryAnotherMirror()) 

       return _result 
    }

    override fun insert(entity: com.mineza.lib.db.entities.ContextXObjectStatementJoin) : Long{
        // Marks the row as changed by this client before it is stored.
        entity.verbLastChangedBy = _clientId
        
        if(entity.contextXObjectStatementJoinUid == 0L) {
            // A uid of 0 counts as unassigned and gets the repository's next id; a nonzero uid is
            // kept. The cast throws if _repo is not a DoorDatabaseSyncRepository.
            entity.contextXObjectStatementJoinUid = (_repo as DoorDatabaseSyncRepository).nextId(66)
        }

        _dao.insert(entity)
        // Runs only after the local insert returns, so listeners see the new row.
        _repo.handleTableChanged("ContextXObjectStatementJoin")
        return entity.contextXObjectStatementJoinUid
    }

    @Suppress("RedundantSuspendModifier")
    override suspend fun insertAsync(entity: com.mineza.lib.db.entities.ContextXObjectStatementJoin) : Long{
        entity.verbLastChangedBy = _clientId
        
        if(entity.contextXObjectStatementJoinUid == 0L) {
            // Same as insert, but the id is fetched with the suspending nextIdAsync.
            entity.contextXObjectStatementJoinUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(66)
        }

        _dao.insertAsync(entity)
        _repo.handleTableChanged("ContextXObjectStatementJoin")
        return entity.contextXObjectStatementJoinUid
    }

    override fun insertList(entityList: List<com.mineza.lib.db.entities.ContextXObjectStatementJoin>) {
        
        // Each entity gets its client id and, if needed, its uid before the single bulk insert,
        // which is followed by one table-changed call.
        entityList.forEach {
            it.verbLastChangedBy = _clientId
            if(it.contextXObjectStatementJoinUid == 0L) {
                it.contextXObjectStatementJoinUid = (_repo as DoorDatabaseSyncRepository).nextId(66)
            }

        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ContextXObjectStatementJoin")

    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<com.mineza.lib.db.entities.ContextXObjectStatementJoin>) {
        // Read once and applied to every entity in the list.
        val _isSyncablePrimary =  _db.getSyncableAndPrimary() 
        
        entityList.forEach {
            it.verbLastChangedBy = _clientId
             
            // On a syncable primary database the master sequence number is zeroed; otherwise the
            // local one is.
            if(_isSyncablePrimary) {
                it.verbMasterChangeSeqNum = 0L
            }else {
                it.verbLocalChangeSeqNum = 0L
            }

        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ContextXObjectStatementJoin")

    }

    override fun update(entity: com.mineza.lib.db.entities.ContextXObjectStatementJoin) {
        // Same stamping as updateList, for one entity.
        val _isSyncablePrimary =  _db.getSyncableAndPrimary() 
        entity.verbLastChangedBy = _clientId
         
        if(_isSyncablePrimary) {
            entity.verbMasterChangeSeqNum = 0L
        }else {
            entity.verbLocalChangeSeqNum = 0L
        }

        _dao.update(entity)
        _repo.handleTableChanged("ContextXObjectStatementJoin")
    }

}
