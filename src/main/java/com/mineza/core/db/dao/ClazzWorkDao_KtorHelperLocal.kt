/*
 * Implements the per-client ClazzWork queries as Room SQL. Each query wraps an inner SELECT in an
 * outer filter against the matching _trk tables. With clientId 0 every inner row passes. Otherwise
 * a row passes only when its local change sequence number is above the highest csn recorded for
 * that client and entity with rx set, and its last-changed-by value differs from clientId. Where a
 * result joins several entities, the per-entity tests are ORed, so a row is kept if any of them
 * passes. Paged queries apply LIMIT and OFFSET after that filter.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

/**
 * Room generates the method bodies from the annotations. The class holds no state, and each method
 * runs only the SQL given in its annotation.
 */
@Dao
abstract class ClazzWorkDao_KtorHelperLocal: ClazzWorkDao_KtorHelper {

		/**
		 * Worked example of the outer filter: clientId 5, clazzWorkLocalChangeSeqNum 12, a highest
		 * matching ClazzWork_trk csn of 10 and clazzWorkLastChangedBy 3 give 12 > 10 and 3 != 5,
		 * so the row is returned. With no matching _trk row, COALESCE yields 0 and any positive
		 * sequence number passes. A last-changed-by value of 5 drops the row whatever the numbers
		 * are.
		 */
		@Query("""SELECT * FROM (SELECT * FROM ClazzWork WHERE clazzWorkUid = :clazzWorkUid  AND CAST(clazzWorkActive AS INTEGER) = 1) AS ClazzWork WHERE (( :clientId = 0 OR clazzWorkLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzWork_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWork.clazzWorkUid 
AND rx), 0) 
AND clazzWorkLastChangedBy != :clientId))""")
		/**
		 * Returns null when no row has this uid, when clazzWorkActive cast to an integer is not 1,
		 * or when the client filter rejects the row.
		 */
		abstract override suspend fun findByUidAsync(clazzWorkUid: Long, clientId: Int): ClazzWork?

		@Query("""SELECT * FROM (
SELECT ClazzWork.*, ClazzWorkSubmission.* FROM ClazzWork LEFT JOIN 
        ClazzWorkSubmission ON ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = 
        ClazzWork.clazzWorkUid AND ClazzWorkSubmission.clazzWorkSubmissionPersonUid = :personUid 
        WHERE ClazzWork.clazzWorkUid = :uid ORDER BY 
        ClazzWorkSubmission.clazzWorkSubmissionDateTimeStarted DESC LIMIT 1
    
) AS ClazzWorkWithSubmission WHERE (( :clientId = 0 OR clazzWorkSubmissionLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzWorkSubmission_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWorkWithSubmission.clazzWorkSubmissionUid 
AND rx), 0) 
AND clazzWorkSubmissionLCB != :clientId) OR ( :clientId = 0 OR clazzWorkLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzWork_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWorkWithSubmission.clazzWorkUid 
AND rx), 0) 
AND clazzWorkLastChangedBy != :clientId))""")
		/**
		 * The person condition sits in the LEFT JOIN's ON clause, so the ClazzWork row is kept
		 * even when the person has no submission. When there are several submissions, ordering by
		 * clazzWorkSubmissionDateTimeStarted descending with LIMIT 1 keeps the latest started one.
		 * With no submission, the submission test in the outer filter compares NULL and is not
		 * true, so the row can then pass only through the ClazzWork test. Unlike the other single
		 * ClazzWork lookups here, this one does not check clazzWorkActive.
		 */
		abstract override suspend fun findWithSubmissionByUidAndPerson(uid: Long, personUid: Long, clientId: Int): ClazzWorkWithSubmission?

		@Query("""SELECT * FROM (

            SELECT ClazzWork.*, 
                    (SELECT COUNT(*) 
                        FROM ClazzEnrolment 
                        WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid 
                        AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1 
                        AND ClazzEnrolment.clazzEnrolmentRole = 1000) 
                        AS totalStudents, 
                    (SELECT COUNT(*) 
                        FROM ClazzWorkSubmission 
                        WHERE clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid) 
                        AS submittedStudents, 
                    0 AS notSubmittedStudents,
                    0 AS completedStudents, 
                    (SELECT COUNT(*) 
                        FROM ClazzWorkSubmission
                        WHERE ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid
                        AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked > 0) 
                        AS markedStudents,
                    0 AS firstContentEntryUid,
                    Clazz.clazzTimeZone AS clazzTimeZone 
            FROM ClazzWork 
                 LEFT JOIN Clazz 
                 ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid 
            WHERE clazzWorkClazzUid = :clazzUid
            AND (:role = 1001 OR clazzWorkStartDateTime < :today)
            AND CAST(clazzWorkActive AS INTEGER) = 1 
            AND ClazzWork.clazzWorkTitle LIKE :searchText 
            ORDER BY CASE(:sortOrder)
                WHEN 1 THEN ClazzWork.clazzWorkDueDateTime
                WHEN 3 THEN ClazzWork.clazzWorkStartDateTime
                ELSE 0
            END ASC,
            CASE(:sortOrder)
                WHEN 2 THEN ClazzWork.clazzWorkDueDateTime
                WHEN 4 THEN ClazzWork.clazzWorkStartDateTime
                ELSE 0
            END DESC,
            CASE(:sortOrder)
                WHEN 5 THEN ClazzWork.clazzWorkTitle
                ELSE ''
            END ASC,
            CASE(:sortOrder)
                WHEN 6 THEN ClazzWork.clazzWorkTitle
                ELSE ''
            END DESC
        
) AS ClazzWorkWithMetrics WHERE (( :clientId = 0 OR clazzWorkLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzWork_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWorkWithMetrics.clazzWorkUid 
AND rx), 0) 
AND clazzWorkLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
		/**
		 * Lists the active ClazzWork rows of one clazz with counts. totalStudents counts active
		 * enrolments with role 1000. submittedStudents counts every submission row for the work,
		 * and markedStudents counts those with a marked time above 0. Rows starting at or after
		 * today are hidden unless role is 1001. searchText goes to LIKE unchanged, so the caller
		 * supplies any wildcards. sortOrder 1 and 2 sort by due date ascending and descending, 3
		 * and 4 by start date, 5 and 6 by title. Any other value leaves every sort key constant.
		 */
		abstract override fun findWithMetricsByClazzUidLive(clazzUid: Long, role: Int, today: Long, sortOrder: Int, searchText: String?, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzWorkWithMetrics>

		/**
		 * Unlike the per-clazz listing, these counts use distinct people. totalStudents counts
		 * persons with an active role-1000 enrolment whose clazzEnrolmentDateLeft is on or after a
		 * cutoff. The cutoff is the due date, unless that is Long.MAX_VALUE or 0. In that case it
		 * is the clazz end time, unless that is Long.MAX_VALUE, and then it is currentTime.
		 * Example: a due date of 0 and a clazz end of 5000 give a cutoff of 5000, so an enrolment
		 * that left at 4000 is not counted. notSubmittedStudents, completedStudents and
		 * firstContentEntryUid are always 0.
		 */
		@Query("""SELECT * FROM (

            SELECT ClazzWork.*, 
            (
                SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid) FROM ClazzEnrolment WHERE 
                ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid 
                AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1 
                AND ClazzEnrolment.clazzEnrolmentRole = 1000 
                AND (ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN 
                    (ClazzWork.clazzWorkDueDateTime == 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime == 0) 
                    THEN CASE WHEN Clazz.clazzEndTime == 9223372036854775807 THEN :currentTime 
                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END))
            ) as totalStudents, 
            (
                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE
                clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid
            ) as submittedStudents, 
            0 as notSubmittedStudents,
            0 as completedStudents, 
            (
                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE 
                ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid
                AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked > 0
            ) as markedStudents,
            0 as firstContentEntryUid,
            Clazz.clazzTimeZone as clazzTimeZone
            FROM ClazzWork
            LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid
            WHERE ClazzWork.clazzWorkUid = :clazzWorkUid
            AND CAST(ClazzWork.clazzWorkActive AS INTEGER) = 1
        
) AS ClazzWorkWithMetrics WHERE (( :clientId = 0 OR clazzWorkLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzWork_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWorkWithMetrics.clazzWorkUid 
AND rx), 0) 
AND clazzWorkLastChangedBy != :clientId))""")
		/**
		 * Returns the single metrics row for an active ClazzWork, or null when it is missing,
		 * inactive or filtered out for clientId. Because Clazz is LEFT JOINed, a missing clazz
		 * still yields a row, with a NULL clazzTimeZone and a totalStudents of 0, since no
		 * enrolment matches a NULL clazzUid.
		 */
		abstract override suspend fun findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid: Long, currentTime: Long, clientId: Int): ClazzWorkWithMetrics?

		@Query("""SELECT * FROM (

            SELECT ClazzWork.*, 
            (
                SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid) FROM ClazzEnrolment WHERE 
                ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid 
                AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1 
                AND ClazzEnrolment.clazzEnrolmentRole = 1000 
                AND (ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN 
                    (ClazzWork.clazzWorkDueDateTime == 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime == 0) 
                    THEN CASE WHEN Clazz.clazzEndTime == 9223372036854775807 THEN :currentTime 
                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END))
            ) as totalStudents, 
            (
                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE
                clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid
            ) as submittedStudents, 
            0 as notSubmittedStudents,
            0 as completedStudents, 
            (
                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE 
                ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid
                AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked > 0
            ) as markedStudents,
            0 as firstContentEntryUid,
            Clazz.clazzTimeZone as clazzTimeZone
            FROM ClazzWork
            LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid
            WHERE ClazzWork.clazzWorkUid = :clazzWorkUid
            AND CAST(ClazzWork.clazzWorkActive AS INTEGER) = 1
        
) AS ClazzWorkWithMetrics WHERE (( :clientId = 0 OR clazzWorkLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzWork_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWorkWithMetrics.clazzWorkUid 
AND rx), 0) 
AND clazzWorkLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
		/**
		 * Uses the same SQL as findClazzWorkWithMetricsByClazzWorkUidAsync, with LIMIT :limit
		 * OFFSET :offset appended after the client filter. The result is returned as a List so
		 * that paged callers can request it page by page.
		 */
		abstract override fun findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid: Long, currentTime: Long, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzWorkWithMetrics>

		/**
		 * Returns one row per Person who has any enrolment with role 1000 in the work's clazz,
		 * regardless of its active flag or leave date, and whose first names, a space and last
		 * name match searchText. mProgress divides the sum of that person's active
		 * ContentEntryProgress values over the work's active content joins by the number of those
		 * joins. Example: progress values of 100 and 50 over 3 joins give 150 / 3 = 50. With no
		 * active joins, SQLite divides by zero and yields NULL. It also yields NULL when the
		 * person has no progress rows.
		 */
		@Query("""SELECT * FROM (

            SELECT 
                Person.*, cws.*,
                (
                    (
                        SELECT SUM(ContentEntryProgress.contentEntryProgressProgress) 
                        FROM ClazzWorkContentJoin 
                        LEFT JOIN ContentEntry ON 
                        ContentEntry.contentEntryUid = ClazzWorkContentJoin.clazzWorkContentJoinContentUid
                        LEFT JOIN ContentEntryProgress ON 
                        ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid
                        WHERE CAST(ContentEntryProgress.contentEntryProgressActive AS INTEGER) = 1
                        AND ContentEntryProgress.contentEntryProgressPersonUid = Person.personUid
                        AND ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid
                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0
                    ) 
                    /
                    (
                        SELECT COUNT(*) FROM ClazzWorkContentJoin WHERE 
                        ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid
                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0
                    )
    
                ) as mProgress,
            cm.*, 

            (SELECT CASE WHEN EXISTS (
                SELECT ClazzWorkContentJoin.* FROM ClazzWorkContentJoin
                LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid
                WHERE 
                    ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = :clazzWorkUid
                    AND CAST(ClazzWorkContentJoin.clazzWorkContentJoinInactive AS INTEGER) = 0
                    AND NOT ContentEntry.ceInactive
                    AND ContentEntry.publik 
                
                )
            THEN 1 ELSE 0 END) as clazzWorkHasContent,
            EXISTS (SELECT * FROM 
                    ClazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid
                    AND ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN 
                    (ClazzWork.clazzWorkDueDateTime = 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime = 0) 
                    THEN CASE WHEN Clazz.clazzEndTime = 9223372036854775807 THEN :currentTime
                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END)) as isActiveEnrolment
            FROM Person
                LEFT JOIN ClazzWork ON ClazzWork.clazzWorkUid = :clazzWorkUid
                LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid 
                LEFT JOIN Comments AS cm ON cm.commentsUid = (
                    SELECT Comments.commentsUid FROM Comments WHERE
                    Comments.commentsEntityType = 201
                    AND commentsEntityUid = ClazzWork.clazzWorkUid 
                    AND CAST(commentsInActive AS INTEGER) = 0 
                    AND CAST(commentsPublic AS INTEGER) = 0 
                    AND Comments.commentsPersonUid = Person.personUid
                    ORDER BY commentsDateTimeAdded DESC LIMIT 1)
                LEFT JOIN ClazzWorkSubmission AS cws ON cws.clazzWorkSubmissionUid = 
                    (SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission WHERE
                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid 
                    AND ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid
                    LIMIT 1)
            WHERE 
                    Person.personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE
                    ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid
                    AND ClazzEnrolment.clazzEnrolmentRole = 1000)
                    AND Person.firstNames || ' ' || Person.lastName LIKE :searchText 
                    ORDER BY CASE(:sortOrder)
                        WHEN 7 THEN Person.firstNames
                        WHEN 9 THEN Person.lastName
                        ELSE ''
                    END ASC,
                    CASE(:sortOrder)
                        WHEN 8 THEN Person.firstNames
                        WHEN 10 THEN Person.lastName
                        ELSE ''
                    END DESC,
                    CASE(:sortOrder)
                        WHEN 11 THEN mProgress
                        ELSE 0
                    END ASC,
                    CASE(:sortOrder)
                        WHEN 12 THEN mProgress
                        ELSE 0
                    END DESC,
                   CASE(:sortOrder)
                        WHEN 13 THEN 
                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked
                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN 
                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress 
                    END END END ASC,
                    CASE(:sortOrder)
                        WHEN 14 THEN 
                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked
                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN 
                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress 
                        END END END DESC
        
) AS ClazzEnrolmentWithClazzWorkProgress WHERE (( :clientId = 0 OR commentsLCSN > COALESCE((SELECT 
MAX(csn) FROM Comments_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzEnrolmentWithClazzWorkProgress.commentsUid 
AND rx), 0) 
AND commentsLCB != :clientId) OR ( :clientId = 0 OR clazzWorkSubmissionLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzWorkSubmission_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzEnrolmentWithClazzWorkProgress.clazzWorkSubmissionUid 
AND rx), 0) 
AND clazzWorkSubmissionLCB != :clientId) OR ( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzEnrolmentWithClazzWorkProgress.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
		/**
		 * Each row carries the person's latest comment, by commentsDateTimeAdded, with entity type
		 * 201 that is neither inactive nor public. It also carries one submission for the work,
		 * chosen by LIMIT 1 with no ordering. Both are NULL when absent. clazzWorkHasContent is 1
		 * when any active join points to a ContentEntry that is not ceInactive and is publik.
		 * isActiveEnrolment uses the same due-date cutoff as the metrics queries. sortOrder 7 to
		 * 10 sort by first or last name and 11 and 12 by mProgress. A row passes the client filter
		 * if its comment, submission or person passes.
		 */
		abstract override fun findStudentProgressByClazzWork(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzEnrolmentWithClazzWorkProgress>

		/**
		 * Uses the same SQL as findStudentProgressByClazzWork, except that no LIMIT or OFFSET
		 * follows the client filter. For sortOrder 13 and 14, a marked time above 0 is the sort
		 * key, then a finished time above 0, and otherwise mProgress. Example: marked 0 and
		 * finished 7000 give the key 7000, so timestamps and progress values are ranked together.
		 */
		@Query("""SELECT * FROM (

            SELECT 
                Person.*, cws.*,
                (
                    (
                        SELECT SUM(ContentEntryProgress.contentEntryProgressProgress) 
                        FROM ClazzWorkContentJoin 
                        LEFT JOIN ContentEntry ON 
                        ContentEntry.contentEntryUid = ClazzWorkContentJoin.clazzWorkContentJoinContentUid
                        LEFT JOIN ContentEntryProgress ON 
                        ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid
                        WHERE CAST(ContentEntryProgress.contentEntryProgressActive AS INTEGER) = 1
                        AND ContentEntryProgress.contentEntryProgressPersonUid = Person.personUid
                        AND ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid
                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0
                    ) 
                    /
                    (
                        SELECT COUNT(*) FROM ClazzWorkContentJoin WHERE 
                        ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid
                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0
                    )
    
                ) as mProgress,
            cm.*, 

            (SELECT CASE WHEN EXISTS (
                SELECT ClazzWorkContentJoin.* FROM ClazzWorkContentJoin
                LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid
                WHERE 
                    ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = :clazzWorkUid
                    AND CAST(ClazzWorkContentJoin.clazzWorkContentJoinInactive AS INTEGER) = 0
                    AND NOT ContentEntry.ceInactive
                    AND ContentEntry.publik 
                
                )
            THEN 1 ELSE 0 END) as clazzWorkHasContent,
            EXISTS (SELECT * FROM 
                    ClazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid
                    AND ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN 
                    (ClazzWork.clazzWorkDueDateTime = 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime = 0) 
                    THEN CASE WHEN Clazz.clazzEndTime = 9223372036854775807 THEN :currentTime
                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END)) as isActiveEnrolment
            FROM Person
                LEFT JOIN ClazzWork ON ClazzWork.clazzWorkUid = :clazzWorkUid
                LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid 
                LEFT JOIN Comments AS cm ON cm.commentsUid = (
                    SELECT Comments.commentsUid FROM Comments WHERE
                    Comments.commentsEntityType = 201
                    AND commentsEntityUid = ClazzWork.clazzWorkUid 
                    AND CAST(commentsInActive AS INTEGER) = 0 
                    AND CAST(commentsPublic AS INTEGER) = 0 
                    AND Comments.commentsPersonUid = Person.personUid
                    ORDER BY commentsDateTimeAdded DESC LIMIT 1)
                LEFT JOIN ClazzWorkSubmission AS cws ON cws.clazzWorkSubmissionUid = 
                    (SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission WHERE
                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid 
                    AND ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid
                    LIMIT 1)
            WHERE 
                    Person.personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE
                    ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid
                    AND ClazzEnrolment.clazzEnrolmentRole = 1000)
                    AND Person.firstNames || ' ' || Person.lastName LIKE :searchText 
                    ORDER BY CASE(:sortOrder)
                        WHEN 7 THEN Person.firstNames
                        WHEN 9 THEN Person.lastName
                        ELSE ''
                    END ASC,
                    CASE(:sortOrder)
                        WHEN 8 THEN Person.firstNames
                        WHEN 10 THEN Person.lastName
                        ELSE ''
                    END DESC,
                    CASE(:sortOrder)
                        WHEN 11 THEN mProgress
                        ELSE 0
                    END ASC,
                    CASE(:sortOrder)
                        WHEN 12 THEN mProgress
                        ELSE 0
                    END DESC,
                   CASE(:sortOrder)
                        WHEN 13 THEN 
                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked
                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN 
                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress 
                    END END END ASC,
                    CASE(:sortOrder)
                        WHEN 14 THEN 
                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked
                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN 
                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress 
                        END END END DESC
        
) AS ClazzEnrolmentWithClazzWorkProgress WHERE (( :clientId = 0 OR commentsLCSN > COALESCE((SELECT 
MAX(csn) FROM Comments_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzEnrolmentWithClazzWorkProgress.commentsUid 
AND rx), 0) 
AND commentsLCB != :clientId) OR ( :clientId = 0 OR clazzWorkSubmissionLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzWorkSubmission_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzEnrolmentWithClazzWorkProgress.clazzWorkSubmissionUid 
AND rx), 0) 
AND clazzWorkSubmissionLCB != :clientId) OR ( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzEnrolmentWithClazzWorkProgress.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
		/**
		 * Returns every matching person in one suspend call. The list is empty when no enrolled
		 * person matches searchText or the client filter removes every row. It is also empty when
		 * the work uid is unknown, because the clazz is then NULL and no enrolment matches it.
		 */
		abstract override suspend fun findStudentProgressByClazzWorkTest(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long, clientId: Int): kotlin.collections.List<ClazzEnrolmentWithClazzWorkProgress>

		/**
		 * Starts from the active ClazzWork row and attaches the person by personUid. It also
		 * attaches that person's latest started submission for the work whose
		 * clazzWorkSubmissionInactive is 0. Both joins are LEFT, so an unknown personUid or a
		 * missing submission still yields the ClazzWork row, with NULL columns for that part. The
		 * joined Clazz supplies no selected columns.
		 */
		@Query("""SELECT * FROM (

            SELECT ClazzWork.*, ClazzWorkSubmission.*, Person.*
             FROM ClazzWork
            LEFT JOIN Person ON Person.personUid = :personUid
            LEFT JOIN ClazzWorkSubmission ON ClazzWorkSubmission.clazzWorkSubmissionUid = 
                (
                SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission 
                WHERE ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid
                AND CAST(ClazzWorkSubmission.clazzWorkSubmissionInactive AS INTEGER) = 0
                AND ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid
                ORDER BY ClazzWorkSubmission.clazzWorkSubmissionDateTimeStarted DESC LIMIT 1
                )
             LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid 
             WHERE clazzWorkUid = :clazzWorkUid
            AND CAST(clazzWorkActive as INTEGER) = 1
                
) AS PersonWithClazzWorkAndSubmission WHERE (( :clientId = 0 OR clazzWorkLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzWork_trk  
WHERE  clientId = :clientId 
AND epk = 
PersonWithClazzWorkAndSubmission.clazzWorkUid 
AND rx), 0) 
AND clazzWorkLastChangedBy != :clientId) OR ( :clientId = 0 OR clazzWorkSubmissionLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzWorkSubmission_trk  
WHERE  clientId = :clientId 
AND epk = 
PersonWithClazzWorkAndSubmission.clazzWorkSubmissionUid 
AND rx), 0) 
AND clazzWorkSubmissionLCB != :clientId) OR ( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
PersonWithClazzWorkAndSubmission.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
		/**
		 * Returns null only when the ClazzWork is missing or inactive, or when none of the three
		 * client tests passes. With clientId 0 the first test always passes, so any active work is
		 * returned.
		 */
		abstract override suspend fun findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid: Long, personUid: Long, clientId: Int): PersonWithClazzWorkAndSubmission?

		@Query("""SELECT * FROM (SELECT * FROM ClazzWork) AS ClazzWork WHERE (( :clientId = 0 OR clazzWorkLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ClazzWork_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzWork.clazzWorkUid 
AND rx), 0) 
AND clazzWorkLastChangedBy != :clientId))""")
		/**
		 * Reads every ClazzWork row, active or not, through the same client filter. With clientId
		 * 0 the whole table is returned.
		 */
		abstract override suspend fun findAllTesting(clientId: Int): kotlin.collections.List<ClazzWork>

	}
