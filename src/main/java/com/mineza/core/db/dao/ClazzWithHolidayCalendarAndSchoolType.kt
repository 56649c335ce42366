/*
 * Captures the entity type as a TypeBase argument readable at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool

import io.ktor.client.call.TypeBase

class ClazzWithHolidayCalendarAndSchoolType: TypeBase<ClazzWithHolidayCalendarAndSchool>() {}
