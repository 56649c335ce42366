/*
 * Wraps a local StatementDao and adds repository work around each call. Inserts stamp the calling
 * client id and give any entity without a key a new uid. Updates stamp the client id and zero one
 * change sequence number, picked by the database's role. Every write then calls
 * handleTableChanged. Single-row reads run a RepositoryLoadHelper request, then read the local
 * DAO. One paged query registers a boundary callback that getBoundaryCallback later returns for
 * the same factory; the other queries pass straight through.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.lib.db.entities.XLangMapEntry

import io.ktor.client.HttpClient

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class StatementDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: StatementDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int ,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: StatementDao_SyncHelper
) : StatementDao() , DoorBoundaryCallbackProvider {

    /**
     * Weak keys let a factory and its callback be collected once nothing else holds the factory.
     * Only findSessionDetailForPerson adds entries here.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Calls _clientIdFn on every read, so each write stamps the id the database reports at that
     * moment rather than a cached one.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * The factory must be one returned by findSessionDetailForPerson. For any other factory the
     * lookup finds no entry, and casting that missing value to the non-null return type throws.
     */
    override fun <T : Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T> {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>
    }

    override suspend fun insertListAsync(entityList: List<StatementEntity>) {
        entityList.forEach {
            it.statementLastChangedBy = _clientId
            // A uid of 0 marks an entity without a key, so only those entities get an issued id.
            // Keys already set are kept unchanged.
            if(it.statementUid == 0L)
                it.statementUid = (_repo as DoorDatabaseSyncRepository).nextId(60)
        }
        _dao.insertListAsync(entityList)
        // Runs after the DAO write, so table-change listeners are told only once the rows are
        // stored.
        _repo.handleTableChanged("StatementEntity")
    }

    override fun getOneStatement(): LiveData<StatementEntity?> {
        val _daoResult = _dao.getOneStatement()
        // The caller gets the local LiveData at once, while loadOneStatement runs in GlobalScope,
        // which no caller lifecycle cancels.
        GlobalScope.launch { loadOneStatement(_daoResult) }
        return _daoResult
        }

    override fun findByStatementId(id: String): StatementEntity? {
        var _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "StatementDao/findByStatementId", loadFn = FindByStatementIdLoadHelper(this, id)::invoke)
        // Each pass fetches remotely, then reads the local table. The loop repeats only while the
        // helper reports that another mirror should be tried, and otherwise returns the local row,
        // which may be null.
        while(true) {
            // runBlocking holds the calling thread until the request ends. Exceptions are printed
            // and swallowed, so a failed fetch still falls through to the local read.
            runBlocking { try { _loadHelper1.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") } }
            val _daoResult = _dao.findByStatementId(id)
            if (_loadHelper1.shouldTryAnotherMirror()) {
            } else {
                return _daoResult
            }
        }
    }

    /**
     * Same fetch-then-read loop as findByStatementId, keyed by the whole id list. An empty result
     * list is returned like any other.
     */
    override fun findByStatementIdList(id: List<String>): List<StatementEntity> {
        var _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "StatementDao/findByStatementIdList", loadFn = FindByStatementIdListLoadHelper(this, id)::invoke)
        while(true) {
            runBlocking { try { _loadHelper1.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") } }
            val _daoResult = _dao.findByStatementIdList(id)
            if (_loadHelper1.shouldTryAnotherMirror()) {
            } else {
                return _daoResult
            }
        }
    }

    /**
     * Runs the caller's raw query only against the local database, with no remote load.
     */
    override suspend fun getResults(query: SupportSQLiteQuery): List<ReportData?> {
        return _dao.getResults(query)
        }

    override fun getListResults(query: SupportSQLiteQuery): DataSource.Factory<Int, StatementEntityWithDisplayDetails> {
        val _result = _dao.getListResults(query)
        return _result
    }

    /**
     * Same blocking fetch-then-read loop, with the load function taken from
     * StatementDaoRepoGetPersonLoadHelper.
     */
    override fun getPerson(): Person? {
        var _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "StatementDao/getPerson", loadFn = StatementDaoRepoGetPersonLoadHelper(this)::load)
        while(true) {
            runBlocking { try { _loadHelper1.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") } }
            val _daoResult = _dao.getPerson()
            if (_loadHelper1.shouldTryAnotherMirror()) {
            } else {
                return _daoResult
            }
        }
    }

    /**
     * Same blocking fetch-then-read loop as getPerson, for the language map entry.
     */
    override fun getXLangMap(): XLangMapEntry? {
        var _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "StatementDao/getXLangMap", loadFn = GetXLangMapLoadHelper(this)::load)
        while(true) {
            runBlocking { try { _loadHelper1.doRequest() } catch(_e: Exception) { println("Caught doRequest exception: $_e") } }
            val _daoResult = _dao.getXLangMap()
            if (_loadHelper1.shouldTryAnotherMirror()) {
            } else {
                return _daoResult
            }
        }
    }

    /**
     * Unlike update, this does not stamp the client id or reset any sequence number. It only
     * writes progress and signals the table change.
     */
    override fun updateProgress(uid: Long, progress: Int) {
        _dao.updateProgress(uid, progress)
        _repo.handleTableChanged("StatementEntity")
        }

    /**
     * Pass-through paged query. No boundary callback is registered, so getBoundaryCallback cannot
     * be used with this factory.
     */
    override fun findPersonsWithContentEntryAttempts(contentEntryUid: Long, accountPersonUid: Long, searchText: String, sortOrder: Int): DataSource.Factory<Int, PersonWithAttemptsSummary> {
        val _result = _dao.findPersonsWithContentEntryAttempts(contentEntryUid, accountPersonUid, searchText, sortOrder)
        return _result
    }

    override fun findSessionsForPerson(contentEntryUid: Long, accountPersonUid: Long, personUid: Long): DataSource.Factory<Int, PersonWithSessionsDisplay> {
        val _result = _dao.findSessionsForPerson(contentEntryUid, accountPersonUid, personUid)
        return _result
    }

    override fun findSessionDetailForPerson(contentEntryUid: Long, accountPersonUid: Long, personUid: Long, contextRegistration: String): DataSource.Factory<Int, StatementWithSessionDetailDisplay> {
        val _dataSource = _dao.findSessionDetailForPerson(contentEntryUid, accountPersonUid, personUid, contextRegistration)
        // Passed to the load helper as the page limit for each remote load, 50 rows.
        val _limitVal = 50
        val _loadHelper1 = RepositoryLoadHelper(_repo, false, uri = "StatementDao/findSessionDetailForPerson",
            loadFn = FindSessionDetailForPersonLoadHelper(this, contentEntryUid, accountPersonUid, personUid, contextRegistration, _limitVal)::load)
        // Keyed by the exact factory instance returned below, so the paging layer must hand back
        // this same object to find the callback.
        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_loadHelper1)
        return _dataSource
    }

    override fun insert(entity: StatementEntity): Long {
        entity.statementLastChangedBy = _clientId
        if(entity.statementUid == 0L)
            entity.statementUid = (_repo as DoorDatabaseSyncRepository).nextId(60)
        _dao.insert(entity)
        _repo.handleTableChanged("StatementEntity")
        // Returns the uid held by the entity after the key step rather than the DAO's return
        // value. For example, an entity given with uid 0 returns the newly issued id.
        return entity.statementUid
    }

    override suspend fun insertAsync(entity: StatementEntity): Long {
        entity.statementLastChangedBy = _clientId
        if(entity.statementUid == 0L)
            // Uses the suspending nextIdAsync, so key issue does not block the coroutine's thread
            // the way nextId does in insert.
            entity.statementUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(60)
        val _retVal = _dao.insertAsync(entity)
        _repo.handleTableChanged("StatementEntity")
        return entity.statementUid
    }

    /**
     * Blocking counterpart of insertListAsync. The list is processed in order, and each entity
     * with uid 0 gets its own new id.
     */
    override fun insertList(entityList: List<StatementEntity>) {
        entityList.forEach {
            it.statementLastChangedBy = _clientId
            if(it.statementUid == 0L)
                it.statementUid = (_repo as DoorDatabaseSyncRepository).nextId(60)
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("StatementEntity")
    }

    override fun updateList(entityList: List<StatementEntity>) {
        // Read once before the loop, so every entity in the list gets the same field reset: the
        // master number on a syncable primary, the local number otherwise.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entityList.forEach {
            it.statementLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                    it.statementMasterChangeSeqNum = 0L
                } else {
                    it.statementLocalChangeSeqNum = 0L
                }
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("StatementEntity")
    }

    override fun update(entity: StatementEntity) {
        // The same role check as updateList, applied to one entity before the DAO update.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entity.statementLastChangedBy = _clientId
        if(_isSyncablePrimary) {
                entity.statementMasterChangeSeqNum = 0L
            } else {
                entity.statementLocalChangeSeqNum = 0L
            }
        _dao.update(entity)
        _repo.handleTableChanged("StatementEntity")
    }
}
