/*
 * Declares the four school-member queries, each taking an extra `clientId`; the paged lookup takes
 * explicit `offset` and `limit` and returns a plain `List` rather than a `DataSource.Factory`.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

interface SchoolMemberDao_KtorHelper {

    fun findByUidAsync(schoolMemberUid: Long, clientId: Int): SchoolMember?

    suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, clientId: Int): List<SchoolMember>

    /**
     * Here `searchQuery` is nullable, unlike the `String` in the DAO override.
     */
    fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String?, accountPersonUid: Long, offset: Int, limit: Int, clientId: Int): List<SchoolMemberWithPerson>

    suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String?, clientId: Int): List<SchoolMemberWithPerson>

}
