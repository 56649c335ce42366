/*
 * Defines a serializable Person subclass that adds no fields or methods.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class PersonWithDisplayDetails: Person() {
}
