/*
 * Turns an HTTP response into an optional ContentEntry. A 204 No Content status gives null, and
 * any other status has its body deserialized as ContentEntry.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

private class ContentEntryDaoRepoFindByUidAsyncReceive : suspend (HttpResponse)-> com.mineza.lib.db.entities.ContentEntry? {

    override suspend operator fun invoke(it: HttpResponse): com.mineza.lib.db.entities.ContentEntry? {
        return if(it.status == HttpStatusCode.NoContent) {
            null
        } else {
            // The anonymous TypeBase subclass gives the Java generic type of ContentEntry, paired
            // with the nullable Kotlin type for Ktor's receive.
            val _typeInfo = io.ktor.client.call.TypeInfo(ContentEntry::class, object: io.ktor.client.call.TypeBase<com.mineza.lib.db.entities.ContentEntry>(){}.javaClass.getGenericSuperclass()!!, kotlin.reflect.typeOf<com.mineza.lib.db.entities.ContentEntry?>())
            it.call.receive(_typeInfo) as com.mineza.lib.db.entities.ContentEntry?
        }
    }

}
