/*
 * Exposes ClazzEnrolmentDao over HTTP through NanoHTTPD's router. Each GET or POST picks a handler
 * from the last segment of the request path, builds the database, DAO, Gson and two helper objects
 * from the route's init parameters and the DI container, and passes them to that handler. GET
 * handlers read their arguments from query parameters; those that need a client id read it from
 * the x-nid header and query through the Ktor helper instead of the DAO. POST handlers parse one
 * ClazzEnrolment or a list of them from a JSON body. Results go back as JSON with 200, as an empty
 * 204 when there is nothing to return, or as 404 for an unknown name.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.ClazzEnrolment

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import java.util.LinkedHashMap

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Has no fields, so every request resolves its own database, DAO and helpers, and nothing is
 * shared between calls.
 */
class ClazzEnrolmentDao_UriResponder: AbstractDoorUriResponder() {
  /**
   * Handles GET requests for the DAO's query and single-field update functions, whose arguments
   * travel as query parameters.
   */
  override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    // The function name is the text after the final slash: a request to
    // /ClazzEnrolmentDao/findByUid selects "findByUid", and the query string is not part of it.
    val fnName = _session.uri.substringAfterLast('/')
    // Init parameters are read by position: 0 is the DI container, 1 the DAO provider, 2 the
    // database type token, 3 the sync helper provider and 4 the Ktor helper provider. The route
    // must supply them in that order, or the casts that follow fail.
    val di = _uriResource.initParameter(0, DI::class.java)
    val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzEnrolmentDao> 
    val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Both lookups use the same type token bound to this call, so only the tag tells them apart:
    // tag 1 gives the database the DAO runs on, and tag 2 gives the object that insert handlers
    // cast to DoorDatabaseRepository.
    val _db: RoomDatabase by di.on(_call).Instance(typeToken, tag = 1)
    val _repo: RoomDatabase by di.on(_call).Instance(typeToken, tag = 2)
    // The DAO and both helpers are taken from the tag-1 database, so reads and writes go straight
    // to it rather than through the repository.
    val _dao = daoProvider.getDao(_db)
    val _gson: Gson by di.instance()
    val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzEnrolmentDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzEnrolmentDao_KtorHelper>).getDao(_db)
    // The match is exact and case-sensitive, so "findbyuid" falls through to the empty 404
    // response.
    when(fnName) {
      "updateClazzEnrolmentActiveForPersonAndClazz" -> return this.updateClazzEnrolmentActiveForPersonAndClazz(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findAllEnrolmentsByPersonAndClazzUid" -> return this.findAllEnrolmentsByPersonAndClazzUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "updateClazzEnrolmentRole" -> return this.updateClazzEnrolmentRole(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "updateDateLeftByUid" -> return this.updateDateLeftByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findByPersonUidAndClazzUidAsync" -> return this.findByPersonUidAndClazzUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "updateClazzEnrolmentActiveForClazzEnrolment" -> return this.updateClazzEnrolmentActiveForClazzEnrolment(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findAllClazzesByPersonWithClazz" -> return this.findAllClazzesByPersonWithClazz(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findByClazzUidAndRole" -> return this.findByClazzUidAndRole(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findByUid" -> return this.findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findByUidLive" -> return this.findByUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findMaxEndDateForEnrolment" -> return this.findMaxEndDateForEnrolment(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findEnrolmentWithLeavingReason" -> return this.findEnrolmentWithLeavingReason(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "getAllClazzEnrolledAtTimeAsync" -> return this.getAllClazzEnrolledAtTimeAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "findAllClazzesByPersonWithClazzAsListAsync" -> return this.findAllClazzesByPersonWithClazzAsListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      else -> return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Handles POST requests carrying entity bodies, with the same dependency setup as get.
   */
  override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val fnName = _session.uri.substringAfterLast('/')
    val di = _uriResource.initParameter(0, DI::class.java)
    val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzEnrolmentDao> 
    val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by di.on(_call).Instance(typeToken, tag = 1)
    val _repo: RoomDatabase by di.on(_call).Instance(typeToken, tag = 2)
    val _dao = daoProvider.getDao(_db)
    val _gson: Gson by di.instance()
    val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzEnrolmentDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzEnrolmentDao_KtorHelper>).getDao(_db)
    // Only the insert variants receive the repository, because they report the stored entities to
    // it; the update variants write through the DAO alone.
    when(fnName) {
      "insert" -> return this.insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
      "update" -> return this.update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "updateAsync" -> return this.updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "updateList" -> return this.updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "insertAsync" -> return this.insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
      "insertList" -> return this.insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
      "insertListAsync" -> return this.insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
      else -> return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Sets the enrolled flag for one person in one class and returns the DAO's result as JSON.
   */
  fun updateClazzEnrolmentActiveForPersonAndClazz(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    // A missing parameter defaults to 0, while a value that is not a number makes toLong throw
    // NumberFormatException, which leaves the handler without a response.
    val _personUid = _qparams["personUid"]?.get(0)?.toLong()?:0L
    val _clazzUid = _qparams["clazzUid"]?.get(0)?.toLong()?:0L
    val _enrolled = _qparams["enrolled"]?.get(0)?.toInt()?:0
    // runBlocking runs the suspending DAO call and holds the NanoHTTPD worker thread until it
    // finishes, so the response is built only after the update completes.
    val _result = runBlocking {
      _dao.updateClazzEnrolmentActiveForPersonAndClazz(_personUid, _clazzUid, _enrolled)
    }
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Returns one page of enrolments for a person and class, computed by the Ktor helper.
   */
  fun findAllEnrolmentsByPersonAndClazzUid(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    // NanoHTTPD keys headers by lower-case name, hence the lower-case key. A missing header yields
    // client id 0, and a non-numeric one throws.
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _personUid = _qparams["personUid"]?.get(0)?.toLong()?:0L
    val _clazzUid = _qparams["clazzUid"]?.get(0)?.toLong()?:0L
    val _offset = _qparams["offset"]?.get(0)?.toInt()?:0
    // Offset and limit both default to 0 when absent, so a request without paging passes a limit
    // of 0 to the helper.
    val _limit = _qparams["limit"]?.get(0)?.toInt()?:0
    val _result = _ktorHelperDao.findAllEnrolmentsByPersonAndClazzUid(_personUid, _clazzUid,
        _offset, _limit, _clientId)
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Changes the role of a person's enrolment in a class. The DAO call's value is not kept, so the
   * reply is always an empty 204.
   */
  fun updateClazzEnrolmentRole(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _personUid = _qparams["personUid"]?.get(0)?.toLong()?:0L
    val _clazzUid = _qparams["clazzUid"]?.get(0)?.toLong()?:0L
    val _role = _qparams["role"]?.get(0)?.toInt()?:0
    runBlocking {
      _dao.updateClazzEnrolmentRole(_personUid, _clazzUid, _role)
    }
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Sets the leaving date of one enrolment by its uid. If endDate is absent, 0 is written as the
   * date.
   */
  fun updateDateLeftByUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
      String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clazzEnrolmentUid = _qparams["clazzEnrolmentUid"]?.get(0)?.toLong()?:0L
    val _endDate = _qparams["endDate"]?.get(0)?.toLong()?:0L
    runBlocking {
      _dao.updateDateLeftByUid(_clazzEnrolmentUid, _endDate)
    }
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Looks up the enrolment for a person in a class for the calling client.
   */
  fun findByPersonUidAndClazzUidAsync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _personUid = _qparams["personUid"]?.get(0)?.toLong()?:0L
    val _clazzUid = _qparams["clazzUid"]?.get(0)?.toLong()?:0L
    val _result = runBlocking {
      _ktorHelperDao.findByPersonUidAndClazzUidAsync(_personUid, _clazzUid, _clientId)
    }
    // A null lookup is answered with an empty 204 rather than JSON "null", so callers must treat
    // 204 as "not found".
    return if(_result != null) {
      newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Sets the enrolled flag on a single enrolment identified by its uid.
   */
  fun updateClazzEnrolmentActiveForClazzEnrolment(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clazzEnrolmentUid = _qparams["clazzEnrolmentUid"]?.get(0)?.toLong()?:0L
    val _enrolled = _qparams["enrolled"]?.get(0)?.toInt()?:0
    // Called directly, without runBlocking, and its return value is serialised as the JSON body.
    val _result = _dao.updateClazzEnrolmentActiveForClazzEnrolment(_clazzEnrolmentUid, _enrolled)
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Returns one page of a person's enrolments together with their classes, built by the Ktor
   * helper using the same offset, limit and client-id defaults as the other paged handlers.
   */
  fun findAllClazzesByPersonWithClazz(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _personUid = _qparams["personUid"]?.get(0)?.toLong()?:0L
    val _offset = _qparams["offset"]?.get(0)?.toInt()?:0
    val _limit = _qparams["limit"]?.get(0)?.toInt()?:0
    val _result = _ktorHelperDao.findAllClazzesByPersonWithClazz(_personUid, _offset, _limit,
        _clientId)
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Lists a class's members with a given role, applying sort order, search text, filter, viewing
   * account, current time and paging. All ten values are forwarded positionally to the Ktor
   * helper, so their order must match its signature.
   */
  fun findByClazzUidAndRole(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _clazzUid = _qparams["clazzUid"]?.get(0)?.toLong()?:0L
    val _roleId = _qparams["roleId"]?.get(0)?.toInt()?:0
    val _sortOrder = _qparams["sortOrder"]?.get(0)?.toInt()?:0
    // Unlike every other parameter here, searchText has no default and stays null when absent.
    val _searchText = _qparams["searchText"]?.get(0)?.toString()
    val _filter = _qparams["filter"]?.get(0)?.toInt()?:0
    val _accountPersonUid = _qparams["accountPersonUid"]?.get(0)?.toLong()?:0L
    // currentTime comes from the client; when it is absent, 0 is passed instead of the server's
    // clock.
    val _currentTime = _qparams["currentTime"]?.get(0)?.toLong()?:0L
    val _offset = _qparams["offset"]?.get(0)?.toInt()?:0
    val _limit = _qparams["limit"]?.get(0)?.toInt()?:0
    val _result = _ktorHelperDao.findByClazzUidAndRole(_clazzUid, _roleId, _sortOrder, _searchText,
        _filter, _accountPersonUid, _currentTime, _offset, _limit, _clientId)
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Fetches a single enrolment by uid for the calling client; a null result becomes an empty 204.
   */
  fun findByUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _uid = _qparams["uid"]?.get(0)?.toLong()?:0L
    val _result = runBlocking {
      _ktorHelperDao.findByUid(_uid, _clientId)
    }
    return if(_result != null) {
      newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Called directly on the Ktor helper, without runBlocking. Its non-null result is serialised
   * as-is, and a null one becomes 204.
   */
  fun findByUidLive(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _uid = _qparams["uid"]?.get(0)?.toLong()?:0L
    val _result = _ktorHelperDao.findByUidLive(_uid, _clientId)
    return if(_result != null) {
      newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Runs the end-date query for the selected class, person and enrolment; Gson writes the returned
   * value as the whole JSON body.
   */
  fun findMaxEndDateForEnrolment(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _selectedClazz = _qparams["selectedClazz"]?.get(0)?.toLong()?:0L
    val _selectedPerson = _qparams["selectedPerson"]?.get(0)?.toLong()?:0L
    val _selectedEnrolment = _qparams["selectedEnrolment"]?.get(0)?.toLong()?:0L
    val _result = runBlocking {
      _dao.findMaxEndDateForEnrolment(_selectedClazz, _selectedPerson, _selectedEnrolment)
    }
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Fetches an enrolment together with its leaving reason by enrolment uid, answering 204 when the
   * helper returns null.
   */
  fun findEnrolmentWithLeavingReason(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _enrolmentUid = _qparams["enrolmentUid"]?.get(0)?.toLong()?:0L
    // The uid and client id go to the Ktor helper, not the DAO, so the lookup is made for the
    // calling client.
    val _result = runBlocking {
      _ktorHelperDao.findEnrolmentWithLeavingReason(_enrolmentUid, _clientId)
    }
    return if(_result != null) {
      newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }else {
      newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Lists the enrolments in a class at the given time, narrowed by role filter. Absent date or
   * roleFilter become 0 before reaching the helper.
   */
  fun getAllClazzEnrolledAtTimeAsync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _clazzUid = _qparams["clazzUid"]?.get(0)?.toLong()?:0L
    val _date = _qparams["date"]?.get(0)?.toLong()?:0L
    val _roleFilter = _qparams["roleFilter"]?.get(0)?.toInt()?:0
    val _result = runBlocking {
      _ktorHelperDao.getAllClazzEnrolledAtTimeAsync(_clazzUid, _date, _roleFilter, _clientId)
    }
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Lists a person's enrolments with their classes as a whole list, with no paging parameters, for
   * the calling client.
   */
  fun findAllClazzesByPersonWithClazzAsListAsync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao,
      _gson: Gson, _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _qparams = _session.parameters
    val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
    val _personUid = _qparams["personUid"]?.get(0)?.toLong()?:0L
    val _result = runBlocking {
      // The Ktor helper's result is serialised as returned, with no 204 branch for an empty
      // result.
      _ktorHelperDao.findAllClazzesByPersonWithClazzAsListAsync(_personUid, _clientId)
    }
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Inserts one enrolment from the request body, returns the DAO's insert result as JSON, and
   * reports the entity to the repository.
   */
  fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper, _ktorHelperDao: ClazzEnrolmentDao_KtorHelper,
      _repo: RoomDatabase): NanoHTTPD.Response {
    val _bodyMap = LinkedHashMap<String, String>()
    // NanoHTTPD places a raw, non-form request body under the "postData" key, which is where the
    // JSON entity is read from.
    _session.parseBody(_bodyMap)
    val _entity: ClazzEnrolment = _gson.fromJson(_bodyMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzEnrolment>() {}.type)
    // Both change-sequence numbers are forced to 0 before storing, so whatever values the client
    // sent are never written.
    _entity.clazzEnrolmentMasterChangeSeqNum = 0L
    _entity.clazzEnrolmentLocalChangeSeqNum = 0L

    // The row is written first and only then passed to handleSyncEntitiesReceived as a one-element
    // list; if the insert throws, the repository is never told.
    val _result = _dao.insert(_entity)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzEnrolment::class, listOf(
        _entity))
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Replaces an existing enrolment from the JSON body. Sequence numbers are zeroed as on insert,
   * and the repository is not notified.
   */
  fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _bodyMap = LinkedHashMap<String, String>()
    _session.parseBody(_bodyMap)
    val _entity: ClazzEnrolment = _gson.fromJson(_bodyMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzEnrolment>() {}.type)
    _entity.clazzEnrolmentMasterChangeSeqNum = 0L
    _entity.clazzEnrolmentLocalChangeSeqNum = 0L
    _dao.update(_entity)
    // The DAO's update is treated as returning nothing useful, so the reply is an empty 204.
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Same as update but through the suspending updateAsync, whose result becomes the JSON body with
   * 200 instead of a 204.
   */
  fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _bodyMap = LinkedHashMap<String, String>()
    _session.parseBody(_bodyMap)
    val _entity: ClazzEnrolment = _gson.fromJson(_bodyMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzEnrolment>() {}.type)
    _entity.clazzEnrolmentMasterChangeSeqNum = 0L
    _entity.clazzEnrolmentLocalChangeSeqNum = 0L

    val _result = runBlocking {
      _dao.updateAsync(_entity)
    }
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Inserts a JSON array of enrolments, then hands the same list to the repository and replies
   * 204.
   */
  fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper, _ktorHelperDao: ClazzEnrolmentDao_KtorHelper,
      _repo: RoomDatabase): NanoHTTPD.Response {
    val _bodyMap = LinkedHashMap<String, String>()
    _session.parseBody(_bodyMap)
    val _entityList: List<ClazzEnrolment> = _gson.fromJson(_bodyMap["postData"],
        object : com.google.gson.reflect.TypeToken<List<ClazzEnrolment>>() {}.type)
    // Every element is reset in place before the DAO sees the list, so the stored rows and the
    // list given to the repository carry the same zeroed sequence numbers.
    _entityList.forEach {
      it.clazzEnrolmentMasterChangeSeqNum = 0L
      it.clazzEnrolmentLocalChangeSeqNum = 0L}
    _dao.insertList(_entityList)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzEnrolment::class, _entityList)
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Updates a JSON array of enrolments after zeroing their sequence numbers, with no repository
   * notification and an empty 204 reply.
   */
  fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper,
      _ktorHelperDao: ClazzEnrolmentDao_KtorHelper): NanoHTTPD.Response {
    val _bodyMap = LinkedHashMap<String, String>()
    _session.parseBody(_bodyMap)
    val _entityList: List<ClazzEnrolment> = _gson.fromJson(_bodyMap["postData"],
        object : com.google.gson.reflect.TypeToken<List<ClazzEnrolment>>() {}.type)
    _entityList.forEach {
      it.clazzEnrolmentMasterChangeSeqNum = 0L
      it.clazzEnrolmentLocalChangeSeqNum = 0L}
    _dao.updateList(_entityList)
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Inserts one enrolment through the suspending insertAsync, waiting under runBlocking. Only
   * after it returns is the entity reported to the repository, and the insert result is sent as
   * JSON.
   */
  fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper, _ktorHelperDao: ClazzEnrolmentDao_KtorHelper,
      _repo: RoomDatabase): NanoHTTPD.Response {
    val _bodyMap = LinkedHashMap<String, String>()
    _session.parseBody(_bodyMap)
    val _entity: ClazzEnrolment = _gson.fromJson(_bodyMap["postData"],
        object : com.google.gson.reflect.TypeToken<ClazzEnrolment>() {}.type)
    _entity.clazzEnrolmentMasterChangeSeqNum = 0L
    _entity.clazzEnrolmentLocalChangeSeqNum = 0L

    val _result = runBlocking {
      _dao.insertAsync(_entity)
    }
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzEnrolment::class, listOf(
        _entity))
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Inserts a JSON array through insertListAsync, called directly. The list is then reported to
   * the repository and the reply is an empty 204.
   */
  fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
      String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzEnrolmentDao, _gson: Gson,
      _syncHelper: ClazzEnrolmentDao_SyncHelper, _ktorHelperDao: ClazzEnrolmentDao_KtorHelper,
      _repo: RoomDatabase): NanoHTTPD.Response {
    val _bodyMap = LinkedHashMap<String, String>()
    // As in the other POST handlers, the body must be a raw JSON array under "postData"; a
    // form-encoded body is not stored under that key.
    _session.parseBody(_bodyMap)
    val _entityList: List<ClazzEnrolment> = _gson.fromJson(_bodyMap["postData"],
        object : com.google.gson.reflect.TypeToken<List<ClazzEnrolment>>() {}.type)
    _entityList.forEach {
      it.clazzEnrolmentMasterChangeSeqNum = 0L
      it.clazzEnrolmentLocalChangeSeqNum = 0L}
    _dao.insertListAsync(_entityList)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzEnrolment::class, _entityList)
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }
}
