/*
 * Private type token that captures HttpStatement as its generic type argument.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

private class HttpStatementTypeToken : TypeBase<HttpStatement>()
