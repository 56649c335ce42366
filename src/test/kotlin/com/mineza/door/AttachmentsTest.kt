/*
 * Tests the attachment helpers against temporary folders. storeAttachment copies a file named by a
 * file URI into the attachments directory, under the entity's table name and an MD5 name. It also
 * sets the entity's URI, MD5 and size to match. downloadAttachments asks a local test server for a
 * row whose file is missing and saves the response body under the same table/name layout. Picture
 * is a minimal entity that these helpers accept.
 */
package com.mineza.door

import com.mineza.door.attachments.EntityWithAttachment
import com.mineza.door.attachments.downloadAttachments
import com.mineza.door.attachments.storeAttachment
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class AttachmentsTest {

    /**
     * Gives each test new folders and removes them afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    class Picture(override var attachmentUri: String?) : EntityWithAttachment {
        override var attachmentMd5: String? = null
        override var attachmentSize: Int = 0
        // The table name becomes both the subfolder and the part of the door-attachment URI after
        // the scheme.
        override val tableName = "PersonPicture"
    }

    @Test
    fun givenFileUri_whenStoreAttachment_thenCopiedUnderItsMd5WithMd5AndSizeOnEntity() {
        val src = tmp.newFile("pic.png").apply { writeText("hello") }
        val attachmentsDir = tmp.newFolder("attachments")
        val picture = Picture(src.toURI().toString())
        runBlocking { TestRepo("http://localhost/", attachmentsDir = attachmentsDir.path).storeAttachment(picture) }
        // The expected digest names the stored file and ends the new URI; the size asserted is the
        // 5 bytes written.
        val md5 = "5d41402abc4b2a76b9719d911017c592"
        assertEquals("door-attachment://PersonPicture/$md5", picture.attachmentUri)
        assertEquals(md5, picture.attachmentMd5)
        assertEquals(5, picture.attachmentSize)
        assertEquals("hello", File(attachmentsDir, "PersonPicture/$md5").readText())
    }

    @Test
    fun givenRowWithoutItsFile_whenDownloadAttachments_thenFetchedFromEndpoint() {
        // Answers every request with the same body, so the test checks only what was asked for and
        // where the bytes were saved.
        val server = TestServer { NanoHTTPD.newFixedLengthResponse("picture-bytes") }.apply { start() }
        try {
            val attachmentsDir = tmp.newFolder("attachments")
            val uri = "door-attachment://PersonPicture/abc"
            runBlocking { TestRepo(server.endpoint, attachmentsDir = attachmentsDir.path).downloadAttachments(listOf(Picture(uri))) }
            // Exactly one request goes to the download path, with the row's full URI as its uri
            // parameter; the bytes land under PersonPicture/abc, the URI's last two parts.
            assertEquals("/UmAppDatabase/attachments/download", server.requests.single().uri)
            assertEquals(uri, server.requests.single().params["uri"]?.get(0))
            assertArrayEquals("picture-bytes".toByteArray(), File(attachmentsDir, "PersonPicture/abc").readBytes())
        } finally {
            // Stopped even when an assertion fails, so the server does not outlive the test.
            server.stop()
        }
    }
}
