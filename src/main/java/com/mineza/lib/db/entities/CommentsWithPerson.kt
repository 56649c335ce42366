/*
 * A Comments row with one Person's columns flattened in by Room.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class CommentsWithPerson : Comments() {

    @Embedded
    var commentsPerson: Person? = null

}
