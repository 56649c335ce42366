/*
 * Subclasses Ktor's TypeBase so the full List element type stays readable at runtime despite
 * erasure.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

import io.ktor.client.call.TypeBase

class ContentEntryDao_RepoDownloadedRootItemsAscTypeInfo : TypeBase<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>()
