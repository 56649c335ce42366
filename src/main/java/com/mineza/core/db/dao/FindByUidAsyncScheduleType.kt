/*
 * Its generic superclass supplies Schedule? when reading find-by-uid responses.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule
import io.ktor.client.call.TypeBase

internal class FindByUidAsyncScheduleType : TypeBase<Schedule?>()
