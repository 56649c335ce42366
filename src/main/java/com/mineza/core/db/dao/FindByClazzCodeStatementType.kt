package com.mineza.core.db.dao

import io.ktor.client.statement.HttpStatement

/**
 * Extend TypeBase to get captured generic type information
 */
class FindByClazzCodeStatementType: io.ktor.client.call.TypeBase<HttpStatement>()
