/*
 * Matches the Local base member for member: the same two abstract overrides of
 * PersonPictureDao_KtorHelper, which any concrete subclass must implement itself.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture

@Suppress("RemoveExplicitSuperQualifier", "USELESS_CAST")
abstract class PersonPictureDao_KtorHelperMaster : PersonPictureDao_KtorHelper {
    public abstract override suspend fun findByPersonUidAsync(personUid: Long,
            clientId: Int): PersonPicture?

    public abstract override fun findByPersonUidLive(personUid: Long,
            clientId: Int): PersonPicture?

}
