/*
 * Serves PersonDao operations over HTTP inside a NanoHTTPD router. get and post take the function
 * name from the last URI path segment. They build the DAO, the sync helper, the helper DAO, Gson
 * and two database handles from the route's init parameters and DI, then pass them to the matching
 * handler. GET handlers read query parameters and sometimes the x-nid header, then return the
 * lookup result as JSON, or 204 when a nullable result is null. POST handlers decode a JSON body,
 * write it, and the ones given the repository then pass the written entities to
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
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken as KodeinTypeToken

/**
 * Holds no fields: each request rebuilds its collaborators in get or post, so handlers share no
 * state between calls. Every handler gets the same leading arguments, and the write handlers that
 * report for sync also get the repository.
 */
class PersonDao_UriResponder: AbstractDoorUriResponder() {
    /**
     * Decodes a JSON array of Person, zeroes both change sequence numbers on each element, inserts
     * the whole list through the DAO, then reports that same list to the repository. It replies
     * 204 with an empty plain body because the insert returns nothing to send back.
     */
    fun insertListAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
                        _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                        _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        // parseBody fills this map. For a body that is not form-encoded, NanoHTTPD stores the raw
        // text under the key postData, which is the only entry the decode below reads.
        _session.parseBody(_bodyMap)
        // The anonymous TypeToken subclass keeps the generic List<Person> type at runtime, so Gson
        // builds Person objects rather than untyped maps.
        val entityList: List<Person> = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<List<Person>>(){}.type)
        // Values the client sent for these two fields are discarded. Every stored row, and every
        // entity later passed to the repository, carries 0 in both.
        entityList.forEach {
            it.personMasterChangeSeqNum = 0L
            it.personLocalChangeSeqNum = 0L
        }
        // runBlocking holds the NanoHTTPD worker thread until the insert finishes, because the
        // handler has to return a complete Response.
        runBlocking(){
            _dao.insertListAsync(entityList)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Person::class, entityList)
        // The repository is told only after the insert returns without throwing. An exception from
        // the decode, the insert or the cast leaves this method, so no 204 is sent in that case.
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Decodes a single Person, zeroes its two change sequence numbers and writes it with
     * insertOrReplace. It then reports it to the repository as a one-element list and replies 204
     * with an empty body.
     */
    fun insertOrReplace(_uriResource: UriResource, _urlParams: Map<String, String>,
                        _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                        _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val person: Person = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<Person>(){}.type)
        person.personMasterChangeSeqNum = 0L
        person.personLocalChangeSeqNum = 0L
        runBlocking(){
            _dao.insertOrReplace(person)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Person::class, listOf(person))
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * A missing username becomes the empty string, so the count query still runs instead of
     * failing. If the parameter repeats, only its first value is used. The count is returned as
     * JSON with status 200.
     */
    fun findByUsernameCount(_uriResource: UriResource, _urlParams: Map<String, String>,
                            _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                            _ktorHelperDao: PersonDao_KtorHelper): Response{
        val username = _session.parameters["username"]?.get(0) ?: ""
        val _result = runBlocking(){
            _dao.findByUsernameCount(username)
        }
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Looks up a token together with a person uid and returns the DAO result as JSON with 200. The
     * DAO call is made directly rather than inside runBlocking.
     */
    fun isValidToken(_uriResource: UriResource, _urlParams: Map<String, String>,
                     _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                     _ktorHelperDao: PersonDao_KtorHelper): Response{
        val token = _session.parameters["token"]?.get(0) ?: ""
        // toLong throws NumberFormatException for a non-numeric personUid, and that exception
        // leaves the handler. An absent personUid becomes 0 and the token becomes the empty
        // string.
        val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
        val _result = _dao.isValidToken(token, personUid)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Decodes one AccessToken and inserts it with no field reset and no repository report, then
     * replies 204 with an empty body.
     */
    fun insertAccessToken(_uriResource: UriResource, _urlParams: Map<String, String>,
                          _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                          _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val token: AccessToken = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<AccessToken>(){}.type)
        _dao.insertAccessToken(token)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Looks up by username, using the empty string when the parameter is absent. A null result
     * becomes 204 with an empty body rather than a JSON null, so a client tells "no match" apart
     * by the status code.
     */
    fun findUidAndPasswordHashAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
                                    _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                                    _ktorHelperDao: PersonDao_KtorHelper): Response{
        val username = _session.parameters["username"]?.get(0) ?: ""
        val _result = runBlocking(){
            _dao.findUidAndPasswordHashAsync(username)
        }
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
        } else {
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Decodes one PersonAuth, inserts it unchanged and replies 204. No change sequence fields are
     * touched and nothing is reported to a repository.
     */
    fun insertPersonAuth(_uriResource: UriResource, _urlParams: Map<String, String>,
                         _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                         _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val personAuth: PersonAuth = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<PersonAuth>(){}.type)
        _dao.insertPersonAuth(personAuth)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Every input defaults when missing: the three uids and the permission to 0L, and
     * checkPermissionForSelf, an Int, to 0. For example,
     * ?accountPersonUid=5&personUid=9&permission=2 calls the DAO with (5, 9, 2, 0). Whatever the
     * DAO returns is serialized as JSON with 200.
     */
    fun personHasPermissionAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
                                 _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                                 _ktorHelperDao: PersonDao_KtorHelper): Response{
        val accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
        val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
        val permission = _session.parameters["permission"]?.get(0)?.toLong() ?: 0L
        val checkPermissionForSelf = _session.parameters["checkPermissionForSelf"]?.get(0)?.toInt() ?: 0
        val _result = runBlocking(){
            _dao.personHasPermissionAsync(accountPersonUid, personUid, permission, checkPermissionForSelf)
        }
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * A missing accountPersonUid becomes 0. The DAO answer is returned as JSON with 200 whether it
     * is true or false.
     */
    fun personIsAdmin(_uriResource: UriResource, _urlParams: Map<String, String>,
                      _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                      _ktorHelperDao: PersonDao_KtorHelper): Response{
        val accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking(){
            _dao.personIsAdmin(accountPersonUid)
        }
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Queries through the helper DAO, which also receives the client id taken from the x-nid
     * header. username is passed exactly as read, so it is null when absent, unlike the
     * empty-string default in findByUsernameCount. A null result becomes 204.
     */
    fun findByUsername(_uriResource: UriResource, _urlParams: Map<String, String>,
                       _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                       _ktorHelperDao: PersonDao_KtorHelper): Response{
        // The x-nid header is parsed with toInt, defaulting to 0 when absent. A non-numeric value
        // throws NumberFormatException before any query runs.
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val username = _session.parameters["username"]?.get(0)
        val _result = _ktorHelperDao.findByUsername(username, _clientId)
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
        } else {
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Reads uid as a Long (0 when absent) and x-nid as the client id, and runs the helper DAO
     * lookup inside runBlocking. A null row becomes 204 and a found row becomes JSON with 200.
     */
    fun findByUid(_uriResource: UriResource, _urlParams: Map<String, String>,
                  _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                  _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking(){
            _ktorHelperDao.findByUid(uid, _clientId)
        }
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
        } else {
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Same flow as findByUid, but through the helper's findPersonAccountByUid. For example,
     * ?uid=42 with no x-nid header calls it with (42, 0).
     */
    fun findPersonAccountByUid(_uriResource: UriResource, _urlParams: Map<String, String>,
                               _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                               _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking(){
            _ktorHelperDao.findPersonAccountByUid(uid, _clientId)
        }
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
        } else {
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Same parameters as findByUid, but the helper call is made directly without runBlocking.
     * Whatever non-null object it returns is serialized by Gson as the 200 body.
     */
    fun findByUidLive(_uriResource: UriResource, _urlParams: Map<String, String>,
                      _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                      _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        val _result = _ktorHelperDao.findByUidLive(uid, _clientId)
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
        } else {
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Same as findByUid, calling the helper's findByUidAsync inside runBlocking. A null result
     * becomes 204.
     */
    fun findByUidAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
                       _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                       _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val uid = _session.parameters["uid"]?.get(0)?.toLong() ?: 0L
        val _result = runBlocking(){
            _ktorHelperDao.findByUidAsync(uid, _clientId)
        }
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
        } else {
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Decodes one Person, zeroes both change sequence numbers and updates it. The DAO's return
     * value goes back as JSON with 200. This handler is not given the repository, so no sync
     * report follows the write.
     */
    fun updateAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
                    _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                    _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val entity: Person = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<Person>(){}.type)
        entity.personMasterChangeSeqNum = 0L
        entity.personLocalChangeSeqNum = 0L
        val _result = runBlocking(){
            _dao.updateAsync(entity)
        }
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Uses the group's own field names, groupMasterCsn and groupLocalCsn, for the zeroing. The
     * insert result is captured before the repository is told, and that captured value is the JSON
     * body sent with 200.
     */
    fun insertPersonGroup(_uriResource: UriResource, _urlParams: Map<String, String>,
                          _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                          _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val personGroup: PersonGroup = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<PersonGroup>(){}.type)
        personGroup.groupMasterCsn = 0L
        personGroup.groupLocalCsn = 0L
        val _result = runBlocking(){
            _dao.insertPersonGroup(personGroup)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(PersonGroup::class, listOf(personGroup))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Same steps as insertPersonGroup, applied to a PersonGroupMember and its groupMemberMasterCsn
     * and groupMemberLocalCsn fields. The DAO's return value is sent back as JSON.
     */
    fun insertPersonGroupMember(_uriResource: UriResource, _urlParams: Map<String, String>,
                                _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                                _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val personGroupMember: PersonGroupMember = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<PersonGroupMember>(){}.type)
        personGroupMember.groupMemberMasterCsn = 0L
        personGroupMember.groupMemberLocalCsn = 0L
        val _result = runBlocking(){
            _dao.insertPersonGroupMember(personGroupMember)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(PersonGroupMember::class, listOf(personGroupMember))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Collects the filter, sort and paging inputs and passes them in this order to the helper DAO,
     * with the x-nid client id last. The result is always sent with 200, with no null check.
     * Absent numeric inputs become 0, including offset and limit, and an absent searchText stays
     * null.
     */
    fun findPersonsWithPermission(_uriResource: UriResource, _urlParams: Map<String, String>,
                                  _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                                  _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val timestamp = _session.parameters["timestamp"]?.get(0)?.toLong() ?: 0L
        val excludeClazz = _session.parameters["excludeClazz"]?.get(0)?.toLong() ?: 0L
        val excludeSchool = _session.parameters["excludeSchool"]?.get(0)?.toLong() ?: 0L
        // Unlike the other parameters, every value of a repeated excludeSelected is kept. For
        // example, ?excludeSelected=3&excludeSelected=7 gives [3, 7], and an absent parameter
        // gives an empty list. A single non-numeric value makes toLong throw.
        val excludeSelected = _session.parameters["excludeSelected"]?.map { it.toLong() } ?: listOf()
        val accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
        val sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
        val searchText = _session.parameters["searchText"]?.get(0)
        val offset = _session.parameters["offset"]?.get(0)?.toInt() ?: 0
        val limit = _session.parameters["limit"]?.get(0)?.toInt() ?: 0
        val _result = _ktorHelperDao.findPersonsWithPermission(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText, offset, limit, _clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Takes the same filters and defaults as findPersonsWithPermission but has no offset or limit.
     * The helper's whole result is serialized as JSON with 200.
     */
    fun findPersonsWithPermissionAsList(_uriResource: UriResource, _urlParams: Map<String, String>,
                                        _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                                        _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val timestamp = _session.parameters["timestamp"]?.get(0)?.toLong() ?: 0L
        val excludeClazz = _session.parameters["excludeClazz"]?.get(0)?.toLong() ?: 0L
        val excludeSchool = _session.parameters["excludeSchool"]?.get(0)?.toLong() ?: 0L
        val excludeSelected = _session.parameters["excludeSelected"]?.map { it.toLong() } ?: listOf()
        val accountPersonUid = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L
        val sortOrder = _session.parameters["sortOrder"]?.get(0)?.toInt() ?: 0
        val searchText = _session.parameters["searchText"]?.get(0)
        val _result = _ktorHelperDao.findPersonsWithPermissionAsList(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText, _clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Reads personUid rather than uid (0 when absent) plus the x-nid client id, and calls the
     * helper directly. A null result becomes 204.
     */
    fun findByUidWithDisplayDetailsLive(_uriResource: UriResource, _urlParams: Map<String, String>,
                                        _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                                        _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L
        val _result = _ktorHelperDao.findByUidWithDisplayDetailsLive(personUid, _clientId)
        if(_result != null) {
            return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                    _gson.toJson(_result))
        } else {
            return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Zeroes the audit entry's two change sequence numbers, inserts it through a plain DAO call
     * and reports it to the repository. It then returns the insert's result as JSON with 200.
     */
    fun insertAuditLog(_uriResource: UriResource, _urlParams: Map<String, String>,
                       _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                       _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val entity: AuditLog = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<AuditLog>(){}.type)
        entity.auditLogMasterChangeSeqNum = 0L
        entity.auditLogLocalChangeSeqNum = 0L
        val _result = _dao.insertAuditLog(entity)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(AuditLog::class, listOf(entity))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Takes no query parameters; only the x-nid client id reaches the helper. The full result is
     * serialized into a single fixed-length response.
     */
    fun getAllPerson(_uriResource: UriResource, _urlParams: Map<String, String>,
                     _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                     _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _clientId = _session.headers["x-nid"]?.toInt() ?: 0
        val _result = _ktorHelperDao.getAllPerson(_clientId)
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Inserts one Person with its change sequence numbers zeroed, reports it to the repository,
     * and returns the DAO's result as JSON. The insert is a direct call.
     */
    fun insert(_uriResource: UriResource, _urlParams: Map<String, String>,
               _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
               _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val entity: Person = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<Person>(){}.type)
        entity.personMasterChangeSeqNum = 0L
        entity.personLocalChangeSeqNum = 0L
        val _result = _dao.insert(entity)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Person::class, listOf(entity))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * Same as insert except the DAO call runs inside runBlocking. The value it yields is what gets
     * serialized.
     */
    fun insertAsync(_uriResource: UriResource, _urlParams: Map<String, String>,
                    _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                    _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val entity: Person = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<Person>(){}.type)
        entity.personMasterChangeSeqNum = 0L
        entity.personLocalChangeSeqNum = 0L
        val _result = runBlocking(){
            _dao.insertAsync(entity)
        }
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Person::class, listOf(entity))
        return newFixedLengthResponse(Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
    }

    /**
     * List counterpart of insert: it zeroes every element, inserts the list with a direct DAO
     * call, reports the whole list, and replies 204.
     */
    fun insertList(_uriResource: UriResource, _urlParams: Map<String, String>,
                   _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                   _ktorHelperDao: PersonDao_KtorHelper, _repo: RoomDatabase): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val entityList: List<Person> = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<List<Person>>(){}.type)
        entityList.forEach {
            it.personMasterChangeSeqNum = 0L
            it.personLocalChangeSeqNum = 0L
        }
        _dao.insertList(entityList)
        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(Person::class, entityList)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Zeroes the change sequence numbers of each decoded Person and updates them in one DAO call.
     * It replies 204 with an empty body and is not given the repository.
     */
    fun updateList(_uriResource: UriResource, _urlParams: Map<String, String>,
                   _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
                   _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val entityList: List<Person> = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<List<Person>>(){}.type)
        entityList.forEach {
            it.personMasterChangeSeqNum = 0L
            it.personLocalChangeSeqNum = 0L
        }
        _dao.updateList(entityList)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Single-entity form of updateList: it zeroes, updates and replies 204 with no body and no
     * repository report.
     */
    fun update(_uriResource: UriResource, _urlParams: Map<String, String>,
               _session: IHTTPSession, _dao: PersonDao, _gson: Gson, _syncHelper: PersonDao_SyncHelper,
               _ktorHelperDao: PersonDao_KtorHelper): Response{
        val _bodyMap = mutableMapOf<String, String>()
        _session.parseBody(_bodyMap)
        val entity: Person = _gson.fromJson(_bodyMap["postData"],
                object: TypeToken<Person>(){}.type)
        entity.personMasterChangeSeqNum = 0L
        entity.personLocalChangeSeqNum = 0L
        _dao.update(entity)
        return newFixedLengthResponse(Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Handles reads. All collaborators are built before dispatch, so every GET, including one that
     * ends in 404, resolves DI and creates the DAO and both helpers from the tag-1 database.
     */
    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        // Only the final path segment selects the handler: both /x/PersonDao/findByUid and
        // /findByUid give findByUid. A trailing slash gives the empty string and therefore 404.
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters are positional: 0 is DI, 1 the PersonDao provider, 2 the Kodein type
        // token for RoomDatabase, and 3 and 4 the providers for the sync helper and the helper
        // DAO. A route registered with another order fails on these casts.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonDao>
        val _typeToken = _uriResource.initParameter(2, KodeinTypeToken::class.java) as KodeinTypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Both handles are Kodein delegates bound to this call's context and resolved when first
        // read. Tag 1 is the database the DAOs are built from just below. Tag 2 is only read by
        // handlers that cast it to DoorDatabaseRepository.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _gson: Gson by _di.instance()
        val _dao = _daoProvider.getDao(_db)
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, PersonDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, PersonDao_KtorHelper>).getDao(_db)
        // Matching is by exact string. A name that post accepts, such as insert, falls through to
        // 404 here.
        when(_fnName) {
            "findUidAndPasswordHashAsync" ->  return findUidAndPasswordHashAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findPersonsWithPermissionAsList" ->  return findPersonsWithPermissionAsList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUsernameCount" ->  return findByUsernameCount(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findPersonsWithPermission" ->  return findPersonsWithPermission(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidWithDisplayDetailsLive" ->  return findByUidWithDisplayDetailsLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "getAllPerson" ->  return getAllPerson(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUid" ->  return findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidLive" ->  return findByUidLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "personIsAdmin" ->  return personIsAdmin(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUidAsync" ->  return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findByUsername" ->  return findByUsername(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "findPersonAccountByUid" ->  return findPersonAccountByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "personHasPermissionAsync" ->  return personHasPermissionAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "isValidToken" ->  return isValidToken(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
        }
        // Reached for any name not in the GET list above; the body is empty.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Handles writes with the same setup as get. _repo is read only when a branch that passes it
     * is taken, so branches without it never resolve the tag-2 instance.
     */
    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonDao>
        val _typeToken = _uriResource.initParameter(2, KodeinTypeToken::class.java) as KodeinTypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _gson: Gson by _di.instance()
        val _dao = _daoProvider.getDao(_db)
        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, PersonDao_SyncHelper>).getDao(_db)
        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, PersonDao_KtorHelper>).getDao(_db)
        // The branches that pass _repo are exactly the ones that report written entities for sync.
        // update, updateAsync, updateList, insertPersonAuth and insertAccessToken are dispatched
        // without it.
        when(_fnName) {
            "insertAuditLog" ->  return insertAuditLog(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insert" ->  return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertOrReplace" ->  return insertOrReplace(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "update" ->  return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertPersonGroupMember" ->  return insertPersonGroupMember(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "updateAsync" ->  return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "updateList" ->  return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertAsync" ->  return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertPersonAuth" ->  return insertPersonAuth(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertList" ->  return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertListAsync" ->  return insertListAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
            "insertAccessToken" ->  return insertAccessToken(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
            "insertPersonGroup" ->  return insertPersonGroup(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao, _repo)
        }
        // Unknown POST names, including GET-only ones such as findByUid, end here with an empty
        // 404.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
