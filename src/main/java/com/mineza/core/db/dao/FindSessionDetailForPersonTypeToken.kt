/*
 * Captures the generic list type of session detail statements so responses deserialize with their
 * element type.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase

class FindSessionDetailForPersonTypeToken : TypeBase<List<com.mineza.lib.db.entities.StatementWithSessionDetailDisplay>>() {
}
