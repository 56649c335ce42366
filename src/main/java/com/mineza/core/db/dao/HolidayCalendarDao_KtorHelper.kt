package com.mineza.core.db.dao

/**
 * Server-side query mirror of HolidayCalendarDao. No HolidayCalendarDao query is answered through it, so it declares no
 * members.
 */
interface HolidayCalendarDao_KtorHelper {
}
