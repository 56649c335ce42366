/*
 * Carries the List<Schedule> type argument to the HTTP client, so the response body is read as
 * schedules.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule
import io.ktor.client.call.TypeBase

class ScheduleDao_RepoFindAllSchedulesByClazzUidAsyncGetType : TypeBase<List<Schedule>>()
