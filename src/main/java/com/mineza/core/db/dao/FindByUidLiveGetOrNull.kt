package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.receive
import io.ktor.http.HttpStatusCode

internal class FindByUidLiveGetOrNull {

    // A 204 No Content response means there is no entity
    suspend fun receive(response: HttpResponse): Clazz? {
        return if(response.status == HttpStatusCode.NoContent) {
            null
        }else {
            // Every status other than 204 is decoded as a Clazz body.
            response.receive<Clazz?>()
        }
    }
}
