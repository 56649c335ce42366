package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

class ClazzDao_RepoFindByUidAsyncReceive {

    /**
     * Wrapper function that encapsulates retrieving the contents of the HttpResponse, and ensuring
     * that HTTP No Content response corresponds to null.
     */
    suspend operator fun invoke(httpResponse: HttpResponse): Clazz? {
        // The status is checked before receive, so an empty 204 body is never parsed as a Clazz.
        return if(httpResponse.status == HttpStatusCode.NoContent)
            null
        else
            httpResponse.receive<Clazz?>()
    }
}
