/*
 * Loads the full list of holiday calendars from a remote endpoint into the repository through a
 * RepositoryLoadHelper tied to the caller's DAO LiveData. Each fetched list is written locally in
 * one transaction, then acknowledged back to the server.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.HolidayCalendar
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HolidayCalendarDao_Repo.findAllHolidaysLiveDataLoad(daoResult : LiveData<List<HolidayCalendar>>)  {
try {
            val _result = RepositoryLoadHelper<List<HolidayCalendar>>(
                repo = _repo,
                useClientSyncManager = false,
                liveData = daoResult,
                httpPath = "HolidayCalendarDao/findAllHolidaysLiveData",
                makeRequestFn = { endpointToTry ->
                                      
                                      _httpClient.get<List<HolidayCalendar>> {
                                        url {
                                            takeFrom(endpointToTry)
                                            // Appends to whatever encoded path the endpoint
                                            // already carries rather than replacing it.
                                            encodedPath = encodedPath + _dbPath + "/HolidayCalendarDao/findAllHolidaysLiveData"
                                               }
                                        dbVersionHeader(_db)
                                            header("x-nid", _clientId)
                                      }.also{ seList ->
                                          _db.withTransaction {
                                              // The local write finishes before any
                                              // acknowledgement is sent, so rows are acknowledged
                                              // only after they are stored.
                                              _syncHelper._replaceHolidayCalendar(seList)
                                          }
                                          // An empty response sends no acknowledgement request.
                                          if(!seList.isEmpty()) {
                                              val _ackList = seList.map {EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt())}
                                              _httpClient.postEntityAck(_ackList, _endpoint, "$_dbPath/HolidayCalendarDao/_ackHolidayCalendarReceived", _repo)
                                          }
        }
                },
        )
_result.doRequest()
        } catch(_e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Every other
            // failure is only printed, so it never reaches the caller.
            if(_e is CancellationException) throw _e
            println("Caught doRequest exception: $_e")
        }
}
