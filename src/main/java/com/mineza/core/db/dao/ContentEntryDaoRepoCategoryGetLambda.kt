/*
 * Configures an outgoing request URL: it resets the builder from the chosen endpoint, then appends
 * the repository database path and the category-filtered children route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class ContentEntryDaoRepoCategoryGetLambda(
    private val loadHelper: ContentEntryDaoRepoCategoryLoadHelper,
    private val endpointToTry: String
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(it: URLBuilder, original: URLBuilder) {
        it.takeFrom(endpointToTry)
        // Appending after takeFrom keeps any path the endpoint already carries.
        it.encodedPath = it.encodedPath + loadHelper.repo._dbPath + "/ContentEntryDao/getChildrenByParentUidWithCategoryFilterOrderByNameAsc"
    }

}
