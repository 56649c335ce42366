/*
 * Wraps a local PersonPicture DAO so that reads first ask a remote endpoint and writes keep
 * attachment and change-tracking fields current before the row is stored locally. Reads still
 * return data from the local DAO. The async lookup sends an HTTP request through a load helper,
 * and the live lookup returns local LiveData at once while loading in the background. Writes
 * follow a fixed order: store the attachment, stamp the client id, zero a change-sequence field on
 * updates, write through the DAO, clean up zombie attachments on updates, then call
 * handleTableChanged.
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
import com.mineza.door.attachments.deleteZombieAttachments
import com.mineza.door.attachments.storeAttachment
import com.mineza.door.ext.getSyncableAndPrimary
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonPicture_EwaAdapter

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PersonPictureDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: PersonPictureDao,
    val _httpClient: HttpClient,
    val _clientIdFn: (RoomDatabase) -> Int,
    val _endpoint: String,
    val _dbPath: String,
    val _attachmentsDir: String,
    val _syncHelper: PersonPictureDao_SyncHelper
)  : PersonPictureDao(), DoorBoundaryCallbackProvider {
     /**
      * Keys are held weakly, so an entry lasts only while its paging factory is still referenced
      * somewhere else.
      */
     val _dataSourceFactoryToBoundaryCallbackMap = WeakHashMap<DataSource.Factory<Int, *>, RepositoryBoundaryCallback<*>>()

     /**
      * This is recomputed on every read by calling _clientIdFn with _db, so a changed client id is
      * seen at once.
      */
     val _clientId: Int
         get() = _clientIdFn(_db)
    

    /**
     * The cast is unchecked, and the result is null for any factory that has no entry.
     */
    override fun <T : Any> getBoundaryCallback(dataSource:DataSource.Factory<Int, T>): RepositoryBoundaryCallback<T>? {
        return _dataSourceFactoryToBoundaryCallbackMap[dataSource] as RepositoryBoundaryCallback<T>?
    }

    override suspend fun findByPersonUidAsync(personUid: Long) : PersonPicture? {
        val _loadHelper = RepositoryLoadHelper<PersonPicture?>(repo = _repo,
            useAlternateMirrorIfAvailable = false,
            uri = "PersonPictureDao/findByPersonUidAsync", mainCall = {
                _httpClient.get<PersonPicture?> {
                    url {
                        takeFrom(_endpoint)
                        // The path is appended to whatever path the endpoint already has; for
                        // example, an endpoint path of "/api/" becomes
                        // "/api/PersonPicture/findByPersonUidAsync".
                        encodedPath = "${encodedPath}PersonPicture/findByPersonUidAsync"
                        parameter("personUid", personUid.toString())
                        parameter("_db", _dbPath)
                    }
                }
            })

        // Keep reading from the local dao until the load helper no longer wants another mirror
        do {
            // Request failures are printed and swallowed, so the local read below still runs when
            // the server cannot be reached.
            try {
                _loadHelper.doRequest()
            }catch(e: Exception) {
                println("Caught doRequest exception: $e")
            }

            // The value returned comes from the local DAO and never from the HTTP response itself.
            val _daoResult = _dao.findByPersonUidAsync(personUid)

            if(!_loadHelper.shouldTryAnotherMirror())
                return _daoResult
        }while(true)
    }

    override fun findByPersonUidLive(personUid: Long) : LiveData<PersonPicture?> {
        val _daoResult = _dao.findByPersonUidLive(personUid)
        // The coroutine runs on GlobalScope, so it is not tied to the caller's lifetime; the
        // caller gets the LiveData before the load finishes.
        GlobalScope.launch {
            try {
                PersonPictureDaoFindByPersonUidLive(this@PersonPictureDao_Repo, _daoResult, personUid).load()
            }catch(e: Exception) {
                // The exception is matched by its simple class name, so only that type is printed,
                // and any other exception is rethrown inside the coroutine.
                if(e::class.simpleName == "IncompleteSerializationException") {
                    e.printStackTrace()
                }else {
                    throw e
                }
            }
        }
        return _daoResult
    }

    override suspend fun updateAsync(personPicture: PersonPicture) {
        _repo.storeAttachment(PersonPicture_EwaAdapter(personPicture))
        // This flag decides which sequence field is zeroed: the master one on a syncable primary
        // database, and the local one otherwise.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        personPicture.personPictureLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            personPicture.personPictureMasterCsn  = 0
        }else {
            personPicture.personPictureLocalCsn  = 0
        }
        _dao.updateAsync(personPicture)
        // This runs only after the updated row has been written.
        _repo.deleteZombieAttachments(PersonPicture_EwaAdapter(personPicture))
        _repo.handleTableChanged("PersonPicture")
    }

    override  fun insert(entity: PersonPicture) : Long{
        // insert is not a suspend function, so runBlocking blocks the calling thread until the
        // attachment is stored.
        runBlocking {
            _repo.storeAttachment(PersonPicture_EwaAdapter(entity))
        }
        entity.personPictureLastChangedBy = _clientId
        // A new id is assigned only when the uid is 0; a preset uid is kept. The cast throws if
        // _repo is not a DoorDatabaseSyncRepository.
        entity.takeIf { it.personPictureUid == 0L }?.also {
            it.personPictureUid = (_repo as DoorDatabaseSyncRepository).nextId(50)
        }
        _dao.insert(entity)
        _repo.handleTableChanged("PersonPicture")
        return entity.personPictureUid
    }

    override suspend fun insertAsync(entity: PersonPicture): Long {
        _repo.storeAttachment(PersonPicture_EwaAdapter(entity))
        entity.personPictureLastChangedBy = _clientId
        entity.takeIf { it.personPictureUid == 0L }?.also {
            it.personPictureUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(50)
        }
        _dao.insertAsync(entity)
        _repo.handleTableChanged("PersonPicture")
        return entity.personPictureUid
    }

    /**
     * Every attachment is stored before any entity is stamped. On an empty list the loops do
     * nothing, but insertList and handleTableChanged are still called.
     */
    override  fun insertList(entityList: List<PersonPicture>) {
        runBlocking {
            entityList.forEach {
                _repo.storeAttachment(PersonPicture_EwaAdapter(it))
            }
        }
        entityList.forEach {
            it.personPictureLastChangedBy = _clientId
            it.takeIf { it.personPictureUid == 0L }?.also {
                it.personPictureUid = (_repo as DoorDatabaseSyncRepository).nextId(50)
            }
        }
        _dao.insertList(entityList)
        _repo.handleTableChanged("PersonPicture")
    }

    override  fun updateList(entityList: List<PersonPicture>) {
        runBlocking {
            entityList.forEach {
                _repo.storeAttachment(PersonPicture_EwaAdapter(it))
            }
        }
        // The flag is read once and then applied to every entity in the list.
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entityList.forEach {
            it.personPictureLastChangedBy = _clientId
            if(_isSyncablePrimary) {
                it.personPictureMasterCsn  = 0
            }else {
                it.personPictureLocalCsn  = 0
            }
        }
        _dao.updateList(entityList)
        // Zombie cleanup starts only after the whole list has been written.
        runBlocking {
            entityList.forEach {
                _repo.deleteZombieAttachments(PersonPicture_EwaAdapter(it))
            }
        }
        _repo.handleTableChanged("PersonPicture")
    }

    /**
     * This is the blocking counterpart of updateAsync and keeps the same order of steps.
     */
    override  fun update(entity: PersonPicture) {
        runBlocking {
            _repo.storeAttachment(PersonPicture_EwaAdapter(entity))
        }
        val _isSyncablePrimary = _db.getSyncableAndPrimary()
        entity.personPictureLastChangedBy = _clientId
        if(_isSyncablePrimary) {
            entity.personPictureMasterCsn  = 0
        }else {
            entity.personPictureLocalCsn  = 0
        }
        _dao.update(entity)
        runBlocking {
            _repo.deleteZombieAttachments(PersonPicture_EwaAdapter(entity))
        }
        _repo.handleTableChanged("PersonPicture")
    }

}
