/*
 * A TypeBase subclass whose generic superclass records HttpStatement for runtime reflection.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementType : TypeBase<HttpStatement>()
