/*
 * Wraps a local EntityRoleDao so callers get local query results topped up from a server, and
 * writes that carry sync metadata. Each networked query builds a RepositoryLoadHelper whose lambda
 * sends an HTTP GET to a path made of the endpoint, _dbPath and the DAO method name. It then
 * loops: request (errors only printed), read the local DAO, and repeat while the helper asks for
 * another mirror. Writes stamp erLastChangedBy, may assign a uid or zero a change counter, call
 * the DAO, then call handleTableChanged("EntityRole"). The paged query stores its boundary
 * callback in a weak map that getBoundaryCallback reads.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch

class EntityRoleDao_Repo 
(

						 val _db: RoomDatabase,
						 val _repo: DoorDatabaseRepository,
						 val _dao: EntityRoleDao,
						 val _httpClient: HttpClient,
						 val _clientIdFn: ((RoomDatabase) -> Int),
						 val _endpoint: String,
						 val _dbPath: String,
						 val _attachmentsDir: String,
						 val _syncHelper: EntityRoleDao_SyncHelper
) : EntityRoleDao(), com.mineza.door.DoorBoundaryCallbackProvider {
		
				
		// Recomputed on every read by calling _clientIdFn with _db, so each write stamps whatever
		// id the function returns at that moment.
		val _clientId: Int
			get() = _clientIdFn(_db)
		
			
			
		// Weak keys let an entry drop once nothing else holds its data source factory; lookups go
		// by the factory's equals/hashCode.
		val _dataSourceFactoryToBoundaryCallbackMap = java.util.WeakHashMap<androidx.paging.DataSource.Factory<Int, *>, com.mineza.door.RepositoryBoundaryCallback<*>>()
			
		override fun <T: Any> getBoundaryCallback(dataSource: androidx.paging.DataSource.Factory<Int, T>): com.mineza.door.RepositoryBoundaryCallback<T>? {
			// Gives null for a factory not made by filterByPersonWithExtra or already collected;
			// the cast to T is unchecked because generics are erased.
			return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as? com.mineza.door.RepositoryBoundaryCallback<T>
		}
			
	override suspend fun updateEntityRoleActive(uid: Long, active: Boolean) {
		_dao.updateEntityRoleActive(uid, active)
		_repo.handleTableChanged("EntityRole")
	}
// Answered from the local DAO only, with no server request.
override suspend fun userHasTableLevelPermission(accountPersonUid: Long, permission: Long): Boolean {
		
		val _result = _dao.userHasTableLevelPermission(accountPersonUid, permission)
		
		return _result
		
	}
override suspend fun userHasAnySinglePermission(accountPersonUid: Long, permission: Long): Boolean {
		
		val _result = _dao.userHasAnySinglePermission(accountPersonUid, permission)
		
		return _result
		
	}
override suspend fun findByEntitiyAndPersonGroupAndRole(tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long): List<com.mineza.lib.db.entities.EntityRole> {
		val _loadHelper = RepositoryLoadHelper(_repo, false,
            	tableName = "EntityRoleDao/findByEntitiyAndPersonGroupAndRole"
            ) { endpoint ->
            	_httpClient.get<List<EntityRole>> {
            		url {
            			takeFrom(endpoint)
            			// After takeFrom, encodedPath holds the endpoint's own path, so the DAO
            			// route is appended to it; an endpoint path "/api/" with _dbPath "db1"
            			// yields "/api/db1/EntityRoleDao/findByEntitiyAndPersonGroupAndRole".
            			encodedPath = "${encodedPath}${_dbPath}/EntityRoleDao/findByEntitiyAndPersonGroupAndRole"
            		}
            		parameter("tableId", tableId)
            		parameter("entityUid", entityUid)
            		parameter("groupUid", groupUid)
            		parameter("roleUid", roleUid)
            	}
            }
        var _result: List<EntityRole>
        // do-while runs the local query at least once, even when every request fails, and returns
        // the result of the last pass.
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                // The exception is printed and swallowed, so a failed download still falls back to
                // whatever the local table holds.
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findByEntitiyAndPersonGroupAndRole(
            		tableId, entityUid, groupUid, roleUid
            )
        }while(_loadHelper.shouldTryAnotherMirror())
        
        
        return _result
	}
override fun filterByPersonWithExtra(personGroupUid: Long): androidx.paging.DataSource.Factory<Int,com.mineza.lib.db.entities.EntityRoleWithNameAndRole> {
		val _dsFactoryResult = _dao.filterByPersonWithExtra(personGroupUid)
		// The limit goes only to the server request; the local paging factory is not limited by
		// it.
		val limit = 50
		val _loadHelper = RepositoryLoadHelper(_repo, false,
            	tableName = "EntityRoleDao/filterByPersonWithExtra"
            ) { endpoint ->
            	_httpClient.get<List<EntityRoleWithNameAndRole>> {
            		url {
            			takeFrom(endpoint)
            			encodedPath = "${encodedPath}${_dbPath}/EntityRoleDao/filterByPersonWithExtra"
            		}
            		parameter("personGroupUid", personGroupUid)
            		parameter("limit", limit)
            	}
            }
		// Registering here lets getBoundaryCallback hand this load helper to whoever builds a
		// paged list from the returned factory.
		_dataSourceFactoryToBoundaryCallbackMap[_dsFactoryResult] = com.mineza.door.RepositoryBoundaryCallback(_loadHelper)
		return _dsFactoryResult 
	}
override suspend fun filterByPersonWithExtraAsList(personGroupUid: Long): List<com.mineza.lib.db.entities.EntityRoleWithNameAndRole> {
		val _loadHelper = RepositoryLoadHelper(_repo, false,
            	tableName = "EntityRoleDao/filterByPersonWithExtraAsList"
            ) { endpoint ->
            	_httpClient.get<List<EntityRoleWithNameAndRole>> {
            		url {
            			takeFrom(endpoint)
            			encodedPath = "${encodedPath}${_dbPath}/EntityRoleDao/filterByPersonWithExtraAsList"
            		}
            		parameter("personGroupUid", personGroupUid)
            	}
            }
        var _result: List<EntityRoleWithNameAndRole>
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.filterByPersonWithExtraAsList(
            		personGroupUid 
            )
        }while(_loadHelper.shouldTryAnotherMirror())
        
        
        return _result
	}
// Returns null when no row with this uid is in the local table after the requests.
override suspend fun findByUidAsync(uid: Long): com.mineza.lib.db.entities.EntityRole? {
		val _loadHelper = RepositoryLoadHelper(_repo, false,
            	tableName = "EntityRoleDao/findByUidAsync"
            ) { endpoint ->
            	_httpClient.get<EntityRole> {
            		url {
            			takeFrom(endpoint)
            			encodedPath = "${encodedPath}${_dbPath}/EntityRoleDao/findByUidAsync"
            		}
            		parameter("uid", uid)
            	}
            }
        var _result: EntityRole?
        do {
            try {
                _loadHelper.doRequest()
            }catch(_e: Exception) {
                println("Caught doRequest exception: $_e")
            }
            _result = _dao.findByUidAsync(
            		uid 
            )
        }while(_loadHelper.shouldTryAnotherMirror())
        
        
        return _result
	}
override fun findByUidLive(uid: Long): androidx.lifecycle.LiveData<com.mineza.lib.db.entities.EntityRole?> {
		//Make a call to the DAO
		
		val _liveData = _dao.findByUidLive(uid)
		
		// Refresh from the server in the background; the live data follows the local table
		kotlinx.coroutines.GlobalScope.launch {
			findByUidAsync(uid)
		}
		
		
		
		return _liveData
		
	}
override suspend fun updateAsync(entity: com.mineza.lib.db.entities.EntityRole): Int {
		// True zeroes erMasterCsn, false zeroes erLocalCsn; the other counter keeps its value.
		val _doorWrapper = _db.getSyncableAndPrimary()
		entity.erLastChangedBy = _clientId
		if(_doorWrapper) {
			entity.erMasterCsn = 0
		}else {
			entity.erLocalCsn = 0
		}
		val _result = _dao.updateAsync(entity)
		
		_repo.handleTableChanged("EntityRole")
		return _result
	}
override suspend fun insertOrReplace(entity: com.mineza.lib.db.entities.EntityRole)  {
		entity.erLastChangedBy = _clientId
		// A uid of 0 counts as unassigned; a nonzero uid is kept, so an existing row with that uid
		// is replaced. The cast throws ClassCastException only on this path if _repo is not a
		// DoorDatabaseSyncRepository.
		if(entity.erUid == 0L){
		    entity.erUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(47)
		}
		 _dao.insertOrReplace(entity)
		
		
		// Notification follows the DAO write so anything reacting to the table change sees the new
		// row.
		_repo.handleTableChanged("EntityRole")
		
		 
	}
override fun insert(entity: com.mineza.lib.db.entities.EntityRole): Long {
		entity.erLastChangedBy = _clientId
		if(entity.erUid == 0L){
		    entity.erUid = (_repo as DoorDatabaseSyncRepository).nextId(47)
		}
		 _dao.insert(entity)
		
		_repo.handleTableChanged("EntityRole")
		// Returns the uid set on the entity rather than the DAO's return value, so a freshly
		// assigned id reaches the caller.
		return entity.erUid
	}
override suspend fun insertAsync(entity: com.mineza.lib.db.entities.EntityRole): Long {
		entity.erLastChangedBy = _clientId
		if(entity.erUid == 0L){
		    entity.erUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(47)
		}
		 _dao.insertAsync(entity)
		
		_repo.handleTableChanged("EntityRole")
		return entity.erUid
	}
override fun insertList(entityList: List<com.mineza.lib.db.entities.EntityRole>) {
		// Entities are changed in place before the insert, and each one with uid 0 gets its own
		// nextId call.
		entityList.forEach {
			it.erLastChangedBy = _clientId
			if(it.erUid == 0L){
			    it.erUid = (_repo as DoorDatabaseSyncRepository).nextId(47)
			}
		}
		 _dao.insertList(entityList)
		
		_repo.handleTableChanged("EntityRole")
		 
	}
// The annotation declares InterruptedException for Java callers; the body itself throws nothing
// explicitly.
@Throws(InterruptedException::class)
override fun updateList(entityList: List<com.mineza.lib.db.entities.EntityRole>) {
		val _doorWrapper = _db.getSyncableAndPrimary()
		// The syncable-and-primary flag is read once before the loop, so every entity in the list
		// gets the same counter zeroed.
		entityList.forEach {
			it.erLastChangedBy = _clientId
			if(_doorWrapper) {
				it.erMasterCsn = 0
			}else {
				it.erLocalCsn = 0
			}
		}
		 _dao.updateList(entityList)
		
		_repo.handleTableChanged("EntityRole")
		 
	}
override fun update(entity: com.mineza.lib.db.entities.EntityRole)  {
		val _doorWrapper = _db.getSyncableAndPrimary()
		entity.erLastChangedBy = _clientId
				if(_doorWrapper) {
					entity.erMasterCsn = 0
				}else {
					entity.erLocalCsn = 0
				}
		 _dao.update(entity)
		
		
		_repo.handleTableChanged("EntityRole")
		
		 
	}
override suspend fun insertListAsync(entityList: List<com.mineza.lib.db.entities.EntityRole>) {
		// Same stamping as insertList, but inside a suspend function it calls the blocking nextId
		// rather than nextIdAsync.
		entityList.forEach {
			it.erLastChangedBy = _clientId
			if(it.erUid == 0L){
			    it.erUid = (_repo as DoorDatabaseSyncRepository).nextId(47)
			}
		}
		 _dao.insertListAsync(entityList)
		
		_repo.handleTableChanged("EntityRole")
		 
	}
override suspend fun updateListAsync(entityList: List<com.mineza.lib.db.entities.EntityRole>) {
		val _doorWrapper = _db.getSyncableAndPrimary()
		entityList.forEach {
			it.erLastChangedBy = _clientId
			if(_doorWrapper) {
				it.erMasterCsn = 0
			}else {
				it.erLocalCsn = 0
			}
		}
		 _dao.updateListAsync(entityList)
		
		_repo.handleTableChanged("EntityRole")
		 
	}
}
