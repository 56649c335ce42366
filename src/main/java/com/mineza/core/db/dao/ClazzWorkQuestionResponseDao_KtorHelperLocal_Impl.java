/*
 * Looks up a single active ClazzWorkQuestionResponse by uid for a numbered client and returns it
 * only when that client's filter lets it through. The query wraps the plain uid lookup as an inner
 * select. It then checks that row against the highest tracked csn for the client in
 * ClazzWorkQuestionResponse_trk and against the row's LCB value. Mapping from cursor to entity is
 * field for field the same as in the plain lookup, and a filtered-out row gives null just like a
 * missing one.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkQuestionResponseDao_KtorHelperLocal_Impl extends ClazzWorkQuestionResponseDao_KtorHelperLocal {
  // This handle is the only state; the single query runs directly on it without opening a
  // transaction.
  private final RoomDatabase __db;

  public ClazzWorkQuestionResponseDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public ClazzWorkQuestionResponse findByUidAsync(final long uid, final int clientId) {
    // AND binds tighter than OR. A row passes when the client id is 0, or when its LCSN exceeds
    // the largest csn in ClazzWorkQuestionResponse_trk for this client and uid with rx nonzero (0
    // if none) and its LCB differs from the client id. Example: for client 7 with tracked csn 5
    // and 9, LCSN 12 and LCB 3 return the row, while LCSN 9 or LCB 7 return null. Naming the inner
    // select ClazzWorkQuestionResponse lets the subquery refer to the filtered row's uid.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkQuestionResponse WHERE clazzWorkQuestionResponseUid = ?  AND CAST(clazzWorkQuestionResponseInactive AS INTEGER) = 0) AS ClazzWorkQuestionResponse WHERE (( ? = 0 OR clazzWorkQuestionResponseLCSN > COALESCE((SELECT \n" +
    "MAX(csn) FROM ClazzWorkQuestionResponse_trk  \n" +
    "WHERE  clientId = ? \n" +
    "AND epk = \n" +
    "ClazzWorkQuestionResponse.clazzWorkQuestionResponseUid \n" +
    "AND rx), 0) \n" +
    "AND clazzWorkQuestionResponseLCB != ?))";
    // There are four placeholders in text order: the uid, then clientId for the 0 test, for the
    // trk lookup and for the LCB comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    // Runs as a blocking query on the caller's thread, with no cursor copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The outer SELECT * still yields the entity's columns by name, so the same name lookups
      // apply, and a missing column throws here.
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
      // Only the first row is read; null covers an absent or inactive row as well as one the
      // client filter rejected.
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
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseInactive);
        // Any nonzero value would map to true, but the inner select already dropped such rows, so
        // a returned entity always reads false here.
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
        // LCSN is the value the outer filter compared with the tracked csn, and it is copied out
        // unchanged.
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
      // The cursor is closed and the pooled statement released on every path, including a throw
      // during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
