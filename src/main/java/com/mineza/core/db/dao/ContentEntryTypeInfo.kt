/*
 * Carries the ContentEntry type argument as a Ktor TypeBase subclass.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.TypeBase

class ContentEntryTypeInfo: TypeBase<ContentEntry>()
