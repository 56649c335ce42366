/*
 * Captures List<DistinctCategorySchema> as a type token for Ktor response deserialization.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.DistinctCategorySchema
import io.ktor.client.call.TypeBase

class FindListOfCategoriesTypeToken: TypeBase<List<DistinctCategorySchema>>()
