/*
 * Captures HttpStatement as a generic type token through Ktor's TypeBase.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class FindByUidHttpStatusType :
        TypeBase<HttpStatement>()
