/*
 * Reads the active StateContentEntity rows of one state and copies each result row into a
 * StateContentEntity through its setters. Both queries use the same client filter. With clientId
 * 0, every matching active row is returned. Otherwise a row is returned only if its
 * stateContentMasterChangeSeqNum is above the highest csn in StateContentEntity_trk for that
 * client and row (where rx holds), and that client was not the last to change it. Each call binds
 * arguments by position on a statement from Room's pool, runs it on the shared database, and
 * closes the cursor and releases the statement in a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.StateContentEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateContentDao_KtorHelperMaster_Impl extends StateContentDao_KtorHelperMaster {
  // The only state the class holds; every query runs against this database.
  private final RoomDatabase __db;

  public StateContentDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns all active content rows of the state that pass the client filter, in whatever order
  // the database gives them, since the SQL has no ORDER BY. The result is an empty list, not null,
  // when nothing matches.
  @Override
  public List<StateContentEntity> findAllStateContentWithStateUid(long stateUid, int clientId) {
    // AND binds tighter than OR, so the outer filter reads "? = 0 OR (seq > last csn AND
    // lastChangedBy != ?)". Example with clientId 5: a row with master seq 12, highest tracked csn
    // 10 for client 5 and lastChangedBy 3 is returned. The same row is dropped if the tracked csn
    // is 12 or more, or if lastChangedBy is 5. When there is no tracker row, COALESCE makes the
    // maximum 0. The inner alias reuses the table name so the correlated subquery refers to the
    // filtered row.
    final String _sql = "SELECT * FROM (SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND isIsactive) AS StateContentEntity WHERE (( ? = 0 OR stateContentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM StateContentEntity_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "StateContentEntity.stateContentUid \n"
            + "AND rx), 0) \n"
            + "AND stateContentLastChangedBy != ?))";
    // Four placeholders: the state uid, then clientId three times, for the zero test, the tracker
    // lookup and the last-changed-by check. This count must match the ? marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room's check that this blocking query is not made from within a suspending transaction; it
    // throws IllegalStateException if it is.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading rows; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      final List<StateContentEntity> _result = new ArrayList<StateContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateContentEntity _item;
        _item = new StateContentEntity();
        final long _tmpStateContentUid;
        _tmpStateContentUid = _cursor.getLong(_cursorIndexOfStateContentUid);
        _item.setStateContentUid(_tmpStateContentUid);
        final long _tmpStateContentStateUid;
        _tmpStateContentStateUid = _cursor.getLong(_cursorIndexOfStateContentStateUid);
        _item.setStateContentStateUid(_tmpStateContentStateUid);
        final String _tmpStateContentKey;
        _tmpStateContentKey = _cursor.getString(_cursorIndexOfStateContentKey);
        _item.setStateContentKey(_tmpStateContentKey);
        final String _tmpStateContentValue;
        _tmpStateContentValue = _cursor.getString(_cursorIndexOfStateContentValue);
        _item.setStateContentValue(_tmpStateContentValue);
        final boolean _tmpIsIsactive;
        final int _tmp;
        // The flag is stored as an integer, and any nonzero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        _tmpIsIsactive = _tmp != 0;
        _item.setIsactive(_tmpIsIsactive);
        final long _tmpStateContentMasterChangeSeqNum;
        _tmpStateContentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum);
        _item.setStateContentMasterChangeSeqNum(_tmpStateContentMasterChangeSeqNum);
        final long _tmpStateContentLocalChangeSeqNum;
        _tmpStateContentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum);
        _item.setStateContentLocalChangeSeqNum(_tmpStateContentLocalChangeSeqNum);
        final int _tmpStateContentLastChangedBy;
        _tmpStateContentLastChangedBy = _cursor.getInt(_cursorIndexOfStateContentLastChangedBy);
        _item.setStateContentLastChangedBy(_tmpStateContentLastChangedBy);
        final long _tmpStateContentLct;
        _tmpStateContentLct = _cursor.getLong(_cursorIndexOfStateContentLct);
        _item.setStateContentLct(_tmpStateContentLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws; once released, the statement goes back to Room's pool and
      // must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the active content row of a state with the given key that passes the same client filter.
  // Returns null when no row passes; if several rows match, only the first is mapped.
  @Override
  public StateContentEntity findStateContentByKeyAndStateUid(String key, long stateUid,
      int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND stateContentKey = ? AND isIsactive) AS StateContentEntity WHERE (( ? = 0 OR stateContentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM StateContentEntity_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "StateContentEntity.stateContentUid \n"
            + "AND rx), 0) \n"
            + "AND stateContentLastChangedBy != ?))";
    // Five placeholders: state uid, key, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    _argIndex = 2;
    // A null key is bound as SQL NULL, and "stateContentKey = NULL" is never true, so a null key
    // always gives a null result.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      final StateContentEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new StateContentEntity();
        final long _tmpStateContentUid;
        _tmpStateContentUid = _cursor.getLong(_cursorIndexOfStateContentUid);
        _result.setStateContentUid(_tmpStateContentUid);
        final long _tmpStateContentStateUid;
        _tmpStateContentStateUid = _cursor.getLong(_cursorIndexOfStateContentStateUid);
        _result.setStateContentStateUid(_tmpStateContentStateUid);
        final String _tmpStateContentKey;
        _tmpStateContentKey = _cursor.getString(_cursorIndexOfStateContentKey);
        _result.setStateContentKey(_tmpStateContentKey);
        final String _tmpStateContentValue;
        _tmpStateContentValue = _cursor.getString(_cursorIndexOfStateContentValue);
        _result.setStateContentValue(_tmpStateContentValue);
        final boolean _tmpIsIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        _tmpIsIsactive = _tmp != 0;
        _result.setIsactive(_tmpIsIsactive);
        final long _tmpStateContentMasterChangeSeqNum;
        _tmpStateContentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum);
        _result.setStateContentMasterChangeSeqNum(_tmpStateContentMasterChangeSeqNum);
        final long _tmpStateContentLocalChangeSeqNum;
        _tmpStateContentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum);
        _result.setStateContentLocalChangeSeqNum(_tmpStateContentLocalChangeSeqNum);
        final int _tmpStateContentLastChangedBy;
        _tmpStateContentLastChangedBy = _cursor.getInt(_cursorIndexOfStateContentLastChangedBy);
        _result.setStateContentLastChangedBy(_tmpStateContentLastChangedBy);
        final long _tmpStateContentLct;
        _tmpStateContentLct = _cursor.getLong(_cursorIndexOfStateContentLct);
        _result.setStateContentLct(_tmpStateContentLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
