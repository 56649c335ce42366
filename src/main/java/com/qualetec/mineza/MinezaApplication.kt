package com.qualetec.mineza

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mineza.core.controller.ContainerStorage
import com.mineza.core.controller.ContentEntryDownloader
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_DbSyncableReadOnlyWrapper
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.door.NanoHttpdCall
import com.mineza.door.RepositoryConfig
import com.mineza.port.android.EmbeddedHTTPD
import com.mineza.port.android.UmBaseApplication
import com.mineza.port.android.view.accountManager
import com.mineza.server.SiteAuthServer
import io.ktor.client.HttpClient
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.contexted
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.random.Random

/**
 * The app. Its DI holds the database under tag 1, of the active account's site (else the device's own),
 * opened with Room in the app's database folder on the device (each gets this device's SyncNode row when
 * it is created), the repository of the active account's site under tag 2 and the read-only wrapper of
 * the database under tag 3; the storage of the containers' files (the app's files folder, as the screens
 * keep them) and the downloader of the content queued for download.
 */
class MinezaApplication : UmBaseApplication(), DIAware {

    override val di: DI by DI.lazy {
        // the database of the active account's site, one per site (its own file, named after the site's
        // endpoint), else the device's own: switching accounts to another site switches it
        bind<UmAppDatabase>(tag = 1) with provider { database(accountManager().activeAccount?.endpointUrl) }
        // the database for code that must not write syncable entities itself (writes go through
        // the repository, tag 2): single inserts and updates of syncable entities are refused
        bind<UmAppDatabase>(tag = 3) with provider { UmAppDatabase_DbSyncableReadOnlyWrapper(instance(tag = 1)) }
        // the embedded HTTP server and its Gson; its responders read the database (tag 1) and hand the
        // repository (tag 2) the entities clients post: in the context of their call, the device's own and the
        // repository of no account over it, which is the one that talks to this server, so that a sync round it
        // began goes on with that database when an account signs in meanwhile
        import(EmbeddedHTTPD.diModule)
        bind<UmAppDatabase>(tag = 1) with contexted<NanoHttpdCall>().provider { database(null) }
        bind<UmAppDatabase>(tag = 2) with contexted<NanoHttpdCall>().provider { repository(null) }
        // the repository of the active account's site, else of mineza.endpoint, else of the app's own
        // server, over the database (tag 1): one per endpoint and database, so signing in to another site
        // or switching accounts switches it
        bind<UmAppDatabase>(tag = 2) with provider { repository(accountManager().activeAccount?.endpointUrl) }
        bind<ContainerStorage>() with singleton { ContainerStorage(filesDir) }
        bind<ContentEntryDownloader>() with singleton { ContentEntryDownloader(this@MinezaApplication.di) }
    }

    /**
     * The database of the site at endpointUrl, else (null) the device's own, opened the first time it is asked for;
     * the downloader watches it, downloading through the repository over it (repository(endpointUrl)).
     */
    private fun database(endpointUrl: String?): UmAppDatabase {
        val name = endpointUrl?.let { "UmAppDatabase_" + it.replace(Regex("[^A-Za-z0-9]"), "_") }
            ?: "UmAppDatabase"
        return synchronized(databases) {
            databases.getOrPut(name) {
                Room.databaseBuilder(this@MinezaApplication, UmAppDatabase::class.java, name)
                    .addCallback(object : RoomDatabase.Callback() {
                        // the device's sync node: a random positive client id, not the master
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            db.execSQL("INSERT INTO SyncNode(nodeClientId, master) VALUES (?, 0)",
                                arrayOf(Random.nextInt(1, Int.MAX_VALUE)))
                        }
                    }).build().also { di.direct.instance<ContentEntryDownloader>().watch(it) { repository(endpointUrl) } }
            }
        }
    }

    /**
     * The repository over database(endpointUrl) that talks to the site at endpointUrl, else (null) to mineza.endpoint,
     * else to the app's own server. Its attachment files are in a folder of the database's own, named after the database's
     * file (the device's own: attachments; a site's: attachments_ and the site's endpoint), so that its clean-up deletes,
     * and its server serves, only the files of its database.
     */
    private fun repository(endpointUrl: String?): UmAppDatabase {
        val db = database(endpointUrl)
        val endpoint = endpointUrl ?: System.getProperty(UmAppDatabase_Repo.PROP_ENDPOINT)
            ?: "http://localhost:${di.direct.instance<EmbeddedHTTPD>().listeningPort}/"
        return synchronized(repositories) {
            repositories.getOrPut(db to endpoint) {
                UmAppDatabase_Repo(db, RepositoryConfig(endpoint, httpClient,
                    File(filesDir, "attachments" + db.openHelper.databaseName!!.removePrefix("UmAppDatabase")).absolutePath))
            }
        }
    }

    private val databases = mutableMapOf<String, UmAppDatabase>()

    private val repositories = mutableMapOf<Pair<UmAppDatabase, String>, UmAppDatabase>()

    private val httpClient by lazy { HttpClient { install(JsonFeature) { serializer = GsonSerializer() } } }

    // the site's server stand-in, where the app started it
    private var site: SiteAuthServer? = null

    /**
     * Starts the embedded HTTP server (see EmbeddedHTTPD) and the downloads with the app, and the site's
     * server stand-in where its port is set (SiteAuthServer.startWith).
     */
    override fun onCreate() {
        super.onCreate()
        val httpd: EmbeddedHTTPD by di.instance()
        httpd.start()
        site = SiteAuthServer.startWith(this)
        val downloader: ContentEntryDownloader by di.instance()
        downloader.start()
        val syncSeconds = System.getProperty(PROP_SYNC_INTERVAL)?.toLong() ?: 60
        if(syncSeconds > 0) {
            // the repository (of the active account's site) syncs with its server now and then every
            // syncSeconds while the app runs
            GlobalScope.launch {
                while(true) {
                    val repo = di.direct.instance<UmAppDatabase>(tag = 2)
                    try {
                        (repo as UmAppDatabase_Repo).sync()
                    }catch(e: Exception) {
                        println("Sync with ${(repo as UmAppDatabase_Repo).config.endpoint} failed: $e")
                    }
                    delay(syncSeconds * 1000)
                }
            }
        }
    }

    override fun onTerminate() {
        val httpd: EmbeddedHTTPD by di.instance()
        httpd.stop()
        site?.stop()
        super.onTerminate()
    }

    companion object {

        /**
         * The setting (system property) of the seconds between two syncs of the repository; 0 turns it off.
         */
        const val PROP_SYNC_INTERVAL = "mineza.sync.interval"

    }

}
