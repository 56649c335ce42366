/*
 * Gives a read-only face to a HolidayCalendarDao. The five queries return _dao's own results. The
 * seven writes throw before _dao is reached; two of them come from HolidayCalendarDao and five
 * from BaseDao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

/**
 * Read-only view of a HolidayCalendarDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class HolidayCalendarDao_DbSyncableReadOnlyWrapper(private val _dao: HolidayCalendarDao) : HolidayCalendarDao() {
  /**
   * The factory is _dao's, so pages load from the wrapped database and keep its active-only
   * filter.
   */
  override fun findAllHolidaysWithEntriesCount(): DataSource.Factory<Int, HolidayCalendarWithNumEntries> {
    return _dao.findAllHolidaysWithEntriesCount()
  }

  /**
   * Throws for any list, including an empty one.
   */
  override fun replaceList(list: List<HolidayCalendar>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun findAllHolidaysLiveData(): LiveData<List<HolidayCalendar?>?> {
    return _dao.findAllHolidaysLiveData()
  }

  override fun findByUidLive(uid: Long): LiveData<HolidayCalendar?> {
    return _dao.findByUidLive(uid)
  }

  /**
   * No row count is ever returned, because this call always throws.
   */
  override suspend fun updateAsync(entity: HolidayCalendar): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * Keeps the wrapped query's active-only filter, so an inactive calendar is null here but is
   * found by findByUidAsync.
   */
  override suspend fun findByUid(uid: Long): HolidayCalendar? {
    return _dao.findByUid(uid)
  }

  override suspend fun findByUidAsync(uid: Long): HolidayCalendar? {
    return _dao.findByUidAsync(uid)
  }

  /**
   * Throws before any row id is produced.
   */
  override fun insert(entity: HolidayCalendar): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: HolidayCalendar): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<HolidayCalendar>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<HolidayCalendar>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: HolidayCalendar) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
