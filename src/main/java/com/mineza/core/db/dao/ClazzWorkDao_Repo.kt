/*
 * Wraps a local ClazzWork DAO so that reads first ask a remote endpoint through a
 * RepositoryLoadHelper, then answer from the local database, and writes stamp sync fields before
 * going to the local DAO. One-shot reads run the helper's request, swallow any failure, query the
 * local DAO, and loop while the helper says another mirror should be tried. Paged reads return the
 * local DataSource.Factory at once and park a boundary callback for it in a weak map, which
 * getBoundaryCallback hands back later. Every write ends with handleTableChanged("ClazzWork") on
 * the repository, after the local DAO call.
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
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

import java.util.WeakHashMap

/**
 * _clientIdFn is applied to _db each time the client id is needed. _repo must be a
 * DoorDatabaseSyncRepository for the insert methods, because they cast it without checking.
 */
class ClazzWorkDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ClazzWorkDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: ClazzWorkDao_SyncHelper
) : ClazzWorkDao(), DoorBoundaryCallbackProvider {

    /**
     * Filled only by the paged finders and read only by getBoundaryCallback. Being a WeakHashMap,
     * an entry disappears once its DataSource.Factory key is no longer strongly reachable
     * elsewhere, so a callback lives no longer than its factory. Keys are matched by
     * equals/hashCode.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    // Client id of this node, resolved from the database on each access
    val _clientId: Int
        get() = _clientIdFn(_db)

    /**
     * Returns null for a factory that did not come from a paged finder here. The cast is
     * unchecked; it holds because each stored callback was built for that factory's own row type.
     */
    override fun<T: Any> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    override suspend fun findByUidAsync(clazzWorkUid: Long): ClazzWork? {
        val _loadHelper = RepositoryLoadHelper<ClazzWork?>(_repo, false,
                uri = "ClazzWorkDao/findByUidAsync",
                loadFn = ClazzWorkDao_Repo_findByUidAsync_loadHelper(this, clazzWorkUid)::invoke)

        // Query the local DAO after each request; repeat while another mirror should be tried
        while(true) {
            // A failed remote request is only printed, so the caller still gets whatever the local
            // DAO holds instead of an exception.
            try {
                _loadHelper.doRequest()
            } catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            // The result always comes from the local DAO, never straight from the HTTP response.
            val _daoResult = _dao.findByUidAsync(clazzWorkUid)
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult
        }
    }

    /**
     * Sync fields are changed on the caller's object before the update, so the caller sees the new
     * clazzWorkLastChangedBy and zeroed sequence number afterwards.
     */
    override suspend fun updateAsync(entity: ClazzWork): Int {
        // The node's role decides the field: on a syncable primary the master sequence number is
        // zeroed; on any other node the local one is.
        val _isSyncablePrimary = getSyncableAndPrimary(_db)
        entity.clazzWorkLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.clazzWorkMasterChangeSeqNum = 0L
        } else {
            entity.clazzWorkLocalChangeSeqNum = 0L
        }
        val _result = _dao.updateAsync(entity)
        // Called after the DAO write, so anything notified of the ClazzWork change can already
        // read the new row.
        _repo.handleTableChanged("ClazzWork")
        return _result
    }

    override suspend fun findWithSubmissionByUidAndPerson(uid: Long, personUid: Long): ClazzWorkWithSubmission? {
        val _loadHelper = RepositoryLoadHelper<ClazzWorkWithSubmission?>(_repo, false,
                uri = "ClazzWorkDao/findWithSubmissionByUidAndPerson") { endpoint ->
            _httpClient.get<ClazzWorkWithSubmission?> {
                url {
                    takeFrom(endpoint)
                    // Appends _dbPath and the DAO/method segment to whatever path the mirror
                    // endpoint already has, so one helper can target several mirrors.
                    encodedPath = "${encodedPath}${_dbPath}/ClazzWorkDao/findWithSubmissionByUidAndPerson"
                }
                // Query values are sent as their toString() text; the whole response body is
                // deserialised as ClazzWorkWithSubmission?.
                parameter("uid", uid)
                parameter("personUid", personUid)
            }
        }

        // Query the local DAO after each request; repeat while another mirror should be tried
        while(true) {
            try {
                _loadHelper.doRequest()
            } catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            val _daoResult = _dao.findWithSubmissionByUidAndPerson(uid,personUid)
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult
        }
    }

    /**
     * No network call happens here. The returned factory pages local rows only, and the stored
     * callback lets the paging layer fetch more from the server when it needs to.
     */
    override fun findWithMetricsByClazzUidLive(clazzUid: Long, role: Int, today: Long,
            sortOrder: Int, searchText: String?): DataSource.Factory<Int, ClazzWorkWithMetrics> {
        val _dataSource = _dao.findWithMetricsByClazzUidLive(clazzUid,role,today,sortOrder,searchText)
        // Sent to the server as the "limit" query parameter. It does not restrict the local data
        // source.
        val _limit = 50
        val _loadHelper = RepositoryLoadHelper<List<ClazzWorkWithMetrics>>(_repo, false,
                uri = "ClazzWorkDao/findWithMetricsByClazzUidLive") { endpoint ->
            _httpClient.get<List<ClazzWorkWithMetrics>> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/ClazzWorkDao/findWithMetricsByClazzUidLive"
                }
                parameter("clazzUid", clazzUid)
                parameter("role", role)
                parameter("today", today)
                parameter("sortOrder", sortOrder)
                // Ktor's parameter skips null values, so a null searchText leaves the parameter
                // out of the URL rather than sending the text "null".
                parameter("searchText", searchText)
                parameter("limit", _limit)
            }
        }

        // Keyed by the exact factory returned below. If this line were dropped,
        // getBoundaryCallback would return null for it and no remote paging would be set up.
        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_loadHelper)

        return _dataSource
    }

    /**
     * Unlike the paged finder below with the same arguments, this one resolves a single row. It
     * makes a blocking round trip through the mirror loop before the local lookup.
     */
    override suspend fun findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid: Long,
            currentTime: Long): ClazzWorkWithMetrics? {
        val _loadHelper = RepositoryLoadHelper<ClazzWorkWithMetrics?>(_repo, false,
                uri = "ClazzWorkDao/findClazzWorkWithMetricsByClazzWorkUidAsync") { endpoint ->
            _httpClient.get<ClazzWorkWithMetrics?> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/ClazzWorkDao/findClazzWorkWithMetricsByClazzWorkUidAsync"
                }
                parameter("clazzWorkUid", clazzWorkUid)
                parameter("currentTime", currentTime)
            }
        }

        // Query the local DAO after each request; repeat while another mirror should be tried
        while(true) {
            try {
                _loadHelper.doRequest()
            } catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            val _daoResult = _dao.findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid,currentTime)
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult
        }
    }

    /**
     * Same pattern as findWithMetricsByClazzUidLive: the local factory is returned and a callback
     * requesting 50 rows per call is registered for it.
     */
    override fun findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid: Long,
            currentTime: Long): DataSource.Factory<Int, ClazzWorkWithMetrics> {
        val _dataSource = _dao.findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid,currentTime)
        val _limit = 50
        val _loadHelper = RepositoryLoadHelper<List<ClazzWorkWithMetrics>>(_repo, false,
                uri = "ClazzWorkDao/findClazzWorkWithMetricsByClazzWorkUid") { endpoint ->
            _httpClient.get<List<ClazzWorkWithMetrics>> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/ClazzWorkDao/findClazzWorkWithMetricsByClazzWorkUid"
                }
                parameter("clazzWorkUid", clazzWorkUid)
                parameter("currentTime", currentTime)
                parameter("limit", _limit)
            }
        }

        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_loadHelper)

        return _dataSource
    }

    /**
     * The remote request is built by ClazzWorkDaoRepoLoadHelper from these arguments and _limit,
     * not by an inline lambda. Only the URI string here names the endpoint.
     */
    override fun findStudentProgressByClazzWork(clazzWorkUid: Long, sortOrder: Int, searchText: String?,
            currentTime: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzWorkProgress> {
        val _dataSource = _dao.findStudentProgressByClazzWork(clazzWorkUid,sortOrder,searchText,currentTime)
        val _limit = 50
        val _loadHelper = RepositoryLoadHelper<List<ClazzEnrolmentWithClazzWorkProgress>>(_repo, false,
                uri = "ClazzWorkDao/findStudentProgressByClazzWork",
                loadFn = ClazzWorkDaoRepoLoadHelper(this, clazzWorkUid, sortOrder, searchText, currentTime, _limit)::invoke)

        _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_loadHelper)

        return _dataSource
    }

    /**
     * Non-paged version of findStudentProgressByClazzWork. It sends no limit, so the server
     * decides how many rows come back before the local query runs.
     */
    override suspend fun findStudentProgressByClazzWorkTest(clazzWorkUid: Long, sortOrder: Int,
            searchText: String?, currentTime: Long): List<ClazzEnrolmentWithClazzWorkProgress> {
        val _loadHelper = RepositoryLoadHelper<List<ClazzEnrolmentWithClazzWorkProgress>>(_repo, false,
                uri = "ClazzWorkDao/findStudentProgressByClazzWorkTest") { endpoint ->
            _httpClient.get<List<ClazzEnrolmentWithClazzWorkProgress>> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/ClazzWorkDao/findStudentProgressByClazzWorkTest"
                }
                parameter("clazzWorkUid", clazzWorkUid)
                parameter("sortOrder", sortOrder)
                parameter("searchText", searchText)
                parameter("currentTime", currentTime)
            }
        }

        // Query the local DAO after each request; repeat while another mirror should be tried
        while(true) {
            try {
                _loadHelper.doRequest()
            } catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            val _daoResult = _dao.findStudentProgressByClazzWorkTest(clazzWorkUid,sortOrder,searchText,currentTime)
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult
        }
    }

    /**
     * Remote loading is delegated to ClazzWorkEnrolmentLoadHelper with the same two uids; the loop
     * and the local fallback are the same as in the other one-shot reads.
     */
    override suspend fun findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid: Long,
            personUid: Long): PersonWithClazzWorkAndSubmission? {
        val _loadHelper = RepositoryLoadHelper<PersonWithClazzWorkAndSubmission?>(_repo, false,
                uri = "ClazzWorkDao/findClazzEnrolmentWithAndSubmissionWithPerson",
                loadFn = ClazzWorkEnrolmentLoadHelper(this, clazzWorkUid, personUid)::invoke)

        // Query the local DAO after each request; repeat while another mirror should be tried
        while(true) {
            try {
                _loadHelper.doRequest()
            } catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            val _daoResult = _dao.findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid,personUid)
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult
        }
    }

    /**
     * Requests every ClazzWork from the mirror with no parameters, then returns the full local
     * table.
     */
    override suspend fun findAllTesting(): List<ClazzWork> {
        val _loadHelper = RepositoryLoadHelper<List<ClazzWork>>(_repo, false,
                uri = "ClazzWorkDao/findAllTesting") { endpoint ->
            _httpClient.get<List<ClazzWork>> {
                url {
                    takeFrom(endpoint)
                    encodedPath = "${encodedPath}${_dbPath}/ClazzWorkDao/findAllTesting"
                }
            }
        }

        // Query the local DAO after each request; repeat while another mirror should be tried
        while(true) {
            try {
                _loadHelper.doRequest()
            } catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            val _daoResult = _dao.findAllTesting()
            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult
        }
    }

    /**
     * The returned uid is read from the entity, so it is either the caller's non-zero uid or the
     * one assigned below.
     */
    override fun insert(entity: ClazzWork): Long {
        entity.clazzWorkLastChangedBy = _clientId
        // A uid of 0 means none has been assigned yet. Any non-zero uid is kept as given, so a
        // caller-chosen uid goes through unchanged.
        if(entity.clazzWorkUid == 0L)
            // Takes the next id from the sync repository for table code 201; the cast throws
            // ClassCastException if _repo is not a DoorDatabaseSyncRepository.
            entity.clazzWorkUid = (_repo as DoorDatabaseSyncRepository).nextId(201)
        _dao.insert(entity)
        _repo.handleTableChanged("ClazzWork")
        return entity.clazzWorkUid
    }

    override suspend fun insertAsync(entity: ClazzWork): Long {
        entity.clazzWorkLastChangedBy = _clientId
        if(entity.clazzWorkUid == 0L)
            // Suspending counterpart of nextId, used so that id assignment does not block the
            // coroutine.
            entity.clazzWorkUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(201)
        _dao.insertAsync(entity)
        _repo.handleTableChanged("ClazzWork")
        return entity.clazzWorkUid
    }

    /**
     * Each entity gets its uid before the single batch insert. All of them therefore carry final
     * ids when the DAO runs, and no ids are returned to the caller.
     */
    override fun insertList(entityList: List<ClazzWork>) {

        entityList.forEach{
            // _clientId calls _clientIdFn again for every element, so a list of n entities
            // resolves the client id n times.
            it.clazzWorkLastChangedBy = _clientId
            if(it.clazzWorkUid == 0L)
                it.clazzWorkUid = (_repo as DoorDatabaseSyncRepository).nextId(201)
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("ClazzWork")
    }

    override fun updateList(entityList: List<ClazzWork>) {
        // Read once for the whole batch, so every entity in the list gets the same sequence-number
        // field zeroed.
        val _isSyncablePrimary = getSyncableAndPrimary(_db)
        entityList.forEach{
            it.clazzWorkLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                it.clazzWorkMasterChangeSeqNum = 0L
            } else {
                it.clazzWorkLocalChangeSeqNum = 0L
            }
        }
        // One DAO call and one table-change notice for the whole list; an empty list still
        // triggers the notice.
        _dao.updateList(entityList)
        _repo.handleTableChanged("ClazzWork")
    }

    /**
     * Blocking twin of updateAsync with identical stamping: last-changed-by is set, then master or
     * local sequence number is zeroed according to the node role.
     */
    override fun update(entity: ClazzWork) {
        val _isSyncablePrimary = getSyncableAndPrimary(_db)
        entity.clazzWorkLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.clazzWorkMasterChangeSeqNum = 0L
        } else {
            entity.clazzWorkLocalChangeSeqNum = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("ClazzWork")
    }

}
