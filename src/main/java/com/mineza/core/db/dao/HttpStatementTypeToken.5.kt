/*
 * Captures HttpStatement in a TypeBase subclass, giving ktor a type token for it.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementTypeToken: TypeBase<HttpStatement>()
