/*
 * Room DAO that looks up Person rows and returns only those a given client still needs to receive.
 * Each query wraps a base selection in a subquery, named after the result type so the outer clause
 * can reach its personUid. It then applies one shared filter. clientId 0 passes every row. Any
 * other client sees a row only if personLocalChangeSeqNum exceeds the highest csn that Person_trk
 * holds for that client and person with rx set, and personLastChangedBy is a different client.
 * Room generates every method body from its @Query string.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails

@Dao
abstract class PersonDao_KtorHelperLocal : PersonDao_KtorHelper{

    @Query("""SELECT * FROM (SELECT * FROM Person WHERE personUid = :uid) AS Person WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
Person.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * Worked case of the shared filter: take clientId 5, with Person_trk rows for epk 42, clientId
     * 5 and rx set at csn 10 and 12. MAX gives 12, so person 42 is returned only if
     * personLocalChangeSeqNum is at least 13 and personLastChangedBy is not 5. With no such
     * tracking rows, COALESCE gives 0, so any positive sequence number passes. The result is null
     * when the uid is absent or filtered out.
     */
    abstract override suspend fun findByUid(uid: Long, clientId: Int): Person?

    @Query("""SELECT * FROM (SELECT * FROM Person WHERE personUid = :uid) AS Person WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
Person.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * Runs exactly the same SQL as findByUid.
     */
    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): Person?

    @Query("""SELECT * FROM (SELECT * FROM Person WHERE personUid = :uid) AS Person WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
Person.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * Same query again, declared without suspend, so the call blocks its thread until Room returns
     * the row.
     */
    abstract override fun findByUidLive(uid: Long, clientId: Int): Person?

    @Query("""SELECT * FROM (SELECT Person.* FROM Person WHERE Person.personUid = :personUid) AS PersonWithDisplayDetails WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
PersonWithDisplayDetails.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * Only Person columns are selected; the alias PersonWithDisplayDetails is what the filter's
     * epk comparison refers to.
     */
    abstract override fun findByUidWithDisplayDetailsLive(personUid: Long, clientId: Int): PersonWithDisplayDetails?

    @Query("""SELECT * FROM (SELECT Person.* FROM Person WHERE Person.username = :username) AS Person WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
Person.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * A null username makes the equality unknown, so nothing matches and null comes back; if
     * several rows share a username, Room maps only the first.
     */
    abstract override fun findByUsername(username: String?, clientId: Int): Person?

    @Query("""SELECT * FROM (SELECT Person.*, NULL AS currentPassword, NULL AS newPassword, NULL AS confirmedPassword FROM Person WHERE Person.personUid = :uid) AS PersonWithAccount WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
PersonWithAccount.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * currentPassword, newPassword and confirmedPassword are selected as literal NULL, so they are
     * always empty here whatever is stored.
     */
    abstract override suspend fun findPersonAccountByUid(uid: Long, clientId: Int): PersonWithAccount?

    @Query("""SELECT * FROM (SELECT Person.* FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Person ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :accountPersonUid) AS INTEGER) = 1 OR (Person.personUid = :accountPersonUid) OR ((Role.rolePermissions & 64) > 0 AND ((EntityRole.erTableId = 9 AND EntityRole.erEntityUid = Person.personUid) OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)))) WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND Person.active AND (:excludeClazz = 0 OR Person.personUid NOT IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE clazzEnrolmentClazzUid = :excludeClazz AND :timestamp BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft AND ClazzEnrolment.clazzEnrolmentActive)) AND (:excludeSchool = 0 OR Person.personUid NOT IN (SELECT schoolMemberPersonUid FROM SchoolMember WHERE schoolMemberSchoolUid = :excludeSchool AND CAST(schoolMemberActive AS INTEGER) = 1)) AND Person.personUid NOT IN (:excludeSelected) AND Person.firstNames || ' ' || Person.lastName LIKE :searchText GROUP BY Person.personUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE '' END DESC) AS PersonWithDisplayDetails WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
PersonWithDisplayDetails.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * A Person joins in three cases. The first is when the account person's admin value casts to
     * 1, and then every Person matches. The second is when the row is the account person itself.
     * The third is when a role on one of the account's active groups has bit 64 of rolePermissions
     * set and its EntityRole targets the person through erTableId 9, an actively enrolled class
     * through 6, or a school membership through 164. Only active persons remain, and GROUP BY
     * personUid collapses duplicates from several matching roles. LIMIT and OFFSET page what
     * survives the change filter.
     */
    abstract override fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long,
            excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int,
            searchText: String?, offset: Int, limit: Int, clientId: Int): List<PersonWithDisplayDetails>

    /**
     * An excludeClazz or excludeSchool of 0 switches that exclusion off. Otherwise the query drops
     * people actively enrolled in that class with timestamp between their join and leave dates, or
     * active members of that school, and it also drops uids listed in excludeSelected. searchText
     * goes to LIKE against firstNames, a space and lastName, so callers add any % wildcards, and
     * null matches nothing.
     */
    @Query("""SELECT * FROM (SELECT Person.* FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Person ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :accountPersonUid) AS INTEGER) = 1 OR (Person.personUid = :accountPersonUid) OR ((Role.rolePermissions & 64) > 0 AND ((EntityRole.erTableId = 9 AND EntityRole.erEntityUid = Person.personUid) OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)))) WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND Person.active AND (:excludeClazz = 0 OR Person.personUid NOT IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE clazzEnrolmentClazzUid = :excludeClazz AND :timestamp BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft AND ClazzEnrolment.clazzEnrolmentActive)) AND (:excludeSchool = 0 OR Person.personUid NOT IN (SELECT schoolMemberPersonUid FROM SchoolMember WHERE schoolMemberSchoolUid = :excludeSchool AND CAST(schoolMemberActive AS INTEGER) = 1)) AND Person.personUid NOT IN (:excludeSelected) AND Person.firstNames || ' ' || Person.lastName LIKE :searchText GROUP BY Person.personUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE '' END DESC) AS Person WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
Person.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * sortOrder 1 and 3 sort firstNames or lastName ascending, and 2 and 4 sort them descending.
     * Any other value turns both CASE keys into the empty string, so no name order applies. Unlike
     * the paged variant, this returns plain Person rows with no LIMIT.
     */
    abstract override fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long,
            excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int,
            searchText: String?, clientId: Int): List<Person>

    @Query("""SELECT * FROM (SELECT * FROM Person) AS Person WHERE (( :clientId = 0 OR personLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Person_trk  
WHERE  clientId = :clientId 
AND epk = 
Person.personUid 
AND rx), 0) 
AND personLastChangedBy != :clientId))""")
    /**
     * With clientId 0 this returns the whole table; otherwise it returns persons whose local
     * sequence number is newer than that client's tracked csn and who were last changed by someone
     * else.
     */
    abstract override fun getAllPerson(clientId: Int): List<Person>

}
