/*
 * Holds the Room queries for class enrolments: lookups by person, class or uid, paged lists with
 * attendance computed in SQL, a member list filtered by permissions, and updates of the active
 * flag, role and leave date. Each hand-written UPDATE also sets clazzEnrolmentLastChangedBy to the
 * nodeClientId of the first SyncNode row. getAllClazzEnrolledAtTimeAsync is the query that the
 * repository load helper requests over HTTP before it stores the result locally.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

@Dao
@Repository
abstract class ClazzEnrolmentDao : BaseDao<ClazzEnrolment> {

    /**
     * With no onConflict set, Room aborts on a duplicate primary key, so one clashing row makes
     * the call fail.
     */
    @Insert
    abstract fun insertListAsync(entityList: List<ClazzEnrolment>)

    /**
     * Only rows with outcome 200 qualify, and the active flag is not checked. If several rows
     * match, one is returned in no defined order, and no match gives null.
     */
    @Query("SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = :personUid AND clazzEnrolmentClazzUid = :clazzUid AND clazzEnrolmentOutcome = 200 LIMIT 1")
    abstract suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment?

    @Query("SELECT ClazzEnrolment.*, LeavingReason.* FROM ClazzEnrolment LEFT JOIN LeavingReason ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid WHERE clazzEnrolmentPersonUid = :personUid AND ClazzEnrolment.clazzEnrolmentActive AND clazzEnrolmentClazzUid = :clazzUid ORDER BY clazzEnrolmentDateLeft DESC")
    abstract fun findAllEnrolmentsByPersonAndClazzUid(personUid: Long, clazzUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason>

    /**
     * The LEFT JOIN keeps an enrolment that has no leaving reason, with its reason fields null; an
     * unknown uid gives null.
     */
    @Query("SELECT ClazzEnrolment.*, LeavingReason.* FROM ClazzEnrolment LEFT JOIN LeavingReason ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid WHERE ClazzEnrolment.clazzEnrolmentUid = :enrolmentUid")
    abstract suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long): ClazzEnrolmentWithLeavingReason?

    @Query("UPDATE ClazzEnrolment SET clazzEnrolmentDateLeft = :endDate, clazzEnrolmentLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzEnrolmentUid = :clazzEnrolmentUid")
    abstract suspend fun updateDateLeftByUid(clazzEnrolmentUid: Long, endDate: Long)

    /**
     * Matches the row by primary key and returns the number of rows changed, so 0 means no
     * enrolment had that uid.
     */
    @Update
    abstract suspend fun updateAsync(entity: ClazzEnrolment): Int

    /**
     * Attendance is the share of the person's records with attendanceStatus 1 among their records
     * in this class's logs dated from join to leave, times 100. CAST to REAL avoids integer
     * division, and MAX(count, 1) keeps the divisor at least 1: 3 of 4 records gives 75.0, and no
     * records gives 0.
     */
    @Query("SELECT ClazzEnrolment.*, Clazz.*, (SELECT ((CAST(COUNT(DISTINCT CASE WHEN ClazzLogAttendanceRecord.attendanceStatus = 1 THEN ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid ELSE NULL END) AS REAL) / MAX(COUNT(ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid),1)) * 100) FROM ClazzLogAttendanceRecord LEFT JOIN ClazzLog ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordClazzLogUid = ClazzLog.clazzLogUid WHERE ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = :personUid AND ClazzLog.clazzLogClazzUid = Clazz.clazzUid AND ClazzLog.logDate BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) as attendance FROM ClazzEnrolment LEFT JOIN Clazz ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid WHERE ClazzEnrolment.clazzEnrolmentPersonUid = :personUid AND ClazzEnrolment.clazzEnrolmentActive ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC")
    abstract fun findAllClazzesByPersonWithClazz(personUid: Long): DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance>

    /**
     * Excludes selectedEnrolment. If the person's other active enrolments in the class leave at
     * 100 and 250, the result is 250; with none, COALESCE gives 0. The parameters run class,
     * person, enrolment.
     */
    @Query("SELECT COALESCE(MAX(clazzEnrolmentDateLeft), 0) FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = :selectedPerson AND clazzEnrolmentClazzUid = :selectedClazz AND clazzEnrolmentUid != :selectedEnrolment AND clazzEnrolmentActive")
    abstract suspend fun findMaxEndDateForEnrolment(selectedClazz: Long, selectedPerson: Long, selectedEnrolment: Long): Long

    /**
     * Returns the same rows and order as findAllClazzesByPersonWithClazz, without the attendance
     * column and as one list rather than pages.
     */
    @Query("SELECT ClazzEnrolment.*, Clazz.* FROM ClazzEnrolment LEFT JOIN Clazz ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid WHERE ClazzEnrolment.clazzEnrolmentPersonUid = :personUid AND ClazzEnrolment.clazzEnrolmentActive ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC")
    abstract suspend fun findAllClazzesByPersonWithClazzAsListAsync(personUid: Long): List<ClazzEnrolmentWithClazz>

    /**
     * BETWEEN is inclusive, so an enrolment joined at 10 and left at 20 matches every date from 10
     * to 20. roleFilter 0 accepts every role, and any other value must equal clazzEnrolmentRole.
     * The LEFT JOIN can yield rows without a person.
     */
    @Query("SELECT ClazzEnrolment.*, Person.* FROM ClazzEnrolment LEFT JOIN Person ON ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid WHERE ClazzEnrolment.clazzEnrolmentClazzUid = :clazzUid AND ClazzEnrolment.clazzEnrolmentActive AND :date BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft AND (:roleFilter = 0 OR ClazzEnrolment.clazzEnrolmentRole = :roleFilter)")
    abstract suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long, date: Long, roleFilter: Int): List<ClazzEnrolmentWithPerson>

    @Query("SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentUid = :uid")
    abstract suspend fun findByUid(uid: Long): ClazzEnrolment?

    @Query("SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<ClazzEnrolment?>

    /**
     * The query starts from the account's active PersonGroupMember rows, so every branch needs at
     * least one such row. Person is joined only when the account's own Person row has admin 1,
     * when the person is the account, or when a Role reached through those groups has bit 64 in
     * rolePermissions and its EntityRole names the person (erTableId 9), a class they are actively
     * enrolled in (6), or a school (164) they belong to or that holds a class of theirs. GROUP BY
     * personUid merges the duplicate rows that several grants produce.
     */
    @Query("SELECT Person.*, (SELECT ((CAST(COUNT(DISTINCT CASE WHEN ClazzLogAttendanceRecord.attendanceStatus = 1 THEN ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid ELSE NULL END) AS REAL) / MAX(COUNT(ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid),1)) * 100) FROM ClazzLogAttendanceRecord JOIN ClazzLog ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordClazzLogUid = ClazzLog.clazzLogUid WHERE ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = Person.personUid AND ClazzLog.clazzLogClazzUid = :clazzUid) AS attendance, \t(SELECT MIN(ClazzEnrolment.clazzEnrolmentDateJoined) FROM ClazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid) AS earliestJoinDate, \t(SELECT MAX(ClazzEnrolment.clazzEnrolmentDateLeft) FROM ClazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid) AS latestDateLeft, (SELECT clazzEnrolmentRole FROM clazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid AND ClazzEnrolment.clazzEnrolmentClazzUid = :clazzUid AND ClazzEnrolment.clazzEnrolmentActive) AS enrolmentRole FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Person ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :accountPersonUid) AS INTEGER) = 1 OR (Person.personUid = :accountPersonUid) OR ((Role.rolePermissions & 64 ) > 0 AND ((EntityRole.erTableId= 9 AND EntityRole.erEntityUid = Person.personUid) OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN ( SELECT DISTINCT Clazz.clazzSchoolUid FROM Clazz JOIN ClazzEnrolment ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid )))) WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND Person.personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = :clazzUid AND ClazzEnrolment.clazzEnrolmentActive AND ClazzEnrolment.clazzEnrolmentRole = :roleId AND (:filter != 1 OR (:currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft))) AND Person.firstNames || ' ' || Person.lastName LIKE :searchText GROUP BY Person.personUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE '' END DESC, CASE(:sortOrder) WHEN 5 THEN attendance WHEN 7 THEN earliestJoinDate WHEN 9 THEN latestDateLeft ELSE 0 END ASC, CASE(:sortOrder) WHEN 6 THEN attendance WHEN 8 THEN earliestJoinDate WHEN 10 THEN latestDateLeft ELSE 0 END DESC")
    /**
     * Lists people actively enrolled in clazzUid with roleId; filter 1 also requires currentTime
     * to fall within that enrolment's dates. searchText is LIKE-matched against 'firstNames
     * lastName', so without % wildcards it matches only the whole name, and null matches nothing.
     * attendance covers all of the class's logs, while earliestJoinDate and latestDateLeft span
     * enrolments in every class. sortOrder 1/2 sorts by first name ascending/descending, 3/4 by
     * last name, 5/6 by attendance, 7/8 by earliest join and 9/10 by latest leave; any other value
     * gives no defined order.
     */
    abstract fun findByClazzUidAndRole(clazzUid: Long, roleId: Int, sortOrder: Int, searchText: String?, filter: Int, accountPersonUid: Long, currentTime: Long): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>

    /**
     * Sets every enrolment the person has in the class, so several rows can change; returns how
     * many did.
     */
    @Query("UPDATE ClazzEnrolment SET clazzEnrolmentActive = :enrolled, clazzEnrolmentLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzEnrolmentPersonUid = :personUid AND clazzEnrolmentClazzUid = :clazzUid")
    abstract suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long, enrolled: Int): Int

    /**
     * Does the same update for one enrolment by uid. It is not suspend, so it blocks the thread
     * that calls it.
     */
    @Query("UPDATE ClazzEnrolment SET clazzEnrolmentActive = :enrolled, clazzEnrolmentLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzEnrolmentUid = :clazzEnrolmentUid")
    abstract fun updateClazzEnrolmentActiveForClazzEnrolment(clazzEnrolmentUid: Long, enrolled: Int): Int

    /**
     * Changes the role on all of the person's enrolments in the class, whether active or not.
     */
    @Query("UPDATE ClazzEnrolment SET clazzEnrolmentRole = :role, clazzEnrolmentLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzEnrolmentPersonUid = :personUid AND clazzEnrolmentClazzUid = :clazzUid")
    abstract suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, role: Int)

}
