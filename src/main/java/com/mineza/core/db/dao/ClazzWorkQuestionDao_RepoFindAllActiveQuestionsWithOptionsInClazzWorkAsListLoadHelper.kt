/*
 * Fetches the question-and-option rows for one clazzWorkUid from a remote endpoint, stores them
 * locally and acknowledges them to the server. The invoke method builds a GET request against the
 * endpoint it is given and decodes the list. It splits each row into its question and option parts
 * and replaces both in one database transaction. Only after that does it post receipt
 * acknowledgements. The HTTP client, database, sync helper, paths and client id all come from the
 * repo passed in.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Loads the active questions with options for a ClazzWork from the given endpoint, stores the
 * received entities using the sync helper and acknowledges their receipt to the server.
 */
internal class ClazzWorkQuestionDao_RepoFindAllActiveQuestionsWithOptionsInClazzWorkAsListLoadHelper(private val repo: ClazzWorkQuestionDao_Repo, private val clazzWorkUid: kotlin.Long) {
  suspend operator fun invoke(endpointToTry: String): kotlin.collections.List<com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow> {
    val _requestBuilder = HttpRequestBuilder().apply {
        // This placeholder URL is overwritten by takeFrom below. The encodedPath read there is the
        // one parsed from endpointToTry, so any path on the endpoint is kept in front of the
        // dbPath.
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
          
          url {
              takeFrom(endpointToTry) 
              encodedPath = "${encodedPath}${repo._dbPath}/ClazzWorkQuestionDao/findAllActiveQuestionsWithOptionsInClazzWorkAsList"
          }
          
          dbVersionHeader(repo._db)
          header("x-nid", repo._clientId)
      }
      _requestBuilder.apply{
            parameter("clazzWorkUid", clazzWorkUid)
          }
    val _httpStatement = HttpStatement(_requestBuilder, repo._httpClient)
    val _httpResult = _httpStatement.receive<kotlin.collections.List<com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow>>()
    
    // Rows whose part is null are dropped here, so a row without an option contributes only its
    // question.
    val seClazzWorkQuestion = _httpResult.mapNotNull { it.clazzWorkQuestion }
    val seClazzWorkQuestionOption = _httpResult.mapNotNull {
          it.clazzWorkQuestionOption }
    
    // Both replaces share one transaction, so questions and options are stored together.
    repo._db.withTransaction{
  
    repo._syncHelper._replaceClazzWorkQuestion(seClazzWorkQuestion)
    repo._syncHelper._replaceClazzWorkQuestionOption(seClazzWorkQuestionOption)
    }
    
    // Acknowledgements go to repo._endpoint, not endpointToTry, and only after the transaction has
    // finished. An empty list sends no request.
    if(seClazzWorkQuestion.isNotEmpty()) {
      val seAckList = seClazzWorkQuestion.map {
            EntityAck(it.clazzWorkQuestionUid,
            it.clazzWorkQuestionMCSN.toInt())
        }
      repo._httpClient.postEntityAck(seAckList, repo._endpoint, 
         "${repo._dbPath}/ClazzWorkQuestionDao/_ackClazzWorkQuestionReceived", repo._repo)
    }
        
    if(seClazzWorkQuestionOption.isNotEmpty()) {
      val seAckList = seClazzWorkQuestionOption.map {
            EntityAck(it.clazzWorkQuestionOptionUid,
            it.clazzWorkQuestionOptionMasterChangeSeqNum.toInt())
        }
      repo._httpClient.postEntityAck(seAckList, repo._endpoint, 
         "${repo._dbPath}/ClazzWorkQuestionDao/_ackClazzWorkQuestionOptionReceived", repo._repo)
    }
        
    // Returns the decoded rows as received, including those whose parts were null.
    return _httpResult 
  }
}
