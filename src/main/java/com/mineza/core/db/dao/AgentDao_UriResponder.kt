/*
 * Serves AgentDao over HTTP through NanoHTTPD. get and post take the function name from the last
 * path segment, build the DAO and helpers from the route's init parameters and the Kodein
 * container, and hand off to the matching handler. Each handler reads its arguments from query
 * parameters or from a JSON body decoded with Gson, runs the DAO call inside runBlocking, and
 * turns the result into a NanoHTTPD response. Write handlers set both statement change sequence
 * numbers to 0 on every incoming entity before saving it. The insert handlers then pass the saved
 * entities to the repository's sync handling, and unknown function names get an empty 404.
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
import com.mineza.lib.db.entities.AgentEntity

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
 * Http end point (uri responder) for AgentDao.
 */
class AgentDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * Each identifier comes from the query string, and only the first value is used when a
	 * parameter repeats. A missing parameter is passed as null, and because SQL equality with NULL
	 * is never true, it cannot match any row.
	 */
	fun getAgentByAnyId(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: AgentDao, _gson: Gson,
	 _syncHelper: AgentDao_SyncHelper,
	 _ktorHelperDao: AgentDao_KtorHelper): Response {
		val _openId = _session.parameters["openId"]?.get(0)
		val _mbox = _session.parameters["mbox"]?.get(0)
		val _account = _session.parameters["account"]?.get(0)
		val _homepage = _session.parameters["homepage"]?.get(0)
		val _sha1 = _session.parameters["sha1"]?.get(0)
		val _result = runBlocking { _dao.getAgentByAnyId(_openId, _mbox, _account, _homepage, _sha1) }
		// A found agent is returned as JSON with status 200; no match gives 204 with an empty body
		// rather than 404.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Decodes one AgentEntity from the request body, saves it, and then reports it to the
	 * repository so sync handling sees the new row.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: AgentDao, _gson: Gson,
	 _syncHelper: AgentDao_SyncHelper,
	 _ktorHelperDao: AgentDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		// NanoHTTPD stores a raw non-form POST body under the key postData, which is why the JSON
		// is read from that entry.
		_session.parseBody(_contentMap)
		val _entity: AgentEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<AgentEntity>() {}.type)
		// Any change sequence numbers sent by the client are overwritten with 0 before the row is
		// written.
		_entity.statementMasterChangeSeqNum = 0
		_entity.statementLocalChangeSeqNum = 0
		// The repository argument must be a DoorDatabaseRepository, or the following cast throws
		// ClassCastException after the row has already been inserted.
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			AgentEntity::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Follows the same flow as insert but calls the DAO's insertAsync; the status depends only on
	 * whether that call returned null.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: AgentDao, _gson: Gson,
	 _syncHelper: AgentDao_SyncHelper,
	 _ktorHelperDao: AgentDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: AgentEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<AgentEntity>() {}.type)
		_entity.statementMasterChangeSeqNum = 0
		_entity.statementLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.insertAsync(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			AgentEntity::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Decodes a JSON array and resets both sequence numbers on every entity. The whole list goes
	 * to insertList in one call and then to sync handling as one batch.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: AgentDao, _gson: Gson,
	 _syncHelper: AgentDao_SyncHelper,
	 _ktorHelperDao: AgentDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<AgentEntity> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<AgentEntity>>() {}.type)
		_entityList.forEach {
			it.statementMasterChangeSeqNum = 0
			it.statementLocalChangeSeqNum = 0
		}
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			AgentEntity::class, _entityList)
		// The reply is 204 with an empty body regardless of what was inserted, so the client gets
		// no generated values back.
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Unlike the insert handlers, updateList and update take no repository and do not call
	 * handleSyncEntitiesReceived after writing.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: AgentDao, _gson: Gson,
	 _syncHelper: AgentDao_SyncHelper,
	 _ktorHelperDao: AgentDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<AgentEntity> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<AgentEntity>>() {}.type)
		_entityList.forEach {
			it.statementMasterChangeSeqNum = 0
			it.statementLocalChangeSeqNum = 0
		}
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Resets the sequence numbers of the single decoded entity, updates it, and always answers
	 * 204.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: AgentDao, _gson: Gson,
	 _syncHelper: AgentDao_SyncHelper,
	 _ktorHelperDao: AgentDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: AgentEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<AgentEntity>() {}.type)
		_entity.statementMasterChangeSeqNum = 0
		_entity.statementLocalChangeSeqNum = 0
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Only getAgentByAnyId is served over GET; any other name falls to the else branch.
	 */
	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		// For a path ending in /AgentDao/getAgentByAnyId this yields getAgentByAnyId.
		val _fnName = _session.uri.substringAfterLast('/')
		// The route's init parameters are read by position: 0 the DI container, 1 the AgentDao
		// provider, 2 the database type token, and 3 and 4 the providers for the sync and server
		// helpers. The routing setup must register them in that order.
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, AgentDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		// Both are Kodein property delegates scoped to this call, so each instance is looked up
		// only when the property is first read; _db is first read by getDao just below.
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		// Both helper DAOs are built from _db, the database, not from the repository.
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, AgentDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, AgentDao_KtorHelper>).getDao(_db)

		return when (_fnName) {
			"getAgentByAnyId" -> getAgentByAnyId(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Routes the five write functions; only the three insert handlers receive the repository.
	 */
	override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, AgentDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, AgentDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, AgentDao_KtorHelper>).getDao(_db)

		// Any other name, including getAgentByAnyId sent as POST, returns an empty 404.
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
