/*
 * Serves the functions of a Clazz data-access object over HTTP through a NanoHTTPD router,
 * choosing the function from the last segment of the request path. GET routes run queries and POST
 * routes run inserts and updates; both first build the same set of collaborators from the route's
 * init parameters and the dependency-injection container, then hand them to one handler per
 * function. Most queries go through the Ktor helper DAO together with a client id read from the
 * x-nid header, and their results are returned as Gson JSON. Writes read a JSON body from the
 * postData form field, zero both change sequence numbers, write through the DAO, and insert routes
 * then pass the entities to the repository's handleSyncEntitiesReceived.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.on
import org.kodein.di.instance
import org.kodein.type.TypeToken

/**
 * Holds no state of its own; every collaborator is rebuilt for each request inside get or post and
 * passed to the handlers as arguments.
 */
public class ClazzDao_UriResponder : AbstractDoorUriResponder() {
    /**
     * Handles GET routes: resolves the collaborators, then dispatches on the function name to a
     * query handler, or answers 404 with an empty plain-text body for any name it does not list.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession): Response {
        // The function name is whatever follows the last slash, so a request to a path ending in
        // /findByUid dispatches to findByUid; any earlier segments and the query string play no
        // part in the choice.
        val _fnName = _session.uri.substringAfterLast('/')
        // The route has to be registered with its init parameters in this order: DI container at
        // 0, DAO provider at 1, database type token at 2, sync helper provider at 3 and Ktor
        // helper provider at 4. The casts below fail if they do not match.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // The cast is unchecked because of erasure; a provider for some other DAO type would only
        // fail later, when the returned object is used as a ClazzDao.
        val _daoProvider: DoorDaoProvider<RoomDatabase, ClazzDao> =
                _uriResource.initParameter(1, DoorDaoProvider::class.java) as
                DoorDaoProvider<RoomDatabase, ClazzDao>
        val _typeToken: TypeToken<RoomDatabase> =
                _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        // Wraps this request as the context for DI lookups, so bindings scoped to a call resolve
        // per request.
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein's by delegation resolves the instance on first access. Tag 1 and tag 2 select two
        // separate RoomDatabase bindings for this call: the first supplies the DAOs, the second is
        // used as the repository.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        // Never read on the GET path, so this binding is not resolved for queries.
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // The sync helper and the Ktor helper DAO both come from providers applied to the same
        // database as the main DAO.
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
    ClazzDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
    ClazzDao_KtorHelper>).getDao(_db)
        // Every case passes the same collaborators. A new query needs its own case here, or
        // requests for it fall through to 404.
        when(_fnName) {
            "getClazzWithDisplayDetails" -> return getClazzWithDisplayDetails(_uriResource, _urlParams, _session, _dao,
    _gson, _syncHelper, _ktorHelperDao)
            "findClazzesWithEffectiveHolidayCalendarAndFilter" -> return findClazzesWithEffectiveHolidayCalendarAndFilter(_uriResource,
    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "personHasPermissionWithClazz" -> return personHasPermissionWithClazz(_uriResource, _urlParams, _session, _dao,
    _gson, _syncHelper, _ktorHelperDao)
            "updateSchoolOnClazzUid" -> return updateSchoolOnClazzUid(_uriResource, _urlParams, _session, _dao, _gson,
    _syncHelper, _ktorHelperDao)
            "findClazzesWithPermission" -> return findClazzesWithPermission(_uriResource, _urlParams, _session, _dao, _gson,
    _syncHelper, _ktorHelperDao)
            "findAll" -> return findAll(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllClazzesBySchool" -> return findAllClazzesBySchool(_uriResource, _urlParams, _session, _dao, _gson,
    _syncHelper, _ktorHelperDao)
            "getClazzWithSchool" -> return getClazzWithSchool(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao)
            "findAllLive" -> return findAllLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUid" -> return findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllClazzesBySchoolLive" -> return findAllClazzesBySchoolLive(_uriResource, _urlParams, _session, _dao, _gson,
    _syncHelper, _ktorHelperDao)
            "findByUidWithHolidayCalendarAsync" -> return findByUidWithHolidayCalendarAsync(_uriResource, _urlParams, _session,
    _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidLive" -> return findByUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao)
            "findByUidAsync" -> return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao)
            "getClassNamesFromListOfIds" -> return getClassNamesFromListOfIds(_uriResource, _urlParams, _session, _dao, _gson,
    _syncHelper, _ktorHelperDao)
            "findByClazzCode" -> return findByClazzCode(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao)
            "findByClazzName" -> return findByClazzName(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao)
            "updateClazzAttendanceAverageAsync" -> return updateClazzAttendanceAverageAsync(_uriResource, _urlParams, _session,
    _dao, _gson, _syncHelper, _ktorHelperDao)
            else -> return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Handles POST routes. The setup matches get, but only the insert handlers also receive the
     * repository, because only they report received entities to it.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession): Response {
        // Same path rule as get, so a name that is listed only in get answers 404 when sent as
        // POST, and the other way round.
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, ClazzDao> =
                _uriResource.initParameter(1, DoorDaoProvider::class.java) as
                DoorDaoProvider<RoomDatabase, ClazzDao>
        val _typeToken: TypeToken<RoomDatabase> =
                _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
    ClazzDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase,
    ClazzDao_KtorHelper>).getDao(_db)
        // Updates get no repository argument, so updated entities are not passed to
        // handleSyncEntitiesReceived on this path.
        when(_fnName) {
            "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao)
            "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao,
    _repo)
            "updateListAsync" -> return updateListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao)
            "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao,
    _repo)
            "insertListAsync" -> return insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
    _ktorHelperDao, _repo)
            else -> return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Looks up one Clazz by uid for the calling client and returns it as JSON with 200, or 204
     * with an empty body when nothing is found.
     */
    fun findByUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        // A missing x-nid header gives client id 0; a header that is not an integer throws
        // NumberFormatException from toInt.
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // Only the first uid value is used. A missing uid gives 0; a non-numeric value throws from
        // toLong.
        val __uid: Long = _session.parameters["uid"]?.get(0)?.toLong() ?: 0
        val _result: Clazz? = _ktorHelperDao.findByUid(__uid,__clientId)
        // 204 rather than 404 tells the client the route exists but there is no row, so a null
        // result can be told apart from an unknown function.
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK,
                        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }
        return newFixedLengthResponse(Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Same contract as findByUid, but calls the Ktor helper's findByUidLive; the helper returns a
     * plain Clazz here, so the response is a single JSON snapshot.
     */
    fun findByUidLive(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __uid: Long = _session.parameters["uid"]?.get(0)?.toLong() ?: 0
        val _result: Clazz? = _ktorHelperDao.findByUidLive(__uid,__clientId)
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK,
                        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }
        return newFixedLengthResponse(Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Finds a Clazz by its code for the calling client: 200 with JSON, or 204 when there is none.
     */
    fun findByClazzCode(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // A missing code parameter is passed on as an empty string, never as null, despite the
        // nullable type.
        val __code: String? = _session.parameters["code"]?.get(0) ?: ""
            // runBlocking holds the NanoHTTPD worker thread until the suspend query finishes,
            // because the handler has to return a Response synchronously.
            val _result: Clazz? = runBlocking {
                _ktorHelperDao.findByClazzCode(__code,__clientId)
            }
            if(_result != null) {
                return newFixedLengthResponse(Response.Status.OK,
                        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
            }
            return newFixedLengthResponse(Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Returns every Clazz visible to the calling client as a JSON array; an empty result is still
     * 200, with body [].
     */
    fun findAllLive(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // The Ktor helper returns a List here, so the response is the current contents.
        val _result: List<Clazz> = _ktorHelperDao.findAllLive(__clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
    }

    /**
     * Same shape as findAllLive: the whole list for the client id, 200 with JSON even when the
     * list is empty.
     */
    fun findAll(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val _result: List<Clazz> = _ktorHelperDao.findAll(__clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
    }

    /**
     * Suspend version of the uid lookup, run under runBlocking, with the same 200-or-204 outcome
     * as findByUid.
     */
    fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __uid: Long = _session.parameters["uid"]?.get(0)?.toLong() ?: 0
            val _result: Clazz? = runBlocking {
                _ktorHelperDao.findByUidAsync(__uid,__clientId)
            }
            if(_result != null) {
                return newFixedLengthResponse(Response.Status.OK,
                        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
            }
            return newFixedLengthResponse(Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Returns the Clazz with its holiday calendar and school for the uid, or 204 when there is no
     * match.
     */
    fun findByUidWithHolidayCalendarAsync(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __uid: Long = _session.parameters["uid"]?.get(0)?.toLong() ?: 0
            val _result: ClazzWithHolidayCalendarAndSchool? = runBlocking {
                _ktorHelperDao.findByUidWithHolidayCalendarAsync(__uid,__clientId)
            }
            if(_result != null) {
                return newFixedLengthResponse(Response.Status.OK,
                        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
            }
            return newFixedLengthResponse(Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Updates one Clazz from the posted JSON and returns the DAO's Int result, such as a count of
     * updated rows, as a JSON number.
     */
    fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val _bodyMap = mutableMapOf<String, String>()
        // parseBody has to run before postData can be read; it fills the map with the form fields
        // of the request body.
        _session.parseBody(_bodyMap)
        // If postData is absent, fromJson gets null and returns null, and the property assignments
        // below then throw a NullPointerException.
        val __entity: Clazz = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<Clazz>(){}.type)
        // Both change sequence numbers are set to 0 before the write, so the values the client
        // sent never reach the DAO.
        __entity.clazzMasterChangeSeqNum = 0
        __entity.clazzLocalChangeSeqNum = 0
            val _result: Int = runBlocking {
                _dao.updateAsync(__entity)
            }
            // For example, a result of 1 is sent as the body 1 with the JSON mime type.
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))

    }

    /**
     * Lists the classes of one school for the calling client; a missing schoolUid queries school
     * 0.
     */
    fun findAllClazzesBySchool(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __schoolUid: Long = _session.parameters["schoolUid"]?.get(0)?.toLong() ?: 0
            val _result: List<Clazz> = runBlocking {
                _ktorHelperDao.findAllClazzesBySchool(__schoolUid,__clientId)
            }
            return newFixedLengthResponse(Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))

    }

    /**
     * Paged list of a school's classes. Offset and limit default to 0 when absent, and the helper
     * receives them exactly as given.
     */
    fun findAllClazzesBySchoolLive(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __schoolUid: Long = _session.parameters["schoolUid"]?.get(0)?.toLong() ?: 0
        // Parsed with toInt, so a page value that is not an integer throws NumberFormatException.
        val __offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
        val __limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
        val _result: List<Clazz> = _ktorHelperDao.findAllClazzesBySchoolLive(__schoolUid,__offset,
    __limit,__clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
    }

    /**
     * Moves a class to another school. Neither id is checked here, and the response is always 204
     * once the DAO call returns.
     */
    fun updateSchoolOnClazzUid(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clazzUid: Long = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0
        val __schoolUid: Long = _session.parameters["schoolUid"]?.get(0)?.toLong() ?: 0
            // Runs on the main DAO, not on the Ktor helper, so no client id is read or passed.
            runBlocking {
                _dao.updateSchoolOnClazzUid(__clazzUid, __schoolUid)
            }
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Permission-filtered, searchable and paged list of classes with display details. Each scalar
     * parameter falls back to 0, or to an empty string for searchQuery, when absent.
     */
    fun findClazzesWithPermission(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __searchQuery: String? = _session.parameters["searchQuery"]?.get(0) ?: ""
        val __personUid: Long = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0
        // Takes every value of the repeated parameter, in order: a query with
        // excludeSelectedClazzList=4 and excludeSelectedClazzList=9 gives [4, 9]. If the parameter
        // is absent the list is empty.
        val __excludeSelectedClazzList: List<Long> = _session.parameters["excludeSelectedClazzList"]?.
    map { it.toLong() }  ?: listOf()
        val __excludeSchoolUid: Long = _session.parameters["excludeSchoolUid"]?.get(0)?.toLong() ?: 0
        val __sortOrder: Int = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
        val __filter: Int = _session.parameters["filter"]?.get(0)?.toInt() ?: 0
        val __currentTime: Long = _session.parameters["currentTime"]?.get(0)?.toLong() ?: 0
        val __permission: Long = _session.parameters["permission"]?.get(0)?.toLong() ?: 0
        val __selectedSchool: Long = _session.parameters["selectedSchool"]?.get(0)?.toLong() ?: 0
        val __offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
        val __limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
        // Arguments go to the helper in its declared order, with the client id last, matching the
        // other Ktor helper calls.
        val _result: List<ClazzWithListDisplayDetails> =
    _ktorHelperDao.findClazzesWithPermission(__searchQuery,__personUid,__excludeSelectedClazzList,
    __excludeSchoolUid,__sortOrder,__filter,__currentTime,__permission,__selectedSchool,__offset,
    __limit,__clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
    }

    /**
     * Maps a set of class ids to uid and label pairs using the main DAO; no client id is involved.
     */
    fun getClassNamesFromListOfIds(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        // ids is repeated once per id, so ids=3 with ids=7 gives [3, 7]; any non-numeric entry
        // throws from toLong before the query runs.
        val __ids: List<Long> = _session.parameters["ids"]?.map { it.toLong() }  ?: listOf()
            val _result: List<com.mineza.lib.db.entities.UidAndLabel> = runBlocking {
                _dao.getClassNamesFromListOfIds(__ids)
            }
            return newFixedLengthResponse(Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))

    }

    /**
     * Lists classes whose name matches the given name for the calling client; a missing name is
     * passed as an empty string.
     */
    fun findByClazzName(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __name: String? = _session.parameters["name"]?.get(0) ?: ""
        val _result: List<Clazz> = _ktorHelperDao.findByClazzName(__name,__clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
    }

    /**
     * Asks the DAO to update the attendance average of one class and answers 204 with no body.
     */
    fun updateClazzAttendanceAverageAsync(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clazzUid: Long = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0
            runBlocking {
                _dao.updateClazzAttendanceAverageAsync(__clazzUid)
            }
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Checks whether a person holds a permission on a class and returns the Boolean as JSON, so
     * the body is true or false.
     */
    fun personHasPermissionWithClazz(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __accountPersonUid: Long = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?:
    0
        val __clazzUid: Long = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0
        val __permission: Long = _session.parameters["permission"]?.get(0)?.toLong() ?: 0
            // Calls the main DAO, so no x-nid client id is read for this check.
            val _result: Boolean = runBlocking {
                _dao.personHasPermissionWithClazz(__accountPersonUid,__clazzUid,__permission)
            }
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))

    }

    /**
     * Loads one class with display details as of the currentTime passed in; 204 when none is
     * found. A missing currentTime is sent as 0.
     */
    fun getClazzWithDisplayDetails(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __clazzUid: Long = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0
        val __currentTime: Long = _session.parameters["currentTime"]?.get(0)?.toLong() ?: 0
        val _result: ClazzWithDisplayDetails? = _ktorHelperDao.getClazzWithDisplayDetails(__clazzUid,
    __currentTime,__clientId)
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK,
                        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }
        return newFixedLengthResponse(Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Returns the classes with their effective holiday calendar for filterUid as a JSON array,
     * which can be empty.
     */
    fun findClazzesWithEffectiveHolidayCalendarAndFilter(_uriResource:
            RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: IHTTPSession,
            _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
            _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __filterUid: Long = _session.parameters["filterUid"]?.get(0)?.toLong() ?: 0
        val _result: List<ClazzWithHolidayCalendarAndSchool> =
    _ktorHelperDao.findClazzesWithEffectiveHolidayCalendarAndFilter(__filterUid,__clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
    }

    /**
     * Returns the class together with its school, or 204 when there is no match for clazzUid.
     */
    fun getClazzWithSchool(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __clazzUid: Long = _session.parameters["clazzUid"]?.get(0)?.toLong() ?: 0
            val _result: ClazzWithSchool? = runBlocking {
                _ktorHelperDao.getClazzWithSchool(__clazzUid,__clientId)
            }
            if(_result != null) {
                return newFixedLengthResponse(Response.Status.OK,
                        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
            }
            return newFixedLengthResponse(Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Inserts one Clazz from the posted JSON and returns the DAO's Long result as JSON, then
     * reports the entity to the repository.
     */
    fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper, _repo: RoomDatabase): Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        // The body is decoded with an anonymous TypeToken subclass so Gson keeps the full generic
        // type; the list handlers below depend on this.
        val __entity: Clazz = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<Clazz>(){}.type)
        __entity.clazzMasterChangeSeqNum = 0
        __entity.clazzLocalChangeSeqNum = 0
        // The insert has to finish before the entity is passed to handleSyncEntitiesReceived. The
        // _repo cast throws ClassCastException if the tag-2 binding is not a
        // DoorDatabaseRepository.
        val _result: Long = _dao.insert(__entity)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Clazz::class, listOf(__entity))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
    }

    /**
     * Suspend counterpart of insert: the insert runs under runBlocking, then the entity goes to
     * the repository, and the Long result is returned as JSON.
     */
    fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper, _repo: RoomDatabase): Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entity: Clazz = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<Clazz>(){}.type)
        __entity.clazzMasterChangeSeqNum = 0
        __entity.clazzLocalChangeSeqNum = 0
            // The repository is notified only after runBlocking returns, so an exception thrown by
            // the insert skips the notification.
            val _result: Long = runBlocking {
                _dao.insertAsync(__entity)
            }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Clazz::class, listOf(__entity))
            return newFixedLengthResponse(Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))

    }

    /**
     * Inserts a posted JSON array of Clazz, passes the whole list to the repository, and answers
     * 204.
     */
    fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper, _repo: RoomDatabase): Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        // A body of [] gives an empty list, which still goes to insertList and to
        // handleSyncEntitiesReceived.
        val __entityList: List<Clazz> = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<List<Clazz>>(){}.type)
        // Each entity's sequence numbers are zeroed in place, so the same modified objects are
        // written and then reported.
        __entityList.forEach {
            it.clazzMasterChangeSeqNum = 0
            it.clazzLocalChangeSeqNum = 0
        }
        // Any row ids the DAO assigns are not returned to the client, only 204.
        _dao.insertList(__entityList)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Clazz::class, __entityList)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Updates a posted list of Clazz with zeroed sequence numbers and answers 204; the repository
     * is not notified.
     */
    fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entityList: List<Clazz> = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<List<Clazz>>(){}.type)
        __entityList.forEach {
            it.clazzMasterChangeSeqNum = 0
            it.clazzLocalChangeSeqNum = 0
        }
        // Blocking DAO call on the request thread; no runBlocking is needed.
        _dao.updateList(__entityList)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Updates one Clazz synchronously and answers 204. Unlike updateAsync, it returns no row
     * count.
     */
    fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: IHTTPSession, _dao: ClazzDao, _gson: Gson, _syncHelper: ClazzDao_SyncHelper,
        _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entity: Clazz = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<Clazz>(){}.type)
        __entity.clazzMasterChangeSeqNum = 0
        __entity.clazzLocalChangeSeqNum = 0
        // The DAO's result, if it has one, is not sent back.
        _dao.update(__entity)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Same steps as insertList, with the DAO's suspend insert run under runBlocking before the
     * repository is notified.
     */
    fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
            _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper,
            _repo: RoomDatabase): Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entityList: List<Clazz> = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<List<Clazz>>(){}.type)
        __entityList.forEach {
            it.clazzMasterChangeSeqNum = 0
            it.clazzLocalChangeSeqNum = 0
        }
            // The list is handed to the repository only after this block completes.
            runBlocking {
                _dao.insertListAsync(__entityList)
            }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Clazz::class, __entityList)
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Suspend counterpart of updateList: zeroes the sequence numbers, updates under runBlocking
     * and answers 204 without notifying the repository.
     */
    fun updateListAsync(_uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson,
        _syncHelper: ClazzDao_SyncHelper, _ktorHelperDao: ClazzDao_KtorHelper): Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entityList: List<Clazz> = _gson.fromJson(_bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<List<Clazz>>(){}.type)
        __entityList.forEach {
            it.clazzMasterChangeSeqNum = 0
            it.clazzLocalChangeSeqNum = 0
        }
            // Holds the worker thread until the whole list update has finished, so a 204 means the
            // DAO call returned.
            runBlocking {
                _dao.updateListAsync(__entityList)
            }
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")

    }
}
