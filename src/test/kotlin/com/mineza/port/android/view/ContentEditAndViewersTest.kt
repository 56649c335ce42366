/*
 * Drives MainActivity under Robolectric to check that content entries can be created or edited
 * from a picked file or a typed link, that each content type opens in its own viewer, and that
 * folder downloads fetch their books. Setup writes an admin person into the app's database before
 * the activity is built, and each test then navigates menus and inspects fragment bindings. Small
 * helpers insert entries and containers, build zip files, and answer the single-choice dialog that
 * picks a file or a link. Two tests run local HTTP servers that serve the content and are stopped
 * at the end.
 */
package com.mineza.port.android.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mineza.core.controller.ContainerStorage
import com.mineza.core.controller.ContentMimeTypes
import com.mineza.core.controller.DownloadStatus
import com.mineza.core.controller.LIBRARY_ROOT_ENTRY_UID
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.UmAccount
import com.mineza.port.android.EmbeddedHTTPD
import com.mineza.server.SiteAuthServer
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import fi.iki.elonen.NanoHTTPD
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Adding and editing content from a file or a link, and opening each kind of content in its viewer,
 * as the program opens them in MainActivity, on the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class ContentEditAndViewersTest {

    /**
     * Reassigned by the account-switching test, so tearDown closes whichever database was assigned
     * last.
     */
    private lateinit var db: UmAppDatabase

    private lateinit var activity: MainActivity

    /**
     * Uid of the admin person inserted in setUp, passed to the detail screen so viewers run as
     * that account.
     */
    private var adminUid = 0L

    /**
     * Package document with two spine items, so the EPUB viewer is expected to show two pages; its
     * title and creator are what the import and cover assertions expect.
     */
    private val opf = """<package xmlns="http://www.idpf.org/2007/opf" xmlns:dc="http://purl.org/dc/elements/1.1/">
        <metadata><dc:title>Atoms</dc:title><dc:creator>Ada Lovelace</dc:creator></metadata>
        <manifest><item id="p1" href="one.xhtml"/><item id="p2" href="two.xhtml"/><item id="ncx" href="toc.ncx"/></manifest>
        <spine toc="ncx"><itemref idref="p1"/><itemref idref="p2"/></spine></package>"""

    /**
     * Minimal EPUB layout: container.xml points at OEBPS/book.opf, and the toc.ncx has one entry
     * whose label is checked in the viewer's table of contents.
     */
    private val epub = mapOf(
        "META-INF/container.xml" to """<container><rootfiles><rootfile full-path="OEBPS/book.opf"/></rootfiles></container>""",
        "OEBPS/book.opf" to opf, "OEBPS/one.xhtml" to "<html/>", "OEBPS/two.xhtml" to "<html/>",
        "OEBPS/toc.ncx" to """<ncx><navMap><navPoint><navLabel><text>Electrons</text></navLabel><content src="two.xhtml"/></navPoint></navMap></ncx>""")

    @Before
    fun setUp() {
        // Tag 1 selects the database binding that the app's screens also read, so rows inserted
        // here are visible to them.
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        // Inserted before the activity is built, so the person already exists when the first
        // screen loads.
        adminUid = io { db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Admin"; username = "ada"; admin = true; active = true }) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Null when nothing is in the main container; every navigation check goes through this lookup.
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Entries are written in the map's insertion order with the text's bytes, and the same File is
     * returned, so the call can be chained into readBytes or Uri.fromFile.
     */
    private fun zip(file: File, files: Map<String, String>) = file.also {
        ZipOutputStream(it.outputStream()).use { out ->
            files.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry() }
        }
    }

    /**
     * Returns the uid from the entry insert, after linking it under parentUid; leaf defaults to
     * true for items, and folders pass false.
     */
    private fun addEntry(title: String, parentUid: Long = LIBRARY_ROOT_ENTRY_UID, leaf: Boolean = true) = io {
        db.contentEntryDao.insert(ContentEntry().apply { this.title = title; this.leaf = leaf }).also {
            db.contentEntryParentChildJoinDao.insert(ContentEntryParentChildJoin(parentUid, it, 0))
        }
    }

    /**
     * Answers the latest AlertDialog by clicking a row built by its own adapter; position 0 picks
     * a file and position 1 a link in these tests.
     */
    private fun chooseInDialog(position: Int) {
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
    }

    /**
     * Null when the current fragment is not the edit screen or its binding is gone, so waitFor
     * conditions can poll it.
     */
    private fun editScreen() = (current() as? ContentEntryEdit2Fragment)?.binding

    @Test
    fun entryIsAddedFromAFileOnceTheMissingFileIsShown() {
        // The library must be resumed before its add menu item is clicked.
        shadowOf(activity).clickMenuItem(R.id.library_menu_open)
        waitFor("the library") { (current() as? ContentEntryList2Fragment)?.isResumed == true }
        shadowOf(activity).clickMenuItem(R.id.content_list_menu_add)
        waitFor("the edit screen") { editScreen()?.contentEntry != null }
        var binding = editScreen()!!
        binding.entryTitleText.setText("My book")
        // Saving with no file selected must not leave the screen; the prompt appears only after
        // pending bindings are run.
        shadowOf(activity).clickMenuItem(R.id.content_edit_menu_save)
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.file_required_prompt), binding.selectedFileInfo.text.toString())

        // Option 0 of the chooser must start an ACTION_GET_CONTENT picker, whose result is fed
        // back below.
        binding.contentEntrySelectFile.performClick()
        chooseInDialog(0)
        val picked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picked.intent.action)
        // Built in the cache dir so its file URI is readable by the import.
        val file = zip(File(activity.cacheDir, "atoms.epub"), epub)
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // importedMetadata is set once the picked file has been read.
        waitFor("the file imported") { editScreen()?.importedMetadata != null }
        // The binding is re-read from the current edit screen rather than reusing the earlier
        // reference.
        binding = editScreen()!!
        binding.executePendingBindings()
        // The typed title "My book" is replaced by the title from the EPUB's package document, and
        // the creator fills the author field.
        assertEquals("Atoms", binding.entryTitleText.text.toString())
        assertEquals("Ada Lovelace", binding.entryAuthorText.text.toString())

        shadowOf(activity).clickMenuItem(R.id.content_edit_menu_save)
        waitFor("back in the library") { current() is ContentEntryList2Fragment }
        // single() also checks that exactly one child sits under the library root after the save.
        val saved = io { db.contentEntryDao.findByUidAsync(db.contentEntryParentChildJoinDao.findListOfChildsByParentUuid(LIBRARY_ROOT_ENTRY_UID).single().cepcjChildContentEntryUid) }!!
        assertEquals("Atoms", saved.title)
        val container = io { db.containerDao.getMostRecentContainerForContentEntryAsync(saved.contentEntryUid) }!!
        assertEquals(ContentMimeTypes.EPUB, container.mimeType)
        // Imported files are unpacked under filesDir/container/<containerUid>/, keeping the zip's
        // own paths.
        assertTrue(File(activity.filesDir, "container/${container.containerUid}/OEBPS/book.opf").exists())
    }

    @Test
    fun aBrokenZipFileIsShownAsNotSupported() = failOnCrash {
        shadowOf(activity).clickMenuItem(R.id.library_menu_open)
        waitFor("the library") { (current() as? ContentEntryList2Fragment)?.isResumed == true }
        shadowOf(activity).clickMenuItem(R.id.content_list_menu_add)
        waitFor("the edit screen") { editScreen()?.contentEntry != null }
        editScreen()!!.contentEntrySelectFile.performClick()
        chooseInDialog(0)
        val picked = shadowOf(activity).nextStartedActivityForResult
        val whole = zip(File(activity.cacheDir, "whole.epub"), epub).readBytes()
        // Keeps the first half of a valid zip, e.g. 450 of 900 bytes; a zip's central directory
        // sits at its end, so this cut drops it.
        val file = File(activity.cacheDir, "atoms.epub").apply { writeBytes(whole.copyOf(whole.size / 2)) }
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // A truncated archive must end in the not-supported toast.
        waitFor("the file shown as not supported") {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.import_link_content_not_supported)
        }
    }

    @Test
    fun folderIsAddedWithoutAFileFromTheLibraryMenu() {
        shadowOf(activity).clickMenuItem(R.id.library_menu_open)
        waitFor("the library") { (current() as? ContentEntryList2Fragment)?.isResumed == true }
        // The new-folder menu item opens the same edit screen as adding content.
        shadowOf(activity).clickMenuItem(R.id.content_list_menu_new_folder)
        waitFor("the edit screen") { editScreen()?.contentEntry != null }
        val binding = editScreen()!!
        binding.executePendingBindings()
        // A folder needs no file, so the select-file button is hidden.
        assertEquals(View.GONE, binding.contentEntrySelectFile.visibility)
        binding.entryTitleText.setText("Science")
        shadowOf(activity).clickMenuItem(R.id.content_edit_menu_save)
        waitFor("back in the library") { current() is ContentEntryList2Fragment }
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.fragment_list_recyclerview)!!
        // The library was empty before, so the new folder is its only row.
        waitFor("the folder") { list.childCount == 1 }

        list.getChildAt(0).performClick()
        // Opening the folder shows another list screen titled with the folder's name.
        waitFor("the folder opened") { current()?.isResumed == true && activity.title.toString() == "Science" }
        assertTrue(current() is ContentEntryList2Fragment)
    }

    @Test
    fun entryIsEditedWithContentFromALinkOnceABadLinkIsShown() {
        // Port 0 lets the system choose a free port, read back via listeningPort; every request
        // gets the same 12 bytes, matching the declared length of 12.
        val server = object : NanoHTTPD("localhost", 0) {
            override fun serve(session: IHTTPSession): Response = newFixedLengthResponse(Response.Status.OK,
                "video/mp4", byteArrayOf(0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte(), 1, 2, 3, 4).inputStream(), 12)
        }.apply { start() }
        // The finally block stops the server even when an assertion fails.
        try {
            val entryUid = addEntry("Lesson")
            // Starts from an existing entry so the edit screen opens with its title already
            // filled.
            activity.open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to entryUid.toString()))
            waitFor("the detail") { current()?.isResumed == true }
            shadowOf(activity).clickMenuItem(R.id.content_detail_menu_edit)
            waitFor("the edit screen") { editScreen()?.contentEntry?.title == "Lesson" }
            editScreen()!!.contentEntrySelectFile.performClick()
            // Option 1 of the chooser opens the link screen instead of a file picker.
            chooseInDialog(1)
            waitFor("the link screen") { (current() as? ContentEntryImportLinkFragment)?.binding != null }
            val link = (current() as ContentEntryImportLinkFragment).binding!!
            // Text that is not a URL must set the invalid_link error on the input and stay on this
            // screen.
            link.entryImportLinkEditText.setText("not a link")
            link.entryImportLinkButton.performClick()
            link.executePendingBindings()
            assertEquals(activity.getString(R.string.invalid_link), link.entryImportLinkTextInput.error.toString())

            link.entryImportLinkEditText.setText("http://localhost:${server.listeningPort}/lesson.mp4")
            link.entryImportLinkButton.performClick()
            waitFor("the link imported") { editScreen()?.importedMetadata != null }
            // After a link import the entry's title stays "Lesson".
            assertEquals("Lesson", editScreen()!!.contentEntry!!.title)
            shadowOf(activity).clickMenuItem(R.id.content_edit_menu_save)
            waitFor("saved and back on the entry") { current() is ContentEntryDetailFragment }
            val container = io { db.containerDao.getMostRecentContainerForContentEntryAsync(entryUid) }!!
            assertEquals(ContentMimeTypes.MP4, container.mimeType)
            // The stored file is named after the URL's last path segment and holds all 12 served
            // bytes.
            assertEquals(12L, File(activity.filesDir, "container/${container.containerUid}/lesson.mp4").length())
        } finally {
            server.stop()
        }
    }

    /**
     * Reified so that current() as? F can check the fragment type at runtime; the container files
     * are written straight into the app's storage, so no download is needed before opening.
     */
    private inline fun <reified F : Fragment> openInViewer(title: String, mimeType: String, files: Map<String, String>): F {
        val entryUid = addEntry(title)
        val containerUid = io { db.containerDao.insert(Container().apply {
            containerContentEntryUid = entryUid; this.mimeType = mimeType; cntLastModified = 1 }) }
        // Same layout as imports produce, filesDir/container/<containerUid>/<name>, with parent
        // directories created for nested names.
        files.forEach { (name, text) ->
            File(activity.filesDir, "container/$containerUid/$name").apply { parentFile!!.mkdirs() }.writeText(text)
        }
        // The account person uid is passed along with the entry, so viewers that need a user have
        // one.
        activity.open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to entryUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))
        // The open button is clicked only once the overview reports the content as available on
        // the device.
        waitFor("$title on the device") {
            (current() as? ContentEntryDetailFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<ContentEntryDetailOverviewFragment>()?.firstOrNull()?.binding?.locallyAvailable == true
        }
        (current() as ContentEntryDetailFragment).childFragmentManager.fragments
            .filterIsInstance<ContentEntryDetailOverviewFragment>().first().binding!!.entryDownloadOpenBtn.performClick()
        waitFor("the viewer of $title") { (current() as? F)?.isResumed == true }
        return current() as F
    }

    /**
     * lastLoadedUrl stays null until the WebView is given a URL, so this waits for the first load
     * and returns that URL.
     */
    private fun WebView.loaded(what: String): String {
        waitFor("$what loaded") { shadowOf(this).lastLoadedUrl != null }
        return shadowOf(this).lastLoadedUrl
    }

    @Test
    fun eachKindOfContentOpensInItsViewerFromTheDetail() {
        val book = openInViewer<EpubContentFragment>("Atoms", ContentMimeTypes.EPUB, epub)
        // Two pages, one for each item in the package's spine.
        waitFor("the book") { book.binding!!.epubPageRecyclerView.childCount == 2 }
        book.binding!!.executePendingBindings()
        assertEquals("Ada Lovelace", book.requireView().findViewById<TextView>(R.id.item_basepoint_cover_author)!!.text.toString())
        assertEquals("Atoms", book.binding!!.itemBasepointCoverTitle.text.toString())
        // The first table-of-contents row carries the navLabel text from toc.ncx.
        assertEquals("Electrons", book.binding!!.activityContainerEpubpagerToclist.adapter.getItem(0).toString())

        val video = openInViewer<VideoContentFragment>("Rivers", ContentMimeTypes.MP4, mapOf("rivers.mp4" to "video"))
        waitFor("the video") { video.player?.currentMediaItem != null }
        // The player's media item must point at the video file inside the container.
        assertTrue(video.player!!.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("rivers.mp4"))

        val chunk = openInViewer<WebChunkFragment>("Birds", ContentMimeTypes.WEB_CHUNK, mapOf("index.html" to "<html/>"))
        // A web chunk is opened at its index.html.
        assertTrue(chunk.binding!!.webChunkWebview.loaded("the web chunk").endsWith("/index.html"))

        val xapi = openInViewer<XapiPackageContentFragment>("Quiz", ContentMimeTypes.XAPI, mapOf(
            "tincan.xml" to "<tincan><activities><activity id=\"q\"><name>Quiz</name><launch>start.html</launch></activity></activities></tincan>",
            "start.html" to "<html/>"))
        // The launch page comes from the activity's launch element in tincan.xml.
        val launched = Uri.parse(xapi.binding!!.xapiPackageContentWebview.loaded("the xAPI package"))
        assertTrue(launched.path!!.endsWith("/start.html"))
        // The actor parameter includes the admin's username in quotes, as in JSON text.
        assertTrue(launched.getQueryParameter("actor")!!.contains("\"ada\""))

        val har = openInViewer<HarContentFragment>("Page", ContentMimeTypes.HAR, mapOf("harcontent" to """{"log":{"entries":[
            {"request":{"url":"http://example.org/page"},"response":{"content":{"mimeType":"text/html","text":"<html>Page</html>"}}},
            {"request":{"url":"http://example.org/a.css"},"response":{"content":{"mimeType":"text/css","text":"Ym9keXt9","encoding":"base64"}}}]}}"""))
        // The HAR viewer loads the URL of the first log entry.
        assertEquals("http://example.org/page", har.binding!!.harContentWebview.loaded("the HAR page"))
        // The second entry's text is marked base64, so handleRequest must return the decoded body,
        // not the stored text.
        assertEquals("body{}", String(har.presenter!!.handleRequest("http://example.org/a.css")!!.data))
    }

    // EPUB entries in the folder, each with a container whose files are in the server's storage
    private fun addBooks(folderUid: Long, serverStorage: ContainerStorage, vararg titles: String) = titles.map { title ->
        addEntry(title, folderUid).also { entryUid ->
            val containerUid = io { db.containerDao.insert(Container().apply {
                // Each book gets its own container row in the test's database.
                containerContentEntryUid = entryUid; mimeType = ContentMimeTypes.EPUB; cntLastModified = 1 }) }
            // Files go into the server's storage, not the app's, so a book opens only after it has
            // been downloaded.
            epub.forEach { (name, text) -> File(serverStorage.containerDir(containerUid), name).apply { parentFile!!.mkdirs() }.writeText(text) }
        }
    }

    /**
     * Null while the current fragment has no view or holds no list.
     */
    private fun library() = current()?.view?.findViewById<RecyclerView>(R.id.fragment_list_recyclerview)

    @Test
    fun folderDownloadStartedAtOneSiteEndsThereWhenAnotherSitesAccountIsChosenMeanwhile() {
        // Separate from the app's filesDir, so local and server copies cannot be confused.
        val serverStorage = ContainerStorage(File(activity.cacheDir, "server"))
        val siteDb = SiteAuthServer.openDatabase(activity, "SiteA")
        // Not started itself; the NanoHTTPD below passes each request to its serve method.
        val files = EmbeddedHTTPD(null, 0, true, DI {
            bind<ContainerStorage>() with singleton { serverStorage }
            bind<UmAppDatabase>(tag = 1) with singleton { siteDb }
            bind<Gson>() with singleton { Gson() }
        })
        // fetching opens once a container-files request arrives; answer holds that reply until the
        // test releases it, for at most 30 seconds.
        val fetching = CountDownLatch(1)
        val answer = CountDownLatch(1)
        // site A's server, which holds back the first book's files until the test lets it answer
        val siteA = object : NanoHTTPD("localhost", 0) {
            // The response is built first and only then held back, so the download stays in flight
            // while accounts are switched.
            override fun serve(session: IHTTPSession) = files.serve(session).also {
                if (session.uri.contains("ContainerFiles")) { fetching.countDown(); answer.await(30, TimeUnit.SECONDS) }
            }
        }.apply { start() }
        val app = RuntimeEnvironment.getApplication() as MinezaApplication
        // The first account, kofi, is added and activated so the DI container gives its database
        // to dbB.
        app.accountManager().addAndActivate(UmAccount().apply { username = "kofi"; endpointUrl = "http://localhost:1/" })
        val dbB: UmAppDatabase = app.di.direct.instance(tag = 1)
        // Activating ada points the app at site A, and db is re-read so the entries below land in
        // ada's database.
        app.accountManager().addAndActivate(UmAccount().apply { username = "ada"; endpointUrl = "http://localhost:${siteA.listeningPort}/" })
        db = app.di.direct.instance(tag = 1)
        val folderUid = addEntry("Physics", leaf = false)
        val books = addBooks(folderUid, serverStorage, "Atoms", "Waves", "Light")
        shadowOf(activity).clickMenuItem(R.id.library_menu_open)
        // The folder is the only row in ada's library.
        waitFor("the folder") { library()?.childCount == 1 }
        library()!!.getChildAt(0).findViewById<View>(R.id.download_status_button)!!.performClick()
        // The first book's files have been asked for, so the download is underway.
        waitFor("the first book fetched") { fetching.count == 0L }

        shadowOf(activity).clickMenuItem(R.id.accounts_menu_open)
        // Three rows are expected in the list; the row at index 1 is clicked to switch away from
        // ada.
        waitFor("the account list") { (current() as? AccountListFragment)?.binding?.accountListRecycler?.childCount == 3 }
        (current() as AccountListFragment).binding!!.accountListRecycler.getChildAt(1).performClick()
        waitFor("site B's class list") { current() is ClazzListFragment }
        // Released only after site B's screen is showing, so the held reply finishes after the
        // switch.
        answer.countDown()

        // Download statuses of the folder then each book, with null where no status row exists,
        // read from the given database.
        val statuses = { it: UmAppDatabase -> (listOf(folderUid) + books).map { uid -> io { it.contentEntryStatusDao.findByUidAsync(uid) }?.downloadStatus } }
        // A missing status counts as 0; the wait ends once the folder's status is above RUNNING.
        waitFor("the folder's download ended") { (statuses(db)[0] ?: 0) > DownloadStatus.RUNNING }
        // The folder and all three books must be COMPLETE in ada's database while kofi's database
        // holds no status for any of them.
        assertEquals(listOf(List(4) { DownloadStatus.COMPLETE }, List(4) { null }), listOf(db, dbB).map(statuses))
        // The download finishing must not switch the active account back to ada.
        assertEquals("kofi", app.accountManager().activeAccount!!.username)
        siteA.stop()
        siteDb.close()
    }

    @Test
    fun folderDownloadsTheBooksInItAndBothOpen() {
        val serverStorage = ContainerStorage(File(activity.cacheDir, "server"))
        // The server reads the same database as the app, so it sees the entries and containers
        // inserted below.
        val server = EmbeddedHTTPD("localhost", 0, false, DI {
            bind<ContainerStorage>() with singleton { serverStorage }
            bind<UmAppDatabase>(tag = 1) with singleton { db }
            bind<Gson>() with singleton { Gson() }
        })
        server.start()
        // Set after the server starts, since the endpoint needs its listening port; cleared in the
        // finally block.
        System.setProperty(UmAppDatabase_Repo.PROP_ENDPOINT, "http://localhost:${server.listeningPort}/")
        try {
            val folderUid = addEntry("Physics", leaf = false)
            addBooks(folderUid, serverStorage, "Atoms", "Waves")
            shadowOf(activity).clickMenuItem(R.id.library_menu_open)
            waitFor("the folder") { (current() as? ContentEntryList2Fragment)?.view?.findViewById<RecyclerView>(R.id.fragment_list_recyclerview)?.childCount == 1 }
            val library = current()!!.requireView().findViewById<RecyclerView>(R.id.fragment_list_recyclerview)!!
            library.getChildAt(0).findViewById<View>(R.id.download_status_button)!!.performClick()
            // Waits on the folder's own status row.
            waitFor("the folder downloaded") { io { db.contentEntryStatusDao.findByUidAsync(folderUid) }?.downloadStatus == DownloadStatus.COMPLETE }

            library.getChildAt(0).performClick()
            // The two books are checked one after the other from the same folder list.
            for (position in 0..1) {
                // The title check makes sure the folder list, not the library root, is showing
                // before the next row is clicked.
                waitFor("the books") { activity.title.toString() == "Physics" &&
                    current()?.view?.findViewById<RecyclerView>(R.id.fragment_list_recyclerview)?.childCount == 2 }
                current()!!.requireView().findViewById<RecyclerView>(R.id.fragment_list_recyclerview)!!.getChildAt(position).performClick()
                waitFor("the book on the device") { (current() as? ContentEntryDetailFragment)?.childFragmentManager?.fragments
                    ?.filterIsInstance<ContentEntryDetailOverviewFragment>()?.firstOrNull()?.binding?.locallyAvailable == true }
                (current() as ContentEntryDetailFragment).childFragmentManager.fragments
                    .filterIsInstance<ContentEntryDetailOverviewFragment>().first().binding!!.entryDownloadOpenBtn.performClick()
                // Two pages means the downloaded EPUB was unpacked and opened.
                waitFor("the book open") { (current() as? EpubContentFragment)?.binding?.epubPageRecyclerView?.childCount == 2 }
                // Two back steps leave the viewer and then the detail screen, returning to the
                // folder for the next book.
                activity.goBack()
                activity.goBack()
            }
        } finally {
            // Cleared even on failure, so later tests do not use this server's endpoint.
            System.clearProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
            server.stop()
        }
    }
}
