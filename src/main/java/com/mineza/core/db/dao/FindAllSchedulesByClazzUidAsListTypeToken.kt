/*
 * Keeps the generic List<Schedule> type available at runtime for deserializing the response.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule

import io.ktor.client.call.TypeBase

class FindAllSchedulesByClazzUidAsListTypeToken : TypeBase<List<Schedule>>()
