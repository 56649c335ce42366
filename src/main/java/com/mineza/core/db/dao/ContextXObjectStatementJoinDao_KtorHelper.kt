package com.mineza.core.db.dao

/**
 * Server-side query mirror of ContextXObjectStatementJoinDao. No ContextXObjectStatementJoinDao query is answered through it, so it declares no
 * members.
 */
interface ContextXObjectStatementJoinDao_KtorHelper {
}
