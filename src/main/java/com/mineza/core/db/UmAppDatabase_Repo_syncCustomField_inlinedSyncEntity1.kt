package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref

/**
 * Points the request URL at the repository endpoint, followed by the DAO's _replace path for the entity.
 */
class UmAppDatabase_Repo_syncCustomField_inlinedSyncEntity1(
    private val repository: DoorDatabaseSyncRepository, private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // takeFrom resets all URL parts from the endpoint; any path set earlier would be lost.
        url.takeFrom(repository.config.endpoint)
        // An entityName of CustomField yields "_replaceCustomField" after the DAO name.
        url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
    }
}
