/*
 * A ContentEntry row with a Container and a ContentEntryParentChildJoin flattened in; open for
 * subclasses.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

open class ContentEntryWithParentChildJoinAndMostRecentContainer : ContentEntry() {

    @Embedded
    var mostRecentContainer: Container? = null

    @Embedded
    var contentEntryParentChildJoin: ContentEntryParentChildJoin? = null

}
