package com.mineza.core.db.dao

import io.ktor.client.call.receive
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

/**
 * Executes the statement and returns null if the server replied with 204 No Content, otherwise the received body.
 */
suspend inline fun <reified T: Any> HttpStatement.getOrNull(): T? {
    return execute { httpResponse ->
        if(httpResponse.status == HttpStatusCode.NoContent)
            null
        else
            httpResponse.receive<T?>()
    }
}
