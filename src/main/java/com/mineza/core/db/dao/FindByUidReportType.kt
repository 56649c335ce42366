/*
 * Captures Report as a generic type token through Ktor's TypeBase.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

import io.ktor.client.call.TypeBase

class FindByUidReportType :
        TypeBase<Report>()
