/*
 * Type token that captures HttpStatement as a generic argument for Ktor type info.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementType: TypeBase<HttpStatement>() {

}
