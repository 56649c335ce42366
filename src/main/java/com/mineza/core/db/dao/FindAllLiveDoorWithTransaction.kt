/*
 * Passes fetched classes to the repository sync helper's replace call, reached through the loader.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz

suspend fun FindAllLiveDoorWithTransaction(loadHelper: FindAllLiveLoader, seClazz: List<Clazz>) {
    loadHelper.apply {
        seClazz.also { outer.repo._syncHelper._replaceClazz(it) }
    }
}
