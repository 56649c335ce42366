/*
 * Suspending wrapper that inserts a ClazzLog through insertAsync and returns its Long result.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog

suspend fun ClazzLogDao.insertAsyncResult(entity: ClazzLog): Long = this.insertAsync(entity)
