package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

/**
 * Keeps the generic type argument so that it can be read at runtime from the generic superclass.
 */
class HttpStatementTypeBase: TypeBase<HttpStatement>()
