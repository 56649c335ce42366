/*
 * Captures the List<Language> type for ktor's typed response handling.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language

import io.ktor.client.call.TypeBase

class LanguageListTypeBase() : TypeBase<List<Language>>()
