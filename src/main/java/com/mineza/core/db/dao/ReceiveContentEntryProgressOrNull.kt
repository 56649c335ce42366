/*
 * Reads a ContentEntryProgress from an HTTP response. It returns null on 204 No Content, and
 * otherwise deserializes the body using the Java type taken from ContentEntryProgressTypeBase's
 * generic superclass.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun HttpResponse.receiveContentEntryProgressOrNull(): ContentEntryProgress? {
    // A 204 response carries no progress entity, so no body is read.
    return if(this.status == HttpStatusCode.NoContent) {
        null
    }else {
        // Read the reified Java type from the generic superclass of the TypeBase subclass
        val typeBase = ContentEntryProgressTypeBase()
        val superType = typeBase.javaClass.genericSuperclass!!
        val type = (superType as ParameterizedType).actualTypeArguments.first()!!
        val info = TypeInfo(ContentEntryProgress::class, type, typeOf<ContentEntryProgress?>())
        this.call.receive(info) as ContentEntryProgress?
    }
}
