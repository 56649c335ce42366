/*
 * Room and repository queries for SchoolMember. The paged list joins each member to Person through
 * the account's visibility rules. findAllTest returns the same shape from a plain member-to-person
 * join.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

@Dao
@Repository
abstract class SchoolMemberDao : BaseDao<SchoolMember> {

    /**
     * Returns null both for an unknown uid and for a member whose schoolMemberActive is not 1.
     */
    @Query("SELECT * FROM SchoolMember WHERE schoolMemberUid = :schoolMemberUid AND CAST(schoolMemberActive AS INTEGER) = 1")
    abstract fun findByUidAsync(schoolMemberUid: Long): SchoolMember?

    @Update
    abstract suspend fun updateAsync(entity: SchoolMember): Int

    /**
     * No active filter applies, so inactive and repeated memberships for the same school, person
     * and role all come back; no match gives an empty list.
     */
    @Query("SELECT * FROM SchoolMember WHERE schoolMemberSchoolUid = :schoolUid AND schoolMemberPersonUid = :personUid AND schoolMemberRole = :role")
    abstract suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int): List<SchoolMember>

    /**
     * Visible people are all persons when the account's Person.admin is 1, plus the account
     * itself. Others are visible when a role with bit 64 set reaches them through an EntityRole
     * with erTableId 9 on the person, 6 on a class they are actively enrolled in, or 164 on a
     * school they belong to or hold a class enrolment in. GROUP BY personUid keeps one row per
     * person. sortOrder 1 or 3 sorts by first or last name ascending, and 2 or 4 sorts descending.
     */
    @Query("SELECT SchoolMember.*, Person.* FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Person ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :accountPersonUid) AS INTEGER) = 1 OR (Person.personUid = :accountPersonUid) OR ((Role.rolePermissions & 64 ) > 0 AND ((EntityRole.erTableId= 9 AND EntityRole.erEntityUid = Person.personUid) OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN ( SELECT DISTINCT Clazz.clazzSchoolUid FROM Clazz JOIN ClazzEnrolment ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid )))) LEFT JOIN SchoolMember ON Person.personUid = SchoolMember.schoolMemberPersonUid WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND SchoolMember.schoolMemberActive AND SchoolMember.schoolMemberSchoolUid = :schoolUid AND SchoolMember.schoolMemberRole = :role AND Person.active AND (Person.firstNames || ' ' || Person.lastName) LIKE :searchQuery GROUP BY Person.personUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE '' END DESC")
    abstract fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String, accountPersonUid: Long): DataSource.Factory<Int, SchoolMemberWithPerson>

    /**
     * Filters on both active flags and on LIKE over "first last", then orders by first name
     * descending. searchQuery must carry its own wildcards.
     */
    @Query("SELECT SchoolMember.*, Person.* FROM SchoolMember LEFT JOIN Person ON Person.personUid = SchoolMember.schoolMemberPersonUid WHERE CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1 AND SchoolMember.schoolMemberSchoolUid = :schoolUid AND SchoolMember.schoolMemberRole = :role AND CAST(Person.active AS INTEGER) = 1 AND (Person.firstNames || ' ' || Person.lastName) LIKE :searchQuery ORDER BY Person.firstNames DESC")
    abstract suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String): List<SchoolMemberWithPerson>

}
