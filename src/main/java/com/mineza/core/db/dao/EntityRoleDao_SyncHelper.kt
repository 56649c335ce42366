/*
 * Sync contract covering two tables. EntityRole and Role rows are each replaced through their own
 * call, and each table's _trk tracker list has a separate call too.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRole_trk
import com.mineza.lib.db.entities.Role
import com.mineza.lib.db.entities.Role_trk

interface EntityRoleDao_SyncHelper {

    suspend fun _replaceEntityRole(entityList: List<EntityRole>)

    suspend fun _replaceEntityRole_trk(entityTrackerList: List<EntityRole_trk>)

    suspend fun _replaceRole(entityList: List<Role>)

    suspend fun _replaceRole_trk(entityTrackerList: List<Role_trk>)
}
