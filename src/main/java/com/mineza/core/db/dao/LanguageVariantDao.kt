/*
 * Adds to BaseDao's writes one LanguageVariant lookup by country code, which returns the first
 * matching row or null.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.LanguageVariant

@Dao
@Repository
abstract class LanguageVariantDao : BaseDao<LanguageVariant> {

    @Query("SELECT * FROM LanguageVariant WHERE countryCode = :countryCode LIMIT 1")
    abstract fun findByCode(countryCode: String): LanguageVariant?

}
