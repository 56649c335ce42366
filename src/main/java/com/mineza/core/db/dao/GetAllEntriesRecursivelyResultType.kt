/*
 * Subclassing TypeBase keeps the full generic list type available through its superclass at
 * runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer

import io.ktor.client.call.TypeBase

class GetAllEntriesRecursivelyResultType : TypeBase<List<ContentEntryWithParentChildJoinAndMostRecentContainer>>()
