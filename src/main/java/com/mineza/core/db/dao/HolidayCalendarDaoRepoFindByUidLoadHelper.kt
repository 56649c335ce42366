/*
 * Fetches one HolidayCalendar by uid from a given endpoint, replaces the local copy inside a Room
 * transaction, and then acknowledges receipt to the repo's endpoint.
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
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class HolidayCalendarDaoRepoFindByUidLoadHelper(private val repo: HolidayCalendarDao_Repo,private val uid: Long) {
  public suspend operator fun invoke(endpointToTry: String): HolidayCalendar? {
      val _httpStmt = repo._httpClient.get<HttpStatement> {
          url {
            takeFrom(endpointToTry)
            // The DAO route is appended to the endpoint's existing path instead of replacing it.
            encodedPath = encodedPath +
                    "${repo._dbPath}/HolidayCalendarDao/findByUid"
          }
          this.dbVersionHeader(repo._db)
          header("x-nid", repo._clientId)
          parameter("uid", uid)
        }
      // A 204 No Content response means there is no entity with this uid
      val _holder = _httpStmt.execute ({_result ->
        if(_result.status == HttpStatusCode.NoContent)
          return@execute null
        _result.call.receive<HolidayCalendar?>()
        })
      val _seHolidayCalendar = _holder
      // The replace runs only after the body is fully read and commits as one transaction.
      repo._db.withTransaction {  
          if(_seHolidayCalendar != null) {
            repo._syncHelper._replaceHolidayCalendar(listOf(_seHolidayCalendar))
          }
          
      }
      if(_seHolidayCalendar != null) {
        // The ack pairs umCalendarUid with the change sequence number narrowed to Int. It goes to
        // repo._endpoint, not to endpointToTry.
        repo._httpClient.postEntityAck(listOf(_seHolidayCalendar).map {
            EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt())
        }, repo._endpoint, "${repo._dbPath}/HolidayCalendarDao/_ackHolidayCalendarReceived", repo._repo)
        
      }
      // The result is null when the server answered 204.
      return _holder
  }
}
