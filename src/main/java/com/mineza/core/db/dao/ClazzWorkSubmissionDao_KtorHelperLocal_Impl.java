/*
 * Reads ClazzWorkSubmission rows from a Room-managed SQLite database and copies each cursor row
 * into a new ClazzWorkSubmission through its setters. Each of the three queries first narrows the
 * table with an inner select, by submission uid or by clazz work uid, keeping only rows whose
 * inactive flag casts to 0. It then wraps that select in an outer filter keyed on a client id: an
 * id of 0 passes every inner row, while any other id keeps only rows whose LCSN is above the
 * highest rx-flagged csn recorded for that client and row in ClazzWorkSubmission_trk, and whose
 * LCB differs from the id. The single-row lookup runs on the calling thread, while the two list
 * lookups bind their arguments first and then hand the cursor work to CoroutinesRoom.execute,
 * which completes through the supplied Continuation.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzWorkSubmission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The suppression covers unchecked and deprecation warnings for the whole class, including the
 * generic Callable and wildcard list types used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkSubmissionDao_KtorHelperLocal_Impl extends ClazzWorkSubmissionDao_KtorHelperLocal {
  // Handle passed to DBUtil.query in every method and to CoroutinesRoom.execute in the two
  // suspending ones; it is final, so all calls on one instance hit the same database.
  private final RoomDatabase __db;

  // Nothing is prepared here; each method builds, binds and releases its own statement on every
  // call.
  public ClazzWorkSubmissionDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the submission with the given uid, or null, on the calling thread, so it blocks until
  // SQLite answers. Passing clientId 0 disables the outer change filter, leaving only the uid and
  // inactive checks.
  @Override
  public ClazzWorkSubmission findByUidAsync(long clazzWorkSubmissionUid, int clientId) {
    // The outer WHERE parses as ? = 0 OR (LCSN > COALESCE(...) AND LCB != ?), since AND binds
    // tighter than OR. Example with clientId 5: a row with LCSN 12, LCB 3 and a highest rx csn of
    // 10 for client 5 and this uid is returned (12 > 10 and 3 != 5); with LCB 5 it is dropped;
    // with no matching tracker row COALESCE gives 0, so any LCSN above 0 passes. The inner alias
    // reuses the table name so the correlated subquery sees the filtered row.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionUid = ?  AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0) AS ClazzWorkSubmission WHERE (( ? = 0 OR clazzWorkSubmissionLCSN > COALESCE((SELECT \n" + 
        "MAX(csn) FROM ClazzWorkSubmission_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "ClazzWorkSubmission.clazzWorkSubmissionUid \n" + 
        "AND rx), 0) \n" + 
        "AND clazzWorkSubmissionLCB != ?))";
    // The count 4 must match the ? placeholders in _sql. acquire takes a statement from Room's
    // shared pool, which is why the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholder 1 is the uid used by the inner select.
    _statement.bindLong(_argIndex, clazzWorkSubmissionUid);
    _argIndex = 2;
    // Placeholders 2, 3 and 4 all take clientId, in text order: the zero test, the tracker
    // clientId match and the LCB comparison.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room throws here if a suspending transaction is active, so this blocking lookup must be
    // called outside such a transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal, so the live cursor is read directly and must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException for an absent column, so a renamed column fails every
      // call.
      final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
      final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
      final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
      final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
      final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
      final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
      final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
      final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
      final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
      final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
      final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
      final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
      final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
      final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
      final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
      // Declared final without an initializer, so each branch below must assign it exactly once.
      final ClazzWorkSubmission _result;
      // Only the first row is mapped and any further rows are ignored; an empty result makes the
      // method return null rather than throw.
      if(_cursor.moveToFirst()) {
        _result = new ClazzWorkSubmission();
        final long _tmpClazzWorkSubmissionUid;
        _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
        _result.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
        final long _tmpClazzWorkSubmissionClazzWorkUid;
        _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
        _result.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
        final long _tmpClazzWorkSubmissionMarkerPersonUid;
        _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
        _result.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
        final long _tmpClazzWorkSubmissionPersonUid;
        _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
        _result.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
        final boolean _tmpClazzWorkSubmissionInactive;
        final int _tmp;
        // The inactive flag is stored as an integer and any non-zero value maps to true; the WHERE
        // clause keeps only rows whose cast value is 0.
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
        _tmpClazzWorkSubmissionInactive = _tmp != 0;
        _result.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
        final long _tmpClazzWorkSubmissionDateTimeStarted;
        _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
        _result.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
        final long _tmpClazzWorkSubmissionDateTimeUpdated;
        _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
        _result.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
        final long _tmpClazzWorkSubmissionDateTimeFinished;
        _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
        _result.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
        final long _tmpClazzWorkSubmissionDateTimeMarked;
        _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
        _result.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
        final String _tmpClazzWorkSubmissionText;
        // getString returns null for a NULL column, so the text field may be null, whereas the
        // numeric getters read NULL as 0.
        _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
        _result.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
        final int _tmpClazzWorkSubmissionScore;
        _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
        _result.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
        final long _tmpClazzWorkSubmissionMCSN;
        _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
        _result.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
        final long _tmpClazzWorkSubmissionLCSN;
        _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
        _result.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
        final int _tmpClazzWorkSubmissionLCB;
        _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
        _result.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
        final long _tmpClazzWorkSubmissionLct;
        _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
        _result.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on any exception from the lookups or setters above; after release the
      // pooled statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of every active submission for one clazz work. The Object return and
  // trailing Continuation are how a Kotlin suspend function appears in Java: the value returned is
  // either the list or the coroutine suspension marker.
  @Override
  public Object findByClazzWorkUidAsync(final long clazzWorkUid, final int clientId,
      Continuation<? super List<? extends ClazzWorkSubmission>> continuation) {
    // Same outer change filter as the uid lookup, applied to all rows of the clazz work, so with
    // clientId 0 the result is every active submission for clazzWorkUid. No ORDER BY is given, so
    // callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "            SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionClazzWorkUid = ?\n"
            + "            AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0\n"
            + "        \n"
            + ") AS ClazzWorkSubmission WHERE (( ? = 0 OR clazzWorkSubmissionLCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkSubmission_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkSubmission.clazzWorkSubmissionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkSubmissionLCB != ?))";
    // Arguments are bound on the caller's thread before the query is scheduled; the Callable
    // captures the statement and is the only place it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholder 1 is clazzWorkUid; 2 to 4 are clientId as in the uid lookup.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // false tells CoroutinesRoom not to wrap the read in a transaction; the Callable runs on
    // Room's background executor, and its result or exception resumes the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzWorkSubmission>>() {
      @Override
      public List<? extends ClazzWorkSubmission> call() throws Exception {
        // Same non-copying, non-cancellable query as the blocking lookup, but run off the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column-name lookup as the single-row method; the names here must stay in step
          // with the entity's columns.
          final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
          final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
          final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
          final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
          final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
          final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
          final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
          // Capacity is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<ClazzWorkSubmission> _result = new ArrayList<ClazzWorkSubmission>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final ClazzWorkSubmission _item;
            _item = new ClazzWorkSubmission();
            final long _tmpClazzWorkSubmissionUid;
            _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
            _item.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
            final long _tmpClazzWorkSubmissionClazzWorkUid;
            _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
            _item.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
            final long _tmpClazzWorkSubmissionMarkerPersonUid;
            _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
            _item.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
            final long _tmpClazzWorkSubmissionPersonUid;
            _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
            _item.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
            final boolean _tmpClazzWorkSubmissionInactive;
            final int _tmp;
            // Same integer-to-boolean conversion as in the single-row lookup.
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
            _tmpClazzWorkSubmissionInactive = _tmp != 0;
            _item.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
            final long _tmpClazzWorkSubmissionDateTimeStarted;
            _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
            _item.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
            final long _tmpClazzWorkSubmissionDateTimeUpdated;
            _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
            _item.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
            final long _tmpClazzWorkSubmissionDateTimeFinished;
            _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
            _item.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
            final long _tmpClazzWorkSubmissionDateTimeMarked;
            _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
            _item.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
            final String _tmpClazzWorkSubmissionText;
            _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
            _item.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
            final int _tmpClazzWorkSubmissionScore;
            _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
            _item.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
            final long _tmpClazzWorkSubmissionMCSN;
            _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
            _item.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
            final long _tmpClazzWorkSubmissionLCSN;
            _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
            _item.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
            final int _tmpClazzWorkSubmissionLCB;
            _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
            _item.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
            final long _tmpClazzWorkSubmissionLct;
            _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
            _item.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            // Each row becomes a fresh object appended in cursor order, so list order equals row
            // order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing inside the Callable ties the statement's lifetime to the
          // background read rather than to the caller.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of active submissions for one clazz work; besides the clazz work and
  // inactive checks, the only extra condition is clazzWorkSubmissionDateTimeMarked = 0.
  @Override
  public Object findCompletedUnMarkedSubmissionsByClazzWorkUid(final long clazzWorkUid,
      final int clientId,
      Continuation<? super List<? extends ClazzWorkSubmission>> continuation) {
    // The ORDER BY sits inside the inner select, newest finish time first, and the outer change
    // filter adds no ordering of its own. Example: finish times 300, 100 and 200 come out of the
    // inner select as 300, 200, 100.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "                    SELECT * FROM ClazzWorkSubmission WHERE \n"
            + "                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ? \n"
            + "                    AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0\n"
            + "                    AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked = 0\n"
            + "                    ORDER BY clazzWorkSubmissionDateTimeFinished DESC\n"
            + "                \n"
            + ") AS ClazzWorkSubmission WHERE (( ? = 0 OR clazzWorkSubmissionLCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkSubmission_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkSubmission.clazzWorkSubmissionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkSubmissionLCB != ?))";
    // Same four-placeholder layout as before: clazzWorkUid first, then clientId three times for
    // the change filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Runs exactly like findByClazzWorkUidAsync; only the SQL differs, so any change to the row
    // mapping below must be made in all three methods.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzWorkSubmission>>() {
      @Override
      public List<? extends ClazzWorkSubmission> call() throws Exception {
        // Non-copying query on the background thread, read directly from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws before any row is mapped, so the coroutine resumes with that
          // exception and no partial list.
          final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
          final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
          final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
          final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
          final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
          final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
          final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
          // Presized to the row count; no unmarked submissions gives an empty list.
          final List<ClazzWorkSubmission> _result = new ArrayList<ClazzWorkSubmission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzWorkSubmission _item;
            _item = new ClazzWorkSubmission();
            final long _tmpClazzWorkSubmissionUid;
            _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
            _item.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
            final long _tmpClazzWorkSubmissionClazzWorkUid;
            _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
            _item.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
            final long _tmpClazzWorkSubmissionMarkerPersonUid;
            _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
            _item.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
            final long _tmpClazzWorkSubmissionPersonUid;
            _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
            _item.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
            final boolean _tmpClazzWorkSubmissionInactive;
            final int _tmp;
            // Non-zero stored values map to true; the inner select keeps only rows whose cast
            // value is 0.
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
            _tmpClazzWorkSubmissionInactive = _tmp != 0;
            _item.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
            final long _tmpClazzWorkSubmissionDateTimeStarted;
            _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
            _item.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
            final long _tmpClazzWorkSubmissionDateTimeUpdated;
            _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
            _item.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
            final long _tmpClazzWorkSubmissionDateTimeFinished;
            _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
            _item.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
            final long _tmpClazzWorkSubmissionDateTimeMarked;
            _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
            _item.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
            final String _tmpClazzWorkSubmissionText;
            _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
            _item.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
            final int _tmpClazzWorkSubmissionScore;
            _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
            _item.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
            final long _tmpClazzWorkSubmissionMCSN;
            _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
            _item.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
            final long _tmpClazzWorkSubmissionLCSN;
            _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
            _item.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
            final int _tmpClazzWorkSubmissionLCB;
            _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
            _item.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
            final long _tmpClazzWorkSubmissionLct;
            _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
            _item.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            // Rows are appended in cursor order, which carries the finish-time ordering from the
            // inner select.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Always reached once the Callable runs, on success or exception, returning the
          // statement to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
