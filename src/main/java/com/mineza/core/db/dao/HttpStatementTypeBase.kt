/*
 * Empty subclass keeping HttpStatement as a reflectable superclass type argument.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementTypeBase : TypeBase<HttpStatement>() {
}
