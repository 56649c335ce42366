package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

/**
 * Reads the response body as a ClazzWorkQuestion, or returns null when the server replied with No Content.
 */
suspend fun HttpResponse.receiveClazzWorkQuestion(): ClazzWorkQuestion? {
    // A No Content reply has no body, so it maps to null.
    if(this.status == HttpStatusCode.NoContent)
        return null

    // The type argument of ClazzWorkQuestionType's superclass supplies the full Java type, which a
    // plain class reference loses to erasure.
    val receiveResult: Any = this.call.receive(
        TypeInfo(ClazzWorkQuestion::class, (ClazzWorkQuestionType().javaClass.genericSuperclass!!)
                .let { it as ParameterizedType }
                .actualTypeArguments.first()!!, typeOf<ClazzWorkQuestion?>()))
    return receiveResult as ClazzWorkQuestion?
}
