/*
 * Passes the ClazzWork held in an ObjectRef to the dao's updateAsync and returns that call's
 * result.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWork
import kotlin.jvm.internal.Ref

suspend fun updateAsyncResult(dao: ClazzWorkDao, entity: Ref.ObjectRef<ClazzWork>) =
    dao.updateAsync(entity.element)
