package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.ext.personFullName
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * Attendance being recorded: the logs of the class (one of them current) and a record per member for the
 * current log.
 */
interface ClazzLogEditAttendanceView {

    var clazzLogsList: List<ClazzLog>

    var clazzLogTimezone: TimeZone?

    var currentClazzLogIndex: Int

    var clazzLogAttendanceRecordList: List<ClazzLogAttendanceRecordWithPerson>

    var loading: Boolean

    var fieldsEnabled: Boolean

    fun showClazzLogEdit(clazzLogUid: Long)

    /**
     * Closes the screen once the attendance is saved.
     */
    fun finish()

}

/**
 * Records attendance for the log clazzLogUid and the other logs of its class: each member of the class
 * at the time of a log (a student enrolled then) has a record there. Records changed on each log visited
 * are kept until save, which writes them with the log's counts.
 */
class ClazzLogEditAttendancePresenter(private val view: ClazzLogEditAttendanceView, private val db: UmAppDatabase,
                                      private val repo: UmAppDatabase,
                                      private val clazzLogUid: Long, private val scope: CoroutineScope) {

    private var clazzLogs: List<ClazzLog> = listOf()

    private var currentIndex = -1

    private val recordsByLog = mutableMapOf<Long, List<ClazzLogAttendanceRecordWithPerson>>()

    fun onCreate() {
        view.loading = true
        view.fieldsEnabled = false
        scope.launch {
            val clazzLog = db.clazzLogDao.findByUidAsync(clazzLogUid) ?: return@launch
            view.clazzLogTimezone = clazzTimeZone(db.clazzDao.findByUidAsync(clazzLog.clazzLogClazzUid)?.clazzTimeZone)
            clazzLogs = db.clazzLogDao.findByClazzUidAsync(clazzLog.clazzLogClazzUid,
                ClazzLogConstants.STATUS_RESCHEDULED) ?: listOf()
            view.clazzLogsList = clazzLogs
            selectClazzLog(clazzLogs.indexOfFirst { it.clazzLogUid == clazzLogUid })
        }
    }

    /**
     * Makes the log at index (in clazzLogsList) the current one, showing its records.
     */
    fun handleSelectClazzLog(index: Int) {
        if (index == currentIndex || index !in clazzLogs.indices) return
        view.loading = true
        view.fieldsEnabled = false
        scope.launch { selectClazzLog(index) }
    }

    private suspend fun selectClazzLog(index: Int) {
        currentIndex = index
        view.currentClazzLogIndex = index
        val clazzLog = clazzLogs[index]
        val records = recordsByLog[clazzLog.clazzLogUid] ?: loadRecords(clazzLog).also {
            recordsByLog[clazzLog.clazzLogUid] = it
        }
        if (index != currentIndex) return
        view.clazzLogAttendanceRecordList = records
        view.loading = false
        view.fieldsEnabled = true
    }

    private suspend fun loadRecords(clazzLog: ClazzLog): List<ClazzLogAttendanceRecordWithPerson> {
        val records = db.clazzLogAttendanceRecordDao.findByClazzLogUid(clazzLog.clazzLogUid)
        val recorded = records.map { it.clazzLogAttendanceRecordPersonUid }.toSet()
        val members = db.clazzEnrolmentDao.getAllClazzEnrolledAtTimeAsync(clazzLog.clazzLogClazzUid,
            clazzLog.logDate, ClazzEnrolment.ROLE_STUDENT)
            .filter { it.clazzEnrolmentActive && it.clazzEnrolmentPersonUid !in recorded }
            .distinctBy { it.clazzEnrolmentPersonUid }
        return (records + members.map { enrolment ->
            ClazzLogAttendanceRecordWithPerson().apply {
                clazzLogAttendanceRecordClazzLogUid = clazzLog.clazzLogUid
                clazzLogAttendanceRecordPersonUid = enrolment.clazzEnrolmentPersonUid
                person = enrolment.person
            }
        }).sortedBy { it.person?.personFullName() ?: "" }
    }

    /**
     * Gives every member of the current log the status (ClazzLogConstants.STATUS_...).
     */
    fun handleClickMarkAll(attendanceStatus: Int) {
        val records = recordsByLog[clazzLogs.getOrNull(currentIndex)?.clazzLogUid] ?: return
        records.forEach { it.attendanceStatus = attendanceStatus }
        view.clazzLogAttendanceRecordList = records
    }

    fun handleClickEdit() {
        clazzLogs.getOrNull(currentIndex)?.also { view.showClazzLogEdit(it.clazzLogUid) }
    }

    /**
     * Saves the records of each log visited where any member has a status, and the log as recorded with
     * its counts; then the class's attendance average.
     */
    fun handleClickSave() {
        view.loading = true
        view.fieldsEnabled = false
        scope.launch {
            clazzLogs.filter { log -> recordsByLog[log.clazzLogUid]?.any { it.attendanceStatus != 0 } == true }
                .forEach { clazzLog ->
                    val records = recordsByLog.getValue(clazzLog.clazzLogUid)
                    val newRecords = records.filter { it.clazzLogAttendanceRecordUid == 0L }
                    val uids = repo.clazzLogAttendanceRecordDao.insertListAsync(newRecords.map { it.asRecord() })
                    newRecords.forEachIndexed { i, record -> record.clazzLogAttendanceRecordUid = uids[i] }
                    repo.clazzLogAttendanceRecordDao.updateListAsync(
                        (records - newRecords).map { it.asRecord() })
                    clazzLog.clazzLogNumPresent = records.count { it.attendanceStatus == ClazzLogConstants.STATUS_ATTENDED }
                    clazzLog.clazzLogNumAbsent = records.count { it.attendanceStatus == ClazzLogConstants.STATUS_ABSENT }
                    clazzLog.clazzLogNumPartial = records.count { it.attendanceStatus == ClazzLogConstants.STATUS_PARTIAL }
                    clazzLog.clazzLogDone = true
                    clazzLog.clazzLogStatusFlag = ClazzLogConstants.STATUS_RECORDED
                    clazzLog.timeRecorded = System.currentTimeMillis()
                    repo.clazzLogDao.updateAsync(clazzLog)
                }
            clazzLogs.firstOrNull()?.also { repo.clazzDao.updateClazzAttendanceAverageAsync(it.clazzLogClazzUid) }
            view.loading = false
            view.finish()
        }
    }

    /**
     * The record alone (Room inserts and updates the entity's own columns).
     */
    private fun ClazzLogAttendanceRecordWithPerson.asRecord() = ClazzLogAttendanceRecord().also {
        it.clazzLogAttendanceRecordUid = clazzLogAttendanceRecordUid
        it.clazzLogAttendanceRecordClazzLogUid = clazzLogAttendanceRecordClazzLogUid
        it.clazzLogAttendanceRecordPersonUid = clazzLogAttendanceRecordPersonUid
        it.attendanceStatus = attendanceStatus
    }

    companion object {

        /**
         * The statuses a member can have, each with the message its button shows.
         */
        val ATTENDANCE_STATUS_MAP: Map<Int, Int> = linkedMapOf(
            ClazzLogConstants.STATUS_ATTENDED to MessageID.present,
            ClazzLogConstants.STATUS_ABSENT to MessageID.absent,
            ClazzLogConstants.STATUS_PARTIAL to MessageID.partial)

    }

}
