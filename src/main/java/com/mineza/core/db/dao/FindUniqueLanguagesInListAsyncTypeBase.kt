/*
 * Holds the generic List<Language> type for Ktor's typed response handling.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language
import io.ktor.client.call.TypeBase

class FindUniqueLanguagesInListAsyncTypeBase: TypeBase<List<Language>>()
