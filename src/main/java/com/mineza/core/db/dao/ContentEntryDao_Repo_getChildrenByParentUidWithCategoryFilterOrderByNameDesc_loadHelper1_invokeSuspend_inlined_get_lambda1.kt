/*
 * Sets up the request URL for the category-filtered, name-descending children query by pointing
 * the builder at the endpoint being tried, then appending the repository's database path and DAO
 * method path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

import kotlin.jvm.internal.Lambda

internal class `ContentEntryDao_Repo$getChildrenByParentUidWithCategoryFilterOrderByNameDesc$_loadHelper$1$invokeSuspend$$inlined$get$lambda$1`(private val loadHelper: ContentEntryDaoRepoCategoryDescLoadHelper, private val endpointToTry: String) : Lambda<Unit>(2), (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appending after takeFrom keeps any path already in the endpoint as a prefix.
        url.encodedPath += "${loadHelper.repo._dbPath}/ContentEntryDao/getChildrenByParentUidWithCategoryFilterOrderByNameDesc"
    }
}
