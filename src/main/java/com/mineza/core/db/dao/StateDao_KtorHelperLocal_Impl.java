/*
 * Looks up StateEntity rows by agent, activity and registration: either one row by stateId, or all
 * rows newer than a given time. Each result row is copied into a StateEntity through its setters.
 * Both queries put the exact-match conditions and isIsactive in an inner select, then apply a
 * client filter. With clientId 0 every row passes; any other client sees only rows whose
 * stateLocalChangeSeqNum is above the highest csn in StateEntity_trk for that client and row
 * (where rx holds), and that it did not change last. Each call binds arguments by position on a
 * pooled statement, runs it on the shared database, and frees the cursor and statement in a
 * finally block.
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
public final class StateDao_KtorHelperLocal_Impl extends StateDao_KtorHelperLocal {
  // The only state held; both queries run against it.
  private final RoomDatabase __db;

  public StateDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the active state that matches stateId, agentUid, activityId and registration and
  // passes the client filter, or null.
  @Override
  public StateEntity findByStateId(String stateId, long agentUid, String activityId,
      String registration, int clientId) {
    // LIMIT 1 is in the inner select, so one candidate row is chosen before the client filter
    // runs. If that row fails the filter, the result is null even when another matching row would
    // have passed. AND binds tighter than OR, so the filter reads "? = 0 OR (local seq > last csn
    // AND lastChangedBy != ?)". Example with clientId 7: local seq 20, tracked csn 15 and
    // lastChangedBy 2 passes; tracked csn 20, or lastChangedBy 7, fails. No tracker row counts as
    // csn 0.
    final String _sql = "SELECT * FROM (SELECT * FROM StateEntity WHERE stateId = ? AND agentUid = ? AND activityId = ? AND registration = ? AND isIsactive LIMIT 1) AS StateEntity WHERE (( ? = 0 OR stateLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM StateEntity_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "StateEntity.stateUid \n"
            + "AND rx), 0) \n"
            + "AND stateLastChangedBy != ?))";
    // Seven placeholders in SQL order: stateId, agentUid, activityId, registration, then clientId
    // three times, for the zero test, the tracker lookup and the last-changed-by check.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Null strings are bound as SQL NULL, and "= NULL" never holds, so a null stateId, activityId
    // or registration matches no row and gives null.
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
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
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    // Throws IllegalStateException if this blocking query is made from within a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once; a missing column throws IllegalArgumentException.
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
      // An empty result leaves moveToFirst false and leads to the null return.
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
        // Any nonzero stored integer maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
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
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every active state of the agent, activity and registration whose timestamp is greater
  // than since and that passes the client filter. The result is an empty list when none do. There
  // is no LIMIT here, so every matching row is filtered and returned, in no set order.
  @Override
  public List<StateEntity> findStateIdByAgentAndActivity(long agentUid, String activityId,
      String registration, String since, int clientId) {
    // Same client filter on stateLocalChangeSeqNum as the single lookup; the timestamp is compared
    // against since, which is bound as text.
    final String _sql = "SELECT * FROM (SELECT * FROM StateEntity WHERE agentUid = ? AND activityId = ? AND registration = ? AND isIsactive AND timestamp > ?) AS StateEntity WHERE (( ? = 0 OR stateLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM StateEntity_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "StateEntity.stateUid \n"
            + "AND rx), 0) \n"
            + "AND stateLastChangedBy != ?))";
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
    // A null since is bound as NULL, and "timestamp > NULL" is never true, so the list comes back
    // empty. The same holds for a null activityId or registration.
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
      // Sized from the row count, so the list does not grow while it is being filled.
      final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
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
