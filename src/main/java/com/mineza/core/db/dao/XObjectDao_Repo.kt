/*
 * Wraps a local XObjectDao so that lookups first fetch the matching entity from a server and then
 * answer from the local database, while writes stamp change data before delegating. Each lookup
 * builds a RepositoryLoadHelper whose request lambda calls an HTTP endpoint, stores any returned
 * entity through _syncHelper in a transaction, and posts an acknowledgement. The local _dao is
 * then read, and the request and read repeat while the helper asks for another mirror. Writes set
 * the last-changed-by client id, assign uids or zero a change sequence number, call _dao, then
 * tell _repo that the XObjectEntity table changed.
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
import com.mineza.lib.db.entities.XObjectEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

class XObjectDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: XObjectDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: XObjectDao_SyncHelper
): XObjectDao(), DoorBoundaryCallbackProvider {

    /**
     * Weak keys let an entry disappear once its factory is no longer strongly referenced; a
     * factory not in the map yields a null callback.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        // The cast is unchecked, so the callback stored for a factory must have been created for
        // that factory's element type.
        return _dataSourceFactoryToBoundaryCallbackMap.get(dataSource) as RepositoryBoundaryCallback<T>?
    }


    /**
     * Computed on every access by calling _clientIdFn with the database, so each write reads the
     * id afresh.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)


    override fun findByObjectId(id: String?): XObjectEntity? {
        val _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "XObjectDao/findByObjectId") { _endpointToTry ->
            val _httpResult = _httpClient.get<HttpStatement> {
                url {
                    takeFrom(_endpointToTry)
                    // Appends to whatever path the endpoint already has: an endpoint path "/api/"
                    // with _dbPath "db" gives "/api/db/XObjectDao/findByObjectId".
                    encodedPath += _dbPath +"/XObjectDao/findByObjectId"
                }
                dbVersionHeader(_db)
                // Sends this client's id with every request.
                header("x-nid", _clientId)
                parameter("id", id)
            }.execute {
                // No Content means the server has no matching entity
                if(it.status == HttpStatusCode.NoContent) null else it.receive<XObjectEntity?>()
            }
            val _seXObjectEntity = _httpResult
            // The replace runs inside one database transaction; after a No Content reply nothing
            // is written.
            _db.withTransaction {
                if(_seXObjectEntity != null)
                    _syncHelper._replaceXObjectEntity(listOf(_seXObjectEntity))
            }
            if(_seXObjectEntity != null) {
                // The ack carries the uid and the master change sequence number converted with
                // toInt, and is sent only after the entity has been stored locally.
                _httpClient.postEntityAck(listOf(_seXObjectEntity).map { EntityAck(it.xObjectUid, it.xObjectMasterChangeSeqNum.toInt())},
                    _endpoint, "$_dbPath/XObjectDao/_ackXObjectEntityReceived",  _repo)
            }
            // This value is only the lambda's result; the method itself returns what the local DAO
            // finds.
            _httpResult
        }

        var _daoResult: XObjectEntity?
        do {
            // runBlocking holds the calling thread until the request ends; any Exception is
            // printed and dropped so the local read still happens.
            runBlocking {
                try {
                    _loadHelper1.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // Reading after every attempt means a local copy is returned even when no server
            // answers.
            _daoResult = _dao.findByObjectId(id)
        }while(_loadHelper1.shouldTryAnotherMirror())
        return _daoResult

    }

    override fun findByXobjectUid(xObjectUid: Long): XObjectEntity? {
        // Follows the same request, store, ack and local-read flow as findByObjectId, keyed by the
        // numeric uid.
        val _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "XObjectDao/findByXobjectUid") { _endpointToTry ->
            val _httpResult = _httpClient.get<HttpStatement> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath += _dbPath +"/XObjectDao/findByXobjectUid"
                }
                dbVersionHeader(_db)
                header("x-nid", _clientId)
                parameter("xObjectUid", xObjectUid)
            }.execute {
                // No Content means the server has no matching entity
                if(it.status == HttpStatusCode.NoContent) null else it.receive<XObjectEntity?>()
            }
            val _seXObjectEntity = _httpResult
            _db.withTransaction {
                if(_seXObjectEntity != null)
                    _syncHelper._replaceXObjectEntity(listOf(_seXObjectEntity))
            }
            if(_seXObjectEntity != null) {
                _httpClient.postEntityAck(listOf(_seXObjectEntity).map { EntityAck(it.xObjectUid, it.xObjectMasterChangeSeqNum.toInt())},
                    _endpoint, "$_dbPath/XObjectDao/_ackXObjectEntityReceived",  _repo)
            }
            _httpResult
        }

        var _daoResult: XObjectEntity?
        do {
            runBlocking {
                try {
                    _loadHelper1.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            _daoResult = _dao.findByXobjectUid(xObjectUid)
        }while(_loadHelper1.shouldTryAnotherMirror())
        return _daoResult

    }

    override fun insert(entity: XObjectEntity): Long {
        entity.xObjectLastChangedBy = _clientId
        // A uid of 0 marks a new entity and gets one from nextId(64); the cast throws
        // ClassCastException if _repo is not a DoorDatabaseSyncRepository.
        if(entity.xObjectUid == 0L)
            entity.xObjectUid = (_repo as DoorDatabaseSyncRepository).nextId(64)
        _dao.insert(entity)

        // Called only after the DAO write, so listeners see the new row.
        _repo.handleTableChanged("XObjectEntity")
        return entity.xObjectUid
    }

    override suspend fun insertAsync(entity: XObjectEntity): Long {
        entity.xObjectLastChangedBy = _clientId
        if(entity.xObjectUid == 0L) {
            // Same uid rule as insert, using the suspending nextIdAsync.
            entity.xObjectUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(64)
        }
        _dao.insertAsync(entity)

        _repo.handleTableChanged("XObjectEntity")
        return entity.xObjectUid
    }

    override fun insertList(entityList: List<XObjectEntity>) {
        // Each entity whose uid is 0 gets its own new uid before the single insertList call;
        // nonzero uids are kept.
        entityList.forEach {
            it.xObjectLastChangedBy = _clientId
            if(it.xObjectUid == 0L) {
                it.xObjectUid = (_repo as DoorDatabaseSyncRepository).nextId(64)
            }
        }
        _dao.insertList(entityList)

        _repo.handleTableChanged("XObjectEntity")
    }

    override fun updateList(entityList: List<XObjectEntity>) {
        // Asked once per call, so every entity in the list zeroes the same kind of sequence
        // number.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entityList.forEach {
            it.xObjectLastChangedBy = _clientId
            // A syncable primary zeroes the master sequence number; any other database zeroes the
            // local one.
            if(_isSyncablePrimary) {
                it.xObjectMasterChangeSeqNum = 0
            }else {
                it.xObjectocalChangeSeqNum = 0
            }
        }
        _dao.updateList(entityList)

        _repo.handleTableChanged("XObjectEntity")
    }

    override fun update(entity: XObjectEntity) {
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entity.xObjectLastChangedBy = _clientId
        // Same rule as updateList, applied to one entity.
        if(_isSyncablePrimary) {
            entity.xObjectMasterChangeSeqNum = 0
        }else {
            entity.xObjectocalChangeSeqNum = 0
        }
        _dao.update(entity)

        _repo.handleTableChanged("XObjectEntity")
    }

}
