/*
 * Type token that carries the HttpStatement type for Ktor generic calls.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class RecursiveDownloadTotalsHttpStatementType: TypeBase<HttpStatement>()
