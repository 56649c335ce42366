/*
 * Reads StateContentEntity rows for a state through Room on the calling thread, either all active
 * rows for a state uid or the single active row with a given key. Both methods wrap their lookup
 * in the same outer filter. That filter lets every row through when clientId is 0. Otherwise it
 * keeps a row only when stateContentLocalChangeSeqNum exceeds the highest rx-flagged csn in
 * StateContentEntity_trk for that client and row, and stateContentLastChangedBy is not that
 * client. Each method binds its lookup values first and clientId three times after them, maps the
 * cursor columns onto setters by name, and closes the cursor and releases the statement in
 * finally.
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

/**
 * Keeps only the database handle; each method acquires, binds and releases its own pooled
 * statement, so calls share no query state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StateContentDao_KtorHelperLocal_Impl extends StateContentDao_KtorHelperLocal {
  private final RoomDatabase __db;

  public StateContentDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<StateContentEntity> findAllStateContentWithStateUid(final long id,
      final int clientId) {
    // The inner query selects active rows for the state uid, and the outer WHERE is (clientId = 0)
    // OR (seq num > latest rx csn AND lastChangedBy != clientId), because AND binds tighter than
    // OR. For clientId 7 and a row with stateContentLocalChangeSeqNum 20, a highest matching csn
    // of 15 and lastChangedBy 2, the row is kept. With lastChangedBy 7 it is dropped. With no
    // StateContentEntity_trk rows, COALESCE yields 0, so any positive seq num passes.
    final String _sql = "SELECT * FROM (SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND isIsactive) AS StateContentEntity WHERE (( ? = 0 OR stateContentLocalChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM StateContentEntity_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "StateContentEntity.stateContentUid \n" + 
            "AND rx), 0) \n" + 
            "AND stateContentLastChangedBy != ?))";
    // Four placeholders in SQL order: the state uid, then clientId for the zero bypass, the
    // StateContentEntity_trk match and the lastChangedBy comparison.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room's guard against calling this blocking read from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here by name, before any row is read.
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      // The list is sized from the cursor's row count. With no matching rows, it is returned empty
      // rather than null.
      final List<StateContentEntity> _result = new ArrayList<StateContentEntity>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while (_cursor.moveToNext()) {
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
        // Stored as an integer, any nonzero value means true.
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
      // Runs on both normal return and exception, so the statement goes back to Room's pool and
      // the cursor is not leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StateContentEntity findStateContentByKeyAndStateUid(final String key, final long stateUid,
      final int clientId) {
    // Same outer filter as findAllStateContentWithStateUid, with the inner lookup narrowed by
    // stateContentKey.
    final String _sql = "SELECT * FROM (SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND stateContentKey = ? AND isIsactive) AS StateContentEntity WHERE (( ? = 0 OR stateContentLocalChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM StateContentEntity_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "StateContentEntity.stateContentUid \n" + 
            "AND rx), 0) \n" + 
            "AND stateContentLastChangedBy != ?))";
    // The SQL order is stateUid, key, then clientId three times, which differs from the parameter
    // order (key, stateUid, clientId). Moving a placeholder in the SQL needs the matching change
    // here.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    _argIndex = 2;
    // A null key is bound as SQL NULL. Since stateContentKey = NULL is never true, a null key
    // finds no row and the method returns null.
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
      // Only the first row is read. There is no ORDER BY, so if several active rows share the key
      // and state uid, which one comes back is not fixed.
      if (_cursor.moveToFirst()) {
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
        // No row for the key and state uid, or the only one filtered out by the sync condition,
        // gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
