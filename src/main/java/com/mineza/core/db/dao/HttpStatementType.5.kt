/*
 * Subclasses TypeBase to keep the HttpStatement type available at runtime.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementType : TypeBase<HttpStatement>()
