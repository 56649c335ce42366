/*
 * Deserializes a ContentEntry from an HTTP response, building a Ktor TypeInfo from the type
 * argument that ContentEntryTypeToken captures.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

@Suppress("UNCHECKED_CAST")
actual suspend fun HttpResponse.receiveContentEntry(): ContentEntry? {
    // A 204 response has no body to deserialize, so it maps to null.
    if(status == HttpStatusCode.NoContent)
        return null

    //Get the TypeInfo from generic class ContentEntryTypeToken
    val tokenType = ContentEntryTypeToken::class.java.genericSuperclass
    // The token's superclass is TypeBase<ContentEntry>, so its only type argument is the reflected
    // ContentEntry type.
    val actualTypeArg = (tokenType as ParameterizedType).actualTypeArguments.first()
    val contentEntryTypeInfo = TypeInfo(ContentEntry::class, actualTypeArg,
        typeOf<ContentEntry?>()
    )

    return call.receive(contentEntryTypeInfo) as ContentEntry?
}
