/*
 * Reads a ContentEntry from an HTTP response, and treats 204 No Content as no entry.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

suspend fun HttpResponse.receiveContentEntryOrNull(): ContentEntry? {
    return if(status == HttpStatusCode.NoContent) {
        null
    }else {
        // Every other status, including error statuses, goes to Ktor's body deserialisation.
        call.receive()
    }
}
