/*
 * Reads a ClazzWithDisplayDetails from an HTTP response, where 204 No Content means null, and
 * otherwise deserializes the body using runtime type information.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import io.ktor.client.call.TypeBase
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf

suspend fun HttpResponse.receiveClazzWithDisplayDetailsOrNull(): ClazzWithDisplayDetails? {
    // A 204 reply has no body, so returning early avoids attempting to deserialize an empty
    // response.
    if(status == HttpStatusCode.NoContent) {
        return null
    }else {
        // Resolve the reified Java type from an anonymous subclass's generic superclass
        val base = object : TypeBase<ClazzWithDisplayDetails?>() {}
        val superType = base::class.java.genericSuperclass!!
        val type: Type = (superType as ParameterizedType).actualTypeArguments.first()!!
        // Pairs the class, its Java type and its nullable Kotlin type so the client's body
        // converter can pick the target type.
        val info = TypeInfo(ClazzWithDisplayDetails::class, type, typeOf<ClazzWithDisplayDetails?>())
        return this.call.receive(info) as ClazzWithDisplayDetails?
    }
}
