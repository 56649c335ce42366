/*
 * Drives MainActivity under Robolectric through the site link, login, account list,
 * join-with-code, member, school and site edit screens, and checks both what the screens show and
 * what ends up in the databases. Before each test a SiteAuthServer is started on a free port over
 * servedDb and MainActivity is built; afterwards the server is stopped. db looks up DI tag 1 on
 * every read, so it follows the active account, while servedDb is read once when the test object
 * is built, before any sign-in. Every asynchronous step is awaited with waitFor, and multi-site
 * tests start extra SiteAuthServers on named databases and move data with the tag 2 repository's
 * sync().
 */
package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import com.google.android.material.tabs.TabLayout
import com.mineza.core.account.UmAccountManager
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.UmAccount
import com.mineza.core.controller.ClazzMemberListPresenter
import com.mineza.core.controller.PersonAccountEditPresenter
import com.mineza.core.controller.PersonEditPresenter
import com.mineza.core.controller.SchoolMemberListPresenter
import com.mineza.server.SiteAuthServer
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import org.junit.After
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
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The site, login and account screens in the running program: MainActivity and its screens, the
 * app's database (DI tag 1, of the active account's site), and this machine's database while no account
 * is signed in served as the site by the sign-in stand-in on a free local port.
 */
@RunWith(RobolectricTestRunner::class)
class SiteScreensTest {

    /**
     * The DI container and account manager of this application are where every database and
     * account in these tests comes from.
     */
    private val app = RuntimeEnvironment.getApplication() as MinezaApplication

    // the database of the active account's site, as the screens have it
    private val db: UmAppDatabase get() = app.di.direct.instance(tag = 1)

    // the app's database while no account is signed in, which the stand-in serves as the site
    private val servedDb = db

    /**
     * Tests sign in with addAndActivate and assert on activeAccount and on the order of accounts.
     */
    private val accounts = app.accountManager()

    /**
     * Set in start() before each test, so siteUrl and the link texts can read its port.
     */
    private lateinit var server: SiteAuthServer

    /**
     * Tests that sign in first rebuild the activity here, so it picks its start screen from the
     * now active account; screen always reads the latest one.
     */
    private lateinit var activity: MainActivity

    private val siteUrl get() = "http://localhost:${server.listeningPort}/"

    /**
     * The server starts before the activity is built. With no account active, tests read screen as
     * SiteEnterLinkFragment straight after this, without waiting.
     */
    @Before
    fun start() {
        // Port 0 lets the system choose a free port, which listeningPort then reports.
        server = SiteAuthServer("localhost", 0, servedDb).apply { start() }
        // setup() takes the activity through create, start and resume, so its first screen is
        // attached before the test body runs.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Servers and databases opened inside a test are stopped and closed by that test at its end;
     * only this shared server is stopped here.
     */
    @After
    fun stop() {
        // Stopping it releases the port before the next test starts another server.
        server.stop()
    }

    /**
     * Read again on each access, so it follows every navigation; null while no fragment is in the
     * container.
     */
    private val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Waits for this very instance (===) to hold the container and have a view, so an earlier
     * screen of the same class does not count; reified T lets the caller keep the exact type.
     */
    private inline fun <reified T : Fragment> open(fragment: T, args: Map<String, String> = mapOf()): T {
        // args become the fragment's string arguments, e.g. Login2Fragment.ARG_SERVER_URL to
        // siteUrl.
        activity.open(fragment, args)
        // The view check makes binding usable as soon as this returns.
        waitFor("screen ${fragment.javaClass.simpleName}") { screen === fragment && fragment.view != null }
        return fragment
    }

    /**
     * Measures and lays the list out in a 1000 by 5000 box so its holders get bound; without a
     * layout, findViewHolderForAdapterPosition finds nothing for any position.
     */
    private fun RecyclerView.row(position: Int): View {
        // Zero specs mean an unspecified size, enough for the layout call below to place children.
        measure(0, 0)
        layout(0, 0, 1000, 5000)
        // The !! throws when position is past the item count or past what fits in 5000 pixels.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Only changes the account manager; an activity that is already built keeps its screen until
     * it is rebuilt or navigates.
     */
    private fun signIn(account: UmAccount) = accounts.addAndActivate(account)

    /**
     * personUid defaults to 0, which is what addPerson signs in with before the person exists.
     */
    private fun account(name: String, personUid: Long = 0) = UmAccount().apply {
        username = name
        this.personUid = personUid
        // Has no port, so these accounts do not reach the test server; tests that need it set
        // endpointUrl to siteUrl.
        endpointUrl = "http://localhost/"
    }

    // the person is added to the database of the site of first's account, signed in
    private fun addPerson(first: String) = signIn(account(first.lowercase())).let { io {
        // Runs after signIn, so db resolves for the new account; insert's uid is what addPerson
        // returns, and callers then sign in again with that uid.
        db.personDao.insert(Person().apply { firstNames = first; lastName = "Bello"; active = true })
    } }

    /**
     * The join screen opened by the menu item menuId of the current screen, with code entered and Done pressed.
     */
    private fun joinWithCode(menuId: Int, code: String): JoinWithCodeFragment {
        // Feeds the current screen a menu item as if tapped in its options menu; screen must not
        // be null.
        screen!!.onOptionsItemSelected(RoboMenuItem(menuId))
        // Waiting on binding rather than on the class makes sure the join view exists before the
        // code is typed.
        waitFor("the join screen") { (screen as? JoinWithCodeFragment)?.binding != null }
        val join = screen as JoinWithCodeFragment
        // editText!! throws if the input layout holds no text field.
        join.binding!!.codeInputTextinputlayout.editText!!.setText(code)
        // Done is not awaited here; callers wait for a toast, an error text or a database row
        // themselves.
        join.onOptionsItemSelected(RoboMenuItem(JoinWithCodeFragment.MENU_DONE))
        // Returned so callers can read the binding or press Done again on the same screen.
        return join
    }

    /**
     * A signed-in account starts on the class list as the root screen, passing the person uid as a
     * string argument.
     */
    @Test
    fun givenSignedInAccount_whenStarted_thenClassListShows() {
        // personUid 7 should come back as the argument "7".
        signIn(account("amina", personUid = 7))
        // Rebuilt because the activity from start() chose its screen while no account was active.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Waits only for the class, not for a view, since just the arguments are checked.
        waitFor("the class list") { screen is ClazzListFragment }
        assertEquals("7", screen!!.requireArguments().getString(ClazzListFragment.ARG_ACCOUNT_PERSON_UID))
        // Zero back stack entries means the class list is the first screen, with nothing under it
        // to go back to.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    /**
     * With no account active, db reaches the database the server serves, so this Site row is what
     * the login screen reads from the link.
     */
    @Test
    fun givenSiteLink_whenNextClicked_thenLoginOfThatSiteShows() {
        // guestLogin true is what should make connectAsGuest visible.
        io { db.siteDao.insert(Site().apply { siteName = "Hill School"; guestLogin = true }) }
        val linkScreen = screen as SiteEnterLinkFragment
        val binding = linkScreen.binding!!

        // Entered with no scheme and no trailing slash; the link screen must accept a bare host
        // and port.
        binding.organisationLink.setText("localhost:${server.listeningPort}")
        binding.nextButton.performClick()

        waitFor("the login screen") { screen is Login2Fragment }
        // The activity title carries the site name read from the server.
        assertEquals("Hill School", activity.title.toString())
        assertEquals(View.VISIBLE, (screen as Login2Fragment).binding!!.connectAsGuest.visibility)
    }

    /**
     * Points at port 1, where the test counts on no site answering; the screen must stay put and
     * flag the link.
     */
    @Test
    fun givenLinkWhereNoSiteAnswers_whenNextClicked_thenLinkErrorShows() {
        val binding = (screen as SiteEnterLinkFragment).binding!!
        binding.organisationLink.setText("http://localhost:1/")
        binding.nextButton.performClick()

        // showProgress going false marks the check as finished whatever its outcome; only then is
        // linkError read.
        waitFor("the link checked") { !binding.showProgress }
        assertTrue(binding.linkError)
        assertTrue(screen is SiteEnterLinkFragment)
    }

    /**
     * A wrong password leaves no account active and shows an error; the right one signs in and
     * opens the class list with the person's uid.
     */
    @Test
    fun givenPersonOnSite_whenSignedIn_thenAccountIsActiveAndSiteStartShows() {
        // The io block returns the new person's uid for the final argument check.
        val aminaUid = io {
            val uid = db.personDao.insert(Person().apply { username = "amina"; firstNames = "Amina"; lastName = "Bello" })
            db.personDao.insertPersonAuth(PersonAuth().apply {
                // The auth row is keyed by the person's uid, which ties the password hash to that
                // person.
                personAuthUid = uid
                // The same hashPassword is used in every test that stores a password, with
                // checkPassword verifying it later.
                passwordHash = PersonAccountEditPresenter.hashPassword("secret1")
            })
            uid
        }
        // Opens the login screen directly with the server URL, skipping the link screen.
        val login = open(Login2Fragment(), mapOf(Login2Fragment.ARG_SERVER_URL to siteUrl))
        val binding = login.binding!!
        binding.personUsername.setText("amina")
        binding.personPassword.setText("wrong")
        binding.loginButton.performClick()
        // The login button is enabled again once an answer has come back, which is when the error
        // text is final.
        waitFor("the login answered") { binding.buttonEnabled }
        assertEquals("Wrong username or password", binding.loginErrorText.text.toString())
        // A failed login must not add or activate an account.
        assertNull(accounts.activeAccount)

        binding.personPassword.setText("secret1")
        binding.loginButton.performClick()

        waitFor("the class list") { screen is ClazzListFragment }
        val active = accounts.activeAccount!!
        // Name fields come from the person row at the site; endpointUrl must equal siteUrl
        // exactly.
        assertEquals(listOf("amina", "Amina", "Bello", siteUrl),
            listOf(active.username, active.firstName, active.lastName, active.endpointUrl))
        assertEquals(aminaUid.toString(), screen!!.requireArguments().getString(ClazzListFragment.ARG_ACCOUNT_PERSON_UID))
        // The class list replaces the login screen as the root, so back does not return to the
        // login.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    /**
     * A raw socket accepts the login request but holds the answer until the login screen is gone,
     * so the answer lands after the screen is detached.
     */
    @Test
    fun givenSignInUnderway_whenLoginScreenLeft_thenLateAnswerDoesNotCrash() {
        // Port 0 gives a free port for this socket only.
        val slowSite = ServerSocket(0)
        val asked = LinkedBlockingQueue<Socket>()
        // accept() blocks on this thread until the login connects, then queues the socket; a
        // non-empty queue means the request was sent.
        Thread { asked += slowSite.accept() }.start()
        val login = open(Login2Fragment(), mapOf(Login2Fragment.ARG_SERVER_URL to "http://localhost:${slowSite.localPort}/"))
        // Any exception left uncaught on any thread during the block fails the test.
        failOnCrash {
            login.binding!!.apply { personUsername.setText("amina"); personPassword.setText("secret1"); loginButton.performClick() }
            waitFor("the sign-in sent") { asked.isNotEmpty() }
            activity.onBackPressed()
            // activity becomes null once the fragment is detached, which is when a late answer
            // must be ignored.
            waitFor("the login screen closed") { login.activity == null }
            // A minimal 401 with an empty body; take() does not block since the queue already
            // holds the socket, and runCatching drops a write error if the connection is already
            // gone.
            runCatching { asked.take().getOutputStream().write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".toByteArray()) }
            // Two seconds of idling the main looper gives the answer time to be handled while
            // crashes are still being collected.
            val end = System.currentTimeMillis() + 2000
            waitFor("the answer handled") { System.currentTimeMillis() > end }
        }
        // Closed after failOnCrash, so a crash is reported before the socket goes away.
        slowSite.close()
    }

    /**
     * Row 0 is the active account: with amina signed in last, row 1 is bola, and after the switch
     * row 0's logout removes bola.
     */
    @Test
    fun givenTwoAccounts_whenSwitchedAndSignedOut_thenActiveAccountFollows() {
        signIn(account("bola"))
        signIn(account("amina"))
        var list = open(AccountListFragment())
        var recycler = list.binding!!.accountListRecycler
        // Three rows for two accounts.
        assertEquals(3, recycler.adapter!!.itemCount)

        // Clicking an account row makes it active and opens its class list.
        recycler.row(1).performClick()
        waitFor("the class list") { screen is ClazzListFragment }
        assertEquals("bola", accounts.activeAccount!!.username)

        // Opened again because the click above replaced the account list with the class list.
        list = open(AccountListFragment())
        recycler = list.binding!!.accountListRecycler
        recycler.row(0).findViewById<View>(R.id.account_logout)!!.performClick()
        waitFor("the site link screen") { screen is SiteEnterLinkFragment }
        // Logging out the active account removes it from the list and leaves no account active.
        assertEquals(listOf("amina"), accounts.accounts.map { it.username })
        assertNull(accounts.activeAccount)
    }

    /**
     * An account on a second site is added from the account list; both are kept, in order of
     * adding, with the new one active.
     */
    @Test
    fun givenAccount_whenAnotherAddedFromAccountList_thenBothAreKeptAndTheNewOneIsActive() {
        // The name picks a separate database, so site B's people are not in servedDb.
        val siteDb = SiteAuthServer.openDatabase(app, "SiteB")
        // A second server on its own free port serves that database.
        val siteB = SiteAuthServer("localhost", 0, siteDb).apply { start() }
        io {
            val uid = siteDb.personDao.insert(Person().apply { username = "bola"; firstNames = "Bola"; lastName = "Ade" })
            siteDb.personDao.insertPersonAuth(PersonAuth().apply {
                personAuthUid = uid
                passwordHash = PersonAccountEditPresenter.hashPassword("secret1")
            })
        }
        // amina points at the first server so both accounts carry real site URLs to compare.
        signIn(account("amina", personUid = 7).apply { endpointUrl = siteUrl })
        // Rebuilt so the activity starts on amina's class list.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the class list") { screen is ClazzListFragment }

        // The accounts item of the main menu opens the account list.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.accounts_menu_open))
        waitFor("the account list") { (screen as? AccountListFragment)?.binding != null }
        // Adding an account goes through the same site link and login screens as a first sign-in.
        screen!!.onOptionsItemSelected(RoboMenuItem(R.id.account_add_menu))
        waitFor("the site link screen") { (screen as? SiteEnterLinkFragment)?.binding != null }
        val linkBinding = (screen as SiteEnterLinkFragment).binding!!
        linkBinding.organisationLink.setText("localhost:${siteB.listeningPort}")
        linkBinding.nextButton.performClick()
        waitFor("the login screen") { (screen as? Login2Fragment)?.binding != null }
        val login = (screen as Login2Fragment).binding!!
        login.personUsername.setText("bola")
        login.personPassword.setText("secret1")
        login.loginButton.performClick()

        waitFor("the class list") { screen is ClazzListFragment }
        val siteBUrl = "http://localhost:${siteB.listeningPort}/"
        // The earlier account keeps its place and its site; the new one is appended.
        assertEquals(listOf("amina" to siteUrl, "bola" to siteBUrl), accounts.accounts.map { it.username to it.endpointUrl })
        assertEquals("bola" to siteBUrl, accounts.activeAccount!!.let { it.username to it.endpointUrl })
        // Stopped before the database is closed, so the server does not serve a closed database.
        siteB.stop()
        siteDb.close()
    }

    /**
     * A person (name, password secret1) at the site, with the personal group the person edit screen gives.
     */
    private fun personAt(site: SiteAuthServer, siteDb: UmAppDatabase, name: String, admin: Boolean = false) = io {
        // Every person made here is active, and each has the password secret1.
        val person = Person().apply { username = name; firstNames = name; lastName = "Bello"; active = true; this.admin = admin }
        // The uid is set on the object before the next steps, which both need it.
        person.personUid = site.repo.personDao.insertAsync(person)
        // Called through the site's repository with the person just inserted.
        PersonEditPresenter.insertPersonalGroup(site.repo, person)
        // The auth row goes straight into the site's database, not through the repository.
        siteDb.personDao.insertPersonAuth(PersonAuth().apply {
            personAuthUid = person.personUid; passwordHash = PersonAccountEditPresenter.hashPassword("secret1")
        })
        // The io block returns the uid, so personAt gives the caller the new person's uid.
        person.personUid
    }

    /**
     * A site's stand-in on its own master database (name) with an admin (password secret1) and a class (its code: its
     * name in capitals).
     */
    private fun site(name: String, admin: String, clazz: String): Pair<UmAppDatabase, SiteAuthServer> {
        // Each name opens its own database, so two sites never share rows.
        val siteDb = SiteAuthServer.openDatabase(app, name)
        val site = SiteAuthServer("localhost", 0, siteDb).apply { start() }
        // The admin person gets password secret1 like everyone personAt makes.
        personAt(site, siteDb, admin, admin = true)
        // The code is the name in capitals, e.g. "Biology" gives "BIOLOGY", which the join test
        // types.
        io { site.repo.clazzDao.insertAsync(Clazz().apply { clazzName = clazz; clazzCode = clazz.uppercase(); isClazzActive = true }) }
        // The database is returned alongside the server so tests can read what the site stored and
        // close it at the end.
        return siteDb to site
    }

    // host: the site's host name as entered (another case of localhost names another database: another device's data)
    private fun signInAt(site: SiteAuthServer, name: String, host: String = "localhost") {
        (screen as SiteEnterLinkFragment).binding!!.apply { organisationLink.setText("$host:${site.listeningPort}"); nextButton.performClick() }
        // The login click is not awaited; callers wait for the class list themselves.
        waitFor("the login screen") { (screen as? Login2Fragment)?.binding != null }
        (screen as Login2Fragment).binding!!.apply { personUsername.setText(name); personPassword.setText("secret1"); loginButton.performClick() }
    }

    /**
     * Order does not matter: it waits until the item count equals the set size and the titles of
     * those rows form the same set; an empty set only needs zero items.
     */
    private fun classesShow(names: Set<String>) = waitFor("the classes $names") {
        // Null while another screen shows or the list has no binding yet, which makes the check
        // below false.
        val list = (screen as? ClazzListFragment)?.binding?.fragmentListRecyclerview
        // A null adapter count never equals a size, so the title check runs only on a laid-out
        // list.
        list?.adapter?.itemCount == names.size
            && names.indices.map { list.row(it).findViewById<TextView>(R.id.item_clazzlist_clazz_title)!!.text.toString() }.toSet() == names
    }

    /**
     * Admins of two sites sign in on one device; each sees only its site's classes, and a class
     * saved at A reaches A's site database alone after A's sync.
     */
    @Test
    fun givenAdminsAtTwoSites_whenSignedInAtBothAndSwitched_thenEachSitesClassesShowAndAClassMadeAtAReachesOnlyA() {
        // unzip splits the pairs so index 0 is site A and index 1 is site B in both lists.
        val (siteDbs, sites) = listOf(site("SiteA", "ada", "Biology"), site("SiteB", "kofi", "Physics")).unzip()
        // Opens the account list from the main menu and returns it once its view exists.
        val openAccounts = {
            activity.onOptionsItemSelected(RoboMenuItem(R.id.accounts_menu_open))
            waitFor("the account list") { (screen as? AccountListFragment)?.binding != null }
            screen as AccountListFragment
        }
        signInAt(sites[0], "ada")
        // Only the site's own class shows right after sign-in.
        classesShow(setOf("Biology"))
        // saved through the repository, as the class edit screen saves
        val chemistry = io { app.di.direct.instance<UmAppDatabase>(tag = 2).clazzDao.insertAsync(Clazz().apply { clazzName = "Chemistry"; isClazzActive = true }) }
        // Chemistry shows before any sync, since the repository saved it on the device side.
        classesShow(setOf("Biology", "Chemistry"))

        // Adds a second account from the account list.
        openAccounts().onOptionsItemSelected(RoboMenuItem(R.id.account_add_menu))
        waitFor("the site link screen") { (screen as? SiteEnterLinkFragment)?.binding != null }
        // signing in at B syncs with B before A's repository has synced the class
        signInAt(sites[1], "kofi")
        // kofi sees only Physics: A's unsynced class must not appear at B.
        classesShow(setOf("Physics"))
        // Row 1 is ada, as kofi, signed in last, is row 0.
        openAccounts().binding!!.accountListRecycler.row(1).performClick()
        // Switching back shows A's class list with the unsynced class still there.
        classesShow(setOf("Biology", "Chemistry"))
        // A's sync, as the periodic sync runs it
        io { (app.di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo).sync() }

        // findByUid runs on each site database: A must have Chemistry and B nothing, which maps to
        // null.
        assertEquals(listOf("Chemistry", null), siteDbs.map { io { it.clazzDao.findByUid(chemistry) }?.clazzName })
        // Servers are stopped before their databases are closed.
        sites.forEach { it.stop() }
        siteDbs.forEach { it.close() }
    }

    /**
     * A class saved with no account stays on the device's no-account data even when a sync round
     * started before sign-in runs after it; the site and the signed-in data keep only their own
     * class.
     */
    @Test
    fun givenClassSavedWithNoAccount_whenASyncRoundBegunBeforeSignInEndsAfterIt_thenEachClassStaysOnItsSide() {
        // Site A with admin ada and the class Biology.
        val (siteDb, site) = site("SiteA", "ada", "Biology")
        // saved with no account through the repository, as the screens save; the periodic sync's round takes it
        val round = app.di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo
        // Art is saved while no account is active, before ada signs in.
        io { round.clazzDao.insertAsync(Clazz().apply { clazzName = "Art"; isClazzActive = true }) }
        // Signing in here changes the active account while the repository held in round still
        // exists.
        signInAt(site, "ada")
        classesShow(setOf("Biology"))

        // The repository fetched before sign-in syncs after it.
        io { round.sync() }
        // Looked up again after sign-in, so it is ada's repository.
        io { (app.di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo).sync() }

        // servedDb has only Art, while ada's data on the device and the site's database both have
        // only Biology.
        assertEquals(listOf(listOf("Art"), listOf("Biology"), listOf("Biology")),
            listOf(servedDb, db, siteDb).map { io { it.clazzDao.findAll() }.map { it.clazzName } })
        // Stopped before its database is closed.
        site.stop()
        siteDb.close()
    }

    /**
     * Two students ask to join a class and one asks to join a school by code; the admin accepts
     * Bob and rejects Eve, and after syncs only Bob sees the class and is a school student.
     */
    @Test
    fun givenCodes_whenStudentsAskToJoinAndAdminAcceptsOneAndRejectsOne_thenOnlyTheAcceptedOneSeesTheClassAndIsASchoolStudent() {
        // Site A with admin ada and the class Biology, whose code is BIOLOGY.
        val (siteDb, site) = site("SiteA", "ada", "Biology")
        // Neither is an admin; the map keeps their uids in the order bob, eve.
        val (bobUid, eveUid) = listOf("bob", "eve").map { personAt(site, siteDb, it) }
        // HILL is the code Bob types to ask to join the school.
        val schoolUid = io { site.repo.schoolDao.insertAsync(School().apply { schoolName = "Hill School"; schoolCode = "HILL"; schoolActive = true }) }
        // Looks up tag 2 on each call, so it syncs whichever account is active at that moment.
        val sync = { io { (app.di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo).sync() } }
        // Returns the account list's recycler once the list has a view.
        val openAccounts = {
            activity.onOptionsItemSelected(RoboMenuItem(R.id.accounts_menu_open))
            waitFor("the account list") { (screen as? AccountListFragment)?.binding != null }
            (screen as AccountListFragment).binding!!.accountListRecycler
        }
        // each signs in on their own device's data: the site's host name in another case
        val addAccount = { name: String, host: String ->
            openAccounts()
            screen!!.onOptionsItemSelected(RoboMenuItem(R.id.account_add_menu))
            waitFor("the site link screen") { (screen as? SiteEnterLinkFragment)?.binding != null }
            signInAt(site, name, host)
            waitFor("$name's class list") { screen is ClazzListFragment }
        }
        // Skips the last row, which is not an account row; single throws unless exactly one row
        // shows name, then it waits for the class list and syncs.
        val switchTo = { name: String ->
            val recycler = openAccounts()
            (0 until recycler.adapter!!.itemCount - 1).map { recycler.row(it) }
                .single { it.findViewById<TextView>(R.id.person_username)!!.text.toString() == name }.performClick()
            waitFor("$name's class list") { screen is ClazzListFragment }
            sync()
        }
        // Toast counts add up over the whole test, so each call passes the running total: 1, 2, 3.
        val toldToWait = { count: Int ->
            waitFor("the request answered") { ShadowToast.shownToastCount() == count }
            assertEquals("Please wait for approval", ShadowToast.getTextOfLatestToast())
        }

        // The upper-case host gives Bob his own device's data, apart from ada's.
        signInAt(site, "bob", "LOCALHOST")
        waitFor("bob's class list") { screen is ClazzListFragment }
        // A join request on the class code; the answer is a toast asking to wait.
        joinWithCode(R.id.join_existing_class_menu, "BIOLOGY")
        toldToWait(1)
        // Back to Bob's class list, which stays empty while his request is pending.
        activity.goBack()
        classesShow(emptySet())
        // Opens the school list from the main menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.schools_menu_open))
        waitFor("the school list") { (screen as? SchoolListFragment)?.isResumed == true }
        joinWithCode(R.id.join_existing_school_menu, "HILL")
        // The second toast answers Bob's school request.
        toldToWait(2)
        // Sends Bob's requests to the site before another account is added.
        sync()
        // A host in a third spelling gives Eve her own device's data too.
        addAccount("eve", "Localhost")
        joinWithCode(R.id.join_existing_class_menu, "BIOLOGY")
        toldToWait(3)
        // Sends Eve's request to the site.
        sync()

        // the admin: Class -> Members: Accept on Bob, Reject on Eve; School -> Students: Accept on Bob
        addAccount("ada", "localhost")
        // ada sees the class the site was made with.
        classesShow(setOf("Biology"))
        (screen as ClazzListFragment).binding!!.fragmentListRecyclerview.row(0).performClick()
        // Waits for the class screen's view before its tabs are used.
        waitFor("the class") { (screen as? ClazzDetailFragment)?.binding != null }
        val clazzDetail = screen as ClazzDetailFragment
        // Tab 1 of the class screen shows its members.
        clazzDetail.binding!!.root.findViewById<TabLayout>(R.id.clazz_detail_tabs)!!.getTabAt(1)!!.view.performClick()
        // The members list is a child of the class screen, so it is looked up in its child
        // fragment manager.
        waitFor("the members") { clazzDetail.childFragmentManager.fragments.any { it is ClazzMemberListFragment && it.isResumed } }
        // single throws if more than one members list is a child.
        val members = clazzDetail.childFragmentManager.fragments.filterIsInstance<ClazzMemberListFragment>().single()
        val pending = members.pendingRecyclerView!!
        // Waits for both requests to reach the admin through the syncs above.
        waitFor("two requests") { pending.adapter!!.itemCount == 2 }
        // Each row shows first name and last name; personAt used the username as first name and
        // Bello as last name.
        assertEquals(listOf("bob Bello", "eve Bello"), (0..1).map { pending.row(it).findViewById<TextView>(R.id.item_clazzmember_text)!!.text.toString() })
        // Accept on Bob, who is row 0.
        pending.row(0).findViewById<View>(R.id.accept_icon)!!.performClick()
        // Reject on Eve, who is row 1.
        pending.row(1).findViewById<View>(R.id.reject_icon)!!.performClick()
        // No pending rows are left, and Bob is the one student.
        waitFor("no requests, one student") { pending.adapter!!.itemCount == 0 && members.studentRecyclerView!!.adapter!!.itemCount == 1 }

        // Opens the school list from the main menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.schools_menu_open))
        // Waits until exactly one school row is laid out.
        waitFor("the school") { (screen as? SchoolListFragment)?.listBinding?.fragmentListRecyclerview?.childCount == 1 }
        (screen as SchoolListFragment).listBinding!!.fragmentListRecyclerview.getChildAt(0).performClick()
        // Waits for the school screen's view before its tabs are used.
        waitFor("the school's screen") { (screen as? SchoolDetailFragment)?.binding != null }
        val schoolDetail = screen as SchoolDetailFragment
        // Tab 2 of the school screen shows its students.
        schoolDetail.binding!!.root.findViewById<TabLayout>(R.id.school_detail_tabs)!!.getTabAt(2)!!.view.performClick()
        // Several member lists can be children of the school screen; this picks the one that is
        // resumed and shows one pending row.
        val students = { schoolDetail.childFragmentManager.fragments.filterIsInstance<SchoolMemberListFragment>().firstOrNull { it.isResumed && it.pendingList?.childCount == 1 } }
        // Waits for Bob's school request to reach the admin.
        waitFor("bob's request to the school") { students() != null }
        val schoolStudents = students()!!
        // Accept on Bob's request to the school.
        schoolStudents.pendingList!!.getChildAt(0).findViewById<View>(R.id.accept_icon)!!.performClick()
        // Bob moves from pending to member.
        waitFor("bob a student of the school") { schoolStudents.pendingList!!.childCount == 0 && schoolStudents.memberList!!.childCount == 1 }
        // Sends the admin's accepts and reject to the site.
        sync()

        // switchTo also syncs Bob's side, bringing his enrolment down.
        switchTo("bob")
        classesShow(setOf("Biology"))
        // Eve is switched to and synced the same way.
        switchTo("eve")
        // Eve, rejected, sees no classes.
        classesShow(emptySet())
        // At the site Bob holds the student role and Eve holds no enrolment.
        assertEquals(listOf(listOf(ClazzEnrolment.ROLE_STUDENT), listOf()), listOf(bobUid, eveUid).map { uid ->
            io { siteDb.clazzEnrolmentDao.findAllClazzesByPersonWithClazzAsListAsync(uid) }.map { it.clazzEnrolmentRole } })
        // At the site Bob is the school's only student.
        assertEquals(listOf(bobUid), io { siteDb.schoolMemberDao.findAllTest(schoolUid, SchoolMemberListPresenter.ROLE_STUDENT, "%") }.map { it.schoolMemberPersonUid })
        // Stopped before the database is closed.
        site.stop()
        siteDb.close()
    }

    /**
     * From the main menu's accounts item, logging out the only account leaves no account active
     * and returns to the site link screen.
     */
    @Test
    fun givenSignedIn_whenAccountsChosenInMainMenuAndLoggedOut_thenSiteLinkShows() {
        signIn(account("amina"))
        // Rebuilt so the activity starts on amina's class list.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the class list") { screen is ClazzListFragment }

        activity.onOptionsItemSelected(RoboMenuItem(R.id.accounts_menu_open))
        waitFor("the account list") { (screen as? AccountListFragment)?.binding != null }
        // The activity title names the account list.
        assertEquals("Accounts", activity.title.toString())
        (screen as AccountListFragment).binding!!.accountListRecycler.row(0).findViewById<View>(R.id.account_logout)!!.performClick()

        // With no account left, the app goes back to the site link screen.
        waitFor("the site link screen") { screen is SiteEnterLinkFragment }
        assertNull(accounts.activeAccount)
    }

    /**
     * A wrong code shows an error; the right code pressed twice is answered twice, yet only one
     * pending enrolment is stored.
     */
    @Test
    fun givenClassCode_whenJoinedTwiceFromClassList_thenOneRequestWaitsForApproval() {
        // addPerson signs in its own account before inserting; the sign-in after it gives amina
        // her person uid.
        val aminaUid = addPerson("Amina")
        signIn(account("amina", aminaUid))
        // The class goes into the database of the account signed in just above.
        io { db.clazzDao.insert(Clazz().apply { clazzName = "Biology"; clazzCode = "AB12CD"; isClazzActive = true }) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the class list") { screen is ClazzListFragment }

        // No class has the code ZZ99.
        val join = joinWithCode(R.id.join_existing_class_menu, "ZZ99")
        val binding = join.binding!!
        // Waits for the error text before reading it.
        waitFor("the code error") { binding.errorText != null }
        assertEquals("Invalid register code", binding.errorText)

        // Same join screen, now with the right code.
        binding.codeInputTextinputlayout.editText!!.setText("AB12CD")
        join.onOptionsItemSelected(RoboMenuItem(JoinWithCodeFragment.MENU_DONE))
        // The first Done is answered with a toast.
        waitFor("the class asked for") { ShadowToast.shownToastCount() == 1 }
        // Done again on the same screen.
        join.onOptionsItemSelected(RoboMenuItem(JoinWithCodeFragment.MENU_DONE))
        waitFor("the class asked for again") { ShadowToast.shownToastCount() == 2 }
        assertEquals("Please wait for approval", ShadowToast.getTextOfLatestToast())
        // A single pending role shows that the second Done did not add another enrolment.
        assertEquals(listOf(ClazzMemberListPresenter.ROLE_STUDENT_PENDING),
            io { db.clazzEnrolmentDao.findAllClazzesByPersonWithClazzAsListAsync(aminaUid) }.map { it.clazzEnrolmentRole })
    }

    /**
     * The whole test runs inside failOnCrash, so an uncaught exception from any join fails it.
     */
    @Test
    fun givenRightAndWrongCode_whenDoneThenBackAtOnce_thenAppDoesNotCrash() = failOnCrash {
        signIn(account("amina", addPerson("Amina")))
        io { db.clazzDao.insert(Clazz().apply { clazzName = "Biology"; clazzCode = "AB12CD"; isClazzActive = true }) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Right code, then wrong code; each join's answer may arrive after the screen is gone.
        for (code in listOf("AB12CD", "ZZ99")) {
            // goBack returns to the class list, which each round waits for before opening the join
            // screen.
            waitFor("the class list") { screen is ClazzListFragment }
            joinWithCode(R.id.join_existing_class_menu, code)
            // Leaves at once, without waiting for the answer to Done.
            activity.goBack()
        }
        // Three seconds of idling lets the joins' jobs end while crashes are still collected.
        val end = System.currentTimeMillis() + 3_000
        waitFor("the joins' jobs to end") { System.currentTimeMillis() > end }
    }

    /**
     * Leaving the join screen once the join's write has begun must not lose the request.
     */
    @Test
    fun givenClassCode_whenBackPressedWhileTheJoinIsSaved_thenTheRequestIsSaved() = failOnCrash {
        val aminaUid = addPerson("Amina")
        signIn(account("amina", aminaUid))
        // The class goes into the database of amina's account.
        io { db.clazzDao.insert(Clazz().apply { clazzName = "Biology"; clazzCode = "AB12CD"; isClazzActive = true }) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the class list") { screen is ClazzListFragment }
        // Released on the first write the database reports to the ClazzEnrolment table.
        val enrolled = CountDownLatch(1)
        // The observer is added after the class list shows, so only writes from this point release
        // the latch.
        db.invalidationTracker.addObserver(object : InvalidationTracker.Observer("ClazzEnrolment") {
            override fun onInvalidated(tables: MutableSet<String>) = enrolled.countDown()
        })

        joinWithCode(R.id.join_existing_class_menu, "AB12CD")
        // Idles the main looper so the join's work starts.
        shadowOf(Looper.getMainLooper()).idle()
        // Blocks for at most 30 seconds; the wait below checks the result either way.
        enrolled.await(30, TimeUnit.SECONDS)
        // Back is pressed after the write has started, not after it finished.
        activity.goBack()

        // The pending request must be stored despite leaving the screen.
        waitFor("the request") {
            io { db.clazzEnrolmentDao.findAllClazzesByPersonWithClazzAsListAsync(aminaUid) }.map { it.clazzEnrolmentRole } ==
                listOf(ClazzMemberListPresenter.ROLE_STUDENT_PENDING)
        }
    }

    /**
     * A school code from the school list makes the person a pending student member, and the menu
     * keeps one accounts item.
     */
    @Test
    fun givenSchoolCode_whenJoinedFromSchoolList_thenPersonAsksToBeStudentMember() {
        val aminaUid = addPerson("Amina")
        signIn(account("amina", aminaUid))
        // The school goes into the database of amina's account.
        val schoolUid = io { db.schoolDao.insert(School().apply { schoolName = "Hill School"; schoolCode = "HS1234"; schoolActive = true }) }
        // Uses the activity built in start(), not a rebuilt one.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.schools_menu_open))
        waitFor("the school list") { (screen as? SchoolListFragment)?.isResumed == true }

        val join = joinWithCode(R.id.join_existing_school_menu, "HS1234")
        // Builds the options menu the way the activity builds it, to count its items.
        val menu = RoboMenu(activity).also { activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, it) }
        // Exactly one item titled Accounts, so joining adds no duplicate.
        assertEquals(1, (0 until menu.size()).count { menu.getItem(it).title == "Accounts" })
        waitFor("the school asked for") { ShadowToast.shownToastCount() == 1 }
        assertEquals("Please wait for approval", ShadowToast.getTextOfLatestToast())
        // The activity title and the join screen's entity type both come from the school variant
        // of the join screen.
        assertEquals(listOf("Join existing school", "School"), listOf(activity.title.toString(), join.binding!!.entityType))
        val members = io { db.schoolMemberDao.findAllTest(schoolUid, SchoolMemberListPresenter.ROLE_STUDENT_PENDING, "%") }
        // amina is the only pending student of the school.
        assertEquals(listOf(aminaUid), members.map { it.schoolMemberPersonUid })
    }

    /**
     * The profile button on the active account's row opens that account's own person.
     */
    @Test
    fun givenSignedIn_whenMyProfileClicked_thenOwnPersonShows() {
        val aminaUid = addPerson("Amina")
        signIn(account("amina", aminaUid))
        // Opened directly, without the main menu.
        val list = open(AccountListFragment())
        // Row 0 is amina, the only account.
        val profileButton = list.binding!!.accountListRecycler.row(0).findViewById<View>(R.id.account_profile)!!
        assertEquals(View.VISIBLE, profileButton.visibility)

        profileButton.performClick()
        // Waits until the person screen has bound its person.
        waitFor("the person's screen") { (screen as? PersonDetailFragment)?.binding?.person != null }
        // The person shown is amina, by uid.
        assertEquals(aminaUid, (screen as PersonDetailFragment).binding!!.person!!.personUid)
    }

    /**
     * For each button kind exactly one row shows it, with its own text.
     */
    @Test
    fun givenTwoAccounts_whenListed_thenTheirButtonsAndAboutShowTheirTexts() {
        signIn(account("bola"))
        signIn(account("amina"))
        val recycler = open(AccountListFragment()).binding!!.accountListRecycler
        // Every row, including the last non-account row.
        val rows = (0 until recycler.adapter!!.itemCount).map { recycler.row(it) }
        // Looks the id up in each row; single throws unless exactly one of the found views is
        // visible, and its text is returned.
        val shown = { id: Int -> rows.mapNotNull { it.findViewById<TextView>(id) }.single { it.visibility == View.VISIBLE }.text.toString() }
        // Texts come from resources, so they are compared in the app's current language.
        assertEquals(listOf(R.string.logout, R.string.delete, R.string.about).map(activity::getString),
            listOf(R.id.account_logout, R.id.account_delete_icon, R.id.account_about).map(shown))
    }

    /**
     * A site that allows registration offers Create account; the form rejects mismatched
     * passwords, then saves and signs in the new account.
     */
    @Test
    fun givenSiteAllowingRegistration_whenAccountCreated_thenItIsSignedIn() {
        // registrationAllowed is what should show the create account button.
        io { db.siteDao.insert(Site().apply { siteName = "Hill School"; registrationAllowed = true }) }
        val linkBinding = (screen as SiteEnterLinkFragment).binding!!
        linkBinding.organisationLink.setText("localhost:${server.listeningPort}")
        linkBinding.nextButton.performClick()
        waitFor("the login screen") { screen is Login2Fragment }
        val createAccount = (screen as Login2Fragment).binding!!.createAccount
        assertEquals(View.VISIBLE, createAccount.visibility)

        createAccount.performClick()
        waitFor("the registration form") { (screen as? PersonEditFragment)?.binding?.person != null }
        val binding = (screen as PersonEditFragment).binding!!
        // Applies pending data binding so the username field's visibility is final before it is
        // checked.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.usernameTextinputlayout.visibility)
        binding.firstnamesText.setText("Bola")
        binding.lastnameText.setText("Ade")
        binding.usernameText.setText("bola")
        binding.passwordText.setText("secret1")
        // A different confirm password to trigger the mismatch.
        binding.confirmPasswordText.setText("secret2")
        val save = binding.root.findViewById<View>(R.id.person_edit_save_button)!!
        save.performClick()
        // The mismatch error is checked without waiting, so it is set during the click.
        assertEquals("The passwords do not match", binding.errorText.text.toString())

        binding.confirmPasswordText.setText("secret1")
        save.performClick()
        // A successful save signs in and opens the class list.
        waitFor("the class list") { screen is ClazzListFragment }
        val active = accounts.activeAccount!!
        // The new account points at the server with the names entered.
        assertEquals(listOf("bola", "Bola", siteUrl), listOf(active.username, active.firstName, active.endpointUrl))
        // The password hash of bola saved at the server matches secret1.
        assertTrue(PersonAccountEditPresenter.checkPassword("secret1",
            io { servedDb.personDao.findUidAndPasswordHashAsync("bola") }?.passwordHash))
    }

    /**
     * A person registered at the site can be opened by the admin, whose add role screen gets that
     * person's group uid.
     */
    @Test
    fun givenAccountCreatedAtSite_whenAdminOpensThePerson_thenARoleCanBeGiven() {
        // The io block returns ada's uid, the value of its last expression.
        val adaUid = io {
            db.siteDao.insert(Site().apply { siteName = "Hill School"; registrationAllowed = true })
            db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Obi"; active = true; admin = true }).also {
                // Ties ada to a group as an active member.
                db.personDao.insertPersonGroupMember(PersonGroupMember().apply { groupMemberPersonUid = it; groupMemberActive = true })
            }
        }
        val linkBinding = (screen as SiteEnterLinkFragment).binding!!
        linkBinding.organisationLink.setText("localhost:${server.listeningPort}")
        linkBinding.nextButton.performClick()
        waitFor("the login screen") { (screen as? Login2Fragment)?.binding != null }
        (screen as Login2Fragment).binding!!.createAccount.performClick()
        waitFor("the registration form") { (screen as? PersonEditFragment)?.binding?.person != null }
        val form = (screen as PersonEditFragment).binding!!
        form.firstnamesText.setText("Bola")
        form.lastnameText.setText("Ade")
        form.usernameText.setText("bola")
        form.passwordText.setText("secret1")
        form.confirmPasswordText.setText("secret1")
        form.root.findViewById<View>(R.id.person_edit_save_button)!!.performClick()
        // Registering bola signs bola in.
        waitFor("the class list") { screen is ClazzListFragment }

        // ada is signed in on the same site as bola.
        signIn(account("ada", adaUid).apply { endpointUrl = siteUrl })
        // Opens the people list from the main menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.people_menu_open))
        waitFor("the people list") { (screen as? PersonListFragment)?.isResumed == true }
        val people = screen as PersonListFragment
        // Searching narrows the list to bola.
        people.searchText!!.setText("bola")
        val recycler = people.listBinding!!.fragmentListRecyclerview
        // Waits for the adapter and the laid-out list to agree on one row.
        waitFor("one person") { recycler.adapter!!.itemCount == 1 && recycler.childCount == 1 }
        recycler.getChildAt(0).performClick()
        // Looked up each call, as the person screen's view can be replaced.
        val addRole = { activity.findViewById<View>(R.id.person_detail_add_role_button) }
        // Waits for the person screen with its add role button visible.
        waitFor("the add role button") { screen is PersonDetailFragment && addRole()?.visibility == View.VISIBLE }
        addRole()!!.performClick()

        waitFor("the role screen") { screen is EntityRoleEditFragment }
        // bola's uid comes from bola's account and is looked up in the database of ada's account.
        val bola = io { db.personDao.findByUid(accounts.accounts.first { it.username == "bola" }.personUid) }!!
        // A nonzero group uid shows registering gave bola a group.
        assertTrue(bola.personGroupUid != 0L)
        // The group uid is passed to the role screen as a string argument.
        assertEquals(bola.personGroupUid.toString(), screen!!.requireArguments().getString(PeopleArgs.GROUP_UID))
    }

    /**
     * The site screen lists its terms by language; tapping one shows its HTML in a web view.
     */
    @Test
    fun givenSiteWithTerms_whenTermsClicked_thenTermsTextShows() {
        io {
            db.siteDao.insert(Site().apply { siteName = "Hill School"; registrationAllowed = true })
            // Terms find their language through the same ISO code.
            db.languageDao.insert(Language().apply { name = "English"; iso_639_1_standard = "en" })
            db.siteTermsDao.insert(SiteTerms().apply { sTermsLang = "en"; termsHtml = "<p>Be kind</p>" })
        }
        // Opened directly, without the main menu.
        val detail = open(SiteDetailFragment())
        val recycler = detail.binding!!.fragmentListRecyclerview
        // Two rows: the site, then the one terms entry.
        waitFor("the site and its terms") { recycler.adapter!!.itemCount == 2 }
        // Row 0 shows the site name.
        assertEquals("Hill School", recycler.row(0).findViewById<android.widget.TextView>(R.id.site_name_text)!!.text.toString())

        // Row 1 is itself a TextView, not a layout holding one.
        val termsRow = recycler.row(1) as android.widget.TextView
        // The terms row shows the language name, not the HTML.
        assertEquals("English", termsRow.text.toString())
        termsRow.performClick()

        waitFor("the terms screen") { (screen as? SiteTermsDetailFragment)?.binding?.workspaceTerms != null }
        val webView: WebView = (screen as SiteTermsDetailFragment).binding!!.termsWebview
        // The web view was loaded with data containing the terms HTML.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Be kind"))
    }

    /**
     * Editing the site renames it, turns on guest login, removes the old terms and adds new French
     * terms; saving stores all of them.
     */
    @Test
    fun givenSite_whenEditedWithNewTerms_thenSiteAndTermsAreSaved() {
        // The io block returns the last insert, the old terms' uid.
        val oldTermsUid = io {
            db.siteDao.insert(Site().apply { siteName = "Hill School" })
            // French is the only language inserted, which the picker below lists first.
            db.languageDao.insert(Language().apply { name = "French"; iso_639_1_standard = "fr" })
            db.siteTermsDao.insert(SiteTerms().apply { sTermsLang = "en"; termsHtml = "old" })
        }
        val edit = open(SiteEditFragment())
        val binding = edit.binding!!
        // Waits for the site to bind and its one terms row to show.
        waitFor("the site and its terms") { binding.site != null && binding.siteTermsRv.adapter!!.itemCount == 1 }
        // Applies pending bindings so the name typed below is not overwritten by them.
        binding.executePendingBindings()
        binding.root.findViewById<android.widget.EditText>(R.id.fragment_site_edit_v2)!!.setText("Valley School")
        // The guest switch is expected to be on after this toggle.
        binding.guestEnabledSwitch.performClick()
        // A nonzero width shows the remove icon was laid out, so the click below lands on a real
        // view.
        assertTrue(binding.siteTermsRv.row(0).findViewById<View>(R.id.item_workspaceterms_secondary_menu_imageview)!!.width > 0)
        binding.siteTermsRv.row(0).findViewById<View>(R.id.item_workspaceterms_secondary_menu_imageview)!!.performClick()
        // The terms row is removed on screen right away.
        waitFor("the terms removed") { binding.siteTermsRv.adapter!!.itemCount == 0 }

        // Opens the new terms screen.
        binding.root.findViewById<View>(R.id.fragment_site_edit_v5)!!.performClick()
        waitFor("the terms edit screen") { screen is SiteTermsEditFragment }
        val termsEdit = screen as SiteTermsEditFragment
        val termsBinding = termsEdit.binding!!
        termsEdit.onOptionsItemSelected(RoboMenuItem(SiteTermsEditFragment.MENU_SAVE))
        // Saving with no language shows the required error at once, without waiting.
        assertEquals("This field is required", termsBinding.languageError)

        // Opens the language picker as a dialog.
        termsEdit.onClickLanguage()
        waitFor("the language picker") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Position 0 picks French.
        dialog.listView.performItemClick(null, 0, 0)
        termsBinding.editor.setText("Share")
        termsEdit.onOptionsItemSelected(RoboMenuItem(SiteTermsEditFragment.MENU_SAVE))
        // Saving the terms returns to the same site edit instance with a new view.
        waitFor("the site edit screen again") { screen === edit && edit.binding != null }

        // Saving the site closes its edit screen.
        edit.onOptionsItemSelected(RoboMenuItem(SiteEditFragment.MENU_SAVE))
        waitFor("the site edit screen closed") { screen !== edit }
        val site = io { db.siteDao.getSite() }!!
        // The new name and guest login are both saved.
        assertEquals("Valley School" to true, site.siteName to site.guestLogin)
        val terms = io { db.siteTermsDao.findAllWithLanguageAsList() }
        // The removed terms are gone; only the new terms remain.
        assertEquals(1, terms.size)
        // The new terms are in French.
        assertEquals("fr", terms[0].sTermsLang)
        assertTrue(terms[0].termsHtml!!.contains("Share"))
        // A new uid shows the terms were added afresh, not the old row kept.
        assertTrue(terms[0].sTermsUid != oldTermsUid)
    }
}
