/*
 * Runs the load helper held in the reference and returns its result, printing any exception
 * instead of throwing it.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

suspend fun Ref.ObjectRef<*>.doRequestForClazzesWithEffectiveHolidayCalendar(): Any? {
    return try {
        (element as RepositoryLoadHelper<*>).doRequest()
    }catch (_e: Exception) {
        println("Caught doRequest exception: $_e")
    }
}
