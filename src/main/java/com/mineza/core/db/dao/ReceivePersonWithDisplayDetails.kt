/*
 * Decodes an HTTP response into a PersonWithDisplayDetails, building the Ktor TypeInfo by hand
 * from a TypeBase subclass.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonWithDisplayDetails
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

internal class ReceivePersonWithDisplayDetails {
    suspend fun receive(it: HttpResponse):PersonWithDisplayDetails?{
        // A 204 No Content status means there is no record, so null is returned without reading
        // the body.
        if (it.status == HttpStatusCode.NoContent){
           return null
        } else {
            val call = it.call
            // The generic superclass of the TypeBase subclass carries the reified entity type
            val reifiedTypeParameter = PersonWithDisplayDetailsType()
            // The first actual type argument is PersonWithDisplayDetails, because
            // PersonWithDisplayDetailsType extends TypeBase<PersonWithDisplayDetails>.
            val reifiedTypeParameterSuperType = reifiedTypeParameter.javaClass.genericSuperclass  as ParameterizedType
            val reifiedTypeParameterTypeInfo = TypeInfo(
                PersonWithDisplayDetails::class,
                reifiedTypeParameterSuperType.actualTypeArguments.first(),
                typeOf<PersonWithDisplayDetails?>()
                        )
            // The nullable Kotlin type in the TypeInfo lets the decoded value be null.
            return call.receive(reifiedTypeParameterTypeInfo) as PersonWithDisplayDetails?
        }
    }

}
