package com.mineza.door

/**
 * The schema version of a database; DbName_DoorVersion extends this for the database DbName.
 */
abstract class DoorDatabaseVersion {

    abstract val dbVersion: Int

}
