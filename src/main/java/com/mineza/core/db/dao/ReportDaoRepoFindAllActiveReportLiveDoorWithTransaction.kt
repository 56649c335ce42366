/*
 * Hands a refreshed Report list to the sync helper's replace call.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

suspend fun ReportDao_Repo.findAllActiveReportLiveDoorWithTransaction(_refreshedList: kotlin.collections.List<Report>)  {
  _syncHelper._replaceReport(_refreshedList)

}
