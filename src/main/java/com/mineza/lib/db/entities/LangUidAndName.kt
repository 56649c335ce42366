/*
 * Slim query result: a language uid and its name.
 */
package com.mineza.lib.db.entities

class LangUidAndName {

    var langUid: Long = 0

    var langName: String? = null

}
