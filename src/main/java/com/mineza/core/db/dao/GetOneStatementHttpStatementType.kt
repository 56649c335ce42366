/*
 * Holds the HttpStatement type as a ktor TypeBase subclass.
 */
package com.mineza.core.db.dao

class GetOneStatementHttpStatementType : io.ktor.client.call.TypeBase<io.ktor.client.statement.HttpStatement>()
