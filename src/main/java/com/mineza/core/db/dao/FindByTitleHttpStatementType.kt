/*
 * Captures HttpStatement as a Ktor TypeBase type token.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class FindByTitleHttpStatementType: TypeBase<HttpStatement>()
