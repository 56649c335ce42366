/*
 * Hands a list of Clazz rows to the sync helper's replace routine.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz

internal suspend fun ClazzDao_Repo.replaceClazzesInTransaction(clazzes: List<Clazz>) {
    _syncHelper._replaceClazz(clazzes)
}
