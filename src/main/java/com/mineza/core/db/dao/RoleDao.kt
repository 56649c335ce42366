/*
 * Room DAO for Role that also carries @Repository, adding name, uid and permission lookups,
 * active-role listings in paged, sorted and LiveData form, an upsert and deactivation to what
 * BaseDao<Role> provides. A role counts as active when roleActive cast to an integer equals 1.
 * Deactivation keeps the row: it clears roleActive and stamps roleLastChangedBy with the
 * nodeClientId of the first SyncNode row.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Role

@Dao
@Repository
abstract class RoleDao : BaseDao<Role> {

    @Query("SELECT * FROM Role WHERE roleName=:roleName")
    abstract suspend fun findByName(roleName: String): Role?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOrReplace(entity: Role)

    @Query("SELECT * FROM Role WHERE roleName = :roleName")
    abstract fun findByNameSync(roleName: String): Role?

    @Query("SELECT * FROM Role WHERE CAST(roleActive AS INTEGER) = 1")
    abstract fun findAllActiveRoles(): DataSource.Factory<Int, Role>

    /**
     * sortOrder 1 orders by roleName ascending and 2 orders by roleName descending. Any other
     * value makes both CASE keys '', so no order is imposed. searchText is a LIKE pattern, so the
     * caller supplies the wildcards; for example "%adm%" matches "Admin".
     */
    @Query("SELECT * FROM Role WHERE CAST(roleActive AS INTEGER) = 1 AND Role.roleName LIKE :searchText ORDER BY CASE(:sortOrder) WHEN 1 THEN Role.roleName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Role.roleName ELSE '' END DESC")
    abstract fun findAllActiveRolesSorted(sortOrder: Int, searchText: String): DataSource.Factory<Int, Role>

    @Query("SELECT * FROM Role WHERE CAST(roleActive AS INTEGER) = 1")
    abstract fun findAllActiveRolesLive(): LiveData<List<Role>>

    @Query("UPDATE Role SET roleActive = 0, roleLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE roleUid = :uid")
    abstract fun inactiveRole(uid: Long)

    /**
     * Makes the same update as inactiveRole and returns the number of rows changed, which is 0
     * when no row has that uid.
     */
    @Query("UPDATE Role SET roleActive = 0, roleLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE roleUid = :uid")
    abstract suspend fun inactiveRoleAsync(uid: Long): Int

    @Query("SELECT * FROM Role WHERE roleUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): Role?

    @Query("SELECT * FROM Role WHERE roleUid = :uid")
    abstract suspend fun findByUidListAsync(uid: Long): List<Role>?

    @Query("SELECT * FROM Role WHERE rolePermissions = :permission AND roleName = :name")
    abstract suspend fun findByPermissionAndNameAsync(permission: Long, name: String): List<Role>?

    @Query("SELECT * FROM Role WHERE roleUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<Role?>

    @Update
    abstract suspend fun updateAsync(entitiy: Role): Int

}
