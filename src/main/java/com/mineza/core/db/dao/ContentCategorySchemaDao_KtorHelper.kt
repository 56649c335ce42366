package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategorySchema

/**
 * Server-side mirror of the ContentCategorySchemaDao queries that
 * ContentCategorySchemaDao_UriResponder answers. Each takes the query's parameters plus the asking
 * client's id (x-nid); a paged query takes offset and limit instead of returning a
 * DataSource.Factory.
 */
interface ContentCategorySchemaDao_KtorHelper {

    fun publicContentCategorySchemas(clientId: Int): List<ContentCategorySchema>

    fun findBySchemaUrl(schemaUrl: String?, clientId: Int): ContentCategorySchema?

}
