/*
 * Room DAO for ContentCategory that inherits BaseDao's writes and adds two reads.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContentCategory

@Dao
@Repository
abstract class ContentCategoryDao : BaseDao<ContentCategory> {

    /**
     * Unfiltered, returning every row; an empty table gives an empty list.
     */
    @Query("SELECT ContentCategory.* FROM ContentCategory")
    abstract fun publicContentCategories(): List<ContentCategory>

    /**
     * Both the schema uid and the name must match. If no row matches, the result is null.
     */
    @Query("SELECT * FROM ContentCategory WHERE ctnCatContentCategorySchemaUid = :schemaId AND name = :name")
    abstract fun findCategoryBySchemaIdAndName(schemaId: Long, name: String): ContentCategory?

}
