/*
 * Looks up one Language by name on a remote endpoint, stores any match locally, then acknowledges
 * receipt to the server. invoke runs three steps in order: a GET request, a replace inside a
 * database transaction, and an entity ack post. The last two steps are skipped when nothing came
 * back.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class FindByNameLoadHelper(private val repo: LanguageDao_Repo, private val name: String){

    suspend operator fun invoke(endpointToTry: String): Language? {
        val _result = repo._httpClient.get<HttpStatement> {
            url {
                takeFrom(endpointToTry)
                encodedPath += "${repo._dbPath}/LanguageDao/findByName"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("name", name)
        }.execute { httpResponse ->
            if(httpResponse.status == HttpStatusCode.NoContent) {
                null
            }else {
                httpResponse.call.receive<Language?>()
            }
        }

        // The row is written before the ack is sent, so the server is told of receipt only after
        // the local store holds it.
        repo._db.withTransaction {
            if(_result != null)
                repo._syncHelper._replaceLanguage(listOf(_result))
        }

        if(_result != null) {
            val _entityAcks = listOf(_result).map{
                EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt())
            }
            // The ack goes to repo._endpoint, not to endpointToTry.
            repo._httpClient.postEntityAck(_entityAcks, repo._endpoint, "${repo._dbPath}/LanguageDao/_ackLanguageReceived",
                repo._repo)
        }

        return _result
    }
}
