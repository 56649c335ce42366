package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import kotlin.coroutines.cancellation.CancellationException

/**
 *  Loads findByUidLive through the repository: the request is made to the remote endpoint, the
 *  result is saved to the local database, its receipt is acknowledged to the server and the result
 *  is returned.
 */
suspend fun ClazzDao_Repo.findByUidLiveLoad(daoResult: LiveData<Clazz?>, uid: Long){
    // Any exception from the request, the local save or the acknowledgement, other than
    // cancellation, is caught below and is not passed to the caller.
    try {
        val _loadHelper = RepositoryLoadHelper(
                repo = _repo,
                returnsList = false,
                liveResult = daoResult,
                dbPathVal = "ClazzDao/findByUidLive",
                loadFn = { endpoint ->
                    val httpResult: Clazz? = _httpClient.getOrNull<Clazz> {
                        url {
                            takeFrom(endpoint)
                            // The DAO path is added after the endpoint's own encoded path, so an
                            // endpoint that has a base path keeps it.
                            encodedPath = "${encodedPath}${_dbPath}/ClazzDao/findByUidLive"
                        }
                        dbVersionHeader(_db)
                        header("x-nid", _clientId)
                        parameter("uid", uid)
                    }

                    _db.withTransaction {
                        // getOrNull gives null when there is no result. In that case nothing is
                        // replaced locally and no acknowledgement is sent.
                        if(httpResult != null) {
                            _syncHelper._replaceClazz(listOf(httpResult))
                        }
                    }

                    if(httpResult != null) {
                        val _entityAcks = listOf(httpResult)
                                .map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) }
                        // This runs only after the transaction has saved the clazz, so receipt is
                        // never acknowledged for data that was not stored.
                        _httpClient.postEntityAck(_entityAcks, _endpoint, "${_dbPath}/ClazzDao/_ackClazzReceived", _repo)
                    }

                    httpResult
                })

        _loadHelper.doRequest()
    }catch(e: Exception) {
        if(e is CancellationException) throw e
        println("Caught doRequest exception: $e")
    }
}
