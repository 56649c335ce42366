/*
 * An empty ktor TypeBase subclass that fixes its type argument to Language.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language

import io.ktor.client.call.TypeBase

class LanguageDao_Repo_findByTwoCode_loadHelper_1_invokeSuspend_inlined_getOrNull_2_1 : TypeBase<Language>()
