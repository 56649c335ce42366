/*
 * Room and repository queries for School. Single lookups return null on no match, and only
 * findByUidAsync filters on schoolActive. personHasPermissionWithSchool is true for an admin
 * Person. It is also true when an active group of the person holds an EntityRole with erTableId
 * 164 on the school whose role shares a bit with the mask: mask 8 against rolePermissions 12 gives
 * 8, so true, and against 4 gives 0, so false.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

@Dao
@Repository
abstract class SchoolDao : BaseDao<School> {

    /**
     * CAST makes the flag compare as an integer, so a row is returned only when schoolActive reads
     * as 1.
     */
    @Query("SELECT * FROM School WHERE schoolUid = :schoolUid AND CAST(schoolActive AS INTEGER) = 1")
    abstract suspend fun findByUidAsync(schoolUid: Long): School?

    @Query("SELECT School.*, HolidayCalendar.* FROM School LEFT JOIN HolidayCalendar ON School.schoolHolidayCalendarUid = HolidayCalendar.umCalendarUid WHERE School.schoolUid = :uid")
    abstract suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar?

    @Query("SELECT * FROM School WHERE schoolCode = :code")
    abstract suspend fun findBySchoolCode(code: String): School?

    @Query("SELECT EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR EXISTS(SELECT 1 FROM PersonGroupMember JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND (Role.rolePermissions & :permission) > 0 AND EntityRole.erTableId = 164 AND EntityRole.erEntityUid = :schoolUid)")
    abstract suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean

    /**
     * Rows start from the caller's active group memberships. School joins in wholesale when the
     * caller's Person.admin is 1; otherwise it joins only where a role grants a bit of permission
     * on that school. GROUP BY schoolUid folds repeated grants into one row. sortOrder 1 orders by
     * name ascending and 2 descending; any other value leaves both CASE keys constant and the
     * order undefined. searchBit reaches LIKE unchanged, so the caller supplies wildcards such as
     * %ab%.
     */
    @Query("SELECT School.*, (SELECT COUNT(*) FROM SchoolMember WHERE SchoolMember.schoolMemberSchoolUid = School.schoolUid AND CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1 AND SchoolMember.schoolMemberRole = 1003) as numStudents, (SELECT COUNT(*) FROM SchoolMember WHERE SchoolMember.schoolMemberSchoolUid = School.schoolUid AND CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1 AND SchoolMember.schoolMemberRole = 1004) as numTeachers, '' as locationName, (SELECT COUNT(*) FROM Clazz WHERE Clazz.clazzSchoolUid = School.schoolUid AND CAST(Clazz.isClazzActive AS INTEGER) = 1 ) as clazzCount FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN School ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :personUid) AS INTEGER) = 1 OR ((Role.rolePermissions & :permission) > 0 AND EntityRole.erTableId = 164 AND EntityRole.erEntityUid = School.schoolUid) WHERE PersonGroupMember.groupMemberPersonUid = :personUid AND PersonGroupMember.groupMemberActive AND CAST(schoolActive AS INTEGER) = 1 AND schoolName LIKE :searchBit GROUP BY School.schoolUid ORDER BY CASE(:sortOrder) WHEN 1 THEN School.schoolName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN School.schoolName ELSE '' END DESC")
    abstract fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation>

    /**
     * Returns the count of rows Room updated by primary key, or 0 when none matched.
     */
    @Update
    abstract suspend fun updateAsync(entity: School): Int

}
