/*
 * Keeps the Room database passed to its constructor in a private field and defines no operations
 * of its own.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class ClazzWorkQuestionOptionDao_KtorHelperLocal_Impl extends ClazzWorkQuestionOptionDao_KtorHelperLocal {
  private final RoomDatabase __db;

  public ClazzWorkQuestionOptionDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
