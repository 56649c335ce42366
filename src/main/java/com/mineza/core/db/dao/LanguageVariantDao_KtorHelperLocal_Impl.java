/*
 * Looks up one LanguageVariant by countryCode and maps its columns onto a new LanguageVariant, or
 * returns null. The inner SELECT takes at most one row with that code before the change filter
 * runs, so a clientId other than 0 can drop that row and yield null.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.LanguageVariant;

@SuppressWarnings("unchecked")
public final class LanguageVariantDao_KtorHelperLocal_Impl extends LanguageVariantDao_KtorHelperLocal {
  /**
   * Handle passed in at construction and used by the lookup below.
   */
  private final RoomDatabase __db;

  public LanguageVariantDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LanguageVariant findByCode(final String countryCode, final int clientId) {
    // LIMIT 1 applies inside the subquery, before the outer filter. Example: clientId 4, one row
    // with countryCode matching, langVariantLocalChangeSeqNum 8, highest tracked csn 8: the outer
    // test fails and the method returns null even though the row exists. With clientId 0 the row
    // is returned whatever its change numbers.
    final String _sql = "SELECT * FROM (SELECT * FROM LanguageVariant WHERE countryCode = ? LIMIT 1) AS LanguageVariant WHERE (( ? = 0 OR langVariantLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM LanguageVariant_trk  \nWHERE  clientId = ? \nAND epk = \nLanguageVariant.langVariantUid \nAND rx), 0) \nAND langVariantLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null countryCode binds SQL NULL, and countryCode = NULL is never true, so a null code
    // always yields null.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    // clientId fills the last three slots: the zero test, the tracker lookup and the
    // last-changed-by check.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws if this blocking read is attempted inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once. A renamed column throws here rather than mapping the
      // wrong value.
      final int _cursorIndexOfLangVariantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantUid");
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLangVariantLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLocalChangeSeqNum");
      final int _cursorIndexOfLangVariantMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantMasterChangeSeqNum");
      final int _cursorIndexOfLangVariantLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLastChangedBy");
      final int _cursorIndexOfLangVariantLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLct");
      final LanguageVariant _result;
      // moveToFirst is false on an empty cursor, which takes the null branch.
      if(_cursor.moveToFirst()) {
        _result = new LanguageVariant();
        final long _tmpLangVariantUid;
        _tmpLangVariantUid = _cursor.getLong(_cursorIndexOfLangVariantUid);
        _result.setLangVariantUid(_tmpLangVariantUid);
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _result.setLangUid(_tmpLangUid);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final long _tmpLangVariantLocalChangeSeqNum;
        _tmpLangVariantLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangVariantLocalChangeSeqNum);
        _result.setLangVariantLocalChangeSeqNum(_tmpLangVariantLocalChangeSeqNum);
        final long _tmpLangVariantMasterChangeSeqNum;
        _tmpLangVariantMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangVariantMasterChangeSeqNum);
        _result.setLangVariantMasterChangeSeqNum(_tmpLangVariantMasterChangeSeqNum);
        final int _tmpLangVariantLastChangedBy;
        _tmpLangVariantLastChangedBy = _cursor.getInt(_cursorIndexOfLangVariantLastChangedBy);
        _result.setLangVariantLastChangedBy(_tmpLangVariantLastChangedBy);
        final long _tmpLangVariantLct;
        _tmpLangVariantLct = _cursor.getLong(_cursorIndexOfLangVariantLct);
        _result.setLangVariantLct(_tmpLangVariantLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Always closes the cursor and returns the statement to Room's pool, including when a lookup
      // or mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }
}
