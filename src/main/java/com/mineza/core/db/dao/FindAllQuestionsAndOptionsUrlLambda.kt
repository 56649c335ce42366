package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class FindAllQuestionsAndOptionsUrlLambda(private val owner: ClazzWorkQuestionDao_Repo,
    private val endpointToTry: String) : Function2<URLBuilder, URLBuilder, Unit> {

    // Points the request at the endpoint, then appends the db path and the DAO method path
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // takeFrom has already set the endpoint's path. No slash is added, so it and _dbPath join
        // as given.
        url.encodedPath = "${url.encodedPath}${owner._dbPath}/ClazzWorkQuestionDao/findAllQuestionsAndOptionsWithResponse"
    }
}
