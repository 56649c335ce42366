/*
 * Captures the HttpStatement type as a Ktor type token.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

internal class HttpStatementType : TypeBase<HttpStatement>()
