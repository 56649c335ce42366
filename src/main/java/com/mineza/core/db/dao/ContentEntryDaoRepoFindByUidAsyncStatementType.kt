/*
 * Subclasses Ktor's TypeBase so the HttpStatement type can be read from its generic superclass.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

private class ContentEntryDaoRepoFindByUidAsyncStatementType : TypeBase<HttpStatement>() {
}
