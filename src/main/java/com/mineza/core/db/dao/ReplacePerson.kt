/*
 * Passes a non-null Person to the sync helper as a one-item list, and ignores null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person

suspend fun StatementDao_Repo.replacePerson(_entity: Person?){

if (_entity != null) {
    _syncHelper._replacePerson(listOf(_entity))
}

}
