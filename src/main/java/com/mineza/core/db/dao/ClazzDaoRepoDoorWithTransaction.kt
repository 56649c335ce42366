/*
 * Stores an optional School and an optional ClazzWithSchool through the repository's sync helper,
 * each wrapped in a one-element list; a null argument is skipped.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.School

public suspend fun clazzDaoRepoDoorWithTransaction(
  database: RoomDatabase,
  repo: ClazzDao_Repo,
  school: School?,
  clazz: ClazzWithSchool?
) {
  if(school != null) {
    repo._syncHelper._replaceSchool(listOf(school))
  }
  if(clazz != null) {
    repo._syncHelper._replaceClazz(listOf(clazz))
  }
}
