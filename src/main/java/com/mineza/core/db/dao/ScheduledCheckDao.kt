/*
 * Room queries over ScheduledCheck: lookup by uid, deletion of one row, and an anti-join that
 * returns each ClazzLog dated at or after fromDate that no ScheduledCheck of the given checkType
 * points at through checkUid. A check of a different type does not exclude the log.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ScheduledCheck

@Dao
abstract class ScheduledCheckDao : BaseDao<ScheduledCheck> {

    @Query("SELECT * FROM ScheduledCheck WHERE scheduledCheckUid = :uid")
    abstract fun findByUid(uid: Long): ScheduledCheck?

    @Query("SELECT ClazzLog.* FROM ClazzLog WHERE NOT EXISTS(SELECT 1 FROM ScheduledCheck WHERE ScheduledCheck.checkUid = ClazzLog.clazzLogUid AND ScheduledCheck.checkType = :checkType) AND ClazzLog.logDate >= :fromDate")
    abstract fun findPendingLogsWithoutScheduledCheck(checkType: Int, fromDate: Long): List<ClazzLog>

    @Delete
    abstract fun deleteCheck(scheduledCheck: ScheduledCheck)

}
