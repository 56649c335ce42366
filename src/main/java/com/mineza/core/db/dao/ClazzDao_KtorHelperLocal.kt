/*
 * Room implements each method by running the ClazzDao query as a derived table, aliased with the
 * name of the entity or composite type. A row is kept only if it passes a change test that
 * compares clazzLocalChangeSeqNum with the highest csn in the matching _trk table; joined types
 * also test umCalendar-, school- or clazzEnrolmentLocalChangeSeqNum. A clientId of 0 switches the
 * test off in each branch, so the inner query's full result comes back. Paged methods apply LIMIT
 * and OFFSET after the filter, so pages count only rows that pass.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool

/**
 * Room @Dao: each query is the ClazzDao query wrapped in the change filter on the local change
 * sequence number, so a client gets only rows it has not yet received and did not change last.
 * Room generates ClazzDao_KtorHelperLocal_Impl from it.
 */
@Dao
abstract class ClazzDao_KtorHelperLocal : ClazzDao_KtorHelper {

    /**
     * For clientId 7, a clazz with clazzLocalChangeSeqNum 12 passes if client 7's Clazz_trk rows
     * for this clazzUid with rx non-zero reach csn 10 at most (12 > 10), unless clazzLastChangedBy
     * is 7. Once a row with csn 12 and rx is recorded, 12 > 12 fails and the clazz is left out.
     * With no such row, COALESCE gives 0, so any positive seq num passes.
     */
    @Query("""SELECT * FROM (SELECT * FROM Clazz WHERE clazzUid = :uid) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * Null both when the uid is missing and when the row fails the change test.
     */
    abstract override fun findByUid(uid: Long, clientId: Int): Clazz?

    @Query("""SELECT * FROM (SELECT * FROM Clazz WHERE clazzUid = :uid) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * Same query as findByUid; despite the Live name, it returns a plain Clazz rather than
     * LiveData.
     */
    abstract override fun findByUidLive(uid: Long, clientId: Int): Clazz?

    @Query("""SELECT * FROM (SELECT * FROM Clazz WHERE clazzCode = :code) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * A null code makes clazzCode = NULL unknown, so no row and a null result come back.
     */
    abstract override suspend fun findByClazzCode(code: String?, clientId: Int): Clazz?

    @Query("""SELECT * FROM (SELECT * FROM Clazz) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * The whole table goes through the filter; with clientId 0 this returns every Clazz row.
     */
    abstract override fun findAllLive(clientId: Int): List<Clazz>

    @Query("""SELECT * FROM (SELECT * FROM Clazz) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * Identical SQL to findAllLive.
     */
    abstract override fun findAll(clientId: Int): List<Clazz>

    @Query("""SELECT * FROM (SELECT * FROM Clazz WHERE clazzUid = :uid) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * Suspending copy of findByUid with the same filter.
     */
    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): Clazz?

    @Query("""SELECT * FROM (SELECT Clazz.*, HolidayCalendar.*, School.* FROM Clazz LEFT JOIN HolidayCalendar ON Clazz.clazzHolidayUMCalendarUid = HolidayCalendar.umCalendarUid LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid WHERE Clazz.clazzUid = :uid) AS ClazzWithHolidayCalendarAndSchool WHERE (( :clientId = 0 OR umCalendarLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM HolidayCalendar_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithHolidayCalendarAndSchool.umCalendarUid 
AND rx), 0) 
AND umCalendarLastChangedBy != :clientId) OR ( :clientId = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM School_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithHolidayCalendarAndSchool.schoolUid 
AND rx), 0) 
AND schoolLastChangedBy != :clientId) OR ( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithHolidayCalendarAndSchool.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * The three branches are ORed, so the row comes back if the calendar, school or clazz part is
     * new to the client, e.g. when only the School changed. Where no calendar was joined, its seq
     * num is null, the comparison is null, and the other branches decide.
     */
    abstract override suspend fun findByUidWithHolidayCalendarAsync(uid: Long, clientId: Int): ClazzWithHolidayCalendarAndSchool?

    @Query("""SELECT * FROM (SELECT * FROM Clazz WHERE clazzSchoolUid = :schoolUid AND CAST(isClazzActive AS INTEGER) = 1) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * Active clazzes of the school, each tested on its own seq num.
     */
    abstract override suspend fun findAllClazzesBySchool(schoolUid: Long, clientId: Int): List<Clazz>

    /**
     * The filter runs before LIMIT and OFFSET, so offset 20 with limit 10 gives the 21st to 30th
     * rows that pass, not the 21st to 30th clazzes of the school.
     */
    @Query("""SELECT * FROM (SELECT * FROM Clazz WHERE clazzSchoolUid = :schoolUid AND CAST(isClazzActive AS INTEGER) = 1) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * Returns a list where ClazzDao returns a paging factory.
     */
    abstract override fun findAllClazzesBySchoolLive(schoolUid: Long, offset: Int, limit: Int, clientId: Int): List<Clazz>

    /**
     * Two branches: the person's joined ClazzEnrolment, or the Clazz itself. When the person has
     * no enrolment in a clazz, the ClazzEnrolment columns are null, so only the clazz's own seq
     * num can let the row through.
     */
    @Query("""SELECT * FROM (SELECT Clazz.*, ClazzEnrolment.*, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1000 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numStudents, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1001 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numTeachers FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Clazz ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :personUid) AS INTEGER) = 1 OR ((Role.rolePermissions & :permission) > 0 AND ((EntityRole.erTableId = 6 AND EntityRole.erEntityUid = Clazz.clazzUid) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid = Clazz.clazzSchoolUid))) LEFT JOIN ClazzEnrolment ON ClazzEnrolment.clazzEnrolmentUid = (SELECT ClazzEnrolment.clazzEnrolmentUid FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentPersonUid = :personUid AND ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentActive ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC LIMIT 1) WHERE PersonGroupMember.groupMemberPersonUid = :personUid AND PersonGroupMember.groupMemberActive AND CAST(Clazz.isClazzActive AS INTEGER) = 1 AND Clazz.clazzName LIKE :searchQuery AND Clazz.clazzUid NOT IN (:excludeSelectedClazzList) AND (:excludeSchoolUid = 0 OR Clazz.clazzSchoolUid != :excludeSchoolUid) AND (:selectedSchool = 0 OR Clazz.clazzSchoolUid = :selectedSchool) AND (:filter = 0 OR (:filter = 1 AND :currentTime BETWEEN Clazz.clazzStartTime AND Clazz.clazzEndTime) OR (:filter = 2 AND Clazz.clazzEndTime < :currentTime)) GROUP BY Clazz.clazzUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Clazz.clazzName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Clazz.clazzName ELSE '' END DESC, CASE(:sortOrder) WHEN 3 THEN Clazz.attendanceAverage ELSE 0 END ASC, CASE(:sortOrder) WHEN 4 THEN Clazz.attendanceAverage ELSE 0 END DESC) AS ClazzWithListDisplayDetails WHERE (( :clientId = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzEnrolment_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithListDisplayDetails.clazzEnrolmentUid 
AND rx), 0) 
AND clazzEnrolmentLastChangedBy != :clientId) OR ( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithListDisplayDetails.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * offset and limit apply to the filtered, grouped ClazzWithListDisplayDetails rows.
     */
    abstract override fun findClazzesWithPermission(searchQuery: String?, personUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long, offset: Int, limit: Int, clientId: Int): List<ClazzWithListDisplayDetails>

    @Query("""SELECT * FROM (SELECT * FROM Clazz WHERE clazzName = :name AND CAST(isClazzActive AS INTEGER) = 1) AS Clazz WHERE (( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
Clazz.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * A null name matches no row, since clazzName = NULL is never true.
     */
    abstract override fun findByClazzName(name: String?, clientId: Int): List<Clazz>

    /**
     * Tests the calendar, school and clazz seq nums as findByUidWithHolidayCalendarAsync does.
     * numStudents and numTeachers take no part in the test, so a change that only moves the counts
     * does not by itself let the row pass.
     */
    @Query("""SELECT * FROM (SELECT Clazz.*, HolidayCalendar.*, School.*, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1000 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numStudents, (SELECT COUNT(*) FROM ClazzEnrolment WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentRole = 1001 AND ClazzEnrolment.clazzEnrolmentActive AND :currentTime BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) AS numTeachers FROM Clazz LEFT JOIN HolidayCalendar ON Clazz.clazzHolidayUMCalendarUid = HolidayCalendar.umCalendarUid LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid WHERE Clazz.clazzUid = :clazzUid) AS ClazzWithDisplayDetails WHERE (( :clientId = 0 OR umCalendarLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM HolidayCalendar_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithDisplayDetails.umCalendarUid 
AND rx), 0) 
AND umCalendarLastChangedBy != :clientId) OR ( :clientId = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM School_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithDisplayDetails.schoolUid 
AND rx), 0) 
AND schoolLastChangedBy != :clientId) OR ( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithDisplayDetails.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * A snapshot of what ClazzDao streams as LiveData.
     */
    abstract override fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long, clientId: Int): ClazzWithDisplayDetails?

    @Query("""SELECT * FROM (SELECT Clazz.*, HolidayCalendar.*, School.* FROM Clazz LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid LEFT JOIN HolidayCalendar ON ((Clazz.clazzHolidayUMCalendarUid != 0 AND HolidayCalendar.umCalendarUid = Clazz.clazzHolidayUMCalendarUid) OR (Clazz.clazzHolidayUMCalendarUid = 0 AND HolidayCalendar.umCalendarUid = School.schoolHolidayCalendarUid)) WHERE :filterUid = 0 OR Clazz.clazzUid = :filterUid) AS ClazzWithHolidayCalendarAndSchool WHERE (( :clientId = 0 OR umCalendarLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM HolidayCalendar_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithHolidayCalendarAndSchool.umCalendarUid 
AND rx), 0) 
AND umCalendarLastChangedBy != :clientId) OR ( :clientId = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM School_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithHolidayCalendarAndSchool.schoolUid 
AND rx), 0) 
AND schoolLastChangedBy != :clientId) OR ( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithHolidayCalendarAndSchool.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * The filter sees the effective calendar chosen in the join, so when clazzHolidayUMCalendarUid
     * is 0 it tests the seq num of the school's calendar.
     */
    abstract override fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long, clientId: Int): List<ClazzWithHolidayCalendarAndSchool>

    /**
     * Two ORed branches, School and Clazz; a clazz without a school is judged on its own seq num
     * alone.
     */
    @Query("""SELECT * FROM (SELECT Clazz.*, School.* FROM Clazz LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid WHERE Clazz.clazzUid = :clazzUid) AS ClazzWithSchool WHERE (( :clientId = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM School_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithSchool.schoolUid 
AND rx), 0) 
AND schoolLastChangedBy != :clientId) OR ( :clientId = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Clazz_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWithSchool.clazzUid 
AND rx), 0) 
AND clazzLastChangedBy != :clientId))""")
    /**
     * Null when the clazz is missing or neither branch passes.
     */
    abstract override suspend fun getClazzWithSchool(clazzUid: Long, clientId: Int): ClazzWithSchool?

}
