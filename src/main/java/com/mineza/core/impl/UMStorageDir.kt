package com.mineza.core.impl

/**
 * A place on the device where content can be stored: its folder (dirURI) and the name shown for it.
 */
class UMStorageDir(val dirURI: String, val name: String) {

    override fun toString() = name

}
