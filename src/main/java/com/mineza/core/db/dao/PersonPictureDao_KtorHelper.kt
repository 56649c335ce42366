/*
 * Declares person-picture lookups by person uid and client id, each returning a PersonPicture or
 * null; only the async one suspends.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture

@Suppress("RemoveExplicitSuperQualifier", "USELESS_CAST")
interface PersonPictureDao_KtorHelper {
    public fun findByPersonUidLive(personUid: Long,
            clientId: Int): PersonPicture?

    public suspend fun findByPersonUidAsync(personUid: Long,
            clientId: Int): PersonPicture?

}
