package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * A Clazz together with the School it belongs to.
 */
@Serializable
class ClazzWithSchool : Clazz() {

    /**
     * Defaults to null, so deserializing succeeds when the school field is missing.
     */
    @Embedded
    var school: School? = null

}
