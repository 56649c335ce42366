package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkContentJoin
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

/**
 * Returns null when the server answers NoContent, otherwise receives the body as a ClazzWorkContentJoin.
 */
suspend fun HttpResponse.receiveJoinOrNull(): ClazzWorkContentJoin? {
    // A NoContent response carries no body, so it maps to null without calling receive.
    return if(this.status != HttpStatusCode.NoContent) {
        // The type argument is read from the token's generic superclass
        val superType = ClazzWorkContentJoinTypeToken().javaClass.genericSuperclass!!
        // The first type argument is ClazzWorkContentJoin, the token's only one.
        val type = (superType as ParameterizedType).actualTypeArguments.first()
        val info = TypeInfo(ClazzWorkContentJoin::class, type, typeOf<ClazzWorkContentJoin?>())
        this.call.receive(info) as ClazzWorkContentJoin?
    }else {
        null
    }
}
