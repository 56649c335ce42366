/*
 * Suspending helper that calls toggleVisibilityContentEntryItems on the receiver with the flag and
 * uid list.
 */
package com.mineza.core.db.dao

/**
 * The explicit Unit return type means callers get no result back from this call.
 */
suspend fun ContentEntryDao.toggleVisibilityContentEntryItems(toggleVisibility: Boolean, selectedItem: List<Long>): Unit {
    toggleVisibilityContentEntryItems(toggleVisibility = toggleVisibility, selectedItem = selectedItem)
}
