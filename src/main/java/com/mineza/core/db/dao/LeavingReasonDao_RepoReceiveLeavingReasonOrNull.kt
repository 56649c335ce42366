/*
 * Decodes an HTTP response body into a LeavingReason, returning null on 204 No Content instead of
 * reading a body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType

public suspend fun HttpResponse.receiveLeavingReasonOrNull(): LeavingReason? {
    return if(this.status == HttpStatusCode.NoContent) {
        null
    }else {
        call.receive(io.ktor.client.call.TypeInfo(LeavingReason::class,
            LeavingReasonTypeBase().let {
                it.javaClass.genericSuperclass!!.let {
                   it as ParameterizedType
                }.actualTypeArguments.first()
            }, kotlin.reflect.typeOf<LeavingReason?>())) as LeavingReason?
    }
}
