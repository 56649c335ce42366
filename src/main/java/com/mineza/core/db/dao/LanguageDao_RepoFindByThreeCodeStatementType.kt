/*
 * Subclasses TypeBase so the HttpStatement type argument can be read back by reflection.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class LanguageDao_RepoFindByThreeCodeStatementType: TypeBase<HttpStatement>()
