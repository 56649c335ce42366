/*
 * Fetches one SiteTerms by uid from a given endpoint, saves it through the local DAO inside a
 * database transaction, then posts an acknowledgement back to the repository and returns it.
 */
package com.mineza.core.db

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SiteTerms
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

suspend fun SiteTermsDao_Repo.loadHelper(endpointToTry: String, uid: Long): SiteTerms? {
    val _httpRequestBuilder = HttpRequestBuilder().apply {
        url {
            host = "localhost"
            protocol = URLProtocol.HTTP
            encodedPath = "/"
        }
        method = HttpMethod.Get

        body = EmptyContent
    }
    _httpRequestBuilder.apply {
        url {
            // takeFrom replaces the placeholder localhost URL with the endpoint, and the DAO path
            // is then appended to the endpoint's own path.
            takeFrom(endpointToTry)
            encodedPath += "$_dbPath/SiteTermsDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }
    val _httpResult: SiteTerms? = _httpClient.get<HttpStatement>(_httpRequestBuilder).execute {
        // A 204 response yields null, which skips both the local write and the acknowledgement.
        if(it.status == HttpStatusCode.NoContent)
            null
        else
            it.call.receive<SiteTerms?>()
    }
    val _seSiteTerms = _httpResult
    // Store the received entity locally before acknowledging it to the server
    _db.withTransaction {
        if(_seSiteTerms != null) {
            _dao.replaceList(listOf(_seSiteTerms))
        }
    }
    if(_seSiteTerms != null) {
        _httpClient.postEntityAck(listOf(_seSiteTerms).map {
            // Each acknowledgement pairs the entity uid with its primary CSN converted by toInt,
            // and is sent to _endpoint rather than endpointToTry.
            EntityAck(it.sTermsUid, it.sTermsPrimaryCsn.toInt())
        }, _endpoint, "$_dbPath/SiteTermsDao/_ackSiteTermsReceived", _repo)


    }
    return  _httpResult
}
