/*
 * Adds a ContentEntryStatus and a ContentEntryProgress, also flattened in by Room, to the
 * parent-child result.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer : ContentEntryWithParentChildJoinAndMostRecentContainer() {

    @Embedded
    var contentEntryStatus: ContentEntryStatus? = null

    @Embedded
    var contentEntryProgress: ContentEntryProgress? = null

}
