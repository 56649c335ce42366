package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref

/**
 * Points the request URL at the repository endpoint, followed by the DAO's _replace path for the entity.
 */
class UmAppDatabase_Repo_syncHolidayCalendar_inlinedSyncEntity1(
    private val repository: DoorDatabaseSyncRepository, private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // takeFrom overwrites every URL part, so appending the path first would lose it.
        url.takeFrom(repository.config.endpoint)
        // The += keeps the endpoint's path and adds no slash before dbPath.
        url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
