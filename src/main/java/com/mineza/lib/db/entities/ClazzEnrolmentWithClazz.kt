/*
 * Extends an enrolment with its class, read from one query row.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
open class ClazzEnrolmentWithClazz : ClazzEnrolment() {

    /**
     * Room fills this from the class columns of that row.
     */
    @Embedded
    var clazz: Clazz? = null

}
