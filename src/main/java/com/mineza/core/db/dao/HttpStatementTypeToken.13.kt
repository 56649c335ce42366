/*
 * Subclasses TypeBase with HttpStatement as its type argument, serving as a type token.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

internal class HttpStatementTypeToken: TypeBase<HttpStatement>() {
}
