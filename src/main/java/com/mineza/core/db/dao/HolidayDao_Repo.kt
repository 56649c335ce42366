/*
 * Wraps a local HolidayDao so that reads fetch rows from a remote endpoint before querying the
 * local database, and writes mark rows for sync before storing them. Each read builds a
 * RepositoryLoadHelper whose request lambda GETs a Holiday list, stores it locally in one
 * transaction through the sync helper, and acknowledges the received rows. The local dao is then
 * queried, and the whole cycle repeats while the helper says another mirror should be tried. Every
 * write delegates to the local dao and then calls handleTableChanged("Holiday"); most writes also
 * stamp holLastModBy and either assign ids or zero a change sequence number first.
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
import com.mineza.lib.db.entities.Holiday

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.get
import io.ktor.http.takeFrom

import kotlinx.coroutines.runBlocking

import java.util.WeakHashMap

/**
 * Both the local dao and the sync helper must belong to _db, because fetched rows are replaced
 * inside a transaction on _db.
 */
class HolidayDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: HolidayDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: HolidayDao_SyncHelper,
) : HolidayDao(), DoorBoundaryCallbackProvider{

    /**
     * Recomputed on every read by calling _clientIdFn(_db), so each write and request uses
     * whatever id the function returns at that moment.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)
   
   /**
    * Weak keys let an entry disappear once its DataSource.Factory is no longer strongly referenced
    * elsewhere.
    */
   val _dataSourceFactoryToBoundaryCallbackMap =  WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>() 
   
   
   
   /**
    * Returns null when no callback is stored for this factory; the cast is unchecked, so the
    * caller's T is trusted.
    */
   override fun <T:Any>getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
            RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource]
                as RepositoryBoundaryCallback<T>?
    }

    override fun findByHolidayCalendaUid(holidayCalendarUid: Long): List<Holiday> {
        // The lambda receives the base endpoint of the mirror being tried and returns the list
        // decoded from the response.
        val _loadHelper = RepositoryLoadHelper<List<Holiday>>(_repo, false,
                uri = "HolidayDao/findByHolidayCalendaUid") {
                            _endpointToTry ->  
                        
                            val _httpResult = this@HolidayDao_Repo._httpClient.get<List<Holiday>> {
                                url {
                                    takeFrom(_endpointToTry)
                                    // Appends to the endpoint's own path; for example, with
                                    // _dbPath "db1" the request path ends in
                                    // "db1/HolidayDao/findByHolidayCalendaUid".
                                    encodedPath += "${_dbPath}/HolidayDao/findByHolidayCalendaUid"
                                }
                
                                dbVersionHeader(_db)
                
                                // The client id travels as the x-nid header on every remote read.
                                header("x-nid", _clientId)
                
                                parameter("holidayCalendarUid", holidayCalendarUid)
                            }
                            val _seHoliday = _httpResult
                            // Running the replace in one transaction means a failure partway
                            // leaves none of the fetched rows stored.
                            _db.withTransaction { _syncHelper._replaceHoliday(_seHoliday) }
                            // An empty response sends no acknowledgement request.
                            if (_seHoliday.isNotEmpty()) {
                                // Each ack pairs holUid with holMasterCsn narrowed by
                                // Long.toInt(), which keeps only the low 32 bits.
                                val _entries = _seHoliday.map { EntityAck(it.holUid, it.holMasterCsn.toInt()) }
                                _httpClient.postEntityAck(_entries, this@HolidayDao_Repo._endpoint,
                        "${this@HolidayDao_Repo._dbPath}/HolidayDao/_ackHolidayReceived",
                        this@HolidayDao_Repo._repo)
                            }
                            _httpResult
                        }
        var _daoResult: List<Holiday>
        // Query the local database after each remote attempt, retrying on another mirror if needed
        do {
            // runBlocking holds the calling thread until the remote attempt finishes. Any
            // exception is printed and swallowed, so the local query below still runs and returns
            // whatever is already stored.
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch (e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }
            // The returned list always comes from the local database, not from _httpResult, so
            // fetched rows reach the caller only through the replace step.
            _daoResult = _dao.findByHolidayCalendaUid(holidayCalendarUid)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _daoResult

    }

    override suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long): List<Holiday> {
        val _loadHelper = RepositoryLoadHelper<List<Holiday>>(_repo, false,
                uri = "HolidayDao/findByHolidayCalendaUidAsync") {
                            _endpointToTry ->  
                        
                            val _httpResult = this@HolidayDao_Repo._httpClient.get<List<Holiday>> {
                                url {
                                    takeFrom(_endpointToTry)
                                    encodedPath += "${_dbPath}/HolidayDao/findByHolidayCalendaUidAsync"
                                }
                
                                dbVersionHeader(_db)
                
                                header("x-nid", _clientId)
                
                                parameter("holidayCalendarUid", holidayCalendarUid)
                            }
                            val _seHoliday = _httpResult
                            _db.withTransaction { _syncHelper._replaceHoliday(_seHoliday) }
                            if (_seHoliday.isNotEmpty()) {
                                val _entries = _seHoliday.map { EntityAck(it.holUid, it.holMasterCsn.toInt()) }
                                _httpClient.postEntityAck(_entries, this@HolidayDao_Repo._endpoint,
                        "${this@HolidayDao_Repo._dbPath}/HolidayDao/_ackHolidayReceived",
                        this@HolidayDao_Repo._repo)
                            }
                            _httpResult
                        }
        var _daoResult: List<Holiday>
        // Query the local database after each remote attempt, retrying on another mirror if needed
        do {
            // Called directly because this function already suspends; no thread is blocked.
            try {
                _loadHelper.doRequest()
            } catch (e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _daoResult = _dao.findByHolidayCalendaUidAsync(holidayCalendarUid)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _daoResult
        
    }



    /**
     * Unlike the other writes, this neither stamps holLastModBy nor zeroes a change sequence
     * number.
     */
    override fun updateActiveByUid(holidayUid: Long, active: Boolean) {
        _dao.updateActiveByUid(holidayUid, active)
        _repo.handleTableChanged("Holiday")
        
    }

    override suspend fun updateAsync(entity: Holiday) {
        // When this returns true, holMasterCsn is zeroed; otherwise holLocalCsn is zeroed.
        val isSyncablePrimaryVal = getSyncableAndPrimary(_db)
        entity.holLastModBy = _clientId
        if(isSyncablePrimaryVal) {entity.holMasterCsn = 0L} else {entity.holLocalCsn = 0L}
        _dao.updateAsync(entity)
        _repo.handleTableChanged("Holiday")
    }


    override fun insert(entity: Holiday): Long {
        entity.holLastModBy = _clientId
        // An id is drawn only when holUid is 0, so caller-supplied ids are kept. The cast throws
        // ClassCastException if _repo is not a DoorDatabaseSyncRepository.
        if(entity.holUid == 0L){entity.holUid =
                    (_repo as DoorDatabaseSyncRepository).nextId(99)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("Holiday")
        // Returns the possibly newly assigned holUid rather than the local dao's result.
        return entity.holUid
    }

    override suspend fun insertAsync(entity: Holiday): Long {
        entity.holLastModBy = _clientId
        // Same as insert, but draws the id through nextIdAsync.
        if(entity.holUid == 0L){entity.holUid =
                    (_repo as DoorDatabaseSyncRepository).nextIdAsync(99)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("Holiday")
        return entity.holUid
    }

                                                
    override fun insertList(entityList: List<Holiday>) {
        // Every element is stamped and given an id before the single batch insert, so each row is
        // stored with its final holUid.
        entityList.forEach {
            it.holLastModBy = _clientId
            if(it.holUid == 0L) {it.holUid =
                        (_repo as DoorDatabaseSyncRepository).nextId(99)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("Holiday")
    }


    override fun updateList(entityList: List<Holiday>) {
        // Evaluated once and applied to every element in the list.
        val isSyncablePrimaryVal = getSyncableAndPrimary(_db)
        entityList.forEach {
            it.holLastModBy = _clientId
            if(isSyncablePrimaryVal) {it.holMasterCsn = 0L} else {it.holLocalCsn = 0L}
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("Holiday")
    }

    override fun update(entity: Holiday) {
        val isSyncablePrimaryVal = getSyncableAndPrimary(_db)
        entity.holLastModBy = _clientId
        if(isSyncablePrimaryVal) {entity.holMasterCsn = 0L} else {entity.holLocalCsn = 0L}
        _dao.update(entity)
        _repo.handleTableChanged("Holiday")
    }


    /**
     * Ids are drawn with nextId, the same call insertList uses, even though this function
     * suspends.
     */
    override suspend fun insertListAsync(entityList: List<Holiday>) {
        entityList.forEach {
            it.holLastModBy = _clientId
            if(it.holUid == 0L) {it.holUid =
                        (_repo as DoorDatabaseSyncRepository).nextId(99)
            }
        }
        _dao.insertListAsync(entityList)
        _repo.handleTableChanged("Holiday")
                        }

    override suspend fun updateListAsync(entityList: List<Holiday>) {
        // As in updateList, the primary check runs once for the whole list.
        val isSyncablePrimaryVal = getSyncableAndPrimary(_db)
        entityList.forEach {
            it.holLastModBy = _clientId
            if(isSyncablePrimaryVal) {it.holMasterCsn = 0L} else {it.holLocalCsn = 0L}
        }
        _dao.updateListAsync(entityList)
        _repo.handleTableChanged("Holiday")
    }


    
}
