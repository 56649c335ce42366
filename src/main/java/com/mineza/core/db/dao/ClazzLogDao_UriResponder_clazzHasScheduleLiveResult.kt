/*
 * Turns the live result of clazzHasScheduleLive into one Boolean by passing it to getFirstValue.
 */
package com.mineza.core.db.dao

import com.mineza.door.getFirstValue

suspend fun ClazzLogDao.clazzHasScheduleLiveResult(clazzUid: Long, excludeStatusFilter: Int): Boolean = getFirstValue(this.clazzHasScheduleLive(clazzUid,excludeStatusFilter))
