/*
 * Passes a non-null Language to repo._syncHelper._replaceLanguage as a one-element list; a null
 * result makes no call at all.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Language

internal suspend fun LanguageDao_Repo_findByTwoCode_loadHelper_1_invokeSuspend_inlined_doorWithTransaction_1(db: RoomDatabase, repo: LanguageDao_Repo, _httpResult: Language?) {
			if(_httpResult != null) {
				repo._syncHelper._replaceLanguage(listOf(_httpResult))
			}
		}
