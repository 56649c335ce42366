/*
 * Stores fetched persons and class enrolments locally through the repository's sync helper,
 * replacing existing rows. Persons are written before enrolments.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

class GetAllClazzEnrolledAtTimeAsyncTransaction(private val database: RoomDatabase,
		private val repo: ClazzEnrolmentDao_Repo,
		private val sePerson:List<com.mineza.lib.db.entities.Person>,
		private val seClazzEnrolment:List<com.mineza.lib.db.entities.ClazzEnrolment>) {
	suspend operator fun invoke() {
		repo._syncHelper._replacePerson(sePerson)
		repo._syncHelper._replaceClazzEnrolment(seClazzEnrolment)
	}
}
