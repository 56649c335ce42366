/*
 * Exposes ClazzWorkQuestionOptionDao operations over HTTP through NanoHTTPD routing. The get and
 * post entry points take the last path segment of the request URI as a function name and dispatch
 * to the matching handler, or answer 404 with an empty body. Before dispatching they resolve, per
 * call, a database (tag 1) and a repository (tag 2) from DI, and build the DAO from the database.
 * Handlers read JSON from the "postData" body field, zero both change sequence numbers, and call
 * the DAO, wrapping suspend calls in runBlocking. Insert handlers then pass the written entities
 * to the repository's handleSyncEntitiesReceived.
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
import com.mineza.lib.db.entities.ClazzWorkQuestionOption

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

class ClazzWorkQuestionOptionDao_UriResponder : AbstractDoorUriResponder() {

  /**
   * Decodes one entity, runs the suspend update while blocking the server thread, and returns 200
   * with the DAO result serialized by Gson.
   */
  fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    // For a body that is not form data, NanoHTTPD stores the raw body under the "postData" key of
    // this map.
    _session.parseBody(_bodyMap)
    // If "postData" is absent, Gson returns null for a null string, and the !! below throws before
    // the DAO is touched.
    val _entity = _gson.fromJson<ClazzWorkQuestionOption>(_bodyMap["postData"],
        object: TypeToken<ClazzWorkQuestionOption>() {}.type)
    // Both sequence numbers are forced to 0 whatever the client sent, so the stored row never
    // carries client-supplied change numbers.
    _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
    _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        // runBlocking holds the NanoHTTPD worker thread until the suspend DAO call completes, so
        // the response is built only after the write.
        val _result = runBlocking {
      _dao.updateAsync(_entity!!)
    }
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Reads both arguments from query parameters, not the body. For example,
   * ?clazzWorkQuestionOptionUid=42&active=true calls the DAO with (42, true).
   */
  fun updateActiveByQuestionOptionUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams:
      Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao,
      _gson: Gson): NanoHTTPD.Response {
    val _uriParam_clazzWorkQuestionOptionUid = _session.parameters["clazzWorkQuestionOptionUid"]?.get(0)
    // A missing uid falls back to 0L. A non-numeric value makes toLong throw
    // NumberFormatException.
    val _paramClazzWorkQuestionOptionUid = _uriParam_clazzWorkQuestionOptionUid?.toLong()
        ?: 0L
    val _uriParam_active = _session.parameters["active"]?.get(0)
    // toBoolean yields true only for "true" in any letter case, so "1" or "yes" becomes false. A
    // missing value is false too.
    val _paramActive = _uriParam_active?.toBoolean() ?: false
        runBlocking {
      _dao.updateActiveByQuestionOptionUid(_paramClazzWorkQuestionOptionUid, _paramActive)
    }
    // The DAO result is not used, so the reply is 204 with an empty plain-text body.
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Synchronous insert. After the row is written, the same entity goes to the repository's
   * handleSyncEntitiesReceived. The cast throws ClassCastException if the tag-2 instance is not a
   * DoorDatabaseRepository.
   */
  fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson, _repo: RoomDatabase):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val _entity = _gson.fromJson<ClazzWorkQuestionOption>(_bodyMap["postData"],
        object: TypeToken<ClazzWorkQuestionOption>() {}.type)
    _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
    _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        // The DAO insert is not a suspend call here, so it runs directly on the request thread.
        val _result = _dao.insert(_entity!!)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestionOption::class,
        listOf(_entity!!))
    // The insert result is returned as JSON with 200. The sync handoff has already finished by
    // this point.
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * Same flow as insert, but the suspend insertAsync is driven through runBlocking before the sync
   * handoff.
   */
  fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson, _repo: RoomDatabase):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val _entity = _gson.fromJson<ClazzWorkQuestionOption>(_bodyMap["postData"],
        object: TypeToken<ClazzWorkQuestionOption>() {}.type)
    _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
    _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        val _result = runBlocking {
      _dao.insertAsync(_entity!!)
    }
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestionOption::class,
        listOf(_entity!!))
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
  }

  /**
   * List insert. An empty JSON array gives an empty list, which still reaches both the DAO and the
   * sync handoff. The reply is 204.
   */
  fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson, _repo: RoomDatabase):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val _entityList = _gson.fromJson<List<ClazzWorkQuestionOption>>(_bodyMap["postData"],
        object: TypeToken<List<ClazzWorkQuestionOption>>() {}.type)
    // A JSON null element makes !! throw here, before any row is written, because zeroing finishes
    // for every element before the DAO call.
    _entityList.forEach { _entity ->
      _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
      _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        }
    _dao.insertList(_entityList)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestionOption::class,
        _entityList)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * List update. It zeroes sequence numbers like the inserts but only calls the DAO; no repository
   * is passed in.
   */
  fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val _entityList = _gson.fromJson<List<ClazzWorkQuestionOption>>(_bodyMap["postData"],
        object: TypeToken<List<ClazzWorkQuestionOption>>() {}.type)
    _entityList.forEach { _entity ->
      _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
      _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        }
    // The whole list goes to the DAO in one call after every element has been prepared.
    _dao.updateList(_entityList)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Single-entity synchronous update. It replies 204 without returning any DAO result.
   */
  fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val _entity = _gson.fromJson<ClazzWorkQuestionOption>(_bodyMap["postData"],
        object: TypeToken<ClazzWorkQuestionOption>() {}.type)
    _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
    _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        _dao.update(_entity!!)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Suspend form of insertList. The sync handoff runs only after runBlocking returns, so it sees
   * the entities after they are inserted.
   */
  fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson, _repo: RoomDatabase):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val _entityList = _gson.fromJson<List<ClazzWorkQuestionOption>>(_bodyMap["postData"],
        object: TypeToken<List<ClazzWorkQuestionOption>>() {}.type)
    _entityList.forEach { _entity ->
      _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
      _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        }
    runBlocking {
      _dao.insertListAsync(_entityList)
    }
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestionOption::class,
        _entityList)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Suspend form of updateList, blocking the request thread until the DAO finishes.
   */
  fun updateListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionOptionDao, _gson: Gson):
      NanoHTTPD.Response {
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val _entityList = _gson.fromJson<List<ClazzWorkQuestionOption>>(_bodyMap["postData"],
        object: TypeToken<List<ClazzWorkQuestionOption>>() {}.type)
    _entityList.forEach { _entity ->
      _entity!!.clazzWorkQuestionOptionMasterChangeSeqNum = 0L
      _entity!!.clazzWorkQuestionOptionLocalChangeSeqNum = 0L
        }
    runBlocking {
      _dao.updateListAsync(_entityList)
    }
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Only updateActiveByQuestionOptionUid is reachable by GET. Any other final segment gets 404.
   */
  override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    // With a URI such as /ClazzWorkQuestionOptionDao/updateActiveByQuestionOptionUid this yields
    // "updateActiveByQuestionOptionUid". A URI with no '/' yields the whole string.
    val _fnName = _session.uri.substringAfterLast('/')
    // The init parameter indexes 0, 1 and 2 must match the order used when the route was
    // registered, or the casts below fail.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ClazzWorkQuestionOptionDao>
    val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as
        org.kodein.type.TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Kodein's by-delegation resolves lazily. _db is resolved when the DAO is built, and _repo
    // only when a handler argument reads it, so GET requests never resolve it.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    // The DAO is bound to the tag-1 database, while sync notifications go to the separate tag-2
    // repository instance.
    val _dao: ClazzWorkQuestionOptionDao = _daoProvider.getDao(_db)
    // Gson is taken from the DI container without the call context, unlike the database and
    // repository.
    val _gson: Gson by _di.instance()
    return when(_fnName) {
      "updateActiveByQuestionOptionUid" -> updateActiveByQuestionOptionUid(_uriResource, _urlParams,
          _session, _dao, _gson)
      else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
          DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Dispatches POST requests by the final URI segment. Insert variants also receive the repository
   * so they can report synced entities.
   */
  override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _fnName = _session.uri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ClazzWorkQuestionOptionDao>
    val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as
        org.kodein.type.TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    val _dao: ClazzWorkQuestionOptionDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // Names must match exactly and are case-sensitive. Any other name, including
    // updateActiveByQuestionOptionUid sent by POST, gets 404.
    return when(_fnName) {
      "updateAsync" -> updateAsync(_uriResource, _urlParams, _session, _dao, _gson)
      "insert" -> insert(_uriResource, _urlParams, _session, _dao, _gson, _repo)
      "insertAsync" -> insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _repo)
      "insertList" -> insertList(_uriResource, _urlParams, _session, _dao, _gson, _repo)
      "updateList" -> updateList(_uriResource, _urlParams, _session, _dao, _gson)
      "update" -> update(_uriResource, _urlParams, _session, _dao, _gson)
      "insertListAsync" -> insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _repo)
      "updateListAsync" -> updateListAsync(_uriResource, _urlParams, _session, _dao, _gson)
      else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
          DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }
}
