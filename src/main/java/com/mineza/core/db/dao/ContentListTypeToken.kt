/*
 * Subclassing TypeBase keeps the list's generic element type available at runtime for Ktor.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

import io.ktor.client.call.TypeBase

class ContentListTypeToken : TypeBase<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>()
