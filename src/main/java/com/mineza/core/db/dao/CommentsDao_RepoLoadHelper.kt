/*
 * Fetches comments with their people from a remote endpoint, stores them locally, then
 * acknowledges them to the server. It sends a GET with the database version header, client id and
 * query parameters, replaces the Person and Comments rows in one transaction, then posts
 * acknowledgements and returns the fetched list as received.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.CommentsWithPerson
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

internal suspend fun CommentsDao_Repo.loadHelper(endpointToTry: String, entityType: Int,
    entityUid: Long, personUid: Long, limit: Int): List<CommentsWithPerson> {
        val _httpResult = _httpClient.get<List<CommentsWithPerson>>{
           url {
                 takeFrom(endpointToTry)
                 // Appends to any path already in endpointToTry rather than replacing it.
                 encodedPath = "$encodedPath$_dbPath/CommentsDao/findPrivateByEntityTypeAndUidAndForPersonLive"
            }
           dbVersionHeader(_db)
           
            
            header("x-nid", _clientId.toString())
            
            
            parameter("entityType",entityType)
            
            parameter("entityUid",entityUid)
            
            parameter("personUid",personUid)
            
            parameter("limit",limit)
            
            
        }
        
        
          // Results whose commentsPerson is null add no person, but every result is still stored
          // as a comment.
          val sePerson = _httpResult.mapNotNull { it.commentsPerson }
          val seComments = _httpResult
        
        // Store the received entities locally before acknowledging them to the server
        _db.withTransaction{
                     val __person = sePerson
            _syncHelper._replacePerson(__person)
            
            val __comments = seComments
            _syncHelper._replaceComments(__comments)
            
        }
        
                // Empty lists post nothing.
                if(sePerson.isNotEmpty()){
            val sePersonExacks = sePerson
                    .map{EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }
            // Acknowledgements go to _endpoint, which may differ from endpointToTry.
            _httpClient.postEntityAck(sePersonExacks, _endpoint,
                _dbPath + "/CommentsDao/_ackPersonReceived", _repo)
        }

        if(seComments.isNotEmpty()){
            val seCommentsExacks = seComments
                    .map{EntityAck(it.commentsUid, it.commentsMCSN.toInt()) }
            _httpClient.postEntityAck(seCommentsExacks, _endpoint,
                _dbPath + "/CommentsDao/_ackCommentsReceived", _repo)
        }
        
        
        
        return _httpResult
    }
