/*
 * Drives the class screens of MainActivity under Robolectric: the class list, detail tabs, class
 * editing, members, enrolments, leaving reasons and invite links. setUp registers sync node 1 and
 * an admin person who is an active member of a new group. Tests seed classes and people through
 * the DAOs of the database bound with tag 1. They open fragments with activity.open or by clicking
 * through, and poll with waitFor because loads and saves complete asynchronously. The main looper
 * is idled after menu clicks and dialog actions so posted work runs before the next step. Outcomes
 * are checked on screen and in the database.
 */
package com.mineza.port.android.view

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import com.mineza.core.controller.ClazzEnrolmentEditPresenter.Companion.OUTCOME_IN_PROGRESS
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.UmAccount
import com.google.android.material.tabs.TabLayout
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ACCOUNT_PERSON_UID
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemBitmaskBinding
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClazzScreensTest {

    private lateinit var activity: MainActivity

    private lateinit var db: UmAppDatabase

    /**
     * Uid of the admin person, passed to the screens as the account person.
     */
    private var adminUid = 0L

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        db = (activity.application as DIAware).di.direct.instance(tag = 1)
        // the node id that UPDATE queries stamp into ...LastChangedBy, as sync sets it up
        io { db.syncNodeDao.replace(SyncNode(1, false)) }
        runBlocking {
            // An admin who is an active member of a new group.
            adminUid = db.personDao.insertAsync(Person().apply { firstNames = "Ann"; lastName = "Admin"; admin = true })
            val groupUid = db.personGroupDao.insertAsync(PersonGroup())
            db.personGroupMemberDao.insertAsync(PersonGroupMember().apply {
                groupMemberPersonUid = adminUid; groupMemberGroupUid = groupUid; groupMemberActive = true
            })
        }
    }

    /**
     * The fragment currently in the activity's main container.
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    private inline fun <reified T : Fragment> open(fragment: T, args: Map<String, String>): T {
        activity.open(fragment, args)
        waitFor("${T::class.simpleName} shown") { current() === fragment && fragment.view != null }
        return fragment
    }

    /**
     * Measures and lays out the list on each poll, 1000 px wide and up to 5000 tall, so the holder
     * for the position gets bound.
     */
    private fun RecyclerView.row(position: Int): View {
        waitFor("row $position") {
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1000, 5000)
            findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Clicks the field, then the item of the list the picker dialog shows.
     */
    private fun pick(field: View, item: String) {
        field.performClick()
        // Waits for a showing dialog whose list holds exactly one item, meaning the single row
        // inserted by the test has loaded.
        waitFor("picker of $item") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && it.listView?.adapter?.count == 1 } == true
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(item, dialog.listView.adapter.getItem(0).toString())
        // Chooses the item by clicking position 0 of the dialog's list.
        dialog.listView.performItemClick(dialog.listView.adapter.getView(0, null, dialog.listView), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickMenu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Classes get code ABC123, which the invite test expects in its link, and an open-ended end
     * time.
     */
    private fun insertClazz(name: String) = runBlocking {
        db.clazzDao.insertAsync(Clazz().apply {
            clazzName = name; clazzDesc = "$name for all"; isClazzActive = true; clazzCode = "ABC123"
            clazzEndTime = Long.MAX_VALUE
        })
    }

    @Test
    fun listsClassesAndOpensOne() {
        val clazzUid = insertClazz("Maths")
        val list = open(ClazzListFragment(), mapOf(ARG_ACCOUNT_PERSON_UID to adminUid.toString()))
        // The class list for the admin; row 0 is the only class.
        val row = list.binding!!.fragmentListRecyclerview.row(0)
        assertEquals("Maths", row.findViewById<android.widget.TextView>(R.id.item_clazzlist_clazz_title)!!.text.toString())

        row.performClick()
        // The class detail hosts its pages as child fragments; the overview is ready once its
        // binding holds this class.
        waitFor("class detail with its overview") {
            (current() as? ClazzDetailFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<ClazzDetailOverviewFragment>()?.firstOrNull()?.binding?.clazz?.clazzUid == clazzUid
        }
        val overview = (current() as ClazzDetailFragment).childFragmentManager.fragments
            .filterIsInstance<ClazzDetailOverviewFragment>().first()
        overview.binding!!.executePendingBindings()
        assertEquals("Maths for all", overview.binding!!.fragmentClazzDetailOverviewDescriptionText.text.toString())
        // The labels for members, class code and schedule, in that order.
        assertEquals(listOf(R.string.members, R.string.class_code, R.string.schedule).map(activity::getString), with(overview.binding!!) {
            listOf(fragmentClazzDetailNumMembersLabel, fragmentClazzDetailClazzcodeLabel, textView37) }.map { it.text.toString() })
        // Waits for the code row to be laid out, then checks that it sits below the code text.
        waitFor("the class code row to tap") { overview.binding!!.fragmentClazzDetailClasscodeLayout.height > 0 }
        assertTrue("Copy code after the code", overview.binding!!.fragmentClazzDetailClasscodeLayout.top >=
            overview.binding!!.fragmentClazzDetailClazzcodeText.bottom)
        // The activity title follows the name of the open class.
        assertEquals("Maths", activity.title.toString())
    }

    @Test
    fun editsAClassWithItsSchedulesFeaturesTimeZoneSchoolAndHolidayCalendar() {
        val schoolUid = runBlocking {
            db.schoolDao.insertAsync(School().apply { schoolName = "Hill School"; schoolActive = true })
        }
        val calendarUid = runBlocking {
            db.holidayCalendarDao.insertAsync(HolidayCalendar().apply { umCalendarName = "Term holidays"; umCalendarActive = true })
        }
        // Uid 0 opens the edit screen for a new class.
        val edit = open(ClazzEditFragment(), mapOf(ARG_ENTITY_UID to "0", ARG_ACCOUNT_PERSON_UID to adminUid.toString()))
        waitFor("new class ready") { edit.fieldsEnabled }
        val binding = edit.binding!!
        binding.activityClazzEditNameText.setText("Science")
        // A start of 2,000,000 ms after an end of 1,000,000 ms, so the save must be refused with
        // the end-before-start error.
        edit.entity!!.clazzStartTime = 2_000_000L
        edit.entity!!.clazzEndTime = 1_000_000L

        clickMenu(R.id.clazz_screens_menu_save)
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.end_is_before_start_error),
            binding.activityClazzEditEndDateEdittext.error.toString())
        // An end time after the start, so the next save passes this check.
        edit.entity!!.clazzEndTime = 9_000_000_000L

        // Opens the schedule dialog, found below under the tag schedule.
        binding.root.findViewById<View>(R.id.fragment_clazz_edit_v15)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scheduleDialog = activity.supportFragmentManager.findFragmentByTag("schedule") as ScheduleEditFragment
        with(scheduleDialog.binding!!) {
            assertEquals(listOf(R.string.day, R.string.from, R.string.to).map(activity::getString), listOf(fragmentAddScheduleDialogDayTextinputlayout,
                activityScheduleEditFromTextinputlayout, activityScheduleEditToTextinputlayout).map { it.hint.toString() })
            // The day field's text input layout must wrap the day text view.
            assertTrue(fragmentAddScheduleDialogDayTextinputlayout.editText === fragmentAddScheduleDayText)
        }
        // Day 2 from 09:00 to 10:00, in milliseconds since midnight: 9 × 3,600,000 = 32,400,000,
        // and 36,000,000 for 10:00.
        scheduleDialog.schedule.apply { scheduleDay = 2; sceduleStartTime = 9 * 3600_000L; scheduleEndTime = 10 * 3600_000L }
        (scheduleDialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the dialog adds the schedule, so the list must show one row with its menu
        // icon laid out.
        assertEquals(1, binding.activityClazzEditScheduleRecyclerview.adapter!!.itemCount)
        assertTrue(binding.activityClazzEditScheduleRecyclerview.row(0).findViewById<View>(R.id.item_schedule_secondary_menu_imageview)!!.width > 0)

        binding.root.findViewById<View>(R.id.features_text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val features = activity.supportFragmentManager.findFragmentByTag("features") as DialogFragment
        // Turns on the first feature switch; the saved class is then expected to hold
        // clazzFeatures 8.
        val featureRow = (features as BitmaskEditFragment).binding!!.fragmentBitmaskEditRecyclerView.row(0)
        androidx.databinding.DataBindingUtil.getBinding<ItemBitmaskBinding>(featureRow)!!.itemBitmaskSwitch.performClick()
        (features.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        binding.root.findViewById<View>(R.id.time_zone_text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val timeZones = activity.supportFragmentManager.findFragmentByTag("timezone") as TimeZoneListFragment
        // Any time zone will do; the test only checks that one was stored.
        timeZones.recyclerView!!.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Each picker must list only the one school or calendar inserted above.
        pick(binding.fragmentClazzEditSchoolText, "Hill School")
        pick(binding.activityClazzEditHolidayCalendarText, "Term holidays")

        clickMenu(R.id.clazz_screens_menu_save)
        // the presenter saves the class, then its schedules
        waitFor("class saved with its schedule") { io { db.clazzDao.findByClazzName("Science").firstOrNull()
            ?.let { db.scheduleDao.findAllSchedulesByClazzUidAsList(it.clazzUid) } }?.isNotEmpty() == true }
        // Read after the wait, so the schedule has been saved as well.
        val saved = io { db.clazzDao.findByClazzName("Science") }.first()
        assertEquals(8L, saved.clazzFeatures)
        assertEquals(schoolUid, saved.clazzSchoolUid)
        assertEquals(calendarUid, saved.clazzHolidayUMCalendarUid)
        assertTrue(saved.clazzTimeZone!!.isNotEmpty())
        // The saved class carries a six-character code, although the test never typed one.
        assertEquals(6, saved.clazzCode!!.length)
        // Any uid below 2^32 shifts to 0, so a non-zero result means the high 32 bits are set. The
        // uid must also be among the local rows not yet sent.
        assertTrue("uid from the repository's nextId, unsent to the server", saved.clazzUid ushr 32 > 0 &&
            io { db._syncDao()._findLocalUnsentClazz(0, 100) }.any { it.clazzUid == saved.clazzUid })
        val schedules = io { db.scheduleDao.findAllSchedulesByClazzUidAsList(saved.clazzUid) }
        // Exactly one schedule, on day 2.
        assertEquals(listOf(2), schedules.map { it.scheduleDay })
    }

    // a new person Name Pupil, with an active enrolment in the class in role
    private fun enrol(clazzUid: Long, name: String, role: Int) = runBlocking {
        val personUid = db.personDao.insertAsync(Person().apply { firstNames = name; lastName = "Pupil" })
        db.clazzEnrolmentDao.insertAsync(ClazzEnrolment().apply {
            clazzEnrolmentPersonUid = personUid; clazzEnrolmentClazzUid = clazzUid; clazzEnrolmentRole = role
            clazzEnrolmentActive = true; clazzEnrolmentDateLeft = Long.MAX_VALUE; clazzEnrolmentOutcome = OUTCOME_IN_PROGRESS
        })
        // Returns the person's uid, not the enrolment's.
        personUid
    }

    // the class list -> the (only) class -> its Members tab
    private fun openMembersOfTheClass(): ClazzMemberListFragment {
        // Opens the class list for the admin and taps the only class.
        open(ClazzListFragment(), mapOf(ARG_ACCOUNT_PERSON_UID to adminUid.toString())).binding!!.fragmentListRecyclerview.row(0).performClick()
        waitFor("class detail") { (current() as? ClazzDetailFragment)?.binding != null }
        val detail = current() as ClazzDetailFragment
        // Tab 1 is the members page, as the tab test confirms.
        detail.binding!!.root.findViewById<TabLayout>(R.id.clazz_detail_tabs)!!.getTabAt(1)!!.view.performClick()
        // Waits until the members page is resumed, not merely created.
        waitFor("the members page") { detail.childFragmentManager.fragments.any { it is ClazzMemberListFragment && it.isResumed } }
        return detail.childFragmentManager.fragments.filterIsInstance<ClazzMemberListFragment>().single()
    }

    @Test
    fun listsMembersAndAcceptsOrRejectsPendingOnes() {
        val clazzUid = insertClazz("History")
        // One student, plus two persons with role 1002; the test expects those two in the pending
        // list.
        enrol(clazzUid, "Sam", ClazzEnrolment.ROLE_STUDENT)
        val bob = enrol(clazzUid, "Bob", 1002)
        val eve = enrol(clazzUid, "Eve", 1002)
        val members = openMembersOfTheClass()
        val studentRow = members.studentRecyclerView!!.row(0)
        assertEquals("Sam Pupil", studentRow.findViewById<android.widget.TextView>(R.id.item_clazzmember_text)!!.text.toString())
        val pendingRow = members.pendingRecyclerView!!.row(0)
        // Pending rows must carry the accept and reject labels.
        assertEquals(listOf(R.string.accept, R.string.reject).map(activity::getString),
            listOf(R.id.accept_icon, R.id.reject_icon).map { pendingRow.findViewById<android.widget.TextView>(it)!!.text.toString() })

        // Accepts the first pending row.
        members.pendingRecyclerView!!.row(0).findViewById<View>(R.id.accept_icon)!!.performClick()
        // Rejects the second pending row.
        members.pendingRecyclerView!!.row(1).findViewById<View>(R.id.reject_icon)!!.performClick()
        // Accepting should make that enrolment a student one and add the person to the class's
        // students group. Rejecting should make the other enrolment inactive.
        waitFor("Bob accepted into the class's students group, Eve rejected") {
            runBlocking {
                db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(bob, clazzUid)?.clazzEnrolmentRole == ClazzEnrolment.ROLE_STUDENT &&
                    db.personGroupMemberDao.checkPersonBelongsToGroup(db.clazzDao.findByUidAsync(clazzUid)!!.clazzStudentsPersonGroupUid, bob).isNotEmpty() &&
                    db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(eve, clazzUid)?.clazzEnrolmentActive == false
            }
        }
        // The accepted person joins the student list, which brings it to two rows.
        waitFor("Bob among the students") { members.studentRecyclerView!!.adapter!!.itemCount == 2 }

        // Tapping a student opens that person's enrolments.
        studentRow.performClick()
        waitFor("enrolments of Sam") { current() is ClazzEnrolmentListFragment }
    }

    @Test
    fun acceptThenBackAtOnceStillPutsTheStudentInTheStudentsGroup() {
        val clazzUid = insertClazz("Music")
        val bob = enrol(clazzUid, "Bob", 1002)
        val members = openMembersOfTheClass()
        val accept = members.pendingRecyclerView!!.row(0).findViewById<View>(R.id.accept_icon)!!
        // Counted down by the first invalidation of ClazzEnrolment, which happens when the accept
        // saves the role.
        val roleSaved = CountDownLatch(1)
        db.invalidationTracker.addObserver(object : InvalidationTracker.Observer("ClazzEnrolment") {
            override fun onInvalidated(tables: MutableSet<String>) = roleSaved.countDown()
        })

        // Back once the role is saved, before the main looper runs on to putting Bob in the group
        accept.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 30 seconds for the role save; the waitFor below is what asserts the outcome.
        roleSaved.await(30, TimeUnit.SECONDS)
        // Leaves the members screen before the group step runs; the membership must still be
        // added.
        activity.goBack()
        waitFor("Bob a student in the class's students group") {
            io { db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(bob, clazzUid)?.clazzEnrolmentRole == ClazzEnrolment.ROLE_STUDENT &&
                db.personGroupMemberDao.checkPersonBelongsToGroup(db.clazzDao.findByUidAsync(clazzUid)!!.clazzStudentsPersonGroupUid, bob).isNotEmpty() }
        }
    }

    @Test
    fun recordsAnEnrolmentAndItsLeavingReason() {
        val clazzUid = insertClazz("Art")
        val reasonUid = runBlocking { db.leavingReasonDao.insertAsync(LeavingReason().apply { leavingReasonTitle = "Moved away" }) }
        // The admin's enrolments in this class.
        val list = open(ClazzEnrolmentListFragment(), mapOf(ClazzEnrolmentListFragment.ARG_PERSON_UID to adminUid.toString(),
            ClazzEnrolmentListFragment.ARG_CLAZZ_UID to clazzUid.toString()))
        clickMenu(R.id.clazz_screens_menu_add)
        waitFor("new enrolment") { (current() as? ClazzEnrolmentEditFragment)?.fieldsEnabled == true }
        val edit = current() as ClazzEnrolmentEditFragment
        assertEquals(listOf(R.string.role, R.string.start_date, R.string.end_date, R.string.leaving_reason, R.string.outcome)
            .map(activity::getString), with(edit.binding!!) { listOf(clazzEnrolmentEditRoleTextinputlayout,
            clazzEnrolmentEditFromDateTextinputlayout, clazzEnrolmentEditToDateTextinputlayout,
            clazzEnrolmentEditReasonTextinputlayout, clazzEnrolmentEditOutcomeTextinputlayout) }.map { it.hint.toString() })
        // Joined at 5,000,000 ms and left at 1,000,000 ms: the end is before the start, so the
        // save must fail with that error on the end date.
        edit.entity!!.clazzEnrolmentDateJoined = 5_000_000L
        edit.entity!!.clazzEnrolmentDateLeft = 1_000_000L
        clickMenu(R.id.clazz_screens_menu_save)
        edit.binding!!.executePendingBindings()
        assertEquals(activity.getString(R.string.end_is_before_start_error),
            edit.binding!!.clazzEnrolmentEditToDateTextinputlayout.error.toString())

        // A leave date after the join date, so the date check now passes.
        edit.entity!!.clazzEnrolmentDateLeft = 9_000_000L
        // Outcome 203 is set through the presenter; the saved enrolment must carry it.
        edit.presenter!!.handleOutcomeSelected(203)
        // The reason field opens the leaving reason list; picking its only row returns to this
        // edit screen.
        edit.binding!!.clazzEnrolmentEditReasonText.performClick()
        waitFor("leaving reasons to pick from") { current() is LeavingReasonListFragment }
        (current() as LeavingReasonListFragment).binding!!.fragmentListRecyclerview.row(0).performClick()
        waitFor("back on the enrolment") { current() === edit && edit.binding != null }
        edit.binding!!.executePendingBindings()
        assertEquals("Moved away", edit.binding!!.clazzEnrolmentEditReasonText.text.toString())

        clickMenu(R.id.clazz_screens_menu_save)
        // Saving returns to the enrolment list.
        waitFor("back on the list") { current() === list && list.binding != null }
        val saved = runBlocking {
            // single(): the admin must have exactly one enrolment, the one just saved.
            db.clazzEnrolmentDao.findAllClazzesByPersonWithClazzAsListAsync(adminUid).single()
        }
        assertEquals(203, saved.clazzEnrolmentOutcome)
        assertEquals(reasonUid, saved.clazzEnrolmentLeavingReasonUid)
        // The row's edit icon must be laid out with a width.
        assertTrue(list.binding!!.fragmentListRecyclerview.row(0).findViewById<View>(R.id.item_clazz_enrolment_edit_enrolment)!!.width > 0)
    }

    @Test
    fun aNewEnrolmentSavedAsTeacherPutsTheStudentInTheClassTeachersGroup() {
        val clazzUid = insertClazz("Art")
        val bob = enrol(clazzUid, "Bob", ClazzEnrolment.ROLE_STUDENT)
        // Opens the enrolments of the only student.
        openMembersOfTheClass().studentRecyclerView!!.row(0).performClick()
        waitFor("Bob's enrolments") { (current() as? ClazzEnrolmentListFragment)?.binding != null }
        clickMenu(R.id.clazz_screens_menu_add)
        waitFor("new enrolment") { (current() as? ClazzEnrolmentEditFragment)?.fieldsEnabled == true }
        val edit = current() as ClazzEnrolmentEditFragment
        val role = edit.binding!!.clazzEnrolmentEditRoleText
        // Picks role item 1 by calling the listener directly; the test expects that item to be the
        // teacher role.
        role.onItemClickListener.onItemClick(null, role, 1, 1)
        edit.entity!!.clazzEnrolmentDateJoined = 1_000_000L
        clickMenu(R.id.clazz_screens_menu_save)
        // Saving the new enrolment should add the person to the class's teachers group.
        waitFor("Bob in the class's teachers group") {
            io { db.personGroupMemberDao.checkPersonBelongsToGroup(db.clazzDao.findByUidAsync(clazzUid)!!.clazzTeachersPersonGroupUid, bob).isNotEmpty() }
        }

        // Seen as this new teacher, the members screen should offer adding a student.
        val members = open(ClazzMemberListFragment(), mapOf(ARG_ENTITY_UID to clazzUid.toString(), ARG_ACCOUNT_PERSON_UID to bob.toString()))
        waitFor("Add a student, for Bob") { members.addStudentRow?.visibility == View.VISIBLE }
    }

    @Test
    fun managesLeavingReasons() {
        // An empty map passes no arguments.
        open(LeavingReasonListFragment(), mapOf())
        clickMenu(R.id.clazz_screens_menu_add)
        waitFor("new reason") { (current() as? LeavingReasonEditFragment)?.fieldsEnabled == true }
        val edit = current() as LeavingReasonEditFragment
        // Saving with no description must show the required-field error.
        clickMenu(R.id.clazz_screens_menu_save)
        edit.binding!!.executePendingBindings()
        assertEquals(activity.getString(R.string.field_required_prompt),
            edit.binding!!.leavingReasonEditDescriptionTextinput.error.toString())

        edit.binding!!.leavingReasonEditDescriptionText.setText("Graduated early")
        clickMenu(R.id.clazz_screens_menu_save)
        waitFor("back on the reasons") { current() is LeavingReasonListFragment }
        // The new reason is listed; tapping it reopens the reason for editing.
        val row = (current() as LeavingReasonListFragment).binding!!.fragmentListRecyclerview.row(0)
        assertEquals("Graduated early", row.findViewById<android.widget.TextView>(R.id.leaving_reason_title)!!.text.toString())

        row.performClick()
        waitFor("reason to edit") { (current() as? LeavingReasonEditFragment)?.entity?.leavingReasonTitle == "Graduated early" }
    }

    @Test
    fun invitesWithALink() {
        // An active account for the admin on a site endpoint; the invite link is built from that
        // endpoint.
        activity.accountManager().addAndActivate(UmAccount().apply {
            personUid = adminUid; username = "ann"; endpointUrl = "http://hill.school.example/"
        })
        // the class in the database of the account's site, which the screens use
        db = (activity.application as DIAware).di.direct.instance(tag = 1)
        // The ABC123 code from insertClazz ends up in the copied link.
        val clazzUid = insertClazz("Music")
        open(ClazzMemberListFragment(), mapOf(ARG_ENTITY_UID to clazzUid.toString(), ARG_ACCOUNT_PERSON_UID to adminUid.toString()))
        clickMenu(R.id.clazz_screens_menu_invite)
        waitFor("invite screen") { (current() as? InviteViaLinkFragment)?.binding != null }
        val binding = (current() as InviteViaLinkFragment).binding!!
        binding.executePendingBindings()
        assertEquals("Anyone with this link can join the Music", binding.instructionsText.text.toString())
        // Waits until the link text and the copy and share rows are laid out.
        waitFor("the link, copy and share rows to tap") { listOf(binding.linkTip, binding.copyLinkLl, binding.shareLinkLl).all { it.height > 0 } }

        binding.copyLinkLl.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The account's endpoint, then JoinWithCode, with the class code as the code query
        // parameter.
        assertEquals("http://hill.school.example/JoinWithCode?code=ABC123", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun addsAStudentPickedFromThePeopleAndANewPersonAsTeacher() {
        val clazzUid = insertClazz("Biology")
        // An active person with their own person group. Row 0 of the person picker must be this
        // person for the later steps to pass.
        val samUid = runBlocking {
            val groupUid = db.personGroupDao.insertAsync(PersonGroup())
            db.personDao.insertAsync(Person().apply { firstNames = "Sam"; lastName = "Pupil"; active = true; personGroupUid = groupUid }).also {
                db.personGroupMemberDao.insertAsync(PersonGroupMember().apply {
                    groupMemberPersonUid = it; groupMemberGroupUid = groupUid; groupMemberActive = true
                })
            }
        }
        val members = open(ClazzMemberListFragment(), mapOf(ARG_ENTITY_UID to clazzUid.toString(),
            ARG_ACCOUNT_PERSON_UID to adminUid.toString()))
        waitFor("Add a student") { members.addStudentRow?.visibility == View.VISIBLE }
        // Adding a student opens the person list. Picking row 0 must make that person a student
        // and return to the members screen.
        members.addStudentRow!!.performClick()
        waitFor("people to pick from") { (current() as? PersonListFragment)?.listBinding != null }
        (current() as PersonListFragment).listBinding!!.fragmentListRecyclerview.row(0).performClick()
        waitFor("Sam among the students") { current() === members && members.studentRecyclerView?.adapter?.itemCount == 1 }

        waitFor("Add a teacher") { members.addTeacherRow?.visibility == View.VISIBLE }
        members.addTeacherRow!!.performClick()
        waitFor("people to pick from") { (current() as? PersonListFragment)?.view != null }
        // Adding a new person from the teacher picker must open the person form with the class uid
        // and role 1001 in its arguments.
        current()!!.requireView().findViewById<View>(R.id.person_list_add_new)!!.performClick()
        waitFor("a new person's form") { current() is PersonEditFragment }
        assertEquals(clazzUid.toString(), current()!!.requireArguments().getString(PeopleArgs.CLAZZ_UID))
        assertEquals("1001", current()!!.requireArguments().getString(PeopleArgs.CLAZZ_ROLE))

        // The class list seen as the picked person must show the class they were added to.
        val list = open(ClazzListFragment(), mapOf(ARG_ACCOUNT_PERSON_UID to samUid.toString()))
        assertEquals("Biology", list.binding!!.fragmentListRecyclerview.row(0)
            .findViewById<android.widget.TextView>(R.id.item_clazzlist_clazz_title)!!.text.toString())
    }

    @Test
    fun classDetailShowsItsPagesAsTabs() {
        val clazzUid = insertClazz("Maths")
        val detail = open(ClazzDetailFragment(), mapOf(ARG_ENTITY_UID to clazzUid.toString(), ARG_ACCOUNT_PERSON_UID to adminUid.toString()))
        val tabs = detail.binding!!.root.findViewById<TabLayout>(R.id.clazz_detail_tabs)!!
        // Four tabs, in order: overview, members, attendance, assignments.
        assertEquals(listOf(R.string.overview, R.string.members, R.string.attendance, R.string.assignments).map { activity.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.view.performClick()
        waitFor("the members page") { detail.childFragmentManager.fragments.any { it is ClazzMemberListFragment && it.isResumed } }
    }

    @Test
    fun enrolmentListOpensThePersonsProfile() {
        val clazzUid = insertClazz("Art")
        val list = open(ClazzEnrolmentListFragment(), mapOf(ClazzEnrolmentListFragment.ARG_PERSON_UID to adminUid.toString(),
            ClazzEnrolmentListFragment.ARG_CLAZZ_UID to clazzUid.toString()))
        // The header's view-profile button.
        val button = list.headerBinding!!.itemClazzEnrolmentViewProfileButton
        assertEquals(activity.getString(R.string.view_profile), button.text.toString())

        button.performClick()
        // Must open the profile of the enrolment's person, the admin.
        waitFor("Ann's profile") { (current() as? PersonDetailFragment)?.binding?.person?.personUid == adminUid }
    }

    @Test
    fun aClassWithNoAttendanceRecordedShowsNoPercentage() {
        // A class with features 8 and no attendance recorded.
        runBlocking { db.clazzDao.insertAsync(Clazz().apply { clazzName = "Drama"; isClazzActive = true; clazzFeatures = 8 }) }
        val list = open(ClazzListFragment(), mapOf(ARG_ACCOUNT_PERSON_UID to adminUid.toString()))
        val row = list.binding!!.fragmentListRecyclerview.row(0)
        // With nothing recorded, the percentage view is hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_clazzlist_attendance_percentage)!!.visibility)
    }

    @Test
    fun newClassAndNewEnrolmentShowNoEndDate() {
        val clazz = open(ClazzEditFragment(), mapOf(ARG_ENTITY_UID to "0", ARG_ACCOUNT_PERSON_UID to adminUid.toString()))
        waitFor("new class ready") { clazz.fieldsEnabled }
        clazz.binding!!.executePendingBindings()
        // A new class shows an empty end date.
        assertEquals("", clazz.binding!!.activityClazzEditEndDateEdittext.editText!!.text.toString())

        open(ClazzEnrolmentListFragment(), mapOf(ClazzEnrolmentListFragment.ARG_PERSON_UID to adminUid.toString(),
            ClazzEnrolmentListFragment.ARG_CLAZZ_UID to insertClazz("Art").toString()))
        clickMenu(R.id.clazz_screens_menu_add)
        waitFor("new enrolment") { (current() as? ClazzEnrolmentEditFragment)?.fieldsEnabled == true }
        val enrolment = (current() as ClazzEnrolmentEditFragment).binding!!
        enrolment.executePendingBindings()
        // A new enrolment also shows an empty end date.
        assertEquals("", enrolment.clazzEnrolmentEditToDateText.text.toString())
    }
}
