/*
 * Captures the full generic list type so Ktor can deserialize persons with display details.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonWithDisplayDetails
import io.ktor.client.call.TypeBase

class PersonsWithPermissionTypeInfo : TypeBase<List<PersonWithDisplayDetails>>()
