/*
 * Turns a response into a ContentEntry, returning null on 204 No Content without reading the body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

internal suspend fun HttpResponse.receiveContentEntryOrNull(): ContentEntry? {
if(this.status == HttpStatusCode.NoContent)
return null
return this.call.receive<ContentEntry?>()}
