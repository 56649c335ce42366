/*
 * Reads state rows for a given agent, activity and registration, filtered so that a given client
 * only sees changes it has not yet received. Each method builds a parameterized query against
 * StateEntity, binds its arguments by position, runs it on the calling thread and copies every
 * column of each result row into a new StateEntity. The change filter compares
 * stateMasterChangeSeqNum with the highest csn that the StateEntity_trk table records for the same
 * client and row, and drops rows last changed by that client. A clientId of 0 turns the filter off
 * entirely. Each call acquires its own statement and cursor and releases both before returning.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.StateEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_KtorHelperMaster_Impl extends StateDao_KtorHelperMaster {
  // Database every query runs against; both methods block the calling thread until the cursor has
  // been read.
  private final RoomDatabase __db;

  public StateDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the single active row matching all four keys that passes the change filter for
  // clientId, or null when there is none. The inner LIMIT 1 runs before the outer filter, so at
  // most one candidate row is tested; if that row fails the filter the result is null.
  @Override
  public StateEntity findByStateId(String id, long agentUid, String activityId, String registration,
      int clientId) {
    // The outer filter keeps a row when the bound clientId is 0, or when its master sequence
    // number is above the largest received csn tracked for this client and row and it was not last
    // changed by this client. For example, with clientId 5, stateMasterChangeSeqNum 12 and a
    // tracked maximum of 10, the row is kept only if stateLastChangedBy is not 5; with no tracker
    // rows, COALESCE gives 0, so any positive sequence number passes.
    final String _sql = "SELECT * FROM (SELECT * FROM StateEntity WHERE stateId = ? AND agentUid = ? AND activityId = ? AND registration = ? AND isIsactive LIMIT 1) AS StateEntity WHERE (( ? = 0 OR stateMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM StateEntity_trk  \nWHERE  clientId = ? \nAND epk = \nStateEntity.stateUid \nAND rx), 0) \nAND stateLastChangedBy != ?))";
    // Seven placeholders: four row keys, then clientId three times for the zero check, the tracker
    // lookup and the last-changed-by test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null key is bound as SQL NULL, and `column = NULL` is never true, so a null id, activityId
    // or registration yields no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, agentUid);
    _argIndex = 3;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 4;
    if (registration == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registration);
    }
    _argIndex = 5;
    // clientId fills placeholders 5, 6 and 7, in the order they appear in the SQL; changing the
    // SQL means renumbering these.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    // Checks that this blocking call is not made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading rows; a missing column throws
      // here rather than returning wrong data.
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLct");
      final StateEntity _result;
      // Only the first row is read; an empty cursor gives a null result.
      if(_cursor.moveToFirst()) {
        _result = new StateEntity();
        final long _tmpStateUid;
        _tmpStateUid = _cursor.getLong(_cursorIndexOfStateUid);
        _result.setStateUid(_tmpStateUid);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _result.setStateId(_tmpStateId);
        final long _tmpAgentUid;
        _tmpAgentUid = _cursor.getLong(_cursorIndexOfAgentUid);
        _result.setAgentUid(_tmpAgentUid);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpRegistration;
        _tmpRegistration = _cursor.getString(_cursorIndexOfRegistration);
        _result.setRegistration(_tmpRegistration);
        final boolean _tmpIsIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        // The flag is stored as an integer, and any non-zero value reads as true.
        _tmpIsIsactive = _tmp != 0;
        _result.setIsactive(_tmpIsIsactive);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final long _tmpStateMasterChangeSeqNum;
        _tmpStateMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateMasterChangeSeqNum);
        _result.setStateMasterChangeSeqNum(_tmpStateMasterChangeSeqNum);
        final long _tmpStateLocalChangeSeqNum;
        _tmpStateLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateLocalChangeSeqNum);
        _result.setStateLocalChangeSeqNum(_tmpStateLocalChangeSeqNum);
        final int _tmpStateLastChangedBy;
        _tmpStateLastChangedBy = _cursor.getInt(_cursorIndexOfStateLastChangedBy);
        _result.setStateLastChangedBy(_tmpStateLastChangedBy);
        final long _tmpStateLct;
        _tmpStateLct = _cursor.getLong(_cursorIndexOfStateLct);
        _result.setStateLct(_tmpStateLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every active row for the agent, activity and registration whose timestamp is after
  // `since` and that passes the same per-client change filter; an empty list, never null, when
  // nothing matches.
  @Override
  public List<StateEntity> findStateIdByAgentAndActivity(long agentUid, String activityId,
      String registration, String since, int clientId) {
    // Same filter as findByStateId, but with no LIMIT, so every matching row is tested.
    final String _sql = "SELECT * FROM (SELECT * FROM StateEntity WHERE agentUid = ? AND activityId = ? AND registration = ? AND isIsactive AND timestamp > ?) AS StateEntity WHERE (( ? = 0 OR stateMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM StateEntity_trk  \nWHERE  clientId = ? \nAND epk = \nStateEntity.stateUid \nAND rx), 0) \nAND stateLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agentUid);
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 3;
    if (registration == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registration);
    }
    _argIndex = 4;
    // A null `since` makes `timestamp > NULL` unknown for every row, so the list comes back empty.
    if (since == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, since);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLct");
      // Sized to the cursor's row count so the list does not grow while it is filled.
      final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext call reads the next row until
      // the rows run out.
      while(_cursor.moveToNext()) {
        final StateEntity _item;
        _item = new StateEntity();
        final long _tmpStateUid;
        _tmpStateUid = _cursor.getLong(_cursorIndexOfStateUid);
        _item.setStateUid(_tmpStateUid);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item.setStateId(_tmpStateId);
        final long _tmpAgentUid;
        _tmpAgentUid = _cursor.getLong(_cursorIndexOfAgentUid);
        _item.setAgentUid(_tmpAgentUid);
        final String _tmpActivityId;
        _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpRegistration;
        _tmpRegistration = _cursor.getString(_cursorIndexOfRegistration);
        _item.setRegistration(_tmpRegistration);
        final boolean _tmpIsIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        _tmpIsIsactive = _tmp != 0;
        _item.setIsactive(_tmpIsIsactive);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpStateMasterChangeSeqNum;
        _tmpStateMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateMasterChangeSeqNum);
        _item.setStateMasterChangeSeqNum(_tmpStateMasterChangeSeqNum);
        final long _tmpStateLocalChangeSeqNum;
        _tmpStateLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateLocalChangeSeqNum);
        _item.setStateLocalChangeSeqNum(_tmpStateLocalChangeSeqNum);
        final int _tmpStateLastChangedBy;
        _tmpStateLastChangedBy = _cursor.getInt(_cursorIndexOfStateLastChangedBy);
        _item.setStateLastChangedBy(_tmpStateLastChangedBy);
        final long _tmpStateLct;
        _tmpStateLct = _cursor.getLong(_cursorIndexOfStateLct);
        _item.setStateLct(_tmpStateLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
