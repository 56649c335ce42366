package com.mineza.port.android

import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_AddUriMapping

import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The HTTP server the application runs. Every DAO of UmAppDatabase answers under
 * [UMAPPDATABASE_PATH] (see UmAppDatabase_AddUriMapping); its responders take the database (tag 1),
 * the repository (tag 2) and Gson from di.
 */
class EmbeddedHTTPD(hostname: String?, port: Int, isPrimary: Boolean, di: DI) :
    RouterNanoHTTPD(hostname, port) {

    init {
        UmAppDatabase_AddUriMapping(isPrimary, UMAPPDATABASE_PATH, di)
    }

    companion object {

        /**
         * The path the database is served under: a repository's endpoint + dbPath.
         */
        const val UMAPPDATABASE_PATH = "/UmAppDatabase"

        /**
         * System property with the port to listen on (0: any free port).
         */
        const val PROP_PORT = "mineza.httpd.port"

        /**
         * System property with the host name to listen on; unset: every interface.
         */
        const val PROP_HOST = "mineza.httpd.host"

        const val DEFAULT_PORT = 8087

        /**
         * Binds the server and the Gson its responders use. The server serves the database bound
         * under tag 1 and is primary when that database is the master.
         */
        val diModule = DI.Module("EmbeddedHTTPD") {
            bind<Gson>() with singleton { Gson() }
            bind<EmbeddedHTTPD>() with singleton {
                val db: UmAppDatabase = instance(tag = 1)
                EmbeddedHTTPD(System.getProperty(PROP_HOST),
                    System.getProperty(PROP_PORT)?.toInt() ?: DEFAULT_PORT, db.master, di)
            }
        }
    }
}
