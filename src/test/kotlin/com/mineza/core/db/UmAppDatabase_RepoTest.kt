/*
 * Runs the app's repository against a real server. Each test builds an empty in-memory server
 * database and serves it through the program's HTTP server on a port the system picks. It then
 * points the repository endpoint property at that port and gives the client node the id CLIENT_ID.
 * Tests seed the server with sync DAO replace calls carrying change numbers and call a repository
 * DAO method. They check that the row arrived in the client database and, through
 * assertStoredAndAcked, that the server's tracker table records this client's receipt. Blocking
 * database calls go through offMain, and stop clears the property, stops the server and closes
 * both databases.
 */
package com.mineza.core.db

import androidx.room.InvalidationTracker
import androidx.room.Room
import com.google.gson.Gson
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryConfig
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.Report
import com.mineza.port.android.EmbeddedHTTPD
import com.mineza.port.android.view.waitFor
import com.qualetec.mineza.MinezaApplication
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

/**
 * The app's repository (its DI, tag 2) over the app's database (tag 1) as the client, against a second
 * database served by the program's HTTP server on a free local port. Room refuses blocking queries on
 * the main thread, which is the test's thread under Robolectric, so database work runs on Dispatchers.IO.
 */
@RunWith(RobolectricTestRunner::class)
class UmAppDatabase_RepoTest {

    private val app = RuntimeEnvironment.getApplication() as MinezaApplication

    /**
     * Built fresh for each test by startServerAndClient and closed in stop.
     */
    private lateinit var serverDb: UmAppDatabase

    /**
     * Started on port 0, so its listeningPort is known only after start.
     */
    private lateinit var server: EmbeddedHTTPD

    private lateinit var clientDb: UmAppDatabase

    /**
     * The app's repository over clientDb; the tests expect its reads to fetch rows from the server
     * and store them in clientDb.
     */
    private lateinit var repo: UmAppDatabase

    /**
     * Runs block on Dispatchers.IO and holds the caller until it returns, so tests can call
     * suspend DAO methods and Room queries from the test thread.
     */
    private fun <T> offMain(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Binds uid as the statement's one parameter and reads the first column of the first row,
     * which a COUNT(*) query always has; use closes the cursor.
     */
    private fun count(db: UmAppDatabase, sql: String, uid: Long) =
        offMain { db.query(sql, arrayOf(uid)).use { it.moveToFirst(); it.getInt(0) } }

    /**
     * Waits until the client has stored the row uid of table (primary key pk) and the server holds
     * this client's ack of it.
     */
    private fun assertStoredAndAcked(table: String, pk: String, uid: Long) {
        // Each check runs a new query through count rather than reusing an earlier result.
        waitFor("$table $uid stored") { count(clientDb, "SELECT COUNT(*) FROM $table WHERE $pk = ?", uid) == 1 }
        waitFor("$table $uid acked") {
            // The ack is the server's row in the table's _trk tracker for this uid and CLIENT_ID
            // with rx set; table and CLIENT_ID are placed into the SQL text, and only uid is
            // bound.
            count(serverDb, "SELECT COUNT(*) FROM ${table}_trk WHERE epk = ? AND clientId = $CLIENT_ID AND rx", uid) == 1
        }
    }

    @Before
    fun startServerAndClient() {
        // In memory, so every test's server starts with no rows.
        serverDb = Room.inMemoryDatabaseBuilder(app, UmAppDatabase::class.java).build()
        // The server's own DI uses the same tags as the app: tag 1 is its database and tag 2 a
        // repository over it, plus a Gson instance.
        val serverDi = DI {
            bind<UmAppDatabase>(tag = 1) with singleton { serverDb }
            bind<UmAppDatabase>(tag = 2) with singleton {
                UmAppDatabase_Repo(serverDb, RepositoryConfig("http://localhost/", HttpClient(), app.filesDir.absolutePath))
            }
            bind<Gson>() with singleton { Gson() }
        }
        // Port 0 lets the system choose a free port, and listeningPort then gives the chosen one
        // for the endpoint below.
        server = EmbeddedHTTPD("localhost", 0, serverDb.master, serverDi).apply { start() }
        // Set before the client database and repository are taken from the app's DI, and cleared
        // again in stop.
        System.setProperty(UmAppDatabase_Repo.PROP_ENDPOINT, "http://localhost:${server.listeningPort}/")
        clientDb = app.di.direct.instance(tag = 1)
        repo = app.di.direct.instance(tag = 2)
        // the client's node: the app's database has its row from creation; the test sets its id
        offMain { clientDb.openHelper.writableDatabase.execSQL("UPDATE SyncNode SET nodeClientId = ?", arrayOf(CLIENT_ID)) }
    }

    @After
    fun stop() {
        // Teardown order: the endpoint property first, then the server, then both databases.
        System.clearProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
        server.stop()
        serverDb.close()
        clientDb.close()
    }

    @Test
    fun queryReturnsRowsOnlyTheServerHadAndStoresThemLocally() {
        offMain {
            serverDb.clazzDao.insert(Clazz().apply {
                clazzUid = 42
                clazzName = "Biology"
                clazzLocalChangeSeqNum = 1
                clazzMasterChangeSeqNum = 1
                clazzLastChangedBy = 7
            })
        }
        // Checked first, so the later client read shows the row came through the repository and
        // was not there from the start.
        assertNull(offMain { clientDb.clazzDao.findByUid(42) })

        // Through the repository the row is fetched from the server; the next lines check that it
        // was returned and also stored in clientDb.
        val clazz = offMain { repo.clazzDao.findByUid(42) }

        assertEquals("Biology", clazz?.clazzName)
        assertEquals("Biology", offMain { clientDb.clazzDao.findByUid(42) }?.clazzName)
    }

    @Test
    fun insertGetsNewUidAndClientIdAndNotifiesTheTableOnTheWritingThread() {
        // Synchronized because the observer is called on whichever thread issues the notice, not
        // only the test thread.
        val noticeThreads = Collections.synchronizedList(mutableListOf<String>())
        clientDb.invalidationTracker.addObserver(object : InvalidationTracker.Observer("Clazz") {
            override fun onInvalidated(tables: Set<String>) {
                noticeThreads += Thread.currentThread().name
            }
        })
        val clazz = Clazz().apply { clazzName = "Chemistry" }

        // The thread name is read inside the same block as the insert, so it names the thread that
        // wrote the row.
        val (uid, writerThread) = offMain { repo.clazzDao.insert(clazz) to Thread.currentThread().name }

        // The insert must assign a nonzero uid and also write it back into the clazz object passed
        // in.
        assertNotEquals(0L, uid)
        assertEquals(uid, clazz.clazzUid)
        val stored = offMain { clientDb.clazzDao.findByUid(uid) }
        assertEquals("Chemistry", stored?.clazzName)
        assertEquals(CLIENT_ID, stored?.clazzLastChangedBy)
        // Room's own notice comes later from its query thread; the repository's while writing
        assertTrue(noticeThreads.toString(), noticeThreads.contains(writerThread))
    }

    @Test
    fun newKeysOfATableNeverRepeatPastTheSequenceOfOneSecond() {
        // 5000 calls with the same argument; the keys must be distinct and already in ascending
        // order, which together mean each key is larger than the one before.
        val keys = offMain { List(5000) { (repo as DoorDatabaseSyncRepository).nextId(6) } }

        assertEquals(keys.size, keys.toSet().size)
        assertEquals(keys.sorted(), keys)
    }

    @Test
    fun languageByThreeCodeIsFetchedStoredAndAcked() {
        // Seeded through the sync DAO with both change numbers at 1, the pattern every seeding
        // below follows.
        offMain { serverDb._syncDao()._replaceLanguage(listOf(Language().apply {
            langUid = 51; iso_639_3_standard = "swa"; langLocalChangeSeqNum = 1; langMasterChangeSeqNum = 1 })) }

        assertEquals(51L, offMain { repo.languageDao.findByThreeCode("swa") }?.langUid)
        assertStoredAndAcked("Language", "langUid", 51)
    }

    @Test
    fun allLeavingReasonsAreFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replaceLeavingReason(listOf(LeavingReason().apply {
            leavingReasonUid = 52; leavingReasonTitle = "Moved"; leavingReasonCSN = 1; leavingReasonMCSN = 1 })) }

        // The result is not used; the call alone must lead to the row being stored and acked,
        // which assertStoredAndAcked waits for.
        offMain { repo.leavingReasonDao.findAllReasonsLive() }
        assertStoredAndAcked("LeavingReason", "leavingReasonUid", 52)
    }

    @Test
    fun personByUidLiveIsFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replacePerson(listOf(Person().apply {
            personUid = 53; firstNames = "Amina"; personLocalChangeSeqNum = 1; personMasterChangeSeqNum = 1 })) }

        // Called on the test thread with its result unused, like the other Live methods below; the
        // waits that follow check that the fetch happened.
        repo.personDao.findByUidLive(53)
        assertStoredAndAcked("Person", "personUid", 53)
    }

    @Test
    fun personPictureByPersonUidLiveIsFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replacePersonPicture(listOf(PersonPicture().apply {
            personPictureUid = 54; personPicturePersonUid = 53; personPictureLocalCsn = 1; personPictureMasterCsn = 1 })) }

        repo.personPictureDao.findByPersonUidLive(53)
        assertStoredAndAcked("PersonPicture", "personPictureUid", 54)
    }

    @Test
    fun allClazzesLiveAreFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replaceClazz(listOf(Clazz().apply {
            clazzUid = 55; clazzName = "Art"; clazzLocalChangeSeqNum = 1; clazzMasterChangeSeqNum = 1 })) }

        repo.clazzDao.findAllLive()
        assertStoredAndAcked("Clazz", "clazzUid", 55)
    }

    @Test
    fun entriesBelowAnEntryAreFetchedStoredAndAcked() {
        serveEntryWithChild(parentUid = 56, childUid = 57)

        // Asked for the entries below 56, the repository must bring child 57, which is reached
        // through the join row.
        offMain { repo.contentEntryDao.getAllEntriesRecursivelyAsList(56) }
        assertStoredAndAcked("ContentEntry", "contentEntryUid", 57)
    }

    @Test
    fun languagesOfTheEntriesInAListAreFetchedStoredAndAcked() {
        serveEntryWithChild(parentUid = 56, childUid = 57, languageUid = 58)

        // The check is that language 58, the child entry's language, reaches the client.
        offMain { repo.contentEntryDao.findUniqueLanguagesInListAsync(56) }
        assertStoredAndAcked("Language", "langUid", 58)
    }

    @Test
    fun clazzWorkByUidIsFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replaceClazzWork(listOf(ClazzWork().apply {
            clazzWorkUid = 59; clazzWorkTitle = "Essay"; clazzWorkActive = true
            clazzWorkLocalChangeSeqNum = 1; clazzWorkMasterChangeSeqNum = 1 })) }

        assertEquals("Essay", offMain { repo.clazzWorkDao.findByUidAsync(59) }?.clazzWorkTitle)
        assertStoredAndAcked("ClazzWork", "clazzWorkUid", 59)
    }

    @Test
    fun holidayCalendarByUidLiveIsFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replaceHolidayCalendar(listOf(HolidayCalendar().apply {
            umCalendarUid = 60; umCalendarName = "Terms"; umCalendarActive = true; umCalendarLocalChangeSeqNum = 1; umCalendarMasterChangeSeqNum = 1 })) }

        repo.holidayCalendarDao.findByUidLive(60)
        assertStoredAndAcked("HolidayCalendar", "umCalendarUid", 60)
    }

    @Test
    fun mostRecentContainerLiveIsFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replaceContainer(listOf(Container().apply {
            containerUid = 61; containerContentEntryUid = 56; cntLocalCsn = 1; cntMasterCsn = 1 })) }

        repo.containerDao.getMostRecentContainerForContentEntryLive(56)
        assertStoredAndAcked("Container", "containerUid", 61)
    }

    @Test
    fun activeReportListIsFetchedStoredAndAcked() {
        offMain { serverDb._syncDao()._replaceReport(listOf(Report().apply {
            reportUid = 62; reportTitle = "Attendance"; reportLocalChangeSeqNum = 1; reportMasterChangeSeqNum = 1 })) }

        offMain { repo.reportDao.findAllActiveReportList(false) }
        assertStoredAndAcked("Report", "reportUid", 62)
    }

    /**
     * The server's entry parentUid with one child entry (in language languageUid, when given).
     */
    private fun serveEntryWithChild(parentUid: Long, childUid: Long, languageUid: Long = 0) = offMain {
        // A language is seeded only when languageUid is nonzero; with the default 0, both entries
        // get primaryLanguageUid 0 and no language row exists.
        val sync = serverDb._syncDao()
        if(languageUid != 0L) sync._replaceLanguage(listOf(Language().apply {
            langUid = languageUid; name = "Kiswahili"; langLocalChangeSeqNum = 1; langMasterChangeSeqNum = 1 }))
        sync._replaceContentEntry(listOf(parentUid, childUid).map { uid -> ContentEntry().apply {
            contentEntryUid = uid; primaryLanguageUid = languageUid
            contentEntryLocalChangeSeqNum = 1; contentEntryMasterChangeSeqNum = 1 } })
        // The join row reuses childUid as its own uid; for example, it links 56 to 57 with join
        // uid 57.
        sync._replaceContentEntryParentChildJoin(listOf(ContentEntryParentChildJoin().apply {
            cepcjUid = childUid; cepcjParentContentEntryUid = parentUid; cepcjChildContentEntryUid = childUid
            cepcjLocalChangeSeqNum = 1; cepcjMasterChangeSeqNum = 1 }))
    }

    companion object {

        /**
         * Written into the client's SyncNode before each test, and looked for in the server's
         * tracker rows and in clazzLastChangedBy.
         */
        const val CLIENT_ID = 1234

        @BeforeClass
        @JvmStatic
        fun serveTheAppOnAFreeLocalPort() {
            // Set once before any test and never cleared; port 0 asks for a free port.
            System.setProperty(EmbeddedHTTPD.PROP_HOST, "localhost")
            System.setProperty(EmbeddedHTTPD.PROP_PORT, "0")
        }

    }
}
