/*
 * Subclassing TypeBase keeps the full generic list type available at runtime for Ktor.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

import io.ktor.client.call.TypeBase

class ContentEntryRelatedEntryJoinDao_RepoFindAllTranslationsTypeBase: TypeBase<List<ContentEntryRelatedEntryJoinWithLanguage>>()
