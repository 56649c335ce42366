/*
 * Lets callers read school members while refusing writes at runtime; each query override forwards
 * its arguments unchanged to `_dao`, and `_dao` is the only state held. Each write override throws
 * `IllegalStateException` before reaching `_dao`. Code that compiles against `SchoolMemberDao`
 * therefore fails only when a write is actually called.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

/**
 * Wraps a SchoolMemberDao: queries are passed to the wrapped DAO,
 * single-entity and list inserts and updates are rejected.
 */
class SchoolMemberDao_DbSyncableReadOnlyWrapper(private val _dao: SchoolMemberDao): SchoolMemberDao() {

    /**
     * A null from the wrapped DAO is passed back unchanged.
     */
    override fun findByUidAsync(schoolMemberUid: Long): SchoolMember? {
        return _dao.findByUidAsync(schoolMemberUid)
    }

    /**
     * As a suspend function it throws when the coroutine runs it, so callers get an exception
     * rather than a row count of 0.
     */
    override suspend fun updateAsync(entity: SchoolMember): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int): List<SchoolMember> {
        return _dao.findBySchoolAndPersonAndRole(schoolUid, personUid, role)
    }

    /**
     * Returns the wrapped DAO's factory itself, so every page is loaded by `_dao` with these same
     * five arguments.
     */
    override fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String, accountPersonUid: Long): DataSource.Factory<Int, SchoolMemberWithPerson> {
        return _dao.findAllActiveMembersBySchoolAndRoleUid(schoolUid, role, sortOrder, searchQuery, accountPersonUid)
    }

    override suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String): List<SchoolMemberWithPerson> {
        return _dao.findAllTest(schoolUid, role, searchQuery)
    }

    /**
     * No generated id is ever returned; the exception takes the place of the `Long` result.
     */
    override fun insert(entity: SchoolMember): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: SchoolMember): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * List writes throw, as do the single-entity insert,
     * insertAsync, update and updateAsync.
     */
    override fun insertList(entityList: List<SchoolMember>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<SchoolMember>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: SchoolMember) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
