/*
 * Pairs a uid with a label name; the uid defaults to 0 and the label to null.
 */
package com.mineza.lib.db.entities

class UidAndLabel {

    var uid: Long = 0

    var labelName: String? = null

}
