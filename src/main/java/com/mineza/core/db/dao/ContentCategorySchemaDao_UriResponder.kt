/*
 * HTTP responder for ContentCategorySchemaDao on NanoHTTPD. get and post read the operation name
 * from the final URI segment and build per-request dependencies from init parameters and DI. Then
 * they call one handler. Reads go through the ktor helper with the caller's x-nid client id and
 * return JSON with 200, or 204 on null. Writes deserialize "postData", reset both change sequence
 * numbers to 0 and call the DAO. The insert variants then report the entities to the repository.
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
import com.mineza.lib.db.entities.ContentCategorySchema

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
 * Http end point (uri responder) for ContentCategorySchemaDao.
 */
class ContentCategorySchemaDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * Unlike the ContentCategory responder, this read goes through _ktorHelperDao and passes the
	 * client id to it.
	 */
	fun publicContentCategorySchemas(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ContentCategorySchemaDao, _gson: Gson,
	 _syncHelper: ContentCategorySchemaDao_SyncHelper,
	 _ktorHelperDao: ContentCategorySchemaDao_KtorHelper): Response {
		// A request without x-nid is treated as client 0. A non-numeric header value throws
		// NumberFormatException from toInt.
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		// The helper query is not a suspend function, and runBlocking just runs it on the server
		// thread.
		val _result = runBlocking { _ktorHelperDao.publicContentCategorySchemas(_clientId) }
		// An empty table produces [] with status 200.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findBySchemaUrl(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ContentCategorySchemaDao, _gson: Gson,
	 _syncHelper: ContentCategorySchemaDao_SyncHelper,
	 _ktorHelperDao: ContentCategorySchemaDao_KtorHelper): Response {
		val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
		// When schemaUrl is absent, the helper receives an empty string rather than null, although
		// its parameter is nullable.
		val _schemaUrl = _session.parameters["schemaUrl"]?.get(0) ?: ""
		val _result = runBlocking { _ktorHelperDao.findBySchemaUrl(_schemaUrl, _clientId) }
		// A null result means 204 with an empty plain-text body.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * parseBody stores the raw JSON body under "postData", which is parsed into one
	 * ContentCategorySchema.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ContentCategorySchemaDao, _gson: Gson,
	 _syncHelper: ContentCategorySchemaDao_SyncHelper,
	 _ktorHelperDao: ContentCategorySchemaDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: ContentCategorySchema = _gson.fromJson(_contentMap["postData"], object : TypeToken<ContentCategorySchema>() {}.type)
		// Whatever sequence numbers the client sent are replaced by 0 before the entity is
		// written.
		_entity.contentCategorySchemaMasterChangeSeqNum = 0
		_entity.contentCategorySchemaLocalChangeSeqNum = 0
		// The value returned by BaseDao.insert becomes the JSON body of the 200 reply.
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ContentCategorySchema::class, listOf(_entity))
		// handleSyncEntitiesReceived runs only after a successful insert; an exception from the
		// DAO skips it.
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Mirrors insert, except that it calls insertAsync inside runBlocking.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ContentCategorySchemaDao, _gson: Gson,
	 _syncHelper: ContentCategorySchemaDao_SyncHelper,
	 _ktorHelperDao: ContentCategorySchemaDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: ContentCategorySchema = _gson.fromJson(_contentMap["postData"], object : TypeToken<ContentCategorySchema>() {}.type)
		_entity.contentCategorySchemaMasterChangeSeqNum = 0
		_entity.contentCategorySchemaLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.insertAsync(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ContentCategorySchema::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Parses a JSON array and zeroes the sequence numbers on each element before one insertList
	 * call.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ContentCategorySchemaDao, _gson: Gson,
	 _syncHelper: ContentCategorySchemaDao_SyncHelper,
	 _ktorHelperDao: ContentCategorySchemaDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<ContentCategorySchema> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<ContentCategorySchema>>() {}.type)
		_entityList.forEach {
			it.contentCategorySchemaMasterChangeSeqNum = 0
			it.contentCategorySchemaLocalChangeSeqNum = 0
		}
		// There is no result to return, so success is answered with 204. An empty array is still
		// forwarded to the repository.
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			ContentCategorySchema::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * No _repo is passed in here, so these updates are not reported through
	 * handleSyncEntitiesReceived.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ContentCategorySchemaDao, _gson: Gson,
	 _syncHelper: ContentCategorySchemaDao_SyncHelper,
	 _ktorHelperDao: ContentCategorySchemaDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<ContentCategorySchema> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<ContentCategorySchema>>() {}.type)
		_entityList.forEach {
			it.contentCategorySchemaMasterChangeSeqNum = 0
			it.contentCategorySchemaLocalChangeSeqNum = 0
		}
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Updates a single entity with zeroed sequence numbers and answers 204. It sends no repository
	 * notification.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: ContentCategorySchemaDao, _gson: Gson,
	 _syncHelper: ContentCategorySchemaDao_SyncHelper,
	 _ktorHelperDao: ContentCategorySchemaDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: ContentCategorySchema = _gson.fromJson(_contentMap["postData"], object : TypeToken<ContentCategorySchema>() {}.type)
		_entity.contentCategorySchemaMasterChangeSeqNum = 0
		_entity.contentCategorySchemaLocalChangeSeqNum = 0
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Expected init parameter order: 0 DI, 1 DAO provider, 2 database type token, 3 sync helper
	 * provider, 4 ktor helper provider.
	 */
	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		// For example, /ContentCategorySchemaDao/findBySchemaUrl yields "findBySchemaUrl". An
		// empty last segment matches no branch.
		val _fnName = _session.uri.substringAfterLast('/')
		// _di.on(_call) binds the lookups to the current request's context.
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentCategorySchemaDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		// DAO and helpers come from _db, so queries and writes go straight to the database.
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ContentCategorySchemaDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ContentCategorySchemaDao_KtorHelper>).getDao(_db)

		// GET serves only the two reads. Any other name, including the write operations, returns
		// 404.
		return when (_fnName) {
			"publicContentCategorySchemas" -> publicContentCategorySchemas(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findBySchemaUrl" -> findBySchemaUrl(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			else ->
				newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * POST entry point for the write operations; setup matches get.
	 */
	override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		val _fnName = _session.uri.substringAfterLast('/')
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentCategorySchemaDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		// Lazily delegated, so the repository is fetched only when an insert branch reads it.
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ContentCategorySchemaDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, ContentCategorySchemaDao_KtorHelper>).getDao(_db)

		// Only the insert family receives _repo. Read names posted here fall to 404.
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
