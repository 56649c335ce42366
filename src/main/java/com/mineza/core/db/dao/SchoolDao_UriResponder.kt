/*
 * Serves SchoolDao calls over HTTP for a NanoHTTPD router. get and post take the last path segment
 * as a function name and resolve the database, repository, DAO and two helper DAOs through Kodein
 * and the route's init parameters. They then dispatch to one handler per name. Query handlers read
 * arguments from request parameters and the "x-nid" header, run the lookup (blocking on suspend
 * calls), and answer with Gson JSON or an empty 204. Write handlers decode School data from the
 * request body, zero both change sequence numbers and write through the DAO; inserts then pass the
 * entities to the repository's handleSyncEntitiesReceived.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.School

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * The class declares no fields. Every value a handler needs is resolved per request in get or post
 * and passed in as an argument, so nothing carries over from one request to the next.
 */
class SchoolDao_UriResponder : AbstractDoorUriResponder() {

    /**
     * Answers 200 with the School from the KtorHelper DAO as JSON, or 204 with an empty plain-text
     * body when that DAO returns null.
     */
    fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        // A missing header yields 0. A present but non-numeric value makes toInt throw
        // NumberFormatException, so the request fails instead of falling back to 0.
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // Only the first value of a repeated parameter is used, e.g. ?schoolUid=7&schoolUid=9
        // gives 7. An absent parameter gives 0L.
        val __schoolUid = _session.parameters["schoolUid"]?.get(0)?.toLong() ?: 0L
        // runBlocking holds the NanoHTTPD worker thread until the suspend lookup finishes, so the
        // handler can return a finished Response synchronously.
        val _result = runBlocking { _ktorHelperDao.findByUidAsync(__schoolUid, __clientId) }
        // A null result is never serialized; the client gets status 204 and an empty body rather
        // than a JSON null.
        if(_result != null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    } 

    /**
     * Same flow and same null-to-204 split as findByUidAsync, but keyed on the "uid" parameter.
     */
    fun findByUidWithHolidayCalendarAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking { _ktorHelperDao.findByUidWithHolidayCalendarAsync(__uid, __clientId) }
        if(_result != null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    } 

    fun findBySchoolCode(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        // A missing code parameter is passed on as "" rather than null, so the lookup always runs.
        val __code = _session.parameters["code"]?.get(0) ?: ""
        val _result = runBlocking { _ktorHelperDao.findBySchoolCode(__code, __clientId) }
        if(_result != null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    } 

    /**
     * Reads no "x-nid" header and calls the plain DAO, not the KtorHelper DAO. Each of the three
     * parameters defaults to 0L. There is no null branch, so the answer is always 200 with the
     * JSON of the DAO result.
     */
    fun personHasPermissionWithSchool(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        val __accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
        val __schoolUid = _session.parameters["schoolUid"]?.get(0)?.toLong() ?: 0L
        val __permission = _session.parameters["permission"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking { _dao.personHasPermissionWithSchool(__accountPersonUid, __schoolUid, __permission) }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    } 

    /**
     * All seven values are passed positionally to the KtorHelper DAO, so their order here must
     * match its signature. Absent offset and limit both become 0, and an absent searchBit becomes
     * "".
     */
    fun findAllActiveSchoolWithMemberCountAndLocationName(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        val __clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val __searchBit = _session.parameters["searchBit"]?.get(0) ?: ""
        val __personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
        val __permission = _session.parameters["permission"]?.get(0)?.toLong() ?: 0L
        val __sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
        val __offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
        val __limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
        // The call is made without runBlocking, and its result is serialized as-is with status
        // 200.
        val _result = _ktorHelperDao.findAllActiveSchoolWithMemberCountAndLocationName(__searchBit, __personUid, __permission, __sortOrder, __offset, __limit, __clientId)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    } 

    fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        val _bodyMap = mutableMapOf<String, String>()
        // parseBody fills the map. NanoHTTPD stores a raw (non-form) request body under the
        // "postData" key, which is where the JSON is read from next.
        _session.parseBody(_bodyMap)
        // The anonymous TypeToken subclass hands Gson the full generic type. The list handlers
        // rely on the same form for List<School>.
        val __entity1: School = _gson.fromJson(_bodyMap["postData"], object : com.google.gson.reflect.TypeToken<School>() {}.type)
        
        // Both change sequence numbers are reset to 0 before the write, so values sent by the
        // client are never stored.
        __entity1.schoolMasterChangeSeqNum = 0
        __entity1.schoolLocalChangeSeqNum = 0
        val _result = runBlocking { _dao.updateAsync(__entity1) }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    } 

    /**
     * Takes the repository as well, because after the write it hands the entity to
     * handleSyncEntitiesReceived.
     */
    fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entity1: School = _gson.fromJson(_bodyMap["postData"], object : com.google.gson.reflect.TypeToken<School>() {}.type)
        
        __entity1.schoolMasterChangeSeqNum = 0
        __entity1.schoolLocalChangeSeqNum = 0
        // The DAO write comes first and the notification second, so if insert throws, no
        // notification is sent. The cast on the next line requires the tag-2 instance to be a
        // DoorDatabaseRepository; otherwise it throws ClassCastException.
        val _result = _dao.insert(__entity1)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(School::class, listOf(__entity1))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    } 

    /**
     * Same as insert, but the suspend insertAsync runs under runBlocking, so the notification
     * still follows only after the write completes.
     */
    fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entity1: School = _gson.fromJson(_bodyMap["postData"], object : com.google.gson.reflect.TypeToken<School>() {}.type)
        
        __entity1.schoolMasterChangeSeqNum = 0
        __entity1.schoolLocalChangeSeqNum = 0
        val _result = runBlocking { _dao.insertAsync(__entity1) }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(School::class, listOf(__entity1))
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    } 

    fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper, _repo: RoomDatabase): NanoHTTPD.Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        // An empty JSON array leads to an empty insertList call and an empty notification list.
        val __entityList1: List<School> = _gson.fromJson(_bodyMap["postData"], object : com.google.gson.reflect.TypeToken<List<School>>() {}.type)
        
        __entityList1.forEach { 
            
            it.schoolMasterChangeSeqNum = 0
            it.schoolLocalChangeSeqNum = 0
        }
        // The same already-modified list is both written and passed to handleSyncEntitiesReceived.
        // Nothing is returned, so the answer is 204 with an empty body.
        _dao.insertList(__entityList1)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(School::class, __entityList1)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    } 

    fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entityList1: List<School> = _gson.fromJson(_bodyMap["postData"], object : com.google.gson.reflect.TypeToken<List<School>>() {}.type)
        
        __entityList1.forEach { 
            
            it.schoolMasterChangeSeqNum = 0
            it.schoolLocalChangeSeqNum = 0
        }
        _dao.updateList(__entityList1)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    } 

    /**
     * The result of _dao.update is not sent back; the answer is always 204.
     */
    fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: SchoolDao, _gson: Gson, _syncHelper: SchoolDao_SyncHelper, _ktorHelperDao: SchoolDao_KtorHelper): NanoHTTPD.Response {
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val __entity1: School = _gson.fromJson(_bodyMap["postData"], object : com.google.gson.reflect.TypeToken<School>() {}.type)
        
        __entity1.schoolMasterChangeSeqNum = 0
        __entity1.schoolLocalChangeSeqNum = 0
        _dao.update(__entity1)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    } 

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // NanoHTTPD's uri excludes the query string, so a request to
        // .../findByUidAsync?schoolUid=7 yields "findByUidAsync".
        val _fnName = _session.uri.substringAfterLast('/')
        
        // Route registration must supply the init parameters in this order: 0 the DI container, 1
        // the SchoolDao provider, 2 the database TypeToken, 3 the sync-helper provider, 4 the
        // KtorHelper provider.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, SchoolDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
            as TypeToken<RoomDatabase>
        
        // Wraps the current request as the Kodein context, so context-bound instances resolve
        // against this request.
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 gives the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        // These are Kodein lazy delegates; each instance is looked up on first access. _db is
        // resolved when getDao reads it, and _repo only when it is passed to a handler.
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        
        // All three DAOs are built from the same _db, so handlers read and write through one
        // database.
        val _dao: SchoolDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper: SchoolDao_SyncHelper = 
            (_uriResource.initParameter(3, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, SchoolDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao: SchoolDao_KtorHelper = 
            (_uriResource.initParameter(4, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, SchoolDao_KtorHelper>).getDao(_db)
        // A GET to any name not listed here, including write names such as insert, returns 404
        // with an empty body.
        when(_fnName) {
            "findBySchoolCode" -> return findBySchoolCode(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidWithHolidayCalendarAsync" -> return findByUidWithHolidayCalendarAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidAsync" -> return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "personHasPermissionWithSchool" -> return personHasPermissionWithSchool(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findAllActiveSchoolWithMemberCountAndLocationName" -> return findAllActiveSchoolWithMemberCountAndLocationName(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            else -> return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    } 

    /**
     * Resolves DI, providers and the database exactly as get does, then dispatches on the write
     * handler names.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, SchoolDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
            as TypeToken<RoomDatabase>
        
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 gives the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        
        val _dao: SchoolDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        val _syncHelper: SchoolDao_SyncHelper = 
            (_uriResource.initParameter(3, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, SchoolDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao: SchoolDao_KtorHelper = 
            (_uriResource.initParameter(4, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, SchoolDao_KtorHelper>).getDao(_db)
        // Only insert, insertAsync and insertList receive _repo, so the repository is resolved
        // only for those. Any other name, including a query name sent by POST, gets 404.
        when(_fnName) {
            "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            else -> return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    } 

}
