/*
 * Decodes a response into one ContentEntryParentChildJoin, returning null for a 204 No Content
 * status instead of reading the empty body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import io.ktor.client.call.typeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

suspend fun HttpResponse.getOrNullParentChildJoin() : ContentEntryParentChildJoin? {
    if(status == HttpStatusCode.NoContent)
        return null
    else {
        return call.receive(typeInfo<ContentEntryParentChildJoin?>()) as ContentEntryParentChildJoin?
    }
}
