/*
 * Subclass of TypeBase that fixes its type argument to HttpStatement.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class LeavingReasonDao_RepoFindByUidLiveGetOrNull1: TypeBase<HttpStatement>()
