/*
 * Captures XLangMapEntry as a generic superclass argument for reflective type lookup.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry

import io.ktor.client.call.TypeBase

class XLangMapEntryTypeToken: TypeBase<XLangMapEntry>()
