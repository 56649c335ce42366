package com.mineza.core.db.dao

/**
 * PersonDao_SyncHelper. Provides synchronization helper functions for PersonDao.
 */
interface PersonDao_SyncHelper {

/**
 * loadHelper calls this inside a transaction with each downloaded Person list.
 */
suspend fun  _replacePerson(entityList: List<com.mineza.lib.db.entities.Person>)
suspend fun  _replacePerson_trk(entityTrackerList: List<com.mineza.lib.db.entities.Person_trk>)
}
