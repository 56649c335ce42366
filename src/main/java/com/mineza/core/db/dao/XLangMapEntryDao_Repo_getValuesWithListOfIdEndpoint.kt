package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// Points the request URL at the endpoint being tried, followed by this DAO call's path
internal class XLangMapEntryDao_Repo_getValuesWithListOfIdEndpoint: (URLBuilder, URLBuilder) -> Unit{
    private val repo: XLangMapEntryDao_Repo
    private val endpointToTry: String

        constructor(repo: XLangMapEntryDao_Repo, endpointToTry: String){
        this.repo = repo
            this.endpointToTry = endpointToTry
        }
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // takeFrom replaces the URL with endpointToTry. Plain concatenation adds no slash, so with
        // path "/api" and _dbPath "/db" this gives
        // "/api/db/XLangMapEntryDao/getValuesWithListOfId".
        url.takeFrom(endpointToTry)
      url.encodedPath += repo._dbPath + "/XLangMapEntryDao/getValuesWithListOfId"
    }

}
