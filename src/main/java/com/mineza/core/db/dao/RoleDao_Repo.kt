/*
 * Wraps a local RoleDao so that reads first try to fetch matching data from a remote endpoint, and
 * writes stamp sync fields before they are passed on. Each remote read builds a
 * RepositoryLoadHelper whose lambda sends a ktor GET for this DAO method. Single-value and list
 * lookups run doRequest, then query _dao, and repeat while the helper asks to try another mirror.
 * Paged queries return the local DataSource.Factory unchanged and record a boundary callback for
 * it in a weak map, which getBoundaryCallback reads later. LiveData queries return the local
 * LiveData at once and refresh in a GlobalScope coroutine; insert and update methods set
 * roleLastChangedBy from _clientIdFn, then assign ids or zero a CSN field before delegating and
 * notifying _repo that "Role" changed.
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
import com.mineza.lib.db.entities.Role

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RoleDao_Repo (
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: RoleDao,
        val _httpClient: HttpClient,
        val _clientIdFn: (RoomDatabase) -> Int,
        val _endpoint: String,
        val _dbPath: String,
        val _attachmentsDir: String,
        val _syncHelper: RoleDao_SyncHelper
        ): RoleDao() , DoorBoundaryCallbackProvider {

    /**
     * Keys are the factories returned by the paged queries. Being a WeakHashMap, an entry can be
     * dropped once its factory is no longer referenced elsewhere, so the map does not keep
     * factories alive.
     */
    val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

    /**
     * Finds the callback registered for this factory instance, or returns null for a factory not
     * produced by findAllActiveRoles or findAllActiveRolesSorted. The unchecked cast relies on
     * each stored callback having been built for the same element type as its key.
     */
    override fun <T : Any?> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    /**
     * Calls _clientIdFn with _db on every read; the value is not cached.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    override suspend fun findByName(roleName: String): Role? {
        // The helper passes in the endpoint to try, and its path is extended rather than replaced.
        // For example, base path "/api/" with _dbPath "db" becomes "/api/db/RoleDao/findByName".
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "RoleDao/findByName") {
            val _endpointToTry = it
            _httpClient.get<Role?> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/RoleDao/findByName"
                }
                parameter("roleName", roleName)
            }
        }
        var _retVal_db: Role?
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _retVal_db = _dao.findByName(roleName)
        } while(_loadHelper.shouldTryAnotherMirror())
            return _retVal_db
    }

    override suspend fun insertOrReplace(entity: Role) {
        // A roleUid of 0 counts as unassigned, so a new id is requested through nextIdAsync(45).
        // _repo must be a DoorDatabaseSyncRepository here, or the cast throws.
        entity.roleLastChangedBy = _clientId
        if(entity.roleUid == 0L) {
            entity.roleUid =  (_repo as DoorDatabaseSyncRepository).nextIdAsync(45)
        }
        _dao.insertOrReplace(entity)
        // Notification comes after the local write, so listeners see the stored row.
        _repo.handleTableChanged("Role")

    }

    /**
     * Blocking form of findByName. runBlocking throws InterruptedException if the waiting thread
     * is interrupted.
     */
    @Throws(InterruptedException::class)
    override fun findByNameSync(roleName: String): Role? {
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "RoleDao/findByNameSync") {
            val _endpointToTry = it
            _httpClient.get<Role?> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/RoleDao/findByNameSync"
                }
                parameter("roleName", roleName)
            }
        }
        var _retVal_db: Role?
        do {
            // runBlocking lets the suspend doRequest run inside this non-suspend method; the
            // caller's thread waits for each attempt.
            runBlocking {
                try {
                    _loadHelper.doRequest()
                } catch(e: Exception) {
                    println("Caught doRequest exception: $e")
                }
            }
            _retVal_db = _dao.findByNameSync(roleName)
        } while(_loadHelper.shouldTryAnotherMirror())
        return _retVal_db
    }

    override fun findAllActiveRoles(): DataSource.Factory<Int, Role> {
        // The local factory itself is returned; remote pages are requested through the boundary
        // callback registered below.
        val resultSrc =  _dao.findAllActiveRoles()
        // Sent as the "limit" parameter of each remote page request.
        val _limit = 50
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "RoleDao/findAllActiveRoles") {
            val _endpointToTry = it
            _httpClient.get<List<Role>> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/RoleDao/findAllActiveRoles"
                }
                parameter("limit", _limit)
            }
        }
        val repClientFactory = resultSrc

        // The callback is stored under the exact instance that is returned, so getBoundaryCallback
        // can find it. Every call creates a new helper and callback.
        _dataSourceFactoryToBoundaryCallbackMap[repClientFactory] = RepositoryBoundaryCallback(_loadHelper)

        return repClientFactory
    }

    override fun findAllActiveRolesSorted(sortOrder: Int, searchText: String): DataSource.Factory<Int, Role> {
        // sortOrder and searchText go both to the local query and to the remote request as
        // parameters, so both sides filter and sort alike.
        val resultSrc =  _dao.findAllActiveRolesSorted(sortOrder, searchText)
        val _limit = 50
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "RoleDao/findAllActiveRolesSorted") {
            val _endpointToTry = it
            _httpClient.get<List<Role>> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/RoleDao/findAllActiveRolesSorted"
                }
                parameter("sortOrder", sortOrder)
                parameter("searchText", searchText)
                parameter("limit", _limit)
            }
        }
        val repClientFactory = resultSrc

        _dataSourceFactoryToBoundaryCallbackMap[repClientFactory] = RepositoryBoundaryCallback(_loadHelper)

        return repClientFactory
    }

    override fun findAllActiveRolesLive(): LiveData<List<Role>> {
        val resultSrc = _dao.findAllActiveRolesLive()
        val _clientVal = (resultSrc)
        // Refresh from the server in the background; the local LiveData is returned immediately
        GlobalScope.launch{
            // The helper is built inside the coroutine and is given the same LiveData returned to
            // the caller as autoRetryOnEmptyLiveData.
            val _loadHelper = RepositoryLoadHelper(_repo, false,
                    autoRetryOnEmptyLiveData = _clientVal,
                    uri = "RoleDao/findAllActiveRolesLive") {
                val _endpointToTry = it
                _httpClient.get<List<Role>> {
                    url {
                        takeFrom(_endpointToTry)
                        encodedPath = "${encodedPath}${_dbPath}/RoleDao/findAllActiveRolesLive"
                    }
                }
            }
            // A failed refresh is only printed; the caller still observes the local LiveData.
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
        }
        return _clientVal
    }

    override fun inactiveRole(uid: Long) {
        // No remote call is made, and "Role" is reported changed whatever the DAO did, unlike
        // inactiveRoleAsync.
        _dao.inactiveRole(uid)
        _repo.handleTableChanged("Role")
    }

    override suspend fun inactiveRoleAsync(uid: Long): Int {
        val _retVal = _dao.inactiveRoleAsync(uid)
        // A count of 0 means no row matched uid, so nothing is reported changed.
        if(_retVal > 0) {
            _repo.handleTableChanged("Role")
        }
        return _retVal
    }

    override suspend fun findByUidAsync(uid: Long): Role? {
        // Same fetch-then-read loop as findByName, keyed by uid.
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "RoleDao/findByUidAsync") {
            val _endpointToTry = it
            _httpClient.get<Role?> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/RoleDao/findByUidAsync"
                }
                parameter("uid", uid)
            }
        }
        var _retVal_db: Role?
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _retVal_db = _dao.findByUidAsync(uid)
        } while(_loadHelper.shouldTryAnotherMirror())
            return _retVal_db
    }

    override suspend fun findByUidListAsync(uid: Long): List<Role>? {
        // The remote response is read as a List<Role>, but the returned value comes from the local
        // DAO.
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "RoleDao/findByUidListAsync") {
            val _endpointToTry = it
            _httpClient.get<List<Role>> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/RoleDao/findByUidListAsync"
                }
                parameter("uid", uid)
            }
        }
        var _retVal_db: List<Role>?
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _retVal_db = _dao.findByUidListAsync(uid)
        } while(_loadHelper.shouldTryAnotherMirror())
            return _retVal_db
    }

    override suspend fun findByPermissionAndNameAsync(permission: Long, name: String): List<Role>? {
        // Both permission and name are sent, so the server can apply the same filter as the local
        // query.
        val _loadHelper = RepositoryLoadHelper(_repo, false, uri = "RoleDao/findByPermissionAndNameAsync") {
            val _endpointToTry = it
            _httpClient.get<List<Role>> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "${encodedPath}${_dbPath}/RoleDao/findByPermissionAndNameAsync"
                }
                parameter("permission", permission)
                parameter("name", name)
            }
        }
        var _retVal_db: List<Role>?
        do {
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
            _retVal_db = _dao.findByPermissionAndNameAsync(permission, name)
        } while(_loadHelper.shouldTryAnotherMirror())
            return _retVal_db
    }

    override fun findByUidLive(uid: Long): LiveData<Role?> {
        val resultSrc = _dao.findByUidLive(uid)
        val _clientVal = (resultSrc)
        // Refresh from the server in the background; the local LiveData is returned immediately
        GlobalScope.launch{
            // Same background refresh as findAllActiveRolesLive, scoped to one uid.
            val _loadHelper = RepositoryLoadHelper(_repo, false,
                    autoRetryOnEmptyLiveData = _clientVal,
                    uri = "RoleDao/findByUidLive") {
                val _endpointToTry = it
                _httpClient.get<Role?> {
                    url {
                        takeFrom(_endpointToTry)
                        encodedPath = "${encodedPath}${_dbPath}/RoleDao/findByUidLive"
                    }
                    parameter("uid", uid)
                }
            }
            try {
                _loadHelper.doRequest()
            } catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }
        }
        return _clientVal
    }

    override suspend fun updateAsync(entitiy: Role): Int {
        // Decides which change-sequence field is zeroed: roleMasterCsn when the database is
        // syncable and primary, roleLocalCsn otherwise.
        val isMasterVal = _db.syncableAndPrimary
        entitiy.roleLastChangedBy = _clientId
        if(isMasterVal) {
            entitiy.roleMasterCsn = 0L
        }else {
            entitiy.roleLocalCsn = 0L
        }
        // Returns the DAO's update count unchanged.
        val _retVal = _dao.updateAsync(entitiy)
        _repo.handleTableChanged("Role")
        return _retVal
    }

    override fun insert(entity: Role): Long {
        entity.roleLastChangedBy = _clientId
        if(entity.roleUid == 0L) {
            entity.roleUid =  (_repo as DoorDatabaseSyncRepository).nextId(45)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("Role")
        // Returns roleUid rather than the DAO's result. An entity passed with roleUid 0 returns
        // the id from nextId(45); one passed with 12 returns 12.
        return entity.roleUid
    }

    override suspend fun insertAsync(entity: Role): Long {
        entity.roleLastChangedBy = _clientId
        if(entity.roleUid == 0L) {
            // Suspend form of the id assignment in insert.
            entity.roleUid =  (_repo as DoorDatabaseSyncRepository).nextIdAsync(45)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("Role")
        return entity.roleUid
    }

    override fun insertList(entityList: List<Role>) {
        // Every entity is stamped and given an id before a single insertList call, followed by one
        // notification for the whole list. An empty list still sends the notification.
        entityList.forEach {
					it.roleLastChangedBy = _clientId
					if(it.roleUid == 0L) {
						it.roleUid =  (_repo as DoorDatabaseSyncRepository).nextId(45)
					}
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("Role")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<Role>) {
        // The flag is read once and applied to every entity in the list.
        val isMasterVal = _db.syncableAndPrimary
        entityList.forEach {
					it.roleLastChangedBy = _clientId
					if(isMasterVal) {
						it.roleMasterCsn = 0L
					}else {
						it.roleLocalCsn = 0L
					}
        }
        _dao.updateList(entityList)
        _repo.handleTableChanged("Role")
    }

    override fun update(entity: Role) {
        // Blocking form of updateAsync with the same CSN rule; it returns nothing.
        val isMasterVal = _db.syncableAndPrimary
        entity.roleLastChangedBy = _clientId
        if(isMasterVal) {
            entity.roleMasterCsn = 0L
        }else {
            entity.roleLocalCsn = 0L
        }
        _dao.update(entity)
        _repo.handleTableChanged("Role")
    }

}
