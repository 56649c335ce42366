package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

import io.ktor.client.call.TypeBase

/**
 * Captures PersonWithClazzWorkAndSubmission as a generic type argument so that it can be read
 * via reflection.
 */
class ClazzWorkEnrolmentPersonType: TypeBase<PersonWithClazzWorkAndSubmission>()
