/*
 * Starts the application under Robolectric and talks to its EmbeddedHTTPD over HttpURLConnection.
 * The host and port come from system properties set before any test instance exists. Each test
 * writes rows through the DAOs of the database bound with tag 1. It then sends requests that carry
 * a client node id in x-nid. Finally it checks the JSON answers, the stored rows and the table
 * change notices.
 */
package com.mineza.port.android

import androidx.room.InvalidationTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Holiday
import com.qualetec.mineza.MinezaApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/**
 * The server the application starts, asked over HTTP on a free local port.
 */
@RunWith(RobolectricTestRunner::class)
class EmbeddedHTTPDTest {

    private val app = RuntimeEnvironment.getApplication() as MinezaApplication

    private val db: UmAppDatabase = app.di.direct.instance(tag = 1)

    private val server: EmbeddedHTTPD = app.di.direct.instance()

    private fun request(method: String, path: String, clientId: Int, body: String? = null): Pair<Int, String> {
        // Requests go to the server's database path plus the DAO and method name, on the port the
        // server bound.
        val connection = URL("http://localhost:${server.listeningPort}${EmbeddedHTTPD.UMAPPDATABASE_PATH}/$path")
            .openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The node id of the asking client; the query test compares it with holLastModBy on the
        // rows.
        connection.setRequestProperty("x-nid", clientId.toString())
        if(body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        // HttpURLConnection throws from inputStream for status 400 and above, so an error body is
        // read from errorStream. An absent stream gives an empty string.
        val text = (if(status < 400) connection.inputStream else connection.errorStream)
            ?.bufferedReader()?.use { it.readText() } ?: ""
        return status to text
    }

    /**
     * Every holiday sits in calendar 42, the calendar that the query and lookup tests ask for.
     */
    private fun holiday(uid: Long, lastChangedBy: Int) = Holiday().apply {
        holUid = uid
        holHolidayCalendarUid = 42
        holLocalCsn = 1
        holLastModBy = lastChangedBy
    }

    @Test
    fun queryAnswersJsonWithoutTheRowsTheAskingClientChangedLast() {
        runBlocking { db.holidayDao.insertListAsync(listOf(holiday(1, 5), holiday(2, 7))) }

        // Client 5 last changed holiday 1, so only holiday 2, last changed by 7, should come back.
        val (status, json) = request("GET", "HolidayDao/findByHolidayCalendaUid?holidayCalendarUid=42", 5)

        assertEquals(200, status)
        val holidays: List<Holiday> = Gson().fromJson(json, object : TypeToken<List<Holiday>>() {}.type)
        assertEquals(listOf(2L), holidays.map { it.holUid })
    }

    @Test
    fun postedEntityIsStoredAndItsTableChangeNoticeRaised() {
        // Synchronised because onInvalidated can run on Room's thread as well as on the server's
        // thread.
        val noticeThreads = Collections.synchronizedList(mutableListOf<String>())
        db.invalidationTracker.addObserver(object : InvalidationTracker.Observer("Holiday") {
            override fun onInvalidated(tables: Set<String>) {
                noticeThreads += Thread.currentThread().name
            }
        })

        // The client sends master csn 9 and local csn 1; the test expects the server to keep
        // neither of them.
        val (status, _) = request("POST", "HolidayDao/insert", 5, Gson().toJson(holiday(3, 5).apply {
            holMasterCsn = 9
        }))

        assertEquals(200, status)
        val stored = runBlocking { db.holidayDao.findByHolidayCalendaUidAsync(42) }.single()
        assertEquals(3L, stored.holUid)
        // the change sequence numbers a client sends are not kept: this node's master and local ones are the next
        assertEquals(1L, stored.holMasterCsn)
        assertEquals(1L, stored.holLocalCsn)
        // Room's own notice comes later from its query thread; the server's comes while answering
        assertTrue(noticeThreads.toString(), noticeThreads.any { it.startsWith("NanoHttpd") })
    }

    @Test
    fun unknownMethodAnswers404FromTheResponderOfEveryDao() {
        // an empty body: the DAO's responder answered, not the router's error page for an unmapped path
        val answers = DAOS.split(" ").map { "${it}Dao" }.associateWith { request("GET", "$it/noSuchMethod", 5) }
        // Every DAO must answer 404 with an empty body.
        assertEquals(answers.keys.associateWith { 404 to "" }, answers)
    }

    companion object {

        /**
         * Space-separated DAO names; the 404 test turns each one into <name>Dao.
         */
        const val DAOS = "Person Clazz ClazzEnrolment LeavingReason ContentEntry ContentEntryContentCategoryJoin " +
            "ContentEntryParentChildJoin ContentEntryRelatedEntryJoin ContentCategorySchema ContentCategory Language " +
            "LanguageVariant Role PersonGroup PersonGroupMember EntityRole PersonPicture Container Verb XObject Report " +
            "Statement ContextXObjectStatementJoin State StateContent Agent LearnerGroup LearnerGroupMember " +
            "GroupLearningSession ContentEntryProgress ClazzLogAttendanceRecord ClazzLog Schedule HolidayCalendar Holiday " +
            "School XLangMapEntry SchoolMember ClazzWork ClazzWorkSubmission ClazzWorkContentJoin ClazzWorkQuestion " +
            "ClazzWorkQuestionOption Comments ClazzWorkQuestionResponse Site SiteTerms"

        @BeforeClass
        @JvmStatic
        fun serveOnAFreeLocalPort() {
            // Set in @BeforeClass so the properties are in place before any test instance gets the
            // server from the DI container. Port 0 asks the OS for a free port, which is read back
            // through listeningPort.
            System.setProperty(EmbeddedHTTPD.PROP_HOST, "localhost")
            System.setProperty(EmbeddedHTTPD.PROP_PORT, "0")
        }

    }
}
