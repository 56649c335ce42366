/*
 * A type token that keeps HttpStatement as a readable generic type argument.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class PersonPictureStatementType: TypeBase<HttpStatement>()
