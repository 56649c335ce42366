/*
 * Reads a Language from an HTTP response and gives null when the server answers 204 No Content.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

internal suspend fun receiveLanguage(response: HttpResponse): Language? {
    if(response.status == HttpStatusCode.NoContent)
            return null

    // The Java type passed to TypeInfo comes from the first type argument of
    // LanguageDao_RepoFindByThreeCodeLanguageType's generic superclass.
    return response.call.receive(TypeInfo(Language::class, LanguageDao_RepoFindByThreeCodeLanguageType()::class.java.genericSuperclass.let { it as ParameterizedType }.actualTypeArguments.first(), typeOf<Language?>())) as Language?
}
