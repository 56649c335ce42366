/*
 * Decodes a response body as a nullable ClazzEnrolmentWithLeavingReason, building Ktor type info
 * from the TypeBase subclass's generic superclass.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

suspend fun HttpResponse.receiveEnrolmentWithLeavingReason(): ClazzEnrolmentWithLeavingReason? {
    // A 204 response has no body to decode, so null is returned.
    if(this.status == HttpStatusCode.NoContent) {
        return null
    }else {
        val typeInfo = ClazzEnrolmentWithLeavingReasonType()
        val superType = typeInfo::class.java.genericSuperclass!!
        // The first type argument is the reflected Java Type of ClazzEnrolmentWithLeavingReason.
        val superTypeArg = (superType as ParameterizedType).actualTypeArguments.first()!!
        val typeInfoObj = TypeInfo(ClazzEnrolmentWithLeavingReason::class, superTypeArg, typeOf<ClazzEnrolmentWithLeavingReason?>())
        return this.call.receive(typeInfoObj) as ClazzEnrolmentWithLeavingReason?
    }

}
