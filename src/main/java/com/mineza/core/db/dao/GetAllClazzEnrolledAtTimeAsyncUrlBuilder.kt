/*
 * Builds the request URL for the enrolled-at-time query by using endpointToTry as the base and
 * appending the database path and the DAO method path.
 */
package com.mineza.core.db.dao

import io.ktor.http.takeFrom

class GetAllClazzEnrolledAtTimeAsyncUrlBuilder(private val repo: ClazzEnrolmentDao_Repo,
		private val endpointToTry: String) : (io.ktor.http.URLBuilder, io.ktor.http.URLBuilder) -> Unit {
	override fun invoke(urlBuilder: io.ktor.http.URLBuilder, it: io.ktor.http.URLBuilder) {
		urlBuilder.takeFrom(endpointToTry)
		// Appending keeps any base path, so an endpoint with path /api yields /api, then _dbPath,
		// then the method path.
		urlBuilder.encodedPath = urlBuilder.encodedPath + repo._dbPath + "/ClazzEnrolmentDao/getAllClazzEnrolledAtTimeAsync"
	}
}
