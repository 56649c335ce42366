/*
 * Decodes a find-by-uid response into a Container, treating HTTP 204 No Content as no match and
 * returning null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

suspend fun ContainerDao_Repo.receiveFindByUidContainer(
    response: HttpResponse
): Container? {
    if(response.status == HttpStatusCode.NoContent)
        return null

    return response.call.receive<Container?>()
}
