/*
 * Wraps a CommentsDao so that reads first run a remote load through a RepositoryLoadHelper and
 * then answer from the local DAO. Writes stamp change fields on the entities before delegating.
 * Blocking reads repeat the load and the local query together. Paged "Live" queries return the
 * local DataSource.Factory at once and register a RepositoryBoundaryCallback for it in a weak map,
 * which getBoundaryCallback later hands back. Every write, but not the reads, ends with
 * handleTableChanged("Comments") on the repository so listeners see the change.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson
import io.ktor.client.HttpClient
import java.util.WeakHashMap
import kotlinx.coroutines.runBlocking

/**
 * Each query and write is routed through the wrapped _dao; _db feeds the client id function and
 * the sync-and-primary check that chooses which change field to reset.
 */
class CommentsDao_Repo(

    val _db: RoomDatabase,

    val _repo: DoorDatabaseRepository,

    val _dao: CommentsDao,

    val _httpClient: HttpClient,

    val _clientIdFn: (RoomDatabase) -> Int,

    val _endpoint: String,

    val _dbPath: String,

    val _attachmentsDir: String,

    val _syncHelper: CommentsDao_SyncHelper

): CommentsDao(), DoorBoundaryCallbackProvider {

    /**
     * Evaluated on every read, so each write asks _clientIdFn for the id again instead of using a
     * cached value.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Keys are held weakly, so an entry can vanish once nothing else references its factory.
     * Registering a callback for an equal factory replaces the earlier one.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Returns null for a factory that never passed through one of the Live methods below, or whose
     * entry has been dropped. The cast is unchecked because the map stores callbacks of mixed
     * element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: Any>getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }




    /**
     * Blocking despite its name: the remote load runs inside runBlocking on the calling thread.
     * The result is null when no local row matches after the last attempt.
     */
    override fun findByUidAsync(uid: Long): Comments? {
        val _loadHelper = RepositoryLoadHelper<com.mineza.lib.db.entities.Comments?>(
                _repo,
                false,
                loadFn = { this@CommentsDao_Repo._loadHelper(uid, it) },
                httpPath = "CommentsDao/findByUidAsync"
        )

        var _daoResult: Comments?
        // Repeat the load and local query while the helper wants to try another mirror
        do {
            runBlocking { _loadHelper.doRequest() }
            // The local query is rerun on every pass, so the value returned reflects the final
            // load attempt, not the first.
            _daoResult = _dao.findByUidAsync(uid)
        } while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    /**
     * No remote load happens here; it is deferred to the boundary callback registered below. The
     * limit of 50 is handed to the load helper.
     */
    override fun findPublicByEntityTypeAndUidLive(entityType: Int, entityUid: Long): DataSource.Factory<Int, com.mineza.lib.db.entities.CommentsWithPerson> {
        val _factory = _dao.findPublicByEntityTypeAndUidLive(entityType, entityUid)
        val limit = 50
        val _loadHelper = RepositoryLoadHelper<List<com.mineza.lib.db.entities.CommentsWithPerson>>(
                _repo,
                false,
                loadFn = { PublicCommentsLoadHelper(this, entityType, entityUid, limit).load(it) },
                httpPath = "CommentsDao/findPublicByEntityTypeAndUidLive"
        )
        // Registration must come before the factory is returned, or getBoundaryCallback would find
        // nothing for it.
        _dataSourceFactoryToBoundaryCallbackMap[_factory] = RepositoryBoundaryCallback(_loadHelper)
        return _factory
    }




    /**
     * Same pattern as the public query. The load goes through loadHelper, with personUid added to
     * the filter.
     */
    override fun findPrivateByEntityTypeAndUidAndForPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, com.mineza.lib.db.entities.CommentsWithPerson> {
        val _factory = _dao.findPrivateByEntityTypeAndUidAndForPersonLive(entityType, entityUid, personUid)
        val limit = 50
        val _loadHelper = RepositoryLoadHelper<List<com.mineza.lib.db.entities.CommentsWithPerson>>(
                _repo,
                false,
                loadFn = { loadHelper(it, entityType, entityUid, personUid, limit) },
                httpPath = "CommentsDao/findPrivateByEntityTypeAndUidAndForPersonLive"
        )
        _dataSourceFactoryToBoundaryCallbackMap[_factory] = RepositoryBoundaryCallback(_loadHelper)
        return _factory
    }




    /**
     * A new FindPrivateForPersonLive2LoadHelper is built each time the lambda runs, so no state
     * carries over between loads.
     */
    override fun findPrivateByEntityTypeAndUidAndForPersonLive2(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, com.mineza.lib.db.entities.CommentsWithPerson> {
        val _factory = _dao.findPrivateByEntityTypeAndUidAndForPersonLive2(entityType, entityUid, personUid)
        val limit = 50
        val _loadHelper = RepositoryLoadHelper<List<com.mineza.lib.db.entities.CommentsWithPerson>>(
                _repo,
                false,
                loadFn = { FindPrivateForPersonLive2LoadHelper(this, entityType, entityUid, personUid, limit).load(it) },
                httpPath = "CommentsDao/findPrivateByEntityTypeAndUidAndForPersonLive2"
        )
        _dataSourceFactoryToBoundaryCallbackMap[_factory] = RepositoryBoundaryCallback(_loadHelper)
        return _factory
    }




    override fun findPrivateByEntityTypeAndUidAndPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, com.mineza.lib.db.entities.CommentsWithPerson> {
        val _factory = _dao.findPrivateByEntityTypeAndUidAndPersonLive(entityType, entityUid, personUid)
        val limit = 50
        val _loadHelper = RepositoryLoadHelper<List<com.mineza.lib.db.entities.CommentsWithPerson>>(
                _repo,
                false,
                loadFn = FindPrivateByEntityTypeAndUidAndPersonLiveLoadHelper(this, entityType, entityUid, personUid, limit)::invoke,
                httpPath = "CommentsDao/findPrivateByEntityTypeAndUidAndPersonLive"
        )
        _dataSourceFactoryToBoundaryCallbackMap[_factory] = RepositoryBoundaryCallback(_loadHelper)
        return _factory
    }




    /**
     * Only personFrom is passed to both the local query and the loader; no recipient id is part of
     * this query.
     */
    override fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType: Int, entityUid: Long, personFrom: Long): DataSource.Factory<Int, com.mineza.lib.db.entities.CommentsWithPerson> {
        val _factory = _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType, entityUid, personFrom)
        val limit = 50
        val _loadHelper = RepositoryLoadHelper<List<com.mineza.lib.db.entities.CommentsWithPerson>>(
                _repo,
                false,
                loadFn = { loadPrivateCommentsToLive(it, entityType, entityUid, personFrom, limit) },
                httpPath = "CommentsDao/findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive"
        )
        _dataSourceFactoryToBoundaryCallbackMap[_factory] = RepositoryBoundaryCallback(_loadHelper)
        return _factory
    }




    /**
     * Blocking read like findByUidAsync, but no limit is passed to the loader.
     */
    override fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType: Int, entityUid: Long, personFrom: Long, personTo: Long): List<com.mineza.lib.db.entities.CommentsWithPerson> {
        val _loadHelper = RepositoryLoadHelper<List<com.mineza.lib.db.entities.CommentsWithPerson>>(
                _repo,
                false,
                loadFn = { findPrivateCommentsLoad(it, entityType, entityUid, personFrom, personTo) },
                httpPath = "CommentsDao/findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest"
        )

        var _daoResult: List<com.mineza.lib.db.entities.CommentsWithPerson>
        // Repeat the load and local query while the helper wants to try another mirror
        do {
            runBlocking { _loadHelper.doRequest() }
            _daoResult = _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType, entityUid, personFrom, personTo)
        } while(_loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }




    /**
     * Unlike the other writes, no change fields are stamped; the DAO is called directly and then
     * the table is flagged as changed.
     */
    override suspend fun updateInActiveByCommentUid(uid: Long, inActive: Boolean) {
        _dao.updateInActiveByCommentUid(uid, inActive)
        _repo.handleTableChanged("Comments")
    }

    /**
     * The caller's entity is mutated. With commentsUid 0 it gets nextId(208), while a nonzero uid
     * such as 15 is kept. The repository cast is attempted only in the zero case and throws
     * ClassCastException if _repo is not a DoorDatabaseSyncRepository.
     */
    override fun insert(entity: Comments): Long {
        entity.commentsLCB = _clientId 
        entity.takeIf { it.commentsUid == 0L }?.apply {
            commentsUid = (_repo as DoorDatabaseSyncRepository).nextId(208)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("Comments")
        // Returns the uid held on the entity, not the value returned by the DAO insert.
        return entity.commentsUid
    }

    /**
     * Suspending counterpart of insert that obtains new ids through nextIdAsync.
     */
    override suspend fun insertAsync(entity: Comments): Long {
        entity.commentsLCB = _clientId 
        entity.takeIf { it.commentsUid == 0L }?.apply {
            commentsUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(208)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("Comments")
        return entity.commentsUid
    }

    /**
     * Each entity is stamped and given an id before one batch insert. handleTableChanged runs once
     * per call, even for an empty list.
     */
    override fun insertList(entityList: List<Comments>) {
        entityList.forEach {
            it.commentsLCB = _clientId 
            it.takeIf { it.commentsUid == 0L }?.apply {
                commentsUid = (_repo as DoorDatabaseSyncRepository).nextId(208)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("Comments")
    }

    /**
     * getSyncableAndPrimary is read once for the whole list. On a primary database commentsMCSN is
     * set to 0 and commentsLCSN is left alone; otherwise commentsLCSN is set to 0.
     */
    override fun updateList(entityList: List<Comments>) {
        val _isSyncablePrimary = getSyncableAndPrimary(_db)
        entityList.forEach {
            it.commentsLCB = _clientId 
            if(_isSyncablePrimary) {
                it.commentsMCSN = 0L 
            }else {
                it.commentsLCSN = 0L 
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("Comments")
    }

    /**
     * Single-entity form of updateList with the same stamping rule.
     */
    override fun update(entity: Comments) {
        val _isSyncablePrimary = getSyncableAndPrimary(_db)
        entity.commentsLCB = _clientId 
        if(_isSyncablePrimary) {
            entity.commentsMCSN = 0L 
        }else {
            entity.commentsLCSN = 0L 
        }
        _dao.update(entity)
        _repo.handleTableChanged("Comments")
    }

    /**
     * Suspending form of insertList; new ids come from nextId(208).
     */
    override suspend fun insertListAsync(entityList: List<Comments>) {
        entityList.forEach {
            it.commentsLCB = _clientId 
            it.takeIf { it.commentsUid == 0L }?.apply {
                commentsUid = (_repo as DoorDatabaseSyncRepository).nextId(208)
            }
        }
        _dao.insertListAsync(entityList)
        _repo.handleTableChanged("Comments")
    }

    /**
     * Suspending form of updateList with the same per-entity stamping before the batch update.
     */
    override suspend fun updateListAsync(entityList: List<Comments>) {
        val _isSyncablePrimary = getSyncableAndPrimary(_db)
        entityList.forEach {
            it.commentsLCB = _clientId 
            if(_isSyncablePrimary) {
                it.commentsMCSN = 0L 
            }else {
                it.commentsLCSN = 0L 
            }
        }
        _dao.updateListAsync(entityList)
        _repo.handleTableChanged("Comments")
    }
}
