/*
 * Fetches ContentEntry rows from one endpoint over HTTP, runs a Room transaction with them, then
 * posts acknowledgements for them. The HTTP client, database, client id and paths all come from
 * the outer repo, and this helper keeps no state of its own. The fetched list is returned
 * unchanged.
 */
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

class SelectTopEntriesLoadHelper(
    val outer: ContentEntryParentChildJoinDao_Repo,
) {
    
    suspend operator fun invoke(endpointToTry: String): List<ContentEntry> {
        
            val _httpResultList = outer._httpClient.get<List<ContentEntry> >() {
                url(ContentEntryParentChildJoinDao_Repo_selectTopEntries_loadHelper1_urlBuilder(this@SelectTopEntriesLoadHelper, endpointToTry))
                
                dbVersionHeader(outer._db)
                header("x-nid", outer._clientId)
            }
            
            // The transaction runs before any acknowledgement is posted, so if it throws, no
            // entries are acknowledged.
            outer._db.withTransaction(ContentEntryParentChildJoinDao_Repo_selectTopEntries_loadHelper1_doorWithTransaction1(outer._db, this, _httpResultList))
            
            // Acknowledge the received entries to the server
            if(_httpResultList.isNotEmpty()) {
                val _entityAckList = _httpResultList.map {
                    // Each ack pairs the entry uid with its master change sequence number,
                    // narrowed to Int by toInt, which keeps only the low 32 bits.
                    EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
                }
                outer._httpClient.postEntityAck(_entityAckList, outer._endpoint,
                outer._dbPath +  "/ContentEntryParentChildJoinDao/_ackContentEntryReceived",
                outer._repo)
            }
            
            return _httpResultList
    }
}
