/*
 * Subclassing TypeBase keeps ClazzLog as a runtime-readable type argument.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.call.TypeBase

class ClazzLogDaoRepoFindByUidLoadHelperGetOrNull21 : TypeBase<ClazzLog>()
