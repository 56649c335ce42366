/*
 * Writes the given Clazz list through the sync helper's replace call.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz

suspend fun ClazzDao_Repo.replaceClazzes(list: List<Clazz>) {
    _syncHelper._replaceClazz(list)
}
