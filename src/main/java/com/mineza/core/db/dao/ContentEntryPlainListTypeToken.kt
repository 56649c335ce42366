/*
 * Subclassing TypeBase keeps the List<ContentEntry> type at runtime so Ktor can deserialize it.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.TypeBase

class ContentEntryPlainListTypeToken: TypeBase<List<ContentEntry>>()
