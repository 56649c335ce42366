/*
 * Slim query result holding only a container's uid and MIME type.
 */
package com.mineza.lib.db.entities

class ContainerUidAndMimeType {

    var containerUid: Long = 0

    var mimeType: String? = null

}
