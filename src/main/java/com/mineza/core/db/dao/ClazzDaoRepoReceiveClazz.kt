/*
 * Reads a Ktor response as a nullable ClazzWithSchool. A 204 No Content status returns null
 * without reading the body; any other status decodes the body with explicit type information.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithSchool

import io.ktor.client.call.TypeBase
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

class ClazzDaoRepoReceiveClazz(val it: HttpResponse) {
  suspend fun ClazzDaoRepoReceiveClazz(): ClazzWithSchool? {
    if (it.status == HttpStatusCode.NoContent) return null
    val call = it.call
    // The anonymous subclass keeps its type argument at runtime, which a plain generic reference
    // would lose.
    val _typeInfo = object: TypeBase<ClazzWithSchool>() {}
    // The reified Java type is read from the anonymous subclass' generic superclass
    val _type = (_typeInfo.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
    // TypeInfo carries the Kotlin class, the Java type and the nullable Kotlin type together for
    // the receive call.
    return call.receive(TypeInfo(ClazzWithSchool::class, _type, typeOf<ClazzWithSchool?>())) as
        ClazzWithSchool?
  }
}
