/*
 * Fetches one question response by uid and returns it only if it is active and, for a nonzero
 * client id, has changes newer than what the tracking table records for that client. The SQL runs
 * against the shared RoomDatabase with the client id bound to three placeholders. The first result
 * row is copied field by field into a new ClazzWorkQuestionResponse through its setters. The
 * cursor and pooled statement are always closed and released before returning.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse;

@SuppressWarnings("unchecked")
public final class ClazzWorkQuestionResponseDao_KtorHelperMaster_Impl extends ClazzWorkQuestionResponseDao_KtorHelperMaster {
  /**
   * Database handle passed in at construction; each query call acquires and releases its own
   * statement, so the instance keeps no per-query state.
   */
  private final RoomDatabase __db;

  public ClazzWorkQuestionResponseDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns null when the uid does not exist, the row is inactive, or the sync filter rejects it,
   * so callers cannot tell these cases apart.
   */
  @Override
  public ClazzWorkQuestionResponse findByUidAsync(final long uid, final int clientId) {
    // AND binds tighter than OR, so the filter reads clientId = 0 OR (MCSN > last tracked csn AND
    // LCB != clientId). Example with clientId 5: if the tracking rows for this uid, client 5 and
    // rx give MAX(csn) = 10, the row comes back only when MCSN is above 10 and LCB is not 5. With
    // no such tracking row, COALESCE yields 0, so any MCSN above 0 passes. With clientId 0, every
    // active row passes.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkQuestionResponse WHERE clazzWorkQuestionResponseUid = ?  AND CAST(clazzWorkQuestionResponseInactive AS INTEGER) = 0) AS ClazzWorkQuestionResponse WHERE (( ? = 0 OR clazzWorkQuestionResponseMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestionResponse_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestionResponse.clazzWorkQuestionResponseUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionResponseLCB != ?))";
    // The count 4 must match the number of ? placeholders in the SQL above, and the bind indexes
    // start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    // Placeholders 2, 3 and 4 all take clientId, for the zero check, the tracking lookup and the
    // LCB comparison, so all three must change together if the SQL changes.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room check that this blocking query is not run from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses SELECT *, and the lookup throws if a
      // mapped column is missing from the table.
      final int _cursorIndexOfClazzWorkQuestionResponseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseUid");
      final int _cursorIndexOfClazzWorkQuestionResponseClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseClazzWorkUid");
      final int _cursorIndexOfClazzWorkQuestionResponseQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseQuestionUid");
      final int _cursorIndexOfClazzWorkQuestionResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseText");
      final int _cursorIndexOfClazzWorkQuestionResponseOptionSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseOptionSelected");
      final int _cursorIndexOfClazzWorkQuestionResponsePersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponsePersonUid");
      final int _cursorIndexOfClazzWorkQuestionResponseInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseInactive");
      final int _cursorIndexOfClazzWorkQuestionResponseDateResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseDateResponded");
      final int _cursorIndexOfClazzWorkQuestionResponseMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseMCSN");
      final int _cursorIndexOfClazzWorkQuestionResponseLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseLCSN");
      final int _cursorIndexOfClazzWorkQuestionResponseLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseLCB");
      final int _cursorIndexOfClazzWorkQuestionResponseLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseLct");
      final ClazzWorkQuestionResponse _result;
      // Only the first row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ClazzWorkQuestionResponse();
        final long _tmpClazzWorkQuestionResponseUid;
        _tmpClazzWorkQuestionResponseUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseUid);
        _result.setClazzWorkQuestionResponseUid(_tmpClazzWorkQuestionResponseUid);
        final long _tmpClazzWorkQuestionResponseClazzWorkUid;
        _tmpClazzWorkQuestionResponseClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseClazzWorkUid);
        _result.setClazzWorkQuestionResponseClazzWorkUid(_tmpClazzWorkQuestionResponseClazzWorkUid);
        final long _tmpClazzWorkQuestionResponseQuestionUid;
        _tmpClazzWorkQuestionResponseQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseQuestionUid);
        _result.setClazzWorkQuestionResponseQuestionUid(_tmpClazzWorkQuestionResponseQuestionUid);
        final String _tmpClazzWorkQuestionResponseText;
        _tmpClazzWorkQuestionResponseText = _cursor.getString(_cursorIndexOfClazzWorkQuestionResponseText);
        _result.setClazzWorkQuestionResponseText(_tmpClazzWorkQuestionResponseText);
        final long _tmpClazzWorkQuestionResponseOptionSelected;
        _tmpClazzWorkQuestionResponseOptionSelected = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseOptionSelected);
        _result.setClazzWorkQuestionResponseOptionSelected(_tmpClazzWorkQuestionResponseOptionSelected);
        final long _tmpClazzWorkQuestionResponsePersonUid;
        _tmpClazzWorkQuestionResponsePersonUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponsePersonUid);
        _result.setClazzWorkQuestionResponsePersonUid(_tmpClazzWorkQuestionResponsePersonUid);
        final boolean _tmpClazzWorkQuestionResponseInactive;
        final int _tmp;
        // The inactive flag is stored as an integer, and any nonzero value maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseInactive);
        _tmpClazzWorkQuestionResponseInactive = _tmp != 0;
        _result.setClazzWorkQuestionResponseInactive(_tmpClazzWorkQuestionResponseInactive);
        final long _tmpClazzWorkQuestionResponseDateResponded;
        _tmpClazzWorkQuestionResponseDateResponded = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseDateResponded);
        _result.setClazzWorkQuestionResponseDateResponded(_tmpClazzWorkQuestionResponseDateResponded);
        final long _tmpClazzWorkQuestionResponseMCSN;
        _tmpClazzWorkQuestionResponseMCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseMCSN);
        _result.setClazzWorkQuestionResponseMCSN(_tmpClazzWorkQuestionResponseMCSN);
        final long _tmpClazzWorkQuestionResponseLCSN;
        _tmpClazzWorkQuestionResponseLCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseLCSN);
        _result.setClazzWorkQuestionResponseLCSN(_tmpClazzWorkQuestionResponseLCSN);
        final int _tmpClazzWorkQuestionResponseLCB;
        _tmpClazzWorkQuestionResponseLCB = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseLCB);
        _result.setClazzWorkQuestionResponseLCB(_tmpClazzWorkQuestionResponseLCB);
        final long _tmpClazzWorkQuestionResponseLct;
        _tmpClazzWorkQuestionResponseLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseLct);
        _result.setClazzWorkQuestionResponseLct(_tmpClazzWorkQuestionResponseLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the cursor and pooled statement from leaking when
      // mapping throws, and the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
