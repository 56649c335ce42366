/*
 * Serves StatementDao over NanoHTTPD: get and post take the function name from the last path
 * segment, resolve the database, repository, StatementDao, Gson and both helper DAOs from the
 * route's init parameters and Kodein, and call the handler of that name, or answer 404. Read
 * handlers call StatementDao directly under runBlocking and answer 200 with JSON, or 204 when the
 * result is null; the three paged queries are cut to one offset and limit window. POST handlers
 * decode postData JSON, zero both change sequence numbers, write through StatementDao and, in the
 * four insert handlers, pass the received entities to the repository.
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
import com.mineza.door.getFirstValue
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay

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
 * Http end point (uri responder) for StatementDao.
 */
class StatementDao_UriResponder: AbstractDoorUriResponder() {

	/**
	 * Decodes a JSON array, zeroes both sequence numbers on every element, inserts the list
	 * through the suspend insertListAsync, then reports the whole list to the repository; always
	 * 204.
	 */
	fun insertListAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		// A body without postData makes fromJson return null, and assigning that to the non-null
		// list type throws before anything is written.
		val _entityList: List<StatementEntity> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<StatementEntity>>() {}.type)
		_entityList.forEach {
			it.statementMasterChangeSeqNum = 0
			it.statementLocalChangeSeqNum = 0
		}
		// The insert completes before handleSyncEntitiesReceived; if it throws, the repository is
		// never told of the list.
		runBlocking { _dao.insertListAsync(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			StatementEntity::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * getOneStatement returns LiveData, so the value to serialize is taken from it with
	 * getFirstValue inside runBlocking.
	 */
	fun getOneStatement(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		// runBlocking keeps the NanoHTTPD worker thread waiting until the value is available.
		val _result = runBlocking { getFirstValue(_dao.getOneStatement()) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByStatementId(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		// A missing id becomes an empty string, matched like any other statementId; no matching
		// row gives 204.
		val _id = _session.parameters["id"]?.get(0) ?: ""
		val _result = runBlocking { _dao.findByStatementId(_id) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun findByStatementIdList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		// Takes every value of the id parameter, not just the first: ?id=a&id=b gives [a, b], and
		// none gives an empty list. The result is a list, so no matches still answer 200 with [].
		val _id = _session.parameters["id"] ?: listOf()
		val _result = runBlocking { _dao.findByStatementIdList(_id) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	fun getPerson(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		// Any one Person row, or 204 on an empty Person table.
		val _result = runBlocking { _dao.getPerson() }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Any one XLangMapEntry row, or 204 when that table is empty.
	 */
	fun getXLangMap(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		val _result = runBlocking { _dao.getXLangMap() }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * A GET that writes: a missing uid or progress becomes 0, and the SQL itself sets
	 * statementLastChangedBy from SyncNode; always 204.
	 */
	fun updateProgress(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		val _uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
		// progress must parse as an Int: progress=abc makes toInt throw NumberFormatException
		// before the update runs.
		val _progress = _session.parameters["progress"]?.get(0)?.toInt() ?: 0
		runBlocking { _dao.updateProgress(_uid, _progress) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	fun findPersonsWithContentEntryAttempts(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		// Only the first value of each parameter is read; missing uids become 0L.
		val _contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L
		val _accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
		// A missing searchText becomes '', and since the compared name always holds the space
		// between first and last name, such a request matches no row.
		val _searchText = _session.parameters["searchText"]?.get(0) ?: ""
		// A missing sortOrder is 0, which falls to the ELSE branches of both ORDER BY keys, so
		// rows come in no set order.
		val _sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		// A missing limit is 0, so the window is empty and the answer is 200 with [].
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		// create() must yield Room's LimitOffsetDataSource for this cast; loadRange(offset, limit)
		// then runs the query for that window, so offset 20 and limit 10 return rows 21 to 30.
		val _result = runBlocking { (_dao.findPersonsWithContentEntryAttempts(_contentEntryUid, _accountPersonUid, _searchText, _sortOrder).create() as LimitOffsetDataSource<PersonWithAttemptsSummary>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same windowing as findPersonsWithContentEntryAttempts, over one row per registration of
	 * personUid.
	 */
	fun findSessionsForPerson(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		val _contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L
		val _accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
		val _personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		// The DataSource is created for this request and read once; nothing keeps it for later
		// pages.
		val _result = runBlocking { (_dao.findSessionsForPerson(_contentEntryUid, _accountPersonUid, _personUid).create() as LimitOffsetDataSource<PersonWithSessionsDisplay>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same windowing again; a missing contextRegistration becomes '' and so matches only
	 * statements whose registration equals the empty string.
	 */
	fun findSessionDetailForPerson(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		val _contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L
		val _accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
		val _personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
		val _contextRegistration = _session.parameters["contextRegistration"]?.get(0) ?: ""
		val _offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
		val _limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
		val _result = runBlocking { (_dao.findSessionDetailForPerson(_contentEntryUid, _accountPersonUid, _personUid, _contextRegistration).create() as LimitOffsetDataSource<StatementWithSessionDetailDisplay>).loadRange(_offset, _limit) }
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Decodes one statement from postData, inserts it, then reports it to the repository; the
	 * DAO's return value is sent as JSON.
	 */
	fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: StatementEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<StatementEntity>() {}.type)
		// Zeroing keeps change sequence numbers sent by the client out of the stored row.
		_entity.statementMasterChangeSeqNum = 0
		_entity.statementLocalChangeSeqNum = 0
		// handleSyncEntitiesReceived runs only once the insert has returned without throwing.
		val _result = runBlocking { _dao.insert(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			StatementEntity::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same steps as insert, through the suspend insertAsync.
	 */
	fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: StatementEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<StatementEntity>() {}.type)
		_entity.statementMasterChangeSeqNum = 0
		_entity.statementLocalChangeSeqNum = 0
		val _result = runBlocking { _dao.insertAsync(_entity) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			StatementEntity::class, listOf(_entity))
		return if(_result != null) {
			newFixedLengthResponse(Response.Status.OK,
				DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
		} else {
			newFixedLengthResponse(Response.Status.NO_CONTENT,
				DoorConstants.MIME_TYPE_PLAIN, "")
		}
	}

	/**
	 * Same as insertListAsync, but through insertList.
	 */
	fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper,
	 _repo: RoomDatabase): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<StatementEntity> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<StatementEntity>>() {}.type)
		_entityList.forEach {
			it.statementMasterChangeSeqNum = 0
			it.statementLocalChangeSeqNum = 0
		}
		runBlocking { _dao.insertList(_entityList) }
		(_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
			StatementEntity::class, _entityList)
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Zeroes sequence numbers like the inserts, but with no repository argument it makes no
	 * handleSyncEntitiesReceived call; always 204.
	 */
	fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entityList: List<StatementEntity> = _gson.fromJson(_contentMap["postData"], object : TypeToken<List<StatementEntity>>() {}.type)
		_entityList.forEach {
			it.statementMasterChangeSeqNum = 0
			it.statementLocalChangeSeqNum = 0
		}
		runBlocking { _dao.updateList(_entityList) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	/**
	 * Single-entity form of updateList.
	 */
	fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession, _dao: StatementDao, _gson: Gson,
	 _syncHelper: StatementDao_SyncHelper,
	 _ktorHelperDao: StatementDao_KtorHelper): Response {
		val _contentMap = mutableMapOf<String, String>()
		_session.parseBody(_contentMap)
		val _entity: StatementEntity = _gson.fromJson(_contentMap["postData"], object : TypeToken<StatementEntity>() {}.type)
		_entity.statementMasterChangeSeqNum = 0
		_entity.statementLocalChangeSeqNum = 0
		runBlocking { _dao.update(_entity) }
		return newFixedLengthResponse(Response.Status.NO_CONTENT,
			DoorConstants.MIME_TYPE_PLAIN, "")
	}

	override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
	 _session: IHTTPSession): Response {
		// For example, a uri ending in /findSessionsForPerson selects findSessionsForPerson; a uri
		// with no slash is used whole.
		val _fnName = _session.uri.substringAfterLast('/')
		// Init parameters must be registered in this order: 0 DI, 1 StatementDao provider, 2
		// database type token, 3 sync helper provider, 4 query helper provider; another order
		// fails these casts.
		val _di: DI = _uriResource.initParameter(0, DI::class.java)
		val _daoProvider =
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, StatementDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		// StatementDao and both helpers are built on the database instance, never the repository.
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StatementDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StatementDao_KtorHelper>).getDao(_db)

		// GET serves the lookups plus updateProgress; other writes, and the raw-query getResults
		// and getListResults, have no case here and get 404.
		return when (_fnName) {
			"getOneStatement" -> getOneStatement(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByStatementId" -> findByStatementId(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findByStatementIdList" -> findByStatementIdList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"getPerson" -> getPerson(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"getXLangMap" -> getXLangMap(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"updateProgress" -> updateProgress(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findPersonsWithContentEntryAttempts" -> findPersonsWithContentEntryAttempts(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findSessionsForPerson" -> findSessionsForPerson(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
				_ktorHelperDao)
			"findSessionDetailForPerson" -> findSessionDetailForPerson(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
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
			_uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, StatementDao>
		val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
		val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
		// tag 1 is the database, tag 2 the repository
		val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
		// _repo reaches only the four insert handlers, which cast it to DoorDatabaseRepository; a
		// binding of another type throws ClassCastException there.
		val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
		val _dao = _daoProvider.getDao(_db)
		val _gson: Gson by _di.instance()
		val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StatementDao_SyncHelper>).getDao(_db)
		val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
			as DoorDaoProvider<RoomDatabase, StatementDao_KtorHelper>).getDao(_db)

		// A lookup name sent by POST, such as getPerson, falls to 404 with an empty body.
		return when (_fnName) {
			"insertListAsync" -> insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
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
