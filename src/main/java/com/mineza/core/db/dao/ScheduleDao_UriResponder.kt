/*
 * Serves ScheduleDao over NanoHTTPD. get and post take the last path segment as the function name,
 * build the DAO and helpers from the UriResource init parameters and a Kodein DI scoped to the
 * call, then hand off to the handler of that name. Reads go through ScheduleDao_KtorHelper with
 * the caller's x-nid as clientId. Writes decode a Schedule or a list from the postData body with
 * Gson, zero both change sequence numbers, then call ScheduleDao directly. Handlers block their
 * request thread with runBlocking and answer 200 with JSON, 204 empty, or 404 for an unknown name.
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
import com.mineza.lib.db.entities.Schedule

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
 * Http end point (uri responder) for ScheduleDao.
 */
class ScheduleDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * POST updateAsync reads one JSON Schedule from the request body and updates it through
	 * ScheduleDao.
	 */
	fun updateAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		// parseBody must run before the lookup, because it fills _contentMap, and NanoHTTPD puts a
		// POST body that is not form-encoded under postData. With no body, fromJson returns null
		// and the assignment to a non-null Schedule throws.
		_session.parseBody(_contentMap)
		val _entity: Schedule = _gson.fromJson(_contentMap["postData"], object : TypeToken<Schedule>() {}.type)
		// The sender's change sequence numbers are replaced with 0 before the write, so the values
		// in the posted JSON never reach the DAO.
		_entity.scheduleMasterChangeSeqNum = 0
		_entity.scheduleLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.updateAsync(_entity) }
		// The 200 body is the row count updateAsync returns, for example 1 for one matching
		// scheduleUid.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * The one write reached through GET: scheduleUid and active come from the query string, not a
	 * body.
	 */
	fun updateScheduleActivated(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		// A missing scheduleUid becomes 0, while a non-numeric one makes toLong throw
		// NumberFormatException.
		val _scheduleUid = _session.parameters["scheduleUid"]?.get(0)?.toLong() ?: 0L
		// toBoolean is true only for "true" in any letter case, so "1" or "yes" deactivates the
		// schedule.
		val _active = _session.parameters["active"]?.get(0)?.toBoolean() ?: false
		runBlocking { _dao.updateScheduleActivated(_scheduleUid, _active) }
		// Always 204, whether or not a row had that uid.
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * GET findByUid runs the filtered lookup for uid on behalf of the x-nid client.
	 */
	fun findByUid(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		// A missing x-nid header gives clientId 0, which ScheduleDao_KtorHelperMaster's queries
		// treat as no change filter.
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		// When uid is repeated in the query string, only its first value is used.
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findByUid(_uid, _clientId) }
		// A null result, meaning no row or one dropped by the change filter, becomes 204 with an
		// empty body. A row becomes 200 with its Gson JSON.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same as findByUid, going through the suspend helper method.
	 */
	fun findByUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findByUidAsync(_uid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * GET paged list: offset and limit come from the query string and go straight to the helper's
	 * LIMIT and OFFSET.
	 */
	fun findAllSchedulesByClazzUid(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		// A missing limit becomes 0, and LIMIT 0 in ScheduleDao_KtorHelperMaster returns no rows.
		// For example, offset=20&limit=10 gives the 21st to 30th filtered rows.
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { _ktorHelperDao.findAllSchedulesByClazzUid(_clazzUid, _offset, _limit, _clientId) }
		// The helper returns a list, so an empty result is sent as 200 with [] rather than 204.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * GET unpaged list of active schedules for clazzUid after the change filter.
	 */
	fun findAllSchedulesByClazzUidAsList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findAllSchedulesByClazzUidAsList(_clazzUid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Answers ScheduleDao's LiveData query with one list snapshot per request.
	 */
	fun findAllSchedulesByClazzUidAsLiveList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findAllSchedulesByClazzUidAsLiveList(_clazzUid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Suspend form of the same list query, answered the same way.
	 */
	fun findAllSchedulesByClazzUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findAllSchedulesByClazzUidAsync(_clazzUid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * POST insertListAsync inserts the posted list, then reports the entities to the repository.
	 * This is why, unlike the update handlers, it also takes _repo.
	 */
	fun insertListAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Schedule> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Schedule>>() {}.type)
		// Each entity's change sequence numbers are zeroed before the insert, as in the
		// single-entity handlers.
		_entityList.forEach {
			it.scheduleMasterChangeSeqNum = 0
			it.scheduleLocalChangeSeqNum = 0
		}
		// The insert finishes before handleSyncEntitiesReceived runs, so the repository hears only
		// about rows already written. A failed insert throws and skips the report.
		runBlocking { _dao.insertListAsync(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Schedule::class, _entityList)
		// List inserts return no body, only 204.
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * POST updateListAsync updates the posted list after zeroing change sequence numbers. No
	 * handleSyncEntitiesReceived call follows.
	 */
	fun updateListAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Schedule> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Schedule>>() {}.type)
		_entityList.forEach {
			it.scheduleMasterChangeSeqNum = 0
			it.scheduleLocalChangeSeqNum = 0
		}
		runBlocking { _dao.updateListAsync(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * POST insert: a single-entity insert through BaseDao, followed by handleSyncEntitiesReceived
	 * with a one-element list.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Schedule = _gson.fromJson(_contentMap["postData"], object : TypeToken<Schedule>() {}.type)
		_entity.scheduleMasterChangeSeqNum = 0
		_entity.scheduleLocalChangeSeqNum = 0
		// After the insert, _repo must be a DoorDatabaseRepository, or the cast on the next line
		// throws ClassCastException.
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Schedule::class, listOf(_entity))
		// Whatever _dao.insert returns is serialized as the 200 body.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Suspend twin of insert, answered the same way.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Schedule = _gson.fromJson(_contentMap["postData"], object : TypeToken<Schedule>() {}.type)
		_entity.scheduleMasterChangeSeqNum = 0
		_entity.scheduleLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.insertAsync(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Schedule::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Blocking list insert, with the same steps as insertListAsync.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Schedule> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Schedule>>() {}.type)
		_entityList.forEach {
			it.scheduleMasterChangeSeqNum = 0
			it.scheduleLocalChangeSeqNum = 0
		}
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Schedule::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Blocking list update, with the same steps as updateListAsync.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Schedule> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Schedule>>() {}.type)
		_entityList.forEach {
			it.scheduleMasterChangeSeqNum = 0
			it.scheduleLocalChangeSeqNum = 0
		}
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Single-entity update. Unlike updateAsync it returns no row count, only 204.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ScheduleDao, _gson: Gson,
	 _syncHelper: ScheduleDao_SyncHelper,
	 _ktorHelperDao: ScheduleDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Schedule = _gson.fromJson(_contentMap["postData"], object : TypeToken<Schedule>() {}.type)
		_entity.scheduleMasterChangeSeqNum = 0
		_entity.scheduleLocalChangeSeqNum = 0
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * GET entry: resolves shared objects per call, then dispatches on the final path segment; for
	 * example .../ScheduleDao/findByUid runs findByUid.
	 */
	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		// Init parameters are positional: 0 DI, 1 ScheduleDao provider, 2 database TypeToken, 3
		// sync helper provider, 4 KtorHelper provider. A different order breaks the casts below.
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ScheduleDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		// Wrapping the request lets Kodein resolve the database and repository in the context of
		// this call.
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		// The DAO, sync helper and KtorHelper all come from _db, the tag-1 database, not from the
		// repository.
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ScheduleDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ScheduleDao_KtorHelper>).getDao(_db)

		// GET serves only the reads and updateScheduleActivated. Any other name, including the
		// POST routes, gets 404 with an empty body.
		return when (_fnName) {
			"updateScheduleActivated" -> updateScheduleActivated(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByUid" -> findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByUidAsync" -> findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findAllSchedulesByClazzUid" -> findAllSchedulesByClazzUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findAllSchedulesByClazzUidAsList" -> findAllSchedulesByClazzUidAsList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findAllSchedulesByClazzUidAsLiveList" -> findAllSchedulesByClazzUidAsLiveList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findAllSchedulesByClazzUidAsync" -> findAllSchedulesByClazzUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * POST entry: the same setup as get, routing to the handlers that read a body.
	 */
	override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ScheduleDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		// _repo is a Kodein property delegate, resolved when first read, which happens only on the
		// insert routes that pass it on.
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ScheduleDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ScheduleDao_KtorHelper>).getDao(_db)

		// Insert routes get _repo as an extra argument, and an unknown name gets 404.
		return when (_fnName) {
			"updateAsync" -> updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"insertListAsync" -> insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao, _repo)
			"updateListAsync" -> updateListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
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
