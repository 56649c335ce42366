/*
 * Downloads persons matching the permission query from one server endpoint, sending the
 * constructor's filters as query parameters. It writes the result into the local database inside a
 * transaction and, if anything came back, acknowledges the received rows to the server. It then
 * returns the fetched list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Person
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class PersonDao_Repo_FindPersonsWithPermissionAsListLoadHelper(val repo: PersonDao_Repo, private val timestamp: Long, private val excludeClazz: Long, private val excludeSchool: Long, private val excludeSelected: List<Long>, private val accountPersonUid: Long, private val sortOrder: Int, private val searchText: String?) {
  suspend operator fun invoke(endpointToTry: String): List<Person> = with(repo) {
    val _httpResult = _httpClient.get<List<Person>> {
            url(PersonDao_Repo_AsListLoadHelperUrlBuilder(endpointToTry, this@PersonDao_Repo_FindPersonsWithPermissionAsListLoadHelper))
            dbVersionHeader(_db)
            header("x-nid", _clientId)
            parameter("timestamp", timestamp)
            parameter("excludeClazz", excludeClazz)
            parameter("excludeSchool", excludeSchool)
            // Each id is sent as its own repeated excludeSelected parameter, and an empty list
            // adds none.
            excludeSelected.forEach {
                parameter("excludeSelected", it.toString())
            }

            parameter("accountPersonUid", accountPersonUid)
            parameter("sortOrder", sortOrder)
            if(searchText != null) {
                parameter("searchText", searchText)
            }

            }
    // Saving happens before acknowledging, so a failing transaction throws before any ack is sent.
    _db.withTransaction(PersonDao_Repo_AsListLoadHelperDoorWithTransaction(_httpResult, this@PersonDao_Repo_FindPersonsWithPermissionAsListLoadHelper, _db))
    if(_httpResult.isNotEmpty()) {
        // Each ack pairs personUid with the change sequence number narrowed to Int.
        @Suppress("UNCHECKED_CAST")  _httpClient.postEntityAck(_httpResult.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/PersonDao/_ackPersonReceived", _repo)
    }

    _httpResult
  }
}
