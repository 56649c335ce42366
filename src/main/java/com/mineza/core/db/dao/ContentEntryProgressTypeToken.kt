/*
 * Subclass whose generic superclass records ContentEntryProgress for reflective type lookup.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress
import io.ktor.client.call.TypeBase

class ContentEntryProgressTypeToken: TypeBase<ContentEntryProgress>()
