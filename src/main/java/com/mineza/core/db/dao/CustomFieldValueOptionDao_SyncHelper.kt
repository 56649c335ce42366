/*
 * Sync contract for writing received CustomFieldValueOption rows and CustomFieldValueOption_trk
 * tracker rows, with each call taking a whole list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CustomFieldValueOption
import com.mineza.lib.db.entities.CustomFieldValueOption_trk

interface CustomFieldValueOptionDao_SyncHelper {

    suspend fun _replaceCustomFieldValueOption(entityList: List<CustomFieldValueOption>)

    suspend fun _replaceCustomFieldValueOption_trk(entityTrackerList: List<CustomFieldValueOption_trk>)
}
