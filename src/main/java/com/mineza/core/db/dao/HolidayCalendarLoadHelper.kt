/*
 * Loads one HolidayCalendar by uid from a remote endpoint, saves it locally, then acknowledges
 * receipt. The GET request carries the database version header, the client id and the uid. A 204
 * response becomes null, and any other response is read as the entity. The result is passed to the
 * transaction class inside a Room transaction. A non-null entity is then acked to the server, and
 * the server's value is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.HolidayCalendar
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class HolidayCalendarDaoRepoFindByUidAsyncLoadHelper(val repo: HolidayCalendarDao_Repo, private val uid: Long) {
  suspend operator fun invoke(endpointToTry: String) : HolidayCalendar? = with(repo) {
    
    val serverEntity: HolidayCalendar? = _httpClient.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)
            // Appends the DAO path to whatever path endpointToTry already has, so a base URL with
            // a path prefix keeps it.
            encodedPath = "${encodedPath}${_dbPath}/HolidayCalendarDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }.execute {
        // A 204 No Content response means the server has no matching entity
        if(it.status == HttpStatusCode.NoContent) {
            null
        }else {
            it.receive<HolidayCalendar?>()
        }
    }
    
    // Runs even when serverEntity is null, so the transaction class must accept null.
    _db.withTransaction {
        HolidayCalendarDaoRepoFindByUidAsyncTransaction(_db, this@HolidayCalendarDaoRepoFindByUidAsyncLoadHelper, serverEntity)()
    }
    if(serverEntity != null) {
        // The change sequence number is narrowed with toInt to fit EntityAck.
        listOf(serverEntity).map { EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt()) }.also { acks ->
            _httpClient.postEntityAck(acks, _endpoint, "${_dbPath}/HolidayCalendarDao/_ackHolidayCalendarReceived", _repo)
        }
    }

    // Returns what the server sent, not a re-read of the local row.
    serverEntity
  }
}
