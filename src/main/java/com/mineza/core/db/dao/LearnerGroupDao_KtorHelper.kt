package com.mineza.core.db.dao

/**
 * Server-side query mirror of LearnerGroupDao. No LearnerGroupDao query is answered through it, so it declares no
 * members.
 */
interface LearnerGroupDao_KtorHelper {
}
