/*
 * Captures HttpStatement as a generic type argument for Ktor type information.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

@Suppress("unused")
class HttpStatementTypeToken: TypeBase<HttpStatement>()
