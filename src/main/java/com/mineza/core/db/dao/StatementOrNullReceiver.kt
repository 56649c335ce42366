/*
 * Reads an optional statement from a ktor response, where 204 No Content means null. Otherwise it
 * takes the Java type argument from GetOneStatementEntityType and passes it to receive along with
 * the Kotlin class and the nullable type.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StatementEntity
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

object StatementOrNullReceiver {
    @OptIn(ExperimentalStdlibApi::class)
    internal suspend fun receiveOrNull(it: HttpResponse): com.mineza.lib.db.entities.StatementEntity? {
        return if (it.status == HttpStatusCode.NoContent) {
            null
        } else {
            // Resolve the reified element type from the TypeBase subclass
            val superType = GetOneStatementEntityType().javaClass.genericSuperclass
            // The generic superclass of the subclass keeps the type argument that erasure removes
            // from a plain generic reference.
            val type = (superType as ParameterizedType).actualTypeArguments.first()!!
            it.call.receive(TypeInfo(StatementEntity::class, type, typeOf<StatementEntity?>())) as StatementEntity?
        }

    }

}
