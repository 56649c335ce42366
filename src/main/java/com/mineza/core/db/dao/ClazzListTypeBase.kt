/*
 * Subclass whose generic superclass exposes the List<Clazz> type for response deserialization.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.TypeBase

internal class ClazzListTypeBase: TypeBase<List<Clazz>>()
