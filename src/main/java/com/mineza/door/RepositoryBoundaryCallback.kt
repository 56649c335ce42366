package com.mineza.door

import androidx.paging.PagedList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads from the server through loadHelper when the paged list runs out of local items, going on to
 * the mirrors while loadHelper should try another; the rows it stores locally reach the list through
 * the local data source.
 */
class RepositoryBoundaryCallback<T>(val loadHelper: RepositoryLoadHelper<*>) : PagedList.BoundaryCallback<T>() {

    override fun onZeroItemsLoaded() {
        load()
    }

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        load()
    }

    private fun load() {
        GlobalScope.launch {
            do {
                try {
                    loadHelper.doRequest()
                } catch (e: Exception) {
                    println("RepositoryBoundaryCallback: load failed: $e")
                }
            } while (loadHelper.shouldTryAnotherMirror())
        }
    }
}

/**
 * For call sites that give no item type: a callback for any item.
 */
fun RepositoryBoundaryCallback(loadHelper: RepositoryLoadHelper<*>): RepositoryBoundaryCallback<Any> =
    RepositoryBoundaryCallback<Any>(loadHelper)
