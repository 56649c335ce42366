/*
 * Wraps a local ContentCategorySchema DAO with a remote sync layer. Each read first asks a
 * RepositoryLoadHelper to fetch from a remote endpoint. A fetched result is written into the local
 * table through the sync helper inside a transaction, and its receipt is acknowledged to the
 * server. The caller then always gets the local DAO's answer. Each write stamps the entity with
 * this client's id and fills in a missing uid or resets a change sequence number. It then writes
 * locally and tells the repository that the table changed.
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
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentCategorySchema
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

class ContentCategorySchemaDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentCategorySchemaDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ContentCategorySchemaDao_SyncHelper
) : ContentCategorySchemaDao(), DoorBoundaryCallbackProvider {

    /**
     * Computed on every access by calling _clientIdFn with the database, so the value is never
     * cached here.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Keys are held weakly, so a registered DataSource.Factory can be garbage collected along with
     * its boundary callback.
     */
    val _dataSourceFactoryToBoundaryCallbackMap  = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    override fun <T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // Returns null for a factory with no entry; the cast to the requested type is unchecked.
        return _dataSourceFactoryToBoundaryCallbackMap.get(dataSource) as RepositoryBoundaryCallback<T>?
    }

    override fun publicContentCategorySchemas(): List<ContentCategorySchema> {
        // The lambda runs once for each endpoint the helper tries, receiving that endpoint as
        // _endpointToTry.
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "ContentCategorySchemaDao/publicContentCategorySchemas"){_endpointToTry ->
            val _httpResult = _httpClient.get<List<ContentCategorySchema>> {
                url {
                    takeFrom(_endpointToTry)
                    // Appends to the endpoint's own path: an endpoint path "/api/" with _dbPath
                    // "db" gives "/api/db/ContentCategorySchemaDao/publicContentCategorySchemas".
                    encodedPath = "$encodedPath${_dbPath}/ContentCategorySchemaDao/publicContentCategorySchemas"
                }

                dbVersionHeader(_db)
                header("x-nid", _clientId)
            }

            val _resultList = _httpResult
            // The whole fetched list is replaced in one transaction, so a partial batch is not
            // left behind if the write fails.
            _db.withTransaction { _syncHelper._replaceContentCategorySchema(_resultList) }
            if(_resultList.isNotEmpty())
                // Each ack pairs an entity's uid with its master change sequence number narrowed
                // to Int; an empty result sends no ack.
                _httpClient.postEntityAck(_resultList.map{ EntityAck(it.contentCategorySchemaUid, it.contentCategorySchemaMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentCategorySchemaDao/_ackContentCategorySchemaReceived", _repo)
            return@RepositoryLoadHelper _httpResult
        }

        // Request failures are printed and swallowed, and the local DAO is queried anyway, so with
        // no network the caller still gets locally stored rows. The loop repeats only while the
        // helper reports another mirror to try.
        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }

            val _daoResult = _dao.publicContentCategorySchemas()
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult

        }while(true)
    }

    override fun findBySchemaUrl(schemaUrl: String): ContentCategorySchema? {
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "ContentCategorySchemaDao/findBySchemaUrl"){_endpointToTry ->
            val _httpResult = _httpClient.get<HttpStatement> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "$encodedPath${_dbPath}/ContentCategorySchemaDao/findBySchemaUrl"
                }

                dbVersionHeader(_db)
                header("x-nid", _clientId)
                parameter("schemaUrl", schemaUrl)
            }.execute {
                // A 204 No Content response becomes null instead of an attempt to parse an empty
                // body.
                if(it.status == HttpStatusCode.NoContent) null else it.receive<ContentCategorySchema?>()
            }

            val _resultEntity = _httpResult
            // A null result leaves the local table untouched and sends no ack.
            _db.withTransaction { if(_resultEntity != null) _syncHelper._replaceContentCategorySchema(listOf(_resultEntity))}
            if(_resultEntity != null)
                _httpClient.postEntityAck(listOf(_resultEntity).map{ EntityAck(it.contentCategorySchemaUid, it.contentCategorySchemaMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentCategorySchemaDao/_ackContentCategorySchemaReceived", _repo)
            return@RepositoryLoadHelper _httpResult
        }

        do {
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }

            // The returned value comes from the local DAO, not from the HTTP body, even after a
            // successful fetch.
            val _daoResult = _dao.findBySchemaUrl(schemaUrl)
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult

        }while(true)
    }

    override fun insert(entity: ContentCategorySchema): Long {
        entity.contentCategorySchemaLastChangedBy = _clientId
        // A uid of 0 counts as unset and is replaced by the sync repository's nextId(2). The cast
        // throws ClassCastException if _repo is not a DoorDatabaseSyncRepository.
        entity.contentCategorySchemaUid = if(entity.contentCategorySchemaUid == 0L) (_repo as DoorDatabaseSyncRepository).nextId(2) else entity.contentCategorySchemaUid
        _dao.insert(entity)
        // Called only after the local insert, so observers see the new row when notified.
        _repo.handleTableChanged("ContentCategorySchema")
        return entity.contentCategorySchemaUid
    }

    override suspend fun insertAsync(entity: ContentCategorySchema): Long {
        entity.contentCategorySchemaLastChangedBy = _clientId
        entity.contentCategorySchemaUid = if(entity.contentCategorySchemaUid == 0L) (_repo as DoorDatabaseSyncRepository).nextIdAsync(2) else entity.contentCategorySchemaUid
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ContentCategorySchema")
        return entity.contentCategorySchemaUid
    }

    override fun insertList(entityList: List<ContentCategorySchema>) {
        // Uids are assigned one by one before the single batch insert, so every element has its
        // final uid when written.
        entityList.forEach {
            it.contentCategorySchemaLastChangedBy = _clientId
            it.contentCategorySchemaUid = if(it.contentCategorySchemaUid == 0L) (_repo as DoorDatabaseSyncRepository).nextId(2) else it.contentCategorySchemaUid
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ContentCategorySchema")
    }

    override fun updateList(entityList: List<ContentCategorySchema>) {
        // Read once for the whole list, so every element gets the same treatment.
        val _isPrimary = _db.syncableAndPrimary
        entityList.forEach {
            it.contentCategorySchemaLastChangedBy = _clientId
            // On a syncable primary database the master change sequence number is zeroed;
            // otherwise the local one is.
            if(_isPrimary) it.contentCategorySchemaMasterChangeSeqNum = 0L else it.contentCategorySchemaLocalChangeSeqNum = 0L
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ContentCategorySchema")
    }

    /**
     * Single-entity form of updateList with the same stamping and sequence-number reset.
     */
    override fun update(entity: ContentCategorySchema) {
        val _isPrimary = _db.syncableAndPrimary
        entity.contentCategorySchemaLastChangedBy = _clientId
        if(_isPrimary) entity.contentCategorySchemaMasterChangeSeqNum = 0L else entity.contentCategorySchemaLocalChangeSeqNum = 0L
        _dao.update(entity)
        _repo.handleTableChanged("ContentCategorySchema")
    }


}
