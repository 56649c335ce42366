/*
 * Looks up a verb by its URL identifier for a given client, using the same per-client change
 * filter that the other DAOs here use, but based on the local change sequence number. One query
 * binds the URL and the client id, runs on the calling thread and maps the first row, if any, into
 * a VerbEntity.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.VerbEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerbDao_KtorHelperLocal_Impl extends VerbDao_KtorHelperLocal {
  private final RoomDatabase __db;

  public VerbDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public VerbEntity findByUrl(String urlId, int clientId) {
    // A clientId of 0 skips the filter. Otherwise a row is kept only if verbLocalChangeSeqNum is
    // above the largest received csn in VerbEntity_trk for this client and verb, and
    // verbLastChangedBy differs from clientId. For example, with clientId 3, a local sequence
    // number of 8 and a tracked maximum of 8, the row is dropped because 8 is not above 8.
    final String _sql = "SELECT * FROM (SELECT * FROM VerbEntity WHERE urlId = ?) AS VerbEntity WHERE (( ? = 0 OR verbLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM VerbEntity_trk  \nWHERE  clientId = ? \nAND epk = \nVerbEntity.verbUid \nAND rx), 0) \nAND verbLastChangedBy != ?))";
    // Four placeholders: urlId, then clientId three times, in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null urlId is bound as NULL, which matches no row, so the result is null.
    if (urlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVerbUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbUid");
      final int _cursorIndexOfUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "urlId");
      final int _cursorIndexOfVerbInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "verbInActive");
      final int _cursorIndexOfVerbMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verbMasterChangeSeqNum");
      final int _cursorIndexOfVerbLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLocalChangeSeqNum");
      final int _cursorIndexOfVerbLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLastChangedBy");
      final int _cursorIndexOfVerbLct = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLct");
      final VerbEntity _result;
      // Unlike the state query, the inner query has no LIMIT, so several rows may pass the filter;
      // only the first one the cursor returns is mapped.
      if(_cursor.moveToFirst()) {
        _result = new VerbEntity();
        final long _tmpVerbUid;
        _tmpVerbUid = _cursor.getLong(_cursorIndexOfVerbUid);
        _result.setVerbUid(_tmpVerbUid);
        final String _tmpUrlId;
        _tmpUrlId = _cursor.getString(_cursorIndexOfUrlId);
        _result.setUrlId(_tmpUrlId);
        final boolean _tmpVerbInActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerbInActive);
        // The inactive flag is stored as an integer, and any non-zero value reads as true.
        _tmpVerbInActive = _tmp != 0;
        _result.setVerbInActive(_tmpVerbInActive);
        final long _tmpVerbMasterChangeSeqNum;
        _tmpVerbMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfVerbMasterChangeSeqNum);
        _result.setVerbMasterChangeSeqNum(_tmpVerbMasterChangeSeqNum);
        final long _tmpVerbLocalChangeSeqNum;
        _tmpVerbLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfVerbLocalChangeSeqNum);
        _result.setVerbLocalChangeSeqNum(_tmpVerbLocalChangeSeqNum);
        final int _tmpVerbLastChangedBy;
        _tmpVerbLastChangedBy = _cursor.getInt(_cursorIndexOfVerbLastChangedBy);
        _result.setVerbLastChangedBy(_tmpVerbLastChangedBy);
        final long _tmpVerbLct;
        _tmpVerbLct = _cursor.getLong(_cursorIndexOfVerbLct);
        _result.setVerbLct(_tmpVerbLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
