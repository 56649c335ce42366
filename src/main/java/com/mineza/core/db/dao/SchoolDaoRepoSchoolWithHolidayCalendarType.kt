/*
 * Private type token: a TypeBase subclass with SchoolWithHolidayCalendar as its type argument.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.SchoolWithHolidayCalendar

import io.ktor.client.call.TypeBase

private class SchoolDaoRepoSchoolWithHolidayCalendarType :
        TypeBase<SchoolWithHolidayCalendar>()
