/*
 * Platform actual of a type token that captures HttpStatement as its generic superclass argument.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

internal actual class HttpStatementTypeToken: TypeBase<HttpStatement>()
