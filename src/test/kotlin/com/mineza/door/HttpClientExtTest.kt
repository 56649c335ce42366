/*
 * Checks the Ktor client extensions against a TestServer. getOrNull must map a 204 answer to null
 * and a plain-text body to its text. postEntityAck must post acknowledgements as JSON to the
 * endpoint plus the given path. Both must send the database version header. The server starts when
 * the test instance is built and stops after each test.
 */
package com.mineza.door

import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status
import io.ktor.http.takeFrom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HttpClientExtTest {

    private val server = TestServer {
        // uid 0 gets 204 No Content with an empty body; any other uid gets the text role42.
        if (it.parameters["uid"]?.get(0) == "0") NanoHTTPD.newFixedLengthResponse(Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        else NanoHTTPD.newFixedLengthResponse(Status.OK, DoorConstants.MIME_TYPE_PLAIN, "role42")
    }.apply { start() }

    private val repo = TestRepo(server.endpoint)

    @After
    fun tearDown() = server.stop()

    private fun find(uid: Int): String? = runBlocking {
        repo.config.httpClient.getOrNull<String> {
            // takeFrom sets the path to the endpoint's "/", so appending the path gives
            // /UmAppDatabase/RoleDao/findByUid.
            url { takeFrom(server.endpoint); encodedPath = "${encodedPath}UmAppDatabase/RoleDao/findByUid" }
            dbVersionHeader(repo.db)
            url.parameters.append("uid", uid.toString())
        }
    }

    @Test
    fun givenServerAnswers204OrBody_whenGetOrNull_thenNullOrBody() {
        assertNull(find(0))
        assertEquals("role42", find(42))
        // Checked on the last request, which find(42) made.
        assertEquals("7", server.requests.last().headers[DoorConstants.HEADER_DBVERSION])
    }

    @Test
    fun givenAcks_whenPostEntityAck_thenJsonPostedToEndpointPlusPath() {
        runBlocking {
            repo.config.httpClient.postEntityAck(listOf(EntityAck(5L, 3)), server.endpoint,
                "UmAppDatabase/RoleDao/_ackRoleReceived", repo)
        }
        val request = server.requests.single()
        assertEquals("/UmAppDatabase/RoleDao/_ackRoleReceived", request.uri)
        // EntityAck(5L, 3) is expected to serialise as pk, then csn.
        assertEquals("[{\"pk\":5,\"csn\":3}]", request.body)
        assertEquals("7", request.headers[DoorConstants.HEADER_DBVERSION])
    }
}
