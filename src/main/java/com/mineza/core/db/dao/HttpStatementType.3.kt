/*
 * Exposes HttpStatement as a generic superclass argument that can be read at runtime.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementType: TypeBase<HttpStatement>()
