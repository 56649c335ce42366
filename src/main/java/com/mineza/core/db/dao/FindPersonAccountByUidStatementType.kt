/*
 * Subclassing TypeBase captures HttpStatement as a generic type token.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class FindPersonAccountByUidStatementType : TypeBase<HttpStatement>()
