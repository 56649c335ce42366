/*
 * Wraps a local ContentEntryDao so that reads and writes also go through a sync repository and a
 * remote HTTP endpoint. Paged queries return the local DataSource.Factory and record a
 * RepositoryBoundaryCallback for it in a weak map, which getBoundaryCallback later returns for
 * that factory. Single-value and list reads first run a RepositoryLoadHelper request, then return
 * what the local DAO holds, repeating while the helper asks for another mirror. Writes stamp the
 * client id and, for inserts, a fresh uid before delegating, then tell the repository that the
 * ContentEntry table changed. A few queries call the server directly over Ktor and have no local
 * fallback.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryBoundaryCallback
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.door.ext.dbVersionHeader
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.UidAndLabel
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Each override does one of four things: delegates to _dao, runs a remote load before reading
 * _dao, calls the server directly, or stamps entities before writing. The shared state is the weak
 * factory-to-callback map, plus the client id read through _clientIdFn on every access.
 */
class ContentEntryDao_Repo(
  _db: RoomDatabase,
  _repo: DoorDatabaseRepository,
  _dao: ContentEntryDao,
  _httpClient: HttpClient,
  _clientIdFn: (RoomDatabase) -> Int,
  _endpoint: String,
  val _dbPath: String,
  val _attachmentsDir: String,
  val _syncHelper: ContentEntryDao_SyncHelper
) : ContentEntryDao(), DoorBoundaryCallbackProvider {

  val _db: RoomDatabase

  val _repo: DoorDatabaseRepository

  val _dao: ContentEntryDao

  val _httpClient: HttpClient

  val _clientIdFn: (RoomDatabase) -> Int

  val _endpoint: String

  /**
   * Weak keys let a factory and its callback be collected once nothing else holds the factory.
   * Entries are keyed by the factory objects that the paged methods below return.
   */
  val _dataSourceFactoryToBoundaryCallbackMap: WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>> = WeakHashMap()

  /**
   * Recomputed on every read by calling _clientIdFn with _db. A loop over three entities therefore
   * calls it three times and picks up any change in between.
   */
  val _clientId: Int
    get() = _clientIdFn(_db)

  /**
   * Copies the plain constructor parameters into the properties of the same name. _dbPath,
   * _attachmentsDir and _syncHelper are already properties through val.
   */
  init {
    this._db = _db
    this._repo = _repo
    this._dao = _dao
    this._httpClient = _httpClient
    this._clientIdFn = _clientIdFn
    this._endpoint = _endpoint
  }

  /**
   * Returns null for a factory no paged method here registered, or one already cleared from the
   * weak map. The cast is unchecked, so the caller's T must match the factory's item type.
   */
  override fun <T> getBoundaryCallback(dataSource: DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
		return _dataSourceFactoryToBoundaryCallbackMap.get(dataSource) as RepositoryBoundaryCallback<T>?
  }

  /**
   * Each entity gets the current client id as last changer. Any entity whose uid is still 0L gets
   * a uid from the sync repository's nextId, and non-zero uids are kept. The cast throws
   * ClassCastException if _repo is not a DoorDatabaseSyncRepository.
   */
  override suspend fun insertListAsync(entityList: List<ContentEntry>) {
    entityList.forEach {
            it.contentEntryLastChangedBy = _clientId
            if(it.contentEntryUid == 0L) {
                it.contentEntryUid = (_repo as DoorDatabaseSyncRepository).nextId(42)
            }
        }
    _dao.insertListAsync(entityList)
    // The notice comes only after the DAO write, so anything that reacts to it reads the new rows.
    _repo.handleTableChanged("ContentEntry")
  }

  override fun downloadedRootItemsAsc(personUid: Long):
      DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
    // The local factory is returned at once. Remote pages come later through the boundary callback
    // registered below, with 50 as the limit passed to each load.
    val _result = _dao.downloadedRootItemsAsc(personUid)
  	val _limit = 50
  	val _loadHelper = RepositoryLoadHelper(
  		 repo = _repo,
  		 useMirrors = false,
  		 loadHelperName = "ContentEntryDao/downloadedRootItemsAsc",
		 loadBlock = { loadDownloadedRootItemsAscHelper(it, personUid, _limit) }
	)
  	// Registers the callback under this exact factory object so that getBoundaryCallback can find
  	// it when paging reaches a boundary.
  	_dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_loadHelper)
  	return _result
  }

  override fun downloadedRootItemsDesc(personUid: Long):
      DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
    // Same flow as downloadedRootItemsAsc, except that the load block is the invoke of a
    // DownloadedRootItemsLoadHelper built with this repo, the person uid and the limit.
    val _result = _dao.downloadedRootItemsDesc(personUid)
  	val _limit = 50
  	val _loadHelper = RepositoryLoadHelper(
  		 repo = _repo,
  		 useMirrors = false,
  		 loadHelperName = "ContentEntryDao/downloadedRootItemsDesc",
		 loadBlock = DownloadedRootItemsLoadHelper(this, personUid, _limit)::invoke
	)
  	_dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_loadHelper)
  	return _result
  }

  override suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long):
      com.mineza.lib.db.entities.ContentEntryWithLanguage? {
	// The remote request only refreshes the local table. The value returned is always the one
	// re-read from _dao afterwards.
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findEntryWithLanguageByEntryIdAsync",
					loadBlock = FindEntryWithLanguageLoadHelper(entryUuid, this)::invoke)

	var _dbResult: com.mineza.lib.db.entities.ContentEntryWithLanguage?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.findEntryWithLanguageByEntryIdAsync(entryUuid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override suspend fun findEntryWithContainerByEntryId(entryUuid: Long):
      com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer? {
	// Same request-then-local-read loop as findEntryWithLanguageByEntryIdAsync. The lambda passes
	// the helper's argument and the entry uid on to findEntryWithContainerLoadHelper.
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findEntryWithContainerByEntryId",
					loadBlock = { findEntryWithContainerLoadHelper(entryUuid, it) })

	var _dbResult: com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.findEntryWithContainerByEntryId(entryUuid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  /**
   * Called from non-suspending code, so the request runs inside runBlocking and holds the calling
   * thread until it finishes.
   */
  override fun findBySourceUrl(sourceUrl: String): ContentEntry? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findBySourceUrl",
					loadBlock = FindBySourceUrlLoader(this, sourceUrl)::load)

	var _dbResult: ContentEntry?
	do {
		// Unlike the suspend lookups there is no try/catch here. An exception from doRequest
		// leaves runBlocking, reaches the caller, and the local read is skipped.
		runBlocking {
			_loadHelper.doRequest()
		}
		_dbResult = _dao.findBySourceUrl(sourceUrl)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  /**
   * Served from the local database only, with no remote load and no table-change notice.
   */
  override suspend fun findTitleByUidAsync(contentEntryUid: Long): String {
    return _dao.findTitleByUidAsync(contentEntryUid)
  }

  override fun getChildrenByParentUid(parentUid: Long):
      DataSource.Factory<Int, ContentEntry> {
    // Paged children of one parent, registered the same way as the downloaded-root queries with a
    // limit of 50.
    val _result = _dao.getChildrenByParentUid(parentUid)
  	val _limit = 50
  	val _loadHelper = RepositoryLoadHelper(
  		 repo = _repo,
  		 useMirrors = false,
  		 loadHelperName = "ContentEntryDao/getChildrenByParentUid",
		 loadBlock = ContentEntryDaoRepoChildrenLoadHelper(this, parentUid, _limit)::invoke
	)
  	_dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_loadHelper)
  	return _result
  }

  /**
   * Request-then-local-read loop. Request exceptions are printed and swallowed, so the local list
   * is returned even when the server is unreachable.
   */
  override suspend fun getChildrenByParentAsync(parentUid: Long): List<ContentEntry>? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/getChildrenByParentAsync",
					loadBlock = { childrenByParentAsyncLoadHelper(it, parentUid) })

	var _dbResult: List<ContentEntry>?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.getChildrenByParentAsync(parentUid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override suspend fun getCountNumberOfChildrenByParentUUidAsync(parentUid: Long):
      Int {
    return _dao.getCountNumberOfChildrenByParentUUidAsync(parentUid)
  }

  /**
   * The parentUid argument goes unchanged both to the loader and to the local
   * getContentByUuidAsync query.
   */
  override suspend fun getContentByUuidAsync(parentUid: Long): ContentEntry? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/getContentByUuidAsync",
					loadBlock = ContentByUuidLoadHelper(this, parentUid)::invoke)

	var _dbResult: ContentEntry?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.getContentByUuidAsync(parentUid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  /**
   * The lambda passes the helper's argument and the entry uid to loadHelper. The result is again
   * re-read locally after each attempt.
   */
  override suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long):
      List<ContentEntry>? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findAllLanguageRelatedEntriesAsync",
					loadBlock = { loadHelper(it, entryUuid) })

	var _dbResult: List<ContentEntry>?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.findAllLanguageRelatedEntriesAsync(entryUuid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override suspend fun findListOfCategoriesAsync(parentUid: Long):
      List<DistinctCategorySchema> {
  	// Goes straight to the server with no local read and no catch, so a network or decoding error
  	// reaches the caller. The path is the endpoint's path with _dbPath and the DAO/method name
  	// appended: an endpoint path of /api/ and a _dbPath of db give
  	// /api/db/ContentEntryDao/findListOfCategoriesAsync.
  	return _httpClient.request<List<DistinctCategorySchema>> {
		method = HttpMethod.Get
		url {
			takeFrom(_endpoint)
			encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/findListOfCategoriesAsync"
		}
		// Sends the local schema version and the client id as headers, next to the parentUid query
		// parameter.
		dbVersionHeader(_db)
		header("x-nid", _clientId)
		parameter("parentUid", parentUid)
	}
  }

  /**
   * Local result after the remote attempt. Here the loader's load function, not invoke, serves as
   * the block.
   */
  override suspend fun findUniqueLanguagesInListAsync(parentUid: Long):
      List<Language>? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findUniqueLanguagesInListAsync",
					loadBlock = FindUniqueLanguagesInListLoadHelper(this, parentUid)::load)

	var _dbResult: List<Language>?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.findUniqueLanguagesInListAsync(parentUid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override suspend fun findUniqueLanguageWithParentUid(parentUid: Long):
      List<LangUidAndName> {
  	// Same remote-only GET as findListOfCategoriesAsync, differing only in the method name in the
  	// path and in the decoded type.
  	return _httpClient.request<List<LangUidAndName>> {
		method = HttpMethod.Get
		url {
			takeFrom(_endpoint)
			encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/findUniqueLanguageWithParentUid"
		}
		dbVersionHeader(_db)
		header("x-nid", _clientId)
		parameter("parentUid", parentUid)
	}
  }

  override fun update(entity: ContentEntry) {
    // Whether the database is syncable and primary is read once. It decides which change sequence
    // number is set to 0L: the master one if so, the local one otherwise. The other counter keeps
    // whatever the caller set, and the last changer is stamped in both cases.
    val _isSyncablePrimary = _db.getSyncableAndPrimary()
    entity.contentEntryLastChangedBy = _clientId
    if (_isSyncablePrimary)
      {
        entity.contentEntryMasterChangeSeqNum = 0L
      }
    else
      {
        entity.contentEntryLocalChangeSeqNum = 0L
      }
    _dao.update(entity)
    // Notifies only after the row is written.
    _repo.handleTableChanged("ContentEntry")
  }

  override suspend fun findByUidAsync(entryUid: Long): ContentEntry? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findByUidAsync",
					loadBlock = ContentEntryDao_Repo_findByUidAsync__loadHelper_1(this, entryUid)::invoke)

	var _dbResult: ContentEntry?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.findByUidAsync(entryUid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  /**
   * Blocking counterpart of findByUidAsync, with its own loader's load function as the block.
   * Request errors are not caught.
   */
  override fun findByUid(entryUid: Long): ContentEntry? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findByUid",
					loadBlock = ContentEntryDaoRepoFindByUidLoadHelper(this, entryUid)::load)

	var _dbResult: ContentEntry?
	do {
		runBlocking {
			_loadHelper.doRequest()
		}
		_dbResult = _dao.findByUid(entryUid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  /**
   * Returns the local LiveData immediately. The refresh runs in GlobalScope, outside any
   * lifecycle, so it keeps running after the caller stops observing, and its failures never reach
   * the caller.
   */
  override fun findByTitle(title: String): LiveData<ContentEntry?> {
    val _result = _dao.findByTitle(title)
    GlobalScope.launch {
		  	return@launch findByTitleRequest(_result, title) 
		  }
    return _result
  }

  override suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String):
      ContentEntry? {
	// The loader receives the source URL, and the returned entry comes from the local query that
	// includes content entry status.
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findBySourceUrlWithContentEntryStatusAsync",
					loadBlock = FindBySourceUrlLoadHelper(this, sourceUrl)::invoke)

	var _dbResult: ContentEntry?
	do {
		try {
			_loadHelper.doRequest()
		}catch(_e: Exception) {
			println("Caught doRequest exception: $_e")
			//do nothing
		}
		_dbResult = _dao.findBySourceUrlWithContentEntryStatusAsync(sourceUrl)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(
    parentUid: Long,
    langParam: Long,
    categoryParam0: Long,
    personUid: Long,
    showHidden: Boolean,
    onlyFolder: Boolean
  ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>
      {
    // All six filter arguments go both to the local query and to the loader, so remote loads use
    // the same filter as the local factory. The limit is 50.
    val _result = _dao.getChildrenByParentUidWithCategoryFilterOrderByNameAsc(
        parentUid,langParam,categoryParam0,personUid,showHidden,onlyFolder)
  	val _limit = 50
  	val _loadHelper = RepositoryLoadHelper(
  		 repo = _repo,
  		 useMirrors = false,
  		 loadHelperName = "ContentEntryDao/getChildrenByParentUidWithCategoryFilterOrderByNameAsc",
		 loadBlock = ContentEntryDaoRepoCategoryLoadHelper(this, parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder, _limit)::invoke
	)
  	_dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_loadHelper)
  	return _result
  }

  override fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(
    parentUid: Long,
    langParam: Long,
    categoryParam0: Long,
    personUid: Long,
    showHidden: Boolean,
    onlyFolder: Boolean
  ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>
      {
    // Descending twin of the ascending query, with its own loader type but identical arguments and
    // limit.
    val _result = _dao.getChildrenByParentUidWithCategoryFilterOrderByNameDesc(
        parentUid,langParam,categoryParam0,personUid,showHidden,onlyFolder)
  	val _limit = 50
  	val _loadHelper = RepositoryLoadHelper(
  		 repo = _repo,
  		 useMirrors = false,
  		 loadHelperName = "ContentEntryDao/getChildrenByParentUidWithCategoryFilterOrderByNameDesc",
		 loadBlock = ContentEntryDaoRepoCategoryDescLoadHelper(this, parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder, _limit)::invoke
	)
  	_dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_loadHelper)
  	return _result
  }

  override suspend fun updateAsync(entity: ContentEntry): Int {
    // Same change stamping as update. The DAO's Int result is returned only after the table-change
    // notice.
    val _isSyncablePrimary = _db.getSyncableAndPrimary()
    entity.contentEntryLastChangedBy = _clientId
    if (_isSyncablePrimary)
      {
        entity.contentEntryMasterChangeSeqNum = 0L
      }
    else
      {
        entity.contentEntryLocalChangeSeqNum = 0L
      }
    val _result = _dao.updateAsync(entity)
    _repo.handleTableChanged("ContentEntry")
    return _result
  }

  /**
   * Blocking list read. An exception from the request inside runBlocking propagates to the caller.
   */
  override fun getChildrenByAll(parentUid: Long): List<ContentEntry>? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/getChildrenByAll",
					loadBlock = { childrenByAllLoadHelper(it, parentUid) })

	var _dbResult: List<ContentEntry>?
	do {
		runBlocking {
			_loadHelper.doRequest()
		}
		_dbResult = _dao.getChildrenByAll(parentUid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override fun findLiveContentEntry(parentUid: Long): LiveData<ContentEntry?> {
    // Same pattern as findByTitle: local LiveData returned now, refresh launched in GlobalScope.
    val _result = _dao.findLiveContentEntry(parentUid)
    GlobalScope.launch {
		  	return@launch loadLiveContentEntry(_result, parentUid) 
		  }
    return _result
  }

  /**
   * Local lookup only, with no remote request.
   */
  override fun getContentEntryUidFromXapiObjectId(objectId: String): Long {
    return _dao.getContentEntryUidFromXapiObjectId(objectId)
  }

  /**
   * Blocking lookup by source URL. The returned list comes from the local table after the request.
   */
  override fun findSimilarIdEntryForKhan(sourceUrl: String): List<ContentEntry>? {
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/findSimilarIdEntryForKhan",
					loadBlock = FindSimilarIdEntryForKhanLoadHelper(this, sourceUrl)::invoke)

	var _dbResult: List<ContentEntry>?
	do {
		runBlocking {
			_loadHelper.doRequest()
		}
		_dbResult = _dao.findSimilarIdEntryForKhan(sourceUrl)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override suspend fun getRecursiveDownloadTotals(contentEntryUid: Long): DownloadJobSizeInfo? {
  	// Builds an HttpStatement and then executes it, so the status can be checked before decoding.
  	// A 204 No Content response yields null, and any other status is decoded as
  	// DownloadJobSizeInfo.
  	val _statement = _httpClient.request<HttpStatement> {
  		method = HttpMethod.Get
		url {
			takeFrom(_endpoint)
			encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/getRecursiveDownloadTotals"
		}
		dbVersionHeader(_db)
		header("x-nid", _clientId)
		parameter("contentEntryUid", contentEntryUid)
	}
	return _statement.execute { _response ->
		if(_response.status == HttpStatusCode.NoContent) null else _response.receive<DownloadJobSizeInfo>()
	}
  }

  override fun getAllEntriesRecursively(contentEntryUid: Long):
      DataSource.Factory<Int, ContentEntryWithParentChildJoinAndMostRecentContainer> {
    // Recursive paged query over all entries below one content entry, registered with a limit of
    // 50.
    val _result = _dao.getAllEntriesRecursively(contentEntryUid)
  	val _limit = 50
  	val _loadHelper = RepositoryLoadHelper(
  		 repo = _repo,
  		 useMirrors = false,
  		 loadHelperName = "ContentEntryDao/getAllEntriesRecursively",
		 loadBlock = GetAllEntriesRecursivelyLoadHelper(this, contentEntryUid, _limit)::invoke
	)
  	_dataSourceFactoryToBoundaryCallbackMap[_result] = RepositoryBoundaryCallback(_loadHelper)
  	return _result
  }

  override fun getAllEntriesRecursivelyAsList(contentEntryUid: Long):
      List<ContentEntryWithParentChildJoinAndMostRecentContainer>? {
	// Blocking list form of getAllEntriesRecursively. It has no limit, and request errors are not
	// caught.
	val _loadHelper= RepositoryLoadHelper(
					repo = _repo,
					useMirrors = false,
					loadHelperName = "ContentEntryDao/getAllEntriesRecursivelyAsList",
					loadBlock = ContentEntryDaoRepoLoadHelper(this, contentEntryUid)::invoke)

	var _dbResult: List<ContentEntryWithParentChildJoinAndMostRecentContainer>?
	do {
		runBlocking {
			_loadHelper.doRequest()
		}
		_dbResult = _dao.getAllEntriesRecursivelyAsList(contentEntryUid)
	}while(_loadHelper.shouldTryAnotherMirror())
	return _dbResult
}

  override fun updateContentEntryInActive(contentEntryUid: Long, ceInactive: Boolean) {
    // Direct column update with no last-changer stamp and no sequence-number reset. Only the
    // table-change notice follows.
    _dao.updateContentEntryInActive(contentEntryUid,ceInactive)
    _repo.handleTableChanged("ContentEntry")
  }

  override fun updateContentEntryContentFlag(contentFlag: Int, contentEntryUid: Long) {
    // Same as updateContentEntryInActive: a direct DAO update followed by the notice.
    _dao.updateContentEntryContentFlag(contentFlag,contentEntryUid)
    _repo.handleTableChanged("ContentEntry")
  }

  override fun replaceList(entries: List<ContentEntry>) {
    // Stamps and assigns uids exactly as insertList does before the DAO replaces the rows.
    entries.forEach {
            it.contentEntryLastChangedBy = _clientId
            if(it.contentEntryUid == 0L) {
                it.contentEntryUid = (_repo as DoorDatabaseSyncRepository).nextId(42)
            }
        }
    _dao.replaceList(entries)
    _repo.handleTableChanged("ContentEntry")
  }

  override suspend fun getContentEntryFromUids(contentEntryUids: List<Long>):
      List<UidAndLabel>? {
    // Local query only.
    return _dao.getContentEntryFromUids(contentEntryUids)
  }

  override fun insertWithReplace(entry: ContentEntry) {
    // Stamps the last changer and assigns a uid only when it is 0L, then writes with replace and
    // notifies.
    entry.contentEntryLastChangedBy = _clientId
    if (entry.contentEntryUid == 0L)
      {
        entry.contentEntryUid = (_repo as DoorDatabaseSyncRepository).nextId(42)
      }
    _dao.insertWithReplace(entry)
    _repo.handleTableChanged("ContentEntry")
  }

  override fun findAllLive(): LiveData<List<ContentEntryWithLanguage>> {
    val _result = _dao.findAllLive()
    // Unlike the other LiveData methods, this one passes the repository itself to
    // findAllLiveRequest along with the local LiveData.
    GlobalScope.launch {
		  	return@launch findAllLiveRequest(this@ContentEntryDao_Repo, _result) 
		  }
    return _result
  }

  override suspend fun personHasPermissionWithContentEntry(
    accountPersonUid: Long,
    contentEntryUid: Long,
    permission: Long
  ): Boolean {
    // Permission check answered from the local database only.
    return _dao.personHasPermissionWithContentEntry(accountPersonUid,contentEntryUid,permission)
  }

  override suspend fun toggleVisibilityContentEntryItems(toggleVisibility: Boolean,
      selectedItem: List<Long>) {
    // The visibility change is written locally, then the table-change notice is sent.
    _dao.toggleVisibilityContentEntryItems(toggleVisibility,selectedItem)
    _repo.handleTableChanged("ContentEntry")
  }

  /**
   * Returns the entity's uid after the write. For an entity that came in with uid 0L, that is the
   * newly assigned nextId value, and any other uid is returned unchanged.
   */
  override fun insert(entity: ContentEntry): Long {
    entity.contentEntryLastChangedBy = _clientId
    if (entity.contentEntryUid == 0L)
      {
        entity.contentEntryUid = (_repo as DoorDatabaseSyncRepository).nextId(42)
      }
    _dao.insert(entity)
    _repo.handleTableChanged("ContentEntry")
    return entity.contentEntryUid
  }

  /**
   * Suspending counterpart of insert that takes the new uid from nextIdAsync instead of nextId.
   */
  override suspend fun insertAsync(entity: ContentEntry): Long {
    entity.contentEntryLastChangedBy = _clientId
    if (entity.contentEntryUid == 0L)
      {
        entity.contentEntryUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(42)
      }
    _dao.insertAsync(entity)
    _repo.handleTableChanged("ContentEntry")
    return entity.contentEntryUid
  }

  /**
   * Every entity with uid 0L gets its own nextId value before the whole list is inserted in one
   * DAO call.
   */
  override fun insertList(entityList: List<ContentEntry>) {
    entityList.forEach {
            it.contentEntryLastChangedBy = _clientId
            if(it.contentEntryUid == 0L) {
                it.contentEntryUid = (_repo as DoorDatabaseSyncRepository).nextId(42)
            }
        }
    _dao.insertList(entityList)
    _repo.handleTableChanged("ContentEntry")
  }

  override fun updateList(entityList: List<ContentEntry>) {
    // The syncable-primary flag is read once for the whole list, so every entity gets the same
    // counter set to 0L.
    val _isSyncablePrimary = _db.getSyncableAndPrimary()
    entityList.forEach {
			it.contentEntryLastChangedBy = _clientId
	        if (_isSyncablePrimary)
	          {
	            it.contentEntryMasterChangeSeqNum = 0L
	          }
	        else
	          {
	            it.contentEntryLocalChangeSeqNum = 0L
	          }
        }
    _dao.updateList(entityList)
    _repo.handleTableChanged("ContentEntry")
  }
}
