package com.mineza.core.controller

import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.Schedule

/**
 * The dialog that edits a schedule of a class.
 */
interface ScheduleEditView {

    var dayOptions: List<IdOption>

    var fromTimeError: String?

    var toTimeError: String?

    fun finishWithResult(schedule: Schedule)

}

/**
 * Edits one schedule: the day (daily, or a day of the week) and the time it starts and ends.
 * The schedule is kept in the class being edited; the class edit saves it.
 */
class ScheduleEditPresenter(private val view: ScheduleEditView, private val getText: (Int) -> String) {

    fun onCreate() {
        view.dayOptions = DAY_OPTIONS.map { (day, messageId) -> IdOption(getText(messageId), day) }
    }

    fun handleClickSave(schedule: Schedule) {
        view.fromTimeError = null
        view.toTimeError = null
        if (schedule.scheduleEndTime <= schedule.sceduleStartTime) {
            view.toTimeError = getText(MessageID.end_is_before_start_error)
            return
        }
        schedule.scheduleFrequency = if (schedule.scheduleDay == DAY_EVERY) SCHEDULE_FREQUENCY_DAILY
            else SCHEDULE_FREQUENCY_WEEKLY
        view.finishWithResult(schedule)
    }

    companion object {

        /** Schedule.scheduleFrequency */
        const val SCHEDULE_FREQUENCY_DAILY = 1

        const val SCHEDULE_FREQUENCY_WEEKLY = 2

        /** Schedule.scheduleDay: the days of the week as java.util.Calendar numbers them, or every day */
        const val DAY_EVERY = 0

        val DAY_OPTIONS = listOf(DAY_EVERY to MessageID.daily, 1 to MessageID.sunday, 2 to MessageID.monday,
            3 to MessageID.tuesday, 4 to MessageID.wednesday, 5 to MessageID.thursday, 6 to MessageID.friday,
            7 to MessageID.saturday)

    }
}
