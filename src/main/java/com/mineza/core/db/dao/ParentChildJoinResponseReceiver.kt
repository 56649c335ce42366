/*
 * Turns an HTTP response into an optional ContentEntryParentChildJoin as a suspend function value:
 * No Content gives null, and any other status has its body received as that entity.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

class ParentChildJoinResponseReceiver : suspend (HttpResponse) -> ContentEntryParentChildJoin?  {

    override suspend
    operator fun invoke(it: HttpResponse): ContentEntryParentChildJoin? {
        // Only status 204 yields null here; other statuses, including errors, still go on to
        // receive the body.
        if(it.status == HttpStatusCode.NoContent)
            return null

        // The reified Java type is read from the type token's generic superclass
        return it.call.receive(
            TypeInfo(
                ContentEntryParentChildJoin::class,
                (ParentChildJoinTypeToken()::class.java.genericSuperclass!!
                        as ParameterizedType).actualTypeArguments.first()!!,
                typeOf<ContentEntryParentChildJoin?>()
            )
        ) as ContentEntryParentChildJoin?

    }
}
