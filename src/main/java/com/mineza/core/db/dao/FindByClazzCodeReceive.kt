/*
 * Turns an HTTP response into a nullable Clazz. A 204 No Content response yields null, and any
 * other status is deserialized using the type argument captured by FindByClazzCodeClazzType.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

class FindByClazzCodeReceive() {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invokeSuspend(it: io.ktor.client.statement.HttpResponse): com.mineza.lib.db.entities.Clazz? {
        if(it.status == io.ktor.http.HttpStatusCode.NoContent)
            return null
else {
        // Read the captured generic type argument from the TypeBase subclass
        val superType = FindByClazzCodeClazzType().javaClass.genericSuperclass!!
        // The generic superclass is TypeBase<Clazz>, so its first type argument is Clazz as a Java
        // Type.
        val reifiedType = (superType as ParameterizedType).actualTypeArguments.first()!!
        return it.call.receive(
            io.ktor.client.call.TypeInfo(Clazz::class, reifiedType, typeOf<Clazz?>())) as Clazz?
        }
    }
}
