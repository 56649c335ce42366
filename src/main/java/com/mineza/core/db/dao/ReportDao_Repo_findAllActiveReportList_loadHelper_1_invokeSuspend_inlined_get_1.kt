/*
 * Ktor TypeBase subclass whose supertype records the type List<Report>.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

import io.ktor.client.call.TypeBase

class ReportDao_Repo_findAllActiveReportList_loadHelper_1_invokeSuspend_inlined_get_1 : TypeBase<List<Report>>()
