/*
 * Loads active reports for one isTemplate value from the server and mirrors them locally.
 * RepositoryLoadHelper passes an endpoint to the lambda. The lambda sends a GET, replaces the
 * local Report rows, acknowledges the received rows and returns the list. Failures other than
 * cancellation are printed and dropped.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Report

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import kotlinx.coroutines.CancellationException

internal class FindAllActiveReportLiveCoroutine(
    private val repo: ReportDao_Repo,
    private val daoResult: LiveData<List<Report>>,
    private val isTemplate: Boolean,
) {
    suspend operator fun invoke() {
        try {
            RepositoryLoadHelper<List<Report>>(
                repo._repo,
                false,
                autoRetryOnEmptyLiveData = daoResult,
                uri = "ReportDao/findAllActiveReportLive",
            ) { endpoint ->
                val response = repo._httpClient.get<List<Report>> {
                    url {
                        takeFrom(endpoint)
                    }
                    dbVersionHeader(repo._db)
                    // Sends this client's id to the server in the x-nid header.
                    header("x-nid", repo._clientId)
                    parameter("isTemplate", isTemplate)
                }
                // Running the replace inside one transaction stores the whole list or none of it.
                repo._db.withTransaction {
                    repo._syncHelper._replaceReport(response)
                }

                // An empty result sends no acknowledgement request.
                if (response.isNotEmpty()) {
                    repo._httpClient.postEntityAck(
                        response.map { EntityAck(it.reportUid, it.reportMasterChangeSeqNum.toInt()) },
                        repo._endpoint,
                        repo._dbPath + "/ReportDao/_ackReportReceived",
                        repo._repo,
                    )
                }

                response
            }.doRequest()
        }catch(e: Exception) {
            // Rethrowing keeps coroutine cancellation working, since the generic catch would
            // otherwise swallow it.
            if (e is CancellationException) throw e
            println("Caught doRequest exception: $e")
        }
    }
}
