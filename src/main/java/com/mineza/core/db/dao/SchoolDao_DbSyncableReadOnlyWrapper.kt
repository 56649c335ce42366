/*
 * Read-only SchoolDao: its read queries pass straight to the wrapped DAO. Every write it
 * overrides, single or bulk, sync or async, throws IllegalStateException before any database call.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource

import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

class SchoolDao_DbSyncableReadOnlyWrapper(private val _dao: SchoolDao) : SchoolDao(){

    /**
     * Throws before delegating, so no Int row count is ever returned.
     */
    override suspend fun updateAsync(entity: School): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: School): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Bulk insertList and updateList throw too, so School rows cannot be changed through this
     * wrapper.
     */
    override fun insertList(entityList: List<School>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<School>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun findByUidAsync(schoolUid: Long): School? {
        return _dao.findByUidAsync(schoolUid)
    }

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? {
        return _dao.findByUidWithHolidayCalendarAsync(uid)
    }

    /**
     * Hands back the wrapped DAO's factory unchanged, so paging queries the underlying database
     * directly.
     */
    override fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> {
        return _dao.findAllActiveSchoolWithMemberCountAndLocationName(searchBit, personUid, permission, sortOrder)
    }

    override fun update(entity: School) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: School): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun findBySchoolCode(code: String): School? {
        return _dao.findBySchoolCode(code)
    }

    /**
     * The permission check only reads, so it passes through like the other queries.
     */
    override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithSchool(accountPersonUid, schoolUid, permission)
    }
}
