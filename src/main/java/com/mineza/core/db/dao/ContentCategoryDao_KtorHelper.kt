package com.mineza.core.db.dao

/**
 * Server-side query mirror of ContentCategoryDao. No ContentCategoryDao query is answered through it, so it declares no
 * members.
 */
interface ContentCategoryDao_KtorHelper {
}
