/*
 * Replaces the given holiday calendar, school and class through the repository's sync helper, in
 * that order. Each one is passed as a single-item list, and any null argument is skipped.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.School

    internal suspend fun ClazzDao_Repo.replaceClazzWithDisplayDetailsEntities(holidayCalendar:HolidayCalendar?,
        school:School?,
        clazz:ClazzWithDisplayDetails?,
        ){
        if(holidayCalendar != null)
        _syncHelper._replaceHolidayCalendar(listOf(holidayCalendar))
        if(school != null)
        _syncHelper._replaceSchool(listOf(school))
        if(clazz != null)
        _syncHelper._replaceClazz(listOf(clazz))
        
    }
