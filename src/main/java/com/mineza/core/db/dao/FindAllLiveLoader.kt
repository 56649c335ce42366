/*
 * Fetches a list of Clazz rows from one endpoint and hands them to FindAllLiveDoorWithTransaction
 * inside a Room transaction. It then posts acknowledgements for the rows it received.
 * FindAllLiveRequest creates one of these for each endpoint attempt and uses the returned list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

class FindAllLiveLoader(val outer: FindAllLiveRequest) {

    suspend fun invokeSuspend(endpointToTry: String) : List<com.mineza.lib.db.entities.Clazz> {
        val result : List<com.mineza.lib.db.entities.Clazz> = outer.repo._httpClient.get<List<com.mineza.lib.db.entities.Clazz>>{
            url(FindAllLiveGetLambda(this@FindAllLiveLoader, endpointToTry))
            dbVersionHeader(outer.repo._db)
            header("x-nid", outer.repo._clientId)
        }
        outer.repo._db.withTransaction {
            FindAllLiveDoorWithTransaction(this@FindAllLiveLoader, result)
        }
        // An empty result skips the acknowledgement POST. Otherwise each row is acknowledged by
        // its clazzUid and its clazzMasterChangeSeqNum.
        result.takeIf { it.isNotEmpty() }?.apply {
            outer.repo._httpClient.postEntityAck(
                map {
                    com.mineza.door.EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt())
                }, outer.repo._endpoint, outer.repo._dbPath + "/ClazzDao/_ackClazzReceived",
                outer.repo._repo)
        }
        return result
    }

}
