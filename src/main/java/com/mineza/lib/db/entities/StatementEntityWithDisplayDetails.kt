package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class StatementEntityWithDisplayDetails : StatementEntity() {
    /**
     * Defaults to null, so decoding succeeds when these fields are absent.
     */
    var person: Person? = null
    var xlangMapEntry: XLangMapEntry? = null
}
