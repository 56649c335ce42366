/*
 * Subclasses Ktor's TypeBase so the HttpStatement type argument survives at runtime.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementTypeToken : TypeBase<HttpStatement>()
