package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private class ContentEntryDaoRepoFindByUidAsyncUrlLambda(private val outer: ContentEntryDaoRepoFindByUidAsyncLoadHelper, private val endpointToTry: String) : (io.ktor.http.URLBuilder, io.ktor.http.URLBuilder) -> Unit{
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends the DAO path after whatever path endpointToTry already has, keeping its prefix.
        url.encodedPath = (url.encodedPath + outer.repo._dbPath + "/ContentEntryDao/findByUidAsync")
    }
}
