package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/**
 * Reads the container from the response body, or returns null when the server answered No Content.
 */
internal suspend fun HttpResponse.receiveContainerOrNull(): Container? {
    // A No Content reply has no body to decode, so it becomes null without reading.
    return if(status != HttpStatusCode.NoContent) {
        call.receive<Container?>()
    }else {
        null
    }
}
