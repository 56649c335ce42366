/*
 * Parses a DownloadJobSizeInfo from an HTTP response, returning null on 204 No Content.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.DownloadJobSizeInfo
import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

@Suppress("RemoveExplicitTypeArguments")
@OptIn(ExperimentalStdlibApi::class)
class RecursiveDownloadTotalsReceiver{
    suspend fun receive(it: HttpResponse): DownloadJobSizeInfo? {
        // On a 204 reply, the body is never read or deserialized.
        if(it.status == HttpStatusCode.NoContent)
            return null
        return it.call.receive<DownloadJobSizeInfo?>()
    }
}
