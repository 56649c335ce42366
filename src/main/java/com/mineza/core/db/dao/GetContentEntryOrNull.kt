/*
 * Reads a ContentEntry from an HTTP response, returning null for a 204 status instead of trying to
 * decode an empty body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

internal suspend fun HttpResponse.getContentEntryOrNull() : ContentEntry? {
    // A 204 response means there is no matching entry
    return if(status == HttpStatusCode.NoContent){
        null
    }else {
        call.receive<ContentEntry?>()
    }
}
