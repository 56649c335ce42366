/*
 * Answers HTTP requests for ClazzWorkSubmission records on a NanoHTTPD router. get and post take
 * the last segment of the request path as a handler name. They build the database, repository,
 * DAO, Gson and two helper DAOs from the route's init parameters and the DI container, then call
 * the matching handler. Read handlers take a uid from the query parameters and a client id from
 * the x-nid header, query the KtorHelper DAO and reply with JSON. Write handlers read JSON from
 * the "postData" body field, set both change sequence fields to 0 and write through the DAO; the
 * insert handlers also pass the entities to the repository's sync handling.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.ClazzWorkSubmission

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Every handler takes the same request, DAO, Gson and helper parameters, so get and post can call
 * any of them the same way; only the insert handlers also take the repository.
 */
class ClazzWorkSubmissionDao_UriResponder : AbstractDoorUriResponder() {

    /**
     * Replies 200 with the record as JSON when the helper DAO finds one, and 204 with an empty
     * plain-text body when it returns null.
     */
    fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper): Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        // The client id comes from the x-nid header and is parsed as an Int. A missing header
        // gives 0, and a non-numeric value makes toInt throw.
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // Only the first value of the query parameter is used; for example
        // ?clazzWorkSubmissionUid=42 gives 42L, and a missing parameter gives 0L.
        val __clazzWorkSubmissionUid = _session.parameters["clazzWorkSubmissionUid"]?.get(0)?.toLong() ?: 0L
        val _result = _ktorHelperDao.findByUidAsync(__clazzWorkSubmissionUid, __clientId)
        return if(_result != null) {
            newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Always replies 200 with the helper's result as JSON, whatever the result is, with no
     * separate empty case.
     */
    fun findByClazzWorkUidAsync(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao:
            ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper):
            Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
        // runBlocking holds the server thread until the suspend query finishes, so the plain,
        // non-suspending handler can return the result.
        val _result = runBlocking {
            _ktorHelperDao.findByClazzWorkUidAsync(__clazzWorkUid, __clientId)
        }
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Reached only through post. The reply is the DAO's update result as JSON.
     */
    fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao:
                                      ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper):
            Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        // parseBody fills the map with the request's form fields, and the entity JSON is read from
        // the "postData" field.
        val _bodyMap = HashMap<String, String>()
        _session.parseBody(_bodyMap)
        val __entity1: ClazzWorkSubmission = _gson.fromJson(_bodyMap["postData"],
                object : com.google.gson.reflect.TypeToken<ClazzWorkSubmission>() {}.type)
        // Any values the client sent for these two fields are dropped, so every stored entity
        // arrives with both set to 0.
        __entity1.clazzWorkSubmissionMCSN = 0L
        __entity1.clazzWorkSubmissionLCSN = 0L
        val _result = runBlocking { _dao.updateAsync(__entity1) }
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun findCompletedUnMarkedSubmissionsByClazzWorkUid(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper): Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking {
            _ktorHelperDao.findCompletedUnMarkedSubmissionsByClazzWorkUid(__clazzWorkUid, __clientId)
        }
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Handles only the three read endpoints; a write name sent by GET falls through to 404.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        // For a path such as "/x/findByUidAsync" the last part is "findByUidAsync". A trailing
        // slash leaves an empty last part, which matches no handler.
        val _pathParts = _session.uri.split("/")
        val _fnName = _pathParts[_pathParts.size - 1]
        // Init parameters are read by position, 0 to 4, so they must be in the same order as when
        // the route was registered.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkSubmissionDao>
        val _doorTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 gives the database and tag 2 the repository, both resolved for this call. The by
        // delegates resolve lazily, so _repo is never resolved on the GET path.
        val _db: RoomDatabase by _di.on(_call).Instance(_doorTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_doorTypeToken, tag = 2)
        // The DAO and both helper DAOs are taken from the database (_db), not from the repository.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance<Gson>()
        val _syncHelper: ClazzWorkSubmissionDao_SyncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkSubmissionDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkSubmissionDao_KtorHelper>).getDao(_db)
        when(_fnName) {
            "findByUidAsync" -> return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByClazzWorkUidAsync" -> return findByClazzWorkUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findCompletedUnMarkedSubmissionsByClazzWorkUid" -> return findCompletedUnMarkedSubmissionsByClazzWorkUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Inserts first, then passes the same entity to the repository's handleSyncEntitiesReceived,
     * and replies with the insert result as JSON.
     */
    fun insert(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao:
    ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper, _repo: RoomDatabase): Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        val _bodyMap = HashMap<String, String>()
        _session.parseBody(_bodyMap)
        val __entity1: ClazzWorkSubmission = _gson.fromJson(_bodyMap["postData"],
                object : com.google.gson.reflect.TypeToken<ClazzWorkSubmission>() {}.type)
        __entity1.clazzWorkSubmissionMCSN = 0L
        __entity1.clazzWorkSubmissionLCSN = 0L
        // The write happens before the repository is notified, so the sync handling sees an entity
        // that is already stored.
        val _result = _dao.insert(__entity1)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkSubmission::class,
                listOf(__entity1))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Works like insert, but runs the suspending insertAsync inside runBlocking before notifying
     * the repository.
     */
    fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao:
    ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper, _repo: RoomDatabase): Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        val _bodyMap = HashMap<String, String>()
        _session.parseBody(_bodyMap)
        val __entity1: ClazzWorkSubmission = _gson.fromJson(_bodyMap["postData"],
                object : com.google.gson.reflect.TypeToken<ClazzWorkSubmission>() {}.type)
        __entity1.clazzWorkSubmissionMCSN = 0L
        __entity1.clazzWorkSubmissionLCSN = 0L
        val _result = runBlocking { _dao.insertAsync(__entity1) }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkSubmission::class,
                listOf(__entity1))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Reads a JSON array from "postData" and sets the change sequence fields to 0 on each element
     * before the bulk insert.
     */
    fun insertList(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao:
    ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper, _repo: RoomDatabase): Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        val _bodyMap = HashMap<String, String>()
        _session.parseBody(_bodyMap)
        val __entityList1: List<ClazzWorkSubmission> = _gson.fromJson(_bodyMap["postData"],
                object : com.google.gson.reflect.TypeToken<List<ClazzWorkSubmission>>() {}.type)
        __entityList1.forEach {
            it.clazzWorkSubmissionMCSN = 0L
            it.clazzWorkSubmissionLCSN = 0L
        }
        // After the bulk insert the whole list goes to the repository in one call. The reply is
        // 204 with no body, because no result is returned.
        _dao.insertList(__entityList1)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkSubmission::class,
                __entityList1)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Works like insertList, but does not notify the repository, and it takes no repository
     * parameter.
     */
    fun updateList(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao:
            ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper):
            Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        val _bodyMap = HashMap<String, String>()
        _session.parseBody(_bodyMap)
        val __entityList1: List<ClazzWorkSubmission> = _gson.fromJson(_bodyMap["postData"],
                object : com.google.gson.reflect.TypeToken<List<ClazzWorkSubmission>>() {}.type)
        __entityList1.forEach {
            it.clazzWorkSubmissionMCSN = 0L
            it.clazzWorkSubmissionLCSN = 0L
        }
        _dao.updateList(__entityList1)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Updates a single entity without notifying the repository and replies 204 with no body.
     */
    fun update(_uriResource: RouterNanoHTTPD.UriResource, @Suppress("UNUSED_PARAMETER") _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzWorkSubmissionDao, _gson: Gson,
    @Suppress("UNUSED_PARAMETER") _syncHelper: ClazzWorkSubmissionDao_SyncHelper, @Suppress("UNUSED_PARAMETER") _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper): Response {
        @Suppress("NAME_SHADOWING")
        val _dao = _dao
        val _bodyMap = HashMap<String, String>()
        _session.parseBody(_bodyMap)
        val __entity1: ClazzWorkSubmission = _gson.fromJson(_bodyMap["postData"],
                object : com.google.gson.reflect.TypeToken<ClazzWorkSubmission>() {}.type)
        __entity1.clazzWorkSubmissionMCSN = 0L
        __entity1.clazzWorkSubmissionLCSN = 0L
        _dao.update(__entity1)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Dispatches the six write handlers. It resolves the same objects as get, in the same order
     * and with the same init parameter positions.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        val _pathParts = _session.uri.split("/")
        val _fnName = _pathParts[_pathParts.size - 1]
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkSubmissionDao>
        val _doorTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_doorTypeToken, tag = 1)
        // The repository is resolved only when an insert handler reads it. That handler casts it
        // to DoorDatabaseRepository, and the cast throws if the bound instance is of another type.
        val _repo: RoomDatabase by _di.on(_call).Instance(_doorTypeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance<Gson>()
        val _syncHelper: ClazzWorkSubmissionDao_SyncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkSubmissionDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao: ClazzWorkSubmissionDao_KtorHelper = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkSubmissionDao_KtorHelper>).getDao(_db)
        // Only insertAsync, insert and insertList receive _repo; the update handlers never touch
        // it.
        when(_fnName) {
            "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
        }
        // An unknown handler name, or an empty one, gives 404 with an empty plain-text body.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
