package com.mineza.server

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.mineza.core.controller.ContainerStorage
import com.mineza.core.controller.PersonAccountEditPresenter
import com.mineza.core.controller.PersonEditPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.door.RepositoryConfig
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.UmAccount
import com.mineza.port.android.EmbeddedHTTPD
import fi.iki.elonen.NanoHTTPD
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import java.io.File
import kotlin.random.Random

/**
 * STAND-IN for a Mineza site's server: the two services that the app asks before it has an account
 * (the site's server program is not part of this project): `GET Site/verify` answers the site's
 * [Site] row as JSON, and `POST auth/login` (form fields username, password) answers the signed-in
 * person as a [UmAccount], or 403 when the username is unknown or the password's hash differs from
 * the person's PersonAuth.passwordHash (checked as the account screens store it,
 * [PersonAccountEditPresenter.checkPassword]). It reads the given database, on the host and port it is given.
 * Also `POST auth/register` (see [register]), the site's registration, which adds to the database.
 * Every other request goes to the app's own serving code (EmbeddedHTTPD: the data and sync routes of
 * every DAO under /UmAppDatabase) over that database, as the master where its SyncNode row is the master
 * (a database made by [openDatabase]): the Master helpers answer, and what is changed at the site through
 * [repo] gets master change numbers, so the clients receive it.
 */
class SiteAuthServer(hostname: String?, port: Int, private val db: UmAppDatabase) : NanoHTTPD(hostname, port) {

    private val gson = Gson()

    /**
     * The site's repository over its database (its attachment files in the temporary folder): the data
     * routes store what clients push through it, and changes made at the site through it reach the
     * clients on their next sync.
     */
    val repo by lazy {
        UmAppDatabase_Repo(db, RepositoryConfig("http://${hostname ?: "localhost"}:$listeningPort/", HttpClient(),
            File(System.getProperty("java.io.tmpdir"), "site-attachments").absolutePath))
    }

    // the app's serving code, not started itself: it answers the requests this server hands it
    private val data = EmbeddedHTTPD(null, 0, db.master, DI {
        bind<UmAppDatabase>(tag = 1) with singleton { db }
        bind<UmAppDatabase>(tag = 2) with singleton { repo }
        bind<Gson>() with singleton { gson }
        bind<ContainerStorage>() with singleton { ContainerStorage(File(System.getProperty("java.io.tmpdir"), "site-files")) }
    })

    override fun serve(session: IHTTPSession): Response {
        val path = session.uri.trim('/')
        return when {
            path == "Site/verify" -> json(runBlocking { db.siteDao.getSiteAsync() } ?: Site())
            path == "auth/login" && session.method == Method.POST -> {
                session.parseBody(mutableMapOf())
                val username = session.parameters["username"]?.firstOrNull() ?: ""
                val password = session.parameters["password"]?.firstOrNull() ?: ""
                val uidAndHash = runBlocking { db.personDao.findUidAndPasswordHashAsync(username) }
                if(uidAndHash == null || !PersonAccountEditPresenter.checkPassword(password, uidAndHash.passwordHash)) {
                    newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "")
                }else {
                    val person = runBlocking { db.personDao.findByUid(uidAndHash.personUid) }
                    json(UmAccount().apply {
                        personUid = uidAndHash.personUid
                        this.username = username
                        firstName = person?.firstNames
                        lastName = person?.lastName
                    })
                }
            }
            path == "auth/register" && session.method == Method.POST -> register(session)
            else -> data.serve(session)
        }
    }

    /**
     * `POST auth/register`: the body is a [PersonWithAccount] as JSON (the person, with username and newPassword);
     * the person is added (active, through [repo], so clients receive them) with their personal group as the app adds one
     * ([PersonEditPresenter.insertPersonalGroup]) and their PersonAuth, hashed as the account screens store it, and answered as a
     * [UmAccount]; 409 when the username is taken.
     */
    private fun register(session: IHTTPSession): Response {
        val body = mutableMapOf<String, String>().also { session.parseBody(it) }["postData"] ?: "{}"
        val person = gson.fromJson(body, PersonWithAccount::class.java)
        val username = person.username?.trim() ?: ""
        if(username.isEmpty() || person.newPassword.isNullOrEmpty() || runBlocking { db.personDao.findByUsernameCount(username) } > 0)
            return newFixedLengthResponse(Response.Status.CONFLICT, MIME_PLAINTEXT, "")
        val personUid = runBlocking {
            repo.personDao.insertAsync(person.apply { this.username = username; active = true }).also {
                PersonEditPresenter.insertPersonalGroup(repo, person.apply { personUid = it })
            }
        }
        db.personDao.insertPersonAuth(PersonAuth().apply {
            personAuthUid = personUid
            passwordHash = PersonAccountEditPresenter.hashPassword(person.newPassword!!)
        })
        return json(UmAccount().apply {
            this.personUid = personUid
            this.username = username
            firstName = person.firstNames
            lastName = person.lastName
        })
    }

    private fun json(value: Any) = newFixedLengthResponse(Response.Status.OK, "application/json",
        gson.toJson(value))

    companion object {

        /**
         * The setting (system property) of the port the site's server stand-in listens on when the app
         * starts it (startWith); unset: the app does not start it.
         */
        const val PROP_PORT = "mineza.site.port"

        /**
         * The setting of the host name it listens on (e.g. 127.0.0.1); unset: every interface.
         */
        const val PROP_HOST = "mineza.site.host"

        /**
         * The site's database, name in context's database folder: when it is created it gets the site's
         * SyncNode row, a random positive client id that is the master, and its Site row (named name), which
         * allows registration, so that a first account can be made on the login screen.
         */
        fun openDatabase(context: Context, name: String): UmAppDatabase =
            Room.databaseBuilder(context, UmAppDatabase::class.java, name)
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("INSERT INTO SyncNode(nodeClientId, master) VALUES (?, 1)",
                            arrayOf(Random.nextInt(1, Int.MAX_VALUE)))
                        db.execSQL("INSERT INTO Site(sitePcsn, siteLcsn, siteLcb, siteLct, siteName, guestLogin, " +
                            "registrationAllowed) VALUES (0, 0, 0, 0, ?, 0, 1)", arrayOf(name))
                    }
                }).build()

        /**
         * Starts the site's server on this machine with the app when PROP_PORT is set, on PROP_HOST, over
         * the site's database SiteDatabase in the app's database folder; null when it is not set.
         */
        fun startWith(context: Context): SiteAuthServer? = System.getProperty(PROP_PORT)?.let {
            SiteAuthServer(System.getProperty(PROP_HOST), it.toInt(), openDatabase(context, "SiteDatabase")).apply { start() }
        }
    }
}
