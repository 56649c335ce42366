/*
 * Serves ClazzLogDao over NanoHTTPD. get and post take the last path segment as the function name.
 * They resolve the database and repository through Kodein for this call, build the DAO and helpers
 * from the resource's init parameters, and dispatch to one handler. Read handlers take query
 * parameters and the x-nid header, run the query and answer with JSON 200 or an empty 204. Write
 * handlers parse JSON from the body, clear both sequence numbers, write through the DAO, and on
 * insert and replace also notify the repository.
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
import com.mineza.lib.db.entities.ClazzLog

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
 * Http end point (uri responder) for ClazzLogDao.
 */
class ClazzLogDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * Writes the posted entity with REPLACE and answers with the new row id as JSON. It then tells
	 * the repository that this one entity was received.
	 */
	fun replace(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		// For a POST body that is not a form, NanoHTTPD places the raw text under the "postData"
		// key that the next line reads.
		_session.parseBody(_contentMap)
		val _entity: ClazzLog = _gson.fromJson(_contentMap["postData"], object : TypeToken<ClazzLog>() {}.type)
		// Both sequence numbers are set to 0 before the write, so the values the sender supplied
		// are never stored.
		_entity.clazzLogMSQN = 0
		_entity.clazzLogLCSN = 0
		// runBlocking holds the NanoHTTPD worker thread until the database call returns.
		val _result = runBlocking { _dao.replace(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ClazzLog::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByUid(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		// A missing x-nid header gives client 0, which the change filter treats as "return every
		// row". A non-numeric header makes toInt throw NumberFormatException before any query
		// runs.
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		// Only the first value of a repeated uid parameter is used; a missing one becomes 0.
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		// This goes through the change-filtered helper, not the DAO. A row the client already
		// holds comes back as null and is answered with 204, not 200.
		val _result = runBlocking { _ktorHelperDao.findByUid(_uid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		// Same parsing as findByUid; the answer follows the same 200-or-204 rule.
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findByUidAsyncResult(_uid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByUidLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		// The helper returns one row, so a "Live" request gets a single snapshot rather than
		// updates.
		val _result = runBlocking { _ktorHelperDao.findByUidLive(_uid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByClazzUidAsFactory(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		// A missing excludeStatus becomes 0, which excludes rows whose flag is exactly 0.
		val _excludeStatus = _session.parameters["excludeStatus"]?.get(0)?.toInt() ?: 0
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		// A missing limit becomes 0, and LIMIT 0 returns no rows. Clients must send offset and
		// limit to page, for example offset 20 and limit 10.
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { _ktorHelperDao.findByClazzUidAsFactory(_clazzUid, _excludeStatus, _offset, _limit, _clientId) }
		// The helper's list is never null, so an empty page still answers 200 with "[]".
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByClazzUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _excludeStatus = _session.parameters["excludeStatus"]?.get(0)?.toInt() ?: 0
		// Same filtering as findByClazzUidAsFactory, but unpaged and in ascending logDate order.
		val _result = runBlocking { _ktorHelperDao.findByClazzUidAsyncResult(_clazzUid, _excludeStatus, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByClazzUidWithinTimeRangeAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		// Missing fromTime and toTime both become 0, so the window is BETWEEN 0 AND 0 and matches
		// only logDate 0.
		val _fromTime = _session.parameters["fromTime"]?.get(0)?.toLong() ?: 0L
		val _toTime = _session.parameters["toTime"]?.get(0)?.toLong() ?: 0L
		// An excludeStatusFilter of 0 turns the bitmask filter off. The limit is applied before
		// the change filter, so fewer than limit rows may come back.
		val _excludeStatusFilter = _session.parameters["excludeStatusFilter"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { _ktorHelperDao.findByClazzUidWithinTimeRangeAsyncResult(_clazzUid, _fromTime, _toTime, _excludeStatusFilter, _limit, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByClazzUidWithinTimeRange(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _fromTime = _session.parameters["fromTime"]?.get(0)?.toLong() ?: 0L
		val _toTime = _session.parameters["toTime"]?.get(0)?.toLong() ?: 0L
		val _excludeStatusFilter = _session.parameters["excludeStatusFilter"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		// Blocking twin of findByClazzUidWithinTimeRangeAsync, with the same parameter names and
		// defaults.
		val _result = runBlocking { _ktorHelperDao.findByClazzUidWithinTimeRange(_clazzUid, _fromTime, _toTime, _excludeStatusFilter, _limit, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByClazzUidWithinTimeRangeLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _fromTime = _session.parameters["fromTime"]?.get(0)?.toLong() ?: 0L
		val _toTime = _session.parameters["toTime"]?.get(0)?.toLong() ?: 0L
		// statusFilter is an exact match, and 0, including when the parameter is missing, means
		// any status.
		val _statusFilter = _session.parameters["statusFilter"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { _ktorHelperDao.findByClazzUidWithinTimeRangeLive(_clazzUid, _fromTime, _toTime, _statusFilter, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun clazzHasScheduleLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		// This handler calls the DAO directly rather than the change-filtered helper. x-nid is
		// never read, so every client gets the same answer for the same parameters.
		val _clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
		val _excludeStatusFilter = _session.parameters["excludeStatusFilter"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { _dao.clazzHasScheduleLiveResult(_clazzUid, _excludeStatusFilter) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun updateStatusByClazzLogUid(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		// A missing clazzLogUid becomes 0, so the update touches only a row whose uid is 0.
		val _clazzLogUid = _session.parameters["clazzLogUid"]?.get(0)?.toLong() ?: 0L
		val _newStatus = _session.parameters["newStatus"]?.get(0)?.toInt() ?: 0
		// The DAO stamps clazzLogLCB with the first SyncNode's nodeClientId, not with the caller's
		// x-nid. The reply is 204 whether or not any row matched.
		runBlocking { _dao.updateStatusByClazzLogUid(_clazzLogUid, _newStatus) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	fun updateAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		// The entity is parsed with a TypeToken class declared outside this class; the other
		// handlers use inline anonymous tokens.
		val _clazzLog: ClazzLog = _gson.fromJson(_contentMap["postData"], ClazzLogDao_UriResponder_updateAsync_clazzLogTypeToken().type)
		_clazzLog.clazzLogMSQN = 0
		_clazzLog.clazzLogLCSN = 0
		// Unlike insert and replace, update paths do not call handleSyncEntitiesReceived.
		runBlocking { _dao.updateAsyncResult(_clazzLog) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		// Same flow as replace, but uses the DAO's insert instead of REPLACE.
		val _entity: ClazzLog = _gson.fromJson(_contentMap["postData"], object : TypeToken<ClazzLog>() {}.type)
		_entity.clazzLogMSQN = 0
		_entity.clazzLogLCSN = 0
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ClazzLog::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: ClazzLog = _gson.fromJson(_contentMap["postData"], object : TypeToken<ClazzLog>() {}.type)
		_entity.clazzLogMSQN = 0
		_entity.clazzLogLCSN = 0
		// Same flow as insert, through the DAO's async insert.
		val _result = runBlocking { _dao.insertAsyncResult(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ClazzLog::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		// The body must be a JSON array; each element has its sequence numbers cleared below.
		val _entityList: List<ClazzLog> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<ClazzLog>>() {}.type)
		_entityList.forEach {
			it.clazzLogMSQN = 0
			it.clazzLogLCSN = 0
		}
		// An empty array writes nothing, but the repository is still notified with the empty list.
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ClazzLog::class, _entityList)
		// The reply is always 204, with no row ids returned.
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<ClazzLog> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<ClazzLog>>() {}.type)
		_entityList.forEach {
			it.clazzLogMSQN = 0
			it.clazzLogLCSN = 0
		}
		// The update writes every element and, like update, skips the repository notification.
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ClazzLogDao, _gson: Gson,
	 _syncHelper: ClazzLogDao_SyncHelper,
	 _ktorHelperDao: ClazzLogDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: ClazzLog = _gson.fromJson(_contentMap["postData"], object : TypeToken<ClazzLog>() {}.type)
		_entity.clazzLogMSQN = 0
		_entity.clazzLogLCSN = 0
		// Always answers 204; the reply does not show whether a row was updated.
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * For example, the path "/ClazzLogDao/findByUid" yields "findByUid", which selects the
	 * handler.
	 */
	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		// Init parameters are positional: 0 is the DI container, 1 the ClazzLogDao provider, 2 the
		// Kodein type of the database, 3 the sync-helper provider and 4 the helper-DAO provider.
		// The router must register them in that order, or the casts fail.
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzLogDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		// Kodein property delegates resolve on first access.
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		// The DAO and both helpers are built over the tag-1 database, not over the repository.
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ClazzLogDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ClazzLogDao_KtorHelper>).getDao(_db)

		// Only read queries and updateStatusByClazzLogUid are routed on GET. Any other name,
		// including POST-only names such as insert, gets 404.
		return when (_fnName) {
			"findByUid" -> findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByUidAsync" -> findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByUidLive" -> findByUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByClazzUidAsFactory" -> findByClazzUidAsFactory(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByClazzUidAsync" -> findByClazzUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByClazzUidWithinTimeRangeAsync" -> findByClazzUidWithinTimeRangeAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByClazzUidWithinTimeRange" -> findByClazzUidWithinTimeRange(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByClazzUidWithinTimeRangeLive" -> findByClazzUidWithinTimeRangeLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"clazzHasScheduleLive" -> clazzHasScheduleLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"updateStatusByClazzLogUid" -> updateStatusByClazzLogUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Resolves the same objects as get, in the same order from the same init-parameter positions.
	 */
	override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzLogDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ClazzLogDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ClazzLogDao_KtorHelper>).getDao(_db)

		// Only write handlers are routed on POST. Read-query names sent by POST get 404, and only
		// replace and the insert handlers receive the repository.
		return when (_fnName) {
			"replace" -> replace(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao, _repo)
			"updateAsync" -> updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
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
