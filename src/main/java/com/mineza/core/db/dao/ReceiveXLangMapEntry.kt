/*
 * Decodes an HTTP response into a nullable XLangMapEntry, returning null without reading the body
 * when the status is 204 No Content.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlin.reflect.typeOf

suspend fun HttpResponse.receiveXLangMapEntry(): XLangMapEntry? {
    if(this.status == HttpStatusCode.NoContent)
        return null
    // Every other status, including error codes, goes on to body decoding.
    return this.call.receive(TypeInfo(XLangMapEntry::class, XLangMapEntry::class.java, typeOf<XLangMapEntry?>())) as XLangMapEntry?
}
