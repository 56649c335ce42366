/*
 * Looks up one PersonGroup row by groupUid through Room, keeping it only if it passes a per-client
 * filter. That filter compares the row's groupLocalCsn with the highest received csn recorded for
 * the group in PersonGroup_trk. All three finders build the same four-parameter SQL, bind the uid
 * once and the clientId three times, and map the first cursor row onto a new PersonGroup through
 * its setters. Each returns null when no row survives the filter. findByUid and findByUidLive
 * block the calling thread, while findByUidAsync hands the same work to CoroutinesRoom as a
 * suspend call. The only state they share is the RoomDatabase given to the constructor.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PersonGroup;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PersonGroupDao_KtorHelperLocal_Impl extends PersonGroupDao_KtorHelperLocal {
  /**
   * Database every finder queries; it is set once by the constructor and never reassigned, so all
   * three methods read the same store.
   */
  private final RoomDatabase __db;

  public PersonGroupDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Blocking lookup: binds the arguments, runs the query on the calling thread and returns the
   * mapped group, or null when the uid is unknown or the client filter drops the row.
   */
  @Override
  public PersonGroup findByUid(final long uid, final int clientId) {
    // The inner select narrows to the given groupUid. The outer filter passes the row outright
    // when clientId is 0. Otherwise the row passes only when groupLocalCsn exceeds the largest csn
    // in PersonGroup_trk for that clientId, with epk equal to the group uid and rx nonzero, and
    // when a different client made the last change. COALESCE turns an empty tracker into 0.
    // Example with clientId 7 and tracker max 40: groupLocalCsn 45 and groupLastChangedBy 3
    // returns the row, but groupLocalCsn 40 or groupLastChangedBy 7 returns null.
    final String _sql = "SELECT * FROM (SELECT * FROM PersonGroup WHERE groupUid = ?) AS PersonGroup WHERE (( ? = 0 OR groupLocalCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM PersonGroup_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "PersonGroup.groupUid \n"
            + "AND rx), 0) \n"
            + "AND groupLastChangedBy != ?))";
    // acquire takes a pooled statement with four bind slots; it must go back through release,
    // which the finally block does even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slots are 1-based and follow the order of the ? marks: uid, then clientId for the zero test,
    // the tracker match and the last-changed-by comparison.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    // The same clientId fills three separate slots; binding different values here would make the
    // zero test, the tracker lookup and the self-change check disagree.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null passes no cancellation signal, so the live
    // cursor is read directly and must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name because the query uses SELECT *; a missing column
      // throws here before any row is read.
      final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUid");
      final int _cursorIndexOfGroupMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMasterCsn");
      final int _cursorIndexOfGroupLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLocalCsn");
      final int _cursorIndexOfGroupLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLastChangedBy");
      final int _cursorIndexOfGroupLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLct");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActive");
      final int _cursorIndexOfPersonGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupFlag");
      final PersonGroup _result;
      // Only the first row is mapped and further rows are ignored; an empty result, whether from
      // an unknown uid or from the filter, yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new PersonGroup();
        final long _tmpGroupUid;
        _tmpGroupUid = _cursor.getLong(_cursorIndexOfGroupUid);
        _result.setGroupUid(_tmpGroupUid);
        final long _tmpGroupMasterCsn;
        _tmpGroupMasterCsn = _cursor.getLong(_cursorIndexOfGroupMasterCsn);
        _result.setGroupMasterCsn(_tmpGroupMasterCsn);
        final long _tmpGroupLocalCsn;
        _tmpGroupLocalCsn = _cursor.getLong(_cursorIndexOfGroupLocalCsn);
        _result.setGroupLocalCsn(_tmpGroupLocalCsn);
        final int _tmpGroupLastChangedBy;
        _tmpGroupLastChangedBy = _cursor.getInt(_cursorIndexOfGroupLastChangedBy);
        _result.setGroupLastChangedBy(_tmpGroupLastChangedBy);
        final long _tmpGroupLct;
        _tmpGroupLct = _cursor.getLong(_cursorIndexOfGroupLct);
        _result.setGroupLct(_tmpGroupLct);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final boolean _tmpGroupActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGroupActive);
        // groupActive is stored as an integer, so any nonzero value becomes true and 0 becomes
        // false.
        _tmpGroupActive = _tmp != 0;
        _result.setGroupActive(_tmpGroupActive);
        final int _tmpPersonGroupFlag;
        _tmpPersonGroupFlag = _cursor.getInt(_cursorIndexOfPersonGroupFlag);
        _result.setPersonGroupFlag(_tmpPersonGroupFlag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend variant: binds the arguments on the caller's thread, then lets CoroutinesRoom run the
   * Callable and resume continuation with the group or null. The Object return carries either that
   * value or the coroutine suspension marker.
   */
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super PersonGroup> continuation) {
    final String _sql = "SELECT * FROM (SELECT * FROM PersonGroup WHERE groupUid = ?) AS PersonGroup WHERE (( ? = 0 OR groupLocalCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM PersonGroup_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "PersonGroup.groupUid \n"
            + "AND rx), 0) \n"
            + "AND groupLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // false runs the read outside a transaction; there is no assertNotSuspendingTransaction here
    // because the work goes through Room's coroutine path.
    return CoroutinesRoom.execute(__db, false, new Callable<PersonGroup>() {
      @Override
      public PersonGroup call() throws Exception {
        // Runs only when CoroutinesRoom invokes call, so the statement bound above stays acquired
        // until then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUid");
          final int _cursorIndexOfGroupMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMasterCsn");
          final int _cursorIndexOfGroupLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLocalCsn");
          final int _cursorIndexOfGroupLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLastChangedBy");
          final int _cursorIndexOfGroupLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLct");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActive");
          final int _cursorIndexOfPersonGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupFlag");
          final PersonGroup _result;
          // Same first-row-or-null rule as findByUid, so both variants return identical results
          // for identical arguments.
          if(_cursor.moveToFirst()) {
            _result = new PersonGroup();
            final long _tmpGroupUid;
            _tmpGroupUid = _cursor.getLong(_cursorIndexOfGroupUid);
            _result.setGroupUid(_tmpGroupUid);
            final long _tmpGroupMasterCsn;
            _tmpGroupMasterCsn = _cursor.getLong(_cursorIndexOfGroupMasterCsn);
            _result.setGroupMasterCsn(_tmpGroupMasterCsn);
            final long _tmpGroupLocalCsn;
            _tmpGroupLocalCsn = _cursor.getLong(_cursorIndexOfGroupLocalCsn);
            _result.setGroupLocalCsn(_tmpGroupLocalCsn);
            final int _tmpGroupLastChangedBy;
            _tmpGroupLastChangedBy = _cursor.getInt(_cursorIndexOfGroupLastChangedBy);
            _result.setGroupLastChangedBy(_tmpGroupLastChangedBy);
            final long _tmpGroupLct;
            _tmpGroupLct = _cursor.getLong(_cursorIndexOfGroupLct);
            _result.setGroupLct(_tmpGroupLct);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _result.setGroupName(_tmpGroupName);
            final boolean _tmpGroupActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGroupActive);
            // Nonzero integer becomes true, matching the blocking mapping.
            _tmpGroupActive = _tmp != 0;
            _result.setGroupActive(_tmpGroupActive);
            final int _tmpPersonGroupFlag;
            _tmpPersonGroupFlag = _cursor.getInt(_cursorIndexOfPersonGroupFlag);
            _result.setPersonGroupFlag(_tmpPersonGroupFlag);
          } else {
            _result = null;
          }
          // Exceptions from the query or mapping leave call and surface through the continuation
          // to the awaiting coroutine.
          return _result;
        } finally {
          _cursor.close();
          // Release happens inside the Callable because binding and execution occur at different
          // times; releasing in the outer method could return the statement to the pool before
          // call reads it.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a plain PersonGroup from one blocking run of the same query as findByUid, including
   * the suspending-transaction check; it sets up no observation of later changes.
   */
  @Override
  public PersonGroup findByUidLive(final long uid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM PersonGroup WHERE groupUid = ?) AS PersonGroup WHERE (( ? = 0 OR groupLocalCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM PersonGroup_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "PersonGroup.groupUid \n"
            + "AND rx), 0) \n"
            + "AND groupLastChangedBy != ?))";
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping repeats findByUid field for field, so a change to PersonGroup's columns has to
      // be made in all three methods.
      final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUid");
      final int _cursorIndexOfGroupMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMasterCsn");
      final int _cursorIndexOfGroupLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLocalCsn");
      final int _cursorIndexOfGroupLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLastChangedBy");
      final int _cursorIndexOfGroupLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLct");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActive");
      final int _cursorIndexOfPersonGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupFlag");
      final PersonGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new PersonGroup();
        final long _tmpGroupUid;
        _tmpGroupUid = _cursor.getLong(_cursorIndexOfGroupUid);
        _result.setGroupUid(_tmpGroupUid);
        final long _tmpGroupMasterCsn;
        _tmpGroupMasterCsn = _cursor.getLong(_cursorIndexOfGroupMasterCsn);
        _result.setGroupMasterCsn(_tmpGroupMasterCsn);
        final long _tmpGroupLocalCsn;
        _tmpGroupLocalCsn = _cursor.getLong(_cursorIndexOfGroupLocalCsn);
        _result.setGroupLocalCsn(_tmpGroupLocalCsn);
        final int _tmpGroupLastChangedBy;
        _tmpGroupLastChangedBy = _cursor.getInt(_cursorIndexOfGroupLastChangedBy);
        _result.setGroupLastChangedBy(_tmpGroupLastChangedBy);
        final long _tmpGroupLct;
        _tmpGroupLct = _cursor.getLong(_cursorIndexOfGroupLct);
        _result.setGroupLct(_tmpGroupLct);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final boolean _tmpGroupActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGroupActive);
        _tmpGroupActive = _tmp != 0;
        _result.setGroupActive(_tmpGroupActive);
        final int _tmpPersonGroupFlag;
        _tmpPersonGroupFlag = _cursor.getInt(_cursorIndexOfPersonGroupFlag);
        _result.setPersonGroupFlag(_tmpPersonGroupFlag);
      } else {
        // An empty cursor yields null, as in the other two finders.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released last, after the cursor is closed, so the pooled statement is not reused while its
      // cursor is open.
      _statement.release();
    }
  }
}
