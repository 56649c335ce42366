package com.mineza.core.db

import androidx.room.Room
import com.google.gson.Gson
import com.mineza.door.RepositoryConfig
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.Holiday
import com.mineza.port.android.EmbeddedHTTPD
import com.qualetec.mineza.MinezaApplication
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's database (DI tag 1) and repository (tag 2) as the client, against a second database served
 * by the program's HTTP server on a free local port; the read-only wrapper is the app's tag 3.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    private val app = RuntimeEnvironment.getApplication() as MinezaApplication

    private lateinit var serverDb: UmAppDatabase

    private lateinit var server: EmbeddedHTTPD

    private lateinit var clientDb: UmAppDatabase

    private lateinit var repo: UmAppDatabase_Repo

    private fun <T> offMain(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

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
        repo = app.di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo
    }

    @After
    fun stop() {
        System.clearProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
        server.stop()
        serverDb.close()
        clientDb.close()
    }

    @Test
    fun rowsMadeOnTheClientReachTheServerBySyncAndAreThenNoLongerUnsent() {
        val uid = offMain { repo.holidayDao.insertAsync(Holiday().apply { holHolidayCalendarUid = 5; holName = "New Year" }) }
        assertEquals(listOf(uid), offMain { clientDb._syncDao()._findLocalUnsentHoliday(0, 100) }.map { it.holUid })

        offMain { repo.sync() }

        assertEquals(listOf("New Year"), offMain { serverDb.holidayDao.findByHolidayCalendaUid(5) }.map { it.holName })
        assertTrue(offMain { clientDb._syncDao()._findLocalUnsentHoliday(0, 100) }.isEmpty())
    }

    @Test
    fun aSyncedRowEditedThroughTheRepositoryIsUnsentAgainAndTheNextSyncTakesTheEditToTheServer() {
        val clazz = Clazz().apply { clazzName = "Maths" }
        clazz.clazzUid = offMain { repo.clazzDao.insertAsync(clazz) }
        offMain { repo.sync() }
        assertEquals("Maths", offMain { serverDb.clazzDao.findByUid(clazz.clazzUid) }?.clazzName)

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
        val clientId = offMain { repo._clientIdFn(clientDb) }

        assertEquals("Biology", offMain { repo.clazzDao.findByUid(42) }?.clazzName)

        assertNull(offMain { serverDb._ClazzDao_KtorHelperLocal().findByUid(42, clientId) })
        assertNotNull(offMain { serverDb._ClazzDao_KtorHelperLocal().findByUid(42, clientId + 1) })
    }

    @Test
    fun theReadOnlyWrapperRefusesASingleInsertOfASyncableEntityAndAnswersQueries() {
        val readOnly: UmAppDatabase = app.di.direct.instance(tag = 3)
        offMain { clientDb.clazzDao.insert(Clazz().apply { clazzUid = 7; clazzName = "Art" }) }

        val refused = runCatching { offMain { readOnly.clazzDao.insert(Clazz().apply { clazzUid = 8 }) } }

        assertTrue(refused.exceptionOrNull() is IllegalStateException)
        assertNull(offMain { clientDb.clazzDao.findByUid(8) })
        assertEquals("Art", offMain { readOnly.clazzDao.findByUid(7) }?.clazzName)
    }

}
