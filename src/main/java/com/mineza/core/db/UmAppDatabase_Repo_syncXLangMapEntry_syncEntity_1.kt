/*
 * Acts as a URLBuilder block: invoke first resets the url from the configured endpoint, then
 * extends its path with dbPath, the DAO name and the _replace segment.
 */
package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

import kotlin.jvm.internal.Ref

/**
 * Points the url at the repository's _replace path for the entity synced by syncXLangMapEntry.
 */
@Suppress("UNUSED_VARIABLE", "LocalVariableName", "PropertyName")
class UmAppDatabase_Repo_syncXLangMapEntry_syncEntity_1(
    val repository: DoorDatabaseSyncRepository,
    val daoName: String,
    val entityName: String,
    val localUnsentEntities: Ref.ObjectRef<*>,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        url.takeFrom(repository.config.endpoint)
        // The new path is appended to the endpoint's own path, e.g. /api/ + UmAppDatabase +
        // /LangDao/_replace + XLangMapEntry gives
        // /api/UmAppDatabase/LangDao/_replaceXLangMapEntry.
        url.encodedPath = "${url.encodedPath}${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
