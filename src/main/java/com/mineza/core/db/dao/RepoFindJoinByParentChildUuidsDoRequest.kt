/*
 * Works like repoAllDoRequest, but as an extension on the helper: a failed request is printed and
 * yields Unit.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

suspend fun RepositoryLoadHelper<*>.repoFindJoinByParentChildUuidsDoRequest(): Any? {
    return try {
        this.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
    }
}
