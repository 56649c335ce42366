/*
 * Serves HTTP GET and POST requests for role records through NanoHTTPD. The last segment of the
 * request path is taken as a function name and dispatched to one handler per DAO operation. For
 * each request, get and post rebuild the same context from the route's five init parameters and
 * resolve the database and repository through Kodein DI, scoped to a NanoHttpdCall. Read handlers
 * take query values and the x-nid header, call RoleDao_KtorHelper or RoleDao, and answer with JSON
 * or an empty 204. Write handlers decode a Gson body, zero two CSN fields and write through
 * RoleDao; the insert handlers then pass the written roles to the repository's
 * handleSyncEntitiesReceived.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.Role

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Holds no fields, and each call to get or post re-reads its dependencies from the UriResource and
 * session, so nothing in this class carries over from one request to the next.
 */
class RoleDao_UriResponder : AbstractDoorUriResponder() {
  /**
   * The function name is everything after the last slash of the URI path, e.g. /RoleDao/findByName
   * gives findByName. A path ending in a slash gives an empty name, which falls through to 404.
   */
  override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession): NanoHTTPD.Response {
    val _fnName = _session.uri.substringAfterLast('/')
    // Init parameters are read by position, 0 through 4, so the route must hold the DI container,
    // the DAO provider, the TypeToken, the sync-helper provider and the RoleDao_KtorHelper
    // provider in exactly that order. A wrong type at any position fails the cast inside
    // initParameter.
    val _di = _uriResource.initParameter(0, DI::class.java)
    // Generic arguments are erased at runtime, so this cast checks only for DoorDaoProvider. A
    // provider for another DAO type would fail later, where its result is used as RoleDao.
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, RoleDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    // Wraps this request so that _di.on can resolve bindings against the current call.
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    // Both lookups are lazy delegates. _db is resolved when getDao reads it, but get never reads
    // _repo, so no repository is resolved for GET requests.
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    val _dao: RoleDao = _daoProvider.getDao(_db)
    // Gson is also lazy and is first resolved when a matched branch passes it to a handler, so a
    // 404 never resolves it.
    val _gson: Gson by _di.instance()
    // Both helpers are built from the same _db as the DAO, so a handler that mixes _dao and a
    // helper works against one database.
    val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, RoleDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, RoleDao_KtorHelper>).getDao(_db)

    // Every branch receives the same DAO, Gson instance and helpers, and no GET branch receives
    // _repo.
    when(_fnName) {
            "findByName" -> return findByName(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByNameSync" -> return findByNameSync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllActiveRoles" -> return findAllActiveRoles(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllActiveRolesSorted" -> return findAllActiveRolesSorted(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllActiveRolesLive" -> return findAllActiveRolesLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "inactiveRole" -> return inactiveRole(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "inactiveRoleAsync" -> return inactiveRoleAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidAsync" -> return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidListAsync" -> return findByUidListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByPermissionAndNameAsync" -> return findByPermissionAndNameAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidLive" -> return findByUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    }

    // An unknown function name gets a 404 with an empty plain-text body rather than an exception.
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Repeats the resolution steps of get for each request. Only the route table differs, and here
   * _repo is resolved only by the four insert branches, because passing it as an argument triggers
   * the lazy lookup.
   */
  override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession): NanoHTTPD.Response {
    val _fnName = _session.uri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, RoleDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    val _dao: RoleDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, RoleDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, RoleDao_KtorHelper>).getDao(_db)

    // The insert handlers take _repo because they notify it after writing; the update handlers do
    // not.
    when(_fnName) {
            "insertOrReplace" -> return insertOrReplace(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
    }

    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

   /**
    * Looks up one role by the roleName query value through RoleDao_KtorHelper. It answers 200 with
    * the role as JSON, or 204 with an empty body when the helper returns null.
    */
   @Suppress("UNCHECKED_CAST")
  fun findByName(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     // clientId comes from the x-nid header and is 0 when the header is absent. A non-numeric
     // value makes toInt throw NumberFormatException before any query runs.
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: com.mineza.lib.db.entities.Role? = null
// Only the first value of a repeated parameter is used, e.g. ?roleName=a&roleName=b searches for
// a. A missing parameter searches for the empty string.
val roleName = _session.parameters["roleName"]?.get(0) ?: ""
     // runBlocking holds the NanoHTTPD worker thread until the lookup finishes, so _result is set
     // before the null check below.
     runBlocking {
        _result =_ktorHelperDao.findByName(roleName, clientId)

     }
    return if(_result != null)
        NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    else NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * Writes one role from the request body through RoleDao, then reports it to the repository. It
    * answers 204 with no body.
    */
   @Suppress("UNCHECKED_CAST")
  fun insertOrReplace(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
     // parseBody fills this map, and NanoHTTPD stores a raw non-form request body under the
     // postData key, which is where the JSON role is read from.
     val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
// If postData is absent, Gson returns null and the !! throws NullPointerException, so the request
// fails before any write.
val _entityVal = _gson.fromJson<com.mineza.lib.db.entities.Role>(_bodyMap["postData"],
        object: com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.Role>() {}.type)!!
// Both CSN fields are forced to 0 whatever the client sent, e.g. a posted roleMasterCsn of 42 is
// written as 0. Every write handler in this class does the same.
_entityVal.roleMasterCsn = 0L
_entityVal.roleLocalCsn = 0L
     // The repository is notified only after runBlocking returns, so a DAO exception skips the
     // notification. The cast to DoorDatabaseRepository throws ClassCastException if the tag-2
     // binding is some other RoomDatabase.
     runBlocking {
        _dao.insertOrReplace(_entityVal, )
     }
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Role::class, listOf(_entityVal))
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * Takes the same inputs and gives the same 200 or 204 responses as findByName, but calls the
    * helper's findByNameSync directly on the request thread without runBlocking.
    */
   @Suppress("UNCHECKED_CAST")
  fun findByNameSync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: com.mineza.lib.db.entities.Role? = null
val roleName = _session.parameters["roleName"]?.get(0) ?: ""
     _result =_ktorHelperDao.findByNameSync(roleName, clientId)
    return if(_result != null)
        NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    else NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * Passes offset and limit, each 0 when missing, with clientId to the helper. The list always
    * comes back with 200, so no matches gives the body [].
    */
   @Suppress("UNCHECKED_CAST")
  fun findAllActiveRoles(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: kotlin.collections.List<com.mineza.lib.db.entities.Role> 
// A non-numeric offset or limit makes toInt throw NumberFormatException. No range check happens
// here, so negative numbers pass straight to the helper.
val offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
val limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
     _result =_ktorHelperDao.findAllActiveRoles(offset, limit, clientId)

    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Adds sortOrder (an Int, default 0) and searchText (default empty) to the paging values. All
    * five go to the helper in this order, with clientId last.
    */
   @Suppress("UNCHECKED_CAST")
  fun findAllActiveRolesSorted(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: kotlin.collections.List<com.mineza.lib.db.entities.Role> 
val sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
val searchText = _session.parameters["searchText"]?.get(0) ?: ""
val offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
val limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
     _result =_ktorHelperDao.findAllActiveRolesSorted(sortOrder, searchText, offset, limit, clientId)

    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Reads no query parameters, only the x-nid header, and returns the helper's list with 200
    * without runBlocking.
    */
   @Suppress("UNCHECKED_CAST")
  fun findAllActiveRolesLive(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: kotlin.collections.List<com.mineza.lib.db.entities.Role> 
     _result =_ktorHelperDao.findAllActiveRolesLive(clientId)

    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Calls RoleDao directly rather than the helper, with the uid query value (0L when missing),
    * and reads no x-nid header. It always answers 204 with no body.
    */
   @Suppress("UNCHECKED_CAST")
  fun inactiveRole(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     
val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
     _dao.inactiveRole(uid)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * Works like inactiveRole, but runs the DAO's inactiveRoleAsync inside runBlocking and returns
    * its Int as JSON with 200, e.g. a result of 1 gives the body 1.
    */
   @Suppress("UNCHECKED_CAST")
  fun inactiveRoleAsync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     // Starts at 0 so the variable is assigned before the runBlocking lambda writes the DAO's
     // value into it.
     var _result: kotlin.Int = 0
val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
     runBlocking {
        _result =_dao.inactiveRoleAsync(uid, )

     }
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Fetches one role by the uid query value through the helper. A null result gives 204 with an
    * empty body; otherwise it answers 200 with the role as JSON.
    */
   @Suppress("UNCHECKED_CAST")
  fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: com.mineza.lib.db.entities.Role? = null
val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
     runBlocking {
        _result =_ktorHelperDao.findByUidAsync(uid, clientId)

     }
    return if(_result != null)
        NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    else NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * Reads a single uid value, not a list, and passes it with clientId to the helper. The list is
    * sent with 200 even when it is empty.
    */
   @Suppress("UNCHECKED_CAST")
  fun findByUidListAsync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
// Initialized to emptyList so the variable holds a value before runBlocking assigns the helper's
// result.
var _result: kotlin.collections.List<com.mineza.lib.db.entities.Role> = emptyList()
val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
     runBlocking {
        _result =_ktorHelperDao.findByUidListAsync(uid, clientId)

     }
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * permission is parsed as a Long (0L when missing) and name as text (empty when missing). Both
    * go to the helper with clientId, and the list is returned with 200.
    */
   @Suppress("UNCHECKED_CAST")
  fun findByPermissionAndNameAsync(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: kotlin.collections.List<com.mineza.lib.db.entities.Role> = emptyList()
val permission = _session.parameters["permission"]?.get(0)?.toLong() ?: 0L
val name = _session.parameters["name"]?.get(0) ?: ""
     runBlocking {
        _result =_ktorHelperDao.findByPermissionAndNameAsync(permission, name, clientId)

     }
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Takes the same uid and x-nid inputs as findByUidAsync and makes the same 200 or 204 choice,
    * but calls the helper without runBlocking.
    */
   @Suppress("UNCHECKED_CAST")
  fun findByUidLive(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: IHTTPSession, _dao: RoleDao, _gson: Gson,
      _syncHelper: RoleDao_SyncHelper, _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val clientId = (_session.headers["x-nid"]?.toInt() ?: 0)
var _result: com.mineza.lib.db.entities.Role? = null
val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
     _result =_ktorHelperDao.findByUidLive(uid, clientId)

    return if(_result != null)
        NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    else NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * Decodes one role, zeroes its CSN fields and runs the DAO's updateAsync inside runBlocking. It
    * returns the Int result as JSON with 200, and unlike the insert handlers it does not notify
    * the repository.
    */
   @Suppress("UNCHECKED_CAST")
  fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     var _result: kotlin.Int = 0
val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
val _entityVal = _gson.fromJson<com.mineza.lib.db.entities.Role>(_bodyMap["postData"],
        object: com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.Role>() {}.type)!!
_entityVal.roleMasterCsn = 0L
_entityVal.roleLocalCsn = 0L
     runBlocking {
        _result =_dao.updateAsync(_entityVal, )
     }
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Decodes a JSON array of roles. The anonymous TypeToken subclass keeps the List<Role> element
    * type that erasure would drop, so Gson builds Role objects rather than maps.
    */
   @Suppress("UNCHECKED_CAST")
  fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
val _entityVal = _gson.fromJson<kotlin.collections.List<com.mineza.lib.db.entities.Role>>(_bodyMap["postData"],
        object: com.google.gson.reflect.TypeToken<kotlin.collections.List<com.mineza.lib.db.entities.Role>>() {}.type)!!
// Zeroing covers the whole list before the single updateList call. An empty array [] reaches the
// DAO as an empty list.
for(entity in _entityVal) {
entity.roleMasterCsn = 0L
entity.roleLocalCsn = 0L
}


     // Runs on the request thread without runBlocking, and the answer is 204 however many rows
     // changed.
     _dao.updateList(_entityVal)

    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * The single-entity form of updateList: one role, CSN fields zeroed, a synchronous update, and
    * a 204 with no body and no repository notification.
    */
   @Suppress("UNCHECKED_CAST")
  fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper): NanoHTTPD.Response {
     val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
val _entityVal = _gson.fromJson<com.mineza.lib.db.entities.Role>(_bodyMap["postData"],
        object: com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.Role>() {}.type)!!
_entityVal.roleMasterCsn = 0L
_entityVal.roleLocalCsn = 0L
     _dao.update(_entityVal)

    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
   }

   /**
    * Inserts one role synchronously and returns the DAO's Long result as JSON with 200, e.g. a
    * result of 17 gives the body 17.
    */
   @Suppress("UNCHECKED_CAST")
  fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
     var _result: kotlin.Long = 0
val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
val _entityVal = _gson.fromJson<com.mineza.lib.db.entities.Role>(_bodyMap["postData"],
        object: com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.Role>() {}.type)!!
_entityVal.roleMasterCsn = 0L
_entityVal.roleLocalCsn = 0L
     // The repository is notified after this call returns, with the same decoded object in a
     // one-element list. If insert throws, no notification is sent.
     _result =_dao.insert(_entityVal)

    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Role::class, listOf(_entityVal))
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Same as insert, except the DAO's insertAsync runs inside runBlocking. _result starts at 0 and
    * holds the DAO's Long once the block returns.
    */
   @Suppress("UNCHECKED_CAST")
  fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
     var _result: kotlin.Long = 0
val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
val _entityVal = _gson.fromJson<com.mineza.lib.db.entities.Role>(_bodyMap["postData"],
        object: com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.Role>() {}.type)!!
_entityVal.roleMasterCsn = 0L
_entityVal.roleLocalCsn = 0L
     runBlocking {
        _result =_dao.insertAsync(_entityVal, )

     }
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Role::class, listOf(_entityVal))
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
   }

   /**
    * Inserts a decoded array of roles and passes the whole list to handleSyncEntitiesReceived. It
    * answers 204 with no body.
    */
   @Suppress("UNCHECKED_CAST")
  fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession, _dao: RoleDao, _gson: Gson, _syncHelper: RoleDao_SyncHelper,
      _ktorHelperDao: RoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
     val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
val _entityVal = _gson.fromJson<kotlin.collections.List<com.mineza.lib.db.entities.Role>>(_bodyMap["postData"],
        object: com.google.gson.reflect.TypeToken<kotlin.collections.List<com.mineza.lib.db.entities.Role>>() {}.type)!!
for(entity in _entityVal) {
entity.roleMasterCsn = 0L
entity.roleLocalCsn = 0L
}


    // Whatever insertList returns is not sent back to the client. An empty array still leads to a
    // notification call with an empty list.
    _dao.insertList(_entityVal)

    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Role::class, _entityVal)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
   }
}
