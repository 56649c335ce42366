/*
 * Serves ReportDao over NanoHTTPD. The last URI segment names the handler, and get and post
 * resolve DI, DAO and helper instances for each request before dispatching. Most read handlers
 * take query parameters plus the x-nid client id and call ReportDao_KtorHelper. findByUidList and
 * the two bulk updates call ReportDao directly and ignore x-nid. Write handlers decode a JSON
 * postData body, set both change sequence numbers to 0 and write through ReportDao; the insert
 * handlers and replaceList then report the entities to the repository.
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
import com.mineza.lib.db.entities.Report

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
 * Http end point (uri responder) for ReportDao.
 */
class ReportDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * Each missing parameter falls back on its own default. For example, a request with only
	 * isTemplate=true runs with searchBit "", personUid 0, sortOrder 0, offset 0 and limit 0.
	 */
	fun findAllActiveReport(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		// x-nid identifies the asking client to the helper; an absent header gives 0, and
		// non-numeric text throws NumberFormatException.
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		// searchBit is forwarded exactly as received, wildcards included; only its first value is
		// used.
		val _searchBit = _session.parameters["searchBit"]?.get(0) ?: ""
		val _personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
		// sortOrder is forwarded as an Int. In ReportDao's query, 1 and 2 select ascending and
		// descending title order.
		val _sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
		// toBoolean is true only for "true", ignoring case. Any other text, such as "1", gives
		// false rather than an error.
		val _isTemplate = _session.parameters["isTemplate"]?.get(0)?.toBoolean() ?: false
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { _ktorHelperDao.findAllActiveReport(_searchBit, _personUid, _sortOrder, _isTemplate, _offset, _limit, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Looks up one report by entityUid through the helper; a missing id becomes 0L.
	 */
	fun findByUid(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _entityUid = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findByUid(_entityUid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Writes the posted report through the suspend updateAsync and replies 204 with no body.
	 */
	fun updateAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Report = _gson.fromJson(_contentMap["postData"], object : TypeToken<Report>() {}.type)
		// Whatever sequence numbers the client sent are replaced, so the DAO receives 0 for both.
		_entity.reportMasterChangeSeqNum = 0
		_entity.reportLocalChangeSeqNum = 0
		runBlocking { _dao.updateAsync(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Replies once with the current row as JSON, or 204 when the helper returns null, instead of
	 * the LiveData that ReportDao.findByUidLive gives.
	 */
	fun findByUidLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _ktorHelperDao.findByUidLive(_uid, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * The helper returns a non-null List, so no matches are sent as [] with 200 rather than 204.
	 */
	fun findAllActiveReportLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _isTemplate = _session.parameters["isTemplate"]?.get(0)?.toBoolean() ?: false
		val _result = runBlocking { _ktorHelperDao.findAllActiveReportLive(_isTemplate, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findAllActiveReportList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		val _isTemplate = _session.parameters["isTemplate"]?.get(0)?.toBoolean() ?: false
		val _result = runBlocking { _ktorHelperDao.findAllActiveReportList(_isTemplate, _clientId) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Routed from get even though it writes. It sets reportInactive on one uid through the DAO and
	 * replies 204; a missing uid becomes 0L.
	 */
	fun updateReportInactive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _inactive = _session.parameters["inactive"]?.get(0)?.toBoolean() ?: false
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		runBlocking { _dao.updateReportInactive(_inactive, _uid) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Replies with a JSON array of the uids that exist, for example [2].
	 */
	fun findByUidList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		// Collects every uidList value in the query: ?uidList=1&uidList=2 gives [1, 2], and a
		// missing parameter gives an empty list.
		val _uidList = _session.parameters["uidList"]?.map { it.toLong() } ?: listOf()
		val _result = runBlocking { _dao.findByUidList(_uidList) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Also routed from get. It assigns reportInactive = toggleVisibility to every uid in
	 * selectedItem, which is parsed the same way as uidList.
	 */
	fun toggleVisibilityReportItems(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _toggleVisibility = _session.parameters["toggleVisibility"]?.get(0)?.toBoolean() ?: false
		val _selectedItem = _session.parameters["selectedItem"]?.map { it.toLong() } ?: listOf()
		runBlocking { _dao.toggleVisibilityReportItems(_toggleVisibility, _selectedItem) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * The posted JSON array replaces matching rows whole, because ReportDao.replaceList inserts
	 * with REPLACE; the list is then passed to handleSyncEntitiesReceived.
	 */
	fun replaceList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Report> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Report>>() {}.type)
		_entityList.forEach {
			it.reportMasterChangeSeqNum = 0
			it.reportLocalChangeSeqNum = 0
		}
		// The DAO write comes first, so if it throws, the repository is never notified.
		runBlocking { _dao.replaceList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Report::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Returns the Long from ReportDao.insert as a JSON number with 200, after reporting the entity
	 * to the repository.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Report = _gson.fromJson(_contentMap["postData"], object : TypeToken<Report>() {}.type)
		_entity.reportMasterChangeSeqNum = 0
		_entity.reportLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Report::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Suspend counterpart of insert, with the same zeroing, notification and reply.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Report = _gson.fromJson(_contentMap["postData"], object : TypeToken<Report>() {}.type)
		_entity.reportMasterChangeSeqNum = 0
		_entity.reportLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.insertAsync(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Report::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Inserts a posted array, reports it to the repository and replies 204, because insertList
	 * returns nothing.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Report> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Report>>() {}.type)
		_entityList.forEach {
			it.reportMasterChangeSeqNum = 0
			it.reportLocalChangeSeqNum = 0
		}
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Report::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Updates each posted report after zeroing its sequence numbers; like the other update
	 * handlers, it does not notify the repository.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Report> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Report>>() {}.type)
		_entityList.forEach {
			it.reportMasterChangeSeqNum = 0
			it.reportLocalChangeSeqNum = 0
		}
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Single-report counterpart of updateList.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ReportDao, _gson: Gson,
	 _syncHelper: ReportDao_SyncHelper,
	 _ktorHelperDao: ReportDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Report = _gson.fromJson(_contentMap["postData"], object : TypeToken<Report>() {}.type)
		_entity.reportMasterChangeSeqNum = 0
		_entity.reportLocalChangeSeqNum = 0
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * GET dispatch covers the read queries plus updateReportInactive, findByUidList and
	 * toggleVisibilityReportItems. A name handled only by post, such as replaceList, returns 404
	 * here.
	 */
	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		// Only the final path segment is compared, so any prefix before /findByUid reaches the
		// same handler.
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ReportDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		// Positions 3 and 4 hold the providers for the sync helper and the Ktor helper. Both are
		// built against _db, not _repo.
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ReportDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ReportDao_KtorHelper>).getDao(_db)

		return when (_fnName) {
			"findAllActiveReport" -> findAllActiveReport(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByUid" -> findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByUidLive" -> findByUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findAllActiveReportLive" -> findAllActiveReportLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findAllActiveReportList" -> findAllActiveReportList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"updateReportInactive" -> updateReportInactive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByUidList" -> findByUidList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"toggleVisibilityReportItems" -> toggleVisibilityReportItems(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * POST dispatch covers only the handlers that decode a request body; the GET-routed methods
	 * return 404 here.
	 */
	override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ReportDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ReportDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ReportDao_KtorHelper>).getDao(_db)

		return when (_fnName) {
			"updateAsync" -> updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"replaceList" -> replaceList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao, _repo)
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
