/*
 * Actual implementation of the expected version class, whose dbVersion getter always returns 64.
 */
package com.mineza.core.db

import com.mineza.door.DoorDatabaseVersion

actual class UmAppDatabase_DoorVersion actual constructor(): DoorDatabaseVersion() {

    actual override val dbVersion: Int
        get() = 64

}
