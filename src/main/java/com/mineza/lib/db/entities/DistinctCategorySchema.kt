/*
 * Query result pairing a category's uid and name with its schema's.
 */
package com.mineza.lib.db.entities

class DistinctCategorySchema {

    var contentCategoryUid: Long = 0

    var categoryName: String? = null

    var contentCategorySchemaUid: Long = 0

    var schemaName: String? = null

}
