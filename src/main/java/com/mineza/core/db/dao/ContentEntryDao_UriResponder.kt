/*
 * Serves ContentEntryDao over HTTP on an embedded NanoHTTPD router. The get and post methods read
 * the last path segment as a function name and build the DAO, the two helper DAOs, Gson and two
 * RoomDatabase handles from the route's init parameters and Kodein. They then hand everything to
 * the handler of that name. Each handler reads query parameters, the x-nid header or a JSON body,
 * calls one DAO or helper-DAO method, and answers with 200 and JSON, with 204 and an empty body,
 * or with 404 for an unknown name. The insert and replace handlers zero two change sequence
 * numbers on each entity, write it, then pass the written entities to the repository's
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
import com.mineza.lib.db.entities.ContentEntry

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

/**
 * The class holds no fields of its own. Each request builds its own set of DAOs in get or post and
 * passes that set down to the handlers as parameters, so nothing is shared between requests
 * through this object.
 */
class ContentEntryDao_UriResponder : AbstractDoorUriResponder() {

    /**
     * POST insertListAsync decodes a JSON array of ContentEntry from the body and zeroes both
     * change sequence numbers on each element. It inserts the whole list through the DAO, then
     * reports the same list to the repository. It answers 204 with no body, so the client gets no
     * generated keys back.
     */
    fun insertListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response {
        // During parseBody NanoHTTPD fills this map, and for a body that is not form-encoded it
        // stores the raw text under the key postData. That key is the only one read below.
        val _requestMap = HashMap<String, String>()
        // parseBody has to run before the map is read, because it is the step that reads the
        // request body into the map.
        _session.parseBody(_requestMap)

        // The anonymous TypeToken subclass keeps the full element type List<ContentEntry> at
        // runtime. Without it the type would be lost to erasure, and Gson would not know to build
        // ContentEntry objects for the elements.
        val _contentEntrys = _gson.fromJson<List<ContentEntry>>(_requestMap["postData"],
                object : TypeToken<List<ContentEntry>>() {}.type)

        // Both sequence numbers are forced to 0 on every incoming row, so whatever the client put
        // in these fields is not passed to the DAO. For example, a row that arrives with
        // contentEntryLocalChangeSeqNum 42 is handed over with 0.
        for(_contentEntry in _contentEntrys){
            _contentEntry.contentEntryMasterChangeSeqNum = 0L
            _contentEntry.contentEntryLocalChangeSeqNum = 0L
        }

        // runBlocking lets this blocking handler call the DAO method from inside a coroutine, and
        // the request thread waits here until the insert returns. The repository is told about the
        // rows only after that. If the insert throws, handleSyncEntitiesReceived is never reached.
        runBlocking { _dao.insertListAsync(_contentEntrys) }

        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntry::class, _contentEntrys)

        // A 204 reply carries no content, which is why the body string is empty even though a
        // plain-text type is given.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * GET downloadedRootItemsAsc passes personUid, offset, limit and the caller's client id to the
     * helper DAO. It returns the result as JSON with 200, and there is no null check, so an empty
     * result is still answered with 200.
     */
    fun downloadedRootItemsAsc(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        // The x-nid header is parsed as an Int and becomes the client id, which goes last in every
        // helper-DAO call in this class. An absent header gives 0. A non-numeric value makes toInt
        // throw NumberFormatException, so no response is built here.
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        // get(0) takes only the first value of a repeated query key, and a missing key gives 0L.
        // For example, with ?personUid=9&personUid=4 the helper sees 9.
        val _personUid: Long = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L

        // Offset and limit fall back to 0 when they are missing. They are passed through with no
        // range check, so any integer the client sends, negative values included, reaches the
        // helper DAO unchanged.
        val _offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0

        val _limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0

        // The helper is called directly, without runBlocking, so the call returns a value straight
        // away.
        val _result = _ktorHelperDao.downloadedRootItemsAsc(_personUid, _offset, _limit, _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET downloadedRootItemsDesc parses the parameters and applies the defaults exactly as
     * downloadedRootItemsAsc does. The only difference is which helper method it calls.
     */
    fun downloadedRootItemsDesc(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _personUid: Long = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L

        val _offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0

        val _limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0

        val _result = _ktorHelperDao.downloadedRootItemsDesc(_personUid, _offset, _limit, _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET findEntryWithLanguageByEntryIdAsync looks up one entry by the entryUuid query value and
     * the client id. It answers 200 with JSON when a row comes back and 204 when the result is
     * null.
     */
    fun findEntryWithLanguageByEntryIdAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        // A missing entryUuid becomes 0L and is still sent as a lookup key; the request is not
        // rejected.
        val _entryUuid: Long = _session.parameters["entryUuid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _ktorHelperDao.findEntryWithLanguageByEntryIdAsync(_entryUuid, _clientId) }

        // A null result is the not-found case here. It maps to 204 with an empty body, so a client
        // has to read 204 as "no match" and not as an error.
        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET findEntryWithContainerByEntryId follows the same pattern as
     * findEntryWithLanguageByEntryIdAsync: it is keyed by entryUuid plus the client id, runs under
     * runBlocking, and maps a null result to 204.
     */
    fun findEntryWithContainerByEntryId(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _entryUuid: Long = _session.parameters["entryUuid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _ktorHelperDao.findEntryWithContainerByEntryId(_entryUuid, _clientId) }

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET findBySourceUrl reads the sourceUrl query value as nullable. At the call site it
     * replaces null with an empty string, so a request without sourceUrl still runs a query. A
     * null result gives 204.
     */
    fun findBySourceUrl(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _sourceUrl: String? = _session.parameters["sourceUrl"]?.get(0)

        // The elvis operator is needed because the helper takes a non-null String, while the
        // parameter lookup can yield null.
        val _result = _ktorHelperDao.findBySourceUrl(_sourceUrl ?: "", _clientId)

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET findTitleByUidAsync goes to the main DAO rather than the helper DAO, so it reads no
     * x-nid header. contentEntryUid defaults to 0L, and a null result gives 204.
     */
    fun findTitleByUidAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _contentEntryUid: Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _dao.findTitleByUidAsync(_contentEntryUid) }

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET getChildrenByParentUid runs a paged children query on the helper DAO with parentUid,
     * offset and limit, each defaulting to 0. The result is answered with 200 without any null
     * check.
     */
    fun getChildrenByParentUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0

        val _limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0

        val _result = _ktorHelperDao.getChildrenByParentUid(_parentUid, _offset, _limit, _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET getChildrenByParentAsync is the unpaged form. It takes only parentUid and the client id,
     * and runs the helper call inside runBlocking.
     */
    fun getChildrenByParentAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _ktorHelperDao.getChildrenByParentAsync(_parentUid, _clientId) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET getCountNumberOfChildrenByParentUUidAsync calls the main DAO with parentUid and no
     * client id. Gson serialises whatever value comes back, so a scalar result is sent as a bare
     * JSON value such as 5.
     */
    fun getCountNumberOfChildrenByParentUUidAsync(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _dao.getCountNumberOfChildrenByParentUUidAsync(_parentUid) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET getContentByUuidAsync reads its lookup key from the parentUid query parameter, so
     * callers have to send the value under that name. A null result gives 204.
     */
    fun getContentByUuidAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _ktorHelperDao.getContentByUuidAsync(_parentUid, _clientId) }

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET findAllLanguageRelatedEntriesAsync passes entryUuid and the client id to the helper DAO.
     * It always answers 200 with the serialised result.
     */
    fun findAllLanguageRelatedEntriesAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _entryUuid: Long = _session.parameters["entryUuid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _ktorHelperDao.findAllLanguageRelatedEntriesAsync(_entryUuid, _clientId) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET findListOfCategoriesAsync calls the main DAO with parentUid only; no x-nid header is
     * read.
     */
    fun findListOfCategoriesAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _dao.findListOfCategoriesAsync(_parentUid) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET findUniqueLanguagesInListAsync uses the helper DAO with parentUid and the client id. It
     * always answers 200.
     */
    fun findUniqueLanguagesInListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _ktorHelperDao.findUniqueLanguagesInListAsync(_parentUid, _clientId) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET findUniqueLanguageWithParentUid calls the main DAO with parentUid only and always
     * answers 200.
     */
    fun findUniqueLanguageWithParentUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _dao.findUniqueLanguageWithParentUid(_parentUid) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * POST update decodes a single ContentEntry, zeroes both change sequence numbers and updates
     * it through the main DAO. Unlike the insert and replace handlers it takes no repository and
     * calls no handleSyncEntitiesReceived. It answers 204.
     */
    fun update(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        // The TypeToken here names a plain, non-generic type, but the same decoding pattern is
        // kept for consistency with the list handlers.
        val _entity = _gson.fromJson<ContentEntry>(_requestMap["postData"],
                object : TypeToken<ContentEntry>() {}.type)
        // Zeroing happens before the DAO call, as in every write handler in this class, so the
        // client's sequence numbers are never handed to update.
        _entity.contentEntryMasterChangeSeqNum = 0L
        _entity.contentEntryLocalChangeSeqNum = 0L

        // update is called directly. Calling a suspend function here would not compile, so this
        // DAO call is a plain blocking one.
        _dao.update(_entity)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * GET findByUidAsync looks up entryUid with the client id through the helper DAO inside
     * runBlocking. It returns 200 with JSON or, for null, 204.
     */
    fun findByUidAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _entryUid: Long = _session.parameters["entryUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _ktorHelperDao.findByUidAsync(_entryUid, _clientId) }

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET findByUid behaves like findByUidAsync, except that the helper is called directly instead
     * of through runBlocking.
     */
    fun findByUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _entryUid: Long = _session.parameters["entryUid"]?.get(0)?.toLong() ?: 0L

        val _result = _ktorHelperDao.findByUid(_entryUid, _clientId)

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET findByTitle replaces a missing title with an empty string before the call. It passes the
     * client id as well and maps a null result to 204.
     */
    fun findByTitle(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _title: String? = _session.parameters["title"]?.get(0)

        val _result = _ktorHelperDao.findByTitle(_title ?: "", _clientId)

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET findBySourceUrlWithContentEntryStatusAsync applies the empty-string default when it
     * reads the parameter, not at the call, so _sourceUrl is already non-null. The lookup runs
     * under runBlocking, and a null result gives 204.
     */
    fun findBySourceUrlWithContentEntryStatusAsync(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _sourceUrl: String = _session.parameters["sourceUrl"]?.get(0) ?: ""

        val _result = runBlocking {
            _ktorHelperDao.findBySourceUrlWithContentEntryStatusAsync(_sourceUrl, _clientId)
        }

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET getChildrenByParentUidWithCategoryFilterOrderByNameAsc gathers eight query values plus
     * the client id and passes them positionally to the helper DAO. It always answers 200.
     */
    fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        // langParam and categoryParam0 each default to 0L when they are missing.
        val _langParam: Long = _session.parameters["langParam"]?.get(0)?.toLong() ?: 0L

        val _categoryParam0: Long = _session.parameters["categoryParam0"]?.get(0)?.toLong() ?: 0L

        val _personUid: Long = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L

        // toBoolean returns true only for the text true, in any letter case; values such as 1, yes
        // or a missing key all give false. The query key is showHidden, without the Param suffix
        // that the variable name has.
        val _showHiddenParam: Boolean = _session.parameters["showHidden"]?.get(0)?.toBoolean() ?: false

        // The key is onlyFolder and it follows the same rule: only true, in any case, gives true.
        val _onlyFolderParam: Boolean = _session.parameters["onlyFolder"]?.get(0)?.toBoolean() ?: false

        val _offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0

        val _limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0

        // The argument order matters: parentUid, langParam, categoryParam0, personUid, showHidden,
        // onlyFolder, offset, limit, and the client id last.
        val _result = _ktorHelperDao.getChildrenByParentUidWithCategoryFilterOrderByNameAsc(_parentUid,
                _langParam, _categoryParam0, _personUid, _showHiddenParam, _onlyFolderParam, _offset, _limit,
                _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET getChildrenByParentUidWithCategoryFilterOrderByNameDesc parses the same nine values with
     * the same keys and defaults as the Asc handler. Only the helper method it calls differs.
     */
    fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(_uriResource: RouterNanoHTTPD.UriResource,
            _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _langParam: Long = _session.parameters["langParam"]?.get(0)?.toLong() ?: 0L

        val _categoryParam0: Long = _session.parameters["categoryParam0"]?.get(0)?.toLong() ?: 0L

        val _personUid: Long = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0L

        val _showHiddenParam: Boolean = _session.parameters["showHidden"]?.get(0)?.toBoolean() ?: false

        val _onlyFolderParam: Boolean = _session.parameters["onlyFolder"]?.get(0)?.toBoolean() ?: false

        val _offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0

        val _limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0

        val _result = _ktorHelperDao.getChildrenByParentUidWithCategoryFilterOrderByNameDesc(_parentUid,
                _langParam, _categoryParam0, _personUid, _showHiddenParam, _onlyFolderParam, _offset, _limit,
                _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * POST updateAsync decodes one ContentEntry and zeroes both sequence numbers. Unlike update,
     * it sends the DAO's return value back as JSON with 200. It also does not notify the
     * repository.
     */
    fun updateAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        val _entity = _gson.fromJson<ContentEntry>(_requestMap["postData"],
                object : TypeToken<ContentEntry>() {}.type)
        _entity.contentEntryMasterChangeSeqNum = 0L
        _entity.contentEntryLocalChangeSeqNum = 0L

        // The request thread blocks here until the update coroutine completes, and only then is
        // the response built.
        val _result = runBlocking { _dao.updateAsync(_entity) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET getChildrenByAll passes parentUid and the client id to the helper DAO without paging. It
     * always answers 200.
     */
    fun getChildrenByAll(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = _ktorHelperDao.getChildrenByAll(_parentUid, _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET findLiveContentEntry is keyed by parentUid plus the client id. It answers 200 with JSON
     * when a result comes back, and 204 when the result is null.
     */
    fun findLiveContentEntry(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _parentUid: Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = _ktorHelperDao.findLiveContentEntry(_parentUid, _clientId)

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET getContentEntryUidFromXapiObjectId calls the main DAO with objectId, which defaults to
     * an empty string. It reads no client id and always answers 200.
     */
    fun getContentEntryUidFromXapiObjectId(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _objectId: String? = _session.parameters["objectId"]?.get(0)

        val _result = _dao.getContentEntryUidFromXapiObjectId(_objectId ?: "")

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * This GET handler sends sourceUrl (defaulting to an empty string) and the client id to the
     * helper DAO. It always answers 200 with the serialised result.
     */
    fun findSimilarIdEntryForKhan(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _sourceUrl: String? = _session.parameters["sourceUrl"]?.get(0)

        val _result = _ktorHelperDao.findSimilarIdEntryForKhan(_sourceUrl ?: "", _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET getRecursiveDownloadTotals calls the main DAO with contentEntryUid inside runBlocking
     * and maps a null result to 204.
     */
    fun getRecursiveDownloadTotals(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _contentEntryUid: Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking { _dao.getRecursiveDownloadTotals(_contentEntryUid) }

        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * GET getAllEntriesRecursively is the paged recursive listing. It takes contentEntryUid,
     * offset and limit, each defaulting to 0, plus the client id.
     */
    fun getAllEntriesRecursively(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _contentEntryUid: Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        val _offset: Int = _session.parameters["offset"]?.get(0)?.toInt() ?: 0

        val _limit: Int = _session.parameters["limit"]?.get(0)?.toInt() ?: 0

        val _result = _ktorHelperDao.getAllEntriesRecursively(_contentEntryUid, _offset, _limit, _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET getAllEntriesRecursivelyAsList is the unpaged form of getAllEntriesRecursively, taking
     * contentEntryUid and the client id only.
     */
    fun getAllEntriesRecursivelyAsList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _contentEntryUid: Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        val _result = _ktorHelperDao.getAllEntriesRecursivelyAsList(_contentEntryUid, _clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET updateContentEntryInActive performs a write through a GET route. It calls the main DAO
     * with contentEntryUid and ceInactive and answers 204.
     */
    fun updateContentEntryInActive(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _contentEntryUid: Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        // Only the text true, in any case, makes this true. A missing or malformed ceInactive
        // passes false to the DAO instead of failing the request.
        val _ceInactive: Boolean = _session.parameters["ceInactive"]?.get(0)?.toBoolean() ?: false

        _dao.updateContentEntryInActive(_contentEntryUid, _ceInactive)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * GET updateContentEntryContentFlag writes contentFlag for contentEntryUid and answers 204. A
     * missing contentFlag passes 0.
     */
    fun updateContentEntryContentFlag(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _contentFlag: Int = _session.parameters["contentFlag"]?.get(0)?.toInt() ?: 0

        val _contentEntryUid: Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        // The flag goes first and the uid second, matching the DAO's parameter order. The two
        // values have different types, Int and Long, so a swap would not compile.
        _dao.updateContentEntryContentFlag(_contentFlag, _contentEntryUid)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * POST replaceList decodes a list, zeroes both sequence numbers on each element, and writes
     * the list through the main DAO. It then reports the same list to the repository and answers
     * 204.
     */
    fun replaceList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        val _entities = _gson.fromJson<List<ContentEntry>>(_requestMap["postData"],
                object : TypeToken<List<ContentEntry>>() {}.type)

        for(_contentEntry in _entities){
            _contentEntry.contentEntryMasterChangeSeqNum = 0L
            _contentEntry.contentEntryLocalChangeSeqNum = 0L
        }

        // This is a plain, non-suspend call, so the write has finished before the repository call
        // below runs.
        _dao.replaceList(_entities)

        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntry::class, _entities)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * GET getContentEntryFromUids reads a list of uids from the query string and returns the DAO's
     * result as JSON with 200.
     */
    fun getContentEntryFromUids(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        // parameters holds every value of a repeated key, so
        // ?contentEntryUids=3&contentEntryUids=7 gives [3, 7]. A missing key gives an empty list,
        // which is still passed to the DAO. Any non-numeric value makes toLong throw.
        val _contentEntryUids: List<Long> = _session.parameters["contentEntryUids"]?.map { it.toLong() }
               ?: listOf()

        val _result = runBlocking { _dao.getContentEntryFromUids(_contentEntryUids) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * POST insertWithReplace decodes a single entry, zeroes its sequence numbers and writes it
     * through the DAO. It wraps the entry in listOf for the repository call, because that call
     * takes a list. It answers 204.
     */
    fun insertWithReplace(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        val _entry = _gson.fromJson<ContentEntry>(_requestMap["postData"],
                object : TypeToken<ContentEntry>() {}.type)
        _entry.contentEntryMasterChangeSeqNum = 0L
        _entry.contentEntryLocalChangeSeqNum = 0L

        _dao.insertWithReplace(_entry)

        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntry::class, listOf(_entry))

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * GET findAllLive takes no query parameters; only the client id from x-nid is passed to the
     * helper DAO.
     */
    fun findAllLive(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _clientId: Int = _session.headers["x-nid"]?.toInt() ?: 0

        val _result = _ktorHelperDao.findAllLive(_clientId)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET personHasPermissionWithContentEntry reads accountPersonUid, contentEntryUid and
     * permission, each a Long defaulting to 0L. It passes them in that order to the main DAO and
     * serialises the result as JSON with 200.
     */
    fun personHasPermissionWithContentEntry(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _accountPersonUid: Long = _session.parameters["accountPersonUid"]?.get(0)?.toLong() ?: 0L

        val _contentEntryUid: Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        val _permission: Long = _session.parameters["permission"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking {
            _dao.personHasPermissionWithContentEntry(_accountPersonUid, _contentEntryUid, _permission)
        }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * GET toggleVisibilityContentEntryItems applies the toggleVisibility flag to every uid listed
     * under the repeated selectedItem key. It answers 204.
     */
    fun toggleVisibilityContentEntryItems(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _toggleVisibility: Boolean = _session.parameters["toggleVisibility"]?.get(0)?.toBoolean() ?: false

        // Like contentEntryUids, selectedItem collects all values of the repeated key. A missing
        // key gives an empty list, which still reaches the DAO.
        val _selectedItem: List<Long> = _session.parameters["selectedItem"]?.map { it.toLong() } ?: listOf()

        runBlocking { _dao.toggleVisibilityContentEntryItems(_toggleVisibility, _selectedItem) }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * POST insert decodes one entry, zeroes its sequence numbers and inserts it synchronously.
     * After notifying the repository, it returns the DAO's return value as JSON with 200.
     */
    fun insert(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        val _entity = _gson.fromJson<ContentEntry>(_requestMap["postData"],
                object : TypeToken<ContentEntry>() {}.type)
        _entity.contentEntryMasterChangeSeqNum = 0L
        _entity.contentEntryLocalChangeSeqNum = 0L

        // The return value is held in a variable and sent only after the repository call below, so
        // the client receives it only if that call also returns normally.
        val _result = _dao.insert(_entity)

        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntry::class, listOf(_entity))

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * POST insertAsync is the same as insert, except that the DAO call runs inside runBlocking. It
     * also returns the result as JSON with 200.
     */
    fun insertAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        val _entity = _gson.fromJson<ContentEntry>(_requestMap["postData"],
                object : TypeToken<ContentEntry>() {}.type)
        _entity.contentEntryMasterChangeSeqNum = 0L
        _entity.contentEntryLocalChangeSeqNum = 0L

        val _result = runBlocking { _dao.insertAsync(_entity) }

        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntry::class, listOf(_entity))

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    /**
     * POST insertList is the non-suspend form of insertListAsync. It uses the same decoding,
     * zeroing and repository notification, and answers 204.
     */
    fun insertList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper,
            _repo: RoomDatabase): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        val _contentEntrys = _gson.fromJson<List<ContentEntry>>(_requestMap["postData"],
                object : TypeToken<List<ContentEntry>>() {}.type)

        for(_contentEntry in _contentEntrys){
            _contentEntry.contentEntryMasterChangeSeqNum = 0L
            _contentEntry.contentEntryLocalChangeSeqNum = 0L
        }

        _dao.insertList(_contentEntrys)

        (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntry::class, _contentEntrys)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * POST updateList decodes a list, zeroes both sequence numbers on each element and updates
     * them through the main DAO. Like update, it does not notify the repository, and it answers
     * 204.
     */
    fun updateList(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson,
            _syncHelper: ContentEntryDao_SyncHelper, _ktorHelperDao: ContentEntryDao_KtorHelper): NanoHTTPD.Response {
        val _requestMap = HashMap<String, String>()
        _session.parseBody(_requestMap)

        val _entityList = _gson.fromJson<List<ContentEntry>>(_requestMap["postData"],
                object : TypeToken<List<ContentEntry>>() {}.type)
        for(_entity in _entityList){
            _entity.contentEntryMasterChangeSeqNum = 0L
            _entity.contentEntryLocalChangeSeqNum = 0L
        }

        _dao.updateList(_entityList)

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * get resolves the dependencies for one request and dispatches GET requests. The route's init
     * parameters must be, in order: 0 the Kodein DI container, 1 the provider for ContentEntryDao,
     * 2 the Kodein type token for RoomDatabase, 3 the provider for the sync helper, and 4 the
     * provider for the helper DAO. The providers are cast unchecked to their DAO types.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function to call is the last segment of the request path
        val _fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java)
                as org.kodein.type.TypeToken<RoomDatabase>
        // NanoHttpdCall wraps this request as the context that Kodein bindings are resolved
        // against through on(_call).
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

        // Two bindings of the same RoomDatabase type are told apart by their tag. Tag 1 is taken
        // as _db, which backs every DAO built below, and tag 2 is taken as _repo. Both are
        // delegated properties that Kodein resolves when they are read.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)

        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

        // All three DAO objects are built over _db, so every query and write in the handlers goes
        // through that handle.
        val _dao = _daoProvider.getDao(_db)

        // Gson comes from the container without a tag or request context. It is used both to
        // encode responses and to decode bodies.
        val _gson: Gson by _di.instance()

        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryDao_SyncHelper>).getDao(_db)

        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryDao_KtorHelper>).getDao(_db)

        // The match is exact and case-sensitive; for a path ending in /findByUid the segment is
        // findByUid. Names served only by post, such as insert, are not listed here and fall
        // through to 404.
        when(_fnName) {
            "findLiveContentEntry" -> return findLiveContentEntry(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)

            "getContentEntryUidFromXapiObjectId" -> return getContentEntryUidFromXapiObjectId(_uriResource,
                    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findSimilarIdEntryForKhan" -> return findSimilarIdEntryForKhan(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)

            "getRecursiveDownloadTotals" -> return getRecursiveDownloadTotals(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)

            "downloadedRootItemsDesc" -> return downloadedRootItemsDesc(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)

            "getAllEntriesRecursively" -> return getAllEntriesRecursively(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)

            "getAllEntriesRecursivelyAsList" -> return getAllEntriesRecursivelyAsList(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findAllLive" -> return findAllLive(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)

            "getContentEntryFromUids" -> return getContentEntryFromUids(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)

            "getChildrenByAll" -> return getChildrenByAll(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)

            "getCountNumberOfChildrenByParentUUidAsync" -> return getCountNumberOfChildrenByParentUUidAsync(
                    _uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findEntryWithContainerByEntryId" -> return findEntryWithContainerByEntryId(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findAllLanguageRelatedEntriesAsync" -> return findAllLanguageRelatedEntriesAsync(_uriResource,
                    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findListOfCategoriesAsync" -> return findListOfCategoriesAsync(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)

            "findUniqueLanguagesInListAsync" -> return findUniqueLanguagesInListAsync(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByTitle" -> return findByTitle(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)

            "downloadedRootItemsAsc" -> return downloadedRootItemsAsc(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)

            "getChildrenByParentUidWithCategoryFilterOrderByNameDesc" ->
                return getChildrenByParentUidWithCategoryFilterOrderByNameDesc(_uriResource, _urlParams, _session,
                        _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByUid" -> return findByUid(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)

            "findTitleByUidAsync" -> return findTitleByUidAsync(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)

            "toggleVisibilityContentEntryItems" -> return toggleVisibilityContentEntryItems(_uriResource,
                    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "getChildrenByParentAsync" -> return getChildrenByParentAsync(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)

            "findBySourceUrl" -> return findBySourceUrl(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)

            "findBySourceUrlWithContentEntryStatusAsync" -> return findBySourceUrlWithContentEntryStatusAsync(
                    _uriResource, _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "getChildrenByParentUid" -> return getChildrenByParentUid(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)

            "getContentByUuidAsync" -> return getContentByUuidAsync(_uriResource, _urlParams, _session, _dao,
                    _gson, _syncHelper, _ktorHelperDao)

            "getChildrenByParentUidWithCategoryFilterOrderByNameAsc" ->
                return getChildrenByParentUidWithCategoryFilterOrderByNameAsc(_uriResource, _urlParams, _session,
                        _dao, _gson, _syncHelper, _ktorHelperDao)

            "findUniqueLanguageWithParentUid" -> return findUniqueLanguageWithParentUid(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findEntryWithLanguageByEntryIdAsync" -> return findEntryWithLanguageByEntryIdAsync(_uriResource,
                    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "personHasPermissionWithContentEntry" -> return personHasPermissionWithContentEntry(_uriResource,
                    _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)

            "findByUidAsync" -> return findByUidAsync(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao)

            "updateContentEntryInActive" -> return updateContentEntryInActive(_uriResource, _urlParams, _session,
                    _dao, _gson, _syncHelper, _ktorHelperDao)

            "updateContentEntryContentFlag" -> return updateContentEntryContentFlag(_uriResource, _urlParams,
                    _session, _dao, _gson, _syncHelper, _ktorHelperDao)
        }

        // Any name not matched above, including the empty segment that a trailing slash produces,
        // gets 404 with an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * post repeats the same per-request dependency setup as get; only the table of names differs.
     * It lists nine write handlers, six of which also receive _repo for
     * handleSyncEntitiesReceived.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function to call is the last segment of the request path
        val _fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java)
                as org.kodein.type.TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)

        // _repo is read only in the six branches that pass it on. The update, updateAsync and
        // updateList branches never read it.
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

        val _dao = _daoProvider.getDao(_db)

        val _gson: Gson by _di.instance()

        val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryDao_SyncHelper>).getDao(_db)

        val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ContentEntryDao_KtorHelper>).getDao(_db)

        // The name is matched exactly, as in get. Each branch returns its handler's response
        // directly.
        when(_fnName) {
            "insertListAsync" -> return insertListAsync(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao, _repo)

            "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)

            "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao, _repo)

            "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)

            "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao, _repo)

            "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao)

            "replaceList" -> return replaceList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao, _repo)

            "insertWithReplace" -> return insertWithReplace(_uriResource, _urlParams, _session, _dao, _gson,
                    _syncHelper, _ktorHelperDao, _repo)

            "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
                    _ktorHelperDao, _repo)
        }

        // A POST to a name not listed above, including a GET-only name such as findByUid, gets 404
        // with an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
