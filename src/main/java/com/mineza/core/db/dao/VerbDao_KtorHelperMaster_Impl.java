/*
 * Looks up one VerbEntity by urlId for a given client, running a pooled RoomSQLiteQuery and
 * mapping the first matching row onto a new VerbEntity, or returning null. A row is kept when
 * clientId is 0. Otherwise it is kept only if both hold: its verbMasterChangeSeqNum exceeds the
 * highest csn in VerbEntity_trk for that client and row with rx set (0 if none), and that client
 * did not make the last change.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.VerbEntity;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class VerbDao_KtorHelperMaster_Impl extends VerbDao_KtorHelperMaster {
  private final RoomDatabase __db;

  public VerbDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public VerbEntity findByUrl(String urlId, int clientId) {
    // Example: for clientId 5, if the highest tracked csn is 12, a row with sequence 15 last
    // changed by client 3 is returned; one with 12, or last changed by 5, is not.
    final String _sql = "SELECT * FROM (SELECT * FROM VerbEntity WHERE urlId = ?) AS VerbEntity WHERE (( ? = 0 OR verbMasterChangeSeqNum > COALESCE((SELECT \n" + 
        "MAX(csn) FROM VerbEntity_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "VerbEntity.verbUid \n" + 
        "AND rx), 0) \n" + 
        "AND verbLastChangedBy != ?))";
    // Four placeholders: urlId, then clientId three times for the zero test, the tracker lookup
    // and the last-changed-by test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding NULL makes "urlId = ?" match no row, so a null urlId always yields null.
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
    // Throws if a suspending transaction is open, since this read blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column.
      final int _cursorIndexOfVerbUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbUid");
      final int _cursorIndexOfUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "urlId");
      final int _cursorIndexOfVerbInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "verbInActive");
      final int _cursorIndexOfVerbMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verbMasterChangeSeqNum");
      final int _cursorIndexOfVerbLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLocalChangeSeqNum");
      final int _cursorIndexOfVerbLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLastChangedBy");
      final int _cursorIndexOfVerbLct = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLct");
      final VerbEntity _result;
      // Only the first row is read; other rows with the same urlId are ignored.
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
        // The flag is stored as an integer; any nonzero value means inactive.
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
      // Runs even when mapping throws, so the cursor is closed and the statement returned to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
