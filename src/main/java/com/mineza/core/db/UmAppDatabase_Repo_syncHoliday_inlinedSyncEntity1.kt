package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref

/**
 * Points the request URL at the repository endpoint, followed by the DAO's _replace path for the entity.
 */
class UmAppDatabase_Repo_syncHoliday_inlinedSyncEntity1(
    private val repository: DoorDatabaseSyncRepository, private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // takeFrom replaces the whole URL, including any path, so it must come before the append.
        url.takeFrom(repository.config.endpoint)
        // An entityName of Holiday gives the final segment "_replaceHoliday" after the DAO name.
        url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
