/*
 * Reads a Report from an HTTP response, returning null when the server answers 204 No Content.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

internal suspend fun HttpResponse.receiveReportOrNull() : Report? {
    if(status == HttpStatusCode.NoContent)
        return null

    // The Java type comes from ReportTypeBase's generic superclass, so the body is deserialized as
    // Report.
    val typeInfo = TypeInfo(Report::class, ReportTypeBase().javaClass.genericSuperclass.let { it as  ParameterizedType }.actualTypeArguments.first(), typeOf<Report?>())
    return call.receive(typeInfo) as Report?
}
