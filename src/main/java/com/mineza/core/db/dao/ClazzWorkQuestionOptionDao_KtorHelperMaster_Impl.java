/*
 * Keeps the Room database passed to its constructor in a private field and defines no operations
 * of its own.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class ClazzWorkQuestionOptionDao_KtorHelperMaster_Impl extends ClazzWorkQuestionOptionDao_KtorHelperMaster {
  private final RoomDatabase __db;

  public ClazzWorkQuestionOptionDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
