package com.mineza.core.db.dao

import com.mineza.lib.db.entities.HolidayCalendar
import io.ktor.client.call.TypeBase

// Keeps the generic type argument available at runtime
class HolidayCalendarTypeToken: TypeBase<HolidayCalendar?>()
