package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.call.TypeBase

/**
 * Keeps the generic response type available through the generic superclass.
 */
class ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncListTypeBase: TypeBase<List<ClazzLog>>()
