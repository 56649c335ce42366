/*
 * Type token that lets responses deserialize as a generic list of enrolments with persons.
 */
package com.mineza.core.db.dao

class GetAllClazzEnrolledAtTimeAsyncResultType
	: io.ktor.client.call.TypeBase<List<com.mineza.lib.db.entities.ClazzEnrolmentWithPerson >>()
