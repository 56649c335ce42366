package com.mineza.core.db.dao

/**
 * Server-side query mirror of ContentEntryContentCategoryJoinDao. No ContentEntryContentCategoryJoinDao query is answered through it, so it declares no
 * members.
 */
interface ContentEntryContentCategoryJoinDao_KtorHelper {
}
