/*
 * Room queries and statements on Clazz rows, with single and list inserts and updates inherited
 * from BaseDao. Reads come back as plain or suspend results, as LiveData that Room re-emits when a
 * queried table changes, or as DataSource.Factory for paged lists. Several reads join
 * HolidayCalendar, School and ClazzEnrolment into composite types. The two UPDATE statements stamp
 * clazzLastChangedBy with the nodeClientId of the first SyncNode row, and the KtorHelper DAOs
 * compare that value with the asking client's id.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Abstract so Room generates every annotated member and ClazzDao_DbSyncableReadOnlyWrapper can
 * override each one.
 */
@Dao
@Repository
abstract class ClazzDao : BaseDao<Clazz> {

    /**
     * Null when no row has this clazzUid.
     */
    @Query("SELECT * FROM Clazz WHERE clazzUid = :uid")
    abstract fun findByUid(uid: Long): Clazz?

    @Query("SELECT * FROM Clazz WHERE clazzUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<Clazz?>

    /**
     * Exact match on clazzCode; when several rows share it, Room returns the first row the query
     * yields.
     */
    @Query("SELECT * FROM Clazz WHERE clazzCode = :code")
    abstract suspend fun findByClazzCode(code: String): Clazz?

    @Query("SELECT * FROM Clazz")
    abstract fun findAllLive(): LiveData<List<Clazz>>

    /**
     * Loads every row, active or not, in one list on the calling thread.
     */
    @Query("SELECT * FROM Clazz")
    abstract fun findAll(): List<Clazz>

    @Query("SELECT * FROM Clazz WHERE clazzUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): Clazz?

    @Query("SELECT Clazz.*, HolidayCalendar.*, School.* FROM Clazz LEFT JOIN HolidayCalendar ON Clazz.clazzHolidayUMCalendarUid = HolidayCalendar.umCalendarUid LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid WHERE Clazz.clazzUid = :uid")
    abstract suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchool?

    @Update
    abstract suspend fun updateAsync(entity: Clazz): Int

    /**
     * Casting isClazzActive to INTEGER and testing = 1 keeps only the school's active clazzes.
     */
    @Query("SELECT * FROM Clazz WHERE clazzSchoolUid = :schoolUid AND CAST(isClazzActive AS INTEGER) = 1")
    abstract suspend fun findAllClazzesBySchool(schoolUid: Long): List<Clazz>

    /**
     * Same rows as findAllClazzesBySchool, paged; the KtorHelper DAOs serve this page by page with
     * LIMIT and OFFSET.
     */
    @Query("SELECT * FROM Clazz WHERE clazzSchoolUid = :schoolUid AND CAST(isClazzActive AS INTEGER) = 1")
    abstract fun findAllClazzesBySchoolLive(schoolUid: Long): DataSource.Factory<Int, Clazz>

    /**
     * Changes the school in place without loading the row; like updateClazzAttendanceAverageAsync,
     * it also stamps clazzLastChangedBy.
     */
    @Query("UPDATE Clazz SET clazzSchoolUid = :schoolUid, clazzLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzUid = :clazzUid")
    abstract suspend fun updateSchoolOnClazzUid(clazzUid: Long, schoolUid: Long)

    /**
     * Starts from the person's active group memberships and joins a Clazz when the person is
     * admin, or when a role shares any bit with permission (rolePermissions 6 & permission 4 = 4 >
     * 0) on the clazz (erTableId 6) or on its school (erTableId 164). GROUP BY clazzUid leaves one
     * row when several roles reach the same clazz. ClazzEnrolment is the person's own active
     * enrolment there with the latest clazzEnrolmentDateLeft; numStudents and numTeachers count
     * active role 1000 and 1001 enrolments whose joined..left range holds currentTime.
     */
    @Query("SELECT Clazz.*, ClazzEnrolment.*, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1000 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numStudents, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1001 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numTeachers FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Clazz ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :personUid) AS INTEGER) = 1 OR ((Role.rolePermissions & :permission) > 0 AND ((EntityRole.erTableId = 6 AND EntityRole.erEntityUid = Clazz.clazzUid) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid = Clazz.clazzSchoolUid))) LEFT JOIN ClazzEnrolment ON ClazzEnrolment.clazzEnrolmentUid = (SELECT ClazzEnrolment.clazzEnrolmentUid FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentPersonUid = :personUid AND ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentActive ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC LIMIT 1) WHERE PersonGroupMember.groupMemberPersonUid = :personUid AND PersonGroupMember.groupMemberActive AND CAST(Clazz.isClazzActive AS INTEGER) = 1 AND Clazz.clazzName LIKE :searchQuery AND Clazz.clazzUid NOT IN (:excludeSelectedClazzList) AND (:excludeSchoolUid = 0 OR Clazz.clazzSchoolUid != :excludeSchoolUid) AND (:selectedSchool = 0 OR Clazz.clazzSchoolUid = :selectedSchool) AND (:filter = 0 OR (:filter = 1 AND :currentTime BETWEEN Clazz.clazzStartTime AND Clazz.clazzEndTime) OR (:filter = 2 AND Clazz.clazzEndTime < :currentTime)) GROUP BY Clazz.clazzUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Clazz.clazzName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Clazz.clazzName ELSE '' END DESC, CASE(:sortOrder) WHEN 3 THEN Clazz.attendanceAverage ELSE 0 END ASC, CASE(:sortOrder) WHEN 4 THEN Clazz.attendanceAverage ELSE 0 END DESC")
    /**
     * searchQuery is used as a LIKE pattern exactly as given. Setting excludeSchoolUid,
     * selectedSchool or filter to 0 turns that test off; filter 1 keeps clazzes whose start..end
     * range holds currentTime, and filter 2 keeps those that ended before it. Each ORDER BY key is
     * a constant unless sortOrder picks it: 1 and 2 sort by name up or down, 3 and 4 by
     * attendanceAverage up or down, and any other value leaves the order unset.
     */
    abstract fun findClazzesWithPermission(searchQuery: String, personUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails>

    /**
     * Ids with no row are absent from the result, and the result does not follow the order of ids.
     */
    @Query("SELECT Clazz.clazzUid AS uid, Clazz.clazzName AS labelName FROM Clazz WHERE clazzUid IN (:ids)")
    abstract suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel>

    /**
     * Exact name match among active clazzes; several rows can come back.
     */
    @Query("SELECT * FROM Clazz WHERE clazzName = :name AND CAST(isClazzActive AS INTEGER) = 1")
    abstract fun findByClazzName(name: String): List<Clazz>

    /**
     * Divides present by present + partial + absent, each summed over this clazz's ClazzLog rows
     * with clazzLogStatusFlag 4: sums of 6, 2 and 2 give 0.6. MAX(1.0, …) keeps the divisor at
     * least 1 when the sums are 0. When no such log exists the sums are null, and COALESCE stores
     * 0.
     */
    @Query("UPDATE Clazz SET attendanceAverage = COALESCE(CAST((SELECT SUM(clazzLogNumPresent) FROM ClazzLog WHERE clazzLogClazzUid = :clazzUid AND clazzLogStatusFlag = 4) AS REAL) / MAX(1.0, (SELECT SUM(clazzLogNumPresent) + SUM(clazzLogNumPartial) + SUM(clazzLogNumAbsent) FROM ClazzLog WHERE clazzLogClazzUid = :clazzUid AND clazzLogStatusFlag = 4)), 0), clazzLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzUid = :clazzUid")
    abstract suspend fun updateClazzAttendanceAverageAsync(clazzUid: Long)

    /**
     * True if the person is admin, or holds, through an active group, a role that shares a bit
     * with permission on this clazz or on its school.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR EXISTS(SELECT 1 FROM PersonGroupMember JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND (Role.rolePermissions & :permission) > 0 AND ((EntityRole.erTableId = 6 AND EntityRole.erEntityUid = :clazzUid) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid = (SELECT clazzSchoolUid FROM Clazz WHERE clazzUid = :clazzUid))))")
    abstract suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean

    /**
     * Enrolment counts use the currentTime passed in, so re-emissions after a table change still
     * count against that moment; a clazz without a calendar or school still comes back.
     */
    @Query("SELECT Clazz.*, HolidayCalendar.*, School.*, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1000 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numStudents, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1001 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numTeachers FROM Clazz LEFT JOIN HolidayCalendar ON Clazz.clazzHolidayUMCalendarUid = HolidayCalendar.umCalendarUid LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid WHERE Clazz.clazzUid = :clazzUid")
    abstract fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?>

    /**
     * The calendar is the clazz's own when clazzHolidayUMCalendarUid is nonzero, and otherwise the
     * school's schoolHolidayCalendarUid; filterUid 0 returns every clazz.
     */
    @Query("SELECT Clazz.*, HolidayCalendar.*, School.* FROM Clazz LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid LEFT JOIN HolidayCalendar ON ((Clazz.clazzHolidayUMCalendarUid != 0 AND HolidayCalendar.umCalendarUid = Clazz.clazzHolidayUMCalendarUid) OR (Clazz.clazzHolidayUMCalendarUid = 0 AND HolidayCalendar.umCalendarUid = School.schoolHolidayCalendarUid)) WHERE :filterUid = 0 OR Clazz.clazzUid = :filterUid")
    abstract fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long): List<ClazzWithHolidayCalendarAndSchool>

    /**
     * A clazz with no school still comes back with an empty School part; the result is null only
     * when the clazz is missing.
     */
    @Query("SELECT Clazz.*, School.* FROM Clazz LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid WHERE Clazz.clazzUid = :clazzUid")
    abstract suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool?

    @Insert
    abstract suspend fun insertListAsync(entityList: List<Clazz>)

    /**
     * Rows are matched by primary key; an entity with no stored row changes nothing.
     */
    @Update
    abstract suspend fun updateListAsync(entityList: List<Clazz>)

}
