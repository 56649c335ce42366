/*
 * Serves HTTP GET and POST requests for ClazzWorkQuestion data. It takes the last path segment of
 * the request URI as a function name and dispatches to the handler of the same name. Both get and
 * post read the DI container, a DAO provider, a type token and two helper-DAO providers from the
 * route's init parameters at indexes 0 to 4, then resolve the database for the current call. Read
 * handlers take query parameters and the "x-nid" header and reply with Gson JSON or an empty body.
 * Write handlers decode the "postData" body into entities, zero both CSN fields and write them
 * through the DAO; the insert handlers then pass the written entities to the repository.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.ClazzWorkQuestion

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Holds no fields of its own. Every object a handler needs is built again inside get or post for
 * each request and passed in as arguments, so the handlers share no state between requests.
 */
class ClazzWorkQuestionDao_UriResponder: AbstractDoorUriResponder() {
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // For a URI ending in /findByUidAsync this yields "findByUidAsync". A URI with no '/'
        // yields the whole URI. Any name not listed in the when below gets a 404 with an empty
        // plain-text body.
        val _fnName = _session.uri.substringAfterLast('/')

        // The indexes 0 to 4 must match the order in which the route was registered with these
        // objects. Both get and post read the same indexes for the same types.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        // Both bindings use Kodein property delegates, so each lookup runs only when the property
        // is first read. In this method that happens through _dao and the helper DAOs.
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

        // The DAO and both helpers are built from _db (tag 1), not from the repository. Every read
        // and write below therefore goes straight to that database.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionDao_KtorHelper>).getDao(_db)
        // Each branch passes the same five objects. A handler uses only the ones it needs: the
        // ktor helper for most reads and _dao for updateActiveByClazzWorkQuestionUid.
        return when (_fnName) {
            "findByUid" -> findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)
            "findByUidAsync" -> findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)
            "updateActiveByClazzWorkQuestionUid" -> updateActiveByClazzWorkQuestionUid(_uriResource,
                    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllActiveQuestionsWithOptionsInClazzWorkAsList" ->
                findAllActiveQuestionsWithOptionsInClazzWorkAsList(_uriResource, _urlParams, _session,
                _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllQuestionsAndOptionsWithResponse" -> findAllQuestionsAndOptionsWithResponse(
                    _uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Looks up one question through the ktor helper DAO, using the "uid" query parameter and the
     * caller's node id.
     */
    fun findByUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper): NanoHTTPD.Response {

        // A missing "uid" becomes 0L. A non-numeric value makes toLong throw
        // NumberFormatException, which leaves the handler without a response from this code.
        val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        // The "x-nid" header is parsed as an Int and defaults to 0 when absent. It is passed
        // through unchanged as the helper's second argument.
        val clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val _result = _ktorHelperDao.findByUid(uid,
                clientId)
        // A null result gets 204 with an empty plain body instead of a JSON "null". Callers must
        // treat 204 as "no row".
        if(_result != null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Same parameters and 200/204 rule as findByUid, but it calls the helper's suspending variant.
     */
    fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper): NanoHTTPD.Response {

        val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        val clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // runBlocking holds this NanoHTTPD worker thread until the suspending query finishes,
        // which lets the handler return a plain Response.
        val _result = runBlocking{ _ktorHelperDao.findByUidAsync(uid,
                clientId)}
        if(_result != null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    fun updateActiveByClazzWorkQuestionUid(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession,
            _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper
            ): NanoHTTPD.Response {

        // A missing or zero uid still reaches the DAO. The update is issued for uid 0 rather than
        // being rejected here.
        val clazzWorkQuestionUid = _session.parameters["clazzWorkQuestionUid"]?.get(0)?.toLong() ?: 0L
        // String.toBoolean gives true only for "true" in any letter case. For example, "1" or
        // "yes" become false, as does a missing parameter.
        val active = _session.parameters["active"]?.get(0)?.toBoolean() ?: false

        // This is the only GET handler that calls _dao directly instead of the ktor helper. It
        // always answers 204 with no body once the update returns.
        runBlocking { _dao.updateActiveByClazzWorkQuestionUid(clazzWorkQuestionUid, active) }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
    }

    fun findAllActiveQuestionsWithOptionsInClazzWorkAsList(_uriResource: RouterNanoHTTPD.UriResource,
                                    _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession,
                                    _dao: ClazzWorkQuestionDao,
                                    _gson: Gson,
                                    _syncHelper: ClazzWorkQuestionDao_SyncHelper,
                                    _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper
    ): NanoHTTPD.Response {
        // Both parameters default to 0 when absent, just like the single-row lookups.
        val clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking{_ktorHelperDao.findAllActiveQuestionsWithOptionsInClazzWorkAsList(
                clazzWorkUid, clientId)}
        // Always 200 with JSON. Unlike the single-row lookups there is no null check, so the
        // serialized helper result is returned as it is.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun findAllQuestionsAndOptionsWithResponse(_uriResource: RouterNanoHTTPD.UriResource,
                                               _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession,
                                               _dao: ClazzWorkQuestionDao,
                                               _gson: Gson,
                                               _syncHelper: ClazzWorkQuestionDao_SyncHelper,
                                               _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper
    ): NanoHTTPD.Response {
        val clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val clazzWorkUid = _session.parameters["clazzWorkUid"]?.get(0)?.toLong() ?: 0L
        // personUid is a third filter alongside clazzWorkUid. Its missing value also falls back to
        // 0L.
        val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking{_ktorHelperDao.findAllQuestionsAndOptionsWithResponse(
                clazzWorkUid, personUid, clientId)}
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Mirrors get: the same init parameters are read, then the name picks the handler. Only the
     * four insert handlers also receive _repo.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')

        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkQuestionDao_KtorHelper>).getDao(_db)
        return when (_fnName) {
            "insert" -> insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertAsync" ->  insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "updateList" -> updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "update" -> update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateListAsync" -> updateListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertList" -> insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertListAsync" ->  insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Inserts one entity from the JSON body and returns the DAO's insert result as JSON with
     * status 200.
     */
    fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao, _gson: Gson,
        _syncHelper: ClazzWorkQuestionDao_SyncHelper,
        _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper,
        _repo: RoomDatabase): NanoHTTPD.Response  {
        val _bodyParam = mutableMapOf<String, String>()
         // NanoHTTPD's parseBody puts the raw body of a non-form POST into the map under
         // "postData". The next line reads that key.
         _session.parseBody(_bodyParam)
        // If "postData" is absent, Gson returns null. The field assignment on the next line then
        // throws a NullPointerException.
        val entity = _gson.fromJson<ClazzWorkQuestion>(_bodyParam["postData"], object: com.google.gson.reflect.TypeToken<ClazzWorkQuestion>(){}.type)
        // Both CSN fields are forced to 0 before the write, so whatever values the client sent for
        // them are never stored.
        entity.clazzWorkQuestionMCSN = 0
        entity.clazzWorkQuestionLCSN = 0
        // The insert runs before the repository call on the following line. The repository is told
        // about the entity only if the insert returned without throwing, and it is passed the same
        // object, with both CSNs already zeroed.
        val _result = _dao.insert(entity )
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestion::class, listOf(entity))
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Same flow as insert: decode, zero the CSNs, write, notify the repository, reply 200 with
     * JSON. The write goes through the suspending insertAsync.
     */
    fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response  {
        val _bodyParam = mutableMapOf<String, String>()
        _session.parseBody(_bodyParam)
        val entity = _gson.fromJson<ClazzWorkQuestion>(_bodyParam["postData"], object: com.google.gson.reflect.TypeToken<ClazzWorkQuestion>(){}.type)
        entity.clazzWorkQuestionMCSN = 0
        entity.clazzWorkQuestionLCSN = 0
        // runBlocking waits for insertAsync before the repository is notified, which keeps the
        // same write-then-notify order as insert.
        val _result = runBlocking {
            _dao.insertAsync(entity)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestion::class, listOf(entity))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * Inserts a JSON array of entities. Unlike the single insert, it replies 204 with no body, so
     * the DAO's return value is not sent back.
     */
    fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response  {
        val _bodyParam = mutableMapOf<String, String>()
         _session.parseBody(_bodyParam)
        // The !! makes a missing body throw a NullPointerException here instead of inside the
        // loop. An empty JSON array passes and reaches the DAO as an empty list.
        val entityList = _gson.fromJson<List<ClazzWorkQuestion>>(_bodyParam["postData"], object: com.google.gson.reflect.TypeToken<List<ClazzWorkQuestion>>(){}.type)!!
        // Every element gets both CSNs zeroed before any row is written.
        entityList.forEach{
            it.clazzWorkQuestionMCSN = 0
            it.clazzWorkQuestionLCSN = 0

        } 
         // The whole list goes to the DAO in one call. Only afterwards is that same list handed to
         // the repository's handleSyncEntitiesReceived.
         _dao.insertList(entityList )
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestion::class, entityList)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Same as insertList but awaits the suspending insertListAsync. It replies 204 with an empty
     * body.
     */
    fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response  {
        val _bodyParam = mutableMapOf<String, String>()
        _session.parseBody(_bodyParam)
        val entityList = _gson.fromJson<List<ClazzWorkQuestion>>(_bodyParam["postData"], object: com.google.gson.reflect.TypeToken<List<ClazzWorkQuestion>>(){}.type)!!
        entityList.forEach{
            it.clazzWorkQuestionMCSN = 0
            it.clazzWorkQuestionLCSN = 0

        } 
         // The repository notification below runs only after this blocking wait returns.
         runBlocking {
            _dao.insertListAsync(entityList)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkQuestion::class, entityList)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Updates one entity from the body and replies 204. Unlike the insert handlers, it does not
     * call the repository's handleSyncEntitiesReceived.
     */
    fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper): NanoHTTPD.Response  {
        val _bodyParam = mutableMapOf<String, String>()
         _session.parseBody(_bodyParam)
        // As in insert, a missing "postData" makes Gson return null, and the next line throws.
        val entity = _gson.fromJson<ClazzWorkQuestion>(_bodyParam["postData"], object: com.google.gson.reflect.TypeToken<ClazzWorkQuestion>(){}.type)
        entity.clazzWorkQuestionMCSN = 0
        entity.clazzWorkQuestionLCSN = 0

         // The update is written with both CSNs already zeroed, so the stored row gets 0 in those
         // fields.
         _dao.update(entity )
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Updates a list of entities and replies 204. It does not notify the repository.
     */
    fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper): NanoHTTPD.Response  {
        val _bodyParam = mutableMapOf<String, String>()
         _session.parseBody(_bodyParam)
        // An empty array is accepted and reaches updateList as an empty list. A missing body
        // throws at the !!.
        val entityList = _gson.fromJson<List<ClazzWorkQuestion>>(_bodyParam["postData"], object: com.google.gson.reflect.TypeToken<List<ClazzWorkQuestion>>(){}.type)!!
        entityList.forEach{
            it.clazzWorkQuestionMCSN = 0
            it.clazzWorkQuestionLCSN = 0

        }
         // A single DAO call writes every element of the list.
         _dao.updateList(entityList )
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Same as updateList but awaits the suspending updateListAsync. The response is 204 with no
     * body.
     */
    fun updateListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ClazzWorkQuestionDao,
            _gson: Gson,
            _syncHelper: ClazzWorkQuestionDao_SyncHelper,
            _ktorHelperDao: ClazzWorkQuestionDao_KtorHelper): NanoHTTPD.Response  {
        val _bodyParam = mutableMapOf<String, String>()
         _session.parseBody(_bodyParam)
        val entityList = _gson.fromJson<List<ClazzWorkQuestion>>(_bodyParam["postData"], object: com.google.gson.reflect.TypeToken<List<ClazzWorkQuestion>>(){}.type)!!
        entityList.forEach{
            it.clazzWorkQuestionMCSN = 0
            it.clazzWorkQuestionLCSN = 0

        }
         // Blocks the worker thread until the update finishes, so the 204 is sent only after the
         // write has returned.
         runBlocking {
            _dao.updateListAsync(entityList)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
