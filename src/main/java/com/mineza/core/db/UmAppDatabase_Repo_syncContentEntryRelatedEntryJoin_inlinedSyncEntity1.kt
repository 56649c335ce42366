package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref

/**
 * Points the request URL at the repository endpoint, followed by the DAO's _replace path for the entity.
 */
class UmAppDatabase_Repo_syncContentEntryRelatedEntryJoin_inlinedSyncEntity1(
    private val repository: DoorDatabaseSyncRepository, private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>) : Function2<URLBuilder, URLBuilder, Unit> {
    /**
     * Only url is changed; the second builder is not read or written here.
     */
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // takeFrom replaces every URL part, path included, so it must run before the append.
        url.takeFrom(repository.config.endpoint)
        // No slash is inserted before dbPath. The entityName follows "_replace" directly.
        url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
