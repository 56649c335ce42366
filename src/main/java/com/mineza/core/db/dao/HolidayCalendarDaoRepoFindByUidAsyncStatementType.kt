/*
 * Extends ktor's TypeBase fixed to HttpStatement and adds no members.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

public class HolidayCalendarDaoRepoFindByUidAsyncStatementType : TypeBase<HttpStatement>() {

}
