/*
 * Turns a report lookup response into a nullable Report: 204 No Content gives null, and any other
 * status is deserialized.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

import io.ktor.client.call.receive
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

@Suppress("USELESS_CAST")
suspend fun HttpResponse.findByUidGetOrNull(): Report? =
        (if(status == HttpStatusCode.NoContent){
            null
        }else{
            call.receive<Report?>()
        }) as Report?
