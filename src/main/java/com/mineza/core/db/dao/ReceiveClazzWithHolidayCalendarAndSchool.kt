/*
 * Reads a ClazzWithHolidayCalendarAndSchool from an HTTP response body, building Ktor TypeInfo
 * from the generic argument of ClazzWithHolidayCalendarAndSchoolType.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

suspend fun HttpResponse.receiveClazzWithHolidayCalendarAndSchool() : ClazzWithHolidayCalendarAndSchool? {
    // A 204 response has no body, so null is returned without reading it.
    if(this.status == HttpStatusCode.NoContent)
        return null

    //Read the generic type argument from the TypeBase subclass
    val reifiedType = ClazzWithHolidayCalendarAndSchoolType().javaClass.genericSuperclass
        .let { (it as ParameterizedType).actualTypeArguments }
        .first()

    val typeInfo = TypeInfo(ClazzWithHolidayCalendarAndSchool::class, reifiedType,
            typeOf<ClazzWithHolidayCalendarAndSchool?>())

    // Deserializes through the call's receive with that TypeInfo, then casts to the nullable
    // entity.
    return this.call.receive(typeInfo) as ClazzWithHolidayCalendarAndSchool?
}
