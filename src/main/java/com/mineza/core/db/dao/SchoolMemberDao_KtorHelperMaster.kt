/*
 * Declares a second expect abstract class on the same `SchoolMemberDao_KtorHelper` contract, with
 * every query left abstract. Each platform supplies an actual class, kept separate from
 * `SchoolMemberDao_KtorHelperLocal` though the signatures are identical.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

expect abstract class SchoolMemberDao_KtorHelperMaster: SchoolMemberDao_KtorHelper {
    abstract override fun findByUidAsync(schoolMemberUid: Long, clientId: Int): SchoolMember?

    abstract override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, clientId: Int): List<SchoolMember>

    /**
     * Takes the same paging arguments as the Local variant.
     */
    abstract override fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String?, accountPersonUid: Long, offset: Int, limit: Int, clientId: Int): List<SchoolMemberWithPerson>

    abstract override suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String?, clientId: Int): List<SchoolMemberWithPerson>

}
