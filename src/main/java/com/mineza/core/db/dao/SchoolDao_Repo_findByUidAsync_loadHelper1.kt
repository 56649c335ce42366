/*
 * Fetches one School by uid from a caller-chosen endpoint over HTTP, and passes any result to the
 * repo's sync helper inside a Room transaction on the repo's database. It then posts an
 * acknowledgement with the school's uid and master change sequence number. The HTTP client,
 * database, path and client id come from the shared repo, so the same helper can be invoked
 * against different endpoints.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.School

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class SchoolDao_Repo_findByUidAsync_loadHelper1(
  private val repo: SchoolDao_Repo,
  private val schoolUid: Long,
) {
  public suspend operator fun invoke(_endpointToTry: String):
      com.mineza.lib.db.entities.School? {
    var _httpResult: com.mineza.lib.db.entities.School?
    _httpResult = repo._httpClient.get<HttpStatement> {
        url {
            takeFrom(_endpointToTry)
            // The DAO path is appended to whatever path the endpoint already has, e.g. endpoint
            // path "/base" with _dbPath "/db" gives "/base/db/SchoolDao/findByUidAsync".
            encodedPath = "${encodedPath}${repo._dbPath}/SchoolDao/findByUidAsync"
        }
        dbVersionHeader(repo._db)
          header("x-nid", repo._clientId)
          parameter("schoolUid", schoolUid)
          
    }.execute { response ->
        // A No Content response means there is no entity to return
        if(response.status == HttpStatusCode.NoContent) {
          null
        } else {
          response.receive<com.mineza.lib.db.entities.School?>()
        }
    }
    val _seSchool = _httpResult
    repo._db.withTransaction {
        if(_seSchool != null) {
          repo._syncHelper._replaceSchool(listOf(_seSchool))
        }
        
    }
    // The ack is sent only when an entity arrived; toInt keeps only the low 32 bits of the
    // sequence number, so values beyond Int range wrap.
    if(_seSchool != null) {
      val _ackList = listOf(_seSchool).map { EntityAck(it.schoolUid, it.schoolMasterChangeSeqNum.toInt()) }
      repo._httpClient.postEntityAck(_ackList, repo._endpoint, "${repo._dbPath}/SchoolDao/_ackSchoolReceived", repo._repo)
    }
    
    // If the ack call throws, the fetched school is not returned.
    return _httpResult
  }
}
