/*
 * Captures HttpStatement as a generic superclass type argument for reflective lookup.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

internal class HttpStatementTypeBase: TypeBase<HttpStatement>()
