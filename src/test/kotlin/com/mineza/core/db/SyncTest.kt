/*
 * Runs the repositories' sync end to end over real local HTTP: each test writes through a
 * repository, runs sync() rounds, then reads the rows straight from the databases on each side.
 * Setup starts both servers on free ports and points the endpoint property at the first. The
 * getters clientDb and activeRepo resolve the app's DI on each use, so they follow whichever
 * account is active, while repo and repoB stay fixed. Screen-driven tests use MainActivity with
 * waitFor and push their results with activeRepo.sync(). Every database call goes through offMain,
 * so it runs on an IO thread while the test thread blocks.
 */
package com.mineza.core.db

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.room.Room
import com.google.gson.Gson
import com.mineza.core.controller.PersonAccountEditPresenter
import com.mineza.core.controller.PersonEditPresenter
import com.mineza.door.RepositoryConfig
import com.mineza.door.SyncNode
import com.mineza.door.attachments.attachmentFile
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.UmAccount
import com.mineza.port.android.EmbeddedHTTPD
import com.mineza.port.android.view.ClazzDetailFragment
import com.mineza.port.android.view.ClazzEditFragment
import com.mineza.port.android.view.ClazzListFragment
import com.mineza.port.android.view.Login2Fragment
import com.mineza.port.android.view.MainActivity
import com.mineza.port.android.view.PeopleArgs
import com.mineza.port.android.view.PersonDetailFragment
import com.mineza.port.android.view.PersonEditFragment
import com.mineza.port.android.view.PersonListFragment
import com.mineza.port.android.view.SettingsFragment
import com.mineza.port.android.view.SiteDetailFragment
import com.mineza.port.android.view.SiteEditFragment
import com.mineza.port.android.view.SiteEnterLinkFragment
import com.mineza.port.android.view.accountManager
import com.mineza.port.android.view.waitFor
import com.mineza.server.SiteAuthServer
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemSiteTermsEditBinding
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/**
 * The app's database (DI tag 1) and repository (tag 2) as the client, against a second database served
 * by the program's HTTP server on a free local port; the read-only wrapper is the app's tag 3. The app
 * is device A beside device B, a second app database, for the site: the site's server stand-in over
 * its master database on another free local port.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    /**
     * The Robolectric application; its DI container supplies the app's database, repository and
     * read-only wrapper by tag.
     */
    private val app = RuntimeEnvironment.getApplication() as MinezaApplication

    /**
     * The in-memory database behind the first server, where the no-account repository's pushes
     * land.
     */
    private lateinit var serverDb: UmAppDatabase

    /**
     * Started on port 0 so it binds a free port, which is read back from listeningPort.
     */
    private lateinit var server: EmbeddedHTTPD

    // the app's database as it is now (of the active account's site)
    private val clientDb: UmAppDatabase get() = app.di.direct.instance(tag = 1)

    /**
     * Looked up once in setup, before any sign-in; later tests still sync it to the first server
     * after activating the site account.
     */
    private lateinit var repo: UmAppDatabase_Repo

    /**
     * The site's master database, opened under the name site.
     */
    private lateinit var siteDb: UmAppDatabase

    private lateinit var site: SiteAuthServer

    /**
     * Device B's in-memory database, registered in setup as sync node 2.
     */
    private lateinit var dbB: UmAppDatabase

    private lateinit var repoB: UmAppDatabase_Repo

    /**
     * Built from the port the site server bound, with the trailing slash of the endpoint form used
     * throughout.
     */
    private val siteUrl get() = "http://localhost:${site.listeningPort}/"

    // the app's repository as it is now (of the active account's site)
    private val activeRepo get() = app.di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo

    /**
     * Activating an account whose endpoint is the site switches the app's tag 1 and tag 2 lookups
     * to that site's database and repository, as the tests below rely on.
     */
    private fun signInAtSite() = app.accountManager().addAndActivate(UmAccount().apply { username = "amina"; endpointUrl = siteUrl })

    /**
     * runBlocking on Dispatchers.IO blocks the calling thread until the block, suspend DAO calls
     * included, has finished on an IO thread, and returns its value.
     */
    private fun <T> offMain(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // MainActivity with an admin of the site signed in, after the device synced with the site
    private fun adminSignedInAtSite(): MainActivity {
        val admin = Person().apply { username = "amina"; firstNames = "Amina"; active = true; admin = true }
        // The person is inserted through the site's repository and given a personal group there
        // before the device syncs.
        offMain { admin.personUid = site.repo.personDao.insertAsync(admin); PersonEditPresenter.insertPersonalGroup(site.repo, admin) }
        // Unlike signInAtSite, this account carries the admin's personUid.
        app.accountManager().addAndActivate(UmAccount().apply { username = "amina"; personUid = admin.personUid; endpointUrl = siteUrl })
        // One sync round brings the admin and the site's rows to the device before the activity
        // starts.
        offMain { activeRepo.sync() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // People -> the one person found by name -> Edit
    private fun editFromThePeopleList(activity: MainActivity, name: String) {
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container) }
        shadowOf(activity).clickMenuItem(R.id.people_menu_open)
        // Waits for the list to be resumed, not just present, before using its search field.
        waitFor("the people list") { (screen() as? PersonListFragment)?.isResumed == true }
        (screen() as PersonListFragment).searchText!!.setText(name)
        val people = (screen() as PersonListFragment).listBinding!!.fragmentListRecyclerview
        // Both the adapter count and the laid-out children must be 1, so the click below hits the
        // single match.
        waitFor(name) { people.adapter!!.itemCount == 1 && people.childCount == 1 }
        people.getChildAt(0).performClick()
        // The detail screen is ready once its binding holds the person.
        waitFor("$name's screen") { (screen() as? PersonDetailFragment)?.binding?.person != null }
        screen()!!.requireView().findViewById<View>(R.id.person_detail_edit_button)!!.performClick()
    }

    // on the person edit screen: the picture control -> a picture of bytes -> Save; gives the bytes
    private fun savePicture(activity: MainActivity, bytes: ByteArray): ByteArray {
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container) }
        // The content Uri is keyed by the bytes' hash, and the shadow content resolver serves
        // those bytes when the screen opens it.
        val picture = Uri.parse("content://media/external/images/media/${bytes.contentHashCode()}")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(bytes) }
        waitFor("the edit screen") { (screen() as? PersonEditFragment)?.binding?.fieldsEnabled == true }
        val edit = (screen() as PersonEditFragment).binding!!
        edit.itemPresenterFieldRowImageView.performClick()
        // The picture control starts an activity for a result; the test answers that same intent
        // with RESULT_OK and the Uri, as a picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        edit.root.findViewById<View>(R.id.person_edit_save_button)!!.performClick()
        // Leaving the edit screen is the sign that the save is done.
        waitFor("the picture saved") { screen() !is PersonEditFragment }
        // Returning the bytes lets callers compare them with what another database or device ends
        // up holding.
        return bytes
    }

    private fun RecyclerView.row(position: Int): View {
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit layout of 1000 by 5000 pixels
        // creates view holders; both repeat inside the wait until the adapter position has a
        // holder, which covers data that arrives late.
        waitFor("row $position") { measure(0, 0); layout(0, 0, 1000, 5000); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Before
    fun startServerAndClient() {
        // The server gets its own in-memory database, separate from every app database.
        serverDb = Room.inMemoryDatabaseBuilder(app, UmAppDatabase::class.java).build()
        // The server's own DI, handed to EmbeddedHTTPD, binds the server database as tag 1 and a
        // repository over it as tag 2, the same tags the app uses.
        val serverDi = DI {
            bind<UmAppDatabase>(tag = 1) with singleton { serverDb }
            bind<UmAppDatabase>(tag = 2) with singleton {
                UmAppDatabase_Repo(serverDb, RepositoryConfig("http://localhost/", HttpClient(), app.filesDir.absolutePath))
            }
            bind<Gson>() with singleton { Gson() }
        }
        server = EmbeddedHTTPD("localhost", 0, serverDb.master, serverDi).apply { start() }
        // Set before the app's repository is looked up on the next line; with no account, that
        // repository syncs to this server, as the endpoint test asserts.
        System.setProperty(UmAppDatabase_Repo.PROP_ENDPOINT, "http://localhost:${server.listeningPort}/")
        repo = app.di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo
        siteDb = SiteAuthServer.openDatabase(app, "site")
        // The site runs on another free port, over siteDb.
        site = SiteAuthServer("localhost", 0, siteDb).apply { start() }
        dbB = Room.inMemoryDatabaseBuilder(app, UmAppDatabase::class.java).build()
        // B's node id is written before B's repository is built.
        offMain { dbB.syncNodeDao.replace(SyncNode(2)) }
        // B always talks to the site, whatever account the app has active.
        repoB = UmAppDatabase_Repo(dbB, RepositoryConfig(siteUrl, HttpClient(), app.filesDir.absolutePath))
    }

    @After
    fun stop() {
        // Cleared first so the endpoint does not carry into the next test's setup.
        System.clearProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
        server.stop()
        serverDb.close()
        // clientDb resolves now, so this closes the database of whichever account the test left
        // active.
        clientDb.close()
        site.stop()
        siteDb.close()
        dbB.close()
    }

    @Test
    fun rowsMadeOnTheClientReachTheServerBySyncAndAreThenNoLongerUnsent() {
        // A row inserted through the repository is listed as unsent until a sync round pushes it.
        val uid = offMain { repo.holidayDao.insertAsync(Holiday().apply { holHolidayCalendarUid = 5; holName = "New Year" }) }
        assertEquals(listOf(uid), offMain { clientDb._syncDao()._findLocalUnsentHoliday(0, 100) }.map { it.holUid })

        offMain { repo.sync() }

        assertEquals(listOf("New Year"), offMain { serverDb.holidayDao.findByHolidayCalendaUid(5) }.map { it.holName })
        // After the sync the server holds the row and the client no longer lists it as unsent.
        assertTrue(offMain { clientDb._syncDao()._findLocalUnsentHoliday(0, 100) }.isEmpty())
    }

    @Test
    fun aSyncedRowEditedThroughTheRepositoryIsUnsentAgainAndTheNextSyncTakesTheEditToTheServer() {
        val clazz = Clazz().apply { clazzName = "Maths" }
        clazz.clazzUid = offMain { repo.clazzDao.insertAsync(clazz) }
        offMain { repo.sync() }
        assertEquals("Maths", offMain { serverDb.clazzDao.findByUid(clazz.clazzUid) }?.clazzName)

        // Updating through the repository marks the already-synced row as unsent again.
        offMain { repo.clazzDao.updateAsync(clazz.apply { clazzName = "Algebra" }) }
        assertEquals(listOf(clazz.clazzUid), offMain { clientDb._syncDao()._findLocalUnsentClazz(0, 100) }.map { it.clazzUid })

        offMain { repo.sync() }
        assertEquals("Algebra", offMain { serverDb.clazzDao.findByUid(clazz.clazzUid) }?.clazzName)
    }

    @Test
    fun rowsTheClientHasAcknowledgedAreNotSentToItAgain() {
        offMain {
            serverDb.clazzDao.insert(Clazz().apply {
                clazzUid = 42; clazzName = "Biology"; clazzLocalChangeSeqNum = 1; clazzMasterChangeSeqNum = 1
            })
        }
        // The client id under which the server knows this client.
        val clientId = offMain { repo._clientIdFn(clientDb) }

        // Reading through the repository fetches the row from the server, which then counts this
        // client as holding it, as the next two asserts show.
        assertEquals("Biology", offMain { repo.clazzDao.findByUid(42) }?.clazzName)

        // For this client id the server's helper query finds nothing to send, while another client
        // id, here one more, still gets the row.
        assertNull(offMain { serverDb._ClazzDao_KtorHelperLocal().findByUid(42, clientId) })
        assertNotNull(offMain { serverDb._ClazzDao_KtorHelperLocal().findByUid(42, clientId + 1) })
    }

    @Test
    fun theReadOnlyWrapperRefusesASingleInsertOfASyncableEntityAndAnswersQueries() {
        // Tag 3 resolves the read-only wrapper around the app's database.
        val readOnly: UmAppDatabase = app.di.direct.instance(tag = 3)
        // The row is written through the plain database, not through the wrapper.
        offMain { clientDb.clazzDao.insert(Clazz().apply { clazzUid = 7; clazzName = "Art" }) }

        // runCatching keeps the IllegalStateException as a value to check, and the lookup of uid 8
        // confirms the refused insert left no row.
        val refused = runCatching { offMain { readOnly.clazzDao.insert(Clazz().apply { clazzUid = 8 }) } }

        assertTrue(refused.exceptionOrNull() is IllegalStateException)
        assertNull(offMain { clientDb.clazzDao.findByUid(8) })
        assertEquals("Art", offMain { readOnly.clazzDao.findByUid(7) }?.clazzName)
    }

    @Test
    fun theRepositoryTalksToTheSiteOfTheActiveAccountElseToTheSetEndpoint() {
        // Before sign-in the active repository is the no-account one, so this class goes to the
        // first server.
        val maths = offMain { activeRepo.clazzDao.insertAsync(Clazz().apply { clazzName = "Maths" }) }
        offMain { activeRepo.sync() }

        signInAtSite()
        val art = offMain { activeRepo.clazzDao.insertAsync(Clazz().apply { clazzName = "Art" }) }
        offMain { activeRepo.sync() }

        // Each class exists only in the database its repository synced to.
        assertEquals(listOf("Maths", null), listOf(serverDb, siteDb).map { offMain { it.clazzDao.findByUid(maths) }?.clazzName })
        assertEquals(listOf(null, "Art"), listOf(serverDb, siteDb).map { offMain { it.clazzDao.findByUid(art) }?.clazzName })
    }

    @Test
    fun aClassSavedOnOneDeviceReachesTheSiteAndTheOtherDeviceButNeverComesBackToItself() {
        signInAtSite()
        val maths = offMain { activeRepo.clazzDao.insertAsync(Clazz().apply { clazzName = "Maths" }) }
        // A's first round pushes Maths to the site; B's later round brings Maths to B, and A's
        // second round brings B's class to A.
        offMain { activeRepo.sync() }
        assertEquals("Maths", offMain { siteDb.clazzDao.findByUid(maths) }?.clazzName)

        val art = offMain { repoB.clazzDao.insertAsync(Clazz().apply { clazzName = "Art" }) }
        offMain { repoB.sync() }
        offMain { activeRepo.sync() }

        assertEquals("Maths", offMain { dbB.clazzDao.findByUid(maths) }?.clazzName)
        assertEquals("Art", offMain { clientDb.clazzDao.findByUid(art) }?.clazzName)
        // the site gave each class a master change number; neither device's own copy was replaced by it
        assertEquals(listOf(0L, 0L), listOf(offMain { clientDb.clazzDao.findByUid(maths) }!!.clazzMasterChangeSeqNum,
            offMain { dbB.clazzDao.findByUid(art) }!!.clazzMasterChangeSeqNum))
    }

    @Test
    fun anEditMadeAtTheSiteReachesBothDevicesOnTheirNextSync() {
        signInAtSite()
        val uid = offMain { activeRepo.clazzDao.insertAsync(Clazz().apply { clazzName = "Maths" }) }
        offMain { activeRepo.sync() }
        offMain { repoB.sync() }

        // The edit goes through the site's repository, applied to the site's own copy of the row.
        offMain { site.repo.clazzDao.updateAsync(siteDb.clazzDao.findByUid(uid)!!.apply { clazzName = "Algebra" }) }
        offMain { activeRepo.sync() }
        offMain { repoB.sync() }

        assertEquals(listOf("Algebra", "Algebra"), listOf(clientDb, dbB).map { offMain { it.clazzDao.findByUid(uid) }?.clazzName })
    }

    @Test
    fun leavingReasonsAndLanguagesOfTheSiteAndOfADeviceReachTheOtherDevices() {
        signInAtSite()
        val moved = offMain { site.repo.leavingReasonDao.insertAsync(LeavingReason().apply { leavingReasonTitle = "Moved away" }) }
        offMain { site.repo.languageDao.insertAsync(Language().apply { name = "Swahili"; iso_639_3_standard = "swa" }) }
        // a repository query reads it from the site, which serves rows given a master change number
        assertEquals("Swahili", offMain { activeRepo.languageDao.findByThreeCode("swa") }?.name)

        // B's reason reaches A only through the site: B pushes, then A pulls.
        val transferred = offMain { repoB.leavingReasonDao.insertAsync(LeavingReason().apply { leavingReasonTitle = "Transferred" }) }
        offMain { repoB.sync() }
        offMain { activeRepo.sync() }

        assertEquals(listOf("Moved away", "Transferred"),
            listOf(moved, transferred).map { offMain { clientDb.leavingReasonDao.findByUidAsync(it) }?.leavingReasonTitle })
        assertEquals("Moved away", offMain { dbB.leavingReasonDao.findByUidAsync(moved) }?.leavingReasonTitle)
    }

    @Test
    fun aRowReceivedFromTheSiteBySyncOrByAReadIsNotPushedBackOverTheSitesEdit() {
        signInAtSite()
        val uid = offMain { site.repo.clazzDao.insertAsync(Clazz().apply { clazzName = "Staff Room" }) }
        // B receives the class by sync and A by reading it through its repository; both copies
        // then predate the site's rename.
        offMain { repoB.sync() }
        assertEquals("Staff Room", offMain { activeRepo.clazzDao.findByUid(uid) }?.clazzName)
        offMain { site.repo.clazzDao.updateAsync(siteDb.clazzDao.findByUid(uid)!!.apply { clazzName = "Staff Room (Block C)" }) }

        // Each device gets a new class to push in the rounds below; the received class must not go
        // back with them and undo the rename.
        offMain { activeRepo.clazzDao.insertAsync(Clazz().apply { clazzName = "Form 5 History" }) }
        offMain { repoB.clazzDao.insertAsync(Clazz().apply { clazzName = "Library Club" }) }
        offMain { activeRepo.sync() }
        offMain { repoB.sync() }

        assertEquals(List(3) { "Staff Room (Block C)" }, listOf(siteDb, clientDb, dbB).map { offMain { it.clazzDao.findByUid(uid) }?.clazzName })
    }

    @Test
    fun aScheduleRemovedOnTheClassEditScreenReachesTheSiteWithTheRenameAndStaysRemoved() {
        // Class and schedule are made at the site, so the device gets them only through the
        // admin's first sync.
        val clazzUid = offMain { site.repo.clazzDao.insertAsync(Clazz().apply { clazzName = "Maths"; isClazzActive = true; clazzStartTime = 1; clazzEndTime = Long.MAX_VALUE }) }
        val scheduleUid = offMain { site.repo.scheduleDao.insertAsync(Schedule().apply { scheduleClazzUid = clazzUid; scheduleActive = true }) }
        val activity = adminSignedInAtSite()
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container) }
        waitFor("the class list") { screen() is ClazzListFragment }
        (screen() as ClazzListFragment).binding!!.fragmentListRecyclerview.row(0).performClick()
        waitFor("the class") { screen() is ClazzDetailFragment }
        shadowOf(activity).clickMenuItem(R.id.clazz_screens_menu_edit)
        waitFor("the class edit screen") { (screen() as? ClazzEditFragment)?.fieldsEnabled == true }
        val edit = (screen() as ClazzEditFragment).binding!!
        edit.activityClazzEditNameText.setText("Algebra")
        // The schedule row's secondary control removes the schedule from the edit screen's list
        // before the save.
        edit.activityClazzEditScheduleRecyclerview.row(0).findViewById<View>(R.id.item_schedule_secondary_menu_imageview)!!.performClick()
        shadowOf(activity).clickMenuItem(R.id.clazz_screens_menu_save)
        waitFor("the class saved") { screen() !is ClazzEditFragment }

        offMain { activeRepo.sync() }
        // A second round runs before the checks, so the schedule must still be inactive on both
        // sides after whatever the site sends back.
        offMain { activeRepo.sync() }

        assertEquals("Algebra", offMain { siteDb.clazzDao.findByUid(clazzUid) }?.clazzName)
        // The removed schedule row remains with scheduleActive false, at the site and on the
        // device.
        assertEquals(listOf(false, false), listOf(siteDb, clientDb).map { offMain { it.scheduleDao.findByUid(scheduleUid) }!!.scheduleActive })
    }

    @Test
    fun termsRemovedOnTheWorkspaceEditScreenAreGoneFromTheSiteAfterSync() {
        offMain {
            site.repo.languageDao.insertAsync(Language().apply { name = "English"; iso_639_1_standard = "en" })
            site.repo.languageDao.insertAsync(Language().apply { name = "French"; iso_639_1_standard = "fr" })
            listOf("en", "fr").forEach { site.repo.siteTermsDao.insertAsync(SiteTerms().apply { sTermsLang = it; termsHtml = "<p>$it</p>" }) }
        }
        val activity = adminSignedInAtSite()
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container) }
        shadowOf(activity).clickMenuItem(R.id.settings_menu_open)
        waitFor("the settings") { (screen() as? SettingsFragment)?.binding != null }
        (screen() as SettingsFragment).binding!!.activitySettings2WorkspaceCl.performClick()
        waitFor("the workspace") { (screen() as? SiteDetailFragment)?.binding != null }
        shadowOf(activity).clickMenuItem(SiteDetailFragment.MENU_EDIT)
        // The edit screen is ready once its terms list holds both languages' terms.
        waitFor("the workspace edit screen with its terms") { (screen() as? SiteEditFragment)?.binding?.siteTermsRv?.adapter?.itemCount == 2 }
        val terms = (screen() as SiteEditFragment).binding!!.siteTermsRv
        // The French row is picked by its text rather than by position, since the order of the two
        // rows is not fixed by the test.
        val french = (0..1).map { androidx.databinding.DataBindingUtil.getBinding<ItemSiteTermsEditBinding>(terms.row(it))!! }
            .single { it.itemWorkspacetermsLine1Text.text.toString() == "French" }
        french.itemWorkspacetermsSecondaryMenuImageview.performClick()
        waitFor("the French terms removed") { terms.adapter!!.itemCount == 1 }
        shadowOf(activity).clickMenuItem(SiteEditFragment.MENU_SAVE)
        waitFor("the workspace saved") { screen() !is SiteEditFragment }

        offMain { activeRepo.sync() }

        // Only the English terms remain at the site.
        assertEquals(listOf("en"), offMain { siteDb.siteTermsDao.findAllWithLanguageAsList() }.map { it.sTermsLang })
    }

    @Test
    fun rightAfterSigningInAtTheSiteTheDeviceHoldsThePerson() {
        val amina = offMain { site.repo.personDao.insertAsync(Person().apply { username = "amina"; firstNames = "Amina"; lastName = "Bello"; active = true }) }
        // The password hash is stored straight into the site database under the person's uid, so
        // the login below can check secret1.
        offMain { siteDb.personDao.insertPersonAuth(PersonAuth().apply { personAuthUid = amina; passwordHash = PersonAccountEditPresenter.hashPassword("secret1") }) }
        // With no account active, a fresh activity starts on the site link screen; the site's URL
        // and Next lead to the login screen, and the credentials to the class list.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container) }
        (screen() as SiteEnterLinkFragment).binding!!.apply { organisationLink.setText(siteUrl); nextButton.performClick() }
        waitFor("the login screen") { screen() is Login2Fragment }
        (screen() as Login2Fragment).binding!!.apply { personUsername.setText("amina"); personPassword.setText("secret1"); loginButton.performClick() }

        waitFor("the class list") { screen() is ClazzListFragment }
        // Checked right after the class list appears, with no extra sync round.
        assertEquals("Amina", offMain { clientDb.personDao.findByUid(amina) }?.firstNames)
    }

    @Test
    fun aPictureSetOnOneDeviceReachesTheOtherWithItsFileAndSoDoesItsReplacement() {
        // The person exists only at the site until the admin's sign-in syncs the device.
        val brian = offMain { site.repo.personDao.insertAsync(Person().apply { firstNames = "Brian"; lastName = "Otieno"; active = true }) }
        val activity = adminSignedInAtSite()
        // on A: People -> Brian -> Edit -> the picture control -> a picture -> Save; then A's sync and B's: B's picture of Brian
        val pictureOnB = { bytes: ByteArray ->
            editFromThePeopleList(activity, "Brian")
            savePicture(activity, bytes)
            offMain { activeRepo.sync() }
            offMain { repoB.sync() }
            offMain { dbB.personPictureDao.findByPersonUidAsync(brian) }?.personPictureUri?.let { repoB.attachmentFile(it) }
                ?.takeIf { it.exists() }?.readBytes()
        }

        // bytes of this run only, so no file another run left at the site stands in for them
        val first = Random.nextBytes(16)
        // The lambda yields null when B has no picture row or its file is missing, which fails
        // this comparison.
        assertArrayEquals(first, pictureOnB(first))
        val second = Random.nextBytes(16)
        // A second call replaces the picture, so B must hold the new bytes, not the first ones.
        assertArrayEquals(second, pictureOnB(second))
        // the admin, who has no picture, has none on B
        assertNull(offMain { dbB.personPictureDao.findByPersonUidAsync(activity.accountManager().activeAccount!!.personUid) })
    }

    @Test
    fun aPictureSavedInOneDatabaseLeavesTheOtherDatabasesFilesSoTheirPicturesShowAndSync() {
        // One person goes into the no-account database through repo, the other into the site's.
        val pendo = offMain { repo.personDao.insertAsync(Person().apply { firstNames = "Pendo"; lastName = "Wanjiru"; active = true }) }
        val kamau = offMain { site.repo.personDao.insertAsync(Person().apply { firstNames = "Kamau"; lastName = "Mwangi"; active = true }) }
        // with no account (no people to list): Pendo's edit screen; then at the site: People -> Kamau -> Edit, twice
        val pendoPicture = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .let { it.open(PersonEditFragment(), mapOf(PeopleArgs.PERSON_UID to "$pendo")); savePicture(it, Random.nextBytes(16)) }
        val activity = adminSignedInAtSite()
        // The site person's picture is saved twice under the site account; only the last bytes are
        // compared.
        val kamauPicture = List(2) { editFromThePeopleList(activity, "Kamau"); savePicture(activity, Random.nextBytes(16)) }.last()

        // repo._db is the no-account database behind repo, where the first person's picture row
        // lives.
        val pendoUri = offMain { repo._db.personPictureDao.findByPersonUidAsync(pendo) }!!.personPictureUri!!
        // That file must still be readable from the no-account repository's attachments after two
        // pictures were saved under the site account.
        assertArrayEquals(pendoPicture, repo.attachmentFile(pendoUri).readBytes())
        assertArrayEquals(kamauPicture, activeRepo.attachmentFile(offMain { clientDb.personPictureDao.findByPersonUidAsync(kamau) }!!.personPictureUri!!).readBytes())
        // the device's own database's sync round takes Pendo's picture to its server
        offMain { repo.sync() }
        // Downloaded from the server's attachments endpoint by the stored uri, the bytes must
        // match what was saved on the device.
        assertArrayEquals(pendoPicture, URL("http://localhost:${server.listeningPort}/UmAppDatabase/attachments/download?uri=$pendoUri").readBytes())
    }

    @Test
    fun withNoAccountAClassSavedOnceIsPushedInOneRoundAndAPeersClassIsNotSentBackToIt() {
        // Removes the endpoint that setup set, for this test only.
        System.clearProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
        // The app's own embedded server, looked up from its DI.
        val ownServer = "http://localhost:${app.di.direct.instance<EmbeddedHTTPD>().listeningPort}/"
        val peer = UmAppDatabase_Repo(dbB, RepositoryConfig(ownServer, HttpClient(), app.filesDir.absolutePath))
        // B, as the peer, pushes its class to the device's server before the device saves
        // anything.
        offMain { peer.clazzDao.insertAsync(Clazz().apply { clazzName = "Peer class" }); peer.sync() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An entity uid of 0 opens the edit screen for a new class.
        val edit = ClazzEditFragment().also { activity.open(it, mapOf(ClazzListFragment.ARG_ENTITY_UID to "0")) }
        waitFor("the class edit screen") { edit.fieldsEnabled }
        edit.binding!!.activityClazzEditNameText.setText("Own draft")
        // The start time is set on the edited entity rather than through a view.
        edit.entity!!.clazzStartTime = 1
        shadowOf(activity).clickMenuItem(R.id.clazz_screens_menu_save)
        waitFor("the class saved") { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container) !is ClazzEditFragment }
        val unsent = { offMain { clientDb._syncDao()._findLocalUnsentClazz(0, 100) }.map { it.clazzName } }
        // Only the class saved on the device is unsent; the peer's class, received through the
        // device's server, is not.
        assertEquals(listOf("Own draft"), unsent())

        offMain { activeRepo.sync() }
        // One round sends it.
        assertEquals(listOf<String>(), unsent())
        offMain { activeRepo.sync() }
        val notified = AtomicInteger()
        // The observer is added only after a second round, so it counts Clazz invalidations from
        // the third round alone; the assertion below expects none.
        clientDb.invalidationTracker.addObserver(object : InvalidationTracker.Observer("Clazz") {
            override fun onInvalidated(tables: Set<String>) { notified.incrementAndGet() }
        })
        offMain { activeRepo.sync() }

        assertEquals(listOf<String>() to 0, unsent() to notified.get())
        // what the device's server gives the peer: the own class, not the peer's own one back
        assertEquals(listOf("Own draft"), offMain { clientDb._syncDao()._findMasterUnsentClazz(peer.clientId) }.map { it.clazzName })
    }

}
