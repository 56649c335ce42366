/*
 * Fetches question rows for one clazzWorkUid and personUid over HTTP, splits each row's question,
 * option and response parts into three lists, stores them locally, then acknowledges each stored
 * list to the server. The repo supplies the HTTP client, database, sync helper and endpoint paths
 * used at every step. Storing must finish before any acknowledgement is posted.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

public class ClazzWorkQuestionDaoRepoFindAllQuestionsAndOptionsWithResponseLoadHelper(
    private val repo: ClazzWorkQuestionDao_Repo,
    private val clazzWorkUid: Long,
    private val personUid: Long
){
  /**
  * Perform a load request at the given endpoint URL, store the received entities and acknowledge
  * them to the server.
  */
  @Suppress("UNCHECKED_CAST", "USELESS_CAST", "RESULT_CLASS_IN_RETURN_TYPE", "LocalVariableName",
      "RemoveExplicitTypeArguments")
  public suspend fun load(endpointToTry: String): List<ClazzWorkQuestionAndOptionWithResponseRow> {
    val _httpClient = repo._httpClient
    // The database version header and the x-nid client id from repo go with each request, and the
    // two query parameters scope the rows returned.
    val httpResult = _httpClient.get<List<ClazzWorkQuestionAndOptionWithResponseRow>> {
      url {
        takeFrom(endpointToTry)
      }
      
      dbVersionHeader(repo._db)
      header("x-nid", repo._clientId)
      parameter("clazzWorkUid", clazzWorkUid)
      parameter("personUid", personUid)
    }
    // mapNotNull drops null parts, so a row holding only a question adds to one list, and the
    // three lists can differ in length.
    val seClazzWorkQuestion = httpResult.mapNotNull { it->it.clazzWorkQuestion }
    val seClazzWorkQuestionOption = httpResult.mapNotNull { it->it.clazzWorkQuestionOption }
    val seClazzWorkQuestionResponse = httpResult.mapNotNull {
    it->it.clazzWorkQuestionOptionResponse }
    // Store the received entities locally
    repo._db.withTransaction {
      repo._syncHelper._replaceClazzWorkQuestion(seClazzWorkQuestion)
      repo._syncHelper._replaceClazzWorkQuestionOption(seClazzWorkQuestionOption)
      repo._syncHelper._replaceClazzWorkQuestionResponse(seClazzWorkQuestionResponse)
    }
    // Each acknowledgement pairs an entity uid with its change sequence number converted by toInt;
    // an empty list skips its request.
    if(seClazzWorkQuestion.isNotEmpty()) {
    repo._httpClient.postEntityAck(seClazzWorkQuestion.map { EntityAck(it.clazzWorkQuestionUid,
        it.clazzWorkQuestionMCSN.toInt()) }, repo._endpoint, "${repo._dbPath}/" +
        "ClazzWorkQuestionDao/_ackClazzWorkQuestionReceived", repo._repo)
    }
    if(seClazzWorkQuestionOption.isNotEmpty()) {
    repo._httpClient.postEntityAck(seClazzWorkQuestionOption.map { EntityAck(it.clazzWorkQuestionOptionUid,
        it.clazzWorkQuestionOptionMasterChangeSeqNum.toInt()) }, repo._endpoint, "${repo._dbPath}/" +
        "ClazzWorkQuestionDao/_ackClazzWorkQuestionOptionReceived", repo._repo)
    }
    if(seClazzWorkQuestionResponse.isNotEmpty()) {
    repo._httpClient.postEntityAck(seClazzWorkQuestionResponse.map { EntityAck(it.clazzWorkQuestionResponseUid,
        it.clazzWorkQuestionResponseMCSN.toInt()) }, repo._endpoint, "${repo._dbPath}/" +
        "ClazzWorkQuestionDao/_ackClazzWorkQuestionResponseReceived", repo._repo)
    }
    // Returns every received row, including rows whose parts were null.
    return httpResult
  }
}
