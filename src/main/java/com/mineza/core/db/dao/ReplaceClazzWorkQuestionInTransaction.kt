/*
 * Passes one ClazzWorkQuestion to the repository's sync helper as a one-item replace list, and
 * does nothing when the entity is null.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzWorkQuestion

suspend fun replaceClazzWorkQuestionInTransaction(_db: RoomDatabase, _repo: ClazzWorkQuestionDao_Repo, entity: ClazzWorkQuestion?) {

    if(entity != null) {
        _repo._syncHelper.
        _replaceClazzWorkQuestion(listOf(entity))
    }

}
