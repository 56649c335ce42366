package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ClazzEnrolmentWithClazz : ClazzEnrolment() {

    /**
     * Defaults to null, so serialized data may leave the clazz out.
     */
    var clazz: Clazz? = null

}
