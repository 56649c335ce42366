/*
 * Reads a PersonPicture from an HTTP response, and treats 204 No Content as no picture.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

internal suspend fun receivePersonPicture(response: HttpResponse): PersonPicture? {
    if(response.status == HttpStatusCode.NoContent)
        return null

    // The token's generic superclass supplies the reflected Java type, and typeOf adds the
    // nullable Kotlin type.
    return response.call.receive(TypeInfo(
        PersonPicture::class, PersonPictureTypeToken()::class.java.genericSuperclass!!
            .let { (it as ParameterizedType).actualTypeArguments.first() },
        typeOf<PersonPicture?>()
    )) as PersonPicture?
}
