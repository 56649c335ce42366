/*
 * Serves StateDao over NanoHTTPD: get and post take the function name from the last path segment,
 * resolve the database, repository, StateDao, Gson, sync helper and server query helper from the
 * route's init parameters and Kodein, and call the handler of that name, or answer 404. The two
 * lookups go through the query helper with the caller's x-nid client id; the two flag setters
 * arrive by GET yet write through StateDao. POST handlers decode postData JSON, zero both change
 * sequence numbers, write through StateDao and, for the three inserts, pass the received entities
 * to the repository. Handlers with a value answer 200 with JSON, or 204 when it is null.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.StateEntity

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

/**
 * Http end point (uri responder) for StateDao.
 */
class StateDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * Looks the state up through the query helper rather than StateDao, so the asking client's id
	 * reaches the query. The id parameter becomes stateId; a missing id, activityId or
	 * registration stays null here, whereas findStateIdByAgentAndActivity turns missing strings
	 * into empty strings.
	 */
	fun findByStateId(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper): Response {
		// No x-nid header gives client id 0; a non-numeric one makes toInt throw
		// NumberFormatException before any query runs.
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _id = _session.parameters["id"]?.get(0)
		// Only the first value of a repeated parameter is read; a missing agentUid becomes 0L.
		val _agentUid = _session.parameters["agentUid"]?.get(0)?.toLong() ?: 0L
		val _activityId = _session.parameters["activityId"]?.get(0)
		val _registration = _session.parameters["registration"]?.get(0)
		// runBlocking holds the NanoHTTPD worker thread until the helper returns, so the handler
		// stays synchronous.
		val _result = runBlocking { _ktorHelperDao.findByStateId(_id, _agentUid, _activityId, _registration, _clientId) }
		// A null result is sent as 204 with an empty plain-text body rather than as a JSON null.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same flow as findByStateId, but a missing activityId, registration or since becomes an empty
	 * string, and the helper's list is serialized as a JSON array, so no matches give 200 with [].
	 */
	fun findStateIdByAgentAndActivity(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _agentUid = _session.parameters["agentUid"]?.get(0)?.toLong() ?: 0L
		val _activityId = _session.parameters["activityId"]?.get(0) ?: ""
		val _registration = _session.parameters["registration"]?.get(0) ?: ""
		val _since = _session.parameters["since"]?.get(0) ?: ""
		val _result = runBlocking { _ktorHelperDao.findStateIdByAgentAndActivity(_agentUid, _activityId, _registration, _since, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * A GET that writes: it calls StateDao.setStateInActive directly, skipping the query helper
	 * and client id, and always answers 204. toBoolean is true only for the text true in any
	 * letter case, so isActive=1, isActive=yes and a missing value all pass false.
	 */
	fun setStateInActive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper): Response {
		val _stateId = _session.parameters["stateId"]?.get(0) ?: ""
		val _agentUid = _session.parameters["agentUid"]?.get(0)?.toLong() ?: 0L
		val _activityId = _session.parameters["activityId"]?.get(0) ?: ""
		val _registration = _session.parameters["registration"]?.get(0) ?: ""
		val _isActive = _session.parameters["isActive"]?.get(0)?.toBoolean() ?: false
		runBlocking { _dao.setStateInActive(_stateId, _agentUid, _activityId, _registration, _isActive) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Same parameter handling as setStateInActive without stateId, passed to
	 * StateDao.updateStateToInActive; always 204.
	 */
	fun updateStateToInActive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper): Response {
		val _agentUid = _session.parameters["agentUid"]?.get(0)?.toLong() ?: 0L
		val _activityId = _session.parameters["activityId"]?.get(0) ?: ""
		val _registration = _session.parameters["registration"]?.get(0) ?: ""
		val _isActive = _session.parameters["isActive"]?.get(0)?.toBoolean() ?: false
		runBlocking { _dao.updateStateToInActive(_agentUid, _activityId, _registration, _isActive) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Decodes one StateEntity from the postData field, inserts it, then reports it to the
	 * repository; the DAO's return value is sent as JSON.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		// parseBody must run first: it reads the request body into the map, where the raw body
		// sits under postData.
		_session.parseBody(_contentMap)
		val _entity: StateEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<StateEntity>() {}.type)
		// Zeroing both change sequence numbers keeps values sent by the client out of the stored
		// row.
		_entity.stateMasterChangeSeqNum = 0
		_entity.stateLocalChangeSeqNum = 0
		// The insert finishes before handleSyncEntitiesReceived runs, so the repository hears only
		// of written rows; if the insert throws, that call is never reached.
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			StateEntity::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same steps as insert, but through the suspend insertAsync.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: StateEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<StateEntity>() {}.type)
		_entity.stateMasterChangeSeqNum = 0
		_entity.stateLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.insertAsync(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			StateEntity::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Decodes a JSON array, zeroes both sequence numbers on every element, inserts the list and
	 * reports the whole list to the repository; always 204, with no per-row result.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<StateEntity> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<StateEntity>>() {}.type)
		_entityList.forEach {
			it.stateMasterChangeSeqNum = 0
			it.stateLocalChangeSeqNum = 0
		}
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			StateEntity::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Zeroes sequence numbers like the inserts but, taking no repository, makes no
	 * handleSyncEntitiesReceived call after updateList; always 204.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<StateEntity> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<StateEntity>>() {}.type)
		_entityList.forEach {
			it.stateMasterChangeSeqNum = 0
			it.stateLocalChangeSeqNum = 0
		}
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Single-entity form of updateList.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StateDao, _gson: Gson,
	 _syncHelper: StateDao_SyncHelper,
	 _ktorHelperDao: StateDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: StateEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<StateEntity>() {}.type)
		_entity.stateMasterChangeSeqNum = 0
		_entity.stateLocalChangeSeqNum = 0
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		// For example, a uri ending in /findByStateId selects findByStateId; a uri with no slash
		// is used whole.
		val _fnName = _session.uri.substringAfterLast('/')
		// Init parameters must be registered in this order: 0 DI, 1 StateDao provider, 2 database
		// type token, 3 sync helper provider, 4 query helper provider; another order fails these
		// casts.
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, StateDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		// StateDao and both helpers are built on the database instance, never the repository.
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StateDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StateDao_KtorHelper>).getDao(_db)

		// Only these four names are served by GET; any other, including a POST-only name such as
		// insert, gets 404 with an empty body.
		return when (_fnName) {
			"findByStateId" -> findByStateId(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findStateIdByAgentAndActivity" -> findStateIdByAgentAndActivity(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"setStateInActive" -> setStateInActive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"updateStateToInActive" -> updateStateToInActive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, StateDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		// _repo reaches only insert, insertAsync and insertList, which cast it to
		// DoorDatabaseRepository; a binding of another type throws ClassCastException there.
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StateDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StateDao_KtorHelper>).getDao(_db)

		// A lookup name sent by POST, such as findByStateId, falls to 404.
		return when (_fnName) {
			"insert" -> insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao, _repo)
			"insertAsync" -> insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao, _repo)
			"insertList" -> insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao, _repo)
			"updateList" -> updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"update" -> update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

}
