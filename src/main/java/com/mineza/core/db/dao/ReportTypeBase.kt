/*
 * Captures Report as a generic superclass type argument for reflective lookup.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

import io.ktor.client.call.TypeBase

internal class ReportTypeBase: TypeBase<Report>()
