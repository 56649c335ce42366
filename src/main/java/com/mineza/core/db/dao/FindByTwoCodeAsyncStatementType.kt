/*
 * Subclasses Ktor's TypeBase with HttpStatement as its type argument.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class FindByTwoCodeAsyncStatementType: TypeBase<HttpStatement>()
