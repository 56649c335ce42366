package com.mineza.door.attachments

import androidx.sqlite.db.SimpleSQLiteQuery
import android.database.Cursor
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.ContentType
import io.ktor.http.takeFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URI
import java.security.MessageDigest

/**
 * A stored attachment's uri: door-attachment://TableName/md5; the file is attachmentsDir/TableName/md5.
 */
const val DOOR_ATTACHMENT_URI_PREFIX = "door-attachment://"

/**
 * The file of a stored attachment's uri.
 */
fun DoorDatabaseRepository.attachmentFile(uri: String) =
    File(config.attachmentsDir, uri.removePrefix(DOOR_ATTACHMENT_URI_PREFIX))

/**
 * Copies the entity's file (a file: uri or a path) into the attachments folder, named by its md5,
 * and points the entity at the stored copy with its md5 and size. An attachment already stored is
 * left as it is.
 */
suspend fun DoorDatabaseRepository.storeAttachment(entityWithAttachment: EntityWithAttachment) {
    val uri = entityWithAttachment.attachmentUri ?: return
    if (uri.startsWith(DOOR_ATTACHMENT_URI_PREFIX)) return
    withContext(Dispatchers.IO) {
        val bytes = (if (uri.startsWith("file:")) File(URI(uri)) else File(uri)).readBytes()
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        val storedUri = "$DOOR_ATTACHMENT_URI_PREFIX${entityWithAttachment.tableName}/$md5"
        attachmentFile(storedUri).apply { parentFile?.mkdirs() }.writeBytes(bytes)
        entityWithAttachment.attachmentUri = storedUri
        entityWithAttachment.attachmentMd5 = md5
        entityWithAttachment.attachmentSize = bytes.size
    }
}

/**
 * Deletes the stored files of the entity's table that no row of the table refers to any more.
 */
suspend fun DoorDatabaseRepository.deleteZombieAttachments(entityWithAttachment: EntityWithAttachment) {
    val tableName = entityWithAttachment.tableName
    withContext(Dispatchers.IO) {
        val urisInUse = mutableSetOf<String>()
        db.query(SimpleSQLiteQuery("SELECT * FROM $tableName")).use { cursor ->
            while (cursor.moveToNext()) {
                (0 until cursor.columnCount).filter { cursor.getType(it) == Cursor.FIELD_TYPE_STRING }
                    .forEach { urisInUse += cursor.getString(it) }
            }
        }
        File(config.attachmentsDir, tableName).listFiles()?.filter {
            "$DOOR_ATTACHMENT_URI_PREFIX$tableName/${it.name}" !in urisInUse
        }?.forEach { it.delete() }
    }
}

/**
 * Fetches from the endpoint each attachment not yet in the attachments folder, before the rows
 * that refer to them are stored.
 */
suspend fun DoorDatabaseRepository.downloadAttachments(entityList: List<EntityWithAttachment>) {
    entityList.forEach { entity ->
        val uri = entity.attachmentUri ?: return@forEach
        val file = attachmentFile(uri)
        if (!uri.startsWith(DOOR_ATTACHMENT_URI_PREFIX) ||
            !file.canonicalPath.startsWith(attachmentFile("").canonicalPath + File.separator)) return@forEach
        if (file.exists()) return@forEach
        val bytes = config.httpClient.get<ByteArray> {
            url {
                takeFrom(config.endpoint)
                encodedPath = "$encodedPath$dbPath/attachments/download"
            }
            parameter("uri", uri)
        }
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
        }
    }
}

/**
 * Sends to the endpoint the stored file of each entity's attachment, before the rows that refer to
 * them are sent.
 */
suspend fun DoorDatabaseRepository.uploadAttachments(entityList: List<EntityWithAttachment>) {
    entityList.forEach { entity ->
        val uri = entity.attachmentUri ?: return@forEach
        val bytes = withContext(Dispatchers.IO) { attachmentFile(uri).readBytes() }
        config.httpClient.post<Unit> {
            url {
                takeFrom(config.endpoint)
                encodedPath = "$encodedPath$dbPath/attachments/upload"
            }
            parameter("uri", uri)
            body = ByteArrayContent(bytes, ContentType.Application.OctetStream)
        }
    }
}
