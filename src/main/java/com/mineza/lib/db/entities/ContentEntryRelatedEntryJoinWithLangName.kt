/*
 * The two uids of a related-entry link with a language name.
 */
package com.mineza.lib.db.entities

class ContentEntryRelatedEntryJoinWithLangName {

    var cerejContentEntryUid: Long = 0

    var cerejRelatedEntryUid: Long = 0

    var languageName: String? = null

}
