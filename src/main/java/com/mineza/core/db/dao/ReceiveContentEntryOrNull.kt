package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/**
 * Receives the response body as a ContentEntry, or null when the server replies with No Content
 */
internal suspend fun HttpResponse.receiveContentEntryOrNull(): ContentEntry? {
    // A 204 means the server found no entry; every other status is decoded as a ContentEntry body.
    if(status == HttpStatusCode.NoContent) {
        return null
    }else {
        return call.receive()
    }

}
