/*
 * Decodes an HTTP response into an optional ContentEntryProgress, treating 204 No Content as null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

class ReceiveContentEntryProgressOrNull {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(response: HttpResponse): ContentEntryProgress? {
        // No Content means the server has no matching entity
        if(response.status == HttpStatusCode.NoContent)
            return null

        // The type info pairs the Kotlin class with the Java type read from the token's generic
        // superclass argument and the nullable Kotlin type. Any response status other than 204 is
        // therefore deserialized as ContentEntryProgress.
        return response.call.receive(TypeInfo(ContentEntryProgress::class,
            (ContentEntryProgressTypeToken().javaClass.genericSuperclass!! as ParameterizedType)
                .actualTypeArguments.first()!!,
            typeOf<ContentEntryProgress?>())) as ContentEntryProgress?
    }
}
