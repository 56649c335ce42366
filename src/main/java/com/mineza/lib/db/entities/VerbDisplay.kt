/*
 * A verb's uid and urlId with its display text; it is not a Room table.
 */
package com.mineza.lib.db.entities

class VerbDisplay {

    var verbUid: Long = 0

    var urlId: String? = null

    var display: String? = null

}
