package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategorySchema

/**
 * Redeclares every ContentCategorySchemaDao_KtorHelper query as abstract.
 * ContentCategorySchemaDao_KtorHelperLocal_Impl runs them with the change filter on the local
 * change sequence number.
 */
abstract class ContentCategorySchemaDao_KtorHelperLocal : ContentCategorySchemaDao_KtorHelper {

    abstract override fun publicContentCategorySchemas(clientId: Int): List<ContentCategorySchema>

    abstract override fun findBySchemaUrl(schemaUrl: String?, clientId: Int): ContentCategorySchema?

}
