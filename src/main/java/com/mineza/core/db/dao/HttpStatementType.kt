/*
 * A type token that lets Ktor client calls ask for a raw `HttpStatement` response.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementType : TypeBase<HttpStatement>()
