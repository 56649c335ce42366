/*
 * Captures the full generic type, a list of content entries with join, status and most recent
 * container, so a ktor client call can decode its response.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

import io.ktor.client.call.TypeBase

/**
 * Subclassing TypeBase keeps the list's element type readable at runtime despite erasure.
 */
class `ContentEntryDao_Repo$getChildrenByParentUidWithCategoryFilterOrderByNameDesc$_loadHelper$1$invokeSuspend$$inlined$get$1` : TypeBase<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>()
