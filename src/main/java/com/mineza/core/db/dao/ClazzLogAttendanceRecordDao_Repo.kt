/*
 * Wraps a local attendance-record DAO so that writes stamp sync metadata and reads first try a
 * remote load. Each insert sets the last-changed-by field from the client id, gives a new uid from
 * the sync repository to any entity whose uid is 0, writes through the wrapped DAO, then tells the
 * repository that the ClazzLogAttendanceRecord table changed. Each update zeroes either the master
 * or the local change sequence number, chosen by getSyncableAndPrimary, before delegating. Both
 * lookups run a RepositoryLoadHelper request, then query the local DAO, looping while the helper
 * asks for another mirror.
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
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import io.ktor.client.HttpClient
import java.util.WeakHashMap
import kotlinx.coroutines.runBlocking

class ClazzLogAttendanceRecordDao_Repo(
                val _db: RoomDatabase,
                val _repo: DoorDatabaseRepository,
                val _dao: ClazzLogAttendanceRecordDao,
                val _httpClient: HttpClient,
                val _clientIdFn: (RoomDatabase) -> Int,
                val _endpoint: String,
                val _dbPath: String,
                val _attachmentsDir: String,
                val _syncHelper: ClazzLogAttendanceRecordDao_SyncHelper
                ): ClazzLogAttendanceRecordDao(),  DoorBoundaryCallbackProvider{

    /**
     * Computed on every read by calling the supplied function with the database, so each stamped
     * entity gets the value current at write time rather than one cached at construction.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Weak keys let an entry drop once its paging factory is no longer strongly referenced
     * elsewhere.
     */
    val _dataSourceFactoryToBoundaryCallbackMap: WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>> = WeakHashMap()

    /**
     * The cast is unchecked at runtime, so a caller's T that does not match the stored callback
     * only fails when the callback is used; a factory with no entry returns null.
     */
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    /**
     * Entities are changed in place. The result is read back from the entities, not from the DAO's
     * _result, so entities that already had a uid keep it: uids [0, 42] come back as [newly
     * allocated id, 42].
     */
    override suspend fun insertListAsync(entities: List<ClazzLogAttendanceRecord>): Array<Long> {
        for(_entity in entities) {
            _entity.clazzLogAttendanceRecordLastChangedBy = _clientId
            if(_entity.clazzLogAttendanceRecordUid == 0L) {
                // Reached only for uid 0; the cast throws ClassCastException if the repository is
                // not a DoorDatabaseSyncRepository.
                _entity.clazzLogAttendanceRecordUid = (_repo as DoorDatabaseSyncRepository).nextId(15)
            }
        }
        val _result = _dao.insertListAsync(entities)
        // Runs only after the DAO call returns, so an insert that throws signals no table change.
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
        return entities.map { it.clazzLogAttendanceRecordUid }.toTypedArray()
    }

    @Throws(InterruptedException::class)
    override fun findByUid(uid: Long): ClazzLogAttendanceRecord? {
        val _loadHelper = RepositoryLoadHelper<ClazzLogAttendanceRecord?>(
                repository = _repo,
                useMirrorOnInitError = false,
                logPrefix = "ClazzLogAttendanceRecordDao/findByUid") {
            _dao.findByUid(uid)
        }
        var _daoResult: ClazzLogAttendanceRecord?
        // Repeat the request while the load helper wants to try another mirror
        do {
            // Blocks the calling thread until the remote request finishes; exceptions from
            // doRequest are logged and the local query still runs.
            runBlocking {
                try {
                    _loadHelper.doRequest()
                }catch(_e: Exception) {
                    println("Caught doRequest exception: $_e")
                }
            }
            // The local query runs after every attempt, whether or not doRequest threw, so a
            // failed remote request still yields the local row or null; the value from the last
            // pass is returned.
            _daoResult = _dao.findByUid(uid)
        }while(_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    override suspend fun updateListAsync(entities: List<ClazzLogAttendanceRecord>) {
        // Read once before the loop so every entity in the batch takes the same branch; the
        // sequence-number field not chosen keeps its old value.
        val _isSyncAndPrimary = getSyncableAndPrimary(_db)
        for(_entity in entities) {
            _entity.clazzLogAttendanceRecordLastChangedBy = _clientId
            if(_isSyncAndPrimary) {
                _entity.clazzLogAttendanceRecordMasterChangeSeqNum = 0
            }else {
                _entity.clazzLogAttendanceRecordLocalChangeSeqNum = 0
            }
        }
        _dao.updateListAsync(entities)
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
    }

    /**
     * Being suspend, this awaits doRequest directly instead of blocking the thread with
     * runBlocking as findByUid does.
     */
    override suspend fun findByClazzLogUid(clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson> {
        var _daoResult: List<ClazzLogAttendanceRecordWithPerson>
        val _loadHelper = RepositoryLoadHelper<List<ClazzLogAttendanceRecordWithPerson>>(
                repository = _repo,
                useMirrorOnInitError = false,
                logPrefix = "ClazzLogAttendanceRecordDao/findByClazzLogUid") {
            _dao.findByClazzLogUid(clazzLogUid)
        }
        // Repeat the request while the load helper wants to try another mirror
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findByClazzLogUid(clazzLogUid)
        }while(_loadHelper.shouldTryAnotherMirror())
        return _daoResult
    }

    /**
     * No entities are passed, so nothing is stamped with the client id or sequence numbers; only
     * the table change is signalled after the DAO update.
     */
    override fun updateRescheduledClazzLogUids(oldClazzLogUid: Long, newClazzLogUid: Long) {
        _dao.updateRescheduledClazzLogUids(oldClazzLogUid, newClazzLogUid)
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
    }

    override fun insert(entity: ClazzLogAttendanceRecord): Long {
        entity.clazzLogAttendanceRecordLastChangedBy = _clientId
        if(entity.clazzLogAttendanceRecordUid == 0L) {
            // Allocates the id synchronously; insertAsync uses nextIdAsync for the same step.
            entity.clazzLogAttendanceRecordUid = (_repo as DoorDatabaseSyncRepository).nextId(15)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
        // The entity's uid is the newly allocated one when it was 0, otherwise the caller's own
        // value.
        return entity.clazzLogAttendanceRecordUid
    }

    override suspend fun insertAsync(entity: ClazzLogAttendanceRecord): Long {
        entity.clazzLogAttendanceRecordLastChangedBy = _clientId
        if(entity.clazzLogAttendanceRecordUid == 0L) {
            entity.clazzLogAttendanceRecordUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(15)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
        return entity.clazzLogAttendanceRecordUid
    }

    /**
     * Same stamping as insertListAsync, but no uids are returned; callers read them from the
     * modified list.
     */
    override fun insertList(entityList: List<ClazzLogAttendanceRecord>) {
        for(_entity in entityList) {
            _entity.clazzLogAttendanceRecordLastChangedBy = _clientId
            if(_entity.clazzLogAttendanceRecordUid == 0L) {
                _entity.clazzLogAttendanceRecordUid = (_repo as DoorDatabaseSyncRepository).nextId(15)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<ClazzLogAttendanceRecord>) {
        // Queried once per batch; with true the master sequence number is zeroed, otherwise the
        // local one.
        val _isSyncAndPrimary = getSyncableAndPrimary(_db)
        for(_entity in entityList) {
            _entity.clazzLogAttendanceRecordLastChangedBy = _clientId
            if(_isSyncAndPrimary) {
                _entity.clazzLogAttendanceRecordMasterChangeSeqNum = 0
            }else {
                _entity.clazzLogAttendanceRecordLocalChangeSeqNum = 0
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
    }

    override fun update(entity: ClazzLogAttendanceRecord) {
        // Single-entity form of updateList; getSyncableAndPrimary is queried on each call.
        val _isSyncAndPrimary = getSyncableAndPrimary(_db)
        entity.clazzLogAttendanceRecordLastChangedBy = _clientId
        if(_isSyncAndPrimary) {
            entity.clazzLogAttendanceRecordMasterChangeSeqNum = 0
        }else {
            entity.clazzLogAttendanceRecordLocalChangeSeqNum = 0
        }
        _dao.update(entity)
        _repo.handleTableChanged("ClazzLogAttendanceRecord")
    }
}
