/*
 * Stores a single fetched container through the sync helper, ignoring null results.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

suspend fun ContainerDao_Repo.findByUidTransaction(httpResult: Container?) {
    if(httpResult != null) {
        this._syncHelper._replaceContainer(listOf(httpResult))
    }
}
