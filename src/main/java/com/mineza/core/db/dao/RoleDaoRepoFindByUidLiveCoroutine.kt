/*
 * Loads a single Role by uid from a remote endpoint to back a LiveData query, then acknowledges
 * receipt to the server. load wraps the DAO's LiveData result in a RepositoryLoadHelper, which
 * calls loadRole with an endpoint for each request. loadRole sends a request carrying the database
 * version, client id and uid, and posts an EntityAck for any Role received.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Role

import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

@Suppress("REDUNDANT_VISIBILITY_MODIFIER", "UNCHECKED_CAST", "LocalVariableName", "USELESS_CAST")
class RoleDaoRepoFindByUidLiveCoroutine(
  private val dao: RoleDao_Repo,
  private val daoResult: LiveData<*>,
  private val uid: Long,
) {
  /**
   * Any exception from the request is printed and not rethrown, so load returns normally even when
   * the request fails.
   */
  suspend fun load() {
      try {
          val _loadHelper = RepositoryLoadHelper(
              repo = dao._repo,
              autoRetryEmptyMirrorResult = false,
              dbPathVal = "RoleDao/findByUidLive",
              loadFromRepoFn = daoResult as LiveData<Role?>,
              doRequestFn = { endpointToTry ->
                  loadRole(endpointToTry)
              }
          )
          _loadHelper.doRequest()
      }catch(e: Exception) {
          println("Caught doRequest exception: $e")
      }
  }

  private suspend fun loadRole(endpointToTry: String): Role? {
      val _httpClient = dao._httpClient
      val _httpResult = _httpClient.getOrNull<Role> {
          url {
              takeFrom(endpointToTry)
              // The DAO path is appended to the endpoint's existing path, so an endpoint path of
              // /api/ with a _dbPath of db gives /api/db/RoleDao/findByUidLive.
              encodedPath = "${encodedPath}${dao._dbPath}/RoleDao/findByUidLive"
          }
          dbVersionHeader(dao._db)
          header("x-nid", dao._clientId)
          parameter("uid", uid)
      }
      val _seResult = _httpResult
      dao._db.withTransaction {
      }
      // Acknowledge the received entity to the server
      if(_seResult != null) {
          // Each ack pairs roleUid with roleMasterCsn narrowed from Long to Int; a null result
          // sends no ack.
          val _ackList = listOf(_seResult).map { EntityAck(it.roleUid, it.roleMasterCsn.toInt()) }
          _httpClient.postEntityAck(_ackList, dao._endpoint, "${dao._dbPath}/RoleDao/_ackRoleReceived", dao._repo)
      }
  return _seResult
    }

}
