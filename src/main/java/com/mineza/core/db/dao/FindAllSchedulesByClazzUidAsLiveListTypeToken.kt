/*
 * Keeps the generic List<Schedule> type available at runtime for deserializing the live-list
 * response.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule

import io.ktor.client.call.TypeBase

class FindAllSchedulesByClazzUidAsLiveListTypeToken : TypeBase<List<Schedule>>()
