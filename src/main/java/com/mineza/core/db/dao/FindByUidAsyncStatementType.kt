/*
 * Private TypeBase subclass whose generic type argument is HttpStatement.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

private class FindByUidAsyncStatementType : TypeBase<HttpStatement>()
