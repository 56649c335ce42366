/*
 * Serves ClazzWorkDao calls over HTTP through NanoHTTPD. get and post take the last path segment
 * of the request URI as a function name and hand the request to the matching handler, or reply
 * NOT_FOUND for any other name. Both entry points first build the same per-request context from
 * the route's init parameters and the DI container: database and repository by tag, the DAO, Gson
 * and two helper DAOs. Read handlers parse query parameters, call the helper DAO with the client's
 * x-nid id and reply with JSON or 204. Write handlers parse a JSON body, zero both change sequence
 * numbers and call the DAO directly.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.ClazzWork

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Each handler receives the raw request plus the context resolved in get or post, so handlers
 * never touch DI themselves.
 */
class ClazzWorkDao_UriResponder : AbstractDoorUriResponder()  {
  fun findByUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    // The client node id comes from the x-nid header. A missing header gives 0, and a non-numeric
    // value makes toInt throw NumberFormatException before any query runs.
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    // Only the first value of a repeated parameter is used and an absent one means 0L:
    // ?clazzWorkUid=5&clazzWorkUid=9 queries uid 5, and no parameter queries uid 0.
    val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
    // runBlocking holds the NanoHTTPD worker thread until the suspending helper call returns,
    // because this handler must return a Response synchronously.
    val _result = runBlocking { _ktorHelperDao.findByUidAsync(clazzWorkUid, _clientId) }
    // A null result, such as no row for the uid, becomes 204 with an empty plain-text body rather
    // than a JSON null.
    if(_result != null) {
      return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  fun updateAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _postDataMap = mutableMapOf<String, String>()
    // parseBody fills the map. For a POST body that is not form data, NanoHTTPD stores the raw
    // text under the postData key, which the next line reads.
    _session.parseBody(_postDataMap)
    // The anonymous TypeToken subclass hands Gson the concrete type; the body must be a single
    // ClazzWork object in JSON.
    val entity = _gson.fromJson<ClazzWork>(_postDataMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzWork>() {}.type)
    // Both change sequence numbers are reset to 0 before the write, so whatever values the client
    // sent are never stored; every write handler in this class does the same.
    entity.clazzWorkMasterChangeSeqNum = 0L
    entity.clazzWorkLocalChangeSeqNum = 0L
    val _result = runBlocking { _dao.updateAsync(entity) }
    // Unlike update, which replies 204, this returns the DAO's result serialized as JSON with
    // status 200.
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun findWithSubmissionByUidAndPerson(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    // uid and personUid each default to 0L when absent, so a request missing one still queries
    // with 0 for it.
    val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
    val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
    // The helper receives both ids plus the client id; a null lookup again maps to 204 below.
    val _result = runBlocking { 
        _ktorHelperDao.findWithSubmissionByUidAndPerson(uid, personUid, _clientId) }
    if(_result != null) {
      return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  fun findWithMetricsByClazzUidLive(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val clazzUid = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0L
    // role and sortOrder are plain ints defaulting to 0; their meaning is left to the helper DAO.
    val role = _session.parameters["role"]?.get(0)?.toInt() ?: 0
    // today is supplied by the client as a long and defaults to 0L; the server clock is not
    // consulted.
    val today = _session.parameters["today"]?.get(0)?.toLong() ?: 0L
    val sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
    // searchText stays null when absent, unlike the numeric parameters that fall back to 0; the
    // let block passes the string through unchanged.
    val searchText = _session.parameters["searchText"]?.get(0)?.let { it }
    // offset and limit default to 0 and are forwarded as-is, so a request without limit passes
    // limit 0 to the helper.
    val offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
    val limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
    // This helper call is not suspending, so there is no runBlocking. Its return value is
    // serialized directly and the reply is always 200, never 204.
    val _result = _ktorHelperDao.findWithMetricsByClazzUidLive(clazzUid, role, today, sortOrder, searchText, offset, limit, _clientId)
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun findClazzWorkWithMetricsByClazzWorkUidAsync(_uriResource: UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson,
      _syncHelper: ClazzWorkDao_SyncHelper, _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
    // currentTime also comes from the client, defaulting to 0L when the parameter is missing.
    val currentTime = _session.parameters["currentTime"]?.get(0)?.toLong() ?: 0L
    val _result = runBlocking { 
        // Same lookup as the paged variant below, but suspending and without offset or limit; a
        // null result gives 204.
        _ktorHelperDao.findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid, currentTime,
        _clientId) }
    if(_result != null) {
      return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  fun findClazzWorkWithMetricsByClazzWorkUid(_uriResource: UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson,
      _syncHelper: ClazzWorkDao_SyncHelper, _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
    val currentTime = _session.parameters["currentTime"]?.get(0)?.toLong() ?: 0L
    val offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
    val limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
    // Non-suspending like findWithMetricsByClazzUidLive, so the result goes straight to JSON with
    // 200 whatever it holds.
    val _result = _ktorHelperDao.findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid, currentTime, offset, limit, _clientId)
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun findStudentProgressByClazzWork(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
    val sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
    // null when absent, as in findWithMetricsByClazzUidLive.
    val searchText = _session.parameters["searchText"]?.get(0)?.let { it }
    val currentTime = _session.parameters["currentTime"]?.get(0)?.toLong() ?: 0L
    val offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
    val limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
    // All six query values and the client id are forwarded in this order; the reply is always 200
    // with the serialized result.
    val _result = _ktorHelperDao.findStudentProgressByClazzWork(clazzWorkUid, sortOrder, searchText, currentTime, offset, limit, _clientId)
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun findStudentProgressByClazzWorkTest(_uriResource: UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson,
      _syncHelper: ClazzWorkDao_SyncHelper, _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
    val sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
    // This variant reads the same parameters as findStudentProgressByClazzWork except offset and
    // limit.
    val searchText = _session.parameters["searchText"]?.get(0)?.let { it }
    val currentTime = _session.parameters["currentTime"]?.get(0)?.toLong() ?: 0L
    val _result = runBlocking { 
        _ktorHelperDao.findStudentProgressByClazzWorkTest(clazzWorkUid, sortOrder, searchText,
        currentTime, _clientId) }
    // No null check here: the serialized result is returned with 200 in every case.
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun findClazzEnrolmentWithAndSubmissionWithPerson(_uriResource: UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson,
      _syncHelper: ClazzWorkDao_SyncHelper, _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    // Both uids default to 0L; the helper decides what a 0 means.
    val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
    val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
    val _result = runBlocking { 
        _ktorHelperDao.findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid, personUid,
        _clientId) }
    if(_result != null) {
      return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  fun findAllTesting(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    // The only input is the client id; no query parameters are read.
    val _result = runBlocking { _ktorHelperDao.findAllTesting(_clientId) }
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun insert(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession,
      _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper, _repo: RoomDatabase): Response {
    val _postDataMap = mutableMapOf<String, String>()
    _session.parseBody(_postDataMap)
    // postData must hold one ClazzWork; the same parsing and sequence-number reset as updateAsync
    // follow.
    val entity = _gson.fromJson<ClazzWork>(_postDataMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzWork>() {}.type)
    entity.clazzWorkMasterChangeSeqNum = 0L
    entity.clazzWorkLocalChangeSeqNum = 0L
    // After the insert, the repository bound under tag 2 is told of the entity. It must implement
    // DoorDatabaseRepository or the cast throws ClassCastException, and by then the row is already
    // written.
    val _result = _dao.insert(entity)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWork::class, listOf(entity))
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper, _repo: RoomDatabase): Response {
    val _postDataMap = mutableMapOf<String, String>()
    _session.parseBody(_postDataMap)
    // Same flow as insert, but the DAO call is suspending and is run under runBlocking.
    val entity = _gson.fromJson<ClazzWork>(_postDataMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzWork>() {}.type)
    entity.clazzWorkMasterChangeSeqNum = 0L
    entity.clazzWorkLocalChangeSeqNum = 0L
    // The DAO's return value is serialized as the body; the repository is then notified with a
    // one-element list, as in insert.
    val _result = runBlocking { _dao.insertAsync(entity) }
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWork::class, listOf(entity))
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper, _repo: RoomDatabase): Response {
    val _postDataMap = mutableMapOf<String, String>()
    _session.parseBody(_postDataMap)
    // The body must be a JSON array of ClazzWork; every element gets its sequence numbers zeroed
    // before anything is written.
    val entityList = _gson.fromJson<List<ClazzWork>>(_postDataMap["postData"],
        object : com.google.gson.reflect.TypeToken<List<ClazzWork>>() {}.type)
    entityList.forEach {
        it.clazzWorkMasterChangeSeqNum = 0L
        it.clazzWorkLocalChangeSeqNum = 0L
        }
    // The whole list is inserted, then the same list is passed to the repository. The reply is 204
    // with no body, so callers get no DAO result back.
    _dao.insertList(entityList)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWork::class, entityList)
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _postDataMap = mutableMapOf<String, String>()
    _session.parseBody(_postDataMap)
    // Parsed exactly as in insertList, with each element's sequence numbers reset.
    val entityList = _gson.fromJson<List<ClazzWork>>(_postDataMap["postData"],
        object : com.google.gson.reflect.TypeToken<List<ClazzWork>>() {}.type)
    entityList.forEach {
        it.clazzWorkMasterChangeSeqNum = 0L
        it.clazzWorkLocalChangeSeqNum = 0L
        }
    // update and updateList do not call handleSyncEntitiesReceived; only the insert handlers do,
    // which is why neither takes the repository.
    _dao.updateList(entityList)
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  fun update(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession,
      _dao: ClazzWorkDao, _gson: Gson, _syncHelper: ClazzWorkDao_SyncHelper,
      _ktorHelperDao: ClazzWorkDao_KtorHelper): Response {
    val _postDataMap = mutableMapOf<String, String>()
    _session.parseBody(_postDataMap)
    // The update handlers take no repository argument; the DAO is the only thing written to.
    val entity = _gson.fromJson<ClazzWork>(_postDataMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzWork>() {}.type)
    entity.clazzWorkMasterChangeSeqNum = 0L
    entity.clazzWorkLocalChangeSeqNum = 0L
    // The DAO's return value, if any, is discarded and the caller gets 204.
    _dao.update(entity)
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  override  
  fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession):
      Response {
    // The function name is the last URI segment, e.g. /ClazzWorkDao/findByUidAsync gives
    // findByUidAsync; query strings are not part of session.uri.
    val _fnName = _session.uri.substringAfterLast('/')
    // Init parameters are positional: 0 is the DI container, 1 the ClazzWorkDao provider, 2 the
    // database type token, 3 and 4 the helper DAO providers. The route must be registered with
    // them in this order or the casts fail.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = (_uriResource.initParameter(1,
        DoorDaoProvider::class.java)) as DoorDaoProvider<RoomDatabase, ClazzWorkDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Database and repository are the same type told apart by tag 1 and 2, resolved in the scope
    // of this call. As delegated properties they are fetched only when first read.
    val _db:RoomDatabase by (_di as DIAware).on(_call).Instance(_typeToken, 1)
    val _repo:RoomDatabase by (_di as DIAware).on(_call).Instance(_typeToken, 2)
    // All three DAOs are built from the database, not the repository.
    val _dao: ClazzWorkDao = _daoProvider.getDao(_db)
    val _gson: Gson by (_di as DIAware).instance()
    val _syncHelper =
        ((_uriResource.initParameter(3, DoorDaoProvider::class.java)) as
        DoorDaoProvider<RoomDatabase, ClazzWorkDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao =
        ((_uriResource.initParameter(4, DoorDaoProvider::class.java)) as
        DoorDaoProvider<RoomDatabase, ClazzWorkDao_KtorHelper>).getDao(_db)
    // Only read functions are routed on GET; a write name such as insert sent by GET falls through
    // to 404.
    when(_fnName) {
      "findByUidAsync" -> {
        return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
            _ktorHelperDao)
      }
      "findWithSubmissionByUidAndPerson" -> {
        return findWithSubmissionByUidAndPerson(_uriResource, _urlParams, _session, _dao, _gson,
            _syncHelper, _ktorHelperDao)
      }
      "findWithMetricsByClazzUidLive" -> {
        return findWithMetricsByClazzUidLive(_uriResource, _urlParams, _session, _dao, _gson,
            _syncHelper, _ktorHelperDao)
      }
      "findClazzWorkWithMetricsByClazzWorkUidAsync" -> {
        return findClazzWorkWithMetricsByClazzWorkUidAsync(_uriResource, _urlParams, _session, _dao,
            _gson, _syncHelper, _ktorHelperDao)
      }
      "findClazzWorkWithMetricsByClazzWorkUid" -> {
        return findClazzWorkWithMetricsByClazzWorkUid(_uriResource, _urlParams, _session, _dao,
            _gson, _syncHelper, _ktorHelperDao)
      }
      "findStudentProgressByClazzWork" -> {
        return findStudentProgressByClazzWork(_uriResource, _urlParams, _session, _dao, _gson,
            _syncHelper, _ktorHelperDao)
      }
      "findStudentProgressByClazzWorkTest" -> {
        return findStudentProgressByClazzWorkTest(_uriResource, _urlParams, _session, _dao, _gson,
            _syncHelper, _ktorHelperDao)
      }
      "findClazzEnrolmentWithAndSubmissionWithPerson" -> {
        return findClazzEnrolmentWithAndSubmissionWithPerson(_uriResource, _urlParams, _session,
            _dao, _gson, _syncHelper, _ktorHelperDao)
      }
      "findAllTesting" -> {
        return findAllTesting(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
            _ktorHelperDao)
      }
    }
    // Unknown names reply 404 with an empty plain-text body.
    return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  override  
  fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession):
      Response {
    // Context setup is identical to get; only post's handlers also receive the repository.
    val _fnName = _session.uri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = (_uriResource.initParameter(1,
        DoorDaoProvider::class.java)) as DoorDaoProvider<RoomDatabase, ClazzWorkDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db:RoomDatabase by (_di as DIAware).on(_call).Instance(_typeToken, 1)
    val _repo:RoomDatabase by (_di as DIAware).on(_call).Instance(_typeToken, 2)
    val _dao: ClazzWorkDao = _daoProvider.getDao(_db)
    val _gson: Gson by (_di as DIAware).instance()
    val _syncHelper =
        ((_uriResource.initParameter(3, DoorDaoProvider::class.java)) as
        DoorDaoProvider<RoomDatabase, ClazzWorkDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao =
        ((_uriResource.initParameter(4, DoorDaoProvider::class.java)) as
        DoorDaoProvider<RoomDatabase, ClazzWorkDao_KtorHelper>).getDao(_db)
    // insert, insertAsync and insertList also receive the repository so they can report new
    // entities; the update handlers do not.
    when(_fnName) {
      "insert" -> {
        return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao,
            _repo)
      }
      "update" -> {
        return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      }
      "updateAsync" -> {
        return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
            _ktorHelperDao)
      }
      "updateList" -> {
        return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
            _ktorHelperDao)
      }
      "insertAsync" -> {
        return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
            _ktorHelperDao, _repo)
      }
      "insertList" -> {
        return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
            _ktorHelperDao, _repo)
      }
    }
    // Any name not listed, including read functions sent by POST, gets 404.
    return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }
}
