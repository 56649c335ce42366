/*
 * Fills a Ktor URL builder with the repository's endpoint and a replace-route path, taking dbPath,
 * daoName and entityName from its constructor.
 */
package com.mineza.core.db

import com.mineza.door.DoorDatabaseSyncRepository
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SyncCommentsReplaceUrl(
    private val repository: DoorDatabaseSyncRepository,
    private val daoName: String,
    private val entityName: String,
    private val localUnsentEntities: Ref.ObjectRef<*>
) : Lambda<Unit>(2), Function2<URLBuilder, URLBuilder, Unit> {
  public override operator fun invoke(url: URLBuilder, it: URLBuilder): Unit {
    // Overwrites the builder's path, which is why it precedes the path concatenation.
    url.takeFrom(repository.config.endpoint)
    // For example, "/sync/" + "db" + "/" + "Dao" + "/_replace" + "Comment" gives
    // "/sync/db/Dao/_replaceComment".
    url.encodedPath = url.encodedPath + repository.dbPath + "/" + daoName + "/_replace" + entityName
  }
}
