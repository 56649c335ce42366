package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// Points the request URL at the downloadedRootItemsAsc endpoint of the given server
internal class ContentEntryDao_RepoDownloadedRootItemsAscUrlBuilder(
    private val endpointToTry: String,
    private val repo: ContentEntryDao_Repo,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends rather than overwrites, so any path taken from endpointToTry stays in front of
        // repo._dbPath.
        url.encodedPath = url.encodedPath + repo._dbPath + "/ContentEntryDao/downloadedRootItemsAsc"
    }
}
