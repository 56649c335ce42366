/*
 * Wraps a PersonGroupDao so that reads first ask a RepositoryLoadHelper to fetch remotely and then
 * return what the local DAO holds, while writes stamp entities before delegating to the DAO. Each
 * write ends with handleTableChanged("PersonGroup") on the repository. The client id is not
 * cached: every read of _clientId calls _clientIdFn on the database again. Paging boundary
 * callbacks are looked up in a weak map keyed by the data source factory.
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
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.lib.db.entities.PersonGroup

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PersonGroupDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: PersonGroupDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: PersonGroupDao_SyncHelper
        )
    : PersonGroupDao(), DoorBoundaryCallbackProvider {



val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>,
            RepositoryBoundaryCallback<*>>()

/**
 * Returns null when no callback is stored for this factory; the cast to the caller's T is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
override fun <T>getBoundaryCallback(dataSource: DataSource.Factory<Int, T>)
    : RepositoryBoundaryCallback<T>? =
    _dataSourceFactoryToBoundaryCallbackMap.get(dataSource)
            as RepositoryBoundaryCallback<T>?

val _clientId: Int
    get() = _clientIdFn(_db)





override fun findByUid(uid:Long): PersonGroup? {
    // The block calls the class member _loadHelper through the qualified this, not the local value
    // of the same name.
    val _loadHelper = RepositoryLoadHelper(_repo, false,
            uri = "PersonGroupDao/findByUid") {
        this@PersonGroupDao_Repo._loadHelper(it, uid)
    }
     var _result: PersonGroup? = null
    // Each attempt requests, then reads locally, and repeats while the helper wants another
    // mirror. The result is the last local read, so a failed request still returns local data or
    // null.
    do {
        // runBlocking blocks the calling thread for each attempt.
        runBlocking {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
        }

        _result = _dao.findByUid(uid)
    }while(_loadHelper.shouldTryAnotherMirror())
    return _result
}


override suspend fun findByUidAsync(uid:Long): PersonGroup? {
    val _loadHelper = RepositoryLoadHelper(_repo, false,
            uri = "PersonGroupDao/findByUidAsync") {
        PersonGroupDaoRepoFindByUidAsyncLoadHelper(this@PersonGroupDao_Repo, uid)(it)
    }
     var _result: PersonGroup? = null
    // Same loop as findByUid, but it suspends instead of blocking.
    do {
        try {
            _loadHelper.doRequest()
        }catch(_e: Exception) {
            println("Caught doRequest exception: $_e")
        }

        _result = _dao.findByUidAsync(uid)
    }while(_loadHelper.shouldTryAnotherMirror())
    return _result
}


override fun findByUidLive(uid:Long): LiveData<PersonGroup?> {
    val _result = _dao.findByUidLive(uid)
    // The LiveData is returned at once; the GlobalScope coroutine is not tied to the caller's
    // lifecycle.
    GlobalScope.launch {
        PersonGroupDao_RepoFindByUidLive(this@PersonGroupDao_Repo, _result, uid).invokeSuspend()
    }
    return _result
}





override suspend fun updateAsync(entity:PersonGroup): Int {
    val _isSyncablePrimary = _db.getSyncableAndPrimary()
    entity.groupLastChangedBy = _clientId
    // Exactly one sequence field is zeroed: groupMasterCsn on a syncable primary, otherwise
    // groupLocalCsn.
    entity.takeIf { _isSyncablePrimary }?.groupMasterCsn = 0
    entity.takeIf { !_isSyncablePrimary }?.groupLocalCsn = 0

    val _result = _dao.updateAsync(entity)
    _repo.handleTableChanged("PersonGroup")
    return _result
}


override fun insert(entity:PersonGroup): Long {
    entity.groupLastChangedBy = _clientId

    // Only a uid of 0 gets a new id: 0 becomes nextId(43), while 17 stays 17. The right side,
    // including the cast, runs only when takeIf returned the entity.
    val _syncableEntity = entity.takeIf { entity.groupUid == 0L }
    _syncableEntity?.groupUid = (_repo as DoorDatabaseSyncRepository).nextId(43)

    _dao.insert(entity)
    _repo.handleTableChanged("PersonGroup")
    // Returns the uid held on the entity, so the caller sees any id assigned above.
    return entity.groupUid
}


override suspend fun insertAsync(entity:PersonGroup): Long {
    entity.groupLastChangedBy = _clientId

    val _syncableEntity = entity.takeIf { entity.groupUid == 0L }
    _syncableEntity?.groupUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(43)

    _dao.insertAsync(entity)
    _repo.handleTableChanged("PersonGroup")
    return entity.groupUid
}


override fun insertList(entityList:List<PersonGroup>) {
    entityList.forEach {
        it.groupLastChangedBy = _clientId

    // Ids are assigned one by one before the single batch insert.
    val _syncableEntity = it.takeIf { it.groupUid == 0L }
    _syncableEntity?.groupUid = (_repo as DoorDatabaseSyncRepository).nextId(43)

    }

    _dao.insertList(entityList)
    _repo.handleTableChanged("PersonGroup")
}


override fun updateList(entityList:List<PersonGroup>) {
    // The primary check runs once for the whole list.
    val _isSyncablePrimary = _db.getSyncableAndPrimary()
    entityList.forEach {
        it.groupLastChangedBy = _clientId
        it.takeIf { _isSyncablePrimary }?.groupMasterCsn = 0
        it.takeIf { !_isSyncablePrimary }?.groupLocalCsn = 0
    }

    _dao.updateList(entityList)
    _repo.handleTableChanged("PersonGroup")
}


override fun update(entity:PersonGroup) {
    val _isSyncablePrimary = _db.getSyncableAndPrimary()
    entity.groupLastChangedBy = _clientId
    entity.takeIf { _isSyncablePrimary }?.groupMasterCsn = 0
    entity.takeIf { !_isSyncablePrimary }?.groupLocalCsn = 0

    _dao.update(entity)
    _repo.handleTableChanged("PersonGroup")
}



}
