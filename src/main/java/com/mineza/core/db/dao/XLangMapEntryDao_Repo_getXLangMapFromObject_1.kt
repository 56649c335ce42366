/*
 * Runs the load helper's request and returns its result; on any Exception it prints the error and
 * yields Unit instead.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.XLangMapEntry

internal suspend fun XLangMapEntryDao_Repo._getXLangMapFromObjectLoadHelperDoRequest(
     _loadHelper: RepositoryLoadHelper<XLangMapEntry?>): Any? {
    return try {
        _loadHelper.doRequest()
    } catch(_e: Exception) {
       println("Caught doRequest exception: $_e")
    }
}
