package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.PersonWithAccount

class PersonAccountTransaction(
    val database: RoomDatabase,
    private val loadHelper: FindPersonAccountByUidLoadHelper,
    private val account: PersonWithAccount?,
) {

    /**
     * Does nothing when account is null; otherwise stores it through the repository's sync helper.
     */
    suspend operator fun invoke() {
        if(account != null) {
            loadHelper.repo._syncHelper._replacePerson(listOf(account))
        }
    }
}
