/*
 * Holds lists of holiday calendars, schools and clazzes, and when invoked hands each list to the
 * repository's sync helper to replace the stored rows.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.School

class ClazzDaoReplaceTransaction(
    private val database: RoomDatabase,
    private val repo: ClazzDao_Repo,
    private val seHolidayCalendar: List<HolidayCalendar>,
    private val seSchool: List<School>,
    private val seClazz:List<Clazz>
) {

    suspend operator fun invoke() {
        val toInvoke = repo._syncHelper
        // Replacements run one after another: holiday calendars, then schools, then clazzes.
        toInvoke._replaceHolidayCalendar( seHolidayCalendar)
        toInvoke._replaceSchool( seSchool)
        toInvoke._replaceClazz( seClazz)
    }
}
