/*
 * Reads a ClazzWorkQuestion from an HTTP response, returning null on a 204 No Content status
 * instead of decoding the empty body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

suspend fun HttpResponse.receiveClazzWorkQuestionOrNull(): ClazzWorkQuestion? {
    if(status == HttpStatusCode.NoContent) {
        return null
    }else {
        return receive<ClazzWorkQuestion?>()
    }
}
