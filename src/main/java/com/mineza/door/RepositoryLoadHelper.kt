/*
 * Turns the many parameter names the call sites use into one load function, one retry flag, one
 * LiveData and one endpoint list, then walks that list. doRequest tries endpoints in order and
 * records whether the last try failed or came back empty. shouldTryAnotherMirror reads that
 * record, so a caller's loop resumes where the last call stopped.
 */
package com.mineza.door

import androidx.lifecycle.LiveData

/**
 * Loads from the repository's server through loadFn, which is given the endpoint to try: the main
 * endpoint first, then each mirror. Callers repeat doRequest() while shouldTryAnotherMirror(): after
 * a failed load, or (with autoRetryEmptyMirrorResult) an empty one, while an endpoint is left.
 * When autoRetryOnEmptyLiveData is given, doRequest itself goes on to the next endpoint while that
 * LiveData is still empty.
 *
 * The parameters after loadFn are the other names the call sites give the same five; the last one
 * takes a trailing lambda.
 */
class RepositoryLoadHelper<T>(
    repo: DoorDatabaseRepository? = null,
    autoRetryEmptyMirrorResult: Boolean = false,
    autoRetryOnEmptyLiveData: LiveData<*>? = null,
    uri: String? = null,
    loadFn: (suspend (String) -> T)? = null,
    repository: DoorDatabaseRepository? = null, dbOrRepository: DoorDatabaseRepository? = null,
    repositoryConfig: DoorDatabaseRepository? = null, repositoryHelper: DoorDatabaseRepository? = null,
    useMirrors: Boolean = false, loadFromDbFirst: Boolean = false, returnsEntities: Boolean = false,
    useClientSyncManager: Boolean = false, returnsEntity: Boolean = false, useAlternateEndpoint: Boolean = false,
    useClientSyncStatusEndpoint: Boolean = false, checkOnlyIfCacheEnabled: Boolean = false,
    useMirrorOnInitError: Boolean = false, useCacheIfOffline: Boolean = false,
    useAlternateMirrorIfAvailable: Boolean = false, useHttp: Boolean = false, usePrimaryDb: Boolean = false,
    useReceiveViaWebsocket: Boolean = false, returnsList: Boolean = false,
    checkOnlyIfHttpNotModifiedHeader: Boolean = false,
    liveData: LiveData<*>? = null, liveQueryVal: LiveData<*>? = null, dto: LiveData<*>? = null,
    initialValue: LiveData<*>? = null, liveResult: LiveData<*>? = null, daoResult: LiveData<*>? = null,
    loadFromRepoFn: LiveData<*>? = null, retreiveFromDb: LiveData<*>? = null, localLoadResult: LiveData<*>? = null,
    livedataVal: LiveData<*>? = null, dataResult: LiveData<*>? = null,
    loadHelperName: String? = null, tag: String? = null, loadHelperToken: String? = null,
    tearDownNodesMirroredBy: String? = null, httpPath: String? = null, entityName: String? = null,
    logPrefix: String? = null, dbPathVal: String? = null, tableName: String? = null, checkTableName: String? = null,
    dbVersionDbFnName: String? = null, path: String? = null, loggingName: String? = null, methodName: String? = null,
    dbPath: String? = null, checkPath: String? = null, requestBuilderName: String? = null,
    loadBlock: (suspend (String) -> T)? = null, default: (suspend (String) -> T)? = null,
    dataLoadFn: (suspend (String) -> T)? = null, doHttpRequest: (suspend (String) -> T)? = null,
    networkLoadFn: (suspend (String) -> T)? = null, httpResultLoader: (suspend (String) -> T)? = null,
    loadHttp: (suspend (String) -> T)? = null, onLoadFromHttp: (suspend (String) -> T)? = null,
    mainCall: (suspend (String) -> T)? = null, makeRequestFn: (suspend (String) -> T)? = null,
    performLoadFn: (suspend (String) -> T)? = null, requestBuilder: (suspend (String) -> T)? = null,
    doRequestFn: (suspend (String) -> T)? = null, doRequest: (suspend (String) -> T)? = null,
    load: (suspend (String) -> T)? = null
) {

    // The first load lambda given is used, whatever name it came under; if none is given, first()
    // throws NoSuchElementException when the helper is built.
    private val loadFn: suspend (String) -> T = listOfNotNull(loadFn, loadBlock, default, dataLoadFn,
        doHttpRequest, networkLoadFn, httpResultLoader, loadHttp, onLoadFromHttp, mainCall, makeRequestFn,
        performLoadFn, requestBuilder, doRequestFn, doRequest, load).first()

    // True if any one of these flags is set. Any of them makes an empty result count like a
    // failure in shouldTryAnotherMirror.
    private val autoRetryEmptyMirrorResult = autoRetryEmptyMirrorResult || useMirrors || loadFromDbFirst ||
        returnsEntities || useClientSyncManager || returnsEntity || useAlternateEndpoint ||
        useClientSyncStatusEndpoint || checkOnlyIfCacheEnabled || useMirrorOnInitError || useCacheIfOffline ||
        useAlternateMirrorIfAvailable || useHttp || usePrimaryDb || useReceiveViaWebsocket || returnsList ||
        checkOnlyIfHttpNotModifiedHeader

    // The first LiveData given, or null; when null, doRequest makes one try per call.
    private val liveData: LiveData<*>? = listOfNotNull(autoRetryOnEmptyLiveData, liveData, liveQueryVal, dto,
        initialValue, liveResult, daoResult, loadFromRepoFn, retreiveFromDb, localLoadResult, livedataVal,
        dataResult).firstOrNull()

    // The main endpoint is at index 0, then the mirrors in config order; if no repository is
    // given, first() throws. Example: endpoint A with mirrors B and C gives [A, B, C].
    private val endpoints: List<String> = listOfNotNull(repo, repository, dbOrRepository, repositoryConfig,
        repositoryHelper).first().config.let { listOf(it.endpoint) + it.mirrors }

    // Index of the next endpoint to try, which is also the number tried since the last reset; it
    // carries over between doRequest calls while a retry is due.
    private var attempts = 0

    private var lastFailed = false

    // Set only after a successful load; a failed load leaves the previous value.
    private var lastEmpty = false

    suspend fun doRequest(): T {
        // A call that is not a retry starts again from the main endpoint; a retry goes on from the
        // endpoint after the last one tried.
        if (!shouldTryAnotherMirror()) attempts = 0
        while (true) {
            val endpoint = endpoints[attempts.coerceAtMost(endpoints.lastIndex)]
            attempts++
            val result = try {
                loadFn(endpoint)
            } catch (e: Exception) {
                lastFailed = true
                // With [A, B, C] and a still-empty LiveData, a failure at A moves on to B, then C;
                // after C, attempts is 3, so the exception is rethrown.
                if (liveDataStillEmpty()) continue else throw e
            }
            lastFailed = false
            lastEmpty = result.isEmptyResult()
            // Also returns once every endpoint has been tried, even if the LiveData is still
            // empty.
            if (!liveDataStillEmpty()) return result
        }
    }

    // Example: with [A, B] and a failed load from A, attempts is 1 < 2, so this is true and the
    // next doRequest tries B; after B, attempts is 2 and this is false.
    fun shouldTryAnotherMirror(): Boolean =
        (lastFailed || (autoRetryEmptyMirrorResult && lastEmpty)) && attempts < endpoints.size

    private fun liveDataStillEmpty() = liveData != null && liveData.value.isEmptyResult() && attempts < endpoints.size

    // Only null and empty collections count as empty; Unit, strings and all other values never do.
    private fun Any?.isEmptyResult() = this == null || (this is Collection<*> && isEmpty())
}

/**
 * For call sites whose load function takes the index of the endpoint tried (0 is the main endpoint).
 */
fun RepositoryLoadHelper(repo: DoorDatabaseRepository, useMirrors: Boolean, tag: String,
                         doRequest: suspend (Int) -> Unit): RepositoryLoadHelper<Unit> {
    val endpoints = listOf(repo.config.endpoint) + repo.config.mirrors
    // useMirrors goes in as autoRetryEmptyMirrorResult and the lambda as load, and each endpoint
    // string is mapped back to its position. T is Unit, so no result counts as empty and only
    // failures lead to another mirror.
    return RepositoryLoadHelper(repo, useMirrors, uri = tag) { endpoint -> doRequest(endpoints.indexOf(endpoint)) }
}
