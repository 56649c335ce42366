/*
 * Subclasses Ktor's TypeBase to capture HttpStatement as a generic type token.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class ClazzEnrolmentDaoRepoFindByUidLiveGetOrNull1: TypeBase<HttpStatement>()
