package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// Points the builder at the findByUid call of the given endpoint
fun URLBuilder.takeFromFindByUidEndpoint(endpoint: String, dbPath: String) {
    takeFrom(endpoint)
    // Plain concatenation: "/api/" plus "db" gives "/api/db/ClazzEnrolmentDao/findByUid".
    encodedPath = encodedPath + dbPath + "/ClazzEnrolmentDao/findByUid"
}
