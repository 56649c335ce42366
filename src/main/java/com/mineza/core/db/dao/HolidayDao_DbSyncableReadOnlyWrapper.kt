/*
 * Gives a read-only view of a HolidayDao. The two find-by-calendar queries pass straight through
 * to the wrapped _dao. Every write override throws IllegalStateException before touching _dao.
 * Code holding this wrapper can read holidays, but any insert or update fails at once, whether
 * single or list, blocking or suspend.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Holiday

class HolidayDao_DbSyncableReadOnlyWrapper(private val _dao: HolidayDao) : HolidayDao() {



    /**
     * Both reads return whatever _dao returns for the same calendar uid, unchanged.
     */
    override fun findByHolidayCalendaUid(holidayCalendarUid: Long): List<Holiday> {
        return _dao.findByHolidayCalendaUid(holidayCalendarUid)
    }

    override suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long): List<Holiday> {
        return _dao.findByHolidayCalendaUidAsync(holidayCalendarUid)
    }

    /**
     * This throws even for a uid that matches no row, since the call never reaches the database.
     */
    override fun updateActiveByUid(holidayUid: Long, active: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateAsync(entity: Holiday) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: Holiday): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: Holiday): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * List inserts and updates are blocked too. They throw without reaching _dao, like the
     * single-entity writes.
     */
    override fun insertList(entityList: List<Holiday>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<Holiday>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: Holiday) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertListAsync(entityList: List<Holiday>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateListAsync(entityList: List<Holiday>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }



}
