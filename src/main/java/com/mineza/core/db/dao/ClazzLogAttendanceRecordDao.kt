/*
 * Declares the Room operations on attendance records: batch insert and update, lookup by uid, the
 * records of one class log with their people, and moving records between class logs.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

@Dao
@Repository
abstract class ClazzLogAttendanceRecordDao : BaseDao<ClazzLogAttendanceRecord> {

    /**
     * Room returns one row id per record, in list order; the UriResponder sends this array back as
     * JSON.
     */
    @Insert
    abstract suspend fun insertListAsync(entities: List<ClazzLogAttendanceRecord>): Array<Long>

    @Query("SELECT * from ClazzLogAttendanceRecord WHERE clazzLogAttendanceRecordUid = :uid")
    abstract fun findByUid(uid: Long): ClazzLogAttendanceRecord?

    @Update
    abstract suspend fun updateListAsync(entities: List<ClazzLogAttendanceRecord>)

    /**
     * The LEFT JOIN keeps records that have no matching person, with their person fields null.
     */
    @Query("SELECT ClazzLogAttendanceRecord.*, Person.* FROM ClazzLogAttendanceRecord LEFT JOIN Person ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = Person.personUid WHERE clazzLogAttendanceRecordClazzLogUid = :clazzLogUid")
    abstract suspend fun findByClazzLogUid(clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson>

    /**
     * Stamps the last-changed node on each moved record.
     */
    @Query("UPDATE ClazzLogAttendanceRecord SET clazzLogAttendanceRecordClazzLogUid = :newClazzLogUid, clazzLogAttendanceRecordLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzLogAttendanceRecordClazzLogUid = :oldClazzLogUid")
    abstract fun updateRescheduledClazzLogUids(oldClazzLogUid: Long, newClazzLogUid: Long)

}
