/*
 * Wraps a local SchoolMember DAO so that each read first runs a RepositoryLoadHelper request and
 * then returns what the local DAO holds. Each write stamps the entity with the current client id,
 * may assign a uid or reset a change sequence number, writes through the DAO, and then calls
 * handleTableChanged("SchoolMember"). The paged query does not load anything itself; it records a
 * RepositoryBoundaryCallback in a weak map, and getBoundaryCallback later looks that callback up
 * by the same factory instance.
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
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.runBlocking

/**
 * Every value a read method returns comes from _dao; the load helper only runs before the local
 * query.
 */
class SchoolMemberDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: SchoolMemberDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: SchoolMemberDao_SyncHelper
) : SchoolMemberDao(), DoorBoundaryCallbackProvider {

    /**
     * Recomputed on every access by calling _clientIdFn with _db, so each write stamps the value
     * current at that moment.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Keys are held weakly, so an entry can be dropped once nothing else references the factory
     * returned by findAllActiveMembersBySchoolAndRoleUid.
     */
    val _dataSourceFactoryToBoundaryCallbackMap =
        WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Returns null for a factory this repo never registered or whose entry was already collected;
     * the cast is unchecked because values are stored with a wildcard type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? =
        _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?

    override fun findByUidAsync(schoolMemberUid: Long) : SchoolMember? {
        val loadHelper = RepositoryLoadHelper<SchoolMember?>(
            repo = _repo,
            returnsEntities = false,
            loadHelperName = "SchoolMemberDao/findByUidAsync") {
            _dao.findByUidAsync(schoolMemberUid)
        }

        var _daoResult: SchoolMember?
        do {
            // This override does not suspend, so runBlocking blocks the calling thread until
            // doRequest finishes.
            runBlocking {
                // Exceptions from doRequest are printed and swallowed, so a failed request still
                // falls through to the local read.
                try {
                    loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // Re-read after every attempt; the value from the final pass is the one returned.
            _daoResult = _dao.findByUidAsync(schoolMemberUid)
        }while(loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    override suspend fun updateAsync(entity: SchoolMember) : Int {
        // Evaluated once, before the entity is stamped.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
                    entity.schoolMemberLastChangedBy = _clientId

                    // On a primary database the master sequence number is zeroed, otherwise the
                    // local one; e.g. on a non-primary database only schoolMemberLocalChangeSeqNum
                    // becomes 0.
                    if(_isSyncablePrimary) {
                        entity.schoolMemberMasterChangeSeqNum = 0.toLong()
                    }else{
                        entity.schoolMemberLocalChangeSeqNum = 0.toLong()
                    }

                    val _result  = _dao.updateAsync(entity)
                    // Runs only after the DAO update has returned.
                    _repo.handleTableChanged("SchoolMember")
                    // The DAO's update count is passed back unchanged.
                    return _result
    }

    override suspend fun findBySchoolAndPersonAndRole(
        schoolUid: Long,
        personUid: Long,
        role: Int
    ): List<SchoolMember> {
        val loadHelper = RepositoryLoadHelper<List<SchoolMember>>(
            repo = _repo,
            returnsEntities = false,
            loadHelperName = "SchoolMemberDao/findBySchoolAndPersonAndRole") {
            _dao.findBySchoolAndPersonAndRole(schoolUid, personUid, role)
        }

        var _daoResult: List<SchoolMember>
        do {
            // Already suspending, so doRequest is called directly without runBlocking.
            try {
                loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findBySchoolAndPersonAndRole(schoolUid, personUid, role)
        }while(loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    override fun findAllActiveMembersBySchoolAndRoleUid(
        schoolUid: Long,
        role: Int,
        sortOrder: Int,
        searchQuery: String,
        accountPersonUid: Long
    ): DataSource.Factory<Int, SchoolMemberWithPerson> {
        // The factory handed back is the DAO's own; this method only attaches a callback to it.
        val _dataSource = _dao.findAllActiveMembersBySchoolAndRoleUid(schoolUid, role, sortOrder, searchQuery, accountPersonUid)
        // The helper lambda keeps at most this many rows of findAllTest; e.g. 120 matches give 50.
        val _limit = 50
        val _findAllActiveMembersBySchoolAndRoleUidLoadHelper = RepositoryLoadHelper<List<SchoolMemberWithPerson>>(
            repo = _repo,
            returnsEntities = false,
            loadHelperName = "SchoolMemberDao/findAllActiveMembersBySchoolAndRoleUid") {
            _dao.findAllTest(schoolUid, role, searchQuery).take(_limit)
        }

        // Replaces any callback already stored for the same factory instance.
        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_findAllActiveMembersBySchoolAndRoleUidLoadHelper)
        return _dataSource
    }

    override suspend fun findAllTest(
        schoolUid: Long,
        role: Int,
        searchQuery: String
    ): List<SchoolMemberWithPerson> {
        val loadHelper = RepositoryLoadHelper<List<SchoolMemberWithPerson>>(
            repo = _repo,
            returnsEntities = false,
            loadHelperName = "SchoolMemberDao/findAllTest") {
            _dao.findAllTest(schoolUid, role, searchQuery)
        }

        var _daoResult: List<SchoolMemberWithPerson>
        do {
            // Same pattern as findBySchoolAndPersonAndRole: errors are logged and the local query
            // still runs.
            try {
                loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findAllTest(schoolUid, role, searchQuery)
        }while(loadHelper.shouldTryAnotherMirror())

        return _daoResult
    }

    override fun insert(entity: SchoolMember): Long {
        entity.schoolMemberLastChangedBy = _clientId
        // Only a uid of 0 counts as unassigned; a nonzero uid set by the caller is kept.
        if(entity.schoolMemberUid == 0L) {
            entity.schoolMemberUid = (_repo as DoorDatabaseSyncRepository).nextId(200).toLong()
        }

        _dao.insert(entity)
        _repo.handleTableChanged("SchoolMember")
        // Returns the uid held on the entity, not a value from the DAO insert.
        return entity.schoolMemberUid
    }

    override suspend fun insertAsync(entity: SchoolMember): Long {
        entity.schoolMemberLastChangedBy = _clientId
        if(entity.schoolMemberUid == 0L) {
            // Uses the suspending nextIdAsync so no thread is blocked while the id is obtained.
            entity.schoolMemberUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(200).toLong()
        }

        _dao.insertAsync(entity)
        _repo.handleTableChanged("SchoolMember")
        return entity.schoolMemberUid
    }

    override fun insertList(entityList: List<SchoolMember>) {
        // Entities are modified in place, each stamped and given a uid if needed, before the
        // single bulk insert.
        entityList.forEach {
                    it.schoolMemberLastChangedBy = _clientId
                    if(it.schoolMemberUid == 0L) {
                        it.schoolMemberUid = (_repo as DoorDatabaseSyncRepository).nextId(200).toLong()
                    }
                }

        _dao.insertList(entityList)
        // One notification for the whole list; with an empty list the insert and notification
        // still run.
        _repo.handleTableChanged("SchoolMember")
    }

    override fun updateList(entityList: List<SchoolMember>) {
        // Read once and applied to every entity in the list.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
                    entityList.forEach{
                        it.schoolMemberLastChangedBy = _clientId

                        if(_isSyncablePrimary) {
                            it.schoolMemberMasterChangeSeqNum = 0.toLong()
                        }else{
                            it.schoolMemberLocalChangeSeqNum = 0.toLong()
                        }

                    }

                    _dao.updateList(entityList)
                    _repo.handleTableChanged("SchoolMember")
    }

    override fun update(entity: SchoolMember) {
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
                    entity.schoolMemberLastChangedBy = _clientId

                    if(_isSyncablePrimary) {
                        entity.schoolMemberMasterChangeSeqNum = 0.toLong()
                    }else{
                        entity.schoolMemberLocalChangeSeqNum = 0.toLong()
                    }

                    // Same ordering as updateAsync, but the row count is not returned.
                    _dao.update(entity)
                    _repo.handleTableChanged("SchoolMember")
    }


}
