/*
 * A related-entry link row with one Language's columns flattened in by Room.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ContentEntryRelatedEntryJoinWithLanguage : ContentEntryRelatedEntryJoin() {

    @Embedded
    var language: Language? = null

}
