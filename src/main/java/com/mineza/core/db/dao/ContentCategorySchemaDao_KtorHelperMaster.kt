package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategorySchema

/**
 * Redeclares every ContentCategorySchemaDao_KtorHelper query as abstract.
 * ContentCategorySchemaDao_KtorHelperMaster_Impl runs them with the change filter on the master
 * change sequence number.
 */
abstract class ContentCategorySchemaDao_KtorHelperMaster : ContentCategorySchemaDao_KtorHelper {

    abstract override fun publicContentCategorySchemas(clientId: Int): List<ContentCategorySchema>

    abstract override fun findBySchemaUrl(schemaUrl: String?, clientId: Int): ContentCategorySchema?

}
