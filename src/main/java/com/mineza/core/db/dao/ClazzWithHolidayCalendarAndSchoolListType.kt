package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool

import io.ktor.client.call.TypeBase

/**
 * Type token with a fixed list type parameter for reading a list of
 * ClazzWithHolidayCalendarAndSchool from an HTTP response.
 */
class ClazzWithHolidayCalendarAndSchoolListType: TypeBase<List<ClazzWithHolidayCalendarAndSchool>>()
