/*
 * Room DAO for EntityRole rows, each of which gives the group erGroupUid the Role erRoleUid for
 * the entity named by erTableId and erEntityUid. The permission checks join PersonGroupMember,
 * EntityRole and Role. The listing queries attach the Role and a display name for that entity.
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
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole

@Dao
@Repository
abstract class EntityRoleDao : BaseDao<EntityRole> {

    /**
     * Writes only erActive and erLastChangedBy. erLastChangedBy is set to nodeClientId from one
     * SyncNode row, picked by LIMIT 1 without ordering, or to NULL if SyncNode is empty.
     */
    @Query("UPDATE EntityRole SET erActive = :active, erLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE erUid = :uid")
    abstract suspend fun updateEntityRoleActive(uid: Long, active: Boolean)

    /**
     * Returns true when the person is admin. It also returns true when the person is an active
     * member of a group holding a role whose rolePermissions share any bit with permission on a
     * row with erEntityUid = 0. For example, rolePermissions 6 with permission 4 gives 6 & 4 = 4 >
     * 0, so true; permission 1 gives 0, so false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR EXISTS(SELECT 1 FROM PersonGroupMember JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND (Role.rolePermissions & :permission) > 0 AND EntityRole.erEntityUid = 0)")
    abstract suspend fun userHasTableLevelPermission(accountPersonUid: Long, permission: Long): Boolean

    /**
     * Drops the erEntityUid = 0 condition, so a role granted for any single entity also counts.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR EXISTS(SELECT 1 FROM PersonGroupMember JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND (Role.rolePermissions & :permission) > 0)")
    abstract suspend fun userHasAnySinglePermission(accountPersonUid: Long, permission: Long): Boolean

    /**
     * All four columns must match. The list may be empty or hold more than one row.
     */
    @Query("SELECT * FROM EntityRole WHERE erTableId = :tableId AND erEntityUid = :entityUid AND erGroupUid = :groupUid AND erRoleUid = :roleUid")
    abstract suspend fun findByEntitiyAndPersonGroupAndRole(tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long): List<EntityRole>

    /**
     * The scope name is clazzName when erTableId is 6, Person firstNames plus a space plus
     * lastName when it is 9, schoolName when it is 164, and '' otherwise. The LEFT JOIN keeps rows
     * without a matching Role, with the Role columns null. Only rows with erActive = 1 are paged.
     */
    @Query("SELECT (CASE WHEN EntityRole.erTableId = 6\tTHEN (SELECT Clazz.clazzName FROM Clazz WHERE Clazz.clazzUid = EntityRole.erEntityUid) WHEN EntityRole.erTableId = 9\tTHEN (SELECT Person.firstNames||' '||Person.lastName FROM Person WHERE Person.personUid = EntityRole.erEntityUid) WHEN EntityRole.erTableId = 164\tTHEN (SELECT School.schoolName FROM School WHERE School.schoolUid = EntityRole.erEntityUid) ELSE '' END) as entityRoleScopeName, Role.*, EntityRole.* FROM EntityRole LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE EntityRole.erGroupUid = :personGroupUid AND CAST(EntityRole.erActive AS INTEGER) = 1")
    abstract fun filterByPersonWithExtra(personGroupUid: Long): DataSource.Factory<Int, EntityRoleWithNameAndRole>

    /**
     * Runs the same query as filterByPersonWithExtra but loads it as one list instead of pages.
     */
    @Query("SELECT (CASE WHEN EntityRole.erTableId = 6\tTHEN (SELECT Clazz.clazzName FROM Clazz WHERE Clazz.clazzUid = EntityRole.erEntityUid) WHEN EntityRole.erTableId = 9\tTHEN (SELECT Person.firstNames||' '||Person.lastName FROM Person WHERE Person.personUid = EntityRole.erEntityUid) WHEN EntityRole.erTableId = 164\tTHEN (SELECT School.schoolName FROM School WHERE School.schoolUid = EntityRole.erEntityUid) ELSE '' END) as entityRoleScopeName, Role.*, EntityRole.* FROM EntityRole LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE EntityRole.erGroupUid = :personGroupUid AND CAST(EntityRole.erActive AS INTEGER) = 1")
    abstract suspend fun filterByPersonWithExtraAsList(personGroupUid: Long): List<EntityRoleWithNameAndRole>

    @Query("SELECT * FROM EntityRole WHERE erUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): EntityRole?

    @Query("SELECT * FROM EntityRole WHERE erUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<EntityRole?>

    @Update
    abstract suspend fun updateAsync(entity: EntityRole): Int

    /**
     * A row whose key already exists is replaced rather than making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOrReplace(entity: EntityRole)

    /**
     * Room's default conflict strategy applies, so a duplicate key makes the insert throw.
     */
    @Insert
    abstract suspend fun insertListAsync(entityList: List<EntityRole>)

    @Update
    abstract suspend fun updateListAsync(entityList: List<EntityRole>)

}
