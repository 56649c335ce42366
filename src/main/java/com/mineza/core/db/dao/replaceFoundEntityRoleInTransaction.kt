package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.lib.db.entities.EntityRole

/** Stores the result of EntityRoleDao.findByUidAsync in the local database within a transaction */
@Suppress("unused")
 suspend fun EntityRoleDao_Repo.replaceFoundEntityRoleInTransaction(
    findByTableIdAndEntityUidResult: EntityRole?) {
        _db.withTransaction {
            // A null result stores nothing, so an existing local row is never removed by this
            // call.
            if(findByTableIdAndEntityUidResult != null) {
                _syncHelper._replaceEntityRole(listOf(findByTableIdAndEntityUidResult))
            }
        }

    
    }
