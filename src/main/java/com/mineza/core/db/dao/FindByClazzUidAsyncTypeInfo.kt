/*
 * Captures the generic type List<ClazzLog> so Ktor can decode responses.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.call.TypeBase

@Suppress("OPEN_TYPE_AS_TYPE_ARGUMENT", "RedundantVisibilityModifier")
public class FindByClazzUidAsyncTypeInfo : TypeBase<List<ClazzLog>>()
