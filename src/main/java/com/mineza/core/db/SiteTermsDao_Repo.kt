/*
 * Each suspend read wraps a local DAO query in a RepositoryLoadHelper loop. The request is tried,
 * any exception is printed and dropped, and then the local query runs. The pair repeats while
 * shouldTryAnotherMirror is true, so the value returned is whatever the local table holds after
 * the last attempt. The paged read returns the local factory at once and stores a boundary
 * callback for it in a weak map that getBoundaryCallback consults. Inserts cast _repo to
 * DoorDatabaseSyncRepository to draw uids for rows that have none, and every write ends with
 * handleTableChanged for SiteTerms once the DAO call has returned.
 */
package com.mineza.core.db

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import io.ktor.client.HttpClient
import java.util.WeakHashMap

/**
 * Repository wrapper around SiteTermsDao: reads first load from the server into the local database
 * through the load helpers written against this class, then query the local DAO; writes give new
 * rows a uid, zero the change sequence number of this side and notify the repository of the table
 * change.
 */
class SiteTermsDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: SiteTermsDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: SiteTermsDao_SyncHelper
) : SiteTermsDao(), DoorBoundaryCallbackProvider {

    // Evaluated on every access so the current client id of the database is always used
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Weak keys let an entry go once nothing else references its factory, so the map does not keep
     * alive every factory that findAllTermsAsFactory has returned. That method is the only writer
     * to this map.
     */
    val _dataSourceFactoryToBoundaryCallbackMap =
            WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Returns null for a factory that was not registered on this instance or has already been
     * collected. The cast is unchecked, so T is taken on the caller's word to match the registered
     * callback.
     */
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
            RepositoryBoundaryCallback<T>? = _dataSourceFactoryToBoundaryCallbackMap[dataSource] as
            RepositoryBoundaryCallback<T>?

    override suspend fun findSiteTerms(langCode: String): SiteTerms? {
        var _result: SiteTerms?
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "SiteTermsDao/findSiteTerms",
                loadFn = SiteTermsLoadHelper(this, langCode)::invoke)
        // Attempt loop: a request, then a local query, repeated while shouldTryAnotherMirror is
        // true. The first attempt always runs because the test sits at the end of the loop.
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                // A failed request is printed and dropped. The local query below still runs, and
                // the read returns stored data instead of throwing the network error.
                println("Caught doRequest exception: $_e")
            }
            // Queried after every attempt, so on exit _result reflects the table after the last
            // request. It is null if no row has this language code.
            _result = _dao.findSiteTerms(langCode)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    override fun findAllTermsAsFactory(): DataSource.Factory<Int, SiteTerms> {
        val _result = _dao.findAllTermsAsFactory()
        // No request is made here. The helper, built around FindAllTermsLoadHelper for this
        // repository, goes to the callback registered below, and the local factory is returned at
        // once.
        val _dataSourceLoadHelper = RepositoryLoadHelper(_repo, false,
                uri = "SiteTermsDao/findAllTermsAsFactory", loadFn = FindAllTermsLoadHelper(this, 50)::load)
        // Registered under the returned factory so getBoundaryCallback can find the callback for it.
        _dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_dataSourceLoadHelper)
        return _result
    }

    override suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage> {
        var _result: List<SiteTermsWithLanguage>
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "SiteTermsDao/findAllWithLanguageAsList",
                loadFn = FindAllWithLanguageLoadHelper(this)::loadHelper)
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findAllWithLanguageAsList()
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    override suspend fun findByUidAsync(uid: Long): SiteTerms? {
        var _result: SiteTerms?
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "SiteTermsDao/findByUidAsync") {
            _endpointToTry -> loadHelper(_endpointToTry, uid)
        }
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findByUidAsync(uid)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _result
    }

    /**
     * Only items whose uid is still 0 get a new one. A uid set by the caller is kept and, under
     * the DAO's REPLACE strategy, overwrites the stored row with that uid.
     */
    override fun replaceList(entityList: List<SiteTerms>) {
        entityList.forEach { _item ->
            if(_item.sTermsUid == 0L) {
                // Items are changed in place, so the caller's list objects carry their new uids
                // afterwards. 272 is the argument that every uid request in this class passes.
                _item.sTermsUid = (_repo as DoorDatabaseSyncRepository).nextId(272)
            }
        }
        _dao.replaceList(entityList)
        // Sent only after the DAO write returns. If that write throws, no table change is
        // reported.
        _repo.handleTableChanged("SiteTerms")
    }

    override fun insert(entity: SiteTerms): Long {
        if(entity.sTermsUid == 0L) {
            entity.sTermsUid = (_repo as DoorDatabaseSyncRepository).nextId(272)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("SiteTerms")
        // Returns the entity's uid rather than the DAO's return value, so the caller gets the
        // drawn or pre-set uid.
        return entity.sTermsUid
    }

    override suspend fun insertAsync(entity: SiteTerms): Long {
        if(entity.sTermsUid == 0L) {
            // Suspends through nextIdAsync instead of calling nextId; the other steps are the same
            // as in insert.
            entity.sTermsUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(272)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("SiteTerms")
        return entity.sTermsUid
    }

    /**
     * One nextId call per item with uid 0: a list of three new rows makes three calls before the
     * single insertList.
     */
    override fun insertList(entityList: List<SiteTerms>) {
        entityList.forEach { _item ->
            if(_item.sTermsUid == 0L) {
                _item.sTermsUid = (_repo as DoorDatabaseSyncRepository).nextId(272)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("SiteTerms")
    }

    override fun updateList(entityList: List<SiteTerms>) {
        // Read once before the loop, so every item in the list gets the same field zeroed.
        val _isSyncablePrimary = _db.syncableAndPrimary
        entityList.forEach { _item ->
            if(_isSyncablePrimary) {
                // On a syncable primary database the primary change sequence number is zeroed;
                // otherwise the local one is. The other field keeps the caller's value.
                _item.sTermsPrimaryCsn = 0L
            }else {
                _item.sTermsLocalCsn = 0L
            }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("SiteTerms")
    }

    override fun update(entity: SiteTerms) {
        val _isSyncablePrimary = _db.syncableAndPrimary
        // Picks the field to zero the same way updateList does, for a single entity.
        if(_isSyncablePrimary) {
            entity.sTermsPrimaryCsn = 0L
        }else {
            entity.sTermsLocalCsn = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("SiteTerms")
    }
}
