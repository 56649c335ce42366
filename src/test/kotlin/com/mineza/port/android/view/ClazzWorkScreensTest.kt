/*
 * Drives the assignment screens inside MainActivity under Robolectric, against the database that
 * the application's DI container returns for tag 1. setUp seeds an admin teacher, that teacher's
 * group membership and one class, and then starts the activity. Each test adds its own students,
 * assignments, submissions or content through the DAOs, opens a screen with open(), and clicks
 * views. It then waits for a condition and checks both the visible text and the rows written back.
 * The db, activity, clazzUid and teacherUid fields are filled in setUp and read by every helper,
 * so no helper works before setUp has run.
 */
package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.mineza.core.controller.ClazzEnrolmentEditPresenter.Companion.OUTCOME_IN_PROGRESS
import com.mineza.core.controller.ClazzWorkConstants
import com.mineza.core.controller.LIBRARY_ROOT_ENTRY_UID
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.door.DoorBoundaryCallbackProvider
import com.mineza.door.RepositoryConfig
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionOption
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.port.android.EmbeddedHTTPD
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import io.ktor.client.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone

/**
 * The assignment screens as the program opens them in MainActivity, on the app's database: a teacher
 * (an admin) and the students of one class.
 */
@RunWith(RobolectricTestRunner::class)
class ClazzWorkScreensTest {

    /**
     * Fetched from the application's DI rather than built here, so rows the tests insert land in
     * the same tag-1 database the app resolves. tearDown closes it after each test.
     */
    private lateinit var db: UmAppDatabase

    /**
     * Built at the end of setUp, after the seed rows exist. Every screen is opened into this
     * activity, and current() reads its fragment container.
     */
    private lateinit var activity: MainActivity

    /**
     * Primary key returned when setUp inserts the class. addStudent and addClazzWork attach their
     * rows to it. It stays 0 until setUp has run.
     */
    private var clazzUid = 0L

    /**
     * The admin person's uid. Tests pass it as the account person when acting as the teacher, and
     * one test compares it with the marker uid stored on a marked submission.
     */
    private var teacherUid = 0L

    @Before
    fun setUp() {
        // Tag 1 gives the local database. The server test later reads tag 2 from the same
        // container as the repository.
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        io {
            // insert returns the new primary key. It is kept so screens can be opened as this
            // admin.
            teacherUid = db.personDao.insert(Person().apply { firstNames = "Tess"; lastName = "Teacher"; admin = true; active = true })
            // the personal group a person gets, through which the class list finds the admin's classes
            db.personDao.insertPersonGroupMember(PersonGroupMember().apply { groupMemberPersonUid = teacherUid; groupMemberActive = true })
            // The single class every test works in. Its uid is kept for enrolments and
            // assignments.
            clazzUid = db.clazzDao.insert(Clazz().apply { clazzName = "Form 2 Biology"; isClazzActive = true; clazzEndTime = Long.MAX_VALUE })
        }
        // setup() takes the activity through create, start and resume, so screens can be added to
        // it at once.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Closing here means a later test cannot read this test's open handle.
        db.close()
    }

    /**
     * Adds the account person uid to the caller's arguments. Map plus a pair builds a new map, and
     * the pair replaces any ACCOUNT_PERSON_UID already in args. The same fragment instance is
     * returned once it is resumed, so the caller can read its bindings directly.
     */
    private fun <F : Fragment> open(screen: F, accountPersonUid: Long, args: Map<String, String>): F {
        activity.open(screen, args + (ClazzWorkArgs.ACCOUNT_PERSON_UID to accountPersonUid.toString()))
        waitFor("the screen") { screen.isResumed }
        return screen
    }

    /**
     * Returns whatever fragment now sits in the main container, or null. Tests use it after a
     * click navigates, because the fragment open() returned has then been replaced.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /** From the class list: the class, its Assignments tab, then New. */
    private fun openNewAssignmentForm(): ClazzWorkEditFragment {
        // One class was seeded in setUp, so the list is expected to show exactly one row.
        val classes = open(ClazzListFragment(), teacherUid, mapOf()).binding!!.fragmentListRecyclerview
        waitFor("the class") { classes.childCount == 1 }
        classes.getChildAt(0).performClick()
        waitFor("the class detail") { (current() as? ClazzDetailFragment)?.binding != null }
        val detail = current() as ClazzDetailFragment
        // Tab index 3, the fourth tab, is the one the KDoc above calls Assignments. The index must
        // follow the detail screen's tab order.
        detail.binding!!.root.findViewById<TabLayout>(R.id.clazz_detail_tabs)!!.getTabAt(3)!!.view.performClick()
        // Kept as a lambda rather than a value because the child list fragment may not exist yet
        // when this line runs; each call searches the child fragments again.
        val list = { detail.childFragmentManager.fragments.filterIsInstance<ClazzWorkListFragment>().firstOrNull() }
        waitFor("the new button") { list()?.newButton?.visibility == View.VISIBLE }
        list()!!.newButton!!.performClick()
        // Waits for the bound clazzWork, not just the binding, so the form has its data before the
        // caller types into it.
        waitFor("the form") { (current() as? ClazzWorkEditFragment)?.binding?.clazzWork != null }
        return current() as ClazzWorkEditFragment
    }

    /**
     * Creates an active person and an active, in-progress student enrolment in the shared class.
     * It returns the new person uid for use as an account or a submitter.
     */
    private fun addStudent(first: String) = io {
        val uid = db.personDao.insert(Person().apply { firstNames = first; lastName = "Student"; active = true })
        db.clazzEnrolmentDao.insert(ClazzEnrolment().apply {
            clazzEnrolmentPersonUid = uid; clazzEnrolmentClazzUid = clazzUid; clazzEnrolmentActive = true
            clazzEnrolmentRole = ClazzEnrolment.ROLE_STUDENT; clazzEnrolmentOutcome = OUTCOME_IN_PROGRESS; clazzEnrolmentDateLeft = Long.MAX_VALUE
        })
        // The block's last expression is its result, so the person uid is what addStudent returns.
        uid
    }

    /**
     * Returns the insert result, which tests use as the assignment uid. Every assignment made here
     * has a maximum score of 10 and comments enabled.
     */
    private fun addClazzWork(title: String, type: Int) = io {
        db.clazzWorkDao.insert(ClazzWork().apply {
            clazzWorkTitle = title; clazzWorkClazzUid = clazzUid; clazzWorkActive = true; clazzWorkSubmissionType = type
            clazzWorkCommentsEnabled = true; clazzWorkMaximumScore = 10; clazzWorkDueDateTime = Long.MAX_VALUE
        })
    }

    /**
     * Started 1 and finished 2 give a nonzero finish time. In the list test, a student with such a
     * row counts as submitted.
     */
    private fun addSubmission(clazzWorkUid: Long, personUid: Long, text: String) = io {
        db.clazzWorkSubmissionDao.insert(ClazzWorkSubmission().apply {
            clazzWorkSubmissionClazzWorkUid = clazzWorkUid; clazzWorkSubmissionPersonUid = personUid
            clazzWorkSubmissionText = text; clazzWorkSubmissionDateTimeStarted = 1; clazzWorkSubmissionDateTimeFinished = 2
        })
    }

    /**
     * Fills the new-comment field and presses its send button. The binding type is written fully
     * qualified because it is not imported.
     */
    private fun typeAndSend(comment: com.qualetec.mineza.databinding.ItemCommentNewBinding, text: String) {
        comment.itemCommentNewCommentEt.setText(text)
        comment.itemCommentNewSendIb.performClick()
    }

    @Test
    fun classAssignmentsAreListedWithMetricsAndOpened() {
        // Two students, and only Amina hands in. The expected metrics line is therefore 0 marked
        // (no score set), 1 submitted (Amina) and 1 not submitted (Brian).
        val aminaUid = addStudent("Amina")
        addStudent("Brian")
        val clazzWorkUid = addClazzWork("Essay 1", ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT)
        addSubmission(clazzWorkUid, aminaUid, "My essay")
        val screen = open(ClazzWorkListFragment(), teacherUid, mapOf(ClazzWorkArgs.CLAZZ_UID to clazzUid.toString()))
        val recycler = screen.recyclerView!!
        waitFor("one assignment") { recycler.childCount == 1 }

        val row = recycler.getChildAt(0)
        assertEquals("Essay 1", row.findViewById<TextView>(R.id.line1_text)!!.text.toString())
        assertEquals("0 marked, 1 submitted, 1 not submitted", row.findViewById<TextView>(R.id.line2_text)!!.text.toString())
        // The teacher is an admin, and the New button is expected to be shown to them.
        assertEquals(View.VISIBLE, screen.newButton!!.visibility)

        // Clicking the row navigates away, so the detail screen is found through current().
        row.performClick()
        waitFor("the assignment") { (current() as? ClazzWorkDetailFragment)?.binding?.clazzWork != null }
        // The activity title takes the assignment's title once the detail screen is bound.
        assertEquals("Essay 1", activity.title.toString())
    }

    @Test
    fun studentAnswersSubmitsAndComments() {
        // Amina is the account for this test, so the overview opens as a student.
        val aminaUid = addStudent("Amina")
        val clazzWorkUid = addClazzWork("Quiz 1", ClazzWorkConstants.SUBMISSION_TYPE_QUIZ)
        // The pair destructures into the free-text question uid and the Oxygen option uid. Both
        // are checked against the stored responses below.
        val (textQuestionUid, oxygenUid) = io {
            val textQuestion = db.clazzWorkQuestionDao.insert(ClazzWorkQuestion().apply {
                clazzWorkQuestionText = "What do plants make?"; clazzWorkQuestionClazzWorkUid = clazzWorkUid
                clazzWorkQuestionType = ClazzWorkConstants.QUESTION_TYPE_FREE_TEXT; clazzWorkQuestionActive = true
            })
            val choice = db.clazzWorkQuestionDao.insert(ClazzWorkQuestion().apply {
                clazzWorkQuestionText = "Which gas do plants give off?"; clazzWorkQuestionClazzWorkUid = clazzWorkUid
                clazzWorkQuestionType = ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE; clazzWorkQuestionActive = true
                // The choice question gets index 1; the test expects two question bindings in all.
                clazzWorkQuestionIndex = 1
            })
            db.clazzWorkQuestionOptionDao.insert(ClazzWorkQuestionOption().apply {
                clazzWorkQuestionOptionText = "Nitrogen"; clazzWorkQuestionOptionQuestionUid = choice; clazzWorkQuestionOptionActive = true
            })
            textQuestion to db.clazzWorkQuestionOptionDao.insert(ClazzWorkQuestionOption().apply {
                clazzWorkQuestionOptionText = "Oxygen"; clazzWorkQuestionOptionQuestionUid = choice; clazzWorkQuestionOptionActive = true
            })
        }
        val screen = open(ClazzWorkDetailOverviewFragment(), aminaUid,
            mapOf(ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString()))
        // One binding per active question, so two questions give size 2.
        waitFor("the questions") { screen.questionBindings.size == 2 }
        // The quiz answer field and the submission text field both carry the answer string as
        // their hint.
        assertEquals(listOf(R.string.answer, R.string.answer).map(activity::getString), listOf(
            screen.questionBindings[0].itemClazzworkquestionandoptionswithresponseAnswerEt,
            screen.submissionTextBinding!!.itemClazzworkSubmissionTextEntryEt).map { it.hint.toString() })
        // The timezone line is built from the device's default zone id, which makes the expected
        // text depend on the machine running the test.
        assertEquals(activity.getString(R.string.clazz_work_timezone, TimeZone.getDefault().id),
            screen.binding!!.root.findViewById<TextView>(R.id.item_clazzwork_detail_description_timezone)!!.text.toString())

        screen.questionBindings[0].itemClazzworkquestionandoptionswithresponseAnswerEt.setText("Sugar")
        val radios = screen.questionBindings[1].activityRoleAssignmentDetailRadioOptions
        (0 until radios.childCount).map { radios.getChildAt(it) as RadioButton }.first { it.text == "Oxygen" }.performClick()
        screen.submitButtonBinding!!.itemSimplButtonButtonTv.performClick()
        // After submitting, the submit button binding is cleared and the result binding appears.
        // Both conditions together mark the submission as done.
        waitFor("the submission") { screen.submitButtonBinding == null && screen.resultBinding != null }

        // Questions are read back with their options and any saved response. Rows with no saved
        // response, whose response uid is 0, are dropped. distinctBy keeps one copy where the same
        // response appears on several rows.
        val responses = io { db.clazzWorkQuestionDao.findAllQuestionsAndOptionsWithResponse(clazzWorkUid, aminaUid) }
            .mapNotNull { it.clazzWorkQuestionOptionResponse }.filter { it.clazzWorkQuestionResponseUid != 0L }.distinctBy { it.clazzWorkQuestionResponseUid }
        // The free-text answer is stored as text on the response.
        assertEquals("Sugar", responses.first { it.clazzWorkQuestionResponseQuestionUid == textQuestionUid }.clazzWorkQuestionResponseText)
        // The multiple-choice answer is stored as the selected option's uid, which was captured at
        // insert.
        assertEquals(oxygenUid, responses.first { it.clazzWorkQuestionResponseQuestionUid != textQuestionUid }.clazzWorkQuestionResponseOptionSelected)
        // single() also requires that exactly one submission row was written, and its finish time
        // must be set.
        assertTrue(io { db.clazzWorkSubmissionDao.findByClazzWorkUidAsync(clazzWorkUid) }.single().clazzWorkSubmissionDateTimeFinished > 0)

        // Both the public and the private comment boxes show an icon on their send button.
        assertTrue(listOf(screen.publicCommentBinding!!, screen.privateCommentBinding!!).all { it.itemCommentNewSendIb.drawable != null })
        typeAndSend(screen.publicCommentBinding!!, "Was this due Friday?")
        waitFor("the public comment") { screen.publicComments!!.adapter!!.itemCount == 1 }
        typeAndSend(screen.privateCommentBinding!!, "I was ill on Monday")
        waitFor("the private comment") { screen.privateComments!!.adapter!!.itemCount == 1 }
        // After sending, the private comment field is emptied.
        assertEquals("", screen.privateCommentBinding!!.itemCommentNewCommentEt.text.toString())
        val privateComment = io {
            // The stored row, not only the list item, must carry the private comment text.
            db.commentsDao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(
                ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK, clazzWorkUid, aminaUid, 0)
        }.single()
        assertEquals("I was ill on Monday", privateComment.commentsText)
    }

    @Test
    fun teacherSeesProgressMarksAndMovesToTheNext() {
        // Three students, with submissions from Amina and Brian, leave Chloe as the only one not
        // submitted.
        val aminaUid = addStudent("Amina")
        val brianUid = addStudent("Brian")
        addStudent("Chloe")
        val clazzWorkUid = addClazzWork("Essay 1", ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT)
        addSubmission(clazzWorkUid, aminaUid, "Amina's essay")
        addSubmission(clazzWorkUid, brianUid, "Brian's essay")
        val detail = open(ClazzWorkDetailFragment(), teacherUid, mapOf(ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString()))
        // Two pages in the pager. Index 1 is set next to show the progress list.
        waitFor("the tabs") { detail.binding?.fragmentClazzworkDetailViewpager?.adapter?.count == 2 }
        detail.binding!!.fragmentClazzworkDetailViewpager.currentItem = 1
        waitFor("the progress tab") {
            detail.childFragmentManager.fragments.any { it is ClazzWorkDetailProgressListFragment && it.view != null }
        }
        val progress = detail.childFragmentManager.fragments.filterIsInstance<ClazzWorkDetailProgressListFragment>().single()
        val recycler = progress.recyclerView!!
        waitFor("the metrics") { progress.metricsBinding?.clazzWorkWithMetrics != null }
        val adapter = recycler.adapter as ClazzWorkProgressListRecyclerAdapter
        // All three enrolled students are listed, whether or not they submitted.
        waitFor("three students") { adapter.itemCount == 3 }
        // Applies pending data-binding work now, so the metric views hold their values before they
        // are read.
        progress.metricsBinding!!.executePendingBindings()
        // With three students and two submissions, not submitted is 3 minus 2, which is 1.
        assertEquals("1", progress.metricsBinding!!.itemClazzworProgressDetailNotSubmittedValue.text.toString())
        // The row is built and bound by the test at position 0 instead of read from the recycler,
        // so the check does not depend on which rows are laid out. Position 0 holds Amina.
        val aminaRow = adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("submitted", aminaRow.findViewById<TextView>(R.id.item_person_line2_text)!!.text.toString())

        // Clicking Amina's row opens the marking screen for her submission.
        aminaRow.performClick()
        waitFor("the marking") { (current() as? ClazzWorkSubmissionMarkingFragment)?.markingButtonBinding != null }
        val marking = current() as ClazzWorkSubmissionMarkingFragment
        assertEquals("Amina's essay", marking.submissionTextBinding!!.itemClazzworkSubmissionTextEntryTv.text.toString())
        marking.scoreBinding!!.itemClazzworkSubmissionScoreEditEt.setText("8")
        val button = marking.markingButtonBinding!!.itemClazzworksubmissionMarkingButtonWithExtraButton
        // With other students still to mark, the button offers to return the work and move on.
        assertEquals("Return and mark next", button.text.toString())
        assertEquals(listOf("marked", "submitted", "not submitted"), with(marking.markingButtonBinding!!) {
            listOf(textView12, textView14, textView16) }.map { it.text.toString() })
        // Pressing it should store Amina's score of 8 and open the next student.
        button.performClick()

        // A new marking instance is awaited, because the next student is shown in the same
        // fragment class.
        waitFor("the next student's marking") {
            (current() as? ClazzWorkSubmissionMarkingFragment)?.let { it !== marking && it.markingButtonBinding != null } == true
        }
        // The next student opened is Brian, identified by the PERSON_UID argument.
        assertEquals(brianUid.toString(), current()!!.requireArguments().getString(ClazzWorkArgs.PERSON_UID))
        // Amina's row now holds the typed score, the teacher as marker and a marking time.
        val marked = io { db.clazzWorkSubmissionDao.findByClazzWorkUidAsync(clazzWorkUid) }.single { it.clazzWorkSubmissionPersonUid == aminaUid }
        assertEquals(8, marked.clazzWorkSubmissionScore)
        assertEquals(teacherUid, marked.clazzWorkSubmissionMarkerPersonUid)
        assertTrue(marked.clazzWorkSubmissionDateTimeMarked > 0)
    }

    @Test
    fun contentAndPrivateCommentsPagedInFromTheServerReachTheirLists() {
        val aminaUid = addStudent("Amina")
        val clazzWorkUid = addClazzWork("Reading 2", ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT)
        // Uids 81 for the join and 82 for the content entry are fixed. This lets the server-side
        // rows and the tracker query below refer to them.
        val join = ClazzWorkContentJoin().apply { clazzWorkContentJoinUid = 81; clazzWorkContentJoinContentUid = 82; clazzWorkContentJoinClazzWorkUid = clazzWorkUid }
        // The device stores only the join, so the linked entry 82 is missing locally until it is
        // fetched.
        io { db.clazzWorkContentJoinDao.insertAsync(join) }
        // the server has the linked entry and Amina's private comment to her teachers, the device not yet
        val serverDb = Room.inMemoryDatabaseBuilder(activity, UmAppDatabase::class.java).build()
        io {
            serverDb.clazzWorkContentJoinDao.insertAsync(join)
            // Both rows are written with change sequence numbers of 1 through the sync DAO's
            // replace calls.
            serverDb._syncDao()._replaceContentEntry(listOf(ContentEntry().apply { contentEntryUid = 82; title = "Rivers"
                contentEntryLocalChangeSeqNum = 1; contentEntryMasterChangeSeqNum = 1 }))
            serverDb._syncDao()._replaceComments(listOf(Comments().apply { commentsUid = 83; commentsText = "May I hand in late?"
                commentsEntityType = ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK; commentsEntityUid = clazzWorkUid; commentsPersonUid = aminaUid; commentsLCSN = 1; commentsMCSN = 1 }))
        }
        // Port 0 lets the server take any free port. listeningPort reports it below. The server's
        // DI binds its own database to tag 1 and a repository over it to tag 2.
        val server = EmbeddedHTTPD("localhost", 0, serverDb.master, DI {
            bind<UmAppDatabase>(tag = 1) with singleton { serverDb }
            bind<UmAppDatabase>(tag = 2) with singleton { UmAppDatabase_Repo(serverDb, RepositoryConfig("http://localhost/", HttpClient(), activity.filesDir.absolutePath)) }
            bind<Gson>() with singleton { Gson() }
        }).apply { start() }
        // The endpoint is set before the app's tag-2 repository is fetched just below. It is
        // cleared in finally so later tests do not see it.
        System.setProperty(UmAppDatabase_Repo.PROP_ENDPOINT, "http://localhost:${server.listeningPort}/")
        try {
            val repo: UmAppDatabase = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 2)
            // Both are paged data source factories from the repository's DAOs, read as Amina.
            val content = repo.clazzWorkContentJoinDao.findAllContentByClazzWorkUidDF(clazzWorkUid, aminaUid)
            val comments = repo.commentsDao.findPrivateByEntityTypeAndUidAndForPersonLive(ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK, clazzWorkUid, aminaUid)
            (repo.clazzWorkContentJoinDao as DoorBoundaryCallbackProvider).getBoundaryCallback(content)!!.onZeroItemsLoaded()
            (repo.commentsDao as DoorBoundaryCallbackProvider).getBoundaryCallback(comments)!!.onZeroItemsLoaded()
            // Local helper that builds a data source from a factory and loads its first 50 rows.
            // It assumes each factory creates a LimitOffsetDataSource.
            fun <T> DataSource.Factory<Int, T>.rows() = io { (create() as LimitOffsetDataSource<T>).loadRange(0, 50) }
            // Polls until each list has exactly one row, meaning the fetched entry and comment
            // were written locally.
            waitFor("the entry and the comment stored") { content.rows().size == 1 && comments.rows().size == 1 }
            assertEquals("Rivers", content.rows().single().title)
            assertEquals("May I hand in late?", comments.rows().single().commentsText)
            // Sums the tracker rows with rx set for entry 82 and comment 83. A total of 2 means
            // each has one such row on the server.
            waitFor("both acknowledged") { io { serverDb.query("SELECT (SELECT COUNT(*) FROM ContentEntry_trk WHERE epk = 82 AND rx)" +
                " + (SELECT COUNT(*) FROM Comments_trk WHERE epk = 83 AND rx)", null).use { it.moveToFirst(); it.getInt(0) } } == 2 }
        } finally {
            // Runs even when an assertion fails, so the property, the server and the server
            // database are always released.
            System.clearProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
            server.stop()
            serverDb.close()
        }
    }

    @Test
    fun teacherCreatesAQuizWithAQuestionAndOptions() {
        // Saving before typing anything must raise the title error.
        val binding = openNewAssignmentForm().binding!!
        val save = binding.root.findViewById<View>(R.id.clazz_work_edit_save_button)!!
        save.performClick()
        waitFor("the title error") { binding.fragmentClazzWorkEditTitleTip.error != null }
        // The title input box wraps the v2 field, which is where the test types the title later.
        assertSame(binding.root.findViewById<EditText>(R.id.fragment_clazz_work_edit_v2), binding.fragmentClazzWorkEditTitleTip.editText)
        assertEquals(listOf(activity.getString(R.string.questions), activity.getString(R.string.clazz_work_allow_class_comments),
            activity.getString(R.string.clazz_work_timezone, TimeZone.getDefault().id)), listOf(binding.fragmentClazzWorkEditQuestionsTitle,
            binding.fragmentClazzWorkEditAllowTv, binding.fragmentClazzWorkEditTimezoneTv).map { it.text.toString() })

        binding.root.findViewById<EditText>(R.id.fragment_clazz_work_edit_v2)!!.setText("Quiz 2")
        // Submission type dropdown. Clicking position 2 is what the final assertions expect to
        // save as the quiz type.
        val type = binding.root.findViewById<IdOptionAutoCompleteTextView>(R.id.fragment_clazz_work_edit_v5)!!
        type.onItemClickListener.onItemClick(null, type, 2, 0)
        // Applies the type change to the bound views before the questions list's visibility is
        // checked.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.fragmentClazzWorkEditQuestionsRv.visibility)
        // Adding a question opens the question editor in the main container.
        binding.fragmentClazzWorkEditQuestionsAddNew.root.performClick()

        waitFor("the question screen") { (current() as? ClazzWorkQuestionAndOptionsEditFragment)?.binding?.clazzWorkQuestion != null }
        val question = current() as ClazzWorkQuestionAndOptionsEditFragment
        val questionBinding = question.binding!!
        assertSame(questionBinding.fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet,
            questionBinding.fragmentClazzWorkQuestionAndOptionsEditQuestionNameTil.editText)
        assertEquals(listOf(R.string.question_text, R.string.question_type).map(activity::getString), listOf(
            questionBinding.fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet.hint,
            questionBinding.fragmentClazzWorkQuestionAndOptionsEditEditTypeTil.hint).map { it.toString() })
        questionBinding.fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet.setText("Which organ pumps blood?")
        // Position 1 picks a question type that needs options. Done with no options gives the
        // options-required error checked below.
        questionBinding.fragmentClazzWorkQuestionAndOptionsEditTypeAc.onItemClickListener.onItemClick(null, questionBinding.fragmentClazzWorkQuestionAndOptionsEditTypeAc, 1, 0)
        val done = questionBinding.root.findViewById<View>(R.id.clazz_work_question_edit_done_button)!!
        done.performClick()
        questionBinding.executePendingBindings()
        assertEquals(question.getString(R.string.clazz_work_options_required), questionBinding.fragmentClazzWorkQuestionAndOptionsEditEditTypeTil.error?.toString())

        // The option is added through the presenter directly, not through a view click.
        question.presenter!!.addNewBlankQuestionOption()
        val options = questionBinding.fragmentClazzWorkQuestionAndOptionsEditRv
        waitFor("an option") { options.childCount == 1 }
        val option = options.getChildAt(0).findViewById<EditText>(R.id.item_clazz_work_question_option_v1)!!
        assertEquals(activity.getString(R.string.option_value), option.hint.toString())
        // A nonzero width shows the option row's menu icon was laid out.
        assertTrue(options.getChildAt(0).findViewById<View>(R.id.item_selquestionoption_secondary_menu_imageview)!!.width > 0)
        option.setText("Heart")
        // With text and one option, done now returns to the assignment form.
        done.performClick()

        waitFor("back on the assignment with its question") {
            current() is ClazzWorkEditFragment && (current() as ClazzWorkEditFragment).binding?.fragmentClazzWorkEditQuestionsRv?.childCount == 1
        }
        assertTrue((current() as ClazzWorkEditFragment).binding!!.fragmentClazzWorkEditQuestionsRv.getChildAt(0)
            .findViewById<View>(R.id.item_selquestion_secondary_menu_imageview)!!.width > 0)
        (current() as ClazzWorkEditFragment).binding!!.root.findViewById<View>(R.id.clazz_work_edit_save_button)!!.performClick()
        // Saving the form navigates to the assignment's detail screen.
        waitFor("the saved assignment") { current() is ClazzWorkDetailFragment }

        val saved = io { db.clazzWorkDao.findAllTesting() }.single()
        assertEquals("Quiz 2", saved.clazzWorkTitle)
        assertEquals(ClazzWorkConstants.SUBMISSION_TYPE_QUIZ, saved.clazzWorkSubmissionType)
        // The saved assignment is listed as unsent, and its uid has nonzero upper 32 bits. A uid
        // below 2^32 would fail this check.
        assertTrue(io { db._syncDao()._findLocalUnsentClazzWork(0, 100) }.any { it.clazzWorkUid == saved.clazzWorkUid && it.clazzWorkUid shr 32 > 0 })
        // One question with one option gives exactly one joined row.
        val rows = io { db.clazzWorkQuestionDao.findAllActiveQuestionsWithOptionsInClazzWorkAsList(saved.clazzWorkUid) }
        assertEquals("Which organ pumps blood?", rows.single().clazzWorkQuestion!!.clazzWorkQuestionText)
        assertEquals("Heart", rows.single().clazzWorkQuestionOption!!.clazzWorkQuestionOptionText)
    }

    @Test
    fun teacherLinksContentFromTheLibraryAndItOpensFromTheAssignment() {
        val contentUid = io {
            // A leaf, public entry placed under the library root at index 0, so the library picker
            // lists it.
            val uid = db.contentEntryDao.insert(ContentEntry().apply { title = "Photosynthesis"; leaf = true; publik = true })
            db.contentEntryParentChildJoinDao.insert(ContentEntryParentChildJoin(LIBRARY_ROOT_ENTRY_UID, uid, 0))
            uid
        }
        val screen = open(ClazzWorkEditFragment(), teacherUid, mapOf(ClazzWorkArgs.CLAZZ_UID to clazzUid.toString()))
        waitFor("the form") { screen.binding?.clazzWork != null }
        // Adding content opens the library list to choose from.
        screen.binding!!.fragmentClazzWorkEditContentAddNewRv.root.performClick()

        waitFor("the library to pick from") {
            (current() as? ContentEntryList2Fragment)?.binding?.fragmentListRecyclerview?.childCount == 1
        }
        val library = (current() as ContentEntryList2Fragment).binding!!.fragmentListRecyclerview
        // The select button on the only row links the entry and returns to the form.
        library.getChildAt(0).findViewById<View>(R.id.content_entry_select_btn)!!.performClick()

        waitFor("back on the assignment with the content") {
            (current() as? ClazzWorkEditFragment)?.binding?.fragmentClazzWorkEditContentRv?.childCount == 1
        }
        val binding = screen.binding!!
        assertEquals("Photosynthesis", binding.fragmentClazzWorkEditContentRv.getChildAt(0)
            .findViewById<TextView>(R.id.item_simple_content_entry_list_title)!!.text.toString())
        binding.root.findViewById<EditText>(R.id.fragment_clazz_work_edit_v2)!!.setText("Reading 1")
        binding.root.findViewById<View>(R.id.clazz_work_edit_save_button)!!.performClick()

        // Saving navigates to the detail screen, whose overview child lists linked content.
        waitFor("the saved assignment") { current() is ClazzWorkDetailFragment }
        val detail = current() as ClazzWorkDetailFragment
        waitFor("the linked content") {
            detail.childFragmentManager.fragments.filterIsInstance<ClazzWorkDetailOverviewFragment>()
                .singleOrNull()?.contentList?.childCount == 1
        }
        val clazzWorkUid = io { db.clazzWorkDao.findAllTesting() }.single().clazzWorkUid
        // Read as the teacher, the join points at the inserted entry.
        assertEquals(contentUid, io { db.clazzWorkContentJoinDao.findAllContentByClazzWorkUidAsync(clazzWorkUid, teacherUid) }
            .single().contentEntryUid)
        val overview = detail.childFragmentManager.fragments.filterIsInstance<ClazzWorkDetailOverviewFragment>().single()
        // Clicking the linked item opens the content's detail, passed the entry uid as its
        // argument.
        overview.contentList!!.getChildAt(0).performClick()
        waitFor("the content's detail") { current() is ContentEntryDetailFragment }
        assertEquals(contentUid.toString(), current()!!.requireArguments().getString(ContentArgs.ENTRY_UID))
    }

    @Test
    fun newAssignmentSavedFromTheClassListOpensItsDetail() = failOnCrash {
        val binding = openNewAssignmentForm().binding!!
        // Seven input boxes, each checked for which field it wraps and what hint it shows.
        val boxes = with(binding) { listOf(fragmentClazzWorkEditStartdateTip, fragmentClazzWorkEditStarttimeTip, fragmentClazzWorkEditTypeTip,
            fragmentClazzWorkEditDeadlineTip, fragmentClazzWorkEditDeadlineTimeTip, fragmentClazzWorkEditMaximumScoreTip, fragmentClazzWorkEditInstructionsTip) }
        assertEquals(listOf(R.id.fragment_clazz_work_edit_v3, R.id.fragment_clazz_work_edit_v4, R.id.fragment_clazz_work_edit_v5, R.id.fragment_clazz_work_edit_v7,
            R.id.fragment_clazz_work_edit_v8, R.id.fragment_clazz_work_edit_v9, R.id.fragment_clazz_work_edit_v10), boxes.map { it.editText?.id })
        assertEquals(listOf(R.string.start_date, R.string.time, R.string.submission_type, R.string.due_date, R.string.time, R.string.maximum_score,
            R.string.description).map(activity::getString), boxes.map { it.hint?.toString() })
        val form = binding.root
        // Only the title is set. The other fields keep the form's defaults.
        form.findViewById<EditText>(R.id.fragment_clazz_work_edit_v2)!!.setText("Essay 2")
        form.findViewById<View>(R.id.clazz_work_edit_save_button)!!.performClick()
        // Waits for the detail screen to bind the saved assignment.
        waitFor("the saved assignment") { (current() as? ClazzWorkDetailFragment)?.binding?.clazzWork != null }
    }

    @Test
    fun returningAStudentWhoHandedInNothingLeavesThemToSubmit() {
        // Brian has no submission row for this assignment.
        val brianUid = addStudent("Brian")
        val clazzWorkUid = addClazzWork("Essay 3", ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT)
        val marking = open(ClazzWorkSubmissionMarkingFragment(), teacherUid, mapOf(
            ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString(), ClazzWorkArgs.PERSON_UID to brianUid.toString()))
        waitFor("the marking") { marking.markingButtonBinding != null }
        // The score area states that nothing was submitted.
        assertEquals("Not submitted",
            marking.scoreBinding!!.root.findViewById<TextView>(R.id.item_clazzwork_submission_score_edit_v1)!!.text.toString())
        // Returning Brian's work closes the marking screen.
        marking.markingButtonBinding!!.itemClazzworksubmissionMarkingButtonWithExtraButton.performClick()
        waitFor("the marking closed") { current() !== marking }
        // No submission row is created by returning work that was never handed in.
        assertTrue(io { db.clazzWorkSubmissionDao.findByClazzWorkUidAsync(clazzWorkUid) }.isEmpty())

        // Opened as Brian, the overview still offers its submit button.
        val overview = open(ClazzWorkDetailOverviewFragment(), brianUid, mapOf(ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString()))
        waitFor("the assignment") { overview.resultBinding != null }
        assertNotNull(overview.submitButtonBinding)
    }

    @Test
    fun newAssignmentShowsNoDueDateAndItsPickerOpensAtToday() {
        val screen = open(ClazzWorkEditFragment(), teacherUid, mapOf(ClazzWorkArgs.CLAZZ_UID to clazzUid.toString()))
        waitFor("the form") { screen.binding?.clazzWork != null }
        // Applies the bound values before the due date field is read.
        screen.binding!!.executePendingBindings()
        val dueDate = screen.binding!!.root.findViewById<EditText>(R.id.fragment_clazz_work_edit_v7)!!
        // A new assignment's due date field starts empty.
        assertEquals("", dueDate.text.toString())
        dueDate.performClick()
        // Clicking the field shows a date picker, found as the most recent dialog Robolectric
        // recorded.
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // The picker opens in the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.year)
    }
}
