/*
 * A ContentEntry row with one Container's columns flattened in by Room.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ContentEntryWithMostRecentContainer : ContentEntry() {

    @Embedded
    var container: Container? = null

}
