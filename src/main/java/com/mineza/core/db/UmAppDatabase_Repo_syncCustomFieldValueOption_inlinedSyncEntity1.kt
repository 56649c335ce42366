package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref

/**
 * Points the request URL at the repository endpoint, followed by the DAO's _replace path for the entity.
 */
class UmAppDatabase_Repo_syncCustomFieldValueOption_inlinedSyncEntity1(
    private val repository: DoorDatabaseSyncRepository, private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // takeFrom overwrites the full URL, so the path can only be extended after it.
        url.takeFrom(repository.config.endpoint)
        // With entityName "X", the last segment becomes "_replaceX"; no separator follows
        // "_replace".
        url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
