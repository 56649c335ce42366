package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.call.TypeBase

// Captures the generic ContentEntry type so it can be read back through reflection
internal class ContentEntryTypeToken(): TypeBase<ContentEntry>()
