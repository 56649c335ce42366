/*
 * Room DAO for HolidayCalendar. Most reads keep only calendars with umCalendarActive set;
 * findByUidAsync is the one lookup that ignores that flag.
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
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

@Dao
@Repository
abstract class HolidayCalendarDao : BaseDao<HolidayCalendar> {

    /**
     * Returns each active calendar with numEntries counting its active Holiday rows. A calendar
     * with 3 holidays, one of them inactive, reports 2, and a calendar with no holidays reports 0.
     */
    @Query("SELECT HolidayCalendar.*, (SELECT COUNT(*) FROM Holiday WHERE Holiday.holHolidayCalendarUid = HolidayCalendar.umCalendarUid AND CAST(Holiday.holActive AS INTEGER) = 1) AS numEntries FROM HolidayCalendar WHERE CAST(umCalendarActive AS INTEGER) = 1")
    abstract fun findAllHolidaysWithEntriesCount(): DataSource.Factory<Int, HolidayCalendarWithNumEntries>

    /**
     * Rows whose key already exists are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(list: List<HolidayCalendar>)

    @Query("SELECT * FROM HolidayCalendar WHERE CAST(umCalendarActive AS INTEGER) = 1")
    abstract fun findAllHolidaysLiveData(): LiveData<List<HolidayCalendar?>?>

    /**
     * An inactive calendar shows up as null, the same as an unknown uid.
     */
    @Query("SELECT * FROM HolidayCalendar WHERE umCalendarUid = :uid AND CAST(umCalendarActive AS INTEGER) = 1")
    abstract fun findByUidLive(uid: Long): LiveData<HolidayCalendar?>

    @Update
    abstract suspend fun updateAsync(entity: HolidayCalendar): Int

    /**
     * An inactive calendar gives null here, while findByUidAsync below still returns it.
     */
    @Query("SELECT * FROM HolidayCalendar WHERE umCalendarUid = :uid AND CAST(umCalendarActive AS INTEGER) = 1")
    abstract suspend fun findByUid(uid: Long): HolidayCalendar?

    @Query("SELECT * FROM HolidayCalendar WHERE umCalendarUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): HolidayCalendar?

}
