/*
 * Drives the people screens inside a Robolectric-built MainActivity against the app database that
 * the dependency injector hands out, and checks what each screen shows and what it writes back.
 * Each test seeds rows through the DAOs inside io, then opens a screen directly with open or
 * through the options menu. It then waits with waitFor until the asynchronous loads have bound,
 * and asserts on views, started intents and database rows. setUp must run first because it signs
 * in an account, fetches db and creates the admin person that every opened screen receives as the
 * account person. The password test also starts a SiteAuthServer and syncs the app's repository
 * with it.
 */
package com.mineza.port.android.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mineza.core.controller.CustomFieldTypes
import com.mineza.core.controller.PERSON_ENTITY_TYPE
import com.mineza.core.controller.PersonAccountEditPresenter
import com.mineza.core.controller.PersonConstants.GENDER_FEMALE
import com.mineza.core.controller.PersonEditPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.UmAccount
import com.mineza.server.SiteAuthServer
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.io.ByteArrayInputStream
import java.io.File

/**
 * The people screens as the program opens them in MainActivity, on the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleScreensTest {

    /**
     * Database of the signed-in account's site; taken from the injector after the first account is
     * activated and closed after each test.
     */
    private lateinit var db: UmAppDatabase

    private lateinit var activity: MainActivity

    /**
     * Uid of the admin person inserted in setUp; open passes it to every screen as the signed-in
     * person.
     */
    private var adminUid = 0L

    @Before
    fun setUp() {
        // the account whose site's database the screens use (signed in again with the admin's uid where a test needs it)
        RuntimeEnvironment.getApplication().accountManager().addAndActivate(UmAccount().apply { username = "ada"; endpointUrl = "http://localhost/" })
        // The injector's instance tagged 1 is the database every DAO call in these tests goes
        // through; the instance tagged 2 is the repository used for syncing in the password test.
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        // The admin is inserted with a group membership row, so the people list counts the admin
        // as one of its rows.
        adminUid = io {
            val uid = db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Admin"; admin = true; active = true; username = "ada" })
            db.personDao.insertPersonGroupMember(PersonGroupMember().apply { groupMemberPersonUid = uid; groupMemberActive = true })
            uid
        }
        // The activity is built only after the rows exist, so its first screens load them.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Closing the database after each test keeps the next setUp from reusing an open handle.
        db.close()
    }

    /**
     * Merges the admin uid into the screen's arguments; because the pair is added last, it
     * replaces any ACCOUNT_PERSON_UID already in args.
     */
    private fun <F> open(screen: F, args: Map<String, String>): F where F : androidx.fragment.app.Fragment {
        activity.open(screen, args + (PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))
        // open returns only once the fragment is resumed, so callers can read its bindings right
        // away.
        waitFor("the screen") { screen.isResumed }
        return screen
    }

    /**
     * The fragment currently in the main container; tests use it to follow navigation after
     * clicks.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Returns the new person's uid from the insert; the person has no username, so the detail
     * screen offers to create an account.
     */
    private fun addPerson(first: String, last: String) = io {
        db.personDao.insert(Person().apply { firstNames = first; lastName = last; active = true })
    }

    /**
     * Creates an active text custom field for persons, which both the detail and edit screens list
     * under their custom fields.
     */
    private fun addTextField(name: String) = io {
        db.customFieldDao.insert(CustomField(customFieldName = name, customFieldType = CustomFieldTypes.TEXT,
            customFieldEntityType = PERSON_ENTITY_TYPE, customFieldActive = true))
    }

    @Test
    fun peopleAreListedFilteredByNameAndOpened() {
        val aminaUid = addPerson("Amina", "Njeri")
        addPerson("Brian", "Otieno")
        val screen = open(PersonListFragment(), mapOf())
        val recycler = screen.listBinding!!.fragmentListRecyclerview
        // Three rows are expected: the admin from setUp plus the two people added here.
        waitFor("three people") { recycler.adapter!!.itemCount == 3 }

        // The query is in lower case while the stored name is capitalised, so the list must match
        // without regard to case.
        screen.searchText!!.setText("amina")
        // Checking childCount as well as itemCount waits until the filtered row is actually laid
        // out and can be clicked.
        waitFor("one person") { recycler.adapter!!.itemCount == 1 && recycler.childCount == 1 }
        val row = recycler.getChildAt(0)
        assertEquals("Amina Njeri", row.findViewById<TextView>(R.id.item_person_text)!!.text.toString())

        row.performClick()
        waitFor("the person's screen") { (current() as? PersonDetailFragment)?.binding?.person != null }
        // The detail screen must have loaded the tapped person, not just any person, so the uids
        // are compared.
        assertEquals(aminaUid, (current() as PersonDetailFragment).binding!!.person!!.personUid)
        assertEquals("Amina Njeri", activity.title.toString())
    }

    @Test
    fun aNewPersonIsAddedFromThePeopleList() {
        // Signs in again with the admin's uid so the list opened from the menu belongs to that
        // admin account.
        activity.accountManager().addAndActivate(UmAccount().apply { personUid = adminUid; username = "ada"; endpointUrl = "http://localhost/" })
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.people_menu_open))
        waitFor("the people list") { (current() as? PersonListFragment)?.isResumed == true }
        val addNew = current()!!.requireView().findViewById<View>(R.id.person_list_add_new)!!
        // The add row starts hidden and is expected to become visible once the list has loaded for
        // this account.
        waitFor("Add a new person") { addNew.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.add_a_new_person), addNew.findViewById<TextView>(R.id.item_createnew_line1_text)!!.text.toString())

        addNew.performClick()
        waitFor("the form") { (current() as? PersonEditFragment)?.binding?.person != null }
        assertEquals(activity.getString(R.string.add_a_new_person), activity.title.toString())
        val camera = (current() as PersonEditFragment).binding!!.itemPresenterFieldRowPicturePhotoicon
        assertEquals(activity.getString(R.string.select_new_photo_from_gallery), camera.contentDescription)
        // The photo icon is tapped only after it has an image and a width, because a click before
        // layout is not what a user could do.
        waitFor("the camera control to tap") { camera.drawable != null && camera.width > 0 }
        camera.performClick()
        // Choosing a photo starts a GET_CONTENT request for a result, which Robolectric records
        // instead of opening a picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun personIsShownWithClassesAndCustomFields() {
        val personUid = addPerson("Amina", "Njeri")
        io {
            val clazzUid = db.clazzDao.insert(Clazz().apply { clazzName = "Form 2 Maths"; isClazzActive = true })
            // An active student enrolment with a leave date of Long.MAX_VALUE, so the class counts
            // as current and one class row is expected.
            db.clazzEnrolmentDao.insert(ClazzEnrolment().apply {
                clazzEnrolmentPersonUid = personUid; clazzEnrolmentClazzUid = clazzUid; clazzEnrolmentActive = true
                clazzEnrolmentRole = ClazzEnrolment.ROLE_STUDENT; clazzEnrolmentDateLeft = Long.MAX_VALUE
            })
            val fieldUid = db.customFieldDao.insert(CustomField(customFieldName = "Nickname",
                customFieldType = CustomFieldTypes.TEXT, customFieldEntityType = PERSON_ENTITY_TYPE, customFieldActive = true))
            db.customFieldValueDao.insert(CustomFieldValue(customFieldValueFieldUid = fieldUid,
                customFieldValueEntityUid = personUid, customFieldValueValue = "Mina"))
        }
        val screen = open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString()))
        val binding = screen.binding!!
        waitFor("a class") { binding.classesRecyclerview.childCount == 1 }
        val fields = binding.root.findViewById<LinearLayout>(R.id.person_detail_custom_fields)!!
        waitFor("a custom field") { fields.childCount == 1 }
        // Pending data-binding updates are run now so the visibility checks below see the bound
        // person.
        binding.executePendingBindings()

        assertTrue(binding.classesRecyclerview.getChildAt(0).findViewById<TextView>(R.id.item_clazzmemberwithclazz_line1_text)!!
            .text.contains("Form 2 Maths"))
        assertEquals("Mina", fields.getChildAt(0).findViewById<TextView>(R.id.item_presenter_field_row_view_text_value)!!.text.toString())
        // The person has no username, so Create account shows and Change password stays hidden.
        assertEquals(View.VISIBLE, binding.createAccountView.visibility)
        assertEquals(View.GONE, binding.changeAccountPasswordView.visibility)
    }

    @Test
    fun personDetailLabelsItsFieldsAndItsCallTextAndEmailOpenTheirApps() {
        val personUid = io { db.personDao.insert(Person().apply { firstNames = "Amina"; lastName = "Njeri"; active = true
            username = "amina"; gender = GENDER_FEMALE; dateOfBirth = 1_000_000_000L; phoneNum = "0700111222"; emailAddr = "amina@example.org"
            personAddress = "Hill Road 4" }) }
        val binding = open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString())).binding!!
        waitFor("the person") { binding.person != null }
        binding.executePendingBindings()
        // A height spec of 0 is an unspecified spec, so the root measures to its full content
        // height at 1000 px wide; the layout call then gives each row a real height.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        binding.root.layout(0, 0, 1000, binding.root.measuredHeight)
        // Expected strings and view ids are paired by position: each view's text must equal the
        // string at the same index.
        assertEquals(listOf(R.string.basic_details, R.string.birthday, R.string.gender_literal, R.string.username,
                R.string.contact_details, R.string.phone, R.string.text, R.string.email, R.string.address).map(activity::getString),
            listOf(R.id.fragment_person_detail_header_basicdetails_text, R.id.fragment_person_detail_dob_fieldnametext,
                R.id.fragment_person_detail_gender_fieldnametext, R.id.fragment_person_detail_username_fieldnametext,
                R.id.fragment_person_detail_contact_details_header_textview, R.id.phone_num_fieldname_text,
                R.id.phone_num_message_imageview, R.id.email_fieldname_text, R.id.address_fieldname_textview)
                .map { binding.root.findViewById<TextView>(it)!!.text.toString() })
        // Each contact row is paired with its label string and the URI its tap must open, built
        // from the person's phone number or email.
        listOf(Triple(binding.fragmentPersonDetailCallLinlayout, R.string.call, "tel:0700111222"),
            Triple(binding.fragmentPersonDetailTextLinlayout, R.string.text, "smsto:0700111222"),
            Triple(binding.fragmentPersonDetailEmailLinlayout, R.string.email, "mailto:amina@example.org")).forEach { (action, label, uri) ->
            assertTrue(action.height > 0)
            // Child 1 of each action row is its text label; the assertion depends on that child
            // order in the layout.
            assertEquals(activity.getString(label), (action.getChildAt(1) as TextView).text.toString())
            action.performClick()
            // Each tap starts one activity, so nextStartedActivity returns the intent of that
            // row's tap only.
            assertEquals(uri, shadowOf(activity).nextStartedActivity.data.toString())
        }

        binding.root.findViewById<View>(R.id.person_detail_edit_button)!!.performClick()
        waitFor("the edit screen") { (current() as? PersonEditFragment)?.binding?.person != null }
        assertEquals(activity.getString(R.string.classes),
            (current() as PersonEditFragment).binding!!.clazzlistHeaderTextview.text.toString())
    }

    @Test
    fun personIsAddedWithPictureCustomFieldAndClass() {
        val fieldUid = addTextField("Nickname")
        val clazzUid = io { db.clazzDao.insert(Clazz().apply { clazzName = "Form 1"; isClazzActive = true }) }
        val screen = open(PersonEditFragment(), mapOf(PeopleArgs.CLAZZ_UID to clazzUid.toString()))
        val binding = screen.binding!!
        val fields = binding.root.findViewById<LinearLayout>(R.id.person_edit_custom_fields)!!
        waitFor("the form") { fields.childCount == 1 && binding.person != null }

        // Only the last name is filled in, so this first save must fail on the missing first
        // names.
        binding.lastnameText.setText("Otieno")
        screen.save()
        // The required-field message shows both in the form's error text and on the first names
        // input.
        assertEquals(activity.getString(R.string.people_field_required), binding.errorText.text.toString())
        assertEquals(activity.getString(R.string.people_field_required), binding.firstnamesTextinputlayout.error.toString())

        val picture = Uri.parse("content://media/external/images/media/1")
        // Robolectric's content resolver returns these three bytes for the picture URI, so the
        // saved attachment can be compared byte for byte.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        binding.firstnamesText.setText("Brian")
        binding.itemPresenterFieldRowImageView.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Returning the picture URI as the picker's result is what attaches it to the person being
        // edited.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        // The only custom field row is the Nickname field; its value is saved with the person.
        fields.getChildAt(0).findViewById<TextView>(R.id.item_presenter_field_row_edit_text_value)!!.text = "Bri"
        screen.save()
        // A successful save leaves the edit screen, which is the signal that the writes have been
        // done.
        waitFor("the list screen again") { current() !is PersonEditFragment }

        // Looks up the new person as the admin, using the prefix pattern "Brian%" on the name;
        // single fails if the save produced no person or more than one.
        val saved = io { db.personDao.findPersonsWithPermissionAsList(0, 0, 0, listOf(), adminUid, 1, "Brian%") }.single()
        assertEquals("Otieno", saved.lastName)
        // saved through the repository: a uid from its nextId (seconds since 2020 above bit 32), not yet sent
        assertTrue(io { db._syncDao()._findLocalUnsentPerson(0, 100) }.any { it.personUid == saved.personUid && it.personUid shr 32 > 0 })
        // The attachment path for the saved person must hold exactly the bytes served for the
        // picked URI.
        assertArrayEquals(byteArrayOf(1, 2, 3),
            File(io { PersonDetailFragment.FOREIGNKEYADAPTER_PERSON.getAttachmentUri(saved.personUid, activity) }!!).readBytes())
        assertEquals("Bri", io { db.customFieldValueDao.findValueByCustomFieldUidAndEntityUid(fieldUid, saved.personUid) }?.customFieldValueValue)
        // The class from the CLAZZ_UID argument is expected to have an enrolment for the new
        // person.
        assertEquals(clazzUid, io { db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(saved.personUid, clazzUid) }?.clazzEnrolmentClazzUid)
    }

    @Test
    fun customFieldWithoutMessageIdIsLabelledByItsName() {
        val personUid = addPerson("Amina", "Njeri")
        addTextField("Blood group")
        val detail = open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString()))
        val fields = detail.binding!!.root.findViewById<LinearLayout>(R.id.person_detail_custom_fields)!!
        // Read lazily and null-safe, because the row and its label only appear once the custom
        // fields have loaded.
        val label = { fields.getChildAt(0)?.findViewById<TextView>(R.id.item_presenter_field_row_view_text_label)?.text }
        waitFor("a custom field's label") { !label().isNullOrEmpty() }
        assertEquals("Blood group", label().toString())

        detail.binding!!.root.findViewById<View>(R.id.person_detail_edit_button)!!.performClick()
        // On the edit screen the custom field row itself is a TextInputLayout, so its hint carries
        // the field name.
        val hint = { ((current() as? PersonEditFragment)?.binding?.root?.findViewById<LinearLayout>(R.id.person_edit_custom_fields)
            ?.getChildAt(0) as? TextInputLayout)?.hint }
        waitFor("the edit screen's custom field hint") { !hint().isNullOrEmpty() }
        assertEquals("Blood group", hint().toString())
    }

    @Test
    fun passwordsSetOnTheAccountScreenSignInAtTheSite() {
        // A separate database for the site server, so the passwords can be checked where the site
        // stores them.
        val siteDb = SiteAuthServer.openDatabase(RuntimeEnvironment.getApplication(), "PeopleSite")
        // Port 0 is passed in; the real port is read back from listeningPort to build the
        // account's endpoint URL.
        val site = SiteAuthServer("localhost", 0, siteDb).apply { start() }
        // The three people are the admin with a password, a person with neither username nor
        // password, and a person with both; destructuring keeps only the first uid.
        val (adaAtSite) = listOf(Triple("Ada", "ada", "adapass"), Triple("Amina", null, null), Triple("Brian", "brian", "brianpass")).map { (first, name, password) -> io {
            val person = Person().apply { firstNames = first; lastName = "Otieno"; active = true; admin = first == "Ada"; username = name }
            // Inserting through the site's repository returns the uid that the personal group and
            // password rows are then keyed on.
            person.personUid = site.repo.personDao.insertAsync(person)
            PersonEditPresenter.insertPersonalGroup(site.repo, person)
            // Password hashes go straight into the site database, keyed by the person's uid.
            password?.also { siteDb.personDao.insertPersonAuth(PersonAuth().apply { personAuthUid = person.personUid; passwordHash = PersonAccountEditPresenter.hashPassword(it) }) }
            person.personUid
        } }
        // Signs the app in as the site's admin at the running server's port, so the app's screens
        // talk to that site.
        activity.accountManager().addAndActivate(UmAccount().apply { personUid = adaAtSite; username = "ada"; endpointUrl = "http://localhost:${site.listeningPort}/" })
        // Syncs the app's repository with the site, so the site's people appear in the app's lists
        // and app-side changes reach the site.
        val sync = { io { ((RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo).sync() } }
        sync()
        // True when the password matches the hash the site holds for that username; it reads the
        // site database directly.
        val signsIn = { name: String, password: String -> PersonAccountEditPresenter.checkPassword(password, io { siteDb.personDao.findUidAndPasswordHashAsync(name) }?.passwordHash) }
        // People -> the person -> Create account / Change password, the passwords entered
        val accountScreen = { name: String, current: String?, new: String ->
            activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.people_menu_open))
            waitFor("the people list") { (current() as? PersonListFragment)?.isResumed == true }
            (current() as PersonListFragment).searchText!!.setText(name)
            val recycler = (current() as PersonListFragment).listBinding!!.fragmentListRecyclerview
            waitFor(name) { recycler.adapter!!.itemCount == 1 && recycler.childCount == 1 }
            recycler.getChildAt(0).performClick()
            val action = { (current() as? PersonDetailFragment)?.binding?.run { executePendingBindings()
                // singleOrNull yields a view only when exactly one of the two account actions is
                // visible, so the wait also rules out both or neither.
                listOf(createAccountView, changeAccountPasswordView).singleOrNull { it.visibility == View.VISIBLE } } }
            waitFor("$name's account action") { action() != null }
            action()!!.performClick()
            waitFor("the account screen") { (current() as? PersonAccountEditFragment)?.binding?.person != null }
            (current() as PersonAccountEditFragment).binding!!.apply {
                executePendingBindings()
                // The current-password input shows only when the caller passes a current password,
                // meaning the person already has an account.
                assertEquals(if (current == null) View.GONE else View.VISIBLE, currentPasswordTextinputlayout.visibility)
                currentPasswordText.setText(current)
                newPasswordText.setText(new)
                confirmPasswordText.setText(new)
                // The save is made inside the lambda; callers check what follows, such as an error
                // or the screen closing.
                root.findViewById<View>(R.id.person_account_save_button)!!.performClick()
            }
        }

        // That first save leaves the account screen open, because the next lines cast the current
        // screen to it and set a username.
        accountScreen("amina", null, "kenya2024")
        (current() as PersonAccountEditFragment).binding!!.apply {
            accountUsernameText.setText("amina")
            confirmPasswordText.setText("kenya")
            root.findViewById<View>(R.id.person_account_save_button)!!.performClick()
            // Confirming with a different password shows the mismatch error.
            assertEquals(activity.getString(R.string.people_passwords_do_not_match), errorText.text.toString())
            confirmPasswordText.setText("kenya2024")
            root.findViewById<View>(R.id.person_account_save_button)!!.performClick()
        }
        waitFor("the screen to close") { current() !is PersonAccountEditFragment }
        sync()
        // After the screen closes and a sync runs, the site accepts the new password.
        assertTrue(signsIn("amina", "kenya2024"))

        // the site out of reach: Save shows the network error, sets nothing and stays; with the site back it sets the password
        val port = site.listeningPort
        // The port is kept so a server restarted on it is again reachable at the account's
        // endpoint URL.
        site.stop()
        accountScreen("brian", null, "nairobi99")
        val brianScreen = current() as PersonAccountEditFragment
        waitFor("the network error") { brianScreen.binding!!.errorText.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.login_network_error), brianScreen.binding!!.errorText.text.toString())
        // The network failure keeps the same screen open and leaves the old password in force at
        // the site.
        assertTrue(current() === brianScreen && signsIn("brian", "brianpass"))
        // Restarted on the same port because the signed-in account's URL names that port.
        val siteBack = SiteAuthServer("localhost", port, siteDb).apply { start() }
        brianScreen.binding!!.root.findViewById<View>(R.id.person_account_save_button)!!.performClick()
        waitFor("the screen to close") { current() !is PersonAccountEditFragment }
        // The retried Save sets the new password and the old one no longer signs in.
        assertEquals(listOf(true, false), listOf(signsIn("brian", "nairobi99"), signsIn("brian", "brianpass")))

        accountScreen("ada", "wrong", "mombasa1")
        val binding = (current() as PersonAccountEditFragment).binding!!
        waitFor("an error") { binding.errorText.text.isNotEmpty() }
        // A wrong current password is refused with its own message before anything changes.
        assertEquals(activity.getString(R.string.incorrect_current_password), binding.errorText.text.toString())
        binding.currentPasswordText.setText("adapass")
        binding.root.findViewById<View>(R.id.person_account_save_button)!!.performClick()
        waitFor("the screen to close") { current() !is PersonAccountEditFragment }
        assertEquals(listOf(true, false), listOf(signsIn("ada", "mombasa1"), signsIn("ada", "adapass")))
        siteBack.stop()
        // The first server was already stopped; the restarted server and the site database are
        // released here.
        siteDb.close()
    }
}
