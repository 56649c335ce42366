/*
 * Sync contract that replaces CustomFieldValue rows and their CustomFieldValue_trk tracker rows
 * from received lists.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValue_trk

interface CustomFieldValueDao_SyncHelper {

    suspend fun _replaceCustomFieldValue(entityList: List<CustomFieldValue>)

    suspend fun _replaceCustomFieldValue_trk(entityTrackerList: List<CustomFieldValue_trk>)
}
