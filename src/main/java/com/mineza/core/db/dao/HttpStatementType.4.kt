/*
 * Carries HttpStatement as its generic superclass argument, so the full type can be recovered by
 * reflection.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class HttpStatementType: TypeBase<HttpStatement>()
