/*
 * Checks the app's database directly, with no server. Rows written through the DAOs and through
 * the sync DAO's replace methods are read back. The sync queries are checked against tracker rows
 * that record which change each client already has. Each test takes the database from the app's DI
 * in openDatabase, closes it in closeDatabase, and runs its body with runBlocking on
 * Dispatchers.IO so no query runs on the test thread.
 */
package com.mineza.core.db

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.Site_trk
import com.mineza.lib.db.entities.StateContentEntity
import com.qualetec.mineza.MinezaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The database as the app opens it (from its DI, tag 1). Room refuses blocking queries on the main
 * thread, which is the test's thread under Robolectric, so the tests run on Dispatchers.IO.
 */
@RunWith(RobolectricTestRunner::class)
class UmAppDatabaseTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        // The cast throws unless Robolectric's application is this app's class, whose DI supplies
        // the database.
        val app = RuntimeEnvironment.getApplication() as MinezaApplication
        db = app.di.direct.instance(tag = 1)
    }

    @After
    fun closeDatabase() {
        db.close()
    }

    @Test
    fun siteIsWrittenAndReadBackThroughItsCommittedRoomCode() = runBlocking(Dispatchers.IO) {
        // insert returns the new row's uid, which the read-back below must match.
        val uid = db.siteDao.insert(Site().apply { siteName = "Hill School" })

        // getSite takes no key, so these checks hold only while the inserted site is the row it
        // returns.
        val site = db.siteDao.getSite()
        assertEquals(uid, site?.siteUid)
        assertEquals("Hill School", site?.siteName)
    }

    @Test
    fun personIsWrittenAndReadBackThroughRoomGeneratedCode() = runBlocking(Dispatchers.IO) {
        val uid = db.personDao.insert(Person().apply { firstNames = "Amina"; lastName = "Njeri" })

        val person = db.personDao.findByUid(uid)
        assertEquals("Amina", person?.firstNames)
        assertEquals("Njeri", person?.lastName)
    }

    @Test
    fun ktorHelperMasterLeavesOutWhatTheClientAlreadyHas() = runBlocking(Dispatchers.IO) {
        // Worked case: the site's sitePcsn is 5, and the tracker row says client 7 received this
        // row (rx) at csn 5.
        val uid = db.siteDao.insert(Site().apply { siteName = "Hill School"; sitePcsn = 5; siteLcb = 1 })
        db._syncDao()._replaceSite_trk(listOf(Site_trk(epk = uid, clientId = 7, csn = 5, rx = true)))

        // The master helper leaves the site out for client 7, which already has that change, and
        // returns it for client 8, which has no tracker row.
        val master = db._SiteDao_KtorHelperMaster()
        assertNull(master.getSite(7))
        assertEquals(uid, master.getSite(8)?.siteUid)
    }

    @Test
    fun replaceUpsertsByPrimaryKey() = runBlocking(Dispatchers.IO) {
        val syncDao = db._syncDao()
        // Both calls use uid 42, so the second replaces the first row instead of adding one, and
        // one person with the later name remains.
        syncDao._replacePerson(listOf(Person().apply { personUid = 42; firstNames = "Amina" }))
        syncDao._replacePerson(listOf(Person().apply { personUid = 42; firstNames = "Amina Wanjiru" }))

        assertEquals(listOf("Amina Wanjiru"), db.personDao.getAllPerson().map { it.firstNames })
    }

    @Test
    fun localUnsentLeavesOutRowsTheClientHasAtTheirChange() = runBlocking(Dispatchers.IO) {
        val syncDao = db._syncDao()
        // Persons 1 and 2 are at change 3 and person 3 at change 5; client 100 has tracker rows
        // for 1 at csn 3 and for 3 at csn 3.
        syncDao._replacePerson(listOf(1L to 3L, 2L to 3L, 3L to 5L).map { (uid, csn) ->
            Person().apply { personUid = uid; personLocalChangeSeqNum = csn }
        })
        syncDao._replacePerson_trk(listOf(Person_trk(epk = 1, clientId = 100, csn = 3),
            Person_trk(epk = 3, clientId = 100, csn = 3)))

        // Person 1 is left out because the client has its current change. Person 2 has no tracker
        // row and person 3 is tracked only at an older csn, so both are unsent. Sorting removes
        // any dependence on row order, and the limit of 1 in the second call caps the result at
        // one row.
        assertEquals(listOf(2L, 3L), syncDao._findLocalUnsentPerson(100, 10).map { it.personUid }.sorted())
        assertEquals(1, syncDao._findLocalUnsentPerson(100, 1).size)
    }

    @Test
    fun stateContentMarkedInactiveIsLeftOutOfItsState() = runBlocking(Dispatchers.IO) {
        val dao = db.stateContentDao
        // Two active rows of state 3 with keys a and b; each insert returns a uid, destructured
        // into the one kept and the one later set inactive.
        val (kept, dropped) = listOf("a", "b").map { key ->
            dao.insert(StateContentEntity().apply { stateContentStateUid = 3; stateContentKey = key; isIsactive = true })
        }
        dao.setInActiveStateContentByKeyAndUid(false, dropped)

        // Only the kept uid remains in state 3's content after the other is set inactive.
        assertEquals(listOf(kept), dao.findAllStateContentWithStateUid(3).map { it.stateContentUid })
    }

}
