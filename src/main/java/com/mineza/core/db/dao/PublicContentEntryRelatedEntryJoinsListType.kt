/*
 * Subclasses Ktor's TypeBase so the generic type List<ContentEntryRelatedEntryJoin> can still be
 * read at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import io.ktor.client.call.TypeBase

class PublicContentEntryRelatedEntryJoinsListType : TypeBase<List<ContentEntryRelatedEntryJoin>>()
