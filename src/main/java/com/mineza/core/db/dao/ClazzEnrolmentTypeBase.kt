/*
 * Empty subclass capturing ClazzEnrolment as a superclass type argument for reflection.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment

import io.ktor.client.call.TypeBase

class ClazzEnrolmentTypeBase : TypeBase<ClazzEnrolment>() {
}
