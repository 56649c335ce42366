/*
 * Passes the given languages to the repository sync helper for replacement, then returns Unit.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Language

class FindLanguagesListTransaction(private val database: RoomDatabase, private val repo: LanguageDao_Repo,
		private val seLanguage: List<Language>) {
	suspend operator fun invoke(): Any? {
		repo._syncHelper._replaceLanguage(seLanguage)
		return Unit
	}
}
