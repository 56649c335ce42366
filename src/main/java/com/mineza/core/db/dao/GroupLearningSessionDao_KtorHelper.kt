package com.mineza.core.db.dao

/**
 * Server-side query mirror of GroupLearningSessionDao. No GroupLearningSessionDao query is answered through it, so it declares no
 * members.
 */
interface GroupLearningSessionDao_KtorHelper {
}
