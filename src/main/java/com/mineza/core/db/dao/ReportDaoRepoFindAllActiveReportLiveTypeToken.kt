/*
 * Carries the List<Report> type for Ktor response deserialization.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report
import io.ktor.client.call.TypeBase

class ReportDaoRepoFindAllActiveReportLiveTypeToken : TypeBase<List<Report>>()
