package com.mineza.core.db.dao

/**
 * Server-side query mirror of ContentEntryRelatedEntryJoinDao. No ContentEntryRelatedEntryJoinDao query is answered through it, so it declares no
 * members.
 */
interface ContentEntryRelatedEntryJoinDao_KtorHelper {
}
