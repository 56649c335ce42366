/*
 * Declares suspend operations that replace ContentCategorySchema rows and their
 * ContentCategorySchema_trk tracker rows in bulk.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategorySchema
import com.mineza.lib.db.entities.ContentCategorySchema_trk

interface ContentCategorySchemaDao_SyncHelper {

    suspend fun _replaceContentCategorySchema(entityList: List<ContentCategorySchema>)

    suspend fun _replaceContentCategorySchema_trk(entityTrackerList: List<ContentCategorySchema_trk>)
}
