package com.mineza.port.android.view

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.DownloadStatus
import com.mineza.core.controller.LIBRARY_ROOT_ENTRY_UID
import com.mineza.core.controller.StatementVerbs
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.VerbEntity
import com.mineza.lib.db.entities.XLangMapEntry
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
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

    private lateinit var db: UmAppDatabase

    private lateinit var activity: MainActivity

    private var adminUid = 0L

    @Before
    fun setUp() {
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        adminUid = io { db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Admin"; admin = true; active = true }) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    private fun addEntry(title: String, parentUid: Long, leaf: Boolean, block: ContentEntry.() -> Unit = {}) = io {
        val uid = db.contentEntryDao.insert(ContentEntry().apply { this.title = title; this.leaf = leaf; block() })
        db.contentEntryParentChildJoinDao.insert(ContentEntryParentChildJoin(parentUid, uid, 0))
        uid
    }

    private fun RecyclerView.rowText(position: Int, id: Int) =
        getChildAt(position).findViewById<TextView>(id)!!.text.toString()

    private fun listOf(screen: Fragment) = screen.requireView().findViewById<RecyclerView>(R.id.fragment_list_recyclerview)!!

    @Test
    fun libraryIsBrowsedFolderByFolderToAnEntry() {
        val scienceUid = addEntry("Science", LIBRARY_ROOT_ENTRY_UID, false)
        addEntry("Atoms", scienceUid, true) { description = "What things are made of" }

        shadowOf(activity).clickMenuItem(R.id.library_menu_open)
        waitFor("the library") { (current() as? ContentEntryList2Fragment)?.isResumed == true }
        var list = listOf(current()!!)
        waitFor("a folder") { list.childCount == 1 }
        assertEquals("Science", list.rowText(0, R.id.content_entry_item_title))

        list.getChildAt(0).performClick()
        waitFor("the folder") { current()?.isResumed == true && listOf(current()!!).childCount == 1 }
        list = listOf(current()!!)
        assertEquals("Science", activity.title.toString())
        assertEquals("Atoms", list.rowText(0, R.id.content_entry_item_title))

        list.getChildAt(0).performClick()
        waitFor("the entry") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.contentEntry != null }
        val detail = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!
        detail.executePendingBindings()
        assertEquals("Atoms", detail.entryDetailTitle.text.toString())
    }

    private inline fun <reified F : Fragment> childOf(): F? =
        (current() as? ContentEntryDetailFragment)?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()

    @Test
    fun entryShowsTranslationsAndAttemptsDownToStatements() {
        val englishUid = addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true)
        io {
            val frenchLang = db.languageDao.insert(Language().apply { name = "French" })
            val frenchUid = db.contentEntryDao.insert(ContentEntry().apply { title = "Les atomes"; leaf = true; primaryLanguageUid = frenchLang })
            db.contentEntryRelatedEntryJoinDao.insert(ContentEntryRelatedEntryJoin().apply {
                cerejContentEntryUid = englishUid; cerejRelatedEntryUid = frenchUid })
            val learnerUid = db.personDao.insert(Person().apply { firstNames = "Amina"; lastName = "Njeri"; active = true })
            db.verbDao.insert(VerbEntity().apply { verbUid = StatementVerbs.VERB_COMPLETED_UID; urlId = "http://adlnet.gov/expapi/verbs/completed" })
            db.xLangMapEntryDao.insert(XLangMapEntry(verbLangMapUid = StatementVerbs.VERB_COMPLETED_UID, valueLangMap = "completed"))
            db.statementDao.insert(StatementEntity().apply {
                statementPersonUid = learnerUid; statementContentEntryUid = englishUid; contextRegistration = "reg-1"
                statementVerbUid = StatementVerbs.VERB_COMPLETED_UID; timestamp = 1_600_000_000_000; resultDuration = 120_000
                resultScoreScaled = 0.8f; resultScoreRaw = 8; resultScoreMax = 10 })
        }
        activity.open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to englishUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))
        waitFor("a translation") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.availableTranslationView?.childCount == 1 }
        val overview = childOf<ContentEntryDetailOverviewFragment>()!!
        assertEquals("French", overview.binding!!.availableTranslationView.rowText(0, R.id.item_entry_translation_text))

        (current() as ContentEntryDetailFragment).binding!!.fragmentContentEntryDetailViewpager.currentItem = 1
        waitFor("an attempt") { childOf<ContentEntryDetailAttemptsListFragment>()?.binding?.fragmentListRecyclerview?.childCount == 1 }
        val attempts = childOf<ContentEntryDetailAttemptsListFragment>()!!.binding!!.fragmentListRecyclerview
        assertEquals("Amina Njeri", attempts.rowText(0, R.id.item_person_text))

        attempts.getChildAt(0).performClick()
        waitFor("a session") { (current() as? SessionListFragment)?.binding?.fragmentListRecyclerview?.childCount == 1 }
        val sessions = (current() as SessionListFragment).binding!!.fragmentListRecyclerview
        assertEquals("0h 2m", sessions.rowText(0, R.id.item_person_duration))

        sessions.getChildAt(0).performClick()
        waitFor("a statement") { (current() as? StatementListViewFragment)?.binding?.fragmentListRecyclerview?.childCount == 1 }
        val statements = (current() as StatementListViewFragment).binding!!.fragmentListRecyclerview
        assertEquals("Completed", statements.rowText(0, R.id.item_person_verb_title))
    }

    @Test
    fun downloadIsQueuedAndDeletingRemovesTheFilesFromTheDevice() {
        val entryUid = addEntry("Atoms", LIBRARY_ROOT_ENTRY_UID, true)
        val containerUid = io { db.containerDao.insert(Container().apply {
            containerContentEntryUid = entryUid; mimeType = "application/epub+zip"; cntLastModified = 1 }) }
        activity.open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to entryUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))
        waitFor("the entry") { childOf<ContentEntryDetailOverviewFragment>()?.binding?.downloadJobItem != null }
        val binding = childOf<ContentEntryDetailOverviewFragment>()!!.binding!!
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.download), binding.entryDownloadOpenBtn.text.toString())

        binding.entryDownloadOpenBtn.performClick()
        waitFor("the download queued") { io { db.contentEntryStatusDao.findByUidAsync(entryUid) }?.downloadStatus == DownloadStatus.QUEUED }
        waitFor("shown as queued") { binding.downloadJobItem?.djiStatus == DownloadStatus.QUEUED }

        val files = File(activity.filesDir, "container/$containerUid").apply { mkdirs() }
        File(files, "book.epub").writeText("epub")
        binding.entryManageDownloadButton.performClick()
        waitFor("the download cancelled") { io { db.contentEntryStatusDao.findByUidAsync(entryUid) }?.downloadStatus == DownloadStatus.NOT_QUEUED }
        binding.entryDetailDeleteButton.performClick()
        waitFor("the files deleted") { !files.exists() }
        waitFor("shown as not on the device") { binding.executePendingBindings(); !binding.locallyAvailable }
        assertFalse(files.exists())
    }
}
