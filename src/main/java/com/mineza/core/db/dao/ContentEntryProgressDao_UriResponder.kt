/*
 * Answers HTTP requests for ContentEntryProgressDao through NanoHTTPD, choosing the handler by the
 * last segment of the request path. get and post each build the database, repository, DAO, Gson
 * and two helper DAOs from the route's init parameters and the Kodein container, then pass them to
 * one handler. Write handlers read a JSON entity or list from the parsed body's "postData" entry,
 * reset both change sequence numbers to 0, and call the DAO. The insert handlers also hand the new
 * entities to the repository's handleSyncEntitiesReceived. Read handlers take query parameters and
 * the x-nid header and answer with JSON, or with 204 when the DAO finds nothing; unknown names get
 * 404.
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
import com.mineza.lib.db.entities.ContentEntryProgress
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

/**
 * Routes GET and POST calls to the handler methods below; each handler gets its dependencies as
 * arguments rather than looking them up.
 */
public class ContentEntryProgressDao_UriResponder : AbstractDoorUriResponder() {

  /**
   * Inserts one entity, reports it to the repository as received for sync, and answers 200 with
   * the DAO's insert result as JSON.
   */
  public fun insert(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession, _dao: ContentEntryProgressDao, _gson: Gson,
      _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper, _repo: RoomDatabase):
      Response{
    val _bodyMap = mutableMapOf<String, String>()
    // NanoHTTPD puts a raw request body that is not form data under the "postData" key, which is
    // the entry the next line reads.
    _session.parseBody(_bodyMap)
    val entity_inVal : ContentEntryProgress = _gson.fromJson(_bodyMap["postData"],
        object  : TypeToken<ContentEntryProgress>() {}.type)
    // Whatever sequence numbers the client sent, the entity is stored with both set to 0.
    entity_inVal.contentEntryProgressMasterChangeSeqNum = 0
    entity_inVal.contentEntryProgressLocalChangeSeqNum = 0
    // The DAO is called before the repository is told of the entity, so the sync step sees a row
    // that has already been written.
    val insertRetVal = _dao.insert(entity_inVal)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryProgress::class,
        listOf(entity_inVal))

    // The insert result is serialized as is, so a numeric id such as 17 reaches the client as the
    // JSON text 17.
    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(insertRetVal))
  }

  /**
   * Same steps as insert, but calls the suspending DAO insert.
   */
  public fun insertAsync(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession, _dao: ContentEntryProgressDao, _gson: Gson,
      _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper, _repo: RoomDatabase):
      Response{
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val entity_inVal : ContentEntryProgress = _gson.fromJson(_bodyMap["postData"],
        object  : TypeToken<ContentEntryProgress>() {}.type)
    entity_inVal.contentEntryProgressMasterChangeSeqNum = 0
    entity_inVal.contentEntryProgressLocalChangeSeqNum = 0
    // runBlocking holds the NanoHTTPD request thread until the suspending insert returns, because
    // the handler must return a Response directly.
    val insertRetVal = runBlocking{
        _dao.insertAsync(entity_inVal)
        }
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryProgress::class,
        listOf(entity_inVal))

    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(insertRetVal))
  }

  /**
   * Inserts a JSON array of entities in one DAO call and reports the whole list to the repository
   * for sync.
   */
  public fun insertList(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession, _dao: ContentEntryProgressDao, _gson: Gson,
      _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper, _repo: RoomDatabase):
      Response{
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val entityList_inVal : List<ContentEntryProgress> = _gson.fromJson(_bodyMap["postData"],
        object  : TypeToken<List<ContentEntryProgress>>() {}.type)
    // Every element is reset before the single insert call, so no row in the batch keeps a
    // client-sent sequence number.
    entityList_inVal.forEach{
      it.contentEntryProgressMasterChangeSeqNum = 0
      it.contentEntryProgressLocalChangeSeqNum = 0
      }

    _dao.insertList(entityList_inVal)
    (_repo as DoorDatabaseRepository).handleSyncEntitiesReceived(ContentEntryProgress::class,
        entityList_inVal)

    // Answers 204 with an empty body; nothing the insert returns is sent back.
    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Updates a list of entities after zeroing their sequence numbers; it takes no repository, so
   * nothing is passed to handleSyncEntitiesReceived.
   */
  public fun updateList(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession, _dao: ContentEntryProgressDao, _gson: Gson,
      _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper): Response{
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val entityList_inVal : List<ContentEntryProgress> = _gson.fromJson(_bodyMap["postData"],
        object  : TypeToken<List<ContentEntryProgress>>() {}.type)
    entityList_inVal.forEach{
      it.contentEntryProgressMasterChangeSeqNum = 0
      it.contentEntryProgressLocalChangeSeqNum = 0
      }

    _dao.updateList(entityList_inVal)

    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Updates one entity and answers 204 with an empty body.
   */
  public fun update(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession, _dao: ContentEntryProgressDao, _gson: Gson,
      _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper): Response{
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val entity_inVal : ContentEntryProgress = _gson.fromJson(_bodyMap["postData"],
        object  : TypeToken<ContentEntryProgress>() {}.type)
    entity_inVal.contentEntryProgressMasterChangeSeqNum = 0
    entity_inVal.contentEntryProgressLocalChangeSeqNum = 0
    _dao.update(entity_inVal)

    return newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Runs the suspending update and answers 200 with its result as JSON, unlike update, which sends
   * no body.
   */
  public fun updateAsync(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession, _dao: ContentEntryProgressDao, _gson: Gson,
      _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper): Response{
    val _bodyMap = mutableMapOf<String, String>()
    _session.parseBody(_bodyMap)
    val entity_inVal : ContentEntryProgress = _gson.fromJson(_bodyMap["postData"],
        object  : TypeToken<ContentEntryProgress>() {}.type)
    entity_inVal.contentEntryProgressMasterChangeSeqNum = 0
    entity_inVal.contentEntryProgressLocalChangeSeqNum = 0
    val retVal = runBlocking{
        _dao.updateAsync(entity_inVal)
        }

    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(retVal))
  }

  /**
   * Looks up the progress row for one content entry and one person through the helper DAO, also
   * passing the requesting account's id.
   */
  public fun getProgressByContentAndPerson(_uriResource: UriResource,
      _urlParams: MutableMap<String, String>, _session: IHTTPSession,
      _dao: ContentEntryProgressDao, _gson: Gson, _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper): Response{
    // A missing x-nid header gives 0. A value that is not a number throws from toInt instead of
    // falling back to 0.
    val accountPersonUid = _session.headers["x-nid"]?.toInt() ?: 0
    // Only the first value of a repeated query parameter is used; for ?contentEntryUid=42 this is
    // 42L, and without the parameter it is 0.
    val contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0
    val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0
    val ContentEntryProgress_retVal = _ktorHelperDao.getProgressByContentAndPerson(contentEntryUid,
        personUid, accountPersonUid)
    // A null lookup result is sent as 204 with an empty body, so clients must treat 204 as "no
    // row" rather than read a JSON null.
    return if(ContentEntryProgress_retVal != null){
     newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(ContentEntryProgress_retVal))
    }else {
    newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Same lookup as getProgressByContentAndPerson, with the helper DAO's suspending call run under
   * runBlocking.
   */
  public fun getProgressByContentAndPersonAsync(_uriResource: UriResource,
      _urlParams: MutableMap<String, String>, _session: IHTTPSession,
      _dao: ContentEntryProgressDao, _gson: Gson, _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper): Response{
    val accountPersonUid = _session.headers["x-nid"]?.toInt() ?: 0
    val contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0
    val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0
    val ContentEntryProgress_retVal = runBlocking{
        _ktorHelperDao.getProgressByContentAndPersonAsync(contentEntryUid, personUid,
            accountPersonUid)
        }
    return if(ContentEntryProgress_retVal != null){
     newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(ContentEntryProgress_retVal))
    }else {
    newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Sets progress and status for the entry and person given in the query string, and answers with
   * the DAO's result as JSON. The request arrives as a GET.
   */
  public fun updateProgressByContentEntryAndPerson(_uriResource: UriResource,
      _urlParams: MutableMap<String, String>, _session: IHTTPSession,
      _dao: ContentEntryProgressDao, _gson: Gson, _syncHelper: ContentEntryProgressDao_SyncHelper,
      _ktorHelperDao: ContentEntryProgressDao_KtorHelper): Response{
    val contentEntryUid = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0
    val personUid = _session.parameters["personUid"]?.get(0)?.toLong() ?: 0
    // progress and status are parsed as Int; each is 0 when its parameter is absent.
    val progress = _session.parameters["progress"]?.get(0)?.toInt() ?: 0
    val status = _session.parameters["status"]?.get(0)?.toInt() ?: 0
    val updateProgressByContentEntryAndPerson_retVal = _dao.updateProgressByContentEntryAndPerson(
        contentEntryUid, personUid, progress, status)

    return newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_JSON,
        _gson.toJson(updateProgressByContentEntryAndPerson_retVal))
  }

  /**
   * Serves the GET routes. Init parameters 0 to 4 must be, in order, the DI container, the DAO
   * provider, the database type token, the sync helper provider and the helper DAO provider; the
   * casts below depend on that order.
   */
  override fun get(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession): Response{
    val _fnName = _session.uri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ContentEntryProgressDao>
    val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as
        org.kodein.type.TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

    // The database is bound with tag 1 and the repository with tag 2, both resolved in the context
    // of this call; the `by` delegates fetch them on first use.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    // Calling getDao reads _db here, which resolves the database from the container; the two
    // helper DAOs below are built from that same database.
    val _dao = _daoProvider.getDao(_db)
    val _gson : Gson by _di.instance()
    val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ContentEntryProgressDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ContentEntryProgressDao_KtorHelper>).getDao(_db)
    // Only these three names are routed for GET; any write name sent as a GET, such as "insert",
    // falls through to 404.
    when(_fnName) {
      "getProgressByContentAndPersonAsync" -> return getProgressByContentAndPersonAsync(_uriResource,
          _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "updateProgressByContentEntryAndPerson" -> return updateProgressByContentEntryAndPerson(_uriResource,
          _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      "getProgressByContentAndPerson" -> return getProgressByContentAndPerson(_uriResource,
          _urlParams, _session, _dao, _gson, _syncHelper, _ktorHelperDao)
      else -> return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * Serves the POST routes and builds its dependencies the same way get does, from the same
   * init-parameter order.
   */
  override fun post(_uriResource: UriResource, _urlParams: MutableMap<String, String>,
      _session: IHTTPSession): Response{
    val _fnName = _session.uri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ContentEntryProgressDao>
    val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as
        org.kodein.type.TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson : Gson by _di.instance()
    val _syncHelper = (_uriResource.initParameter(3, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ContentEntryProgressDao_SyncHelper>).getDao(_db)
    val _ktorHelperDao = (_uriResource.initParameter(4, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, ContentEntryProgressDao_KtorHelper>).getDao(_db)
    // Only the three insert handlers receive _repo, since they are the ones that report entities
    // for sync; the update handlers take no repository.
    when(_fnName) {
      "insert" -> return insert(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
          _ktorHelperDao, _repo)
      "update" -> return update(_uriResource, _urlParams, _session, _dao, _gson, _syncHelper,
          _ktorHelperDao)
      "updateAsync" -> return updateAsync(_uriResource, _urlParams, _session, _dao, _gson,
          _syncHelper, _ktorHelperDao)
      "updateList" -> return updateList(_uriResource, _urlParams, _session, _dao, _gson,
          _syncHelper, _ktorHelperDao)
      "insertAsync" -> return insertAsync(_uriResource, _urlParams, _session, _dao, _gson,
          _syncHelper, _ktorHelperDao, _repo)
      "insertList" -> return insertList(_uriResource, _urlParams, _session, _dao, _gson,
          _syncHelper, _ktorHelperDao, _repo)
      else -> return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }


}
