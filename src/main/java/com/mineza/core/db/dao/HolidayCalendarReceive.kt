/*
 * Decodes a response into a nullable holiday calendar, and a 204 No Content status yields null
 * without reading a body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.HolidayCalendar
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

/**
 * The type token's generic superclass supplies the reflected Java type that the receive call
 * needs.
 */
suspend fun  HttpResponse.receiveHolidayCalendarOrNull(): HolidayCalendar? = if(status == HttpStatusCode.NoContent) null else call.receive(TypeInfo(HolidayCalendar::class, (HolidayCalendarTypeToken()::class.java.genericSuperclass as ParameterizedType).actualTypeArguments.first(), typeOf<HolidayCalendar?>())) as HolidayCalendar?
