/*
 * Subclassing TypeBase keeps HolidayCalendar as a runtime type argument for Ktor.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.HolidayCalendar

import io.ktor.client.call.TypeBase

internal class HolidayCalendarTypeToken : TypeBase<HolidayCalendar>()
