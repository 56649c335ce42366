package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

/**
 * Redeclares every ReportDao_KtorHelper query as abstract. ReportDao_KtorHelperLocal_Impl runs
 * them with the change filter on the local change sequence number.
 */
abstract class ReportDao_KtorHelperLocal : ReportDao_KtorHelper {

    abstract override fun findAllActiveReport(searchBit: String?, personUid: Long, sortOrder: Int, isTemplate: Boolean, offset: Int, limit: Int, clientId: Int): List<Report>

    abstract override suspend fun findByUid(entityUid: Long, clientId: Int): Report?

    abstract override fun findByUidLive(uid: Long, clientId: Int): Report?

    abstract override fun findAllActiveReportLive(isTemplate: Boolean, clientId: Int): List<Report>

    abstract override fun findAllActiveReportList(isTemplate: Boolean, clientId: Int): List<Report>

}
