package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

/**
 *  Type token that keeps the generic type HttpStatement when receiving a response.
 */
class HttpStatementTypeToken: TypeBase<HttpStatement>()
