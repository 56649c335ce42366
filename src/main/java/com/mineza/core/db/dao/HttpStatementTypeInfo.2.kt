/*
 * Carries the HttpStatement type argument as a Ktor TypeBase subclass.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementTypeInfo: TypeBase<HttpStatement>()
