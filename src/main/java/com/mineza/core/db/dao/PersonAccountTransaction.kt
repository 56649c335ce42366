/*
 * Holds an optional PersonWithAccount; invoking it replaces that person through the load helper's
 * sync helper and does nothing when the account is null.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.PersonWithAccount

class PersonAccountTransaction(
    val database: RoomDatabase,
    private val loadHelper: PersonAccountLoadHelper,
    private val account: PersonWithAccount?,
) {

    suspend operator fun invoke() {
        if(account != null) {
            loadHelper.daoRepo._syncHelper._replacePerson(listOf(account))
        }
    }
}
