/*
 * Subclasses Ktor's TypeBase so the ContentEntry type can be read from its generic superclass.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.call.TypeBase

private class ContentEntryDaoRepoFindByUidAsyncEntryType : TypeBase<ContentEntry>() {
}
