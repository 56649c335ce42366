package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.GroupLearningSession
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "LocalVariableName",
    "ClassName",
    "DeprecatedCallableAddReplaceWith"
)
/**
 * Serves HTTP calls for GroupLearningSessionDao, picking the handler from the last URI path
 * segment. Each POST handler reads a JSON body with Gson, clears two change-sequence fields, runs
 * the matching DAO write and returns a fixed-length response. GET always answers NOT_FOUND.
 */
class GroupLearningSessionDao_UriResponder: AbstractDoorUriResponder()  {
   /**
    * Returns the Long from the DAO insert as a JSON body with status OK. For example, a result of
    * 42 gives the body "42". The entity is then handed to the repository's sync handler.
    */
   fun insert(_uriResource: RouterNanoHTTPD.UriResource,_urlParams:
         Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao:GroupLearningSessionDao,
         _gson: Gson, _repo: RoomDatabase): NanoHTTPD.Response {
      val _bodyMap = HashMap<String, String>()
      // For a body that is not form-encoded, NanoHTTPD stores the raw text under the "postData"
      // key of this map, and the next lines read it from there. If that key is absent, Gson yields
      // null and assigning it to the non-null type throws.
      _session.parseBody(_bodyMap)
      // The anonymous TypeToken subclass keeps the generic type at runtime. This matters for the
      // List forms in the list handlers, where a plain class literal would lose the element type.
      val _requestType = object: com.google.gson.reflect.TypeToken<GroupLearningSession>() { }.type
      val __entity1 : GroupLearningSession  = _gson.fromJson(_bodyMap["postData"], _requestType)
      // Whatever values the client sent, both the stored row and the entity passed to the sync
      // handler carry 0 in these two fields.
      __entity1.groupLearningSessionMCSN = 0L
      __entity1.groupLearningSessionCSN = 0L
      // The sync handler is called only after the write returns. If the DAO throws, no sync notice
      // is sent. The cast fails with ClassCastException if the tag-2 binding is not a
      // DoorDatabaseRepository.
      val _result : Long  = _dao.insert(__entity1)
      (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(kClass
            = GroupLearningSession::class, entities = listOf(__entity1))
      val _resultJson = _gson.toJson(_result)
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants
            .MIME_TYPE_JSON,_resultJson)}
   fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource,_urlParams:
         Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao:GroupLearningSessionDao,
         _gson: Gson, _repo: RoomDatabase): NanoHTTPD.Response {
      val _bodyMap = HashMap<String, String>()
      _session.parseBody(_bodyMap)
      val _requestType = object: com.google.gson.reflect.TypeToken<GroupLearningSession>() { }.type
      val __entity1 : GroupLearningSession  = _gson.fromJson(_bodyMap["postData"], _requestType)
      __entity1.groupLearningSessionMCSN = 0L
      __entity1.groupLearningSessionCSN = 0L
      // runBlocking holds the NanoHTTPD worker thread until the suspending insert finishes, so
      // callers see the same blocking behaviour as insert.
      val _result : Long  = runBlocking { _dao.insertAsync(__entity1) }
      (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(kClass
            = GroupLearningSession::class, entities = listOf(__entity1))
      val _resultJson = _gson.toJson(_result)
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants
            .MIME_TYPE_JSON,_resultJson)}
   fun insertList(_uriResource: RouterNanoHTTPD.UriResource,_urlParams:
         Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao:GroupLearningSessionDao,
         _gson: Gson, _repo: RoomDatabase): NanoHTTPD.Response {
      val _bodyMap = HashMap<String, String>()
      _session.parseBody(_bodyMap)
      val _requestType = object: com.google.gson.reflect.TypeToken<List<GroupLearningSession>>() { }.type
      // An empty JSON array gives an empty list. The loop then does nothing, and the DAO and sync
      // handler receive an empty list.
      val __entityList1 : List<GroupLearningSession>  = _gson.fromJson(_bodyMap["postData"], _requestType)
      __entityList1.forEach {
         it.groupLearningSessionMCSN = 0L
         it.groupLearningSessionCSN = 0L
         }
      // The DAO returns nothing here, so the reply is 204 NO_CONTENT with an empty plain-text
      // body.
      _dao.insertList(__entityList1)
      (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(kClass
            = GroupLearningSession::class, entities = __entityList1)
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants
            .MIME_TYPE_PLAIN,"")}
   /**
    * Takes no repository argument, so updated rows are not passed to handleSyncEntitiesReceived,
    * unlike the insert handlers.
    */
   fun updateList(_uriResource: RouterNanoHTTPD.UriResource,_urlParams:
         Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao:GroupLearningSessionDao,
         _gson: Gson): NanoHTTPD.Response {
      val _bodyMap = HashMap<String, String>()
      _session.parseBody(_bodyMap)
      val _requestType = object: com.google.gson.reflect.TypeToken<List<GroupLearningSession>>() { }.type
      val __entityList1 : List<GroupLearningSession>  = _gson.fromJson(_bodyMap["postData"], _requestType)
      __entityList1.forEach {
         it.groupLearningSessionMCSN = 0L
         it.groupLearningSessionCSN = 0L
         }
      _dao.updateList(__entityList1)
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants
            .MIME_TYPE_PLAIN,"")}
   /**
    * Same flow as updateList but for a single entity. It also has no sync notice.
    */
   fun update(_uriResource: RouterNanoHTTPD.UriResource,_urlParams:
         Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao:GroupLearningSessionDao,
         _gson: Gson): NanoHTTPD.Response {
      val _bodyMap = HashMap<String, String>()
      _session.parseBody(_bodyMap)
      val _requestType = object: com.google.gson.reflect.TypeToken<GroupLearningSession>() { }.type
      val __entity1 : GroupLearningSession  = _gson.fromJson(_bodyMap["postData"], _requestType)
      __entity1.groupLearningSessionMCSN = 0L
      __entity1.groupLearningSessionCSN = 0L
      _dao.update(__entity1)
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants
            .MIME_TYPE_PLAIN,"")}
   /**
    * Resolves the same dependencies as post, but every GET gets NOT_FOUND whatever the path is.
    */
   override fun get (_uriResource: RouterNanoHTTPD.UriResource,_urlParams:
         Map<String, String>, _session: NanoHTTPD.IHTTPSession):NanoHTTPD.Response {
      // For example, "/GroupLearningSessionDao/insertList" splits to ["",
      // "GroupLearningSessionDao", "insertList"], giving "insertList". A trailing slash leaves an
      // empty last segment, which falls through to NOT_FOUND.
      val _pathParts = _session.uri.split("/")
      val _fnName = _pathParts[_pathParts.size - 1]
      // Init parameters are read by position: 0 is DI, 1 is the DAO provider and 2 is the database
      // TypeToken. The route must be registered with its arguments in this order, or the casts
      // fail.
      val _di : DI = _uriResource.initParameter(0, DI::class.java)
      val _daoProvider : DoorDaoProvider<RoomDatabase, GroupLearningSessionDao> =
            _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, GroupLearningSessionDao>
      val _dbType : TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
      val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
      // Kodein's by-delegation resolves on first access. Tags 1 and 2 pick the database and
      // repository bindings in the context of this call. Here _db is read at once by getDao, while
      // _repo is resolved only when a handler uses it.
      val _db: RoomDatabase by _di.on(_call).Instance(_dbType, tag = 1)
      val _repo: RoomDatabase by _di.on(_call).Instance(_dbType, tag = 2)
      val _dao: GroupLearningSessionDao  = _daoProvider.getDao(_db)
      // Gson comes from the DI container without the per-call context.
      val _gson: Gson by _di.instance<Gson>()
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants
          .MIME_TYPE_PLAIN,"")}
   override fun post (_uriResource: RouterNanoHTTPD.UriResource,_urlParams:
         Map<String, String>, _session: NanoHTTPD.IHTTPSession):NanoHTTPD.Response {
      val _pathParts = _session.uri.split("/")
      val _fnName = _pathParts[_pathParts.size - 1]
      val _di : DI = _uriResource.initParameter(0, DI::class.java)
      val _daoProvider : DoorDaoProvider<RoomDatabase, GroupLearningSessionDao> =
            _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, GroupLearningSessionDao>
      val _dbType : TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
      val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
      val _db: RoomDatabase by _di.on(_call).Instance(_dbType, tag = 1)
      val _repo: RoomDatabase by _di.on(_call).Instance(_dbType, tag = 2)
      val _dao: GroupLearningSessionDao  = _daoProvider.getDao(_db)
      val _gson: Gson by _di.instance<Gson>()
      // Matching is exact and case-sensitive. Only the five listed names reach a handler, and
      // anything else returns NOT_FOUND with an empty body.
      return when (_fnName) {
         "insert" -> insert(_uriResource,_urlParams, _session, _dao, _gson, _repo)
         "insertAsync" -> insertAsync(_uriResource,_urlParams, _session, _dao, _gson, _repo)
         "insertList" -> insertList(_uriResource,_urlParams, _session, _dao, _gson, _repo)
         "updateList" -> updateList(_uriResource,_urlParams, _session, _dao, _gson)
         "update" -> update(_uriResource,_urlParams, _session, _dao, _gson)
         else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
             DoorConstants.MIME_TYPE_PLAIN,"")
      }
   }
}
