/*
 * Serves leaving reason data over HTTP with NanoHTTPD, picking a handler by the last segment of
 * the request URI. get and post rebuild the same context on every request: the DI container, the
 * DAO provider, the type token and two helper providers, taken from the route's init parameters at
 * indexes 0 to 4. They then look up the database and repository through DI, scoped to the call,
 * and dispatch by name. Read handlers take query parameters and the x-nid header, call the DAO or
 * the KtorHelper and return Gson JSON. Write handlers parse the posted JSON, zero two sequence
 * fields, write through the DAO and sometimes notify the repository.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.LeavingReason

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Every handler takes the same seven leading arguments, so get and post can call them all the same
 * way. Handlers that notify the repository also take _repo as an eighth argument.
 */
class LeavingReasonDao_UriResponder: AbstractDoorUriResponder() {
    fun findAllReasons(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        // A missing x-nid header gives client id 0. A non-numeric value makes toInt throw
        // NumberFormatException, which is not caught here, so the request fails instead of
        // returning JSON.
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // Only the first value of a repeated parameter is read, and a missing one gives 0. For
        // example, ?offset=20&limit=10 passes 20 and 10 to the helper. What a limit of 0 means is
        // left to the helper.
        val __offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
        val __limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
        // The query goes through the KtorHelper rather than _dao, because the helper also takes
        // the client id.
        val _result = _ktorHelperDao.findAllReasons(__offset, __limit, __clientId)

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun findAllReasonsLive(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // The client id comes from the x-nid header as in findAllReasons, and there are no paging
        // parameters. The Gson output of whatever the helper returns becomes the body.
        val _result = _ktorHelperDao.findAllReasonsLive(__clientId)

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun findByUidAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        // A missing uid parameter gives 0L, and that value is still passed to the helper as a
        // normal lookup.
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        // runBlocking lets the helper call run from this non-suspending handler. It holds the
        // server thread until the coroutine finishes and returns the Response built inside it.
        return runBlocking {
            val _result = _ktorHelperDao.findByUidAsync(__uid, __clientId)
            // A null result becomes 204 with an empty plain-text body, not a JSON null. Clients
            // must treat 204 as "no such row".
            if(_result != null) {
                NanoHTTPD.newFixedLengthResponse(
                    NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result)
                )
            }else {
                NanoHTTPD.newFixedLengthResponse(
                    NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, ""
                )
            }
        }
    }

    fun findByUidList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        // Every value of the repeated uidList parameter is kept. For example, ?uidList=3&uidList=7
        // gives [3, 7], and no parameter gives an empty list. Any value that is not a number
        // throws from toLong.
        val __uidList = _session.parameters["uidList"]?.map { it.toLong() } ?: listOf()
        // This query calls _dao directly, so the client id is neither read nor used.
        val _result = _dao.findByUidList(__uidList)

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun findByUidLive(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        // The same uid and client id handling as findByUidAsync applies, but without runBlocking.
        // The helper's return value is serialized as it is.
        val _result = _ktorHelperDao.findByUidLive(__uid, __clientId)
        // A null result gives 204 with an empty body, matching findByUidAsync.
        if(_result != null) {
            return NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            return NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    fun getReasonsFromUids(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        // uidList is parsed as in findByUidList: every value is used, and a missing parameter
        // gives an empty list.
        val __uidList = _session.parameters["uidList"]?.map { it.toLong() } ?: listOf()
        // The DAO call runs inside runBlocking, which blocks the request thread until the JSON
        // response is built.
        return runBlocking {
            val _result = _dao.getReasonsFromUids(__uidList)
            NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }
    }

    fun replaceList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper,
        _repo: RoomDatabase
    ): NanoHTTPD.Response {
        // parseBody fills this map. For a non-form POST, NanoHTTPD stores the raw request body
        // under the key "postData", which the next line reads.
        val __requestFiles = mutableMapOf<String, String>()
        _session.parseBody(__requestFiles)
        // The body must be a JSON array of LeavingReason. Gson builds the list using the anonymous
        // TypeToken, which keeps the generic element type.
        val __entityList1 = _gson.fromJson<List<com.mineza.lib.db.entities.LeavingReason>>(
            __requestFiles["postData"],
            object : com.google.gson.reflect.TypeToken<List<com.mineza.lib.db.entities.LeavingReason>>() {}.type)
        // Both sequence fields are set to 0 on every entity before storage. Whatever values the
        // client sent in them are never written.
        __entityList1.forEach {
            it.leavingReasonMCSN = 0
            it.leavingReasonCSN = 0
        }

        // The DAO write runs first. The repository is then told about the same zeroed list. The
        // cast throws ClassCastException if the tag-2 instance is not a DoorDatabaseRepository.
        _dao.replaceList(__entityList1)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
            LeavingReason::class, __entityList1)

        // A successful replace returns 204 with no body, so no DAO result reaches the client.
        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    fun updateAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        // Body parsing works as in replaceList, but here postData must hold a single JSON object,
        // not an array.
        val __requestFiles = mutableMapOf<String, String>()
        _session.parseBody(__requestFiles)
        val __entity = _gson.fromJson<com.mineza.lib.db.entities.LeavingReason>(
            __requestFiles["postData"],
            object : com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.LeavingReason>() {}.type )
        // Both sequence fields are zeroed before the update, as for lists.
        __entity.leavingReasonMCSN = 0
        __entity.leavingReasonCSN = 0
        return runBlocking {
            // Whatever updateAsync returns is serialized with status 200. This handler gets no
            // _repo, so it sends no repository notification.
            val _result = _dao.updateAsync(__entity)
            NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }
    }

    fun insert(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper,
        _repo: RoomDatabase
    ): NanoHTTPD.Response {
        val __requestFiles = mutableMapOf<String, String>()
        _session.parseBody(__requestFiles)
        // A single LeavingReason is read from postData, as in updateAsync.
        val __entity = _gson.fromJson<com.mineza.lib.db.entities.LeavingReason>(
            __requestFiles["postData"],
            object : com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.LeavingReason>() {}.type )
        __entity.leavingReasonMCSN = 0
        __entity.leavingReasonCSN = 0
        // The insert result is kept for the response body. The entity is then wrapped in a
        // one-element list, because handleSyncEntitiesReceived takes a list.
        val _result = _dao.insert(__entity)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
            LeavingReason::class, listOf(__entity))

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun insertAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper,
        _repo: RoomDatabase
    ): NanoHTTPD.Response {
        // Body handling and field zeroing follow the same steps as insert.
        val __requestFiles = mutableMapOf<String, String>()
        _session.parseBody(__requestFiles)
        val __entity = _gson.fromJson<com.mineza.lib.db.entities.LeavingReason>(
            __requestFiles["postData"],
            object : com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.LeavingReason>() {}.type )
        __entity.leavingReasonMCSN = 0
        __entity.leavingReasonCSN = 0
        // The insert and the notification both run inside runBlocking, in that order, so the
        // notification only happens after insertAsync returns normally.
        return runBlocking {
            val _result = _dao.insertAsync(__entity)
            (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
                LeavingReason::class, listOf(__entity))
            NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }
    }

    fun insertList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper,
        _repo: RoomDatabase
    ): NanoHTTPD.Response {
        // postData must be a JSON array. The list is parsed and its sequence fields are zeroed as
        // in replaceList.
        val __requestFiles = mutableMapOf<String, String>()
        _session.parseBody(__requestFiles)
        val __entityList1 = _gson.fromJson<List<com.mineza.lib.db.entities.LeavingReason>>(
            __requestFiles["postData"],
            object : com.google.gson.reflect.TypeToken<List<com.mineza.lib.db.entities.LeavingReason>>() {}.type)
        __entityList1.forEach {
            it.leavingReasonMCSN = 0
            it.leavingReasonCSN = 0
        }

        // The insert comes first, then the repository is notified with the same list. The response
        // carries no DAO result.
        _dao.insertList(__entityList1)

        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
            LeavingReason::class, __entityList1)


        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    fun updateList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        // postData must be a JSON array of LeavingReason, parsed like insertList.
        val __requestFiles = mutableMapOf<String, String>()
        _session.parseBody(__requestFiles)
        val __entityList1 = _gson.fromJson<List<com.mineza.lib.db.entities.LeavingReason>>(
            __requestFiles["postData"],
            object : com.google.gson.reflect.TypeToken<List<com.mineza.lib.db.entities.LeavingReason>>() {}.type)
        __entityList1.forEach {
            it.leavingReasonMCSN = 0
            it.leavingReasonCSN = 0
        }

        // The updates are stored and 204 is returned. This handler gets no _repo, so no
        // notification follows.
        _dao.updateList(__entityList1)

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    fun update(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: LeavingReasonDao,
        _gson: Gson,
        _syncHelper: LeavingReasonDao_SyncHelper,
        _ktorHelperDao: LeavingReasonDao_KtorHelper
    ): NanoHTTPD.Response {
        // A single entity is parsed from postData, and its sequence fields are zeroed before the
        // DAO update.
        val __requestFiles = mutableMapOf<String, String>()
        _session.parseBody(__requestFiles)
        val __entity = _gson.fromJson<com.mineza.lib.db.entities.LeavingReason>(
            __requestFiles["postData"],
            object : com.google.gson.reflect.TypeToken<com.mineza.lib.db.entities.LeavingReason>() {}.type )
        __entity.leavingReasonMCSN = 0
        __entity.leavingReasonCSN = 0
        _dao.update(__entity)

        // Whatever update returns is not used, and the response is 204 with an empty body.
        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * Answers GET requests for the read operations only. Any other name falls through to 404.
     */
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        // Only the text after the last slash is kept. For example, a request to .../findAllReasons
        // selects "findAllReasons", and query strings are not part of uri.
        val _fnName = _session.uri.substringAfterLast('/')
        // The route must have been registered with init parameters in this order: 0 is the DI
        // container, 1 is the DAO provider, 2 is the database type token, 3 is the sync helper
        // provider and 4 is the KtorHelper provider.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, LeavingReasonDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java)
            as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // The Kodein by delegates resolve lazily. _db is looked up on its first use in getDao
        // below, scoped to this call with tag 1. The tag-2 repository is resolved only if a
        // handler reads it, and none of the GET handlers does.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: LeavingReasonDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // The sync helper and the KtorHelper both come from the same _db as the main DAO.
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, LeavingReasonDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, LeavingReasonDao_KtorHelper>).getDao(_db)
        // A write operation name sent with GET matches no branch and gets 404.
        when(_fnName) {
            "getReasonsFromUids" -> return getReasonsFromUids(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "findByUidList" -> return findByUidList(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "findByUidLive" -> return findByUidLive(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "findByUidAsync" -> return findByUidAsync(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "findAllReasonsLive" -> return findAllReasonsLive(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "findAllReasons" -> return findAllReasons(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
        }

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
    /**
     * Answers POST requests for the write operations, building the same per-request context as
     * get.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, LeavingReasonDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java)
            as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        // Four branches pass _repo on: insert, insertAsync, replaceList and insertList. Only those
        // four make Kodein resolve the tag-2 instance.
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: LeavingReasonDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, LeavingReasonDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, LeavingReasonDao_KtorHelper>).getDao(_db)
        // A read operation name sent with POST matches no branch and gets 404.
        when(_fnName) {
            "insert" -> return insert(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao, _repo)
            "update" -> return update(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao)
            "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao, _repo)
            "replaceList" -> return replaceList(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao,
                _gson, _syncHelper, _ktorHelperDao, _repo)
        }

        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
