package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * Extended version of the StatementEntity that includes fields required for display of data on the
 * SessionDetail screen.
 */
@Serializable
class StatementWithSessionDetailDisplay: StatementEntity() {

    /**
     * Each field defaults to null, so deserializing tolerates its absence.
     */
    @Embedded
    var verb: VerbEntity? = null

    var verbDisplay: String? = null

    var objectDisplay: String? = null
}
