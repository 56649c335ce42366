/*
 * Ktor TypeBase subclass whose type argument is fixed to ContentEntryWithLanguage.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithLanguage
import io.ktor.client.call.TypeBase

class FindEntryWithLanguageEntryType : TypeBase<ContentEntryWithLanguage>()
