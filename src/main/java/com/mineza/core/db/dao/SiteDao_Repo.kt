/*
 * Wraps a local SiteDao with a repository layer. For reads, a RepositoryLoadHelper tries HTTP
 * endpoints; any Site received is written locally through the sync helper inside a transaction and
 * then acknowledged to the server. Callers get the local DAO query result, not the HTTP response,
 * so the network copy must be stored before the local read. Writes stamp each entity with the
 * current client id, either reset a change sequence number or assign a uid, delegate to the DAO,
 * and then tell the repository that the Site table changed.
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
import com.mineza.lib.db.entities.Site

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

class SiteDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: SiteDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: SiteDao_SyncHelper,
) : SiteDao(), DoorBoundaryCallbackProvider {

    /**
     * WeakHashMap keys let a data source factory be collected once nothing else references it;
     * getBoundaryCallback only reads this map, so it returns null for a factory never stored here.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Recomputed from _db on every read, so each header and stamp uses whatever _clientIdFn
     * returns at that moment.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // The cast is unchecked: the map holds callbacks of any element type, so the T returned
        // depends on what was stored for that factory.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    override fun getSite(): Site? {
        val _loadHelper1 = RepositoryLoadHelper<Site?>(
            repo = _repo,
            useCacheIfOffline = false,
            logPrefix = "SiteDao/getSite",
            onLoadFromHttp = { _endpointToTry ->
                val _request = HttpRequestBuilder().apply {
                    url("http", "localhost", 0, "/")
                    method = HttpMethod.Get
                    body = EmptyContent
                    url {
                        takeFrom(_endpointToTry)
                        // encodedPath comes from the endpoint and no slash is added, so an
                        // endpoint path "/api/" with _dbPath "db" gives "/api/db/SiteDao/getSite".
                        encodedPath = "$encodedPath$_dbPath/SiteDao/getSite"
                    }

                    dbVersionHeader(_db)
                    header("x-nid", _clientId)

                }
                val _httpResult: Site? = HttpStatement(_request, _httpClient).execute {
                    // A 204 reply means the server has no Site; it becomes null, and nothing is
                    // stored or acknowledged below.
                    if(it.status == HttpStatusCode.NoContent) {
                        null
                    }else {
                        it.call.receive<Site?>()
                    }
                }
                
                val _seSite: Site? = _httpResult
                _db.withTransaction {
                    // The replace runs inside withTransaction; on a null result the transaction
                    // does nothing.
                    if(_seSite != null)
                        _syncHelper._replaceSite(listOf(_seSite))
                }

                if(_seSite != null) {
                    // The ack pairs siteUid with sitePcsn narrowed to Int.
                    val _entityAcksToSend = listOf(_seSite).map {
                        EntityAck(it.siteUid, it.sitePcsn.toInt())
                    }
                    // Sent only after the transaction has finished, so the server is told of
                    // receipt once the local copy is written.
                    _httpClient.postEntityAck(_entityAcksToSend, _endpoint, "${_dbPath}/SiteDao/_ackSiteReceived", _repo)
                }
                _httpResult
            }

        )
        var _daoResult: Site?
        // Repeat the request and local query while another mirror should be tried
        do {
            // runBlocking lets this non-suspending method call the suspending doRequest, blocking
            // the calling thread until the load ends. Exceptions are printed and swallowed, so a
            // failed load still falls through to the local query. The loop repeats the request and
            // the query while shouldTryAnotherMirror holds.
            runBlocking {
                try {
                    _loadHelper1.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _daoResult = _dao.getSite()
        }while(_loadHelper1.shouldTryAnotherMirror())
        return _daoResult
    }

    override suspend fun getSiteAsync(): Site? {
        val _loadHelper2 = RepositoryLoadHelper<Site?>(
            repo = _repo,
            useCacheIfOffline = false,
            logPrefix = "SiteDao/getSiteAsync",
            onLoadFromHttp = { _endpointToTry ->
                val _request = HttpRequestBuilder().apply {
                    url("http", "localhost", 0, "/")
                    method = HttpMethod.Get
                    body = EmptyContent
                    url {
                        takeFrom(_endpointToTry)
                        encodedPath = "$encodedPath$_dbPath/SiteDao/getSiteAsync"
                    }

                    dbVersionHeader(_db)
                    header("x-nid", _clientId)

                }
                val _httpResult: Site? = HttpStatement(_request, _httpClient).execute {
                    if(it.status == HttpStatusCode.NoContent) {
                        null
                    }else {
                        it.call.receive<Site?>()
                    }
                }
                
                val _seSite: Site? = _httpResult
                _db.withTransaction {
                    if(_seSite != null)
                        _syncHelper._replaceSite(listOf(_seSite))
                }

                if(_seSite != null) {
                    val _entityAcksToSend = listOf(_seSite).map {
                        EntityAck(it.siteUid, it.sitePcsn.toInt())
                    }
                    _httpClient.postEntityAck(_entityAcksToSend, _endpoint, "${_dbPath}/SiteDao/_ackSiteReceived", _repo)
                }
                _httpResult
            }

        )
        var _daoResult: Site?
        // Repeat the request and local query while another mirror should be tried
        do {
            // Same flow as getSite, but it suspends instead of blocking and reads through
            // _dao.getSiteAsync.
            try {
                _loadHelper2.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.getSiteAsync()
        }while(_loadHelper2.shouldTryAnotherMirror())
        return _daoResult
    }

    override suspend fun updateAsync(workspace: Site) {
        // getSyncableAndPrimary decides which sequence number is zeroed: sitePcsn on a syncable
        // primary, siteLcsn otherwise.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        workspace.siteLcb = _clientId

        if(_isSyncablePrimary) {
            workspace.sitePcsn = 0L
        }else {
            workspace.siteLcsn = 0L
        }

        _dao.updateAsync(workspace)
        // Called after the DAO write, so anything reacting to the table change sees the updated
        // row.
        _repo.handleTableChanged("Site")
    }

    override fun insert(entity: Site): Long {
        entity.siteLcb = _clientId
        // Only a zero uid gets a new id. A caller-supplied uid is kept, and the method returns the
        // uid rather than the DAO's result. The cast throws ClassCastException if _repo is not a
        // DoorDatabaseSyncRepository.
        if(entity.siteUid == 0L)
            entity.siteUid = (_repo as DoorDatabaseSyncRepository).nextId(189)
        _dao.insert(entity)
        _repo.handleTableChanged("Site")
        return entity.siteUid
    }

    override suspend fun insertAsync(entity: Site): Long {
        entity.siteLcb = _clientId
        if(entity.siteUid == 0L)
            // Same as insert, but it suspends while the next id is fetched.
            entity.siteUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(189)
        _dao.insertAsync(entity)
        _repo.handleTableChanged("Site")
        return entity.siteUid
    }

    override fun insertList(entityList: List<Site>) {
        // Each entity is stamped and given a uid before the single insertList call, and one
        // handleTableChanged covers the whole batch.
        entityList.forEach {
            it.siteLcb = _clientId
            if(it.siteUid == 0L)
            it.siteUid = (_repo as DoorDatabaseSyncRepository).nextId(189)
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("Site")
    }

    override fun updateList(entityList: List<Site>) {
        // Checked once for the whole list, so every entity has the same sequence number zeroed.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entityList.forEach {
            it.siteLcb = _clientId
            if(_isSyncablePrimary) {
                it.sitePcsn = 0L
            }else {
                it.siteLcsn = 0L
            }
        }

        _dao.updateList(entityList)
        _repo.handleTableChanged("Site")
    }

    override fun update(entity: Site) {
    // Same stamping and reset as updateAsync, but it runs without suspending.
    val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entity.siteLcb = _clientId

        if(_isSyncablePrimary) {
            entity.sitePcsn = 0L
        }else {
            entity.siteLcsn = 0L
        }

        _dao.update(entity)
        _repo.handleTableChanged("Site")
    }

}
