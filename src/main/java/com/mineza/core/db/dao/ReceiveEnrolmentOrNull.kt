/*
 * Reads a ClazzEnrolment body from a Ktor response, taking the Java type from
 * ClazzEnrolmentTypeBase's generic superclass.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

// Returns null on 204 No Content, otherwise reads the body as a ClazzEnrolment
@OptIn(ExperimentalStdlibApi::class)
suspend fun HttpResponse.receiveEnrolmentOrNull(): ClazzEnrolment? {
    if (status == HttpStatusCode.NoContent) {
        return null
    }
    // Subclassing keeps the type argument readable at runtime despite erasure.
    val superType = ClazzEnrolmentTypeBase().javaClass.genericSuperclass!!
    // Its first actual type argument is ClazzEnrolment's reflected Java Type.
    val type = (superType as ParameterizedType).actualTypeArguments.first()!!
    val info = TypeInfo(ClazzEnrolment::class, type, typeOf<ClazzEnrolment?>())
    return call.receive(info) as ClazzEnrolment
}
