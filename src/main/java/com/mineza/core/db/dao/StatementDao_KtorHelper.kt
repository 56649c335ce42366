package com.mineza.core.db.dao

/**
 * Server-side query mirror of StatementDao. No StatementDao query is answered through it, so it declares no
 * members.
 */
interface StatementDao_KtorHelper {
}
