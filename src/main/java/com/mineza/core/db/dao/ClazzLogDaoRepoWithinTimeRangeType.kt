/*
 * A Ktor TypeBase subclass that carries List<ClazzLog> as the response type despite generic
 * erasure.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.call.TypeBase

internal class ClazzLogDaoRepoWithinTimeRangeType() : TypeBase<List<ClazzLog>>()
