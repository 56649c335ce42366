package com.mineza.door.attachments

/**
 * An entity with a file: its uri, md5 and size, and the table it belongs to.
 */
interface EntityWithAttachment {

    var attachmentUri: String?

    var attachmentMd5: String?

    var attachmentSize: Int

    val tableName: String

}
