/*
 * Drives the content screens through a Robolectric-built MainActivity that shares the app's
 * database, seeding rows with DAOs and then checking what the views show. setUp must run in this
 * order: take the tag-1 database from the application's DI, insert an admin Person, then build the
 * activity, so adminUid exists before any screen opens. Each test inserts entries, joins,
 * statements or containers, opens a screen by a menu click or activity.open, waits on a fragment
 * or binding condition, and reads RecyclerView rows or bound fields. Tabs of an entry's detail are
 * reached through the ContentEntryDetailFragment's child fragment manager. The download test also
 * runs an embedded HTTP server and points the repository endpoint at it through a system property,
 * which it clears afterwards.
 */
package com.mineza.port.android.view

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ContainerStorage
import com.mineza.core.controller.ContentLicences
import com.mineza.core.controller.LIBRARY_ROOT_ENTRY_UID
import com.mineza.core.controller.StatementVerbs
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryStatus
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.VerbEntity
import com.mineza.lib.db.entities.XLangMapEntry
import com.mineza.port.android.EmbeddedHTTPD
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

/**
 * The content screens as the program opens them in MainActivity, on the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    /**
     * Closed in tearDown, so each test starts from a fresh setUp.
     */
    private lateinit var db: UmAppDatabase

    private lateinit var activity: MainActivity

    /**
     * Uid of the admin inserted in setUp; passed as ACCOUNT_PERSON_UID when opening details, and
     * used as the person on progress and statement rows. It stays 0 until setUp runs.
     */
    private var adminUid = 0L

    @Before
    fun setUp() {
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        // Inserted before the activity is built, so the screens can find this person once they
        // open.
        adminUid = io { db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Admin"; admin = true; active = true }) }
        // setup() takes the activity through create, start and resume before any test step runs.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Reads whichever fragment holds the main container now, or null. Call it again after each
     * navigation, because the screen is replaced.
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Inserts the entry with title and leaf, then runs block inside the same apply so it can set
     * more fields or override those two. It joins the new entry under parentUid, giving 0 as the
     * join's third argument, and returns the entry's uid.
     */
    private fun addEntry(title: String, parentUid: Long, leaf: Boolean, block: ContentEntry.() -> Unit = {}) = io {
        val uid = db.contentEntryDao.insert(ContentEntry().apply { this.title = title; this.leaf = leaf; block() })
        db.contentEntryParentChildJoinDao.insert(ContentEntryParentChildJoin(parentUid, uid, 0))
        uid
    }

    /**
     * getChildAt indexes laid-out child views, not adapter positions, so only rows on screen can
     * be read. The !! throws if the row lacks the view id.
     */
    private fun RecyclerView.rowText(position: Int, id: Int) =
        getChildAt(position).findViewById<TextView>(id)!!.text.toString()

    /**
     * Takes a Fragment, so calls with other argument types, such as the String and TextView lists
     * further down, still resolve to Kotlin's standard listOf.
     */
    private fun listOf(screen: Fragment) = screen.requireView().findViewById<RecyclerView>(R.id.fragment_list_recyclerview)!!

    /**
     * Science is the only entry joined to the library root, and Atoms is a leaf inside it that is
     * marked locally available.
     */
    @Test
    fun libraryIsBrowsedFolderByFolderToAnEntry() {
        val scienceUid = addEntry("Science", LIBRARY_ROOT_ENTRY_UID, false)
        val atomsUid = addEntry("Atoms", scienceUid, true) { description = "What things are made of" }
        io { db.contentEntryStatusDao.insert(ContentEntryStatus().apply { cesUid = atomsUid; locallyAvailable = true }) }

        shadowOf(activity).clickMenuItem(R.id.library_menu_open)
        waitFor("the library") { (current() as? ContentEntryList2Fragment)?.isResumed == true }
        var list = listOf(current()!!)
        // Only Science is under LIBRARY_ROOT_ENTRY_UID, so the root list has exactly one row.
        waitFor("a folder") { list.childCount == 1 }
        assertEquals("Science", list.rowText(0, R.id.content_entry_item_title))

        // The click opens a new list fragment, so the wait checks the new current screen and the
        // list is fetched again, because the old RecyclerView belongs to the previous fragment.
        list.getChildAt(0).performClick()
        waitFor("the folder") { current()?.isResumed == true && listOf(current()!!).childCount == 1 }
        list = listOf(current()!!)
        assertEquals("Science", activity.title.toString())
        assertEquals("Atoms", list.rowText(0, R.id.content_entry_item_title))
        // The ContentEntryStatus row with locallyAvailable = true for Atoms makes the row show the
        // downloaded label.
        assertEquals(activity.getString(R.string.downloaded), list.rowText(0, R.id.content_entry_locally_available_text))

        list.getChildAt(0).performClick()
        waitFor("the entry") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.contentEntry != null }
        val detail = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!
        // Forces the binding to push contentEntry into its views before their text is read.
        detail.executePendingBindings()
        assertEquals("Atoms", detail.entryDetailTitle.text.toString())
    }

    /**
     * Null when the current screen is not a ContentEntryDetailFragment or no child of type F is
     * attached yet, so waits can poll it safely.
     */
    private inline fun <reified F : Fragment> childOf(): F? =
        (current() as? ContentEntryDetailFragment)?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()

    /**
     * The French entry has no parent join and is reached only through the related-entry join. One
     * learner has one completed statement with registration reg-1, lasting 120_000 and scored 8 of
     * 10.
     */
    @Test
    fun entryShowsTranslationsAndAttemptsDownToStatements() {
        val englishUid = addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true)
        io {
            val frenchLang = db.languageDao.insert(Language().apply { name = "French" })
            val frenchUid = db.contentEntryDao.insert(ContentEntry().apply { title = "Les atomes"; leaf = true; primaryLanguageUid = frenchLang })
            db.contentEntryRelatedEntryJoinDao.insert(ContentEntryRelatedEntryJoin().apply {
                cerejContentEntryUid = englishUid; cerejRelatedEntryUid = frenchUid })
            val learnerUid = db.personDao.insert(Person().apply { firstNames = "Amina"; lastName = "Njeri"; active = true })
            // The verb row and its lang map entry share VERB_COMPLETED_UID, and the statement row
            // is expected to show "Completed".
            db.verbDao.insert(VerbEntity().apply { verbUid = StatementVerbs.VERB_COMPLETED_UID; urlId = "http://adlnet.gov/expapi/verbs/completed" })
            db.xLangMapEntryDao.insert(XLangMapEntry(verbLangMapUid = StatementVerbs.VERB_COMPLETED_UID, valueLangMap = "completed"))
            db.statementDao.insert(StatementEntity().apply {
                statementPersonUid = learnerUid; statementContentEntryUid = englishUid; contextRegistration = "reg-1"
                // A resultDuration of 120_000 read as milliseconds is 2 minutes, which matches the
                // "0h 2m" expected on the session row.
                statementVerbUid = StatementVerbs.VERB_COMPLETED_UID; timestamp = 1_600_000_000_000; resultDuration = 120_000
                resultScoreScaled = 0.8f; resultScoreRaw = 8; resultScoreMax = 10 })
        }
        activity.open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to englishUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))
        // The translation row shows the related entry's language name, French, taken from its
        // primaryLanguageUid.
        waitFor("a translation") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.availableTranslationView?.childCount == 1 }
        val overview = childOf<ContentEntryDetailOverviewFragment>()!!
        assertEquals("French", overview.binding!!.availableTranslationView.rowText(0, R.id.item_entry_translation_text))

        (current() as ContentEntryDetailFragment).binding!!.fragmentContentEntryDetailViewpager.currentItem = 1
        // Setting the pager to page 1 above brings up the attempts tab, whose one row names the
        // learner.
        waitFor("an attempt") { childOf<ContentEntryDetailAttemptsListFragment>()?.binding?.fragmentListRecyclerview?.childCount == 1 }
        val attempts = childOf<ContentEntryDetailAttemptsListFragment>()!!.binding!!.fragmentListRecyclerview
        assertEquals("Amina Njeri", attempts.rowText(0, R.id.item_person_text))

        // The attempt opens a SessionListFragment, and its one row holds the single reg-1
        // registration.
        attempts.getChildAt(0).performClick()
        waitFor("a session") { (current() as? SessionListFragment)?.binding?.fragmentListRecyclerview?.childCount == 1 }
        val sessions = (current() as SessionListFragment).binding!!.fragmentListRecyclerview
        assertEquals("0h 2m", sessions.rowText(0, R.id.item_person_duration))

        // Opening the session lists its statements, which here is only the completed one.
        sessions.getChildAt(0).performClick()
        waitFor("a statement") { (current() as? StatementListViewFragment)?.binding?.fragmentListRecyclerview?.childCount == 1 }
        val statements = (current() as StatementListViewFragment).binding!!.fragmentListRecyclerview
        assertEquals("Completed", statements.rowText(0, R.id.item_person_verb_title))
    }

    /**
     * Opens an entry's detail as the admin account, with both uids passed as strings.
     */
    private fun openDetail(entryUid: Long) = activity.open(ContentEntryDetailFragment(), mapOf(
        ContentArgs.ENTRY_UID to entryUid.toString(), PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))

    @Test
    fun downloadFetchesTheFilesFromTheServerAndShowsAFailedFetch() {
        val serverStorage = ContainerStorage(File(activity.cacheDir, "server"))
        // Port 0 lets the system pick a free port, which is then read back through listeningPort.
        // The server's DI binds only the ContainerStorage that the test fills.
        val server = EmbeddedHTTPD("localhost", 0, false, DI { bind<ContainerStorage>() with singleton { serverStorage } })
        server.start()
        // The repository endpoint comes from this system property, and the finally block clears it
        // so later tests do not reach a stopped server.
        System.setProperty(UmAppDatabase_Repo.PROP_ENDPOINT, "http://localhost:${server.listeningPort}/")
        try {
            val entryUid = addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true)
            val containerUid = io { db.containerDao.insert(Container().apply {
                containerContentEntryUid = entryUid; mimeType = "application/epub+zip"; cntLastModified = 1 }) }
            // Places one file under the container's directory on the server, which the download
            // should copy.
            File(serverStorage.containerDir(containerUid), "OEBPS").mkdirs()
            File(serverStorage.containerDir(containerUid), "OEBPS/book.opf").writeText("<package/>")
            openDetail(entryUid)
            // Waiting for downloadJobItem makes sure the download state is bound before the button
            // is used.
            waitFor("the entry") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.downloadJobItem != null }
            val binding = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!

            binding.entryDownloadOpenBtn.performClick()
            // The bindings are executed on each check because the label changes only when pending
            // bindings apply.
            waitFor("downloaded") { binding.executePendingBindings(); binding.entryDownloadOpenBtn.text == activity.getString(R.string.open) }
            // The downloaded copy is expected under filesDir/container/<containerUid>/ with the
            // same relative path and content.
            val file = File(activity.filesDir, "container/$containerUid/OEBPS/book.opf")
            assertEquals("<package/>", file.readText())
            val download = binding.downloadJobItem!!
            // A download counts as complete here only when its length is positive and equals
            // downloadedSoFar.
            assertTrue(download.downloadLength > 0 && download.downloadedSoFar == download.downloadLength)

            // Deleting removes the local file and brings the button back to the download label.
            binding.entryDetailDeleteButton.performClick()
            waitFor("deleted") { binding.executePendingBindings(); binding.entryDownloadOpenBtn.text == activity.getString(R.string.download) }
            assertFalse(file.exists())
            // With the server copy removed, the next download has nothing to fetch, so the status
            // text is expected to show failed.
            serverStorage.deleteFiles(containerUid)
            binding.entryDownloadOpenBtn.performClick()
            waitFor("shown as failed") { binding.contentStatusText.text.toString() == activity.getString(R.string.failed) }
        }finally {
            System.clearProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
            server.stop()
        }
    }

    /**
     * The join names English as cerejContentEntryUid, yet opening the French entry still lists
     * English, so the relation is expected to show from either side.
     */
    @Test
    fun translationShowsTheEntryItTranslates() {
        // The language uid is passed into addEntry's block, so the English entry carries it as
        // primaryLanguageUid.
        val englishUid = io { db.languageDao.insert(Language().apply { name = "English" }) }.let { lang ->
            addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true) { primaryLanguageUid = lang } }
        val frenchUid = addEntry("Les atomes", LIBRARY_ROOT_ENTRY_UID, true)
        io { db.contentEntryRelatedEntryJoinDao.insert(ContentEntryRelatedEntryJoin().apply {
            cerejContentEntryUid = englishUid; cerejRelatedEntryUid = frenchUid }) }
        openDetail(frenchUid)
        waitFor("a translation") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.availableTranslationView?.childCount == 1 }
        val translations = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!.availableTranslationView
        assertEquals("English", translations.rowText(0, R.id.item_entry_translation_text))

        // Clicking the translation switches the overview to the English entry, which is recognised
        // by its title.
        translations.getChildAt(0).performClick()
        waitFor("the translated entry") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.contentEntry?.title == "Atoms" }
    }

    /**
     * An active progress row of 50 for the admin should give a determinate bar at 50.
     */
    @Test
    fun progressShowsAsABarFilledToItsPercentage() {
        val entryUid = addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true)
        io { db.contentEntryProgressDao.insert(ContentEntryProgress().apply {
            contentEntryProgressContentEntryUid = entryUid; contentEntryProgressPersonUid = adminUid
            contentEntryProgressActive = true; contentEntryProgressProgress = 50 }) }
        openDetail(entryUid)
        waitFor("the progress") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.contentEntryProgress != null }
        val binding = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!
        binding.executePendingBindings()
        assertFalse(binding.entryDetailProgressBar.isIndeterminate)
        assertEquals(50, binding.entryDetailProgressBar.progress)
    }

    @Test
    fun detailAndEditFormShowTheirTexts() {
        val entryUid = addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true) {
            licenseName = "CC BY-SA"; licenseType = ContentLicences.CC_BY_SA }
        openDetail(entryUid)
        waitFor("the entry") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.contentEntry != null }
        val detail = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!
        detail.executePendingBindings()
        // Only the visible one of the two licence views should remain, showing "License: CC BY-SA"
        // once.
        assertEquals(listOf("License: CC BY-SA"), listOf(detail.entryDetailLicenseLabel, detail.entryDetailLicense)
            .filter { it.isShown }.map { it.text.toString() })
        // The texts are compared in order with their string resources: delete, cancel download,
        // downloaded, and also available in.
        assertEquals(listOf(R.string.delete, R.string.download_cancel_label, R.string.downloaded, R.string.also_available_in).map(activity::getString),
            listOf(detail.entryDetailDeleteButton, detail.entryManageDownloadButton, detail.locallyAvailableText,
                detail.entryDetailAvailableLabel).map { it.text.toString() })

        // The edit menu item opens ContentEntryEdit2Fragment. Its field hints are then compared in
        // order with string resources.
        shadowOf(activity).clickMenuItem(R.id.content_detail_menu_edit)
        waitFor("the edit screen") { (current() as? ContentEntryEdit2Fragment)?.binding?.contentEntry != null }
        val edit = (current() as ContentEntryEdit2Fragment).binding!!
        assertEquals(listOf(R.string.title, R.string.description, R.string.entry_details_author, R.string.entry_details_publisher,
                R.string.licence, R.string.language).map(activity::getString),
            listOf(edit.entryTitle, edit.entryDescription, edit.entryAuthor, edit.entryPublisher, edit.entryLicence,
                edit.entryLanguage).map { it.hint.toString() })
        assertEquals(activity.getString(R.string.supported_files), edit.supportedFileList.text.toString())
    }

    /**
     * Only licenseType is set, with no licenseName, and the visible licence views should still
     * show "License: CC BY" once.
     */
    @Test
    fun aLicenceGivenOnlyByItsTypeShowsOnce() {
        openDetail(addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true) { licenseType = ContentLicences.CC_BY })
        waitFor("the entry") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.contentEntry != null }
        val detail = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!
        detail.executePendingBindings()
        assertEquals(listOf("License: CC BY"), listOf(detail.entryDetailLicenseLabel, detail.entryDetailLicense)
            .filter { it.isShown }.map { it.text.toString() })
    }

    /**
     * 0.9f is stored as slightly less than 0.9 (about 0.89999998). Multiplied by 100 and truncated
     * it gives 89, so the expected 90% requires rounding if the percentage comes from
     * resultScoreScaled.
     */
    @Test
    fun attemptScoreIsRoundedToTheNearestPercent() {
        val entryUid = addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true)
        io { db.statementDao.insert(StatementEntity().apply {
            statementPersonUid = adminUid; statementContentEntryUid = entryUid; contextRegistration = "reg-1"
            resultScoreScaled = 0.9f; resultScoreRaw = 9; resultScoreMax = 10 }) }
        openDetail(entryUid)
        // The pager binding exists only after the detail's view is created, so the test waits for
        // the fragment to resume before switching tabs.
        waitFor("the detail") { current() is ContentEntryDetailFragment && current()!!.isResumed }
        (current() as ContentEntryDetailFragment).binding!!.fragmentContentEntryDetailViewpager.currentItem = 1
        waitFor("an attempt") { childOf<ContentEntryDetailAttemptsListFragment>()?.binding?.fragmentListRecyclerview?.childCount == 1 }
        val attempts = childOf<ContentEntryDetailAttemptsListFragment>()!!.binding!!.fragmentListRecyclerview
        assertEquals("90%", attempts.rowText(0, R.id.attempt_score_text))
    }
}
