/*
 * Subclassing TypeBase keeps HttpStatement as a reusable Ktor type token.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class ClazzDaoRepoHttpStatementType : TypeBase<HttpStatement>()
