/*
 * Turns an HttpResponse into a PersonWithClazzWorkAndSubmission or null. A No Content status gives
 * null without reading the body, and any other status is deserialized through the call's receive.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

/**
 * Reads the response body. A No Content response is returned as null.
 */
class ClazzWorkEnrolmentResponseReader {

    suspend fun read(response: HttpResponse): PersonWithClazzWorkAndSubmission? {
        return if(response.status == HttpStatusCode.NoContent){
            null
        } else {
            // The Java type passed to TypeInfo is the type argument captured by
            // ClazzWorkEnrolmentPersonType, read from its generic superclass, while the Kotlin
            // type is nullable.
            response.call.receive(
                TypeInfo(
                    PersonWithClazzWorkAndSubmission::class, ClazzWorkEnrolmentPersonType().javaClass
                    .genericSuperclass.let { it as ParameterizedType }.actualTypeArguments.first()!!,
                    typeOf<PersonWithClazzWorkAndSubmission?>())) as PersonWithClazzWorkAndSubmission?
        }
    }

}
