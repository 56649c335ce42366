/*
 * Wraps a local DAO so that a lookup by uid first tries to pull the record from a remote endpoint,
 * and every write stamps sync fields before it is passed on. findByUidAsync fetches the record
 * over HTTP through a load helper. It stores any returned row through the sync helper inside a
 * transaction and acknowledges it. It then answers from the local DAO, repeating while the helper
 * reports another mirror to try. Each write sets the last-changed-by field to the current client
 * id, zeroes one change sequence number or assigns a new uid, delegates to _dao, and then calls
 * handleTableChanged.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.doorWithTransaction
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

class ClazzWorkQuestionResponseDao_Repo(
	val _db: RoomDatabase,
	val _repo: DoorDatabaseRepository,
	val _dao: ClazzWorkQuestionResponseDao,
	val _httpClient: HttpClient,
	val _clientIdFn: (RoomDatabase) -> Int,
	val _endpoint: String,
	val _dbPath: String,
	val _attachmentsDir: String,
	val _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper
) : ClazzWorkQuestionResponseDao(), DoorBoundaryCallbackProvider {

	/**
	 * Weak keys let a paging factory and its callback be dropped once nothing else references the
	 * factory; getBoundaryCallback reads from this map.
	 */
	val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

	/**
	 * Recomputed on every access by calling _clientIdFn with the database, so each write stamps
	 * the value current at that moment.
	 */
	val _clientId: Int
		get() = _clientIdFn(_db)

	override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
		// Unchecked cast; a factory that is not in the map yields null.
		return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
	}

	override fun findByUidAsync(uid: Long): ClazzWorkQuestionResponse? {
		val _loadHelper1 = RepositoryLoadHelper(_repo, false,
				uri = "ClazzWorkQuestionResponseDao/findByUidAsync") { _endpointToTry ->
					// Empty (204) responses are treated as no result
					val _httpResult = _httpClient.get<HttpStatement> {
						this.url {
							takeFrom(_endpointToTry)
							// Appends the database path and DAO route to whatever path the tried
							// endpoint already has, so a base path "/api/" with _dbPath "db1"
							// becomes "/api/db1/ClazzWorkQuestionResponseDao/findByUidAsync".
							encodedPath = encodedPath + _dbPath + "/ClazzWorkQuestionResponseDao/findByUidAsync"
						}
						this.dbVersionHeader(_db)
						this.header("x-nid", _clientId)
						this.parameter("uid", uid)
					}.execute {
						if(it.status == HttpStatusCode.NoContent)
							null
						else
							it.receive<ClazzWorkQuestionResponse?>()
					}
					val seResp = _httpResult
					// The received row is replaced locally inside a transaction before the
					// acknowledgement below is sent, so the server only hears of receipt after the
					// local write.
					_db.doorWithTransaction {
						if(seResp != null) {
							_syncHelper._replaceClazzWorkQuestionResponse(listOf(seResp))
						}
					}
					if(seResp != null) {
						// Each acknowledgement pairs the uid with the master change sequence
						// number narrowed to Int.
						val _ackList = listOf(seResp).map{EntityAck(it.clazzWorkQuestionResponseUid, it.clazzWorkQuestionResponseMCSN.toInt())}
						_httpClient.postEntityAck(_ackList, _endpoint, _dbPath+"/ClazzWorkQuestionResponseDao/_ackClazzWorkQuestionResponseReceived", _repo)
					}

					_httpResult
				}
		var _daoResult: ClazzWorkQuestionResponse?
		do {
			// Blocks the calling thread; a failed request is only printed, so the local query
			// still runs and may return an older row or null.
			runBlocking {
				try {
					_loadHelper1.doRequest()
				} catch(e: Exception) {
					println("Caught doRequest exception: $e")
				}
			}
			// The returned value always comes from the local DAO, never directly from the HTTP
			// body.
			_daoResult = _dao.findByUidAsync(uid)
		} while(_loadHelper1.shouldTryAnotherMirror())
		return _daoResult
	}

	override suspend fun updateAsync(entity: ClazzWorkQuestionResponse): Int {
		// Whether this database is the syncable primary decides which change sequence number is
		// zeroed: MCSN on the primary, LCSN otherwise.
		val _isDoorSyncablePrimary = _db.getSyncableAndPrimary()
		entity.clazzWorkQuestionResponseLCB = _clientId
		if(_isDoorSyncablePrimary)
			entity.clazzWorkQuestionResponseMCSN = 0L
		else
			entity.clazzWorkQuestionResponseLCSN = 0L
		val _retVal = _dao.updateAsync(entity )
		
		// Notifies the repository only after the DAO write has returned.
		_repo.handleTableChanged("ClazzWorkQuestionResponse")
		return _retVal
	}

	override fun insert(entity: ClazzWorkQuestionResponse): Long {
		entity.clazzWorkQuestionResponseLCB = _clientId
		// Only a uid of 0 counts as new; a nonzero uid is kept as given, and the uid is returned
		// either way.
		val _newPk = if(entity.clazzWorkQuestionResponseUid == 0L) entity else null
		if(_newPk != null) {
			_newPk.clazzWorkQuestionResponseUid = (_repo as DoorDatabaseSyncRepository).nextId(209)
		}
		_dao.insert(entity )
		
		_repo.handleTableChanged("ClazzWorkQuestionResponse")
		return entity.clazzWorkQuestionResponseUid
	}

	override suspend fun insertAsync(entity: ClazzWorkQuestionResponse): Long {
		entity.clazzWorkQuestionResponseLCB = _clientId
		val _newPk = if(entity.clazzWorkQuestionResponseUid == 0L) entity else null
		if(_newPk != null) {
			_newPk.clazzWorkQuestionResponseUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(209)
		}
		_dao.insertAsync(entity )
		
		_repo.handleTableChanged("ClazzWorkQuestionResponse")
		return entity.clazzWorkQuestionResponseUid
	}

	override fun insertList(entityList: List<ClazzWorkQuestionResponse>) {
		entityList.forEach { entity -> 
			entity.clazzWorkQuestionResponseLCB = _clientId
			// Each entity with uid 0 gets its own id, one call per entity, before the whole list
			// goes to the DAO in a single insert.
			if(entity.clazzWorkQuestionResponseUid == 0L) {
				entity.clazzWorkQuestionResponseUid = (_repo as DoorDatabaseSyncRepository).nextId(209)
			}
		}
		_dao.insertList(entityList )
		
		_repo.handleTableChanged("ClazzWorkQuestionResponse")
	}

	override fun updateList(entityList: List<ClazzWorkQuestionResponse>) {
		// Primary status is read once and applied to every entity in the list.
		val _isDoorSyncablePrimary = _db.getSyncableAndPrimary()
		entityList.forEach { entity -> 
			entity.clazzWorkQuestionResponseLCB = _clientId
			if(_isDoorSyncablePrimary)
				entity.clazzWorkQuestionResponseMCSN = 0L
			else
				entity.clazzWorkQuestionResponseLCSN = 0L
		}
		_dao.updateList(entityList )
		
		_repo.handleTableChanged("ClazzWorkQuestionResponse")
	}

	override fun update(entity: ClazzWorkQuestionResponse) {
		val _isDoorSyncablePrimary = _db.getSyncableAndPrimary()
		entity.clazzWorkQuestionResponseLCB = _clientId
		if(_isDoorSyncablePrimary)
			entity.clazzWorkQuestionResponseMCSN = 0L
		else
			entity.clazzWorkQuestionResponseLCSN = 0L
		_dao.update(entity )
		
		_repo.handleTableChanged("ClazzWorkQuestionResponse")
	}

}
