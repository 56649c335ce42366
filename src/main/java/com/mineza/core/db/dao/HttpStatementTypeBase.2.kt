/*
 * Subclassing TypeBase keeps HttpStatement as a concrete type readable at runtime.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementTypeBase : TypeBase<HttpStatement>()
