/*
 * TypeBase subclass that fixes HttpStatement as its captured type argument.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class ClazzDaoRepoFindByUidGetOrNull1 : TypeBase<HttpStatement>() {
}
