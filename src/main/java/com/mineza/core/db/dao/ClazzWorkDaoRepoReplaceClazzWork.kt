package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWork

/**
 * Replaces the given ClazzWork entities locally through the sync helper.
 */
suspend fun ClazzWorkDao_Repo.replaceClazzWork(clazzWork:List<ClazzWork>) {
    // Makes no network request and sends no ack.
    _syncHelper._replaceClazzWork(clazzWork)
}
