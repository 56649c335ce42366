/*
 * A type token for a list of `PersonWithClazzEnrolmentDetails`, used to type Ktor client
 * responses.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

import io.ktor.client.call.TypeBase

class PersonEnrolmentListType : TypeBase<List<PersonWithClazzEnrolmentDetails>>()
