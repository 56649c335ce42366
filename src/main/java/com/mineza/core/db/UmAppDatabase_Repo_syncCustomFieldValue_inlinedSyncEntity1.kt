package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref

/**
 * Points the request URL at the repository endpoint, followed by the DAO's _replace path for the entity.
 */
class UmAppDatabase_Repo_syncCustomFieldValue_inlinedSyncEntity1(
    private val repository: DoorDatabaseSyncRepository, private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // Must precede the append, since takeFrom replaces the existing path along with everything
        // else.
        url.takeFrom(repository.config.endpoint)
        // Any slash between the endpoint path and dbPath must come from one of them.
        url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
