package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

/**
 * Redeclares every ClazzLogAttendanceRecordDao_KtorHelper query as abstract.
 * ClazzLogAttendanceRecordDao_KtorHelperMaster_Impl runs them with the change filter on the master
 * change sequence number.
 */
abstract class ClazzLogAttendanceRecordDao_KtorHelperMaster : ClazzLogAttendanceRecordDao_KtorHelper {

    abstract override fun findByUid(uid: Long, clientId: Int): ClazzLogAttendanceRecord?

    abstract override suspend fun findByClazzLogUid(clazzLogUid: Long, clientId: Int): List<@JvmSuppressWildcards ClazzLogAttendanceRecordWithPerson>

}
