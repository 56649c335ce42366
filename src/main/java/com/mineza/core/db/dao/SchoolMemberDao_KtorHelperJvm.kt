/*
 * Supplies the JVM actual classes for the master and local variants of SchoolMemberDao_KtorHelper.
 * Both redeclare the same four queries as abstract overrides, and each query takes the asking
 * client's id as its final argument.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

/**
 * The JVM actual of SchoolMemberDao_KtorHelperMaster.kt. SchoolMemberDao_KtorHelperMaster_Impl runs
 * these with the change filter on schoolMemberMasterChangeSeqNum.
 */
actual abstract class SchoolMemberDao_KtorHelperMaster : SchoolMemberDao_KtorHelper {
    actual abstract override fun findByUidAsync(schoolMemberUid: Long, clientId: Int): SchoolMember?

    actual abstract override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, clientId: Int): List<SchoolMember>

    /**
     * offset and limit replace the DAO's DataSource.Factory, so the caller pages explicitly;
     * searchQuery is nullable here, unlike in the DAO.
     */
    actual abstract override fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String?, accountPersonUid: Long, offset: Int, limit: Int, clientId: Int): List<SchoolMemberWithPerson>

    actual abstract override suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String?, clientId: Int): List<SchoolMemberWithPerson>

}

/**
 * The JVM actual of SchoolMemberDao_KtorHelperLocal.kt. SchoolMemberDao_KtorHelperLocal_Impl runs
 * these with the change filter on schoolMemberLocalChangeSeqNum.
 */
actual abstract class SchoolMemberDao_KtorHelperLocal : SchoolMemberDao_KtorHelper {
    actual abstract override fun findByUidAsync(schoolMemberUid: Long, clientId: Int): SchoolMember?

    actual abstract override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, clientId: Int): List<SchoolMember>

    /**
     * Same paged signature as the master variant above, with offset and limit instead of a
     * DataSource.Factory.
     */
    actual abstract override fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String?, accountPersonUid: Long, offset: Int, limit: Int, clientId: Int): List<SchoolMemberWithPerson>

    actual abstract override suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String?, clientId: Int): List<SchoolMemberWithPerson>

}
