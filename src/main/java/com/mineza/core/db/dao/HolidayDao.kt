/*
 * Declares the Room reads and writes for Holiday rows that HolidayDao_UriResponder serves. Single
 * and list insert and update without an Async suffix come from BaseDao.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Holiday

@Dao
@Repository
abstract class HolidayDao : BaseDao<Holiday> {

    @Query("SELECT * FROM Holiday WHERE holHolidayCalendarUid = :holidayCalendarUid")
    abstract fun findByHolidayCalendaUid(holidayCalendarUid: Long): List<Holiday>

    @Query("SELECT * FROM Holiday WHERE holHolidayCalendarUid = :holidayCalendarUid")
    abstract suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long): List<Holiday>

    /**
     * holLastModBy takes nodeClientId from one SyncNode row, or NULL when SyncNode is empty.
     */
    @Query("UPDATE Holiday SET holActive = :active, holLastModBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE holUid = :holidayUid")
    abstract fun updateActiveByUid(holidayUid: Long, active: Boolean)

    @Update
    abstract suspend fun updateAsync(entity: Holiday)

    /**
     * Room's default conflict strategy aborts, so a primary key clash fails the whole call.
     */
    @Insert
    abstract suspend fun insertListAsync(entityList: List<Holiday>)

    @Update
    abstract suspend fun updateListAsync(entityList: List<Holiday>)

}
