package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

// Keeps the generic type argument available at runtime
class HttpStatementTypeToken: TypeBase<HttpStatement>()
