/*
 * Exercises RepositoryLoadHelper's failover from TestRepo's main endpoint to its single mirror. A
 * caller may retry doRequest while shouldTryAnotherMirror holds, and the boundary callback runs
 * the same retries by itself. A success on the main endpoint does not move later requests off it.
 * An empty LiveData after a load also triggers a retry on the mirror.
 */
package com.mineza.door

import androidx.lifecycle.LiveData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

class RepositoryLoadHelperTest {

    private val repo = TestRepo("http://main/", mirrors = listOf("http://mirror/"))

    /** A load helper whose main endpoint is down and whose mirror answers; each endpoint it tries goes into tried. */
    private fun mainDownMirrorUp(tried: MutableCollection<String>) = RepositoryLoadHelper(repo, false, uri = "RoleDao/findAll") { endpoint ->
        tried += endpoint
        if (endpoint == "http://main/") throw IOException("down") else "fromMirror"
    }

    @Test
    fun givenMainEndpointFails_whenRepeatedWhileShouldTryAnotherMirror_thenLoadsFromMirrorThenStops() {
        val tried = mutableListOf<String>()
        val helper = mainDownMirrorUp(tried)
        var result: String? = null
        // First pass: main throws and shouldTryAnotherMirror is true. Second pass: the mirror
        // answers and the loop ends, so exactly two endpoints are tried.
        do {
            runBlocking {
                try { result = helper.doRequest() } catch (e: IOException) { }
            }
        } while (helper.shouldTryAnotherMirror())
        assertEquals(listOf("http://main/", "http://mirror/"), tried)
        assertEquals("fromMirror", result)

        // With one mirror there are two endpoints in all. Once both have failed, none is left to
        // try.
        val alwaysFails = RepositoryLoadHelper(repo, false, uri = "RoleDao/findAll") { _ -> throw IOException("down") }
        repeat(2) { runBlocking { try { alwaysFails.doRequest() } catch (e: IOException) { } } }
        assertFalse("no endpoint is left after the last mirror", alwaysFails.shouldTryAnotherMirror())
    }

    @Test
    fun givenMainEndpointFails_whenBoundaryCallbackRunsOutOfItems_thenLoadsFromMirror() {
        // A blocking queue, because onZeroItemsLoaded runs the load off the test thread. Each poll
        // waits up to five seconds for the next endpoint.
        val tried = LinkedBlockingQueue<String>()
        val helper = mainDownMirrorUp(tried)
        RepositoryBoundaryCallback(helper).onZeroItemsLoaded()
        assertEquals("http://main/", tried.poll(5, SECONDS))
        assertEquals("http://mirror/", tried.poll(5, SECONDS))
    }

    @Test
    fun givenLoadedFromMainEndpoint_whenDoRequestAgain_thenMainEndpointTriedAgain() {
        val tried = mutableListOf<String>()
        val helper = RepositoryLoadHelper(repo, false, uri = "RoleDao/findAll") { endpoint -> tried += endpoint; "role" }
        // Both calls succeed, so the second call starts again from the main endpoint rather than
        // the mirror.
        repeat(2) { runBlocking { helper.doRequest() } }
        assertEquals(listOf("http://main/", "http://main/"), tried)
    }

    @Test
    fun givenLiveDataEmptyAfterLoad_whenDoRequest_thenRetriesOnMirrorUntilLiveDataHasRows() {
        var rows = listOf<String>()
        val liveData = object : LiveData<List<String>>() {
            // Overriding getValue makes the value follow rows without any setValue call or
            // observer.
            override fun getValue() = rows
        }
        val tried = mutableListOf<String>()
        val helper = RepositoryLoadHelper(repo, false, autoRetryOnEmptyLiveData = liveData, uri = "RoleDao/findAllLive") { endpoint ->
            tried += endpoint
            // The load from main returns without filling rows, which leaves the LiveData empty;
            // that is what makes doRequest go on to the mirror.
            if (endpoint == "http://mirror/") rows = listOf("role")
        }
        runBlocking { helper.doRequest() }
        assertEquals(listOf("http://main/", "http://mirror/"), tried)
        assertTrue(rows.isNotEmpty())
    }
}
