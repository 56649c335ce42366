package com.mineza.port.android

import com.google.gson.Gson
import com.mineza.core.controller.ContainerStorage
import com.mineza.core.controller.ContentEntryDownloader
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_AddUriMapping
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.NanoHttpdCall
import com.mineza.door.attachments.DOOR_ATTACHMENT_URI_PREFIX
import com.mineza.door.attachments.attachmentFile

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.di.singleton
import java.io.DataInputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The HTTP server the application runs. Every DAO of UmAppDatabase answers under
 * [UMAPPDATABASE_PATH] (see UmAppDatabase_AddUriMapping); its responders take the database (tag 1),
 * the repository (tag 2) and Gson from di. The files of each container answer under
 * ContentEntryDownloader.CONTAINER_FILES_PATH, from the ContainerStorage in di; the files of attachments
 * under [UMAPPDATABASE_PATH]/attachments, in the repository's attachments folder.
 */
class EmbeddedHTTPD(hostname: String?, port: Int, isPrimary: Boolean, di: DI) :
    RouterNanoHTTPD(hostname, port) {

    init {
        UmAppDatabase_AddUriMapping(isPrimary, UMAPPDATABASE_PATH, di)
        addRoute("${ContentEntryDownloader.CONTAINER_FILES_PATH}/[0-9]+", ContainerFilesResponder::class.java, di)
        addRoute("$UMAPPDATABASE_PATH/attachments/(download|upload)", AttachmentsResponder::class.java, di)
    }

    /**
     * The file of the attachment whose uri (door-attachment://TableName/md5) is the parameter uri, in the
     * attachments folder of the repository (tag 2): GET .../download answers it (not found when it is not
     * there), POST .../upload stores the body as it.
     */
    class AttachmentsResponder : AbstractDoorUriResponder() {

        private fun file(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                         session: NanoHTTPD.IHTTPSession): File? {
            val uri = session.parameters["uri"]?.firstOrNull()
                ?.takeIf { it.matches(Regex("${Regex.escape(DOOR_ATTACHMENT_URI_PREFIX)}\\w+/\\w+")) } ?: return null
            val repo: UmAppDatabase = uriResource.initParameter(0, DI::class.java).on(NanoHttpdCall(uriResource, urlParams, session))
                .direct.instance(tag = 2)
            return (repo as DoorDatabaseRepository).attachmentFile(uri)
        }

        override fun get(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                         session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
            val file = file(uriResource, urlParams, session)?.takeIf { it.exists() }
                ?: return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "")
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/octet-stream",
                file.inputStream(), file.length())
        }

        override fun post(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                          session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
            val file = file(uriResource, urlParams, session)
                ?: return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "")
            val bytes = ByteArray(session.headers["content-length"]?.toInt() ?: 0)
            DataInputStream(session.inputStream).readFully(bytes)
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, NanoHTTPD.MIME_PLAINTEXT, "")
        }
    }

    /**
     * GET .../containerUid: the files of the container in the storage, as one zip (their paths within
     * the container's folder); not found when they are not there.
     */
    class ContainerFilesResponder : AbstractDoorUriResponder() {

        override fun get(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                         session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
            val storage: ContainerStorage = uriResource.initParameter(0, DI::class.java).direct.instance()
            val containerUid = session.uri.substringAfterLast('/').toLong()
            if(!storage.isLocallyAvailable(containerUid)) {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "")
            }
            val dir = storage.containerDir(containerUid)
            val zip = File.createTempFile("container", ".zip")
            ZipOutputStream(zip.outputStream()).use { out ->
                dir.walk().filter { it.isFile }.forEach { file ->
                    out.putNextEntry(ZipEntry(file.relativeTo(dir).invariantSeparatorsPath))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            // the response reads from the stream opened here, which keeps the file readable once deleted
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, ContentEntryDownloader.ZIP_MIME_TYPE,
                zip.inputStream(), zip.length()).also { zip.delete() }
        }

        override fun post(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                          session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response =
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.METHOD_NOT_ALLOWED, NanoHTTPD.MIME_PLAINTEXT, "")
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
