/*
 * Replaces the given persons in local storage through the sync helper.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person

suspend fun PersonDao_Repo.getAllPerson_withTransactionActual(sePerson: List<Person>) {
    _syncHelper._replacePerson(sePerson)
}
