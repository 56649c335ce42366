/*
 * Declares an expect abstract class that implements `SchoolMemberDao_KtorHelper` and adds no
 * behaviour of its own. All four queries stay abstract, so each platform's actual class or its
 * subclasses must implement them with the same signatures.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

expect abstract class SchoolMemberDao_KtorHelperLocal: SchoolMemberDao_KtorHelper {
    abstract override fun findByUidAsync(schoolMemberUid: Long, clientId: Int): SchoolMember?

    abstract override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, clientId: Int): List<SchoolMember>

    /**
     * `offset` and `limit` select one page of the results.
     */
    abstract override fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String?, accountPersonUid: Long, offset: Int, limit: Int, clientId: Int): List<SchoolMemberWithPerson>

    abstract override suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String?, clientId: Int): List<SchoolMemberWithPerson>

}
