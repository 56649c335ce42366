package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

/**
 * Server-side mirror of the ClazzLogAttendanceRecordDao queries that
 * ClazzLogAttendanceRecordDao_UriResponder answers. Each takes the query's parameters plus the
 * asking client's id (x-nid); a paged query takes offset and limit instead of returning a
 * DataSource.Factory.
 */
interface ClazzLogAttendanceRecordDao_KtorHelper {

    fun findByUid(uid: Long, clientId: Int): ClazzLogAttendanceRecord?

    suspend fun findByClazzLogUid(clazzLogUid: Long, clientId: Int): List<@JvmSuppressWildcards ClazzLogAttendanceRecordWithPerson>

}
