/*
 * Subclasses TypeBase so the Language type argument can be read back by reflection.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language

import io.ktor.client.call.TypeBase

class LanguageDao_RepoFindByThreeCodeLanguageType: TypeBase<Language>()
