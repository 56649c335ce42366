package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress

import io.ktor.client.call.TypeBase

/**
 * Keeps the generic type argument so that it can be read at runtime from the generic superclass.
 */
class ContentEntryProgressTypeBase: TypeBase<ContentEntryProgress>()
