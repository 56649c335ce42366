package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Comments

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

/**
 * The 204 check must run before receive, since that response has no body to deserialize.
 * genericSuperclass is non-null because CommentsType extends TypeBase.
 */
suspend fun receiveComments(response: HttpResponse): Comments? {
            // No Content: the server has no matching entity
            if(response.status == HttpStatusCode.NoContent)
                return null
            

            // The generic argument of CommentsType gives the Java type to deserialize into
            return response.call.receive(TypeInfo(Comments::class, CommentsType().`javaClass`.genericSuperclass!!.let{
                (it as ParameterizedType).actualTypeArguments.first()
            }, typeOf<Comments?>())) as Comments?

}
