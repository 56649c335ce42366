/*
 * Exposes Container DAO operations as HTTP endpoints on a NanoHTTPD router. get and post take the
 * last path segment of the request URI as the operation name and dispatch to the handler method of
 * that name; unknown names get 404 with an empty body. Each request rebuilds its context from the
 * route's init parameters and resolves the database through DI, scoped on a NanoHttpdCall that
 * wraps the request. Read handlers take query parameters, and most also take the x-nid header as a
 * client id, then call ContainerDao or ContainerDao_KtorHelper and reply with Gson JSON. Write
 * handlers parse a JSON body, reset cntMasterCsn and cntLocalCsn, and write through the DAO;
 * insert-style writes then pass the same entities to the repository's handleSyncEntitiesReceived.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken as GsonTypeToken
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.Container

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Serves ContainerDao functions over NanoHTTPD. The function to run is chosen by the last path
 * segment of the request URI.
 */
public class ContainerDao_UriResponder : AbstractDoorUriResponder() {
    /**
     * Handles GET requests for reads and for the query-driven updates and delete. POST-only names
     * such as insert fall through to the 404 branch here.
     */
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
    ): NanoHTTPD.Response {
        // NanoHTTPD's getUri does not include the query string, so a request to
        // /ContainerDao/findByUid?uid=5 gives findByUid. A path with no slash yields the whole
        // path.
        val _fnName = _session.getUri().substringAfterLast('/')
        // Init parameters are read by position, so indexes 0 to 4 must match the order the route
        // was registered with. That order is the DI container, the ContainerDao provider, the
        // database type token, the sync helper provider, and then the ContainerDao_KtorHelper
        // provider.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // The generic cast is unchecked because of type erasure. A provider built for another DAO
        // type passes this line and fails only where its result is first used as a ContainerDao.
        val _daoProvider = _uriResource.initParameter(1,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContainerDao>
        // The type token tells DI which database type to resolve; tag 1 selects the database and
        // tag 2 the object later cast to DoorDatabaseRepository.
        val _typeToken = _uriResource.initParameter(2,
                TypeToken::class.java) as TypeToken<RoomDatabase>
        // The call wrapper is the DI context, so the tagged bindings below can give a different
        // database instance per request.
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein delegated properties resolve on first read, so this lookup happens when getDao
        // reads _db below.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase? by _di.on(_call).Instance(_typeToken, tag = 2)
        // The DAO and both helper DAOs are all obtained from this same database instance.
        val _dao = _daoProvider.getDao(_db)
        // Gson is resolved from DI lazily, when a handler first serializes a result or parses a
        // body.
        val _gson: Gson by _di.instance()
        val _syncHelper =
                (_uriResource.initParameter(3,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContainerDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao =
                (_uriResource.initParameter(4,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContainerDao_KtorHelper>).getDao(_db)
        // Every branch passes the same seven arguments, and handlers ignore the helpers they do
        // not use.
        return when(_fnName) {
            "findLocalAvailabilityByUid" -> findLocalAvailabilityByUid(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findKhanContainers" -> findKhanContainers(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)
            "findByUidAsync" -> findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)
            "findAllPublikContainers" -> findAllPublikContainers(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)
            "getMostRecentContainerForContentEntry" ->
                getMostRecentContainerForContentEntry(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)
            "getFileSizeOfMostRecentContainerForContentEntry" ->
                getFileSizeOfMostRecentContainerForContentEntry(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)
            "getMostRecentContainerForContentEntryLive" ->
                getMostRecentContainerForContentEntryLive(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)
            "getMostRecentContainerForContentEntryAsync" ->
                getMostRecentContainerForContentEntryAsync(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)
            "getMostRecentDownloadedContainerForContentEntryAsync" ->
                getMostRecentDownloadedContainerForContentEntryAsync(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUid" -> findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)
            "updateContainerSizeAndNumEntries" -> updateContainerSizeAndNumEntries(_uriResource,
                    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateContainerSizeAndNumEntriesAsync" ->
                updateContainerSizeAndNumEntriesAsync(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)
            "findRecentContainerToBeMonitoredWithEntriesUid" ->
                findRecentContainerToBeMonitoredWithEntriesUid(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateFileSizeForAllContainers" ->
                updateFileSizeForAllContainers(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)
            "findFilesByContentEntryUid" -> findFilesByContentEntryUid(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllWithId" -> findAllWithId(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)
            "deleteByUid" -> deleteByUid(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)
            "updateMimeType" -> updateMimeType(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)
            "getMostRecentContaineUidAndMimeType" ->
                getMostRecentContaineUidAndMimeType(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)
            else -> newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Handles POST requests that carry a JSON body. The setup mirrors get, and GET-only names
     * answer 404 here.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
    ): NanoHTTPD.Response {
        val _fnName = _session.getUri().substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContainerDao>
        val _typeToken = _uriResource.initParameter(2,
                TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        // _repo is resolved only when a branch evaluates _repo!!, which each insert-style branch
        // does before its handler is called. If the tag-2 binding yields null, that branch throws
        // NullPointerException before any database write. update and updateList never read _repo.
        val _repo: RoomDatabase? by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper =
                (_uriResource.initParameter(3,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContainerDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao =
                (_uriResource.initParameter(4,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContainerDao_KtorHelper>).getDao(_db)
        // Branches that notify the repository get the extra _repo argument; update and updateList
        // do not.
        return when(_fnName) {
            "insertWithReplace" -> insertWithReplace(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao, _repo!!)
            "insertListAsync" -> insertListAsync(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao, _repo!!)
            "insertList" -> insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao, _repo!!)
            "update" -> update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)
            "insertListAndReturnIds" -> insertListAndReturnIds(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao, _repo!!)
            "replaceList" -> replaceList(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao, _repo!!)
            "insertAsync" -> insertAsync(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao, _repo!!)
            "insert" -> insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao, _repo!!)
            "updateList" -> updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)
            else -> newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Reads containerUid from the query string and replies 200 with the DAO result as JSON. There
     * is no null check, so a null result would be sent by Gson as the literal null.
     */
    public fun findLocalAvailabilityByUid(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        // Only the first value of a repeated parameter is used, so containerUid=42&containerUid=7
        // gives 42. A missing parameter becomes 0L, and a non-numeric one throws
        // NumberFormatException from toLong.
        val containerUid = _session.parameters.get("containerUid") ?.get(0) ?.toLong() ?: 0L
        var _result38 = _dao.findLocalAvailabilityByUid(containerUid)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result38))    }

    /**
     * Passes the client id from the x-nid header to the helper and replies 200 with its result as
     * JSON, without a null check.
     */
    public fun findKhanContainers(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        // NanoHTTPD lower-cases incoming header names, so the lookup key must stay lower case. A
        // missing header gives client id 0, and a non-numeric value throws NumberFormatException.
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        var _result39 = _ktorHelperDao.findKhanContainers(clientId)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result39))    }

    /**
     * Runs the helper lookup by containerUid and client id inside runBlocking, so the NanoHTTPD
     * request thread waits until it completes.
     */
    public fun findByUidAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val containerUid = _session.parameters.get("containerUid") ?.get(0) ?.toLong() ?: 0L
        var _result40 = runBlocking {
            _ktorHelperDao.findByUidAsync(containerUid, clientId)
        }
        // A null result becomes 204 with an empty plain-text body instead of a JSON null; any
        // other value is sent as 200 JSON.
        if(_result40 != null) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result40))
        }else {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Follows the same flow as findKhanContainers: the client id comes from x-nid, and the result
     * is always sent as 200 JSON.
     */
    public fun findAllPublikContainers(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        var _result41 = _ktorHelperDao.findAllPublikContainers(clientId)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result41))    }

    /**
     * Takes the contentEntry query parameter and the x-nid client id and calls the helper directly
     * on the request thread. It replies 200 JSON for a non-null result and 204 for null.
     */
    public fun getMostRecentContainerForContentEntry(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val contentEntry = _session.parameters.get("contentEntry") ?.get(0) ?.toLong() ?: 0L
        var _result42 = _ktorHelperDao.getMostRecentContainerForContentEntry(contentEntry, clientId)
        if(_result42 != null) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result42))
        }else {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Calls ContainerDao directly with contentEntryUid and no client id. The result is sent as 200
     * JSON whatever its value.
     */
    public fun getFileSizeOfMostRecentContainerForContentEntry(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val contentEntryUid = _session.parameters.get("contentEntryUid") ?.get(0) ?.toLong() ?: 0L
        var _result43 = _dao.getFileSizeOfMostRecentContainerForContentEntry(contentEntryUid)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result43))    }

    /**
     * Calls the helper synchronously without runBlocking. Whatever object the helper returns is
     * serialized by Gson, and only a null result gives 204.
     */
    public fun getMostRecentContainerForContentEntryLive(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val contentEntry = _session.parameters.get("contentEntry") ?.get(0) ?.toLong() ?: 0L
        var _result44 = _ktorHelperDao.getMostRecentContainerForContentEntryLive(contentEntry,
                clientId)
        if(_result44 != null) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result44))
        }else {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Follows the same flow as getMostRecentContainerForContentEntry, except that the helper call
     * runs inside runBlocking.
     */
    public fun getMostRecentContainerForContentEntryAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val contentEntry = _session.parameters.get("contentEntry") ?.get(0) ?.toLong() ?: 0L
        var _result45 = runBlocking {
            _ktorHelperDao.getMostRecentContainerForContentEntryAsync(contentEntry, clientId)
        }
        if(_result45 != null) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result45))
        }else {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Uses the same parameters and the null-to-204 mapping as the Async variant above, with the
     * downloaded-container helper query run inside runBlocking.
     */
    public fun getMostRecentDownloadedContainerForContentEntryAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val contentEntry = _session.parameters.get("contentEntry") ?.get(0) ?.toLong() ?: 0L
        var _result46 = runBlocking {
            _ktorHelperDao.getMostRecentDownloadedContainerForContentEntryAsync(contentEntry,
                    clientId)
        }
        if(_result46 != null) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result46))
        }else {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Uses the uid query parameter, defaulting to 0L, plus the x-nid client id. It replies 200
     * JSON, or 204 when the helper returns null.
     */
    public fun findByUid(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val uid = _session.parameters.get("uid") ?.get(0) ?.toLong() ?: 0L
        var _result47 = _ktorHelperDao.findByUid(uid, clientId)
        if(_result47 != null) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result47))
        }else {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Runs the update for one containerUid on the DAO and always answers 204 with an empty body;
     * the DAO's return value is not sent. A missing containerUid still runs the update with 0L.
     */
    public fun updateContainerSizeAndNumEntries(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val containerUid = _session.parameters.get("containerUid") ?.get(0) ?.toLong() ?: 0L
        var _result48 = _dao.updateContainerSizeAndNumEntries(containerUid)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Does the same as updateContainerSizeAndNumEntries, but the request thread waits in
     * runBlocking until the DAO call finishes.
     */
    public fun updateContainerSizeAndNumEntriesAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val containerUid = _session.parameters.get("containerUid") ?.get(0) ?.toLong() ?: 0L
        var _result49 = runBlocking {
            _dao.updateContainerSizeAndNumEntriesAsync(containerUid)
        }
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Unlike the single-value parameters, every contentEntries value is kept. The call runs inside
     * runBlocking, and the result is always sent as 200 JSON.
     */
    public fun findRecentContainerToBeMonitoredWithEntriesUid(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        // For example, ?contentEntries=3&contentEntries=8 gives [3, 8], and an absent parameter
        // gives an empty list passed to the helper. Any non-numeric value throws before the query
        // runs.
        val contentEntries =
                _session.parameters.get("contentEntries")?.map { it.toLong() } ?:
                emptyList<Long>()
        var _result50 = runBlocking {
            _ktorHelperDao.findRecentContainerToBeMonitoredWithEntriesUid(contentEntries, clientId)
        }
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result50))    }

    /**
     * Takes no parameters, waits in runBlocking for the DAO update over all rows, then answers
     * 204.
     */
    public fun updateFileSizeForAllContainers(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        var _result51 = runBlocking {
            _dao.updateFileSizeForAllContainers()
        }
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Calls the helper with contentEntryUid and the client id inside runBlocking and always
     * replies 200 with the result as JSON.
     */
    public fun findFilesByContentEntryUid(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val contentEntryUid = _session.parameters.get("contentEntryUid") ?.get(0) ?.toLong() ?: 0L
        var _result52 = runBlocking {
            _ktorHelperDao.findFilesByContentEntryUid(contentEntryUid, clientId)
        }
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result52))    }

    /**
     * Calls the helper directly with containerUid and the client id. The result is always sent as
     * 200 JSON, with no null check.
     */
    public fun findAllWithId(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val clientId = _session.headers.get("x-nid")?.toInt() ?: 0         
        val containerUid = _session.parameters.get("containerUid") ?.get(0) ?.toLong() ?: 0L
        var _result53 = _ktorHelperDao.findAllWithId(containerUid, clientId)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result53))    }

    /**
     * Deletes through ContainerDao by containerUid and replies 204 whatever the DAO returns. A
     * missing parameter passes 0L to the DAO.
     */
    public fun deleteByUid(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val containerUid = _session.parameters.get("containerUid") ?.get(0) ?.toLong() ?: 0L
        var _result54 = _dao.deleteByUid(containerUid)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Sets the mime type of one container through ContainerDao and always replies 204.
     */
    public fun updateMimeType(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        // A missing mimeType becomes an empty string and is still passed to the DAO together with
        // containerUid.
        val mimeType = _session.parameters.get("mimeType") ?.get(0) ?: ""         
        val containerUid = _session.parameters.get("containerUid") ?.get(0) ?.toLong() ?: 0L
        var _result55 = _dao.updateMimeType(mimeType, containerUid)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Waits in runBlocking for the DAO lookup by contentEntry. It replies 200 JSON for a non-null
     * result and 204 for null.
     */
    public fun getMostRecentContaineUidAndMimeType(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val contentEntry = _session.parameters.get("contentEntry") ?.get(0) ?.toLong() ?: 0L
        var _result56 = runBlocking {
            _dao.getMostRecentContaineUidAndMimeType(contentEntry)
        }
        if(_result56 != null) {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result56))
        }else {
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Every write handler reads its body the same way: NanoHTTPD's parseBody stores a non-form
     * POST body under the key postData, and Gson parses it, here as one Container. The sync fields
     * are zeroed and the row is inserted, then the same entity goes to the repository. The DAO
     * result is returned as 200 JSON.
     */
    public fun insert(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
        _repo: RoomDatabase,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        // parseBody reads the request stream, so after this call the map is the only place the
        // body is available.
        _session.parseBody(_requestMap)
        val entity: Container = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<Container>() {}.type)
        // cntMasterCsn and cntLocalCsn are cleared on each received entity, so the values a client
        // sends never reach the DAO or the repository.
        entity.cntMasterCsn = 0L         
        entity.cntLocalCsn = 0L         
        // The insert runs before handleSyncEntitiesReceived, so if it throws, the repository is
        // not notified and the request fails.
        var _result57 = _dao.insert(entity)
        (_repo
                as DoorDatabaseRepository).handleSyncEntitiesReceived(Container::class,
                listOf(entity))
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result57))    }

    /**
     * Works like insert, except that the DAO call runs inside runBlocking; the repository is
     * notified only after that call returns.
     */
    public fun insertAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
        _repo: RoomDatabase,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entity: Container = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<Container>() {}.type)
        entity.cntMasterCsn = 0L         
        entity.cntLocalCsn = 0L         
        var _result58 = runBlocking {
            _dao.insertAsync(entity)
        }
        (_repo
                as DoorDatabaseRepository).handleSyncEntitiesReceived(Container::class,
                listOf(entity))
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result58))    }

    /**
     * Parses a JSON array of Container, zeroes the sync fields on each element, inserts them all
     * and passes the whole list to the repository. It replies 204.
     */
    public fun insertList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
        _repo: RoomDatabase,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        // The anonymous GsonTypeToken subclass keeps List<Container> at runtime, so Gson builds
        // Container objects rather than maps. A body that is not a JSON array makes Gson throw
        // JsonSyntaxException.
        val entityList: List<Container> = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<List<Container>>() {}.type)
        // forEach changes the parsed objects in place, so the same list given to the DAO and to
        // the repository carries the zeroed values.
        entityList.forEach {
            it.cntMasterCsn = 0L         
            it.cntLocalCsn = 0L         
        }
        // An empty JSON array still reaches both the DAO and handleSyncEntitiesReceived as an
        // empty list.
        var _result59 = _dao.insertList(entityList)
        (_repo
                as DoorDatabaseRepository).handleSyncEntitiesReceived(Container::class, entityList)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Works like insertList, with the DAO call run inside runBlocking before the repository is
     * notified.
     */
    public fun insertListAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
        _repo: RoomDatabase,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val containerList: List<Container> = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<List<Container>>() {}.type)
        containerList.forEach {
            it.cntMasterCsn = 0L         
            it.cntLocalCsn = 0L         
        }
        var _result60 = runBlocking {
            _dao.insertListAsync(containerList)
        }
        (_repo
                as DoorDatabaseRepository).handleSyncEntitiesReceived(Container::class,
                containerList)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Handles the body like insertList, but replies 200 with the DAO's returned value serialized
     * as JSON.
     */
    public fun insertListAndReturnIds(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
        _repo: RoomDatabase,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val containerList: List<Container> = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<List<Container>>() {}.type)
        containerList.forEach {
            it.cntMasterCsn = 0L         
            it.cntLocalCsn = 0L         
        }
        var _result61 = _dao.insertListAndReturnIds(containerList)
        (_repo
                as DoorDatabaseRepository).handleSyncEntitiesReceived(Container::class,
                containerList)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result61))    }

    /**
     * Handles the body like insertList, calls replaceList and then notifies the repository with
     * the same list. It replies 204.
     */
    public fun replaceList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
        _repo: RoomDatabase,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entries: List<Container> = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<List<Container>>() {}.type)
        entries.forEach {
            it.cntMasterCsn = 0L         
            it.cntLocalCsn = 0L         
        }
        var _result62 = _dao.replaceList(entries)
        (_repo
                as DoorDatabaseRepository).handleSyncEntitiesReceived(Container::class, entries)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Parses a single Container, zeroes its sync fields, calls insertWithReplace, then passes it
     * to the repository as a one-element list. It replies 204.
     */
    public fun insertWithReplace(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
        _repo: RoomDatabase,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val container: Container = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<Container>() {}.type)
        container.cntMasterCsn = 0L         
        container.cntLocalCsn = 0L         
        var _result63 = _dao.insertWithReplace(container)
        (_repo
                as DoorDatabaseRepository).handleSyncEntitiesReceived(Container::class,
                listOf(container))
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * Updates one Container with no repository call, so it takes no _repo. This path therefore
     * runs even when the tag-2 binding is null. It replies 204.
     */
    public fun update(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entity: Container = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<Container>() {}.type)
        entity.cntMasterCsn = 0L         
        entity.cntLocalCsn = 0L         
        var _result64 = _dao.update(entity)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }

    /**
     * The list form of update: it zeroes the sync fields on every element, updates them through
     * the DAO and replies 204, with no repository notification.
     */
    public fun updateList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: IHTTPSession,
        _dao: ContainerDao,
        _gson: Gson,
        _syncHelper: ContainerDao_SyncHelper,
        _ktorHelperDao: ContainerDao_KtorHelper,
    ): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entityList: List<Container> = _gson.fromJson(_requestMap.get("postData"),
                object : GsonTypeToken<List<Container>>() {}.type)
        entityList.forEach {
            it.cntMasterCsn = 0L         
            it.cntLocalCsn = 0L         
        }
        var _result65 = _dao.updateList(entityList)
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")    }
}
