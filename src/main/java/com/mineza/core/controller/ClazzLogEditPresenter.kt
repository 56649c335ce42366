package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.lib.db.entities.ClazzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

/**
 * A class log being edited: its date (midnight of the day, device time) and its time of day
 * (milliseconds since midnight, in the class's time zone).
 */
interface ClazzLogEditView {

    var entity: ClazzLog?

    var date: Long

    var time: Long

    var dateError: String?

    var timeError: String?

    var fieldsEnabled: Boolean

    /**
     * The log is saved (isNew: it was added).
     */
    fun finishWithResult(clazzLog: ClazzLog, isNew: Boolean)

}

/**
 * Edits the log clazzLogUid, or adds a log to the class clazzUid when clazzLogUid is 0. A log needs a
 * date, and no other log of its class may be at the same time (logExistsText says so).
 */
class ClazzLogEditPresenter(private val view: ClazzLogEditView, private val db: UmAppDatabase,
                            private val repo: UmAppDatabase,
                            private val clazzLogUid: Long, private val clazzUid: Long,
                            private val getText: (Int) -> String, private val logExistsText: String,
                            private val scope: CoroutineScope) {

    private var timeZone: TimeZone = TimeZone.getDefault()

    fun onCreate() {
        view.fieldsEnabled = false
        scope.launch {
            val clazzLog = (if (clazzLogUid != 0L) db.clazzLogDao.findByUidAsync(clazzLogUid) else null)
                ?: ClazzLog().apply { clazzLogClazzUid = clazzUid }
            timeZone = clazzTimeZone(db.clazzDao.findByUidAsync(clazzLog.clazzLogClazzUid)?.clazzTimeZone)
            view.entity = clazzLog
            if (clazzLog.logDate != 0L) {
                val inClazz = Calendar.getInstance(timeZone).apply { timeInMillis = clazzLog.logDate }
                view.date = Calendar.getInstance().apply {
                    clear()
                    set(inClazz.get(Calendar.YEAR), inClazz.get(Calendar.MONTH), inClazz.get(Calendar.DAY_OF_MONTH))
                }.timeInMillis
                view.time = ((inClazz.get(Calendar.HOUR_OF_DAY) * 60L + inClazz.get(Calendar.MINUTE)) * 60 +
                    inClazz.get(Calendar.SECOND)) * 1000
            }
            view.fieldsEnabled = true
        }
    }

    fun handleClickSave(clazzLog: ClazzLog, date: Long, time: Long) {
        view.dateError = null
        view.timeError = null
        if (date == 0L) {
            view.dateError = getText(MessageID.field_required_prompt)
            return
        }
        val day = Calendar.getInstance().apply { timeInMillis = date }
        val logDate = Calendar.getInstance(timeZone).apply {
            clear()
            set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis + time
        view.fieldsEnabled = false
        scope.launch {
            val others = db.clazzLogDao.findByClazzUidWithinTimeRangeAsync(clazzLog.clazzLogClazzUid, logDate, logDate,
                ClazzLogConstants.STATUS_RESCHEDULED, 2)?.filter { it.clazzLogUid != clazzLog.clazzLogUid }
            if (!others.isNullOrEmpty()) {
                view.timeError = logExistsText
                view.fieldsEnabled = true
                return@launch
            }
            clazzLog.logDate = logDate
            val isNew = clazzLog.clazzLogUid == 0L
            if (isNew) {
                clazzLog.clazzLogUid = repo.clazzLogDao.insertAsync(clazzLog)
            } else {
                repo.clazzLogDao.updateAsync(clazzLog)
            }
            view.finishWithResult(clazzLog, isNew)
        }
    }

}
