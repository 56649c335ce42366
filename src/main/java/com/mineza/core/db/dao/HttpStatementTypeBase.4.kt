/*
 * Empty subclass whose generic superclass records HttpStatement for reflective type lookup.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

public class HttpStatementTypeBase : TypeBase<HttpStatement>()
