/*
 * Reads a nullable ContentEntry from an HTTP response.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

suspend fun HttpResponse.receiveContentEntry(): ContentEntry? {
    // A 204 returns null before any body is read.
    if(this.status == HttpStatusCode.NoContent) //204 - no content
        return null

    return this.call.receive<ContentEntry?>()
}
