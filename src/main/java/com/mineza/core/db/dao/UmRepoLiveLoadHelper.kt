package com.mineza.core.db.dao

/**
 * The load function of a repository LiveData query keyed by K: loads from one endpoint (the main
 * one or a mirror), stores what it got and returns it.
 */
interface UmRepoLiveLoadHelper<K, T> {
    suspend operator fun invoke(endpointToTry: String): T?
}
