/*
 * Wraps a LanguageVariantDao so that reads first try a remote endpoint and writes stamp
 * change-tracking fields before going to the local DAO. findByCode gives a RepositoryLoadHelper a
 * lambda that fetches the entity over HTTP, stores it in a transaction through the sync helper and
 * acknowledges it. The local database is then read, and the whole step repeats while the helper
 * says to try another mirror. Each insert and update sets the last-changed-by client id, assigns a
 * uid or resets a sequence number, delegates to _dao, then reports that the LanguageVariant table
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
import com.mineza.lib.db.entities.LanguageVariant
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

class LanguageVariantDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: LanguageVariantDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    
    val _syncHelper: LanguageVariantDao_SyncHelper
) : LanguageVariantDao(), DoorBoundaryCallbackProvider {
    
    /**
     * Recomputed on every access by calling _clientIdFn with _db; the value is not cached.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)
    
    /**
     * Weak keys let an entry drop out once its factory is no longer referenced elsewhere; this
     * class only reads from the map.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = 
        WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()
    
    @Suppress("UNCHECKED_CAST")
    override fun <T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T> {
        // Looks up the callback by this exact factory instance; the unchecked cast assumes the
        // entry was stored for the same element type.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>
    }
    
    
    override fun findByCode(countryCode: String): LanguageVariant? {
        val helper =
            RepositoryLoadHelper<LanguageVariant?>(_repo, false,
                uri = "LanguageVariantDao/findByCode") { endpoint ->
                    val httpResult:LanguageVariant? = _httpClient.get<HttpStatement> {
                        url {
                            takeFrom(endpoint)
                            // Appends the db path and DAO route to any path the endpoint already
                            // has, e.g. path "/api/" and _dbPath "db" give
                            // "/api/db/LanguageVariantDao/findByCode".
                            encodedPath = "${encodedPath}${_dbPath}/LanguageVariantDao/findByCode"
                        }
                        dbVersionHeader(_db)
                        header("x-nid", _clientId)
                        parameter("countryCode", countryCode)
                    }.execute { response ->
                        // A 204 No Content response means there is no matching entity
                        if(response.status == HttpStatusCode.NoContent) {
                            null
                        }else {
                            response.receive<LanguageVariant?>()
                        }
                    }
                    
                    
                    // The replace runs inside a transaction; a null result writes nothing.
                    _db.withTransaction {
                        if(httpResult != null) {
                            _syncHelper._replaceLanguageVariant(listOf(httpResult))
                        }
                    }
                    
                    if(httpResult != null) {
                        // Acknowledges the received entity by uid and master change sequence
                        // number, narrowed to Int.
                        _httpClient.postEntityAck(listOf(httpResult).map { EntityAck(it.langVariantUid, it.langVariantMasterChangeSeqNum.toInt()) } , _endpoint, "${_dbPath}/LanguageVariantDao/_ackLanguageVariantReceived", _repo)
                    }
                    // This value becomes the helper's request result; the caller below still reads
                    // from the local DAO.
                    httpResult 
                }
        
        var daoResult: LanguageVariant?
        do{
            // Blocks the calling thread for the request; any exception is printed and swallowed so
            // the local lookup still runs.
            runBlocking {
                try {
                    helper.doRequest()	
                } catch(e: Exception) {
                    println("Caught doRequest exception: $e")  
                    
                }
            }
            
            // The answer always comes from the local DAO, so after a failed request this returns
            // any stored row, or null.
            daoResult = _dao.findByCode(countryCode)
        }while(helper.shouldTryAnotherMirror())
        
        return daoResult
        
    }
    
    
    
    override suspend fun insertAsync(entity: LanguageVariant): Long {
        entity.langVariantLastChangedBy = _clientId
        if(entity.langVariantUid == 0L) {
            // A uid of 0 counts as unassigned; the cast throws ClassCastException if _repo is not
            // a DoorDatabaseSyncRepository.
            entity.langVariantUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(10)
        }
        _dao.insertAsync(entity,)
        
        
        
        
        // Called after the local write has completed.
        _repo.handleTableChanged("LanguageVariant")
        // Returns the uid held by the entity, not the value returned by the DAO insert.
        return entity.langVariantUid
    }
    
    override fun insert(entity: LanguageVariant): Long {
        entity.langVariantLastChangedBy = _clientId
        if(entity.langVariantUid == 0L) {
            entity.langVariantUid = (_repo as DoorDatabaseSyncRepository).nextId(10)
        }
        _dao.insert(entity,)
        
        
        
        
        _repo.handleTableChanged("LanguageVariant")
        return entity.langVariantUid
    }
    
    override fun insertList(entityList: List<LanguageVariant>) {
        entityList.forEach { 
            // Every entity is stamped and given a uid before the single batch insert.
            it.langVariantLastChangedBy = _clientId
            if(it.langVariantUid == 0L) {
                it.langVariantUid = (_repo as DoorDatabaseSyncRepository).nextId(10)
            }
            
            
            
        }
        _dao.insertList(entityList,)
        _repo.handleTableChanged("LanguageVariant")
    }
    
    override fun updateList(entityList: List<LanguageVariant>) {
        // Read once so that every entity in the list takes the same branch.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach {
            it.langVariantLastChangedBy = _clientId
            // A syncable primary database resets the master sequence number; any other database
            // resets the local one.
            if(_isSyncablePrimary) {
                it.langVariantMasterChangeSeqNum = 0
            }else {
                it.langVariantLocalChangeSeqNum = 0
            }
            
            
            
        }
        _dao.updateList(entityList,)
        _repo.handleTableChanged("LanguageVariant")
    }
    
    override fun update(entity: LanguageVariant) {
        val _isSyncablePrimary = _db.syncableAndPrimary
        entity.langVariantLastChangedBy = _clientId
        // Same branch as in updateList, applied to a single entity.
        if(_isSyncablePrimary) {
            entity.langVariantMasterChangeSeqNum = 0
        }else {
            entity.langVariantLocalChangeSeqNum = 0
        }
        
        
        
        _dao.update(entity,)
        
        _repo.handleTableChanged("LanguageVariant")
    }
    
    
}
