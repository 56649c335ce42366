/*
 * Declares Room queries and writes for Person rows and for related rows: access tokens, PersonAuth
 * password hashes, person groups and their members, and audit log entries.
 * personHasPermissionAsync and the findPersonsWithPermission pair check access the same way. They
 * start from the account's active PersonGroupMember rows and go through EntityRole to Role
 * permission bits, matching each EntityRole against the person's uid, the classes of their active
 * enrolments, or their schools.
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
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails

@Dao
@Repository
abstract class PersonDao : BaseDao<Person> {

    @Insert
    abstract suspend fun insertListAsync(entityList: List<Person>)

    /**
     * REPLACE removes any row that clashes on a key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOrReplace(person: Person)

    /**
     * Counts rows with exactly this username; 0 means no row uses it.
     */
    @Query("SELECT COUNT(*) FROM Person WHERE username = :username")
    abstract suspend fun findByUsernameCount(username: String): Int

    /**
     * EXISTS yields 1 or 0, read as a Boolean. It is true only when the token row belongs to this
     * personUid, so a token held by another person gives false.
     */
    @Query("SELECT EXISTS(SELECT token FROM AccessToken WHERE token = :token AND accessTokenPersonUid = :personUid)")
    abstract fun isValidToken(token: String, personUid: Long): Boolean

    @Insert
    abstract fun insertAccessToken(token: AccessToken)

    /**
     * The inner JOIN matches PersonAuth.personAuthUid to the person's uid. The result is null when
     * the username is unknown or has no PersonAuth row.
     */
    @Query("SELECT Person.personUid, PersonAuth.passwordHash FROM Person JOIN PersonAuth ON Person.personUid = PersonAuth.personAuthUid WHERE Person.username = :username")
    abstract suspend fun findUidAndPasswordHashAsync(username: String): PersonDao.PersonUidAndPasswordHash?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPersonAuth(personAuth: PersonAuth)

    /**
     * Returns true when any of three tests holds: the account is an admin; checkPermissionForSelf
     * is 1 and the account is the person; or an active group membership leads through EntityRole
     * to a Role whose bits share any bit with permission. Example: rolePermissions 96 and
     * permission 64 give 96 & 64 = 64 > 0, so the test passes. The EntityRole must pair erTableId
     * 9 with the person's uid, 6 with a class of their active enrolments, or 164 with one of their
     * schools.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR (:checkPermissionForSelf = 1 AND :accountPersonUid = :personUid) OR EXISTS(SELECT 1 FROM PersonGroupMember JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND (Role.rolePermissions & :permission) > 0 AND ((EntityRole.erTableId = 9 AND EntityRole.erEntityUid = :personUid) OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = :personUid AND ClazzEnrolment.clazzEnrolmentActive)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = :personUid))))")
    abstract suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long, checkPermissionForSelf: Int): Boolean

    /**
     * COALESCE turns a missing person into 0, so an unknown uid gives false rather than null.
     */
    @Query("SELECT COALESCE((SELECT admin FROM Person WHERE personUid = :accountPersonUid), 0)")
    abstract suspend fun personIsAdmin(accountPersonUid: Long): Boolean

    /**
     * A null username compares as NULL in SQL and matches no row, so the result is null.
     */
    @Query("SELECT Person.* FROM Person WHERE Person.username = :username")
    abstract fun findByUsername(username: String?): Person?

    @Query("SELECT * FROM Person WHERE personUid = :uid")
    abstract suspend fun findByUid(uid: Long): Person?

    @Query("SELECT Person.*, NULL AS currentPassword, NULL AS newPassword, NULL AS confirmedPassword FROM Person WHERE Person.personUid = :uid")
    abstract suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount?

    @Query("SELECT * FROM Person WHERE personUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<Person?>

    @Query("SELECT * FROM Person WHERE personUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): Person?

    @Update
    abstract suspend fun updateAsync(entity: Person): Int

    @Insert
    abstract suspend fun insertPersonGroup(personGroup: PersonGroup): Long

    @Insert
    abstract suspend fun insertPersonGroupMember(personGroupMember: PersonGroupMember): Long

    /**
     * Rows come only through the account's active PersonGroupMember rows, so an account with none
     * gets no rows. A person is included when the account is an admin, is that person, or holds a
     * role with bit 64 matched as in personHasPermissionAsync. Setting excludeClazz or
     * excludeSchool to 0 turns off that exclusion. searchText is matched with LIKE against the
     * first names, a space and the last name, so the caller must include the wildcards, as in
     * %ann%.
     */
    @Query("SELECT Person.* FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Person ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :accountPersonUid) AS INTEGER) = 1 OR (Person.personUid = :accountPersonUid) OR ((Role.rolePermissions & 64) > 0 AND ((EntityRole.erTableId = 9 AND EntityRole.erEntityUid = Person.personUid) OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)))) WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND Person.active AND (:excludeClazz = 0 OR Person.personUid NOT IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE clazzEnrolmentClazzUid = :excludeClazz AND :timestamp BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft AND ClazzEnrolment.clazzEnrolmentActive)) AND (:excludeSchool = 0 OR Person.personUid NOT IN (SELECT schoolMemberPersonUid FROM SchoolMember WHERE schoolMemberSchoolUid = :excludeSchool AND CAST(schoolMemberActive AS INTEGER) = 1)) AND Person.personUid NOT IN (:excludeSelected) AND Person.firstNames || ' ' || Person.lastName LIKE :searchText GROUP BY Person.personUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE '' END DESC")
    /**
     * GROUP BY personUid keeps one row per person. sortOrder 1 sorts first names ascending, 3 last
     * name ascending, 2 first names descending and 4 last name descending. Any other value leaves
     * both CASE keys as '', so no order is set. An empty excludeSelected excludes nobody.
     */
    abstract fun findPersonsWithPermission(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails>

    /**
     * Runs the same query and filters as findPersonsWithPermission but returns the full result as
     * List<Person>.
     */
    @Query("SELECT Person.* FROM PersonGroupMember LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid LEFT JOIN Person ON CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = :accountPersonUid) AS INTEGER) = 1 OR (Person.personUid = :accountPersonUid) OR ((Role.rolePermissions & 64) > 0 AND ((EntityRole.erTableId = 9 AND EntityRole.erEntityUid = Person.personUid) OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive)) OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)))) WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND Person.active AND (:excludeClazz = 0 OR Person.personUid NOT IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE clazzEnrolmentClazzUid = :excludeClazz AND :timestamp BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft AND ClazzEnrolment.clazzEnrolmentActive)) AND (:excludeSchool = 0 OR Person.personUid NOT IN (SELECT schoolMemberPersonUid FROM SchoolMember WHERE schoolMemberSchoolUid = :excludeSchool AND CAST(schoolMemberActive AS INTEGER) = 1)) AND Person.personUid NOT IN (:excludeSelected) AND Person.firstNames || ' ' || Person.lastName LIKE :searchText GROUP BY Person.personUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE '' END DESC")
    abstract fun findPersonsWithPermissionAsList(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): List<Person>

    /**
     * Selects only Person columns; Room re-emits the LiveData when the Person table changes.
     */
    @Query("SELECT Person.* FROM Person WHERE Person.personUid = :personUid")
    abstract fun findByUidWithDisplayDetailsLive(personUid: Long): LiveData<PersonWithDisplayDetails?>

    @Insert
    abstract fun insertAuditLog(entity: AuditLog): Long

    /**
     * Loads every Person row into memory, with no filter or paging.
     */
    @Query("SELECT * FROM Person")
    abstract fun getAllPerson(): List<Person>

    /**
     * The uid of a person and the password hash stored for them in PersonAuth.
     */
    class PersonUidAndPasswordHash {
        // Room fills this from the personUid column of findUidAndPasswordHashAsync's result.
        var personUid: Long = 0
        // Nullable, so a NULL hash column reads as null.
        var passwordHash: String? = null
    }

}
