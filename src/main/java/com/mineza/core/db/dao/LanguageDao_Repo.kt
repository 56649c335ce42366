/*
 * Wraps a LanguageDao so that writes stamp each Language with the current client id, give it a
 * primary key from the sync repository when its uid is 0, and then tell the repository that the
 * "Language" table changed. Most single-row and list reads first run a RepositoryLoadHelper
 * request, print and swallow any exception from it, then query the local DAO, looping while the
 * helper asks for another mirror. The paged query stores a boundary callback in a weak map keyed
 * by the factory it returns, and getBoundaryCallback looks it up there. A few methods pass
 * straight through to the DAO.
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
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.Language
import io.ktor.client.HttpClient
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements LanguageDao by delegating to _dao, and provides boundary callbacks for paged lists
 * through DoorBoundaryCallbackProvider.
 */
class LanguageDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: LanguageDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: LanguageDao_SyncHelper
    ) : LanguageDao(), DoorBoundaryCallbackProvider {

  // Evaluated on every access so the current client id of the database is used
  val _clientId: Int
    get() = _clientIdFn(_db)

  /**
   * Weak keys let an entry drop once its DataSource.Factory is no longer referenced elsewhere, so
   * the map does not keep old factories alive.
   */
  val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>,
      RepositoryBoundaryCallback<*>>()

  @Suppress("UNCHECKED_CAST")
  override fun <T: Any>getBoundaryCallback(dataSource: DataSource.Factory<Int, T>):
      RepositoryBoundaryCallback<T>? {
    // Gives null for a factory that did not come from findLanguagesAsSource or whose entry has
    // been cleared; the cast is unchecked because the map stores star-projected types.
    return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
  }

  override suspend fun insertListAsync(languageList: List<Language>) {
    // A uid of 0 counts as unassigned, so only those rows get a new id: for uids 0 and 42, the
    // first gets the next id and the second stays 42.
    languageList.forEach {
      it.langLastChangedBy = _clientId
      if(it.langUid == 0L)
        // Requires _repo to be a DoorDatabaseSyncRepository, otherwise the cast throws
        // ClassCastException, possibly after earlier list items were already stamped.
        it.langUid = (_repo as DoorDatabaseSyncRepository).nextId(13)
    }
    _dao.insertListAsync(languageList)
    // Called after the DAO write so anything reacting to the change sees the new rows.
    _repo.handleTableChanged("Language")
  }

  override fun findLanguagesAsSource(sortOrder: Int, searchText: String):
      DataSource.Factory<Int, Language> {
    // The factory handed back is the DAO's own; only the map entry below ties it to the load
    // helper.
    val _dataSource = _dao.findLanguagesAsSource(sortOrder, searchText)
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findLanguagesAsSource",
        doRequest = { _mirror: Int -> }
    )
    // Registering under this exact factory instance is what lets getBoundaryCallback find the
    // callback later.
    _dataSourceFactoryToBoundaryCallbackMap[_dataSource] = RepositoryBoundaryCallback(_loadHelper)
    return _dataSource
  }

  override fun findLanguagesList(): List<Language> {
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findLanguagesList",
        doRequest = { _mirror: Int -> }
    )
    var _daoResult: List<Language>
    // Query again while the load helper wants another mirror tried
    do {
      // runBlocking holds the calling thread until the request completes, since this method is not
      // suspend.
      runBlocking {
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          // A failed request only gets printed; the local query still runs, so the caller gets
          // whatever the local database holds.
          System.out.println("Caught doRequest exception: $_e")
        }
      }
      _daoResult = _dao.findLanguagesList()
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override fun findByName(name: String): Language? {
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findByName",
        doRequest = { _mirror: Int -> }
    )
    var _daoResult: Language?
    do {
      runBlocking {
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          System.out.println("Caught doRequest exception: $_e")
        }
      }
      _daoResult = _dao.findByName(name)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override fun findByTwoCode(langCode: String): Language? {
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findByTwoCode",
        doRequest = { _mirror: Int -> }
    )
    var _daoResult: Language?
    do {
      runBlocking {
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          System.out.println("Caught doRequest exception: $_e")
        }
      }
      _daoResult = _dao.findByTwoCode(langCode)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override suspend fun findByTwoCodeAsync(langCode: String): Language? {
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findByTwoCodeAsync",
        doRequest = { _mirror: Int -> }
    )
    var _daoResult: Language?
    do {
      // Being a suspend function, this calls doRequest directly instead of through runBlocking.
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        System.out.println("Caught doRequest exception: $_e")
      }
      _daoResult = _dao.findByTwoCodeAsync(langCode)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override fun findByThreeCode(langCode: String): Language? {
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findByThreeCode",
        loadFn = { LanguageDao_Repo_findByThreeCode_loadHelper_1(this, langCode, it) }
    )
    var _daoResult: Language?
    do {
      runBlocking {
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          System.out.println("Caught doRequest exception: $_e")
        }
      }
      _daoResult = _dao.findByThreeCode(langCode)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override fun totalLanguageCount(): Int {
    // Reads only the local database, with no load helper and no change notification.
    val _result = _dao.totalLanguageCount()
    return _result
  }

  override fun update(entity: Language) {
    // Looked up before stamping so exactly one sequence number is reset to 0: the master one when
    // syncableAndPrimary is true, the local one otherwise; the other keeps its value.
    val _isTableSyncable = _db.syncableAndPrimary
    entity.langLastChangedBy = _clientId
    if(_isTableSyncable) {
      entity.langMasterChangeSeqNum = 0
    }else {
      entity.langLocalChangeSeqNum = 0
    }
    _dao.update(entity)
    // Notification follows the DAO update so listeners observe the stored values.
    _repo.handleTableChanged("Language")
  }

  override fun findByUid(primaryLanguageUid: Long): Language? {
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findByUid",
        doRequest = { _mirror: Int -> }
    )
    var _daoResult: Language?
    do {
      runBlocking {
        try {
          _loadHelper.doRequest()
        }catch(_e: Exception) {
          System.out.println("Caught doRequest exception: $_e")
        }
      }
      _daoResult = _dao.findByUid(primaryLanguageUid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override suspend fun findByUidAsync(primaryLanguageUid: Long): Language? {
    val _loadHelper = RepositoryLoadHelper(
        repo = _repo,
        useMirrors = false,
        tag = "LanguageDao/findByUidAsync",
        doRequest = { _mirror: Int -> }
    )
    var _daoResult: Language?
    do {
      try {
        _loadHelper.doRequest()
      }catch(_e: Exception) {
        System.out.println("Caught doRequest exception: $_e")
      }
      _daoResult = _dao.findByUidAsync(primaryLanguageUid)
    } while(_loadHelper.shouldTryAnotherMirror())
    return _daoResult
  }

  override suspend fun updateAsync(entity: Language): Int {
    val _isTableSyncable = _db.syncableAndPrimary
    entity.langLastChangedBy = _clientId
    if(_isTableSyncable) {
      entity.langMasterChangeSeqNum = 0
    }else {
      entity.langLocalChangeSeqNum = 0
    }
    // The DAO's return value is passed back after the table change has been announced.
    val _result = _dao.updateAsync(entity)
    _repo.handleTableChanged("Language")
    return _result
  }

  override fun findAllLanguageLive(): LiveData<List<Language>> {
    val _daoResult = _dao.findAllLanguageLive()
    GlobalScope.launch {
    }
    return _daoResult
  }

  override fun findByUidList(uidList: List<Long>): List<Long> {
    // A read, so nothing is stamped and no change is announced.
    val _result = _dao.findByUidList(uidList)
    return _result
  }

  override suspend fun toggleVisibilityLanguage(toggleVisibility: Boolean,
      selectedItem: List<Long>): Unit  {
    // This write takes only uids, so no rows are stamped with the client id, but the table change
    // is still announced.
    val _result = _dao.toggleVisibilityLanguage(toggleVisibility, selectedItem)
    _repo.handleTableChanged("Language")
    return _result
  }

  override fun replaceList(entityList: List<Language>) {
    // Same stamping and id assignment as insertList before the DAO replaces the rows.
    entityList.forEach {
      it.langLastChangedBy = _clientId
      if(it.langUid == 0L)
        it.langUid = (_repo as DoorDatabaseSyncRepository).nextId(13)
    }
    _dao.replaceList(entityList)
    _repo.handleTableChanged("Language")
  }

  override fun insert(entity: Language): Long {
    entity.langLastChangedBy = _clientId
    if(entity.langUid == 0L)
      entity.langUid = (_repo as DoorDatabaseSyncRepository).nextId(13)
    // The DAO's return value is ignored.
    _dao.insert(entity)
    _repo.handleTableChanged("Language")
    // Returns the uid on the entity: a new id when it was 0, otherwise its own, e.g. 7 stays 7.
    return entity.langUid
  }

  override suspend fun insertAsync(entity: Language): Long {
    entity.langLastChangedBy = _clientId
    if(entity.langUid == 0L)
      // The suspend variant gets its id through nextIdAsync instead of nextId.
      entity.langUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(13)
    _dao.insertAsync(entity)
    _repo.handleTableChanged("Language")
    return entity.langUid
  }

  override fun insertList(entityList: List<Language>) {
    entityList.forEach {
      it.langLastChangedBy = _clientId
      if(it.langUid == 0L)
        it.langUid = (_repo as DoorDatabaseSyncRepository).nextId(13)
    }
    _dao.insertList(entityList)
    _repo.handleTableChanged("Language")
  }

  override fun updateList(entityList: List<Language>) {
    // Read once before the loop, so every item in the list has the same sequence field reset.
    val _isTableSyncable = _db.syncableAndPrimary
    entityList.forEach {
      it.langLastChangedBy = _clientId
      if(_isTableSyncable) {
        it.langMasterChangeSeqNum = 0
      }else {
        it.langLocalChangeSeqNum = 0
      }
    }
    _dao.updateList(entityList)
    _repo.handleTableChanged("Language")
  }

}
