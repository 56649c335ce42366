package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

import io.ktor.client.call.TypeBase

/**
 * Represents the type of a list of ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
 */
class ContentEntriesTypeBase : TypeBase<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>()
