package com.mineza.core.db

import androidx.room.InvalidationTracker
import androidx.room.Room
import com.google.gson.Gson
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.RepositoryConfig
import com.mineza.lib.db.entities.Clazz
import com.mineza.port.android.EmbeddedHTTPD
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

    private lateinit var serverDb: UmAppDatabase

    private lateinit var server: EmbeddedHTTPD

    private lateinit var clientDb: UmAppDatabase

    private lateinit var repo: UmAppDatabase

    private fun <T> offMain(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun startServerAndClient() {
        serverDb = Room.inMemoryDatabaseBuilder(app, UmAppDatabase::class.java).build()
        val serverDi = DI {
            bind<UmAppDatabase>(tag = 1) with singleton { serverDb }
            bind<UmAppDatabase>(tag = 2) with singleton {
                UmAppDatabase_Repo(serverDb, RepositoryConfig("http://localhost/", HttpClient(), app.filesDir.absolutePath))
            }
            bind<Gson>() with singleton { Gson() }
        }
        server = EmbeddedHTTPD("localhost", 0, serverDb.master, serverDi).apply { start() }
        System.setProperty(UmAppDatabase_Repo.PROP_ENDPOINT, "http://localhost:${server.listeningPort}/")
        clientDb = app.di.direct.instance(tag = 1)
        repo = app.di.direct.instance(tag = 2)
        // the client's node: the app's database has its row from creation; the test sets its id
        offMain { clientDb.openHelper.writableDatabase.execSQL("UPDATE SyncNode SET nodeClientId = ?", arrayOf(CLIENT_ID)) }
    }

    @After
    fun stop() {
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
        assertNull(offMain { clientDb.clazzDao.findByUid(42) })

        val clazz = offMain { repo.clazzDao.findByUid(42) }

        assertEquals("Biology", clazz?.clazzName)
        assertEquals("Biology", offMain { clientDb.clazzDao.findByUid(42) }?.clazzName)
    }

    @Test
    fun insertGetsNewUidAndClientIdAndNotifiesTheTableOnTheWritingThread() {
        val noticeThreads = Collections.synchronizedList(mutableListOf<String>())
        clientDb.invalidationTracker.addObserver(object : InvalidationTracker.Observer("Clazz") {
            override fun onInvalidated(tables: Set<String>) {
                noticeThreads += Thread.currentThread().name
            }
        })
        val clazz = Clazz().apply { clazzName = "Chemistry" }

        val (uid, writerThread) = offMain { repo.clazzDao.insert(clazz) to Thread.currentThread().name }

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
        val keys = offMain { List(5000) { (repo as DoorDatabaseSyncRepository).nextId(6) } }

        assertEquals(keys.size, keys.toSet().size)
        assertEquals(keys.sorted(), keys)
    }

    companion object {

        const val CLIENT_ID = 1234

        @BeforeClass
        @JvmStatic
        fun serveTheAppOnAFreeLocalPort() {
            System.setProperty(EmbeddedHTTPD.PROP_HOST, "localhost")
            System.setProperty(EmbeddedHTTPD.PROP_PORT, "0")
        }

    }
}
