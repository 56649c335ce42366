/*
 * Builds the getClazzWithSchool request URL by copying the chosen endpoint into the builder, then
 * appending the repository's database path and DAO route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private class ClazzDaoRepoGetClazzWithSchoolEndpointUrl(
  private val repo: ClazzDao_Repo,
  private val endpointToTry: String
) : (URLBuilder, URLBuilder) -> Unit {
  override fun invoke(url: URLBuilder, it: URLBuilder) {
    url.takeFrom(endpointToTry)
    // Appending keeps any path from endpointToTry, so a base path of /api becomes /api, then
    // _dbPath, then /ClazzDao/getClazzWithSchool.
    url.encodedPath += repo._dbPath + """/ClazzDao/getClazzWithSchool"""
  }
}
