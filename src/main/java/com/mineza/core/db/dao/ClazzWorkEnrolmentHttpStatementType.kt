package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

/**
 * Captures HttpStatement as a generic type argument so that it can be read via reflection.
 */
class ClazzWorkEnrolmentHttpStatementType : TypeBase<HttpStatement>()
