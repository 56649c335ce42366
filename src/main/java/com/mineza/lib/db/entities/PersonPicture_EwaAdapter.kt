/*
 * Lets attachment code treat a PersonPicture as an EntityWithAttachment by forwarding each
 * attachment property to the picture's URI, MD5 and file size fields. It holds no state of its
 * own, so every write changes the wrapped entity.
 */
package com.mineza.lib.db.entities

import com.mineza.door.attachments.EntityWithAttachment

@Suppress("RUNTIME_ANNOTATION_NOT_SUPPORTED")
@JvmInline
value class PersonPicture_EwaAdapter(private val entity: PersonPicture): EntityWithAttachment {

    override var attachmentUri: String?
        get() = entity.personPictureUri
        set(value) {
            entity.personPictureUri = value
        }

    override var attachmentMd5: String?
        get() = entity.personPictureMd5
        set(value) {
            entity.personPictureMd5 = value
        }

    override var attachmentSize: Int
        get() = entity.fileSize
        set(value) {
            entity.fileSize = value
        }

    /**
     * Constant table name, the same for every wrapped entity.
     */
    override val tableName: String
        get() = "PersonPicture"

}
