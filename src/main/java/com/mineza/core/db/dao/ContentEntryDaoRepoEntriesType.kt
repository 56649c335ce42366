/*
 * Subclasses Ktor's TypeBase so that the full generic response type, a list of nullable
 * entry-with-join-and-container records, stays readable from the superclass at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer

import io.ktor.client.call.TypeBase

private typealias ContentEntryDaoRepoEntriesTypeBase = TypeBase<List<ContentEntryWithParentChildJoinAndMostRecentContainer?>>
class ContentEntryDaoRepoEntriesType : ContentEntryDaoRepoEntriesTypeBase()
