/*
 * Room DAO for ContentCategorySchema that inherits BaseDao's writes and adds two reads.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContentCategorySchema

@Dao
@Repository
abstract class ContentCategorySchemaDao : BaseDao<ContentCategorySchema> {

    /**
     * Returns all rows without a filter.
     */
    @Query("SELECT ContentCategorySchema.* FROM ContentCategorySchema")
    abstract fun publicContentCategorySchemas(): List<ContentCategorySchema>

    /**
     * Matched by exact schemaUrl. If no row matches, the result is null.
     */
    @Query("SELECT * FROM ContentCategorySchema WHERE schemaUrl = :schemaUrl")
    abstract fun findBySchemaUrl(schemaUrl: String): ContentCategorySchema?

}
