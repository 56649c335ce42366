/*
 * Serves CommentsDao over NanoHTTPD. get and post take the function name from the last URI
 * segment, build the DAO, Gson, sync helper and ktor helper from the route's init parameters and
 * DI, and dispatch to the handler of that name. Query handlers read arguments from the query
 * string, run the DAO call under runBlocking and answer with JSON or 204. Write handlers decode a
 * JSON body, overwrite commentsMCSN and commentsLCSN with 0 and write through the DAO; inserts
 * then pass the entities to the repository's handleSyncEntitiesReceived. The class has no fields,
 * so each request resolves its own instances.
 */
package com.mineza.core.db.dao

import androidx.room.paging.LimitOffsetDataSource
import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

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
 * Http end point (uri responder) for CommentsDao.
 */
class CommentsDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * A missing uid becomes 0L, and a non-numeric uid throws NumberFormatException from toLong.
	 * runBlocking holds the server thread until the suspend lookup returns. A null row is answered
	 * with 204 and an empty plain body instead of a JSON null.
	 */
	fun findByUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _dao.findByUidAsync(_uid) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Reads one page without a paging observer: the factory's DataSource is created and cast to
	 * Room's LimitOffsetDataSource, then loadRange(offset, limit) runs the query with those
	 * bounds. For example, offset=20&limit=10 returns at most the 21st to 30th rows, in the
	 * query's order, as a JSON array. If the factory produces another DataSource type, the cast
	 * throws ClassCastException.
	 */
	fun findPublicByEntityTypeAndUidLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _entityType = _session.parameters["entityType"]?.get(0)?.toInt() ?: 0
		val _entityUid = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0L
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		// Without a limit parameter the count is 0, so loadRange is asked for no rows; a client
		// that wants rows has to send limit.
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { (_dao.findPublicByEntityTypeAndUidLive(_entityType, _entityUid).create() as LimitOffsetDataSource<CommentsWithPerson>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same page flow as findPublicByEntityTypeAndUidLive with a personUid argument added; an
	 * absent personUid is passed as 0L.
	 */
	fun findPrivateByEntityTypeAndUidAndForPersonLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _entityType = _session.parameters["entityType"]?.get(0)?.toInt() ?: 0
		val _entityUid = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0L
		val _personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { (_dao.findPrivateByEntityTypeAndUidAndForPersonLive(_entityType, _entityUid, _personUid).create() as LimitOffsetDataSource<CommentsWithPerson>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Identical parameters and page flow to findPrivateByEntityTypeAndUidAndForPersonLive; only
	 * the DAO query that is called differs.
	 */
	fun findPrivateByEntityTypeAndUidAndForPersonLive2(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _entityType = _session.parameters["entityType"]?.get(0)?.toInt() ?: 0
		val _entityUid = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0L
		val _personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { (_dao.findPrivateByEntityTypeAndUidAndForPersonLive2(_entityType, _entityUid, _personUid).create() as LimitOffsetDataSource<CommentsWithPerson>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same page flow again, with entityType, entityUid and personUid taken from the query string
	 * and each defaulting to 0 when absent.
	 */
	fun findPrivateByEntityTypeAndUidAndPersonLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _entityType = _session.parameters["entityType"]?.get(0)?.toInt() ?: 0
		val _entityUid = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0L
		val _personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { (_dao.findPrivateByEntityTypeAndUidAndPersonLive(_entityType, _entityUid, _personUid).create() as LimitOffsetDataSource<CommentsWithPerson>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Only personFrom is read, because this DAO query takes no personTo; offset and limit page the
	 * result as in the other Live handlers.
	 */
	fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _entityType = _session.parameters["entityType"]?.get(0)?.toInt() ?: 0
		val _entityUid = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0L
		val _personFrom = _session.parameters["personFrom"]?.get(0)?.toLong() ?: 0L
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { (_dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(_entityType, _entityUid, _personFrom).create() as LimitOffsetDataSource<CommentsWithPerson>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Not paged: the DAO returns a complete List, so no offset or limit is read and every matching
	 * row is serialised. All four ids default to 0 when absent.
	 */
	fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _entityType = _session.parameters["entityType"]?.get(0)?.toInt() ?: 0
		val _entityUid = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0L
		val _personFrom = _session.parameters["personFrom"]?.get(0)?.toLong() ?: 0L
		val _personTo = _session.parameters["personTo"]?.get(0)?.toLong() ?: 0L
		val _result = runBlocking { _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(_entityType, _entityUid, _personFrom, _personTo) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Runs over GET even though it changes data. toBoolean is true only for "true" in any letter
	 * case, so "1", "yes" or a missing inActive all set false. The answer is 204 whatever the
	 * number of rows changed.
	 */
	fun updateInActiveByCommentUid(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		val _inActive = _session.parameters["inActive"]?.get(0)?.toBoolean() ?: false
		runBlocking { _dao.updateInActiveByCommentUid(_uid, _inActive) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	fun insertListAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		// For a body that is not a form, parseBody stores the raw text under "postData", which
		// Gson then decodes as a JSON array of Comments.
		_session.parseBody(_contentMap)
		val _entityList: List<Comments> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Comments>>() {}.type)
		_entityList.forEach {
			// The client's values for both fields are overwritten with 0 on every entity before
			// the DAO sees them.
			it.commentsMCSN = 0
			it.commentsLCSN = 0
		}
		// handleSyncEntitiesReceived runs only after the insert returns, with the same zeroed
		// list; if the insert throws, it is not reached. The cast throws ClassCastException when
		// the tag-2 binding is not a DoorDatabaseRepository.
		runBlocking { _dao.insertListAsync(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Comments::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Same decoding and zeroing as insertListAsync, but it takes no _repo, and no
	 * handleSyncEntitiesReceived call follows the update.
	 */
	fun updateListAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Comments> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Comments>>() {}.type)
		_entityList.forEach {
			it.commentsMCSN = 0
			it.commentsLCSN = 0
		}
		runBlocking { _dao.updateListAsync(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Single-entity version of insertList: the body is one JSON object. The Long returned by the
	 * DAO is sent back as JSON with 200; for example, a result of 42 gives the body 42.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Comments = _gson.fromJson(_contentMap["postData"], object : TypeToken<Comments>() {}.type)
		_entity.commentsMCSN = 0
		_entity.commentsLCSN = 0
		// insert is not a suspend call, but it is still wrapped in runBlocking, so every handler
		// blocks the same way.
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Comments::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same as insert, except that the suspend insertAsync is awaited inside runBlocking.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Comments = _gson.fromJson(_contentMap["postData"], object : TypeToken<Comments>() {}.type)
		_entity.commentsMCSN = 0
		_entity.commentsLCSN = 0
		val _result = runBlocking { _dao.insertAsync(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Comments::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same as insertListAsync, except that it calls the non-suspend insertList; it answers 204
	 * with no ids.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Comments> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Comments>>() {}.type)
		_entityList.forEach {
			it.commentsMCSN = 0
			it.commentsLCSN = 0
		}
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			Comments::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Same as updateListAsync through the non-suspend updateList; no repository notification
	 * follows.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<Comments> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<Comments>>() {}.type)
		_entityList.forEach {
			it.commentsMCSN = 0
			it.commentsLCSN = 0
		}
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * One-entity update: the object is decoded, its two fields are zeroed and it is passed to
	 * update, and the answer is always 204.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: CommentsDao, _gson: Gson,
	 _syncHelper: CommentsDao_SyncHelper,
	 _ktorHelperDao: CommentsDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: Comments = _gson.fromJson(_contentMap["postData"], object : TypeToken<Comments>() {}.type)
		_entity.commentsMCSN = 0
		_entity.commentsLCSN = 0
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Init parameters are read by position: 0 is the DI container, 1 the CommentsDao provider, 2
	 * the database type token, and 3 and 4 the sync helper and ktor helper providers. The route
	 * registration has to supply them in this order.
	 */
	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		// For example, the uri /CommentsDao/findByUidAsync gives "findByUidAsync"; a uri without
		// '/' is used whole.
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CommentsDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		// The DAO and both helpers are all built from _db (tag 1), not from the repository
		// instance.
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, CommentsDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, CommentsDao_KtorHelper>).getDao(_db)

		// Only the query names and updateInActiveByCommentUid are routed over GET; a write name
		// such as insert sent by GET falls to else and gets 404 with an empty body.
		return when (_fnName) {
			"findByUidAsync" -> findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findPublicByEntityTypeAndUidLive" -> findPublicByEntityTypeAndUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findPrivateByEntityTypeAndUidAndForPersonLive" -> findPrivateByEntityTypeAndUidAndForPersonLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findPrivateByEntityTypeAndUidAndForPersonLive2" -> findPrivateByEntityTypeAndUidAndForPersonLive2(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findPrivateByEntityTypeAndUidAndPersonLive" -> findPrivateByEntityTypeAndUidAndPersonLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive" -> findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest" -> findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"updateInActiveByCommentUid" -> updateInActiveByCommentUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Resolves the same five init parameters and DI instances as get; the two methods must stay in
	 * step if the parameter order changes.
	 */
	override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CommentsDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, CommentsDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, CommentsDao_KtorHelper>).getDao(_db)

		// Insert handlers receive _repo so they can report received entities, while update
		// handlers take none. A query name sent by POST gets 404.
		return when (_fnName) {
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
