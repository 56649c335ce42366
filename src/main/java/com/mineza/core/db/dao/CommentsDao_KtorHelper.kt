package com.mineza.core.db.dao

/**
 * Server-side query mirror of CommentsDao. No CommentsDao query is answered through it, so it declares no
 * members.
 */
interface CommentsDao_KtorHelper {
}
