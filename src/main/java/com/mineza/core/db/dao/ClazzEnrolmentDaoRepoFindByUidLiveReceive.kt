/*
 * Reads a ClazzEnrolment from an HTTP response, returning null on 204 No Content instead of trying
 * to parse an empty body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

internal suspend fun HttpResponse.receiveClazzEnrolmentOrNull(): ClazzEnrolment? {
    if(this.status == HttpStatusCode.NoContent) {
        return null
    }else {
        return this.call.receive<ClazzEnrolment?>()
    }
}
