/*
 * Drives the school screens of MainActivity under Robolectric against the app's own database. Each
 * test seeds rows through the DAOs, opens a screen through the activity or its options menu, and
 * acts on views and dialogs. It then reads the views or the database back. setUp must run first:
 * it activates the account, resolves the database, inserts the admin person and builds the
 * activity, and the helpers read db, activity or adminUid. open shows a screen, current reads the
 * fragment in the main container, and tab moves SchoolDetailFragment's pager; tearDown closes the
 * database after each test.
 */
package com.mineza.port.android.view

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.SchoolMemberListPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.UmAccount
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The school screens as the program opens them in MainActivity, on the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolScreensTest {

    /**
     * Resolved in setUp; every seed insert and every database check in the tests, including the
     * sync DAO lookup, goes through it.
     */
    private lateinit var db: UmAppDatabase

    /**
     * Built in setUp only after the admin rows are inserted; open, current and the menu-driven
     * tests all act on it.
     */
    private lateinit var activity: MainActivity

    /**
     * Uid of the admin person inserted in setUp, 0 until then; open sends it as the account person
     * uid, and two tests set it on a re-activated account.
     */
    private var adminUid = 0L

    /**
     * The order of steps is: activate the account, resolve the database, insert the admin and its
     * group membership, and only then build the activity.
     */
    @Before
    fun setUp() {
        // the account whose site's database the screens use (signed in again with the admin's uid where a test needs it)
        RuntimeEnvironment.getApplication().accountManager().addAndActivate(UmAccount().apply { username = "ada"; endpointUrl = "http://localhost/" })
        // Cast to MinezaApplication for its Kodein container; direct.instance with tag 1 returns
        // the bound instance at once instead of a lazy holder.
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        // The block's last expression, uid, is the value adminUid receives.
        adminUid = io {
            // admin = true, and the username matches the "ada" account activated above.
            val uid = db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Admin"; admin = true; active = true; username = "ada" })
            db.personDao.insertPersonGroupMember(PersonGroupMember().apply { groupMemberPersonUid = uid; groupMemberActive = true })
            uid
        }
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // take screens once setUp ends.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Opens screen through the activity with args plus the admin's uid, then returns that same
     * instance once it is resumed, so callers read its binding directly. The map plus operator
     * lets the right side win, so a caller's own ACCOUNT_PERSON_UID entry would be replaced by
     * adminUid.
     */
    private fun <F : Fragment> open(screen: F, args: Map<String, String>): F {
        activity.open(screen, args + (PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))
        waitFor("the screen") { screen.isResumed }
        return screen
    }

    /**
     * The fragment now in main_fragment_container, or null; tests use it to follow navigation that
     * swaps the shown screen.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Inserts an active school; code defaults to null and calendarUid to 0, and the insert's
     * result is returned and used by the tests as the school uid.
     */
    private fun addSchool(name: String, code: String? = null, calendarUid: Long = 0) = io {
        db.schoolDao.insert(School().apply {
            schoolName = name; schoolActive = true; schoolCode = code; schoolHolidayCalendarUid = calendarUid
        })
    }

    /**
     * Inserts a person with last name K, so names show as "<first> K", then an active membership
     * with the given role. The value returned is the membership's insert result, which later
     * schoolMemberDao lookups use, not the person uid.
     */
    private fun addMember(schoolUid: Long, firstNames: String, role: Int) = io {
        val personUid = db.personDao.insert(Person().apply { this.firstNames = firstNames; lastName = "K"; active = true })
        db.schoolMemberDao.insert(SchoolMember().apply {
            schoolMemberSchoolUid = schoolUid; schoolMemberPersonUid = personUid; schoolMemberRole = role
            schoolMemberActive = true
        })
    }

    /**
     * Reads the row'th attached child view, not the adapter position; the !! fails if that row
     * lacks the id, and getChildAt gives null past childCount.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id)!!.text.toString()

    private fun openSchoolDetail(schoolUid: Long) =
        open(SchoolDetailFragment(), mapOf(SchoolArgs.SCHOOL_UID to schoolUid.toString()))

    /**
     * Sets the pager to position and returns the first resumed child fragment of type F; reified F
     * lets the is check run at runtime. Tabs 1 and 2 are both SchoolMemberListFragment, so the
     * resumed check is what tells them apart.
     */
    private inline fun <reified F : Fragment> SchoolDetailFragment.tab(position: Int): F {
        binding!!.fragmentSchoolDetailViewpager.currentItem = position
        waitFor("tab $position") { childFragmentManager.fragments.any { it is F && it.isResumed } }
        return childFragmentManager.fragments.first { it is F && it.isResumed } as F
    }

    /**
     * Hill School gets two students, one teacher and three classes, one inactive; Lake School
     * stays empty. The list is opened through the options menu instead of open.
     */
    @Test
    fun schoolsAreListedWithMemberAndClassCountsAndOpened() {
        val schoolUid = addSchool("Hill School")
        addSchool("Lake School")
        addMember(schoolUid, "Sara", SchoolMemberListPresenter.ROLE_STUDENT)
        addMember(schoolUid, "Sam", SchoolMemberListPresenter.ROLE_STUDENT)
        addMember(schoolUid, "Tom", SchoolMemberListPresenter.ROLE_TEACHER)
        io {
            // The expected class count of 2 below leaves out the inactive third class.
            listOf("Form 1" to true, "Form 2" to true, "Old class" to false).forEach { (name, active) ->
                db.clazzDao.insert(Clazz().apply { clazzName = name; isClazzActive = active; clazzSchoolUid = schoolUid })
            }
        }

        // The menu path passes no ACCOUNT_PERSON_UID as open does, so the admin's uid is set on
        // the active account instead.
        activity.accountManager().addAndActivate(UmAccount().apply { personUid = adminUid; username = "ada"; endpointUrl = "http://localhost/" })
        // A RoboMenuItem with id schools_menu_open is handed straight to onOptionsItemSelected,
        // with no real menu inflated.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.schools_menu_open))
        waitFor("the school list") { (current() as? SchoolListFragment)?.isResumed == true }
        val screen = current() as SchoolListFragment
        val recycler = screen.listBinding!!.fragmentListRecyclerview
        waitFor("two schools") { recycler.childCount == 2 }
        assertEquals("Hill School", recycler.text(0, R.id.item_school_list_item_school_name))
        // Two ROLE_STUDENT rows and one ROLE_TEACHER row give this text, with the plural fixed as
        // shown.
        assertEquals("2 students, 1 teachers", recycler.text(0, R.id.item_school_list_item_members_tv))
        // the class count is not shown on the row: read from the list's own data
        assertEquals(2, (recycler.adapter as SchoolListFragment.SchoolListRecyclerAdapter).currentList!![0]!!.clazzCount)
        // Expected to be true with the admin person signed in.
        assertTrue(screen.addSchoolVisible)

        // Lower-case "lake" is expected to match "Lake School"; the condition checks the adapter's
        // item count as well as the laid-out children.
        screen.searchText!!.setText("lake")
        waitFor("one school") { recycler.adapter!!.itemCount == 1 && recycler.childCount == 1 }
        screen.searchText!!.setText("hill")
        waitFor("the hill school") { recycler.childCount == 1 && recycler.text(0, R.id.item_school_list_item_school_name) == "Hill School" }
        // The click replaces the list with SchoolDetailFragment; the condition then waits for its
        // bound school, which the next asserts read.
        recycler.getChildAt(0).performClick()
        waitFor("the school's screen") { (current() as? SchoolDetailFragment)?.binding?.school != null }
        assertEquals(schoolUid, (current() as SchoolDetailFragment).binding!!.school!!.schoolUid)
        // The activity title is expected to follow the opened school's name.
        assertEquals("Hill School", activity.title.toString())
    }

    /**
     * Of the three seeded classes only "Form 1" is both active and in this school, so exactly one
     * class row is expected.
     */
    @Test
    fun overviewShowsDetailsClassesAndCopiesTheCode() {
        val calendarUid = io { db.holidayCalendarDao.insert(HolidayCalendar().apply { umCalendarName = "Kenya 2021"; umCalendarActive = true }) }
        val schoolUid = addSchool("Hill School", "HS1234", calendarUid)
        io {
            db.clazzDao.insert(Clazz().apply { clazzName = "Form 1"; clazzDesc = "Maths"; isClazzActive = true; clazzSchoolUid = schoolUid })
            db.clazzDao.insert(Clazz().apply { clazzName = "Old class"; isClazzActive = false; clazzSchoolUid = schoolUid })
            // No clazzSchoolUid is set here, so this class belongs to no seeded school.
            db.clazzDao.insert(Clazz().apply { clazzName = "Elsewhere"; isClazzActive = true })
        }
        val overview = openSchoolDetail(schoolUid).tab<SchoolDetailOverviewFragment>(0)
        val binding = overview.binding!!
        waitFor("the school and one class") {
            binding.schoolWithHolidayCalendar != null && binding.fragmentSchoolDetailOverviewDetailClazzRv.childCount == 1
        }
        // Applies pending data-binding changes now, so the text and visibility reads below see the
        // bound values.
        binding.executePendingBindings()
        assertEquals("HS1234", binding.fragmentSchoolDetailSchoolcodeText.text.toString())
        assertEquals(View.VISIBLE, binding.fragmentSchoolDetailSchoolcodeLayout.visibility)
        assertEquals("Kenya 2021", binding.fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName.text.toString())
        assertEquals("Form 1", binding.fragmentSchoolDetailOverviewDetailClazzRv.text(0, R.id.item_clazz_simple_line1_text))

        // Clicking the code layout is expected to put the code on the clipboard, read back through
        // the activity's ClipboardManager.
        binding.fragmentSchoolDetailSchoolcodeLayout.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("HS1234", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * The first save has an empty name and must show the required-name error and write nothing.
     * The second save runs after a name, a calendar and a class are filled in.
     */
    @Test
    fun newSchoolIsSavedWithClassAndHolidayCalendarOnlyWithAName() {
        io { db.holidayCalendarDao.insert(HolidayCalendar().apply { umCalendarName = "Kenya 2021"; umCalendarActive = true }) }
        val clazzUid = io { db.clazzDao.insert(Clazz().apply { clazzName = "Form 1"; isClazzActive = true }) }
        val screen = open(SchoolEditFragment(), mapOf())
        val binding = screen.binding!!
        // The form is used only after its school is bound and its fields are enabled.
        waitFor("the form") { binding.school != null && binding.fieldsEnabled }

        screen.save()
        assertEquals(activity.getString(R.string.school_name_required), binding.fragmentSchoolEditSchoolNameTip.error.toString())
        assertEquals(null, io { db.schoolDao.findByUidAsync(1L) })

        binding.fragmentSchoolEditSchoolNameTip.editText!!.setText("Hill School")
        binding.fragmentSchoolEditHolidayCalendarSelected.editText!!.performClick()
        // The field click opens an AlertDialog; item 0 is the only seeded calendar.
        waitFor("the calendar picker") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val calendarPicker = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(calendarPicker).clickOnItem(0)
        waitFor("the calendar") { binding.fragmentSchoolEditHolidayCalendarSelected.editText!!.text.toString() == "Kenya 2021" }
        binding.root.findViewById<View>(R.id.school_edit_add_clazz_button)!!.performClick()
        // The class picker is found by identity, because getLatestAlertDialog keeps returning the
        // calendar dialog until a newer one is shown.
        waitFor("the class picker") { ShadowAlertDialog.getLatestAlertDialog() !== calendarPicker }
        // Item 0 is "Form 1", the only class, which has no school yet.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        waitFor("the class row") { binding.fragmentSchoolEditClassRv.childCount == 1 }
        screen.save()
        waitFor("the screen to close") { current() !is SchoolEditFragment }

        // The new school's uid is unknown to the test, so it is reached through the picked class's
        // clazzSchoolUid, which also shows the class was linked.
        val clazz = io { db.clazzDao.findByUidAsync(clazzUid) }!!
        val school = io { db.schoolDao.findByUidWithHolidayCalendarAsync(clazz.clazzSchoolUid) }!!
        assertEquals("Hill School", school.schoolName)
        assertEquals("Kenya 2021", school.holidayCalendar?.umCalendarName)
        assertTrue(school.schoolActive)
        // No code was typed, yet the saved school is expected to carry a six-character code.
        assertEquals(6, school.schoolCode?.length)
        // saved through the repository: a uid from its nextId (not SQLite's next rowid), and not yet sent
        assertTrue(school.schoolUid > 0xFFFFFFFFL &&
            io { db._syncDao()._findLocalUnsentSchool(0, 100) }.any { it.schoolUid == school.schoolUid })
    }

    /**
     * Removing the class is expected to unlink it and leave the row in place: its clazzSchoolUid
     * goes back to 0.
     */
    @Test
    fun editingASchoolRemovesAClassFromIt() {
        val schoolUid = addSchool("Hill School")
        val clazzUid = io { db.clazzDao.insert(Clazz().apply { clazzName = "Form 1"; isClazzActive = true; clazzSchoolUid = schoolUid }) }
        val screen = open(SchoolEditFragment(), mapOf(SchoolArgs.SCHOOL_UID to schoolUid.toString()))
        val binding = screen.binding!!
        waitFor("the class row") { binding.fragmentSchoolEditClassRv.childCount == 1 }
        assertEquals("Hill School", binding.fragmentSchoolEditSchoolNameTip.editText!!.text.toString())

        // The row's secondary menu image removes the class from the form's list only; nothing is
        // written until save.
        binding.fragmentSchoolEditClassRv.getChildAt(0).findViewById<View>(R.id.item_clazz_simple_secondary_menu_imageview)!!.performClick()
        waitFor("no class row") { binding.fragmentSchoolEditClassRv.childCount == 0 }
        binding.fragmentSchoolEditSchoolNameTip.editText!!.setText("Hill Academy")
        // This save writes both the rename and the class change.
        screen.save()
        waitFor("the screen to close") { current() !is SchoolEditFragment }
        assertEquals(0L, io { db.clazzDao.findByUidAsync(clazzUid) }!!.clazzSchoolUid)
        assertEquals("Hill Academy", io { db.schoolDao.findByUidAsync(schoolUid) }!!.schoolName)
    }

    /**
     * Pending requests show in the students tab's pendingList, not its memberList. Accepting turns
     * a request into ROLE_STUDENT, and rejecting deletes the membership row.
     */
    @Test
    fun teachersAndStudentsAreListedAndPendingRequestsAcceptedOrRejected() {
        val schoolUid = addSchool("Hill School")
        addMember(schoolUid, "Tom", SchoolMemberListPresenter.ROLE_TEACHER)
        addMember(schoolUid, "Sara", SchoolMemberListPresenter.ROLE_STUDENT)
        val paulUid = addMember(schoolUid, "Paul", SchoolMemberListPresenter.ROLE_STUDENT_PENDING)
        val ritaUid = addMember(schoolUid, "Rita", SchoolMemberListPresenter.ROLE_STUDENT_PENDING)
        val detail = openSchoolDetail(schoolUid)

        // Tab 1 lists teachers; no teacher request was seeded, so its pendingList stays empty.
        val teachers = detail.tab<SchoolMemberListFragment>(1)
        waitFor("one teacher") { teachers.memberList!!.childCount == 1 }
        assertEquals("Tom K", teachers.memberList!!.text(0, R.id.item_schoolmember_text))
        assertEquals(0, teachers.pendingList!!.childCount)

        val students = detail.tab<SchoolMemberListFragment>(2)
        waitFor("one student, two requests") { students.memberList!!.childCount == 1 && students.pendingList!!.childCount == 2 }
        // Pending rows use item_clazzmember_text, unlike the member rows; Paul was inserted before
        // Rita and is expected first.
        assertEquals("Paul K", students.pendingList!!.text(0, R.id.item_clazzmember_text))
        students.pendingList!!.getChildAt(0).findViewById<View>(R.id.accept_icon)!!.performClick()
        waitFor("two students") { students.memberList!!.childCount == 2 && students.pendingList!!.childCount == 1 }
        // Row 0 is now Rita, since accepting moved Paul out of the pending list.
        students.pendingList!!.getChildAt(0).findViewById<View>(R.id.reject_icon)!!.performClick()
        waitFor("no requests") { students.pendingList!!.childCount == 0 }

        assertEquals(SchoolMemberListPresenter.ROLE_STUDENT, io { db.schoolMemberDao.findByUidAsync(paulUid) }!!.schoolMemberRole)
        assertEquals(null, io { db.schoolMemberDao.findByUidAsync(ritaUid) })
    }

    /**
     * The person picker is expected to offer everyone who is not already a teacher: Ada the admin
     * and Jane, but not Tom.
     */
    @Test
    fun aTeacherIsPickedFromThePeopleAndAddedToTheSchool() {
        val schoolUid = addSchool("Hill School")
        addMember(schoolUid, "Tom", SchoolMemberListPresenter.ROLE_TEACHER)
        io { db.personDao.insert(Person().apply { firstNames = "Jane"; lastName = "K"; active = true }) }
        val detail = openSchoolDetail(schoolUid)
        // The add row is found at once, but the condition below waits for it to become visible.
        val addTeacher = detail.tab<SchoolMemberListFragment>(1).requireView().findViewById<View>(R.id.school_member_add_new)!!
        waitFor("Add a teacher") { addTeacher.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.add_a_teacher), addTeacher.findViewById<TextView>(R.id.item_createnew_line1_text)!!.text.toString())

        addTeacher.performClick()
        waitFor("Ada and Jane to pick from, not Tom") { (current() as? PersonListFragment)?.listBinding?.fragmentListRecyclerview?.childCount == 2 }
        val people = (current() as PersonListFragment).listBinding!!.fragmentListRecyclerview
        // Jane is expected at row 1, after Ada.
        assertEquals("Jane K", people.text(1, R.id.item_person_text))
        people.getChildAt(1).performClick()
        // Picking a person returns to the same detail instance, checked by identity, with its
        // binding in place again.
        waitFor("the school again") { current() === detail && detail.binding != null }
        val teachers = detail.tab<SchoolMemberListFragment>(1)
        waitFor("two teachers") { teachers.memberList!!.childCount == 2 }
        // Jane is expected ahead of Tom in the teacher list.
        assertEquals("Jane K", teachers.memberList!!.text(0, R.id.item_schoolmember_text))
    }

    /**
     * The student picker is reached through the menu path, and a brand-new person is created from
     * it. Saving returns to the picker, and going back to the school is expected to show that
     * person as a student without a separate pick.
     */
    @Test
    fun aNewPersonFromTheSchoolsStudentPickerIsListedAsAStudent() {
        addSchool("Hill School")
        // As in the first test, the account is re-activated with the admin's uid before the menu
        // path is used.
        activity.accountManager().addAndActivate(UmAccount().apply { personUid = adminUid; username = "ada"; endpointUrl = "http://localhost/" })
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.schools_menu_open))
        waitFor("the school") { (current() as? SchoolListFragment)?.listBinding?.fragmentListRecyclerview?.childCount == 1 }
        (current() as SchoolListFragment).listBinding!!.fragmentListRecyclerview.getChildAt(0).performClick()
        waitFor("the school's screen") { (current() as? SchoolDetailFragment)?.binding?.school != null }
        val detail = current() as SchoolDetailFragment
        val addStudent = detail.tab<SchoolMemberListFragment>(2).requireView().findViewById<View>(R.id.school_member_add_new)!!
        waitFor("Add a student") { addStudent.visibility == View.VISIBLE }
        addStudent.performClick()
        waitFor("people to pick from") { (current() as? PersonListFragment)?.isResumed == true }
        // The picker's add-new row, expected to show once the list screen is resumed.
        val addNew = current()!!.requireView().findViewById<View>(R.id.person_list_add_new)!!
        waitFor("Add a new person") { addNew.visibility == View.VISIBLE }
        addNew.performClick()

        waitFor("the form") { (current() as? PersonEditFragment)?.binding?.person != null }
        val form = (current() as PersonEditFragment).binding!!
        form.firstnamesText.setText("Nia")
        form.lastnameText.setText("K")
        // Saving the form is expected to return to the person picker rather than to the school.
        form.root.findViewById<View>(R.id.person_edit_save_button)!!.performClick()
        waitFor("back to the people") { (current() as? PersonListFragment)?.isResumed == true }
        // Leaves the picker for the school detail screen without picking anyone.
        activity.goBack()
        waitFor("the school again") { current() === detail && detail.binding != null }
        val students = detail.tab<SchoolMemberListFragment>(2)
        waitFor("the new student") { students.memberList!!.childCount == 1 }
        assertEquals("Nia K", students.memberList!!.text(0, R.id.item_schoolmember_text))
    }
}
