/*
 * Subclassing TypeBase keeps ContentEntry as a concrete type readable at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.TypeBase

class ContentEntryTypeBase : TypeBase<ContentEntry>()
