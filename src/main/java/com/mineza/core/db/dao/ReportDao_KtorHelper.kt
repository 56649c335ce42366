package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

/**
 * Server-side mirror of the ReportDao queries that ReportDao_UriResponder answers. Each takes the
 * query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface ReportDao_KtorHelper {

    fun findAllActiveReport(searchBit: String?, personUid: Long, sortOrder: Int, isTemplate: Boolean, offset: Int, limit: Int, clientId: Int): List<Report>

    suspend fun findByUid(entityUid: Long, clientId: Int): Report?

    fun findByUidLive(uid: Long, clientId: Int): Report?

    fun findAllActiveReportLive(isTemplate: Boolean, clientId: Int): List<Report>

    fun findAllActiveReportList(isTemplate: Boolean, clientId: Int): List<Report>

}
