/*
 * Wraps a local ContentCategoryDao so that queries try a remote server first and writes stamp sync
 * fields before passing through to the local DAO. Each query builds a GET request for one
 * endpoint, stores any returned rows locally through the sync helper inside a transaction,
 * acknowledges them to the server, then reads the answer from the local DAO. This repeats while
 * the load helper reports that another mirror should be tried. Inserts assign a uid from the sync
 * repository when it is zero, and updates reset one change sequence number. Every write records
 * the client id and then tells the repository that the ContentCategory table changed.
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
import com.mineza.lib.db.entities.ContentCategory
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

class ContentCategoryDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentCategoryDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ContentCategoryDao_SyncHelper): ContentCategoryDao(), DoorBoundaryCallbackProvider {

    /**
     * Not cached: each read calls _clientIdFn on the database again, so writes and request headers
     * use whatever id it returns at that moment.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Weak keys mean an entry disappears once its paging DataSource.Factory is no longer
     * referenced elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap: WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>> = WeakHashMap()

    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // The cast is unchecked; a factory with no registered callback yields null.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    override fun publicContentCategories(): List<ContentCategory> {
        // The lambda is handed one candidate endpoint per attempt and returns what the server
        // sent, after saving it locally.
        val helper = RepositoryLoadHelper(_repo, false,
            uri = "ContentCategoryDao/publicContentCategories") {
                    endpointToTry ->
                val _requestBuilder = HttpRequestBuilder()
                _requestBuilder.apply {
                    // The placeholder URL is replaced by takeFrom below, and the DAO path is then
                    // appended. For example, with endpoint path "/" and _dbPath "db" the path
                    // becomes "/db/ContentCategoryDao/publicContentCategories".
                    url("http", "localhost", 0, "/")
                    method = HttpMethod.Get
                    body = EmptyContent
                    url{
                        takeFrom(endpointToTry)
                        encodedPath =  encodedPath + "${_dbPath}/ContentCategoryDao/publicContentCategories"
                    }
                    dbVersionHeader(_db)
                    // The header carries the client id so the server can tell which node is
                    // asking.
                    header("x-nid", _clientId)

                }
                val _resultList: List<ContentCategory> = _httpClient.request<List<ContentCategory>>(_requestBuilder)
                // The whole received list is written in one transaction before any acknowledgement
                // is posted.
                _db.withTransaction { _syncHelper._replaceContentCategory(_resultList) }
                // acknowledge the received entities to the server
                if(_resultList.isNotEmpty()) {
                    val _entityAcks = _resultList.map { EntityAck(it.contentCategoryUid, it.contentCategoryMasterChangeSeqNum.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "${_dbPath}/ContentCategoryDao/_ackContentCategoryReceived", _repo)
                }
                return@RepositoryLoadHelper _resultList }
        var _result: List<ContentCategory>
        // Request failures are printed and swallowed, so the local DAO still answers. When
        // offline, the caller gets the rows already stored.
        do {
            // runBlocking suspends nothing; it blocks the calling thread until the request and
            // acknowledgement finish.
            runBlocking {
                try { helper.doRequest() }
                catch(_e: Exception) { println("Caught doRequest exception: $_e") }
            }
            // The result always comes from the local table, never directly from the response, so
            // locally stored rows are included as well.
            _result = _dao.publicContentCategories()
        } while(helper.shouldTryAnotherMirror())
        return _result
    }

    override fun findCategoryBySchemaIdAndName(schemaId: Long, name: String): ContentCategory? {
        val helper = RepositoryLoadHelper(_repo, false,
            uri = "ContentCategoryDao/findCategoryBySchemaIdAndName") {
                    endpointToTry ->
                val _requestBuilder = HttpRequestBuilder()
                _requestBuilder.apply {
                    url("http", "localhost", 0, "/")
                    method = HttpMethod.Get
                    body = EmptyContent
                    url{
                        takeFrom(endpointToTry)
                        encodedPath =  encodedPath + "${_dbPath}/ContentCategoryDao/findCategoryBySchemaIdAndName"
                    }
                    dbVersionHeader(_db)
                    header("x-nid", _clientId)

                    // Both lookup keys travel as query parameters, so the server applies the same
                    // filter as the local query.
                    parameter("schemaId", schemaId)
                    parameter("name", name)
                }
                // a 204 No Content response means there is no matching entity
                val _resultEntity: ContentCategory? = _httpClient.request<HttpStatement>(_requestBuilder).execute { response ->
                    if(response.status == HttpStatusCode.NoContent) {
                        null
                    }else {
                        response.receive<ContentCategory?>()
                    }
                }
                // A transaction is opened even when the server returned nothing; it writes only
                // for a non-null entity.
                _db.withTransaction {
                    if(_resultEntity != null) {
                        _syncHelper._replaceContentCategory(listOf(_resultEntity))
                    }
                }
                // acknowledge the received entity to the server
                if(_resultEntity != null) {
                    val _entityAcks = listOf(_resultEntity).map { EntityAck(it.contentCategoryUid, it.contentCategoryMasterChangeSeqNum.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "${_dbPath}/ContentCategoryDao/_ackContentCategoryReceived", _repo)
                }
                return@RepositoryLoadHelper _resultEntity }
        var _result: ContentCategory?
        do {
            runBlocking {
                try { helper.doRequest() }
                catch(_e: Exception) { println("Caught doRequest exception: $_e") }
            }
            // This can still return a row when the server answered 204, if one was stored locally
            // before.
            _result = _dao.findCategoryBySchemaIdAndName(schemaId, name)
        } while(helper.shouldTryAnotherMirror())
        return _result
    }

    /**
     * A uid of 0 means none has been assigned yet, so one id is reserved from the repository. If
     * _repo is not a DoorDatabaseSyncRepository, the cast throws ClassCastException before
     * anything is inserted.
     */
    override fun insert(entity: ContentCategory): Long {
        entity.contentCategoryLastChangedBy = _clientId
        if(entity.contentCategoryUid == 0L){
            entity.contentCategoryUid = (_repo as DoorDatabaseSyncRepository).nextId(1)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("ContentCategory")
        return entity.contentCategoryUid
    }

    /**
     * Same rules as insert, but the id is fetched with the suspending nextIdAsync.
     */
    override suspend fun insertAsync(entity: ContentCategory): Long {
        entity.contentCategoryLastChangedBy = _clientId
        if(entity.contentCategoryUid == 0L){
            entity.contentCategoryUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(1)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ContentCategory")
        return entity.contentCategoryUid
    }

    /**
     * Each entry with uid 0 gets its own nextId(1) call, while the whole list raises only one
     * table-change notification.
     */
    override fun insertList(entityList: List<ContentCategory>) {
        entityList.forEach {
            it.contentCategoryLastChangedBy = _clientId
            if(it.contentCategoryUid == 0L){
                it.contentCategoryUid = (_repo as DoorDatabaseSyncRepository).nextId(1)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ContentCategory")
    }

    override fun updateList(entityList: List<ContentCategory>) {
        // Evaluated once for the whole list. A syncable primary database zeroes the master
        // sequence number and any other database zeroes the local one.
        val _isSyncableAndPrimary = _db.getSyncableAndPrimary()
        entityList.forEach {
            it.contentCategoryLastChangedBy = _clientId
            if(_isSyncableAndPrimary) {
                it.contentCategoryMasterChangeSeqNum = 0L
            }else {
                it.contentCategoryLocalChangeSeqNum = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ContentCategory")
    }

    /**
     * Single-entity form of updateList: it stamps the client id, zeroes the sequence number chosen
     * by getSyncableAndPrimary, updates the row, then signals the table change.
     */
    override fun update(entity: ContentCategory) {
        val _isSyncableAndPrimary = _db.getSyncableAndPrimary()
        entity.contentCategoryLastChangedBy = _clientId
        if(_isSyncableAndPrimary) {
            entity.contentCategoryMasterChangeSeqNum = 0L
        }else {
            entity.contentCategoryLocalChangeSeqNum = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("ContentCategory")
    }

}
