package com.mineza.core.controller

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.lib.db.entities.ClazzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * The logs of a class with their attendance, the chart of its attendance over a period, and the ways to
 * record attendance.
 */
interface ClazzLogListAttendanceView {

    /**
     * The time zone of the class, in which its logs' times are shown.
     */
    var clazzTimeZone: TimeZone?

    var clazzLogList: DataSource.Factory<Int, ClazzLog>?

    var graphData: LiveData<ClazzLogListAttendancePresenter.AttendanceGraphData>?

    fun showClazzLogEditAttendance(clazzLogUid: Long)

    /**
     * Opens the log edit screen: for the log given, or a new log of the class when clazzLogUid is 0.
     */
    fun showClazzLogEdit(clazzLogUid: Long, clazzUid: Long)

}

class ClazzLogListAttendancePresenter(private val view: ClazzLogListAttendanceView, private val db: UmAppDatabase,
                                      private val clazzUid: Long, private val scope: CoroutineScope) {

    enum class RecordAttendanceOption(val messageId: Int) {
        RECORD_ATTENDANCE_MOST_RECENT_SCHEDULE(MessageID.record_attendance_for_most_recent_occurrence),
        RECORD_ATTENDANCE_NEW_SCHEDULE(MessageID.add_a_new_occurrence)
    }

    enum class GraphPeriod(val numDays: Int, val messageId: Int) {
        ONE_WEEK(7, MessageID.last_week),
        ONE_MONTH(30, MessageID.last_month),
        THREE_MONTHS(90, MessageID.last_three_months)
    }

    /**
     * The share of the members present (0 to 1) at each recorded log (by its time) of the period
     * graphDateRange (from, to).
     */
    data class AttendanceGraphData(val percentageAttendedSeries: List<Pair<Long, Float>>,
                                   val graphDateRange: Pair<Long, Long>)

    fun onCreate() {
        view.clazzLogList = db.clazzLogDao.findByClazzUidAsFactory(clazzUid, ClazzLogConstants.STATUS_RESCHEDULED)
        handleClickGraphPeriod(GraphPeriod.ONE_WEEK)
        scope.launch {
            val clazz = db.clazzDao.findByUidAsync(clazzUid)
            view.clazzTimeZone = clazzTimeZone(clazz?.clazzTimeZone)
        }
    }

    fun handleClickGraphPeriod(period: GraphPeriod) {
        val to = System.currentTimeMillis()
        val from = to - period.numDays * ClazzLogConstants.MS_PER_DAY
        view.graphData = Transformations.map(db.clazzLogDao.findByClazzUidWithinTimeRangeLive(clazzUid, from, to,
            ClazzLogConstants.STATUS_RECORDED)) { logs ->
            AttendanceGraphData(logs.map { log ->
                val total = log.clazzLogNumPresent + log.clazzLogNumPartial + log.clazzLogNumAbsent
                Pair(log.logDate, if (total == 0) 0f else log.clazzLogNumPresent.toFloat() / total)
            }, Pair(from, to))
        }
    }

    /**
     * The most recent occurrence is the latest log up to now (a new log is made when the class has none).
     */
    fun handleClickRecordAttendance(option: RecordAttendanceOption) {
        if (option == RecordAttendanceOption.RECORD_ATTENDANCE_NEW_SCHEDULE) {
            view.showClazzLogEdit(0L, clazzUid)
            return
        }
        scope.launch {
            val mostRecent = db.clazzLogDao.findByClazzUidWithinTimeRangeAsync(clazzUid, 0L,
                System.currentTimeMillis(), ClazzLogConstants.STATUS_RESCHEDULED, 1)?.firstOrNull()
            if (mostRecent != null) {
                view.showClazzLogEditAttendance(mostRecent.clazzLogUid)
            } else {
                view.showClazzLogEdit(0L, clazzUid)
            }
        }
    }

    fun handleClickEntry(entry: ClazzLog?) {
        entry?.also { view.showClazzLogEditAttendance(it.clazzLogUid) }
    }

}
