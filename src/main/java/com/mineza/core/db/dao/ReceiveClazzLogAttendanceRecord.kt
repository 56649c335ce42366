/*
 * Turns an HTTP response into a nullable ClazzLogAttendanceRecord, returning null on 204 No
 * Content and otherwise receiving the body with TypeInfo built from a type token.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

suspend fun HttpResponse.receiveClazzLogAttendanceRecord(): ClazzLogAttendanceRecord? {
    // A 204 carries no body, so receive is skipped.
    if(status == HttpStatusCode.NoContent)
        return null

    // The reified type argument is read from the token's generic superclass
    val typeToken = ClazzLogAttendanceRecordTypeToken()
    val typeClass = typeToken::class.java
    val superClass = typeClass.genericSuperclass
    // first() is the token's single type argument, ClazzLogAttendanceRecord.
    val typeArg = (superClass as ParameterizedType).actualTypeArguments.first()
    val typeInfo = TypeInfo(ClazzLogAttendanceRecord::class, typeArg, typeOf<ClazzLogAttendanceRecord?>())

    return call.receive(typeInfo) as ClazzLogAttendanceRecord?
}
