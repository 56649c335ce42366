/*
 * A Ktor type token that keeps the generic List<ContentEntryWithLanguage> type.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithLanguage
import io.ktor.client.call.TypeBase

class ContentEntryWithLanguageListType: TypeBase<List<ContentEntryWithLanguage>>()
