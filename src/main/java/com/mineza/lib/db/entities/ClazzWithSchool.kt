package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A Clazz together with the School it belongs to.
 */
@Serializable
class ClazzWithSchool : Clazz() {

    /**
     * Defaults to null, so deserializing succeeds when the school field is missing.
     */
    var school: School? = null

}
