/*
 * Reads one Clazz from a response, turning HTTP 204 No Content into null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

class ClazzDaoRepoFindByUidGetOrNull2 {
    suspend operator fun invoke(response: HttpResponse): Clazz? {
        return if(response.status == HttpStatusCode.NoContent) {
            null
        }else {
            // Every status other than 204, including error statuses, reaches receive.
            response.call.receive<Clazz?>()
        }
    }
}
