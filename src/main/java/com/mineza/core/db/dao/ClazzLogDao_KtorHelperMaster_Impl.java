/*
 * Reads ClazzLog rows from a Room database and copies each row's columns into a ClazzLog object,
 * with blocking methods and suspending (coroutine) variants for single-row and list lookups. Every
 * query wraps its own selection in a subquery aliased ClazzLog and applies the same outer filter
 * driven by the caller's clientId, which checks each row against ClazzLog_trk. Each method
 * acquires a pooled statement, binds arguments in placeholder order and runs it through
 * DBUtil.query. It then looks up column indexes by name, maps rows field by field, and closes the
 * cursor and releases the statement in a finally block. The RoomDatabase given to the constructor
 * is the only shared state.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract ClazzLogDao_KtorHelperMaster queries. It keeps no cache:
 * every call opens a fresh cursor and builds new objects, so two calls for the same row return
 * distinct instances reflecting the table at each moment. Blocking methods first assert they are
 * outside a suspending transaction. The three Async methods instead hand their work to
 * CoroutinesRoom.execute without a transaction.
 */
@SuppressWarnings("unchecked")
public final class ClazzLogDao_KtorHelperMaster_Impl extends ClazzLogDao_KtorHelperMaster {
  /**
   * The database every query runs against, assigned once in the constructor. The anonymous
   * Callables of the Async methods also read it, on whatever context CoroutinesRoom.execute runs
   * them.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database without checking it. A null argument is accepted here and only fails with
   * a NullPointerException when a method first uses __db.
   */
  public ClazzLogDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the ClazzLog whose clazzLogUid equals uid, or null when no such row exists or the
   * clientId filter in the outer query rejects it. It blocks the calling thread for the whole
   * query and mapping.
   */
  @Override
  public ClazzLog findByUid(final long uid, final int clientId) {
    // AND binds tighter than OR, so the outer condition reads (clientId = 0) OR (clazzLogMSQN > X
    // AND clazzLogLCB != clientId). X is the largest csn among ClazzLog_trk rows with this
    // clientId, epk equal to the row's uid and a nonzero rx, or 0 when there are none. Example
    // with clientId 5 and tracked csn values 10 and 12: X is 12, so a row with MSQN 15 and LCB 3
    // is returned, while MSQN 12 (not strictly greater) or LCB 5 gives null. With clientId 0 the
    // row is returned whenever it exists.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzLog WHERE clazzLogUid = ?) AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?))";
    // Takes a statement from Room's shared pool sized for four arguments. The count must equal the
    // number of ? placeholders in _sql, and the statement must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in textual order. Index 1 is the uid in the inner subquery,
    // and 2, 3 and 4 all receive clientId, serving in turn as the ? = 0 switch, the ClazzLog_trk
    // clientId match and the clazzLogLCB comparison. Editing the SQL text means renumbering these
    // binds to match.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws IllegalStateException if this thread is running inside a suspending transaction on
    // this database, so this blocking method cannot be mixed into coroutine transactions.
    __db.assertNotSuspendingTransaction();
    // The false argument returns the database cursor itself rather than an in-memory copy, and
    // null means the query has no cancellation signal. The cursor therefore stays open against the
    // database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before any row is read, so the mapping does not
      // depend on the column order that SELECT * produces. If the result lacks any of these
      // sixteen columns, getColumnIndexOrThrow throws IllegalArgumentException and no object is
      // returned.
      final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
      final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
      final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
      final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
      final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
      final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
      final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
      final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
      final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
      final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
      final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
      final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
      final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
      final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
      final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
      final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
      // Declared final and assigned in exactly one branch, so every path either fills a new object
      // or yields null.
      final ClazzLog _result;
      // moveToFirst returns false on an empty cursor, which is how a missing uid or a row excluded
      // by the clientId filter becomes a null result. Should more than one row come back, only the
      // first is read.
      if(_cursor.moveToFirst()) {
        _result = new ClazzLog();
        final long _tmpClazzLogUid;
        _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
        _result.setClazzLogUid(_tmpClazzLogUid);
        final long _tmpClazzLogClazzUid;
        _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
        _result.setClazzLogClazzUid(_tmpClazzLogClazzUid);
        final long _tmpLogDate;
        _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
        _result.setLogDate(_tmpLogDate);
        final long _tmpTimeRecorded;
        _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
        _result.setTimeRecorded(_tmpTimeRecorded);
        final boolean _tmpClazzLogDone;
        final int _tmp;
        // clazzLogDone is stored as an integer and mapped with != 0, so 0 gives false and any
        // other value, such as 1 or 2, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
        _tmpClazzLogDone = _tmp != 0;
        _result.setClazzLogDone(_tmpClazzLogDone);
        final String _tmpCancellationNote;
        _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
        _result.setCancellationNote(_tmpCancellationNote);
        final boolean _tmpClazzLogCancelled;
        final int _tmp_1;
        // clazzLogCancelled follows the same zero/nonzero rule. It uses the separate local _tmp_1
        // because _tmp is final and already assigned.
        _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
        _tmpClazzLogCancelled = _tmp_1 != 0;
        _result.setClazzLogCancelled(_tmpClazzLogCancelled);
        final int _tmpClazzLogNumPresent;
        _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
        _result.setClazzLogNumPresent(_tmpClazzLogNumPresent);
        final int _tmpClazzLogNumAbsent;
        _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
        _result.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
        final int _tmpClazzLogNumPartial;
        _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
        _result.setClazzLogNumPartial(_tmpClazzLogNumPartial);
        final long _tmpClazzLogScheduleUid;
        _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
        _result.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
        final int _tmpClazzLogStatusFlag;
        _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
        _result.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
        final long _tmpClazzLogMSQN;
        // clazzLogMSQN is read as a long. It is the same value the outer SQL filter compares
        // against the largest tracked csn for the client.
        _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
        _result.setClazzLogMSQN(_tmpClazzLogMSQN);
        final long _tmpClazzLogLCSN;
        _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
        _result.setClazzLogLCSN(_tmpClazzLogLCSN);
        final int _tmpClazzLogLCB;
        // clazzLogLCB is read as an int, the same width as the clientId bound against it in the
        // outer filter. A row is excluded when this stored value equals the caller's non-zero
        // clientId.
        _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
        _result.setClazzLogLCB(_tmpClazzLogLCB);
        final long _tmpClazzLogLastChangedTime;
        _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
        _result.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
      } else {
        _result = null;
      }
      // Returning from inside try still runs the finally block, so the cursor is closed and the
      // statement released before the caller receives the object.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Once released, the pooled statement
      // can be handed to another acquire call and rebound with new arguments.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending counterpart of findByUid, with the same SQL, bindings and row mapping. The Object
   * return carries either the result or the coroutine suspension marker, and the ClazzLog or null
   * is delivered through continuation.
   */
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super ClazzLog> continuation) {
    // Same text as in findByUid. Each of the eight queries in this class repeats the clientId
    // filter verbatim, so a change to that filter has to be copied into every one.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzLog WHERE clazzLogUid = ?) AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?))";
    // The statement is acquired and bound on the caller's thread before execution is handed off.
    // From here on the Callable owns it and releases it in its own finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // inTransaction is false, so the query runs outside any transaction on a context chosen by
    // CoroutinesRoom. An exception thrown inside call, such as a missing column, resumes the
    // caller with that exception instead of a value.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzLog>() {
      @Override
      public ClazzLog call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because this body runs on the context
        // CoroutinesRoom picked, not directly on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
          final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
          final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
          final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
          final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
          final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
          final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
          final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
          final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
          final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
          final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
          final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
          final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
          final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
          final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
          final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
          final ClazzLog _result;
          // An empty cursor leaves _result null, and the continuation resumes with null just as
          // findByUid would return it.
          if(_cursor.moveToFirst()) {
            _result = new ClazzLog();
            final long _tmpClazzLogUid;
            _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
            _result.setClazzLogUid(_tmpClazzLogUid);
            final long _tmpClazzLogClazzUid;
            _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
            _result.setClazzLogClazzUid(_tmpClazzLogClazzUid);
            final long _tmpLogDate;
            _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
            _result.setLogDate(_tmpLogDate);
            final long _tmpTimeRecorded;
            _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
            _result.setTimeRecorded(_tmpTimeRecorded);
            final boolean _tmpClazzLogDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
            _tmpClazzLogDone = _tmp != 0;
            _result.setClazzLogDone(_tmpClazzLogDone);
            final String _tmpCancellationNote;
            _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
            _result.setCancellationNote(_tmpCancellationNote);
            final boolean _tmpClazzLogCancelled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
            _tmpClazzLogCancelled = _tmp_1 != 0;
            _result.setClazzLogCancelled(_tmpClazzLogCancelled);
            final int _tmpClazzLogNumPresent;
            _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
            _result.setClazzLogNumPresent(_tmpClazzLogNumPresent);
            final int _tmpClazzLogNumAbsent;
            _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
            _result.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
            final int _tmpClazzLogNumPartial;
            _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
            _result.setClazzLogNumPartial(_tmpClazzLogNumPartial);
            final long _tmpClazzLogScheduleUid;
            _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
            _result.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
            final int _tmpClazzLogStatusFlag;
            _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
            _result.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
            final long _tmpClazzLogMSQN;
            _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
            _result.setClazzLogMSQN(_tmpClazzLogMSQN);
            final long _tmpClazzLogLCSN;
            _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
            _result.setClazzLogLCSN(_tmpClazzLogLCSN);
            final int _tmpClazzLogLCB;
            _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
            _result.setClazzLogLCB(_tmpClazzLogLCB);
            final long _tmpClazzLogLastChangedTime;
            _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
            _result.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releasing inside call, rather than after execute returns, means the pooled statement
          // goes back only once the query has actually run and its cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocks and returns a plain ClazzLog or null exactly as findByUid does, with the same SQL, the
   * same four bindings and the same mapping. It registers no observer, so it does not re-run when
   * the table changes.
   */
  @Override
  public ClazzLog findByUidLive(final long uid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzLog WHERE clazzLogUid = ?) AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?))";
    // Four placeholders again, with uid at index 1 and clientId at 2 through 4, matching the order
    // in which they appear in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Same guard as the other blocking methods: a call from inside a suspending transaction on
    // this database fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
      final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
      final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
      final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
      final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
      final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
      final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
      final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
      final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
      final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
      final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
      final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
      final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
      final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
      final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
      final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
      final ClazzLog _result;
      // A uid with no row and a uid whose row fails the client filter both end here as null, so
      // the caller cannot tell the two apart from the return value.
      if(_cursor.moveToFirst()) {
        _result = new ClazzLog();
        final long _tmpClazzLogUid;
        _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
        _result.setClazzLogUid(_tmpClazzLogUid);
        final long _tmpClazzLogClazzUid;
        _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
        _result.setClazzLogClazzUid(_tmpClazzLogClazzUid);
        final long _tmpLogDate;
        _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
        _result.setLogDate(_tmpLogDate);
        final long _tmpTimeRecorded;
        _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
        _result.setTimeRecorded(_tmpTimeRecorded);
        final boolean _tmpClazzLogDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
        _tmpClazzLogDone = _tmp != 0;
        _result.setClazzLogDone(_tmpClazzLogDone);
        final String _tmpCancellationNote;
        _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
        _result.setCancellationNote(_tmpCancellationNote);
        final boolean _tmpClazzLogCancelled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
        _tmpClazzLogCancelled = _tmp_1 != 0;
        _result.setClazzLogCancelled(_tmpClazzLogCancelled);
        final int _tmpClazzLogNumPresent;
        _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
        _result.setClazzLogNumPresent(_tmpClazzLogNumPresent);
        final int _tmpClazzLogNumAbsent;
        _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
        _result.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
        final int _tmpClazzLogNumPartial;
        _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
        _result.setClazzLogNumPartial(_tmpClazzLogNumPartial);
        final long _tmpClazzLogScheduleUid;
        _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
        _result.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
        final int _tmpClazzLogStatusFlag;
        _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
        _result.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
        final long _tmpClazzLogMSQN;
        _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
        _result.setClazzLogMSQN(_tmpClazzLogMSQN);
        final long _tmpClazzLogLCSN;
        _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
        _result.setClazzLogLCSN(_tmpClazzLogLCSN);
        final int _tmpClazzLogLCB;
        _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
        _result.setClazzLogLCB(_tmpClazzLogLCB);
        final long _tmpClazzLogLastChangedTime;
        _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
        _result.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of a class's logs ordered by logDate descending in the inner query. It leaves
   * out rows whose status flag equals excludeStatus and rows rejected by the clientId filter.
   * LIMIT and OFFSET apply to what remains after both filters.
   */
  @Override
  public List<ClazzLog> findByClazzUidAsFactory(final long clazzUid, final int excludeStatus,
      final int offset, final int limit, final int clientId) {
    // The ORDER BY sits inside the subquery and the outer SELECT adds none of its own, while LIMIT
    // and OFFSET belong to the outer SELECT. Example: excludeStatus 4, offset 20 and limit 10 drop
    // rows whose flag is exactly 4 (flag 6 stays) and apply the client filter. The query then
    // skips 20 of the remaining rows and returns at most the next 10. The lowercase clazzLog
    // prefix still resolves because SQLite identifiers are case-insensitive.
    final String _sql = "SELECT * FROM (\n" + 
    "SELECT ClazzLog.* FROM ClazzLog \n" + 
    "        WHERE clazzLogClazzUid = ?\n" + 
    "        AND clazzLog.clazzLogStatusFlag != ?\n" + 
    "        ORDER BY ClazzLog.logDate DESC\n" + 
    ") AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?)) LIMIT ? OFFSET ?";
    // Seven placeholders: clazzUid, excludeStatus, clientId three times for the outer filter, then
    // limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    // excludeStatus is compared with !=, an exact match rather than a bit test, so only rows whose
    // whole flag value equals it are dropped.
    _statement.bindLong(_argIndex, excludeStatus);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    // limit is bound to index 6 and offset to index 7 because LIMIT ? comes before OFFSET ? in the
    // SQL, even though the method takes offset first. Swapping them would, for offset 20 and limit
    // 10, return up to 20 rows starting after the tenth. A negative limit means no upper bound in
    // SQLite.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 7;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
      final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
      final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
      final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
      final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
      final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
      final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
      final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
      final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
      final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
      final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
      final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
      final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
      final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
      final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
      final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
      // The list is presized from getCount, the number of rows in the result, so appending them
      // never grows the backing array.
      final List<ClazzLog> _result = new ArrayList<ClazzLog>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in order. An empty
      // result yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final ClazzLog _item;
        _item = new ClazzLog();
        final long _tmpClazzLogUid;
        _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
        _item.setClazzLogUid(_tmpClazzLogUid);
        final long _tmpClazzLogClazzUid;
        _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
        _item.setClazzLogClazzUid(_tmpClazzLogClazzUid);
        final long _tmpLogDate;
        _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
        _item.setLogDate(_tmpLogDate);
        final long _tmpTimeRecorded;
        _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
        _item.setTimeRecorded(_tmpTimeRecorded);
        final boolean _tmpClazzLogDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
        _tmpClazzLogDone = _tmp != 0;
        _item.setClazzLogDone(_tmpClazzLogDone);
        final String _tmpCancellationNote;
        _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
        _item.setCancellationNote(_tmpCancellationNote);
        final boolean _tmpClazzLogCancelled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
        _tmpClazzLogCancelled = _tmp_1 != 0;
        _item.setClazzLogCancelled(_tmpClazzLogCancelled);
        final int _tmpClazzLogNumPresent;
        _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
        _item.setClazzLogNumPresent(_tmpClazzLogNumPresent);
        final int _tmpClazzLogNumAbsent;
        _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
        _item.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
        final int _tmpClazzLogNumPartial;
        _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
        _item.setClazzLogNumPartial(_tmpClazzLogNumPartial);
        final long _tmpClazzLogScheduleUid;
        _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
        _item.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
        final int _tmpClazzLogStatusFlag;
        _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
        _item.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
        final long _tmpClazzLogMSQN;
        _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
        _item.setClazzLogMSQN(_tmpClazzLogMSQN);
        final long _tmpClazzLogLCSN;
        _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
        _item.setClazzLogLCSN(_tmpClazzLogLCSN);
        final int _tmpClazzLogLCB;
        _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
        _item.setClazzLogLCB(_tmpClazzLogLCB);
        final long _tmpClazzLogLastChangedTime;
        _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
        _item.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
        // Rows are appended in cursor order, so the list keeps whatever order the query delivered.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending list of all logs for clazzUid, ordered by logDate ascending and without paging.
   * Rows whose flag equals excludeStatus and rows rejected by the clientId filter are omitted.
   */
  @Override
  public Object findByClazzUidAsync(final long clazzUid, final int excludeStatus, final int clientId,
      final Continuation<? super List<? extends ClazzLog>> continuation) {
    // Same shape as the paged query, but ordered ASC and with no LIMIT or OFFSET. The whole
    // filtered set is therefore mapped into one list at once, however many logs the class has.
    final String _sql = "SELECT * FROM (\n" + 
    "SELECT ClazzLog.* FROM ClazzLog \n" + 
    "        WHERE clazzLogClazzUid = ?\n" + 
    "        AND clazzLog.clazzLogStatusFlag != ?\n" + 
    "        ORDER BY ClazzLog.logDate ASC\n" + 
    ") AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?))";
    // Five placeholders: clazzUid, excludeStatus, and clientId for each of the three outer-filter
    // slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, excludeStatus);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // The Callable's type argument matches the List<? extends ClazzLog> the continuation expects,
    // and the ArrayList built inside satisfies it.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzLog>>() {
      @Override
      public List<? extends ClazzLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
          final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
          final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
          final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
          final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
          final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
          final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
          final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
          final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
          final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
          final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
          final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
          final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
          final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
          final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
          final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
          final List<ClazzLog> _result = new ArrayList<ClazzLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzLog _item;
            _item = new ClazzLog();
            final long _tmpClazzLogUid;
            _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
            _item.setClazzLogUid(_tmpClazzLogUid);
            final long _tmpClazzLogClazzUid;
            _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
            _item.setClazzLogClazzUid(_tmpClazzLogClazzUid);
            final long _tmpLogDate;
            _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
            _item.setLogDate(_tmpLogDate);
            final long _tmpTimeRecorded;
            _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
            _item.setTimeRecorded(_tmpTimeRecorded);
            final boolean _tmpClazzLogDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
            _tmpClazzLogDone = _tmp != 0;
            _item.setClazzLogDone(_tmpClazzLogDone);
            final String _tmpCancellationNote;
            _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
            _item.setCancellationNote(_tmpCancellationNote);
            final boolean _tmpClazzLogCancelled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
            _tmpClazzLogCancelled = _tmp_1 != 0;
            _item.setClazzLogCancelled(_tmpClazzLogCancelled);
            final int _tmpClazzLogNumPresent;
            _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
            _item.setClazzLogNumPresent(_tmpClazzLogNumPresent);
            final int _tmpClazzLogNumAbsent;
            _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
            _item.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
            final int _tmpClazzLogNumPartial;
            _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
            _item.setClazzLogNumPartial(_tmpClazzLogNumPartial);
            final long _tmpClazzLogScheduleUid;
            _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
            _item.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
            final int _tmpClazzLogStatusFlag;
            _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
            _item.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
            final long _tmpClazzLogMSQN;
            _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
            _item.setClazzLogMSQN(_tmpClazzLogMSQN);
            final long _tmpClazzLogLCSN;
            _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
            _item.setClazzLogLCSN(_tmpClazzLogLCSN);
            final int _tmpClazzLogLCB;
            _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
            _item.setClazzLogLCB(_tmpClazzLogLCB);
            final long _tmpClazzLogLastChangedTime;
            _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
            _item.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
            _result.add(_item);
          }
          // An empty result resumes the continuation with an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending query for up to limit logs of one class whose logDate lies in [fromTime, toTime],
   * newest first. It skips rows sharing any bit with excludeStatusFilter and then applies the
   * clientId filter.
   */
  @Override
  public Object findByClazzUidWithinTimeRangeAsync(final long clazzUid, final long fromTime,
      final long toTime, final int excludeStatusFilter, final int limit, final int clientId,
      final Continuation<? super List<? extends ClazzLog>> continuation) {
    // BETWEEN is inclusive at both ends, and (? = 0 OR (flag & ?) = 0) turns a zero
    // excludeStatusFilter into no status filtering. Because LIMIT is inside the subquery, it picks
    // the newest limit rows before the clientId filter runs. With limit 10 and 3 of those 10
    // rejected by the outer filter, 7 rows come back even if older qualifying rows exist.
    final String _sql = "SELECT * FROM (\n" + 
    "SELECT ClazzLog.* FROM ClazzLog \n" + 
    "        WHERE \n" + 
    "        ClazzLog.clazzLogClazzUid = ? \n" + 
    "        AND ClazzLog.logDate BETWEEN ? AND ?\n" + 
    "        AND (? = 0 OR ((ClazzLog.clazzLogStatusFlag & ?) = 0))\n" + 
    "        ORDER BY ClazzLog.logDate DESC\n" + 
    "        LIMIT ?\n" + 
    "    \n" + 
    ") AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?))";
    // Nine placeholders in text order: clazzUid, fromTime, toTime, the status filter twice, limit,
    // then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    // fromTime and toTime are compared with the long logDate values. If fromTime is greater than
    // toTime, BETWEEN matches nothing and the list is empty.
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toTime);
    _argIndex = 4;
    // excludeStatusFilter fills both the zero switch and the mask. Example: filter 4 (binary 100)
    // excludes flag 6 (110) because 6 & 4 = 4, and keeps flag 2 (010) because 2 & 4 = 0. Filter 0
    // keeps every flag.
    _statement.bindLong(_argIndex, excludeStatusFilter);
    _argIndex = 5;
    _statement.bindLong(_argIndex, excludeStatusFilter);
    _argIndex = 6;
    // limit applies inside the subquery, before the outer clientId filter. A negative value
    // removes the cap in SQLite.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 7;
    // clientId takes the last three placeholders, after limit, because the outer filter follows
    // the whole subquery in the text.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId);
    // Same execution path as the other Async methods: no transaction, with the result or exception
    // delivered through continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzLog>>() {
      @Override
      public List<? extends ClazzLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
          final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
          final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
          final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
          final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
          final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
          final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
          final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
          final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
          final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
          final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
          final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
          final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
          final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
          final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
          final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
          final List<ClazzLog> _result = new ArrayList<ClazzLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzLog _item;
            _item = new ClazzLog();
            final long _tmpClazzLogUid;
            _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
            _item.setClazzLogUid(_tmpClazzLogUid);
            final long _tmpClazzLogClazzUid;
            _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
            _item.setClazzLogClazzUid(_tmpClazzLogClazzUid);
            final long _tmpLogDate;
            _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
            _item.setLogDate(_tmpLogDate);
            final long _tmpTimeRecorded;
            _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
            _item.setTimeRecorded(_tmpTimeRecorded);
            final boolean _tmpClazzLogDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
            _tmpClazzLogDone = _tmp != 0;
            _item.setClazzLogDone(_tmpClazzLogDone);
            final String _tmpCancellationNote;
            _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
            _item.setCancellationNote(_tmpCancellationNote);
            final boolean _tmpClazzLogCancelled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
            _tmpClazzLogCancelled = _tmp_1 != 0;
            _item.setClazzLogCancelled(_tmpClazzLogCancelled);
            final int _tmpClazzLogNumPresent;
            _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
            _item.setClazzLogNumPresent(_tmpClazzLogNumPresent);
            final int _tmpClazzLogNumAbsent;
            _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
            _item.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
            final int _tmpClazzLogNumPartial;
            _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
            _item.setClazzLogNumPartial(_tmpClazzLogNumPartial);
            final long _tmpClazzLogScheduleUid;
            _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
            _item.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
            final int _tmpClazzLogStatusFlag;
            _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
            _item.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
            final long _tmpClazzLogMSQN;
            _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
            _item.setClazzLogMSQN(_tmpClazzLogMSQN);
            final long _tmpClazzLogLCSN;
            _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
            _item.setClazzLogLCSN(_tmpClazzLogLCSN);
            final int _tmpClazzLogLCB;
            _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
            _item.setClazzLogLCB(_tmpClazzLogLCB);
            final long _tmpClazzLogLastChangedTime;
            _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
            _item.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
            _result.add(_item);
          }
          // The list can hold fewer than limit entries, either because fewer rows matched the
          // inner query or because the outer filter removed some of the selected ones.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking twin of findByClazzUidWithinTimeRangeAsync, with identical SQL, binding order and
   * mapping. It runs on the caller's thread after the suspending-transaction check.
   */
  @Override
  public List<ClazzLog> findByClazzUidWithinTimeRange(final long clazzUid, final long fromTime,
      final long toTime, final int excludeStatusFilter, final int limit, final int clientId) {
    // This text has to stay identical to the Async version's query, or the two methods return
    // different rows for the same arguments.
    final String _sql = "SELECT * FROM (\n" + 
    "SELECT ClazzLog.* FROM ClazzLog \n" + 
    "        WHERE \n" + 
    "        ClazzLog.clazzLogClazzUid = ? \n" + 
    "        AND ClazzLog.logDate BETWEEN ? AND ?\n" + 
    "        AND (? = 0 OR ((ClazzLog.clazzLogStatusFlag & ?) = 0))\n" + 
    "        ORDER BY ClazzLog.logDate DESC\n" + 
    "        LIMIT ?\n" + 
    "    \n" + 
    ") AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, excludeStatusFilter);
    _argIndex = 5;
    _statement.bindLong(_argIndex, excludeStatusFilter);
    _argIndex = 6;
    // Example with limit 5, fromTime 1000 and toTime 2000: the five newest rows with logDate from
    // 1000 to 2000 inclusive are chosen first. Any of those five that fail the clientId filter are
    // then dropped.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
      final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
      final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
      final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
      final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
      final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
      final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
      final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
      final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
      final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
      final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
      final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
      final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
      final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
      final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
      final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
      final List<ClazzLog> _result = new ArrayList<ClazzLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClazzLog _item;
        _item = new ClazzLog();
        final long _tmpClazzLogUid;
        _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
        _item.setClazzLogUid(_tmpClazzLogUid);
        final long _tmpClazzLogClazzUid;
        _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
        _item.setClazzLogClazzUid(_tmpClazzLogClazzUid);
        final long _tmpLogDate;
        _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
        _item.setLogDate(_tmpLogDate);
        final long _tmpTimeRecorded;
        _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
        _item.setTimeRecorded(_tmpTimeRecorded);
        final boolean _tmpClazzLogDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
        _tmpClazzLogDone = _tmp != 0;
        _item.setClazzLogDone(_tmpClazzLogDone);
        final String _tmpCancellationNote;
        _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
        _item.setCancellationNote(_tmpCancellationNote);
        final boolean _tmpClazzLogCancelled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
        _tmpClazzLogCancelled = _tmp_1 != 0;
        _item.setClazzLogCancelled(_tmpClazzLogCancelled);
        final int _tmpClazzLogNumPresent;
        _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
        _item.setClazzLogNumPresent(_tmpClazzLogNumPresent);
        final int _tmpClazzLogNumAbsent;
        _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
        _item.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
        final int _tmpClazzLogNumPartial;
        _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
        _item.setClazzLogNumPartial(_tmpClazzLogNumPartial);
        final long _tmpClazzLogScheduleUid;
        _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
        _item.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
        final int _tmpClazzLogStatusFlag;
        _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
        _item.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
        final long _tmpClazzLogMSQN;
        _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
        _item.setClazzLogMSQN(_tmpClazzLogMSQN);
        final long _tmpClazzLogLCSN;
        _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
        _item.setClazzLogLCSN(_tmpClazzLogLCSN);
        final int _tmpClazzLogLCB;
        _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
        _item.setClazzLogLCB(_tmpClazzLogLCB);
        final long _tmpClazzLogLastChangedTime;
        _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
        _item.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking list of one class's logs in [fromTime, toTime], ordered by logDate ascending, with no
   * limit. Unlike the other time-range queries, statusFilter keeps only rows whose flag equals it
   * exactly instead of excluding bits.
   */
  @Override
  public List<ClazzLog> findByClazzUidWithinTimeRangeLive(final long clazzUid, final long fromTime,
      final long toTime, final int statusFilter, final int clientId) {
    // ORDER BY logDate with no direction sorts ascending. (? = 0 OR flag = ?) is an inclusion
    // test: statusFilter 0 keeps every status, and any other value keeps only rows with exactly
    // that flag.
    final String _sql = "SELECT * FROM (\n" + 
    "SELECT ClazzLog.* FROM ClazzLog \n" + 
    "        WHERE \n" + 
    "        ClazzLog.clazzLogClazzUid = ? \n" + 
    "        AND ClazzLog.logDate BETWEEN ? AND ?\n" + 
    "        AND (? = 0 OR ClazzLog.clazzLogStatusFlag = ?)\n" + 
    "        ORDER BY ClazzLog.logDate\n" + 
    "    \n" + 
    ") AS ClazzLog WHERE (( ? = 0 OR clazzLogMSQN > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ClazzLog_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ClazzLog.clazzLogUid \n" + 
    "AND rx), 0) \n" + 
    "AND clazzLogLCB != ?))";
    // Eight placeholders: clazzUid, fromTime, toTime, statusFilter twice and clientId three times.
    // There is no LIMIT slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toTime);
    _argIndex = 4;
    // Example: statusFilter 8 keeps rows with flag 8 but drops flag 12, even though 12 contains
    // the 8 bit. The mask-based queries above, given 8, would exclude both of those flags alike.
    _statement.bindLong(_argIndex, statusFilter);
    _argIndex = 5;
    _statement.bindLong(_argIndex, statusFilter);
    _argIndex = 6;
    // clientId is bound at indexes 6 through 8 for the outer filter, as in every other query here.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
      final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
      final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
      final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
      final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
      final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
      final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
      final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
      final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
      final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
      final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
      final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
      final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
      final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
      final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
      final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
      // Every matching row in the range is mapped, since without a LIMIT the list size is bounded
      // only by the date range and status filter.
      final List<ClazzLog> _result = new ArrayList<ClazzLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClazzLog _item;
        _item = new ClazzLog();
        final long _tmpClazzLogUid;
        _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
        _item.setClazzLogUid(_tmpClazzLogUid);
        final long _tmpClazzLogClazzUid;
        _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
        _item.setClazzLogClazzUid(_tmpClazzLogClazzUid);
        final long _tmpLogDate;
        _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
        _item.setLogDate(_tmpLogDate);
        final long _tmpTimeRecorded;
        _tmpTimeRecorded = _cursor.getLong(_cursorIndexOfTimeRecorded);
        _item.setTimeRecorded(_tmpTimeRecorded);
        final boolean _tmpClazzLogDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzLogDone);
        _tmpClazzLogDone = _tmp != 0;
        _item.setClazzLogDone(_tmpClazzLogDone);
        final String _tmpCancellationNote;
        _tmpCancellationNote = _cursor.getString(_cursorIndexOfCancellationNote);
        _item.setCancellationNote(_tmpCancellationNote);
        final boolean _tmpClazzLogCancelled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClazzLogCancelled);
        _tmpClazzLogCancelled = _tmp_1 != 0;
        _item.setClazzLogCancelled(_tmpClazzLogCancelled);
        final int _tmpClazzLogNumPresent;
        _tmpClazzLogNumPresent = _cursor.getInt(_cursorIndexOfClazzLogNumPresent);
        _item.setClazzLogNumPresent(_tmpClazzLogNumPresent);
        final int _tmpClazzLogNumAbsent;
        _tmpClazzLogNumAbsent = _cursor.getInt(_cursorIndexOfClazzLogNumAbsent);
        _item.setClazzLogNumAbsent(_tmpClazzLogNumAbsent);
        final int _tmpClazzLogNumPartial;
        _tmpClazzLogNumPartial = _cursor.getInt(_cursorIndexOfClazzLogNumPartial);
        _item.setClazzLogNumPartial(_tmpClazzLogNumPartial);
        final long _tmpClazzLogScheduleUid;
        _tmpClazzLogScheduleUid = _cursor.getLong(_cursorIndexOfClazzLogScheduleUid);
        _item.setClazzLogScheduleUid(_tmpClazzLogScheduleUid);
        final int _tmpClazzLogStatusFlag;
        _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
        _item.setClazzLogStatusFlag(_tmpClazzLogStatusFlag);
        final long _tmpClazzLogMSQN;
        _tmpClazzLogMSQN = _cursor.getLong(_cursorIndexOfClazzLogMSQN);
        _item.setClazzLogMSQN(_tmpClazzLogMSQN);
        final long _tmpClazzLogLCSN;
        _tmpClazzLogLCSN = _cursor.getLong(_cursorIndexOfClazzLogLCSN);
        _item.setClazzLogLCSN(_tmpClazzLogLCSN);
        final int _tmpClazzLogLCB;
        _tmpClazzLogLCB = _cursor.getInt(_cursorIndexOfClazzLogLCB);
        _item.setClazzLogLCB(_tmpClazzLogLCB);
        final long _tmpClazzLogLastChangedTime;
        _tmpClazzLogLastChangedTime = _cursor.getLong(_cursorIndexOfClazzLogLastChangedTime);
        _item.setClazzLogLastChangedTime(_tmpClazzLogLastChangedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches every other method: the cursor is closed first, then the pooled
      // statement released, even when mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
