/*
 * Answers HTTP calls for content entry parent-child join records that NanoHTTPD routes here. get
 * and post take the function name from the last URI path segment, then build the DAO, the two
 * helper DAOs, Gson, the database and the repository from the route's init parameters and DI, and
 * dispatch to the matching handler. Read handlers take a client id from the x-nid header and ids
 * from query parameters, then return JSON, or NO_CONTENT when a single-result lookup finds
 * nothing. Write handlers parse a JSON body and reset both change sequence numbers before writing;
 * the insert and replace handlers also pass the written entities to the repository.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Has no state of its own: each request rebuilds its collaborators in get or post and passes them
 * to a handler as arguments.
 */
class ContentEntryParentChildJoinDao_UriResponder: AbstractDoorUriResponder() {
/**
 * Inserts a JSON list of joins posted by the client and reports them to the repository as received
 * sync entities; replies 204 with an empty body.
 */
fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
      String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao,
      _gson: Gson, _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao:
      ContentEntryParentChildJoinDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  // NanoHTTPD's parseBody fills the map from the request body, and a non-form body is stored under
  // the "postData" key that the next line reads.
  _session.parseBody(receivedMap)
  // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
  // ContentEntryParentChildJoin objects instead of generic maps.
  val __entityList1 = _gson.fromJson<List<ContentEntryParentChildJoin>>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<List<ContentEntryParentChildJoin>>() {}.type) 
  // Both change sequence numbers are set to 0 on every entity before the write, so the values sent
  // by the client are never stored as received.
  __entityList1.forEach {
    it.cepcjMasterChangeSeqNum=0
    it.cepcjLocalChangeSeqNum=0
  }
  // The DAO method is a suspend function, but NanoHTTPD handlers are synchronous, so runBlocking
  // holds the serving thread until the insert completes.
  runBlocking {
    _dao.insertListAsync(__entityList1)
  }
  (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryParentChildJoin::class,
      __entityList1)
  // The repository is notified only after the insert returns, so it is never told about rows that
  // failed to insert.
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

/**
 * Returns the helper DAO's result for the calling client as JSON; a null result goes to Gson as
 * is, with no NO_CONTENT branch.
 */
fun publicContentEntryParentChildJoins(_uriResource: RouterNanoHTTPD.UriResource,
    _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession,
    _dao: ContentEntryParentChildJoinDao, _gson: Gson, _syncHelper: ContentEntryParentChildJoinDao_SyncHelper,
    _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper): NanoHTTPD.Response {
  // A missing x-nid header gives client id 0; a value that is not a whole number makes toInt throw
  // NumberFormatException.
  val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
  val _result = _ktorHelperDao.publicContentEntryParentChildJoins(__clientId)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
      DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
}

/**
 * Same flow as publicContentEntryParentChildJoins, but calls the helper DAO's all for the client
 * id.
 */
fun all(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
  val _result = _ktorHelperDao.all(__clientId)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
      DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
}

fun findParentByChildUuids(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
    String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
  // Only the first value of a repeated query parameter is used, and a missing one becomes 0L; for
  // example ?childEntryContentUid=42 gives 42.
  val __childEntryContentUid = _session.parameters["childEntryContentUid"]?.get(0)?.toLong() ?: 0L
  val _result = _ktorHelperDao.findParentByChildUuids(__childEntryContentUid, __clientId)
  // A null lookup result becomes 204 with an empty plain body instead of a JSON null.
  return if(_result != null) {
    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(_result))
  }else {
    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

/**
 * Unlike findParentByChildUuids, this always replies 200 with the serialized list and has no null
 * check.
 */
fun findListOfParentsByChildUuid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson, _syncHelper:
    ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
  val __childEntryContentUid = _session.parameters["childEntryContentUid"]?.get(0)?.toLong() ?: 0L
  val _result = _ktorHelperDao.findListOfParentsByChildUuid(__childEntryContentUid, __clientId)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
      DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
}

fun findListOfChildsByParentUuid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson, _syncHelper:
    ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
  // The parentUid query parameter selects the parent; if it is absent, 0L is passed to the helper
  // DAO.
  val __parentUid = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L
  val _result = _ktorHelperDao.findListOfChildsByParentUuid(__parentUid, __clientId)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
      DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
}

/**
 * Needs both parentUid and childUid, and each falls back to 0L when absent; a null result gives
 * 204.
 */
fun findJoinByParentChildUuids(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson, _syncHelper:
    ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
  val __parentUid = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L
  val __childUid = _session.parameters["childUid"]?.get(0)?.toLong() ?: 0L
  val _result = _ktorHelperDao.findJoinByParentChildUuids(__parentUid, __childUid, __clientId)
  return if(_result != null) {
    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(_result))
  }else {
    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

/**
 * Queries the main DAO directly instead of the helper DAO, and sends no client id.
 */
fun getParentChildContainerRecursiveAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams:
    Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao,
    _gson: Gson, _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao:
    ContentEntryParentChildJoinDao_KtorHelper): NanoHTTPD.Response {
  val __contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L
  // runBlocking waits for the suspend DAO call so its result can be serialized on this thread.
  val _result = runBlocking {
    _dao.getParentChildContainerRecursiveAsync(__contentEntryUid)
  }
  return if(_result != null) {
    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(_result))
  }else {
    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

fun selectTopEntries(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
  // The helper DAO's selectTopEntries is a suspend call here, so it is wrapped in runBlocking,
  // unlike the helper reads above.
  val _result = runBlocking {
    _ktorHelperDao.selectTopEntries(__clientId)
  }
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
      DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
}

/**
 * Replaces rows with a posted JSON list, then reports the same list to the repository; the DAO
 * call is synchronous, so no runBlocking is needed.
 */
fun replaceList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper,
    _repo: RoomDatabase): NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  _session.parseBody(receivedMap)
  val __entries1 = _gson.fromJson<List<ContentEntryParentChildJoin>>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<List<ContentEntryParentChildJoin>>() {}.type) 
  __entries1.forEach {
    it.cepcjMasterChangeSeqNum=0
    it.cepcjLocalChangeSeqNum=0
  }
  // replaceList runs after the sequence numbers are reset, so replaced rows also carry 0 in both
  // fields.
  _dao.replaceList(__entries1)
  (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryParentChildJoin::class,
      __entries1)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

/**
 * Takes a single JSON object, not a list, and wraps it in listOf when notifying the repository.
 */
fun insertWithReplace(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
      String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao,
      _gson: Gson, _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao:
      ContentEntryParentChildJoinDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  _session.parseBody(receivedMap)
  val __parentChildJoinDao1 = _gson.fromJson<ContentEntryParentChildJoin>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<ContentEntryParentChildJoin>() {}.type) 
  __parentChildJoinDao1.cepcjMasterChangeSeqNum=0
  __parentChildJoinDao1.cepcjLocalChangeSeqNum=0
  _dao.insertWithReplace(__parentChildJoinDao1)
  (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryParentChildJoin::class,
      listOf(__parentChildJoinDao1))
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

/**
 * Moves the listed entries under the parent given by contentEntryUid; it reads only query
 * parameters and parses no body.
 */
fun moveListOfEntriesToNewParent(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
      String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao,
      _gson: Gson, _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao:
      ContentEntryParentChildJoinDao_KtorHelper): NanoHTTPD.Response {
  val __contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L
  // Every value of the repeated selectedItems parameter is converted to Long, so
  // ?selectedItems=5&selectedItems=9 gives [5, 9]; a missing parameter gives an empty list, and a
  // value that is not a number throws NumberFormatException.
  val __selectedItems = _session.parameters["selectedItems"]?.map{it.toLong()} ?: listOf<Long>()
  runBlocking {
    _dao.moveListOfEntriesToNewParent(__contentEntryUid, __selectedItems)
  }
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

/**
 * Unlike the list writes, this replies 200 with the DAO's insert result as JSON instead of 204.
 */
fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper,
    _repo: RoomDatabase): NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  _session.parseBody(receivedMap)
  val __entity1 = _gson.fromJson<ContentEntryParentChildJoin>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<ContentEntryParentChildJoin>() {}.type) 
  __entity1.cepcjMasterChangeSeqNum=0
  __entity1.cepcjLocalChangeSeqNum=0
  // The insert result is captured before the repository call, so the reply carries what the DAO
  // returned.
  val _result = _dao.insert(__entity1)
  (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryParentChildJoin::class,
      listOf(__entity1))
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
      DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
}

/**
 * Same as insert, but the DAO's suspend insertAsync is run inside runBlocking and its result is
 * returned as JSON.
 */
fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper,
    _repo: RoomDatabase): NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  _session.parseBody(receivedMap)
  val __entity1 = _gson.fromJson<ContentEntryParentChildJoin>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<ContentEntryParentChildJoin>() {}.type) 
  __entity1.cepcjMasterChangeSeqNum=0
  __entity1.cepcjLocalChangeSeqNum=0
  val _result = runBlocking {
    _dao.insertAsync(__entity1)
  }
  (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryParentChildJoin::class,
      listOf(__entity1))
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
      DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
}

/**
 * Synchronous counterpart of insertListAsync: the same parsing, reset and repository notification,
 * with no runBlocking.
 */
fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper,
    _repo: RoomDatabase): NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  _session.parseBody(receivedMap)
  val __entityList1 = _gson.fromJson<List<ContentEntryParentChildJoin>>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<List<ContentEntryParentChildJoin>>() {}.type) 
  __entityList1.forEach {
    it.cepcjMasterChangeSeqNum=0
    it.cepcjLocalChangeSeqNum=0
  }
  _dao.insertList(__entityList1)
  (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryParentChildJoin::class,
      __entityList1)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

/**
 * Updates take no repository argument, so updated rows are written without calling
 * handleSyncEntitiesReceived.
 */
fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  _session.parseBody(receivedMap)
  val __entityList1 = _gson.fromJson<List<ContentEntryParentChildJoin>>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<List<ContentEntryParentChildJoin>>() {}.type) 
  __entityList1.forEach {
    it.cepcjMasterChangeSeqNum=0
    it.cepcjLocalChangeSeqNum=0
  }
  _dao.updateList(__entityList1)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryParentChildJoinDao, _gson: Gson,
    _syncHelper: ContentEntryParentChildJoinDao_SyncHelper, _ktorHelperDao: ContentEntryParentChildJoinDao_KtorHelper):
    NanoHTTPD.Response {
  val receivedMap = mutableMapOf<String, String>()
  _session.parseBody(receivedMap)
  val __entity1 = _gson.fromJson<ContentEntryParentChildJoin>(receivedMap["postData"],
      object: com.google.gson.reflect.TypeToken<ContentEntryParentChildJoin>() {}.type) 
  // The reset to 0 also applies to updates, so an update writes 0 over the stored sequence
  // numbers.
  __entity1.cepcjMasterChangeSeqNum=0
  __entity1.cepcjLocalChangeSeqNum=0
  _dao.update(__entity1)
  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

/**
 * Dispatches GET requests to the read handlers only; a write name such as insert sent by GET gets
 * NOT_FOUND.
 */
override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
  // The function name is the text after the last slash, so a path ending in /all selects "all".
  val _fnName = _session.uri.substringAfterLast('/')
  // The init parameter indexes must match the order used when the route was registered: 0 DI, 1
  // DAO provider, 2 database type token, 3 sync helper provider, 4 helper DAO provider.
  val _di: DI = _uriResource.initParameter(0, DI::class.java)
  val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao>
  val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
  val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
  // The database and the repository come from the same type token, told apart by the tags 1 and 2,
  // and are looked up in the DI context of this call.
  val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
  val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
  // All DAOs are obtained from the database instance, not the repository; the repository is used
  // only for the sync notifications in the write handlers.
  val _dao = _daoProvider.getDao(_db)
  val _gson: Gson by _di.instance()
  val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao_SyncHelper>).getDao(_db)
  val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao_KtorHelper>).getDao(_db)
  // Each branch returns directly, so only a name that matches no branch reaches the NOT_FOUND
  // reply below.
  when(_fnName) {
    "findJoinByParentChildUuids" -> return findJoinByParentChildUuids(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "selectTopEntries" -> return selectTopEntries(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "findParentByChildUuids" -> return findParentByChildUuids(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "publicContentEntryParentChildJoins" -> return publicContentEntryParentChildJoins(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "all" -> return all(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "getParentChildContainerRecursiveAsync" -> return getParentChildContainerRecursiveAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "moveListOfEntriesToNewParent" -> return moveListOfEntriesToNewParent(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "findListOfParentsByChildUuid" -> return findListOfParentsByChildUuid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "findListOfChildsByParentUuid" -> return findListOfChildsByParentUuid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
  }

  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
      DoorConstants.MIME_TYPE_PLAIN, "")
}

/**
 * Dispatches POST requests to the write handlers; only the insert and replace handlers get the
 * repository, because they report received entities.
 */
override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
  val _fnName = _session.uri.substringAfterLast('/')
  val _di: DI = _uriResource.initParameter(0, DI::class.java)
  val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao>
  val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
  val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
  val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
  val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

  val _dao = _daoProvider.getDao(_db)
  val _gson: Gson by _di.instance()
  val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao_SyncHelper>).getDao(_db)
  val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryParentChildJoinDao_KtorHelper>).getDao(_db)
  // The read names are missing from this list, so requesting them by POST gives NOT_FOUND.
  when(_fnName) {
    "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
    "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
    "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
    "insertWithReplace" -> return insertWithReplace(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
    "replaceList" -> return replaceList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
    "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
    "insertListAsync" -> return insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
  }

  return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
      DoorConstants.MIME_TYPE_PLAIN, "")
}
}
