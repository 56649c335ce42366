package com.mineza.door

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs block in a transaction of the real database: a read-only wrapper is unwrapped first, as it has
 * no connection of its own.
 */
suspend fun <R> RoomDatabase.doorWithTransaction(block: suspend () -> R): R =
    ((this as? DoorDatabaseSyncableReadOnlyWrapper)?.realDatabase ?: this).withTransaction(block)

/**
 * The first value liveData gives an observer. Observing happens on the main thread, as LiveData
 * requires, so this must not be called from a blocked main thread.
 */
suspend fun <T> getFirstValue(liveData: LiveData<T>): T = suspendCancellableCoroutine { continuation ->
    val observer = object : Observer<T> {
        override fun onChanged(t: T) {
            liveData.removeObserver(this)
            continuation.resume(t)
        }
    }
    continuation.invokeOnCancellation {
        ArchTaskExecutor.getInstance().executeOnMainThread { liveData.removeObserver(observer) }
    }
    ArchTaskExecutor.getInstance().executeOnMainThread {
        if (continuation.isActive) liveData.observeForever(observer)
    }
}
