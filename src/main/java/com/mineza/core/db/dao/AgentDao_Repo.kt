/*
 * Wraps the local AgentDao so that lookups and writes go through the sync repository. The lookup
 * asks a remote endpoint for a matching agent and stores any match locally. It then sends an
 * acknowledgement and answers from the local database, repeating while the load helper says
 * another mirror should be tried. Inserts and updates stamp the change-tracking fields, give a key
 * to any row whose key is zero, and delegate to the local DAO. Afterwards they notify the
 * repository that the AgentEntity table changed.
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
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.AgentEntity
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

class AgentDao_Repo(
		val _db: RoomDatabase,
		val _repo: DoorDatabaseRepository,
		val _dao: AgentDao,
		val _httpClient: HttpClient,
		val _clientIdFn: (RoomDatabase) -> Int,
		val _endpoint: String,
		val _dbPath: String,
		val _attachmentsDir: String,
		val _syncHelper: AgentDao_SyncHelper
) : AgentDao(), DoorBoundaryCallbackProvider {

	/**
	 * Recomputed on every read by calling the supplied function with the database, so each write
	 * stamps whatever it returns at that moment.
	 */
	val _clientId: Int
		get() = _clientIdFn(_db)

	/**
	 * Weak keys let an entry disappear once its factory is otherwise unreachable;
	 * getBoundaryCallback returns null for any factory not in the map.
	 */
	val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

	@Suppress("UNCHECKED_CAST")
	override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
		return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
	}


	/**
	 * Only non-null ids are sent as query parameters, and the returned value always comes from the
	 * local DAO, so a failed or empty remote call still yields whatever is stored locally.
	 */
	override fun getAgentByAnyId(openId: String?, mbox: String?, account: String?, homepage: String?, sha1: String?): AgentEntity? {
		val _retriever = RepositoryLoadHelper(_repo, false,
				 uri = "AgentDao/getAgentByAnyId") { _endpointToTry ->
			val _httpResult = _httpClient.get<HttpStatement> {
				url {
					takeFrom(_endpointToTry)
					// Appends to any path already on the endpoint, e.g. path "/api" with _dbPath
					// "/db" gives "/api/db/AgentDao/getAgentByAnyId".
					encodedPath = "${encodedPath}$_dbPath/AgentDao/getAgentByAnyId"
				}

				dbVersionHeader(_db)
				header("x-nid", _clientId)
				if(openId != null) parameter("openId", openId)
				if(mbox != null) parameter("mbox", mbox)
				if(account != null) parameter("account", account)
				if(homepage != null) parameter("homepage", homepage)
				if(sha1 != null) parameter("sha1", sha1)
			}.execute {
				// A 204 response means the server has no match; null then skips both storing and
				// acknowledging.
				if(it.status == HttpStatusCode.NoContent)
					return@execute null
				else
					it.call.receive<AgentEntity>()
			}

			val _seAgentEntity = _httpResult
			_db.withTransaction {
				if(_seAgentEntity != null) {
					// Written inside a transaction before the local query below runs, so that
					// query can see it.
					_syncHelper._replaceAgentEntity(listOf(_seAgentEntity))
				}
			}

			// Acknowledge the received entity to the server
			if(_seAgentEntity != null) {
				// Each ack pairs the uid with the master change sequence number narrowed to Int.
				val _ackList = listOf(_seAgentEntity).map { EntityAck(it.agentUid, it.statementMasterChangeSeqNum.toInt()) }
				_httpClient.postEntityAck(_ackList, _endpoint, "$_dbPath/AgentDao/_ackAgentEntityReceived", _repo)
			}

			_httpResult
		}

		var _result: AgentEntity? = null
		do {
			runBlocking {
				// Failures are printed and swallowed so the local query still runs for this
				// attempt.
				try { _retriever.doRequest() }
				catch(_e: Exception) {
					println("Caught doRequest exception: $_e")
				}
			}


			// Queried after every attempt, so the result from the last attempt is what is
			// returned.
			_result = _dao.getAgentByAnyId(openId, mbox, account, homepage, sha1)
		} while(_retriever.shouldTryAnotherMirror())

		return _result
	}


	override fun insert(entity: AgentEntity): Long {
		entity.statementLastChangedBy = _clientId
		// Zero means no key yet; a new one is drawn with nextId(68), while a nonzero key is kept.
		if(entity.agentUid == 0L){
			entity.agentUid = (_repo as DoorDatabaseSyncRepository).nextId(68)
		}
		_dao.insert(entity)
				// Called only after the write, so listeners see the inserted row.
				_repo.handleTableChanged("AgentEntity")
		return entity.agentUid
	}

	override suspend fun insertAsync(entity: AgentEntity): Long {
		entity.statementLastChangedBy = _clientId
		if(entity.agentUid == 0L){
			entity.agentUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(68)
		}
		_dao.insertAsync(entity)
		_repo.handleTableChanged("AgentEntity")
		return entity.agentUid
	}

	override fun insertList(entityList: List<AgentEntity>) {
				// Every entity is stamped and keyed first, then all are written in one batch.
				for(entity in entityList) { 
				entity.statementLastChangedBy = _clientId
				if(entity.agentUid == 0L){
					entity.agentUid = (_repo as DoorDatabaseSyncRepository).nextId(68) 
				}}
		_dao.insertList(entityList)
				_repo.handleTableChanged("AgentEntity")
	}



	override fun updateList(entityList: List<AgentEntity>) {
		// Read once before the loop. On a syncable primary the master sequence number is reset to
		// 0; otherwise the local one is.
		val _isSyncablePrimary = _db.syncableAndPrimary
		for(entity in entityList) {
			entity.statementLastChangedBy = _clientId
			if(_isSyncablePrimary) {
				entity.statementMasterChangeSeqNum = 0L
			} else {
				entity.statementLocalChangeSeqNum = 0L
			}
		}
		_dao.updateList(entityList)
				_repo.handleTableChanged("AgentEntity")
	}

	/**
	 * Same stamping and reset as updateList, for a single entity.
	 */
	override fun update(entity: AgentEntity) {
		val _isSyncablePrimary = _db.syncableAndPrimary
		entity.statementLastChangedBy = _clientId
		if(_isSyncablePrimary) {
			entity.statementMasterChangeSeqNum = 0L
		} else {
			entity.statementLocalChangeSeqNum = 0L
		}
		_dao.update(entity)
				_repo.handleTableChanged("AgentEntity")
	}


}
