package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz

/**
 * Writes seClazz locally through the sync helper; no transaction is opened here.
 */
suspend fun FindAllLiveDoorWithTransaction(loadHelper: FindAllLiveLoadHelper, seClazz: List<Clazz>) {
    loadHelper.apply {
        seClazz.also { findAll.repo.get_syncHelper()._replaceClazz(it) }
    }
}
