/*
 * Serves EntityRoleDao operations over NanoHTTPD. get and post take the last segment of the
 * request path as a function name and pass the request to the handler method of that name; any
 * other name gets a 404. Before dispatch, each entry point builds the same context: a Kodein DI
 * container, providers for the DAO and its two helper DAOs from the route's init parameters, and a
 * database and repository resolved for the current call. GET handlers read query parameters and
 * return JSON, or 204 when there is nothing to send. POST handlers decode EntityRole JSON from the
 * body, reset erMasterCsn and erLocalCsn to 0 and write it; the insert handlers then pass the
 * written entities to the repository.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Each handler takes the same leading parameter list so get and post can call any of them the same
 * way; the insert handlers also take the repository as _repo.
 */
class EntityRoleDao_UriResponder: AbstractDoorUriResponder() {

    /**
     * Returns 204 with an empty body on success, because the DAO call gives back no value.
     */
    fun updateEntityRoleActive(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        // A missing uid becomes 0. A value that is not a number makes toLong throw
        // NumberFormatException, and that exception leaves this handler uncaught.
        val uid: Long = _session.parameters["uid"]?.get(0)?.toLong() ?: 0
        // Kotlin's toBoolean gives true only for "true", in any letter case, so "1", "yes" or a
        // missing parameter all become false.
        val active: Boolean = _session.parameters["active"]?.get(0)?.toBoolean() ?: false
        // runBlocking holds the request thread until the suspending DAO call finishes, so the 204
        // is only sent after the write completes.
        runBlocking {
            _dao.updateEntityRoleActive(uid, active)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Both parameters default to 0 when absent. The Boolean answer comes straight from the DAO,
     * not from the KtorHelper DAO.
     */
    fun userHasTableLevelPermission(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val accountPersonUid: Long = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0
        val permission: Long = _session.parameters["permission"]?.get(0)?.toLong() ?: 0
        val _result1: Boolean = runBlocking {
            _dao.userHasTableLevelPermission(accountPersonUid, permission)
        }
        // Gson turns the Boolean into a bare JSON literal, for example true becomes the body true.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1))
    }

    /**
     * Same parameter handling and response shape as userHasTableLevelPermission, but it asks the
     * DAO's userHasAnySinglePermission query instead.
     */
    fun userHasAnySinglePermission(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val accountPersonUid: Long = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0
        val permission: Long = _session.parameters["permission"]?.get(0)?.toLong() ?: 0
        val _result1: Boolean = runBlocking {
            _dao.userHasAnySinglePermission(accountPersonUid, permission)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1))
    }

    /**
     * Lookups that take a client id go through _ktorHelperDao and not _dao, and the client id is
     * passed as the last argument.
     */
    fun findByEntitiyAndPersonGroupAndRole(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        // The client id comes from the x-nid request header, not from a query parameter, and is 0
        // when the header is absent. A header that is not an integer makes toInt throw.
        val clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0
        val tableId: Int = _session.parameters["tableId"]?.get(0)?.toInt() ?: 0
        val entityUid: Long = _session.parameters["entityUid"]?.get(0)?.toLong() ?: 0
        val groupUid: Long = _session.parameters["groupUid"]?.get(0)?.toLong() ?: 0
        val roleUid: Long = _session.parameters["roleUid"]?.get(0)?.toLong() ?: 0
        // Every id defaults to 0 when its parameter is missing. The result list is serialised as
        // it comes back, so an empty list gives 200 with the body [].
        val _result1: List<EntityRole> = runBlocking {
            _ktorHelperDao.findByEntitiyAndPersonGroupAndRole(tableId, entityUid, groupUid, roleUid, clientId)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1))
    }

    /**
     * Unlike the other GET handlers, this one calls the helper directly without runBlocking, so
     * the helper's method here is a plain blocking call.
     */
    fun filterByPersonWithExtra(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0
        val personGroupUid: Long = _session.parameters["personGroupUid"]?.get(0)?.toLong() ?: 0
        val offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
        val limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
        // offset and limit are passed on unchanged and default to 0 when missing.
        val _result: List<EntityRoleWithNameAndRole> = _ktorHelperDao.filterByPersonWithExtra(personGroupUid, offset, limit, clientId)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Takes only personGroupUid and the client id, with no offset or limit, and suspends through
     * runBlocking.
     */
    fun filterByPersonWithExtraAsList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0
        val personGroupUid: Long = _session.parameters["personGroupUid"]?.get(0)?.toLong() ?: 0
        val _result1: List<EntityRoleWithNameAndRole> = runBlocking {
            _ktorHelperDao.filterByPersonWithExtraAsList(personGroupUid, clientId)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1))
    }

    /**
     * A null lookup result is answered with 204 and an empty plain body rather than 200 with null,
     * so callers must treat 204 as "not found".
     */
    fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0
        val uid: Long = _session.parameters["uid"]?.get(0)?.toLong() ?: 0
        val _result1: EntityRole? = runBlocking {
            _ktorHelperDao.findByUidAsync(uid, clientId)
        }
        // Example: uid=5 with no matching row makes the helper return null, and the branch below
        // sends 204.
        return if(_result1 != null){
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1))
        }else{
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Same null-to-204 rule as findByUidAsync. Here the helper is called without runBlocking and
     * returns the entity directly.
     */
    fun findByUidLive(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0
        val uid: Long = _session.parameters["uid"]?.get(0)?.toLong() ?: 0
        val _result: EntityRole? = _ktorHelperDao.findByUidLive(uid, clientId)
        return if(_result != null){
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else{
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Decodes one EntityRole from the body, updates it through the suspending DAO method, and
     * returns the DAO's Int result as JSON.
     */
    fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        // NanoHTTPD's parseBody fills the map, putting a non-form request body under the key
        // "postData", which the next line reads.
        _session.parseBody(_requestMap)
        // An anonymous TypeToken subclass gives Gson the full type to build. The list handlers
        // below rely on the same pattern to keep the List<EntityRole> element type.
        val entity: EntityRole = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<EntityRole>() {}.type)
        // The two Csn fields are reset to 0 before the write, so values sent by the caller in
        // these fields are never stored. Every POST handler in this class does the same.
        entity.erMasterCsn = 0
        entity.erLocalCsn = 0
        // Example: if the DAO reports 1 changed row, the response is 200 with the body 1.
        val _result1: Int = runBlocking {
            _dao.updateAsync(entity)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1))
    }

    /**
     * Takes _repo as an extra argument because, after the write, it reports the entity to the
     * repository.
     */
    fun insertOrReplace(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entity: EntityRole = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<EntityRole>() {}.type)
        entity.erMasterCsn = 0
        entity.erLocalCsn = 0
        // The DAO write completes here before handleSyncEntitiesReceived runs on the next
        // statement, so the repository is notified only after the row exists. That call needs the
        // tag-2 instance to be a DoorDatabaseRepository, otherwise the cast throws
        // ClassCastException.
        runBlocking {
            _dao.insertOrReplace(entity)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(com.mineza.lib.db.entities.EntityRole::class, listOf(entity))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Like insertOrReplace, but calls the DAO's non-suspending insert and returns its Long result
     * as JSON instead of 204.
     */
    fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entity: EntityRole = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<EntityRole>() {}.type)
        entity.erMasterCsn = 0
        entity.erLocalCsn = 0
        // Called directly on the request thread with no runBlocking. The returned Long is
        // serialised as it is, so 42 becomes the body 42.
        val _result: Long = _dao.insert(entity)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(com.mineza.lib.db.entities.EntityRole::class, listOf(entity))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Same flow as insert, except the DAO call is suspending and so is wrapped in runBlocking.
     */
    fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entity: EntityRole = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<EntityRole>() {}.type)
        entity.erMasterCsn = 0
        entity.erLocalCsn = 0
        // The repository is told about the entity only after this returns. It sees the entity with
        // both Csn fields already zeroed.
        val _result1: Long = runBlocking {
            _dao.insertAsync(entity)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(com.mineza.lib.db.entities.EntityRole::class, listOf(entity))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1))
    }

    /**
     * Batch form of insert: the body must be a JSON array of EntityRole.
     */
    fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        // An empty array gives an empty list, which is still passed to the DAO and to the
        // repository.
        val entityList: List<EntityRole> = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<List<EntityRole>>() {}.type)
        // Resets both Csn fields on every element before the list goes to the DAO.
        entityList.forEach {
            it.erMasterCsn = 0
            it.erLocalCsn = 0
        }
        // A blocking DAO call. Once it returns, the whole list, with its zeroed fields, goes to
        // handleSyncEntitiesReceived in one call.
        _dao.insertList(entityList)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(com.mineza.lib.db.entities.EntityRole::class, entityList)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Batch update: zeroes the Csn fields and writes the list, then returns 204. No
     * handleSyncEntitiesReceived call is made here.
     */
    fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entityList: List<EntityRole> = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<List<EntityRole>>() {}.type)
        entityList.forEach {
            it.erMasterCsn = 0
            it.erLocalCsn = 0
        }
        // A blocking DAO call on the request thread. The response ignores any result from the DAO.
        _dao.updateList(entityList)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Single-entity update through the blocking DAO method, answered with 204 and with no
     * repository notification.
     */
    fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entity: EntityRole = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<EntityRole>() {}.type)
        entity.erMasterCsn = 0
        entity.erLocalCsn = 0
        // Called directly, so the row is written before the 204 is built.
        _dao.update(entity)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Suspending variant of insertList. The same list is passed to the repository after the write
     * completes.
     */
    fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entityList: List<EntityRole> = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<List<EntityRole>>() {}.type)
        entityList.forEach {
            it.erMasterCsn = 0
            it.erLocalCsn = 0
        }
        // Blocks until the whole list has been inserted, and only then runs the repository call
        // that follows.
        runBlocking {
            _dao.insertListAsync(entityList)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(com.mineza.lib.db.entities.EntityRole::class, entityList)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Suspending variant of updateList. Like the other update handlers, it answers 204 and makes
     * no repository call.
     */
    fun updateListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: EntityRoleDao, _gson: Gson, _syncHelper: EntityRoleDao_SyncHelper, _ktorHelperDao: EntityRoleDao_KtorHelper): NanoHTTPD.Response {
        val _requestMap = mutableMapOf<String, String>()
        _session.parseBody(_requestMap)
        val entityList: List<EntityRole> = _gson.fromJson(_requestMap["postData"], object: com.google.gson.reflect.TypeToken<List<EntityRole>>() {}.type)
        entityList.forEach {
            it.erMasterCsn = 0
            it.erLocalCsn = 0
        }
        // The 204 is sent only after runBlocking returns, meaning after every element has been
        // written.
        runBlocking {
            _dao.updateListAsync(entityList)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Handles GET by choosing a handler from the path. Example: a request to
     * .../EntityRoleDao/findByUidAsync runs findByUidAsync, and a name not listed below gets 404.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function to call is the last segment of the request path
        val _fnName = _session.uri.substringAfterLast('/')
        // The route's init parameters are positional: 0 is the DI container, 1 the EntityRoleDao
        // provider, 2 the database type token, 3 and 4 the providers for the sync helper and the
        // KtorHelper DAO.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // The unchecked cast fixes the provider's type arguments so that getDao returns an
        // EntityRoleDao.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, EntityRoleDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein resolves the database scoped to this call, with tag 1 and the route's type token;
        // tag 2 on the next line selects the repository. The by delegates resolve when first read,
        // and getDao below reads _db right away.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // The main DAO and both helper DAOs are all obtained from the same _db instance.
        val _dao: EntityRoleDao = _daoProvider.getDao(_db)
        // Gson is resolved from the container without a call scope.
        val _gson: Gson by _di.instance()
        // Both helper DAOs are built for every request, even when the chosen handler does not use
        // them.
        val _syncHelper: com.mineza.core.db.dao.EntityRoleDao_SyncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, EntityRoleDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao: com.mineza.core.db.dao.EntityRoleDao_KtorHelper = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, EntityRoleDao_KtorHelper>).getDao(_db)
        // Only read operations are listed here; the write handlers are reached only through post.
        return when(_fnName){
            "userHasTableLevelPermission" ->
                userHasTableLevelPermission(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "filterByPersonWithExtra" ->
                filterByPersonWithExtra(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidLive" ->
                findByUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidAsync" ->
                findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "filterByPersonWithExtraAsList" ->
                filterByPersonWithExtraAsList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateEntityRoleActive" ->
                updateEntityRoleActive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByEntitiyAndPersonGroupAndRole" ->
                findByEntitiyAndPersonGroupAndRole(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "userHasAnySinglePermission" ->
                userHasAnySinglePermission(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }

    /**
     * Handles POST with the same set-up as get, but dispatches to the write handlers. The handlers
     * for insert, insertOrReplace, insertAsync, insertList and insertListAsync also receive _repo.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function to call is the last segment of the request path
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, EntityRoleDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // The same tag-1 and tag-2 resolution as in get; the insert handlers cast the tag-2
        // instance to DoorDatabaseRepository.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: EntityRoleDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper: com.mineza.core.db.dao.EntityRoleDao_SyncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, EntityRoleDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao: com.mineza.core.db.dao.EntityRoleDao_KtorHelper = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, EntityRoleDao_KtorHelper>).getDao(_db)
        // The path name must match exactly, in case and spelling; for example "insertlist" falls
        // through to 404.
        return when(_fnName){
            "insert" ->
                insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertOrReplace" ->
                insertOrReplace(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "update" ->
                update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateAsync" ->
                updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateList" ->
                updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertAsync" ->
                insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "updateListAsync" ->
                updateListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertList" ->
                insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertListAsync" ->
                insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }
}
