/*
 * Fixtures for the door tests. TestServer listens on a localhost port the OS chooses, records each
 * request it serves and answers with a function the test supplies. TestRepo builds its Ktor CIO
 * client configuration from whatever endpoint the test hands it, usually server.endpoint.
 * TestRepo's TestDb cannot open real storage. TestDb_DoorVersion reports 7, the value the HTTP
 * tests expect in the database version header.
 */
package com.mineza.door

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import fi.iki.elonen.NanoHTTPD
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import kotlin.reflect.KClass

class TestDb : RoomDatabase() {
    /**
     * Any attempt to open SQLite storage fails at once, so only code paths that never query can
     * use this database.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw IllegalStateException()
    override fun createInvalidationTracker(): InvalidationTracker = DummyInvalidationTracker.createDummyInvalidationTracker(this)
    override fun clearAllTables() {}
}

class TestDb_DoorVersion : DoorDatabaseVersion() {
    /**
     * HttpClientExtTest expects this 7 in the version header of requests that name TestRepo's
     * database.
     */
    override val dbVersion: Int get() = 7
}

class TestRepo(endpoint: String, mirrors: List<String> = listOf(), attachmentsDir: String = "")
    : DoorDatabaseRepository {
    /**
     * The repository's Ktor client, endpoint, attachment folder and mirror list all come from the
     * constructor arguments.
     */
    override val config = RepositoryConfig(endpoint, HttpClient(CIO), attachmentsDir, mirrors)
    override val dbPath = "UmAppDatabase"
    override val db: RoomDatabase = TestDb()
    override val clientId = 0
    override fun handleTableChanged(tableName: String) {}
    override fun <T : Any> handleSyncEntitiesReceived(kClass: KClass<T>, entities: List<T>, clientId: Int) {}
}

/**
 * A server on localhost that answers every request with respond and keeps the requests it got.
 */
class TestServer(val respond: (NanoHTTPD.IHTTPSession) -> NanoHTTPD.Response) : NanoHTTPD("localhost", 0) {

    class Request(val uri: String, val headers: Map<String, String>, val params: Map<String, List<String>>, val body: String?)

    val requests = mutableListOf<Request>()

    /**
     * listeningPort is known only after start(), because port 0 lets the OS choose it. The
     * trailing slash lets callers append paths directly.
     */
    val endpoint get() = "http://localhost:$listeningPort/"

    override fun serve(session: IHTTPSession): Response {
        val files = mutableMapOf<String, String>()
        // NanoHTTPD reads a POST body only when parseBody is called, and it puts a non-form body
        // in the map under postData. For GET requests, body therefore stays null.
        if (session.method == Method.POST) session.parseBody(files)
        requests += Request(session.uri, session.headers, session.parameters, files["postData"])
        return respond(session)
    }
}
