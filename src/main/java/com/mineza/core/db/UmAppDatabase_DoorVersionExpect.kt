/*
 * Declares, per platform, the class whose dbVersion reports UmAppDatabase's version number, with a
 * no-argument constructor.
 */
package com.mineza.core.db

import com.mineza.door.DoorDatabaseVersion

expect class UmAppDatabase_DoorVersion() : DoorDatabaseVersion {
    override val dbVersion: Int
}
