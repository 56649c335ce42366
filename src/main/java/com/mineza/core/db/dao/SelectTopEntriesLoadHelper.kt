package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

internal class SelectTopEntriesLoadHelper(
    private val outer: ContentEntryParentChildJoinDao_Repo,
) {
    
    suspend operator fun invoke(endpointToTry: String): List<ContentEntry> {
        
            val _httpResultList = outer._httpClient.get<List<ContentEntry> >() {
                url {
                    takeFrom(endpointToTry)
                    encodedPath += "${outer._dbPath}/ContentEntryParentChildJoinDao/selectTopEntries"
                }
                
                dbVersionHeader(outer._db)
                header("x-nid", outer._clientId)
            }
            
            // One transaction, so a failed replace stores none of the list.
            outer._db.withTransaction {
                (outer._db as UmAppDatabase).contentEntryDao.replaceList(_httpResultList)
            }
            
            // Acknowledge the received entries to the server
            if(_httpResultList.isNotEmpty()) {
                val _entityAckList = _httpResultList.map {
                    // toInt keeps only the low 32 bits of the change sequence number.
                    EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
                }
                // Sent only after the local write commits; if that write throws, nothing is
                // acknowledged.
                outer._httpClient.postEntityAck(_entityAckList, outer._endpoint,
                outer._dbPath +  "/ContentEntryParentChildJoinDao/_ackContentEntryReceived",
                outer._repo)
            }
            
            return _httpResultList
    }
}
