/*
 * Fetches one person's picture from a remote endpoint, downloads its attachment, saves the row
 * into the local database inside a transaction and posts an acknowledgement back, in that order.
 * Each of these writes is skipped when the request yields null.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.attachments.downloadAttachments
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonPicture_EwaAdapter
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Fetches the PersonPicture of a person from the given endpoint, downloads its attachment,
 * stores it locally and acknowledges its receipt to the endpoint.
*/
internal class PersonPictureLoadHelper (
    private val repo: PersonPictureDao_Repo,
    private val personUid: Long,
){

    suspend fun load(endpointToTry: String): PersonPicture? {
        val client = repo._httpClient
        
        val httpResult = client.getOrNull<PersonPicture> {
                    url {
                        takeFrom(endpointToTry)
                        // Keeps any path already in endpointToTry and appends the DAO route after
                        // it, so the endpoint's own base path is kept.
                        encodedPath = "${encodedPath}${repo._dbPath}/PersonPictureDao/findByPersonUidAsync"
                    }
                    dbVersionHeader(repo._db)
                    header("x-nid", repo._clientId)
                    parameter("personUid", personUid)
                }

        if (httpResult != null) {
            // The attachment is fetched before the transaction opens, so no network wait happens
            // inside it.
            repo._repo.downloadAttachments(listOf(PersonPicture_EwaAdapter(httpResult)))
        }
        
        repo._db.withTransaction {
            if (httpResult != null) {
                repo._syncHelper._replacePersonPicture(listOf(httpResult))
            }
        }
        
        if (httpResult != null) {
            // The acknowledgement sends the picture uid with its master CSN, narrowed from its
            // stored type by toInt.
            client.postEntityAck(
                listOf(httpResult).map { EntityAck(it.personPictureUid, it.personPictureMasterCsn.toInt()) },
                repo._endpoint, "${repo._dbPath}/PersonPictureDao/_ackPersonPictureReceived", repo._repo)
        }
        
        // Null whenever getOrNull gave no picture.
        return httpResult
    }

}
