/*
 * Wraps a ClazzWorkQuestionOption DAO so that writes stamp change metadata before they reach the
 * database and notify the repository afterwards. Most methods first change the passed entities in
 * place. They set lastChangedBy to the current client id. Updates also zero the master or the
 * local change sequence number, depending on whether the database is syncable primary, and inserts
 * take a uid from the sync repository when the uid is 0. Each method then delegates to _dao and
 * finally calls handleTableChanged on _repo.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.ext.syncableAndPrimary
import com.mineza.lib.db.entities.ClazzWorkQuestionOption

import io.ktor.client.HttpClient

class ClazzWorkQuestionOptionDao_Repo(
        val _db: RoomDatabase,
		val _repo: DoorDatabaseRepository,
		val _dao: ClazzWorkQuestionOptionDao,
		val _httpClient: HttpClient,
		val _clientIdFn: (RoomDatabase) -> Int,
		val _endpoint: String,
		val _dbPath: String,
		val _attachmentsDir: String
         ) : ClazzWorkQuestionOptionDao()  {

    /**
     * Computed again on every read by calling _clientIdFn with _db, so the list methods call it
     * once per element.
     */
    val _clientId: Int
        get() = _clientIdFn(_db)

    override suspend fun updateAsync(entity: ClazzWorkQuestionOption):Int {
		// When true the master sequence number is reset, otherwise the local one; the other field
		// is left as it was.
		val _isSyncablePrimary = _db.syncableAndPrimary
entity.clazzWorkQuestionOptionLastChangedBy = _clientId
if(_isSyncablePrimary) {
		entity.clazzWorkQuestionOptionMasterChangeSeqNum = 0
}else {
		entity.clazzWorkQuestionOptionLocalChangeSeqNum = 0
}
        // handleTableChanged runs only after the DAO update returns, and the DAO's row count is
        // returned unchanged.
        return _dao.updateAsync(entity).also {
			_repo.handleTableChanged("ClazzWorkQuestionOption")
        }

    }
    /**
     * Passes the uid and flag straight through, so no lastChangedBy or sequence stamping happens
     * here.
     */
    override suspend fun updateActiveByQuestionOptionUid(clazzWorkQuestionOptionUid: Long,active: Boolean) {
        _dao.updateActiveByQuestionOptionUid(clazzWorkQuestionOptionUid,active)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
    }

    override fun insert(entity: ClazzWorkQuestionOption):Long {
		entity.let{
entity.clazzWorkQuestionOptionLastChangedBy = _clientId
}
// Only a uid of 0 is replaced; a nonzero uid is kept, and the cast of _repo happens only in that
// branch.
if(entity.clazzWorkQuestionOptionUid == 0L){
entity.clazzWorkQuestionOptionUid = (_repo as DoorDatabaseSyncRepository).nextId(203)
}

        _dao.insert(entity)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
        // Returns the entity's uid rather than a DAO result, so a newly generated id reaches the
        // caller.
        return entity.clazzWorkQuestionOptionUid

    }

    override suspend fun insertAsync(entity: ClazzWorkQuestionOption):Long {
		entity.let{
entity.clazzWorkQuestionOptionLastChangedBy = _clientId
}
if(entity.clazzWorkQuestionOptionUid == 0L){
entity.clazzWorkQuestionOptionUid = (_repo as DoorDatabaseSyncRepository).nextIdAsync(203)
}

        _dao.insertAsync(entity)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
        return entity.clazzWorkQuestionOptionUid

    }

    override fun insertList(entityList: List<ClazzWorkQuestionOption>) {
		// Stamps and assigns ids per element, so a list of three new options makes three nextId
		// calls before a single batch insert.
		entityList.forEach {
it.clazzWorkQuestionOptionLastChangedBy = _clientId
if(it.clazzWorkQuestionOptionUid == 0L){
it.clazzWorkQuestionOptionUid = (_repo as DoorDatabaseSyncRepository).nextId(203)
}
		}
        
        _dao.insertList(entityList)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
    }

    override fun updateList(entityList: List<ClazzWorkQuestionOption>) {
		val _isSyncablePrimary = _db.syncableAndPrimary
		entityList.forEach {
it.clazzWorkQuestionOptionLastChangedBy = _clientId
if(_isSyncablePrimary) {
		it.clazzWorkQuestionOptionMasterChangeSeqNum = 0
}else {
		it.clazzWorkQuestionOptionLocalChangeSeqNum = 0
}
		}
        
        _dao.updateList(entityList)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
    }

    override fun update(entity: ClazzWorkQuestionOption) {
		val _isSyncablePrimary = _db.syncableAndPrimary
		entity.let{
entity.clazzWorkQuestionOptionLastChangedBy = _clientId
if(_isSyncablePrimary) {
		entity.clazzWorkQuestionOptionMasterChangeSeqNum = 0
}else {
		entity.clazzWorkQuestionOptionLocalChangeSeqNum = 0
}
}

        
        _dao.update(entity)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
    }

    override suspend fun insertListAsync(entityList: List<ClazzWorkQuestionOption>) {
		entityList.let{
entityList.forEach {
it.clazzWorkQuestionOptionLastChangedBy = _clientId
if(it.clazzWorkQuestionOptionUid == 0L){
it.clazzWorkQuestionOptionUid = (_repo as DoorDatabaseSyncRepository).nextId(203)
}
		}
}

        
        _dao.insertListAsync(entityList)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
    }

    override suspend fun updateListAsync(entityList: List<ClazzWorkQuestionOption>) {
		val _isSyncablePrimary = _db.syncableAndPrimary
		entityList.let {
entityList.forEach {
it.clazzWorkQuestionOptionLastChangedBy = _clientId
if(_isSyncablePrimary) {
		it.clazzWorkQuestionOptionMasterChangeSeqNum = 0
}else {
		it.clazzWorkQuestionOptionLocalChangeSeqNum = 0
}
		}
}

        
        _dao.updateListAsync(entityList)
			_repo.handleTableChanged("ClazzWorkQuestionOption")
    }

}
