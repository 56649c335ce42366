/*
 * Wraps a HolidayCalendarDao so that writes stamp sync fields before they reach the local
 * database, and reads can also pull from the remote side through RepositoryLoadHelper. Every write
 * sets the last-changed-by client id, fills a uid of 0 from the sync repository, calls _dao, and
 * then calls handleTableChanged("HolidayCalendar"). Suspend lookups alternate between a network
 * request and a local re-read until the helper stops asking for another mirror. LiveData queries
 * return the local result at once and start a load in GlobalScope. The paged query stores a
 * boundary callback keyed by its DataSource.Factory, which getBoundaryCallback looks up later.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import io.ktor.client.HttpClient
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HolidayCalendarDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: HolidayCalendarDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: HolidayCalendarDao_SyncHelper
) : HolidayCalendarDao(), DoorBoundaryCallbackProvider  {


        /**
         * Weak keys let an entry drop out once its factory is no longer referenced elsewhere; only
         * findAllHolidaysWithEntriesCount adds entries.
         */
        val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()


    /**
     * Recomputed on each read by calling _clientIdFn with _db, so nothing is cached here.
     */
    val _clientId : Int
        get() = _clientIdFn(_db)

    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>) : RepositoryBoundaryCallback<T>? {
        // Gives null for a factory this class never registered or one already collected; the cast
        // to T is unchecked.
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }


        override fun findAllHolidaysWithEntriesCount(): DataSource.Factory<Int, HolidayCalendarWithNumEntries> {
        val _dataSource = _dao.findAllHolidaysWithEntriesCount()
       // The helper does not run here; it only runs when the boundary callback built below
       // triggers it.
       val _loadHelper1 = RepositoryLoadHelper<List<HolidayCalendarWithNumEntries>>(
        repo = _repo,
        returnsEntity = false,
        path = "HolidayCalendarDao/findAllHolidaysWithEntriesCount",
        networkLoadFn = { findAllHolidaysLoadHelper(it, 50) })

        _dataSourceFactoryToBoundaryCallbackMap.put(_dataSource, RepositoryBoundaryCallback<HolidayCalendarWithNumEntries>(
            _loadHelper1))
        return _dataSource
    }


    override fun replaceList(list: List<HolidayCalendar>) {
        list.forEach {
            it.umCalendarLastChangedBy = _clientId
            if(it.umCalendarUid == 0L)
                // The cast is reached only when some uid is 0, and it throws if _repo is not a
                // DoorDatabaseSyncRepository; every insert path here passes the same argument 28.
                it.umCalendarUid = (_repo as DoorDatabaseSyncRepository).nextId(28)
        }
        _dao.replaceList(list)
        // The change notice comes after the DAO write, so anything reacting to it can read the new
        // rows.
        _repo.handleTableChanged("HolidayCalendar")
    }

    override fun findAllHolidaysLiveData(): LiveData<List<HolidayCalendar?>?> {
        val _daoResult = _dao.findAllHolidaysLiveData()
        // The launch does not block, so the caller gets the DAO LiveData before the load has
        // finished.
        GlobalScope.launch{ findAllHolidaysLiveDataLoad(
           _daoResult as LiveData<List<HolidayCalendar>>)  };
        return _daoResult
    }


    override fun findByUidLive(uid: Long): LiveData<HolidayCalendar?> {
        val _daoResult = _dao.findByUidLive(uid)
        GlobalScope.launch{ FindByUidLive(this@HolidayCalendarDao_Repo, _daoResult, uid).load() }
        return _daoResult
    }


    override suspend fun updateAsync(entity: HolidayCalendar): Int {
        // On the syncable primary only the master sequence number is reset to 0, and otherwise
        // only the local one, so each side resets the counter it owns.
        val _isSyncablePrimary =_db.syncableAndPrimary
        entity.umCalendarLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.umCalendarMasterChangeSeqNum = 0L
        }else {
            entity.umCalendarLocalChangeSeqNum = 0L
        }
        // also keeps the DAO's returned int as the result while still sending the change notice.
        return _dao.updateAsync(entity).also {
        _repo.handleTableChanged("HolidayCalendar")
        }
    }

    override suspend fun findByUid(uid: Long): HolidayCalendar? {
        val _loadHelper1 = RepositoryLoadHelper<HolidayCalendar?>(
        repo = _repo,
        returnsEntity = false,
        path = "HolidayCalendarDao/findByUid",
        networkLoadFn = HolidayCalendarDaoRepoFindByUidLoadHelper(this, uid)::invoke)
        // A failing doRequest is printed and swallowed, so the local read always runs. The loop
        // repeats while shouldTryAnotherMirror is true, and the last local read is returned, which
        // is null if no row matches.
        var _daoResult: HolidayCalendar?
        do {
            try {
                _loadHelper1.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findByUid(uid)
        }while( _loadHelper1.shouldTryAnotherMirror())
        return _daoResult
    }


    override suspend fun findByUidAsync(uid: Long): HolidayCalendar? {
        val _loadHelper1 = RepositoryLoadHelper<HolidayCalendar?>(
        repo = _repo,
        returnsEntity = false,
        path = "HolidayCalendarDao/findByUidAsync",
        networkLoadFn = HolidayCalendarDaoRepoFindByUidAsyncLoadHelper(this, uid)::invoke)
        // Same request-then-read loop as findByUid, but it reads through findByUidAsync.
        var _daoResult: HolidayCalendar?
        do {
            try {
                _loadHelper1.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _daoResult = _dao.findByUidAsync(uid)
        }while( _loadHelper1.shouldTryAnotherMirror())
        return _daoResult
    }


    override fun insert(entity: HolidayCalendar): Long {
        entity.umCalendarLastChangedBy = _clientId
        if(entity.umCalendarUid == 0L) {
            entity.umCalendarUid = (_repo as DoorDatabaseSyncRepository).nextId(28)
        }
        _dao.insert(entity)
        // The result is the entity's uid, not the DAO return value, so an entity given with uid 7
        // returns 7, while uid 0 returns the newly assigned id.
        val result = entity.umCalendarUid
        _repo.handleTableChanged("HolidayCalendar")
        return result

    }


    override suspend fun insertAsync(entity: HolidayCalendar): Long {
        entity.umCalendarLastChangedBy = _clientId
        if(entity.umCalendarUid == 0L) {
            // The suspend variant gets its id through nextIdAsync, not the blocking nextId.
            entity.umCalendarUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(28)
        }
        _dao.insertAsync(entity)
        val result = entity.umCalendarUid
        _repo.handleTableChanged("HolidayCalendar")
        return result

    }


    override fun insertList(entityList: List<HolidayCalendar>) {
        entityList.forEach {
            it.umCalendarLastChangedBy = _clientId
            if(it.umCalendarUid == 0L)
                it.umCalendarUid = (_repo as DoorDatabaseSyncRepository).nextId(28)
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("HolidayCalendar")
    }


    override fun updateList(entityList: List<HolidayCalendar>) {
        // The flag is read once before the loop, so every entity in the list gets the same
        // sequence field reset.
        val _isSyncablePrimary =_db.syncableAndPrimary
        entityList.forEach {
            it.umCalendarLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                it.umCalendarMasterChangeSeqNum = 0L
            }else {
                //not the syncable primary database
            it.umCalendarLocalChangeSeqNum = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("HolidayCalendar")
    }


    override  fun update(entity: HolidayCalendar) {
        // A blocking counterpart of updateAsync that follows the same reset rule but returns
        // nothing.
        val _isSyncablePrimary =_db.syncableAndPrimary
        entity.umCalendarLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.umCalendarMasterChangeSeqNum = 0L
            }else {
            //not the syncable primary database
            entity.umCalendarLocalChangeSeqNum = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("HolidayCalendar")
    }


}
