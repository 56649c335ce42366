/*
 * Loads one holiday calendar by uid from a remote endpoint to back a live query. load hands
 * loadHelper to a RepositoryLoadHelper, which calls it with an endpoint to try and is tied to
 * daoResult, the LiveData the DAO query returned. loadHelper fetches the calendar over HTTP and
 * writes it into the local database in a transaction. It then acknowledges it to the server and
 * returns it to the helper.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.HolidayCalendar
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

@Suppress("unused", "RemoveExplicitTypeArguments")
class FindByUidLive(
    val dao: HolidayCalendarDao_Repo,
    private val daoResult: LiveData<*>,
    private val uid: Long
) {

    suspend fun load(
    ) {
        // Any Exception from the request is printed and swallowed, so load returns normally on
        // network or parse failure and the caller sees no error.
        try {
            
            
            val _loadHelper = RepositoryLoadHelper<HolidayCalendar?>(dao._repo,
            usePrimaryDb = false,
            logPrefix = "HolidayCalendarDao/findByUidLive",
            liveData = daoResult,
            loadFn = ::loadHelper)
            _loadHelper.doRequest()
            
        }catch(e: Exception) {
            println("Caught doRequest exception: $e")
            
        }
    }

    private suspend fun loadHelper(endpointToTry: String): HolidayCalendar? {
        val _httpClient = dao._httpClient
        val _httpResp = _httpClient.get<HttpStatement>{
            // The request carries the database version header, the client id and the uid, so the
            // server can answer for this client's schema.
            url(HolidayCalendarDaoRepoFindByUidLiveUrlBuilder(this@FindByUidLive, endpointToTry))
            
            dbVersionHeader(dao._db)
            header("x-nid", dao._clientId)
            parameter("uid", uid)
            
        }
        // The body is read inside execute, before the response is released; a null body gives a
        // null result.
        val _result = _httpResp.execute { it.receive<HolidayCalendar?>() }
        val _destDb = dao._db
        
        _destDb.withTransaction {
            // A null result writes nothing, so the stored calendar stays unchanged.
            HolidayCalendarDaoRepoFindByUidLiveTransaction(_destDb, this, _result).run()
        }

        // Acknowledge the received entity to the server
        if(_result != null) {
            // The ack is sent only after the transaction has committed. It has one entry per
            // received calendar, with its uid and its change sequence number converted to Int.
            val _replayableEntities = listOf(_result).map { EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt()) }
            val _endpoint = dao._endpoint
            _httpClient.postEntityAck(_replayableEntities, _endpoint, "${dao._dbPath}/HolidayCalendarDao/_ackHolidayCalendarReceived", dao._repo)
        }
        return _result
    }

}
