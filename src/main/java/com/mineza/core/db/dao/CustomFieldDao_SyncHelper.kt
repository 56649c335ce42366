/*
 * Sync contract that replaces CustomField rows and their CustomField_trk tracker rows in bulk,
 * with one list per call.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomField_trk

interface CustomFieldDao_SyncHelper {

    suspend fun _replaceCustomField(entityList: List<CustomField>)

    suspend fun _replaceCustomField_trk(entityTrackerList: List<CustomField_trk>)
}
