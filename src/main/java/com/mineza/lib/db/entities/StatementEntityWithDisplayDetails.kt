/*
 * Extends a statement with an optional person and language-map entry, which Room fills from the
 * query's extra columns.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class StatementEntityWithDisplayDetails : StatementEntity() {
    @Embedded
    var person: Person? = null
    @Embedded
    var xlangMapEntry: XLangMapEntry? = null
}
