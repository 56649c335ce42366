package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

import io.ktor.client.call.TypeBase

/**
 * Type token used to deserialize the downloadedRootItemsDesc response body.
 */
class ContentEntryListTypeToken : TypeBase<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?>>()
