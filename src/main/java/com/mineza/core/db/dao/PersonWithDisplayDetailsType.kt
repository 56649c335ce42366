/*
 * Type token whose generic superclass records PersonWithDisplayDetails, so the type can be read by
 * reflection.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonWithDisplayDetails
import io.ktor.client.call.TypeBase

class PersonWithDisplayDetailsType : TypeBase<PersonWithDisplayDetails>() {
}
