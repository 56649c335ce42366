/*
 * Exposes the Language DAO over HTTP for a NanoHTTPD router. get() and post() take the last URI
 * segment as a handler name, build LanguageDao, Gson and two helper DAOs from the route's init
 * parameters and the DI container, and call the matching handler. Most read handlers take query
 * parameters plus a client id from the x-nid header, query the helper DAO, and reply 200 with
 * JSON, or 204 with an empty body when a single lookup finds nothing. Write handlers decode a JSON
 * body, zero both change sequence numbers and write through LanguageDao; inserts and replaceList
 * then pass the entities to the repository's handleSyncEntitiesReceived.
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
import com.mineza.lib.db.entities.Language

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

/**
 * UriResponder for LanguageDao
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LanguageDao_UriResponder : AbstractDoorUriResponder() {

    /**
     * Handles POST insertListAsync: expects a JSON array of Language in the body, writes it
     * through the suspending DAO insert, tells the repository about the rows and answers 204 with
     * an empty body. _repo must be a DoorDatabaseRepository, or the cast after the write throws
     * ClassCastException.
     */
    fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper,
                _repo: RoomDatabase): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        // For a non-form body, parseBody reads the request body and stores its raw text under the
        // "postData" key. It must run before bodyMap is read.
        _session.parseBody(bodyMap)
        // The TypeToken keeps the List<Language> element type past erasure, so Gson builds
        // Language objects rather than maps; for example, [{...},{...}] yields a two-element list.
        // Malformed JSON makes Gson throw JsonSyntaxException before anything is written.
        var _entitiesIn: List<Language> = _gson.fromJson(bodyMap["postData"], object : TypeToken<List<Language>>() {}.type)
        // Both change sequence numbers are forced to 0 on every entity, so whatever values the
        // sender put in the JSON never reach the DAO.
        _entitiesIn.forEach{it.langMasterChangeSeqNum = 0L
        it.langLocalChangeSeqNum = 0L}
        // The DAO method is suspending, so runBlocking holds this request thread until the insert
        // finishes. handleSyncEntitiesReceived runs only after it returns, so a failing insert
        // throws before the repository is told about any entity.
        runBlocking {
            _dao.insertListAsync(_entitiesIn)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Language::class, _entitiesIn)
        val _responseJson = ""
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,_responseJson)
    }

    /**
     * Handles GET findLanguagesAsSource by passing four query parameters and the client id to the
     * helper DAO's query of the same name. The list is always returned as 200 JSON; an empty
     * result gives [].
     */
    fun findLanguagesAsSource(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        // The client id comes from the x-nid request header and defaults to 0 when absent; a
        // non-numeric value makes toInt throw NumberFormatException. The header name is looked up
        // in lower case, as NanoHTTPD stores header names.
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        // Only the first value of each query parameter is used: ?sortOrder=2&sortOrder=5 gives 2.
        // Missing numeric parameters default to 0 and a missing searchText to an empty string. A
        // value like "abc" for a numeric parameter throws NumberFormatException.
        val sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
    val searchText = _session.parameters["searchText"]?.get(0) ?: ""
    val offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
    val limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
        // Arguments go to the helper in the order sortOrder, searchText, offset, limit, client id.
        // offset and limit are both Int, so swapping them would still compile.
        var _result: List<Language> = _ktorHelperDao.findLanguagesAsSource(sortOrder,searchText,offset,limit,_requestClientId)
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    /**
     * Handles GET findLanguagesList: it reads no query parameters, only the client id, and sends
     * the helper's list as a 200 JSON array.
     */
    fun findLanguagesList(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        var _result: List<Language> = _ktorHelperDao.findLanguagesList(_requestClientId)
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    /**
     * Handles GET findByName using the first name parameter, or an empty string when it is
     * missing. A found Language is sent as 200 JSON; no match gives 204 with an empty plain-text
     * body, so callers must check the status rather than parse the body.
     */
    fun findByName(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        val name = _session.parameters["name"]?.get(0) ?: ""
        var _result: Language? = _ktorHelperDao.findByName(name,_requestClientId)
        if(_result != null) {
            val _responseJson = _gson.toJson(_result)
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }

    /**
     * Same shape as findByName, keyed on the first langCode parameter and calling the helper's
     * findByTwoCode.
     */
    fun findByTwoCode(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        val langCode = _session.parameters["langCode"]?.get(0) ?: ""
        var _result: Language? = _ktorHelperDao.findByTwoCode(langCode,_requestClientId)
        if(_result != null) {
            val _responseJson = _gson.toJson(_result)
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }

    /**
     * Behaves like findByTwoCode, but the helper call is suspending and runBlocking waits for it
     * on the request thread. The 200/204 split is identical.
     */
    fun findByTwoCodeAsync(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        val langCode = _session.parameters["langCode"]?.get(0) ?: ""
        var _result: Language? = runBlocking {
            _ktorHelperDao.findByTwoCodeAsync(langCode,_requestClientId)
        }
        if(_result != null) {
            val _responseJson = _gson.toJson(_result)
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }

    /**
     * Same as findByTwoCode but calls the helper's findByThreeCode. Both read the parameter named
     * langCode, so only the route name decides which lookup runs.
     */
    fun findByThreeCode(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        val langCode = _session.parameters["langCode"]?.get(0) ?: ""
        var _result: Language? = _ktorHelperDao.findByThreeCode(langCode,_requestClientId)
        if(_result != null) {
            val _responseJson = _gson.toJson(_result)
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }

    /**
     * Handles GET totalLanguageCount. Unlike most reads, it calls LanguageDao directly and never
     * reads the x-nid header. Gson writes the Int as a bare JSON number: a count of 42 gives the
     * body 42.
     */
    fun totalLanguageCount(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _result: Int = _dao.totalLanguageCount()
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    /**
     * Handles POST update: it decodes a single Language, zeroes its two sequence numbers, updates
     * it through the DAO and answers 204. insert, insertAsync, insertList, insertListAsync and
     * replaceList pass their entities to handleSyncEntitiesReceived; update, updateAsync and
     * updateList do not.
     */
    fun update(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        _session.parseBody(bodyMap)
        // TypeToken<Language> decodes one JSON object, not an array; sending an array makes Gson
        // throw.
        var _entityIn: Language = _gson.fromJson(bodyMap["postData"], object : TypeToken<Language>() {}.type)
        _entityIn.langMasterChangeSeqNum = 0L
        _entityIn.langLocalChangeSeqNum = 0L
        // Nothing from the update is read back. If it throws, no response is built here.
        _dao.update(_entityIn)
        val _responseJson = ""
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,_responseJson)
    }

    /**
     * Handles GET findByUid: the first primaryLanguageUid parameter is parsed as a Long (0 when
     * missing) and looked up through the helper with the client id. A match gives 200 JSON; no
     * match gives 204 with an empty body.
     */
    fun findByUid(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        // toLong accepts the full Long range, so ?primaryLanguageUid=9000000000 works where toInt
        // would throw.
        val primaryLanguageUid = _session.parameters["primaryLanguageUid"]?.get(0)?.toLong() ?: 0L
        var _result: Language? = _ktorHelperDao.findByUid(primaryLanguageUid,_requestClientId)
        if(_result != null) {
            val _responseJson = _gson.toJson(_result)
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }

    /**
     * Suspending twin of findByUid: runBlocking waits for the helper before the same 200/204
     * choice.
     */
    fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        val primaryLanguageUid = _session.parameters["primaryLanguageUid"]?.get(0)?.toLong() ?: 0L
        var _result: Language? = runBlocking {
            _ktorHelperDao.findByUidAsync(primaryLanguageUid,_requestClientId)
        }
        if(_result != null) {
            val _responseJson = _gson.toJson(_result)
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,"")
        }
    }

    /**
     * Handles POST updateAsync with the same decoding and zeroing as update. The suspending DAO
     * call returns an Int, which is sent back as 200 JSON, so the caller gets a number (for
     * example 1) rather than an empty 204.
     */
    fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        _session.parseBody(bodyMap)
        var _entityIn: Language = _gson.fromJson(bodyMap["postData"], object : TypeToken<Language>() {}.type)
        _entityIn.langMasterChangeSeqNum = 0L
        _entityIn.langLocalChangeSeqNum = 0L
        val _result: Int = runBlocking {
            _dao.updateAsync(_entityIn)
        }
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    /**
     * Handles GET findAllLanguageLive: the helper returns a plain List for the client id, which is
     * serialised once. The response is a single snapshot.
     */
    fun findAllLanguageLive(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        var _requestClientId = _session.headers["x-nid"]?.toInt() ?: 0
        var _result: List<Language> = _ktorHelperDao.findAllLanguageLive(_requestClientId)
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    fun findByUidList(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        // Every uidList value is kept, not just the first: ?uidList=3&uidList=7 gives [3, 7]. No
        // parameter gives an empty list, which is passed on as is. Any non-numeric value throws
        // NumberFormatException.
        val uidList = _session.parameters["uidList"]?.map { it.toLong() } ?: listOf()
        // Calls LanguageDao directly without a client id. The returned List<Long> is sent as a
        // JSON array of numbers, for example [3,7].
        var _result: List<Long> = _dao.findByUidList(uidList)
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    /**
     * Handles toggleVisibilityLanguage. It runs a suspending DAO write but is dispatched from
     * get(), so it is reached with a GET request. It answers 204 with an empty body.
     */
    fun toggleVisibilityLanguage(
                _uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        // toBoolean is true only for "true" in any letter case. "1", "yes" and a missing parameter
        // all give false.
        val toggleVisibility = _session.parameters["toggleVisibility"]?.get(0)?.toBoolean() ?: false
        // All selectedItem values are parsed as Long: ?selectedItem=4&selectedItem=9 gives [4, 9].
        // A single non-numeric value throws NumberFormatException before the DAO is called.
        val selectedItem = _session.parameters["selectedItem"]?.map { it.toLong() } ?: listOf()
        runBlocking {
            _dao.toggleVisibilityLanguage(toggleVisibility,selectedItem)
        }
        val _responseJson = ""
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,_responseJson)
    }

    /**
     * Handles POST replaceList: it decodes a JSON array and zeroes the sequence numbers. It then
     * calls the non-suspending DAO replaceList directly on the request thread, hands the same list
     * to handleSyncEntitiesReceived and answers 204.
     */
    fun replaceList(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper,
                _repo: RoomDatabase): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        _session.parseBody(bodyMap)
        var _entitiesIn: List<Language> = _gson.fromJson(bodyMap["postData"], object : TypeToken<List<Language>>() {}.type)
        _entitiesIn.forEach{it.langMasterChangeSeqNum = 0L
        it.langLocalChangeSeqNum = 0L}
        _dao.replaceList(_entitiesIn)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Language::class, _entitiesIn)
        val _responseJson = ""
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,_responseJson)
    }

    /**
     * Handles POST insert: one Language goes in, and the Long returned by the DAO comes back as
     * 200 JSON (15 gives the body 15). The repository is told about the entity as a one-element
     * list, only after the DAO insert has returned.
     */
    fun insert(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper,
                _repo: RoomDatabase): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        _session.parseBody(bodyMap)
        var _entityIn: Language = _gson.fromJson(bodyMap["postData"], object : TypeToken<Language>() {}.type)
        _entityIn.langMasterChangeSeqNum = 0L
        _entityIn.langLocalChangeSeqNum = 0L
        val _result: Long = _dao.insert(_entityIn)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Language::class, listOf(_entityIn))
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    /**
     * Suspending twin of insert: runBlocking waits for insertAsync so its Long result is ready
     * before the repository notification and the response.
     */
    fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper,
                _repo: RoomDatabase): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        _session.parseBody(bodyMap)
        var _entityIn: Language = _gson.fromJson(bodyMap["postData"], object : TypeToken<Language>() {}.type)
        _entityIn.langMasterChangeSeqNum = 0L
        _entityIn.langLocalChangeSeqNum = 0L
        val _result: Long = runBlocking {
            _dao.insertAsync(_entityIn)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Language::class, listOf(_entityIn))
        val _responseJson = _gson.toJson(_result)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,DoorConstants.MIME_TYPE_JSON,_responseJson)
    }

    /**
     * Handles POST insertList with the same flow as insertListAsync, but the DAO call is not
     * suspending, so no runBlocking is used. An empty array [] still reaches the DAO and the
     * repository as an empty list.
     */
    fun insertList(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper,
                _repo: RoomDatabase): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        _session.parseBody(bodyMap)
        var _entitiesIn: List<Language> = _gson.fromJson(bodyMap["postData"], object : TypeToken<List<Language>>() {}.type)
        _entitiesIn.forEach{it.langMasterChangeSeqNum = 0L
        it.langLocalChangeSeqNum = 0L}
        _dao.insertList(_entitiesIn)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Language::class, _entitiesIn)
        val _responseJson = ""
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,_responseJson)
    }

    /**
     * Handles POST updateList: it decodes an array, zeroes each entity's sequence numbers, updates
     * them through the DAO and answers 204. It takes no _repo argument, which is why post() passes
     * none.
     */
    fun updateList(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession, _dao: LanguageDao,
                _gson: Gson, _syncHelper: LanguageDao_SyncHelper,
                _ktorHelperDao: LanguageDao_KtorHelper): NanoHTTPD.Response {
        val bodyMap = mutableMapOf<String, String>()
        _session.parseBody(bodyMap)
        var _entitiesIn: List<Language> = _gson.fromJson(bodyMap["postData"], object : TypeToken<List<Language>>() {}.type)
        _entitiesIn.forEach{it.langMasterChangeSeqNum = 0L
        it.langLocalChangeSeqNum = 0L}
        _dao.updateList(_entitiesIn)
        val _responseJson = ""
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,DoorConstants.MIME_TYPE_PLAIN,_responseJson)
    }

    /**
     * Routes GET requests. Each call rebuilds the DAO, Gson and helpers from the route's init
     * parameters and DI, then picks a handler by the last URI segment. Names not in the when fall
     * through to 404, and that includes every write handler except toggleVisibilityLanguage.
     */
    public override fun get(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The handler name is the text after the last slash: a path ending in
        // /LanguageDao/findByUid gives findByUid.
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters are read by position. The route must be registered with the DI container
        // at 0, the LanguageDao provider at 1, the database type token at 2, the sync-helper
        // provider at 3 and the helper-DAO provider at 4. A different order breaks these casts.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // _db and _repo come from the same type token, are bound to this call through on(_call),
        // and differ only by tag (1 and 2). Both are Kodein delegated properties, resolved when
        // first read. _db is read when getDao needs it; _repo is read only inside the write
        // handlers that take it.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // All three DAOs are built from _db. _repo is used only for the sync notification, never
        // for queries.
        val _dao = _daoProvider.getDao(_db)
        // Gson comes from the DI container without the call context, unlike the two databases.
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao_KtorHelper>).getDao(_db)
        // Dispatch is an exact, case-sensitive match on the segment. Each branch returns, so
        // reaching the end of the when means no read handler matched.
        when(_fnName) {
            "findLanguagesList" -> return findLanguagesList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findLanguagesAsSource" -> return findLanguagesAsSource(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findAllLanguageLive" -> return findAllLanguageLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "totalLanguageCount" -> return totalLanguageCount(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "toggleVisibilityLanguage" -> return toggleVisibilityLanguage(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByThreeCode" -> return findByThreeCode(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByName" -> return findByName(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByTwoCode" -> return findByTwoCode(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByUid" -> return findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByUidList" -> return findByUidList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByUidAsync" -> return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByTwoCodeAsync" -> return findByTwoCodeAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

        }
        // Unknown names get 404 with an empty plain-text body rather than an exception.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,DoorConstants.MIME_TYPE_PLAIN,"")
    }

    /**
     * Routes POST requests with the same set-up as get(). Only the eight write handlers are
     * reachable here, so a POST to a read name such as findByUid gets 404.
     */
    public override fun post(_uriResource: RouterNanoHTTPD.UriResource,
                _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao_KtorHelper>).getDao(_db)
        // Only insert, insertAsync, insertList, insertListAsync and replaceList take _repo as an
        // extra last argument. update, updateAsync and updateList are called without it, so _repo
        // is never read for them.
        when(_fnName) {
            "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)

            "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)

            "replaceList" -> return replaceList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)

            "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)

            "insertListAsync" -> return insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)

        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,DoorConstants.MIME_TYPE_PLAIN,"")
    }

}
