/*
 * Fetches active reports from one endpoint for the given filters, stores them through the sync
 * helper and acknowledges them. The GET carries the database version header, the client id and
 * every filter as a query parameter. The decoded list is stored inside a Room transaction, and
 * acknowledgements are posted only after that transaction.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.lib.db.entities.Report

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class ReportDao_Repo_findAllActiveReport_loadHelper_1(
    val repo: ReportDao_Repo,
    private val searchBit: String,
    private val personUid: Long,
    private val sortOrder: Int,
    private val isTemplate: Boolean,
    private val limit: Int,
) {
    suspend operator fun invoke(
        endpointToTry: String,
    ): List<Report> {
        val seReport: List<Report> = repo._httpClient.get {
            url {
                takeFrom(endpointToTry)
                // The += appends to any path already in endpointToTry, so a base URL with a
                // sub-path keeps it.
                encodedPath += "${repo._dbPath}/ReportDao/findAllActiveReport"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("searchBit", searchBit)
            parameter("personUid", personUid)
            parameter("sortOrder", sortOrder)
            parameter("isTemplate", isTemplate)
            parameter("limit", limit)
        }
        
        repo._db.withTransaction {
            repo._syncHelper._replaceReport(seReport)
        }
        
        // Nothing is acknowledged when the list is empty.
        if(seReport.isNotEmpty()) {
            repo._httpClient.postEntityAck(seReport.map {
                // Each ack pairs the report uid with its master change sequence number converted
                // by toInt. Acks go to repo._endpoint, not to endpointToTry.
                EntityAck(it.reportUid, it.reportMasterChangeSeqNum.toInt())
            }, repo._endpoint, "${repo._dbPath}/ReportDao/_ackReportReceived", repo._repo)
        }
        return seReport
    }
}
