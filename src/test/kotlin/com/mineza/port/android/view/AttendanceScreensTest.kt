/*
 * Drives the attendance screens of MainActivity under Robolectric. setUp registers sync node 1 and
 * seeds a UTC class with two active student enrolments. Each test then inserts class logs, opens a
 * fragment through activity.open, and works its widgets, dialogs and menu items. Loads and saves
 * complete asynchronously, so steps poll through waitFor until fragments, rows or saved data
 * appear. The main looper is idled after clicks so that posted work runs. Results are checked both
 * on screen and in the database bound with tag 1.
 */
package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.mineza.core.controller.ClazzLogConstants.STATUS_RECORDED
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.Person
import com.mineza.port.android.view.ClazzLogListAttendanceFragment.Companion.ARG_CLAZZ_UID
import com.mineza.port.android.view.ClazzLogListAttendanceFragment.Companion.ARG_ENTITY_UID
import com.qualetec.mineza.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AttendanceScreensTest {

    private lateinit var activity: MainActivity

    private lateinit var db: UmAppDatabase

    private var clazzUid = 0L

    private val now = System.currentTimeMillis()

    /**
     * One day in milliseconds, 86,400,000, used to place logs relative to now.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The database bound with tag 1 in the application's DI container, which the screens read
        // and write.
        db = (activity.application as DIAware).di.direct.instance(tag = 1)
        // the node id that UPDATE queries stamp into ...LastChangedBy, as sync sets it up
        thread { db.syncNodeDao.replace(SyncNode(1, false)) }.join()
        runBlocking {
            // The UTC time zone makes times picked in the edit screen equal the utc() values the
            // tests assert.
            clazzUid = db.clazzDao.insertAsync(Clazz().apply { clazzName = "Maths"; isClazzActive = true; clazzTimeZone = "UTC" })
            listOf("Bob" to "Brown", "Ann" to "Adams").forEach { (first, last) ->
                val personUid = db.personDao.insertAsync(Person().apply { firstNames = first; lastName = last })
                db.clazzEnrolmentDao.insertAsync(ClazzEnrolment().apply {
                    clazzEnrolmentPersonUid = personUid; clazzEnrolmentClazzUid = clazzUid
                    clazzEnrolmentRole = ClazzEnrolment.ROLE_STUDENT; clazzEnrolmentActive = true
                    // Long.MAX_VALUE leaves the leave date open-ended.
                    clazzEnrolmentDateLeft = Long.MAX_VALUE
                })
            }
        }
    }

    /**
     * Returns the new log's uid. A log with any attendance counted is stored as done with
     * STATUS_RECORDED; a log with none stays not done.
     */
    private fun insertLog(logDate: Long, present: Int = 0, absent: Int = 0) = runBlocking {
        db.clazzLogDao.insertAsync(ClazzLog().apply {
            clazzLogClazzUid = clazzUid; this.logDate = logDate; clazzLogNumPresent = present; clazzLogNumAbsent = absent
            if (present + absent > 0) { clazzLogDone = true; clazzLogStatusFlag = STATUS_RECORDED }
        })
    }

    private fun log(uid: Long) = runBlocking { db.clazzLogDao.findByUidAsync(uid) }

    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Waits until this exact fragment sits in the main container and has a view, so that the
     * caller can use its bindings.
     */
    private inline fun <reified T : Fragment> open(fragment: T, args: Map<String, String>): T {
        activity.open(fragment, args)
        waitFor("${T::class.simpleName} shown") { current() === fragment && fragment.view != null }
        return fragment
    }

    /**
     * For screens the app opens by itself: waits until the main container holds a T with a view,
     * then returns it.
     */
    private inline fun <reified T : Fragment> shown(): T {
        waitFor("${T::class.simpleName} shown") { (current() as? T)?.view != null }
        return current() as T
    }

    /**
     * Each poll measures and lays out the list itself, 1000 px wide and up to 5000 tall, so the
     * holder for the position gets bound. The condition lets the caller also wait for the row's
     * content, not just the row.
     */
    private fun RecyclerView.row(position: Int, condition: (View) -> Boolean = { true }): View {
        waitFor("row $position") {
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1000, 5000)
            findViewHolderForAdapterPosition(position)?.itemView?.let(condition) == true
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickMenu(id: Int) {
        // clickMenuItem only dispatches the click; idling the main looper then runs whatever the
        // handler posted.
        shadowOf(activity).clickMenuItem(id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * month is Calendar's zero-based month, so Calendar.MARCH is 2. Each dialog is confirmed with
     * its positive button before the next field is opened.
     */
    private fun pickDateAndTime(edit: ClazzLogEditFragment, year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int) {
        edit.binding!!.startDateText.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month, dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        edit.requireView().findViewById<View>(R.id.clazz_log_edit_time_text)!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * clear() zeroes the seconds and milliseconds, so the result is the exact minute. Months are
     * zero-based, as in Calendar.
     */
    private fun utc(year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int) =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month, dayOfMonth, hour, minute) }.timeInMillis

    @Test
    fun listsLogsWithAttendanceAndTheChartOfTheChosenPeriod() {
        // Two logs, 20 and 2 days old. The first is all present (2 of 2); the second is half
        // present (1 present, 1 absent).
        insertLog(now - 20 * day, present = 2)
        val recentUid = insertLog(now - 2 * day, present = 1, absent = 1)
        val list = open(ClazzLogListAttendanceFragment(), mapOf(ARG_ENTITY_UID to clazzUid.toString()))
        // Row 0 holds the newest log, the one two days old.
        val row = list.listBinding!!.fragmentListRecyclerview.row(0)
        assertEquals("Present: 1, Partial: 0, Absent: 1", row.findViewById<TextView>(R.id.line2_text)!!.text.toString())
        // Last week covers only the recent log: 1 present out of 2 gives 0.5.
        waitFor("chart of last week") { list.graphData?.value?.percentageAttendedSeries?.size == 1 }
        assertEquals(0.5f, list.graphData!!.value!!.percentageAttendedSeries[0].second)

        list.chartBinding!!.chipLastMonth.performClick()
        // Last month covers both logs, oldest first: 2 of 2 gives 1, then 0.5.
        waitFor("chart of last month") { list.graphData?.value?.percentageAttendedSeries?.size == 2 }
        assertEquals(listOf(1f, 0.5f), list.graphData!!.value!!.percentageAttendedSeries.map { it.second })

        // Opening a log row shows its attendance with that same log selected.
        row.performClick()
        val attendance = shown<ClazzLogEditAttendanceFragment>()
        waitFor("the log's members") { attendance.clazzLogAttendanceRecordList.size == 2 }
        assertEquals(recentUid, attendance.clazzLogsList[attendance.currentClazzLogIndex].clazzLogUid)
    }

    @Test
    fun addsALogAndEditsItsTime() {
        val list = open(ClazzLogListAttendanceFragment(), mapOf(ARG_ENTITY_UID to clazzUid.toString()))
        // The record button opens a choice dialog; item 1 of that dialog adds a new log.
        list.requireView().findViewById<View>(R.id.clazz_log_list_attendance_record_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Add a new occurrence", dialog.listView.adapter.getItem(1).toString())
        dialog.listView.performItemClick(dialog.listView.adapter.getView(1, null, dialog.listView), 1, 1)
        val edit = shown<ClazzLogEditFragment>()
        waitFor("fields enabled") { edit.fieldsEnabled }
        // Picks 5 March 2024 at 09:30, which in the class's UTC zone equals utc(2024, MARCH, 5, 9,
        // 30).
        pickDateAndTime(edit, 2024, Calendar.MARCH, 5, 9, 30)
        clickMenu(R.id.attendance_screens_menu_save)

        val attendance = shown<ClazzLogEditAttendanceFragment>()
        waitFor("the new log's members") { attendance.clazzLogAttendanceRecordList.size == 2 }
        val logUid = attendance.clazzLogsList[attendance.currentClazzLogIndex].clazzLogUid
        assertEquals(utc(2024, Calendar.MARCH, 5, 9, 30), log(logUid)!!.logDate)

        // The edit menu reopens the current log in the edit screen.
        clickMenu(R.id.attendance_screens_menu_edit)
        val reopened = shown<ClazzLogEditFragment>()
        // time holds milliseconds since midnight: (9 × 60 + 30) × 60,000 = 34,200,000 for 09:30.
        waitFor("the log's time") { reopened.fieldsEnabled && reopened.time == (9 * 60 + 30) * 60_000L }
        pickDateAndTime(reopened, 2024, Calendar.MARCH, 6, 10, 0)
        clickMenu(R.id.attendance_screens_menu_save)
        waitFor("back to attendance") { current() is ClazzLogEditAttendanceFragment }
        // Saving the edit must change the same log rather than add a new one.
        assertEquals(utc(2024, Calendar.MARCH, 6, 10, 0), log(logUid)!!.logDate)
    }

    @Test
    fun logEditShowsErrorsForNoDateAndATimeTaken() {
        // An existing log at 09:30 on 5 March, used for the duplicate-time check.
        insertLog(utc(2024, Calendar.MARCH, 5, 9, 30))
        // Uid 0 opens the edit screen for a new log of the class.
        val edit = open(ClazzLogEditFragment(), mapOf(ARG_ENTITY_UID to "0", ARG_CLAZZ_UID to clazzUid.toString()))
        waitFor("fields enabled") { edit.fieldsEnabled }
        clickMenu(R.id.attendance_screens_menu_save)
        // executePendingBindings applies pending binding updates now, so the assertion sees the
        // error from the refused save.
        edit.binding!!.executePendingBindings()
        assertEquals("This field is required", edit.binding!!.clazzLogEditDateTextinputlayout.error.toString())

        // The same date and time as the existing log.
        pickDateAndTime(edit, 2024, Calendar.MARCH, 5, 9, 30)
        clickMenu(R.id.attendance_screens_menu_save)
        waitFor("time error") { edit.binding?.activityScheduleEditFromTextinputlayout?.error != null }
        assertEquals(activity.getString(R.string.attendance_screens_log_exists),
            edit.binding!!.activityScheduleEditFromTextinputlayout.error.toString())
        assertEquals(null, edit.binding!!.clazzLogEditDateTextinputlayout.error)
        // The refused save must not have added a second log.
        assertEquals(1, runBlocking { db.clazzLogDao.findByClazzUidAsync(clazzUid, 32) }!!.size)
    }

    @Test
    fun recordsAttendanceForEachMemberAcrossLogsAndSaves() {
        // Two unrecorded logs one day apart; the screen opens on the later one.
        val earlierUid = insertLog(now - 2 * day)
        val laterUid = insertLog(now - day)
        val attendance = open(ClazzLogEditAttendanceFragment(), mapOf(ARG_ENTITY_UID to laterUid.toString()))
        val rows = attendance.binding!!.clazzLogEditRecyclerView
        waitFor("members") { attendance.clazzLogAttendanceRecordList.size == 2 }
        // Row 0 is the header with the previous and next buttons, row 1 marks all present, row 2
        // marks all absent, and member rows follow.
        rows.row(1).performClick()  // mark all present
        // Waits until row 4 shows that student's name, then takes the row's status toggle group.
        val bobStatus = rows.row(4) { it.findViewById<TextView>(R.id.item_clazzlog_detail_student_name)!!.text.toString() == "Bob Brown" }
            .findViewById<MaterialButtonToggleGroup>(R.id.item_clazz_log_attendance_record_edit_v3)!!
        bobStatus.getChildAt(1).performClick()  // absent

        // Switching logs keeps the later log's unsaved statuses, as the check after coming back
        // shows.
        rows.row(0).findViewById<View>(R.id.prev_button)!!.performClick()
        waitFor("the earlier log") { attendance.currentClazzLogIndex == 0 && !attendance.loading }
        rows.row(2).performClick()  // mark all absent
        rows.row(0).findViewById<View>(R.id.next_button)!!.performClick()
        waitFor("the later log again") { attendance.currentClazzLogIndex == 1 && !attendance.loading }
        // On the later log, one member is present (1) and the other absent (2).
        assertEquals(listOf(1, 2), attendance.clazzLogAttendanceRecordList.map { it.attendanceStatus })

        // Saving writes the records and counts of both logs.
        clickMenu(R.id.attendance_screens_menu_save)
        waitFor("screen closed") { current() !== attendance }
        val later = log(laterUid)!!
        // The later log should have 1 present, 1 absent, 0 partial and status flag 4.
        assertEquals(listOf(1, 1, 0, 4), listOf(later.clazzLogNumPresent, later.clazzLogNumAbsent, later.clazzLogNumPartial,
            later.clazzLogStatusFlag))
        assertTrue(later.clazzLogDone)
        val earlierRecords = runBlocking { db.clazzLogAttendanceRecordDao.findByClazzLogUid(earlierUid) }
        assertEquals(listOf(2, 2), earlierRecords.map { it.attendanceStatus })
        assertEquals(2, log(earlierUid)!!.clazzLogNumAbsent)
        // The class average is 1 present out of 4 marks across the two logs: 1 / 4 = 0.25.
        assertEquals(0.25f, runBlocking { db.clazzDao.findByUidAsync(clazzUid) }!!.attendanceAverage)
    }

    @Test
    fun savesANewLogFromTheClassAttendanceTab() = failOnCrash {
        // The same add flow as above, but started from the list inside the class detail's
        // attendance page, at pager index 2.
        val detail = open(ClazzDetailFragment(), mapOf(ARG_ENTITY_UID to clazzUid.toString()))
        detail.binding!!.fragmentClazzDetailViewpager.currentItem = 2
        waitFor("the attendance tab") {
            detail.childFragmentManager.fragments.any { it is ClazzLogListAttendanceFragment && it.view != null }
        }
        // The list is a child of the detail fragment, not of the activity's main container.
        val list = detail.childFragmentManager.fragments.filterIsInstance<ClazzLogListAttendanceFragment>().single()
        list.requireView().findViewById<View>(R.id.clazz_log_list_attendance_record_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView.adapter.getView(1, null, dialog.listView), 1, 1)
        val edit = shown<ClazzLogEditFragment>()
        waitFor("fields enabled") { edit.fieldsEnabled }
        pickDateAndTime(edit, 2024, Calendar.MARCH, 5, 9, 30)
        clickMenu(R.id.attendance_screens_menu_save)
        val attendance = shown<ClazzLogEditAttendanceFragment>()
        waitFor("the new log's members") { attendance.clazzLogAttendanceRecordList.size == 2 }
    }
}
