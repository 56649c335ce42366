/*
 * Re-declares both lookups of PersonPictureDao_KtorHelper as abstract overrides with the same
 * signatures, so a concrete subclass must supply both query bodies.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture

@Suppress("RemoveExplicitSuperQualifier", "USELESS_CAST")
abstract class PersonPictureDao_KtorHelperLocal : PersonPictureDao_KtorHelper {
    public abstract override suspend fun findByPersonUidAsync(personUid: Long,
            clientId: Int): PersonPicture?

    public abstract override fun findByPersonUidLive(personUid: Long,
            clientId: Int): PersonPicture?

}
