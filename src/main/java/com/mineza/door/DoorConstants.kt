package com.mineza.door

object DoorConstants {

    const val MIME_TYPE_JSON = "application/json"

    const val MIME_TYPE_PLAIN = "text/plain"

    /**
     * The request header that carries the client's database schema version.
     */
    const val HEADER_DBVERSION = "door-dbversion"

}
