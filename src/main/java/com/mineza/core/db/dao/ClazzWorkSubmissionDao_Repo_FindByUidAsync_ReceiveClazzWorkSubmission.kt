/*
 * Turns a findByUidAsync HTTP response into a ClazzWorkSubmission or null. A 204 No Content status
 * returns null without reading the body. Any other status has its body deserialized through a
 * TypeInfo built from the captured Java type.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

suspend fun ClazzWorkSubmissionDao_Repo_FindByUidAsync_ReceiveClazzWorkSubmission(response: HttpResponse): ClazzWorkSubmission? {
    return if(response.status == HttpStatusCode.NoContent) {
        null
    }else {
        // The Java type argument is read from the TypeBase subclass's generic superclass
        val baseJavaType = ClazzWorkSubmissionDao_Repo_FindByUidAsync_ClazzWorkSubmissionType()
        // The !! holds because this class extends the generic TypeBase<ClazzWorkSubmission>.
        val reflectType = baseJavaType::class.java.genericSuperclass!!
        // TypeBase has one type argument, so first() yields ClazzWorkSubmission.
        val typeParamType = (reflectType as ParameterizedType).actualTypeArguments.first()
        val javaTypeInfo = TypeInfo(ClazzWorkSubmission::class, typeParamType, typeOf<ClazzWorkSubmission?>())
        response.call.receive(javaTypeInfo) as ClazzWorkSubmission?
    }
}
