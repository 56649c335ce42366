package com.mineza.core.db.dao

/**
 * Server-side query mirror of AgentDao. No AgentDao query is answered through it, so it declares no
 * members.
 */
interface AgentDao_KtorHelper {
}
