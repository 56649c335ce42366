/*
 * Serves HTTP requests for ClazzWorkQuestionResponse records by mapping the last URI path segment
 * to a DAO operation. get and post each take five init parameters from the route in a fixed order:
 * a DI container, the DAO provider, a database type token, the sync-helper provider and the
 * helper-DAO provider. They resolve the tag-1 database and the tag-2 repository for the call,
 * build the DAOs against the database, and hand them to one handler method. Write handlers read a
 * JSON body, zero both CSN fields, write through the DAO, and return JSON or an empty 204.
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
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse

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
 * Http end point (uri responder) for ClazzWorkQuestionResponseDao.
 */
class ClazzWorkQuestionResponseDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * Handles a GET lookup by uid for the client that sent the request, and delegates to the
	 * helper DAO with those two values.
	 */
	fun findByUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzWorkQuestionResponseDao, _gson: Gson, 
	 _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper, 
	 _ktorHelperDao: ClazzWorkQuestionResponseDao_KtorHelper): Response {
		// If the x-nid header is missing, the client id is 0. A value that is not numeric throws
		// NumberFormatException from toInt.
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		// Only the first "uid" query value is used. With no uid the lookup runs for 0L.
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		val _result = _ktorHelperDao.findByUidAsync(_uid, _clientId)
		// A found row is returned as 200 with its JSON. A null result gives 204 with an empty
		// plain-text body.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		}else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN,"")
		}
	}

	/**
	 * Runs the suspend DAO update and returns its result as JSON, without notifying the
	 * repository.
	 */
	fun updateAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzWorkQuestionResponseDao, _gson: Gson, 
	 _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper, 
	 _ktorHelperDao: ClazzWorkQuestionResponseDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		// NanoHTTPD's parseBody puts a raw, non-form request body into this map under "postData",
		// and that is the entry read below.
		_session.parseBody(_contentMap)
		// Missing or empty body text leaves the entity null, so the !! on the next line throws
		// NullPointerException before the DAO is called.
		val __entity1: ClazzWorkQuestionResponse? = _gson.fromJson(_contentMap["postData"], 
			object : TypeToken<ClazzWorkQuestionResponse>() {			}.type)
		// Both CSN fields are cleared before the write, so whatever values the client sent for
		// them are never stored.
		__entity1!!.clazzWorkQuestionResponseMCSN = 0
		__entity1!!.clazzWorkQuestionResponseLCSN = 0
		// runBlocking blocks the request thread until the suspend DAO call finishes.
		val _result = runBlocking { _dao.updateAsync(__entity1) }
		return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, 
			_gson.toJson(_result))
	}
	
	/**
	 * Synchronous single insert. It is one of the three handlers that take the repository and
	 * report the written entity to it.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzWorkQuestionResponseDao, _gson: Gson, 
	 _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper, 
	 _ktorHelperDao: ClazzWorkQuestionResponseDao_KtorHelper, 
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val __entity1: ClazzWorkQuestionResponse? = _gson.fromJson(_contentMap["postData"], 
			object : TypeToken<ClazzWorkQuestionResponse>() {			}.type)
		__entity1!!.clazzWorkQuestionResponseMCSN = 0
		__entity1!!.clazzWorkQuestionResponseLCSN = 0
		// The entity goes to the DAO first. The same object is then passed to the repository's
		// handleSyncEntitiesReceived, and a repository that is not a DoorDatabaseRepository throws
		// ClassCastException.
		val _result =_dao.insert(__entity1)
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ClazzWorkQuestionResponse::class, listOf(__entity1))
		return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, 
			_gson.toJson(_result))
	}
	
	/**
	 * Does the same as insert, but the DAO insert is a suspend call run under runBlocking.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzWorkQuestionResponseDao, _gson: Gson, 
	 _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper, 
	 _ktorHelperDao: ClazzWorkQuestionResponseDao_KtorHelper, 
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val __entity1: ClazzWorkQuestionResponse? = _gson.fromJson(_contentMap["postData"], 
			object : TypeToken<ClazzWorkQuestionResponse>() {			}.type)
		__entity1!!.clazzWorkQuestionResponseMCSN = 0
		__entity1!!.clazzWorkQuestionResponseLCSN = 0
		val _result = runBlocking { _dao.insertAsync(__entity1) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ClazzWorkQuestionResponse::class, listOf(__entity1))
		return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, 
			_gson.toJson(_result))
	}
	
	/**
	 * Inserts a JSON array of entities and reports the whole list to the repository in one call.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzWorkQuestionResponseDao, _gson: Gson, 
	 _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper, 
	 _ktorHelperDao: ClazzWorkQuestionResponseDao_KtorHelper, 
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		// The TypeToken with List keeps the element type, so Gson builds ClazzWorkQuestionResponse
		// objects rather than maps.
		val __entityList1: List<ClazzWorkQuestionResponse> = 
			_gson.fromJson(_contentMap["postData"], object : TypeToken<List<ClazzWorkQuestionResponse>>() {}.type)
		// Each element has its CSN fields cleared, the same as in the single-entity handlers. An
		// empty array passes through to the DAO unchanged.
		__entityList1.forEach {
			it.clazzWorkQuestionResponseMCSN = 0
			it.clazzWorkQuestionResponseLCSN = 0 }
		_dao.insertList(__entityList1)
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ClazzWorkQuestionResponse::class, __entityList1)
		// Returns 204 with no body, because the DAO list insert returns nothing that is sent back.
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN,"")
	}
	
	/**
	 * Updates a JSON array of entities with cleared CSN fields. Unlike insertList, it does not
	 * notify the repository.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzWorkQuestionResponseDao, _gson: Gson, 
	 _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper, 
	 _ktorHelperDao: ClazzWorkQuestionResponseDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val __entityList1: List<ClazzWorkQuestionResponse> = 
			_gson.fromJson(_contentMap["postData"], object : TypeToken<List<ClazzWorkQuestionResponse>>() {}.type)
		__entityList1.forEach {
			it.clazzWorkQuestionResponseMCSN = 0
			it.clazzWorkQuestionResponseLCSN = 0 }
		_dao.updateList(__entityList1)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN,"")
	}
	
	/**
	 * Synchronous single update, answered with 204. The repository is not notified.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzWorkQuestionResponseDao, _gson: Gson, 
	 _syncHelper: ClazzWorkQuestionResponseDao_SyncHelper, 
	 _ktorHelperDao: ClazzWorkQuestionResponseDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val __entity1: ClazzWorkQuestionResponse? = _gson.fromJson(_contentMap["postData"], 
			object : TypeToken<ClazzWorkQuestionResponse>() {			}.type)
		__entity1!!.clazzWorkQuestionResponseMCSN = 0
		__entity1!!.clazzWorkQuestionResponseLCSN = 0
		_dao.update(__entity1)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN,"")
	}
	
	/**
	 * Dispatches GET requests. findByUidAsync is the only route handled, and every other name gets
	 * 404 with an empty body.
	 */
	override fun get (_uriResource: UriResource, _urlParams: Map<String, String>, 
	 _session: IHTTPSession): Response {
		// For example, "/ClazzWorkQuestionResponseDao/findByUidAsync" gives "findByUidAsync". A
		// URI with no '/' is used as it is.
		val _fnName = _session.uri.substringAfterLast('/')
		// The init parameter indexes 0 to 4 must match the order in which the route was
		// registered. Each cast assumes the expected type sits at that index.
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider = 
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionResponseDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		// The DAO and both helpers are built from the tag-1 database, not the repository. This is
		// done before dispatch, so it also happens for requests that end in 404.
		val _dao = _daoProvider.getDao(_db)
		val  _gson: Gson by _di.instance()
		val _syncHelperProvider = 
			_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionResponseDao_SyncHelper>
		val _syncHelper = _syncHelperProvider.getDao(_db)
		val _ktorHelperProvider = 
			_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionResponseDao_KtorHelper>
		val _ktorHelperDao = _ktorHelperProvider.getDao(_db)
		
		// Matching is on the exact, case-sensitive method name.
		return when (_fnName) {
			"findByUidAsync" -> {
				findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, 
				_ktorHelperDao)
			}
				
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}
	
	/**
	 * Dispatches POST requests to the six write handlers, with the same setup as get. Only insert,
	 * insertAsync and insertList receive the repository.
	 */
	override fun post (_uriResource: UriResource, _urlParams: Map<String, String>, 
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider = 
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionResponseDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val  _gson: Gson by _di.instance()
		val _syncHelperProvider = 
			_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionResponseDao_SyncHelper>
		val _syncHelper = _syncHelperProvider.getDao(_db)
		val _ktorHelperProvider = 
			_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionResponseDao_KtorHelper>
		val _ktorHelperDao = _ktorHelperProvider.getDao(_db)
		
		// Any unknown name, including a GET-only name such as findByUidAsync, falls through to
		// 404.
		return when (_fnName){
			"updateAsync" -> {
				updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, 
				_ktorHelperDao)
			}
			"insert" -> {
				insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, 
				_ktorHelperDao, _repo)
			}
			"insertAsync" -> {
				insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, 
				_ktorHelperDao, _repo)
			}
			"insertList" -> {
				insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, 
				_ktorHelperDao, _repo)
			}
			"update" -> {
				update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, 
				_ktorHelperDao)
			}
			"updateList" -> {
				updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, 
				_ktorHelperDao)
			}
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}
	
}
