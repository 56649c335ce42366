package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref

/**
 * Points the request URL at the repository endpoint, followed by the DAO's _replace path for the entity.
 */
class UmAppDatabase_Repo_syncContextXObjectStatementJoin_inlinedSyncEntity1(
    private val repository: DoorDatabaseSyncRepository, private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>) : Function2<URLBuilder, URLBuilder, Unit> {
    /**
     * Only url is changed; the second builder is left untouched.
     */
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // takeFrom overwrites the whole URL, path included, so this step must come first.
        url.takeFrom(repository.config.endpoint)
        // The endpoint path and dbPath are joined with no separator added between them.
        url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
