/*
 * Holds the generic List<LangUidAndName> type for Ktor's typed response handling.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LangUidAndName
import io.ktor.client.call.TypeBase

class FindUniqueLanguageWithParentUidTypeBase: TypeBase<List<LangUidAndName>>()
