/*
 * Serves ClazzWorkContentJoinDao operations over NanoHTTPD, picking the operation from the last
 * segment of the request path. get and post build the same context on every call: a Kodein DI
 * scoped to the call, the database (tag 1) and repository (tag 2), a DAO, Gson and the SyncHelper
 * and KtorHelper DAOs taken from the UriResource init parameters. Each then hands that context to
 * one handler method. Read handlers take ids from query parameters and the "x-nid" header and
 * return JSON. Write handlers decode a "postData" JSON body and zero clazzWorkContentJoinMCSN and
 * clazzWorkContentJoinLCSN; only the insert variants then pass the entities to the repository's
 * handleSyncEntitiesReceived.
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
import com.mineza.lib.db.entities.ClazzWorkContentJoin

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken as DiTypeToken

/**
 * Has no state of its own; every dependency is resolved per request in get or post and passed to
 * the handlers as arguments.
 */
class ClazzWorkContentJoinDao_UriResponder: AbstractDoorUriResponder(){

    /**
     * Reads through the KtorHelper DAO, passing the caller id from "x-nid". A null result becomes
     * 204 with an empty plain-text body; otherwise 200 with the entity as JSON. For example,
     * clazzWorkContentJoinUid=42 with header x-nid: 7 calls findByUidAsync(42L, 7).
     */
    fun findByUidAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        // A missing header gives 0, but a non-numeric value makes toInt throw
        // NumberFormatException, which escapes this method.
        val _accountPersonUid = _session.headers.get("x-nid")?.toInt() ?: 0
        // Only the first value of a repeated parameter is used, and an absent parameter becomes
        // uid 0L.
        val clazzWorkContentJoinUid = _session.parameters.get("clazzWorkContentJoinUid")?.get(0)?.toLong() ?: 0L
        // runBlocking holds the NanoHTTPD worker thread until the suspending query finishes.
        return runBlocking { _ktorHelperDao.findByUidAsync(clazzWorkContentJoinUid, _accountPersonUid)}?.let {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(it))
        } ?: NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * Served by GET even though it changes data. It calls the plain DAO, reads no "x-nid" header
     * and returns whatever deactivateJoin yields as JSON with status 200.
     */
    fun deactivateJoin(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        val clazzWorkContentJoinUid = _session.parameters.get("clazzWorkContentJoinUid")?.get(0)?.toLong() ?: 0L
        val _result = runBlocking { _dao.deactivateJoin(clazzWorkContentJoinUid)}
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }


    /**
     * Each of the three ids falls back to 0 when absent. The KtorHelper query gets the caller id
     * as its last argument, and its result is returned as JSON with status 200.
     */
    fun findAllContentByClazzWorkUidAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        val _accountPersonUid = _session.headers.get("x-nid")?.toInt() ?: 0
        val clazzWorkUid = _session.parameters.get("clazzWorkUid")?.get(0)?.toLong() ?: 0L
        val personUid = _session.parameters.get("personUid")?.get(0)?.toLong() ?: 0L
        val _result = runBlocking { _ktorHelperDao.findAllContentByClazzWorkUidAsync(clazzWorkUid, personUid, _accountPersonUid)}
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }


    /**
     * Not wrapped in runBlocking, so the KtorHelper call runs directly on the request thread.
     */
    fun findAllContentByClazzWorkUidDF(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        val _accountPersonUid = _session.headers.get("x-nid")?.toInt() ?: 0
        val clazzWorkUid = _session.parameters.get("clazzWorkUid")?.get(0)?.toLong() ?: 0L
        val personUid = _session.parameters.get("personUid")?.get(0)?.toLong() ?: 0L
        // offset and limit both default to 0 when absent. For example,
        // clazzWorkUid=5&personUid=9&offset=20&limit=10 with x-nid: 3 calls
        // findAllContentByClazzWorkUidDF(5, 9, 20, 10, 3).
        val offset = _session.parameters.get("offset")?.get(0)?.toInt() ?: 0
        val limit = _session.parameters.get("limit")?.get(0)?.toInt() ?: 0
        val _result = _ktorHelperDao.findAllContentByClazzWorkUidDF(clazzWorkUid, personUid, offset, limit, _accountPersonUid)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }


    /**
     * Returns 204 with no body, so callers get no count or confirmation of which rows changed.
     */
    fun updateInActiveByClazzWorkQuestionUid(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        val uid = _session.parameters.get("uid")?.get(0)?.toLong() ?: 0L
        // String.toBoolean yields true only for "true" in any letter case, so "1", "yes" or an
        // absent parameter all pass false.
        val active = _session.parameters.get("active")?.get(0)?.toBoolean() ?: false
        runBlocking { _dao.updateInActiveByClazzWorkQuestionUid(uid, active)}
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * The only handler that writes through the blocking insert. Its return value is sent back as
     * JSON with status 200, after the repository has been told about the entity.
     */
    fun insert(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper,
        _repo: RoomDatabase
    ) :NanoHTTPD.Response{
        val _postBodyEntity = mutableMapOf<String, String>()
        // parseBody fills the map; NanoHTTPD stores a body that is not form-encoded under the
        // "postData" key, which the next line reads.
        _session.parseBody(_postBodyEntity)
        // When the map has no "postData" entry, Gson returns null for the null string, and the
        // assignment on the next line then throws.
        val _postData = _gson.fromJson<ClazzWorkContentJoin>(_postBodyEntity.get("postData"), object: TypeToken<ClazzWorkContentJoin>(){}.type)
        // Both fields are forced to 0 whatever the client sent, so the inserted row and the entity
        // passed to the repository carry zeros here.
        _postData.clazzWorkContentJoinMCSN = 0
        _postData.clazzWorkContentJoinLCSN = 0
        // The same entity, with its fields zeroed, is then passed to handleSyncEntitiesReceived.
        // The cast throws ClassCastException if the tag-2 instance is not a
        // DoorDatabaseRepository.
        val _result = _dao.insert(_postData)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkContentJoin::class, listOf(_postData))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }


    /**
     * Same steps as insert, but the DAO call is suspending and wrapped in runBlocking. The
     * repository is notified only after it returns.
     */
    fun insertAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper,
        _repo: RoomDatabase
    ) :NanoHTTPD.Response{
        val _postBodyEntity = mutableMapOf<String, String>()
        _session.parseBody(_postBodyEntity)
        val _postData = _gson.fromJson<ClazzWorkContentJoin>(_postBodyEntity.get("postData"), object: TypeToken<ClazzWorkContentJoin>(){}.type)
        _postData.clazzWorkContentJoinMCSN = 0
        _postData.clazzWorkContentJoinLCSN = 0
        val _result = runBlocking { _dao.insertAsync(_postData)}
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkContentJoin::class, listOf(_postData))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }


    /**
     * Zeroes both fields on every element. It then inserts the whole list, notifies the repository
     * with it and answers 204; the DAO's return value is dropped. An empty JSON array passes an
     * empty list through both calls.
     */
    fun insertList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper,
        _repo: RoomDatabase
    ) :NanoHTTPD.Response{
        val _postBodyEntity = mutableMapOf<String, String>()
        _session.parseBody(_postBodyEntity)
        val _postData = _gson.fromJson<List<ClazzWorkContentJoin>>(_postBodyEntity.get("postData"), object: TypeToken<List<ClazzWorkContentJoin>>(){}.type)
        _postData.forEach {
            it.clazzWorkContentJoinMCSN = 0
            it.clazzWorkContentJoinLCSN = 0
        }
        _dao.insertList(_postData)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkContentJoin::class, _postData)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * Unlike the insert handlers it takes no repository, so updated rows are not passed to
     * handleSyncEntitiesReceived.
     */
    fun updateList(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        val _postBodyEntity = mutableMapOf<String, String>()
        _session.parseBody(_postBodyEntity)
        val _postData = _gson.fromJson<List<ClazzWorkContentJoin>>(_postBodyEntity.get("postData"), object: TypeToken<List<ClazzWorkContentJoin>>(){}.type)
        _postData.forEach {
            it.clazzWorkContentJoinMCSN = 0
            it.clazzWorkContentJoinLCSN = 0
        }
        _dao.updateList(_postData)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * Single-entity counterpart of updateList: it zeroes both fields, updates and answers 204
     * without notifying the repository.
     */
    fun update(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        val _postBodyEntity = mutableMapOf<String, String>()
        _session.parseBody(_postBodyEntity)
        val _postData = _gson.fromJson<ClazzWorkContentJoin>(_postBodyEntity.get("postData"), object: TypeToken<ClazzWorkContentJoin>(){}.type)
        _postData.clazzWorkContentJoinMCSN = 0
        _postData.clazzWorkContentJoinLCSN = 0
        _dao.update(_postData)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * The list form of insertAsync: the suspending insert runs under runBlocking before the
     * repository is given the same list, and the reply is 204.
     */
    fun insertListAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper,
        _repo: RoomDatabase
    ) :NanoHTTPD.Response{
        val _postBodyEntity = mutableMapOf<String, String>()
        _session.parseBody(_postBodyEntity)
        val _postData = _gson.fromJson<List<ClazzWorkContentJoin>>(_postBodyEntity.get("postData"), object: TypeToken<List<ClazzWorkContentJoin>>(){}.type)
        _postData.forEach {
            it.clazzWorkContentJoinMCSN = 0
            it.clazzWorkContentJoinLCSN = 0
        }
        runBlocking { _dao.insertListAsync(_postData)}
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ClazzWorkContentJoin::class, _postData)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * Like updateList but the suspending DAO call runs under runBlocking. The repository is not
     * notified and the reply is 204.
     */
    fun updateListAsync(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: ClazzWorkContentJoinDao,
        _gson: Gson,
        _syncHelper: ClazzWorkContentJoinDao_SyncHelper,
        _ktorHelperDao: ClazzWorkContentJoinDao_KtorHelper
    ) :NanoHTTPD.Response{
        val _postBodyEntity = mutableMapOf<String, String>()
        _session.parseBody(_postBodyEntity)
        val _postData = _gson.fromJson<List<ClazzWorkContentJoin>>(_postBodyEntity.get("postData"), object: TypeToken<List<ClazzWorkContentJoin>>(){}.type)
        _postData.forEach {
            it.clazzWorkContentJoinMCSN = 0
            it.clazzWorkContentJoinLCSN = 0
        }
        runBlocking { _dao.updateListAsync(_postData)}
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    /**
     * GET entry point for the read operations plus deactivateJoin and
     * updateInActiveByClazzWorkQuestionUid. The init parameters are positional: 0 is DI, 1 the DAO
     * provider, 2 the database type token, 3 the SyncHelper provider and 4 the KtorHelper
     * provider, so registering the route with another order breaks these casts.
     */
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response? {
        // For example, a uri ending in "/ClazzWorkContentJoinDao/findByUidAsync" gives
        // "findByUidAsync". A trailing slash gives "", which matches nothing and ends in 404.
        val _fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkContentJoinDao>
        val _typeToken = _uriResource.initParameter(2, DiTypeToken::class.java) as DiTypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // The database and repository share one type token and differ only by tag, 1 or 2. Both
        // are bound to this request through on(_call), and the property delegates fetch each only
        // when first read.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkContentJoinDao_SyncHelper>).
                getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkContentJoinDao_KtorHelper>).
                getDao(_db)
        // Names match exactly and are case-sensitive. A write operation name sent by GET is not
        // listed here and falls through to 404.
        when(_fnName) {
            "findAllContentByClazzWorkUidAsync" -> {
                return findAllContentByClazzWorkUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

            "deactivateJoin" -> {
                return deactivateJoin(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

            "findByUidAsync" -> {
                return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

            "findAllContentByClazzWorkUidDF" -> {
                return findAllContentByClazzWorkUidDF(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

            "updateInActiveByClazzWorkQuestionUid" -> {
                return updateInActiveByClazzWorkQuestionUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

        }

        // Any name that no branch handled ends up here.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * POST entry point for the write operations. It builds the same context as get, then passes
     * the repository only to the four insert handlers.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response? {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkContentJoinDao>
        val _typeToken = _uriResource.initParameter(2, DiTypeToken::class.java) as DiTypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkContentJoinDao_SyncHelper>).
                getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzWorkContentJoinDao_KtorHelper>).
                getDao(_db)
        when(_fnName) {
            "insert" -> {
                return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            }

            "update" -> {
                return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

            "updateList" -> {
                return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

            "insertAsync" -> {
                return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            }

            "updateListAsync" -> {
                return updateListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            }

            "insertList" -> {
                return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            }

            "insertListAsync" -> {
                return insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            }

        }

        // Read operation names sent by POST are not listed above and get 404, like unknown names.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
