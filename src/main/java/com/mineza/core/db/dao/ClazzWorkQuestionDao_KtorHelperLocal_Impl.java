/*
 * Reads ClazzWorkQuestion rows from a RoomDatabase and maps them onto entity objects. Some methods
 * also join each question's active options and one person's active responses. Every query wraps
 * its selection in an outer filter keyed on clientId: with clientId 0 every selected row passes;
 * otherwise a row passes only if a change column exceeds the highest matching csn in a _trk table
 * and its last-changed-by column differs from clientId. findByUid runs on the calling thread,
 * while the other three hand the same bind-and-read steps to CoroutinesRoom.execute.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzWorkQuestion;
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow;
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow;
import com.mineza.lib.db.entities.ClazzWorkQuestionOption;
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds only the database handle, so instances keep no per-call state. Each query acquires its own
 * pooled statement and cursor and releases both before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkQuestionDao_KtorHelperLocal_Impl extends ClazzWorkQuestionDao_KtorHelperLocal {
  // Database that every query in this class runs against. It is passed to DBUtil.query and
  // CoroutinesRoom.execute, and nothing else is cached.
  private final RoomDatabase __db;

  // Stores the handle as given. No query runs until one of the find methods is called.
  public ClazzWorkQuestionDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the question with this uid if it passes the clientId change filter, or null otherwise.
  // It runs synchronously on the caller's thread.
  @Override
  public ClazzWorkQuestion findByUid(final long uid, final int clientId) {
    // The inner select keeps the row with the given uid. Because AND binds tighter than OR, the
    // outer WHERE reads as ? = 0 OR (LCSN > max AND LCB != ?). Example with clientId 5: tracker
    // rows for this uid with csn 3 and 7 and rx true, LCSN 8 and LCB 2, so the row passes. LCSN 7
    // fails because 7 is not above 7, and LCB 5 fails too. With no tracker rows, COALESCE gives 0,
    // so any positive LCSN passes.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkQuestion WHERE clazzWorkQuestionUid = ?) AS ClazzWorkQuestion WHERE (( ? = 0 OR clazzWorkQuestionLCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestion_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestion.clazzWorkQuestionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionLCB != ?))";
    // Takes a pooled statement sized for four placeholders. The count must match the question
    // marks in _sql, and the statement must go back through release() once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear in the SQL text. The uid comes
    // first because it sits in the inner select.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    // The same clientId fills the last three placeholders, in order: the zero test, the tracker
    // subquery's clientId and the LCB inequality. Reordering these lines changes which clause gets
    // which value only if the values differ, but all three must stay bound.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room's check that this blocking read is not issued from inside a suspending transaction,
    // where the connection may be held by a coroutine.
    __db.assertNotSuspendingTransaction();
    // Runs the bound statement and returns a cursor. The false flag asks for no copied cursor, and
    // null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name and throw if a column is missing. A schema mismatch
      // therefore fails here, before any value is read into the entity.
      final int _cursorIndexOfClazzWorkQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionUid");
      final int _cursorIndexOfClazzWorkQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionText");
      final int _cursorIndexOfClazzWorkQuestionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionClazzWorkUid");
      final int _cursorIndexOfClazzWorkQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionIndex");
      final int _cursorIndexOfClazzWorkQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionType");
      final int _cursorIndexOfClazzWorkQuestionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionActive");
      final int _cursorIndexOfClazzWorkQuestionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionMCSN");
      final int _cursorIndexOfClazzWorkQuestionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCSN");
      final int _cursorIndexOfClazzWorkQuestionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCB");
      final int _cursorIndexOfClazzWorkQuestionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLct");
      final ClazzWorkQuestion _result;
      // Only the first row is read. The inner select matches a single uid, so at most one row is
      // expected, and any extra rows would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new ClazzWorkQuestion();
        final long _tmpClazzWorkQuestionUid;
        _tmpClazzWorkQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionUid);
        _result.setClazzWorkQuestionUid(_tmpClazzWorkQuestionUid);
        final String _tmpClazzWorkQuestionText;
        _tmpClazzWorkQuestionText = _cursor.getString(_cursorIndexOfClazzWorkQuestionText);
        _result.setClazzWorkQuestionText(_tmpClazzWorkQuestionText);
        final long _tmpClazzWorkQuestionClazzWorkUid;
        _tmpClazzWorkQuestionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionClazzWorkUid);
        _result.setClazzWorkQuestionClazzWorkUid(_tmpClazzWorkQuestionClazzWorkUid);
        final int _tmpClazzWorkQuestionIndex;
        _tmpClazzWorkQuestionIndex = _cursor.getInt(_cursorIndexOfClazzWorkQuestionIndex);
        _result.setClazzWorkQuestionIndex(_tmpClazzWorkQuestionIndex);
        final int _tmpClazzWorkQuestionType;
        _tmpClazzWorkQuestionType = _cursor.getInt(_cursorIndexOfClazzWorkQuestionType);
        _result.setClazzWorkQuestionType(_tmpClazzWorkQuestionType);
        final boolean _tmpClazzWorkQuestionActive;
        final int _tmp;
        // The active flag is stored as an integer. Any non-zero value becomes true, so a stored 1
        // or 2 both read as active and only 0 reads as inactive.
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkQuestionActive);
        _tmpClazzWorkQuestionActive = _tmp != 0;
        _result.setClazzWorkQuestionActive(_tmpClazzWorkQuestionActive);
        final long _tmpClazzWorkQuestionMCSN;
        _tmpClazzWorkQuestionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionMCSN);
        _result.setClazzWorkQuestionMCSN(_tmpClazzWorkQuestionMCSN);
        final long _tmpClazzWorkQuestionLCSN;
        _tmpClazzWorkQuestionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLCSN);
        _result.setClazzWorkQuestionLCSN(_tmpClazzWorkQuestionLCSN);
        final int _tmpClazzWorkQuestionLCB;
        _tmpClazzWorkQuestionLCB = _cursor.getInt(_cursorIndexOfClazzWorkQuestionLCB);
        _result.setClazzWorkQuestionLCB(_tmpClazzWorkQuestionLCB);
        final long _tmpClazzWorkQuestionLct;
        _tmpClazzWorkQuestionLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLct);
        _result.setClazzWorkQuestionLct(_tmpClazzWorkQuestionLct);
      } else {
        // Null covers both cases: no question has this uid, or it exists but the clientId filter
        // excluded it. Callers cannot tell these apart from the return value.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool. This runs on
      // success and on any exception thrown while reading columns.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of findByUid with the same SQL, binds and mapping. The Continuation receives
  // the question or null, and the Object return follows the Kotlin suspend-function convention of
  // result or suspension marker.
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super ClazzWorkQuestion> continuation) {
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkQuestion WHERE clazzWorkQuestionUid = ?) AS ClazzWorkQuestion WHERE (( ? = 0 OR clazzWorkQuestionLCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestion_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestion.clazzWorkQuestionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionLCB != ?))";
    // The statement is acquired and bound on the calling thread before the work is scheduled. The
    // Callable below captures it, so it must stay unreleased until the callable has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false argument runs the Callable outside a transaction. CoroutinesRoom.execute
    // dispatches it away from the caller and resumes the continuation with its return value or
    // thrown exception.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkQuestion>() {
      @Override
      public ClazzWorkQuestion call() throws Exception {
        // Executes the statement bound above. No assertNotSuspendingTransaction check is needed
        // here because the read runs inside the coroutine helper rather than blocking the caller.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzWorkQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionUid");
          final int _cursorIndexOfClazzWorkQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionText");
          final int _cursorIndexOfClazzWorkQuestionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionClazzWorkUid");
          final int _cursorIndexOfClazzWorkQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionIndex");
          final int _cursorIndexOfClazzWorkQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionType");
          final int _cursorIndexOfClazzWorkQuestionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionActive");
          final int _cursorIndexOfClazzWorkQuestionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionMCSN");
          final int _cursorIndexOfClazzWorkQuestionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCSN");
          final int _cursorIndexOfClazzWorkQuestionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCB");
          final int _cursorIndexOfClazzWorkQuestionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLct");
          final ClazzWorkQuestion _result;
          // As in the blocking version, only the first row is mapped. An empty cursor falls
          // through to null.
          if(_cursor.moveToFirst()) {
            _result = new ClazzWorkQuestion();
            final long _tmpClazzWorkQuestionUid;
            _tmpClazzWorkQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionUid);
            _result.setClazzWorkQuestionUid(_tmpClazzWorkQuestionUid);
            final String _tmpClazzWorkQuestionText;
            _tmpClazzWorkQuestionText = _cursor.getString(_cursorIndexOfClazzWorkQuestionText);
            _result.setClazzWorkQuestionText(_tmpClazzWorkQuestionText);
            final long _tmpClazzWorkQuestionClazzWorkUid;
            _tmpClazzWorkQuestionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionClazzWorkUid);
            _result.setClazzWorkQuestionClazzWorkUid(_tmpClazzWorkQuestionClazzWorkUid);
            final int _tmpClazzWorkQuestionIndex;
            _tmpClazzWorkQuestionIndex = _cursor.getInt(_cursorIndexOfClazzWorkQuestionIndex);
            _result.setClazzWorkQuestionIndex(_tmpClazzWorkQuestionIndex);
            final int _tmpClazzWorkQuestionType;
            _tmpClazzWorkQuestionType = _cursor.getInt(_cursorIndexOfClazzWorkQuestionType);
            _result.setClazzWorkQuestionType(_tmpClazzWorkQuestionType);
            final boolean _tmpClazzWorkQuestionActive;
            final int _tmp;
            // The integer flag turns into a boolean by comparing with 0, the same rule the other
            // methods use for every active or inactive flag.
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkQuestionActive);
            _tmpClazzWorkQuestionActive = _tmp != 0;
            _result.setClazzWorkQuestionActive(_tmpClazzWorkQuestionActive);
            final long _tmpClazzWorkQuestionMCSN;
            _tmpClazzWorkQuestionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionMCSN);
            _result.setClazzWorkQuestionMCSN(_tmpClazzWorkQuestionMCSN);
            final long _tmpClazzWorkQuestionLCSN;
            _tmpClazzWorkQuestionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLCSN);
            _result.setClazzWorkQuestionLCSN(_tmpClazzWorkQuestionLCSN);
            final int _tmpClazzWorkQuestionLCB;
            _tmpClazzWorkQuestionLCB = _cursor.getInt(_cursorIndexOfClazzWorkQuestionLCB);
            _result.setClazzWorkQuestionLCB(_tmpClazzWorkQuestionLCB);
            final long _tmpClazzWorkQuestionLct;
            _tmpClazzWorkQuestionLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLct);
            _result.setClazzWorkQuestionLct(_tmpClazzWorkQuestionLct);
          } else {
            // Returned when the uid is absent or the row fails the clientId filter.
            _result = null;
          }
          return _result;
        } finally {
          // The release happens inside the Callable, so the pooled statement is returned only
          // after the query actually ran on the executor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns one row per pairing of an active question in the given clazzWork with one
  // of its active options. A question with no active option still yields a row whose option part
  // is null.
  @Override
  public Object findAllActiveQuestionsWithOptionsInClazzWorkAsList(final long clazzWorkUid,
      final int clientId,
      final Continuation<? super List<ClazzWorkQuestionAndOptionRow>> continuation) {
    // The inner query left-joins active options onto active questions of one clazzWork. The outer
    // WHERE ORs two groups, each ? = 0 OR (change > tracker max AND changed-by != ?): one for the
    // question, one for the option. With clientId 5, question LCSN 4 and tracker max 4 fails, but
    // option LocalChangeSeqNum 9, max 6 and LastChangedBy 2 passes, so the row is kept. When no
    // option matched, its columns are NULL, the option comparison is not true, and only the
    // question group can keep the row.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "        SELECT ClazzWorkQuestion.* , ClazzWorkQuestionOption.* FROM ClazzWorkQuestion \n"
            + "        LEFT JOIN ClazzWorkQuestionOption ON \n"
            + "            ClazzWorkQuestionOption.clazzWorkQuestionOptionQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid AND CAST(ClazzWorkQuestionOption.clazzWorkQuestionOptionActive AS INTEGER) = 1\n"
            + "        WHERE \n"
            + "        ClazzWorkQuestion.clazzWorkQuestionClazzWorkUid = ? \n"
            + "        AND CAST(ClazzWorkQuestion.clazzWorkQuestionActive AS INTEGER) = 1\t\n"
            + "    \n"
            + ") AS ClazzWorkQuestionAndOptionRow WHERE (( ? = 0 OR clazzWorkQuestionLCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestion_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestionAndOptionRow.clazzWorkQuestionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionLCB != ?) OR ( ? = 0 OR clazzWorkQuestionOptionLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestionOption_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestionAndOptionRow.clazzWorkQuestionOptionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionOptionLastChangedBy != ?))";
    // There are seven placeholders: one clazzWorkUid and two groups of three clientId slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // clazzWorkUid fills placeholder 1 because it is the only question mark inside the inner
    // select, which precedes the outer filter in the text.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 2;
    // Placeholders 2 to 4 serve the question group and 5 to 7 the option group. Each group has its
    // own zero test, tracker clientId and changed-by inequality, all bound to the same clientId.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    // Runs the mapping off the caller through CoroutinesRoom.execute, outside a transaction,
    // resuming the continuation with the list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClazzWorkQuestionAndOptionRow>>() {
      @Override
      public List<ClazzWorkQuestionAndOptionRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Question and option columns carry distinct name prefixes, so each lookup by name
          // resolves to one column of the joined result.
          final int _cursorIndexOfClazzWorkQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionUid");
          final int _cursorIndexOfClazzWorkQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionText");
          final int _cursorIndexOfClazzWorkQuestionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionClazzWorkUid");
          final int _cursorIndexOfClazzWorkQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionIndex");
          final int _cursorIndexOfClazzWorkQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionType");
          final int _cursorIndexOfClazzWorkQuestionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionActive");
          final int _cursorIndexOfClazzWorkQuestionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionMCSN");
          final int _cursorIndexOfClazzWorkQuestionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCSN");
          final int _cursorIndexOfClazzWorkQuestionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCB");
          final int _cursorIndexOfClazzWorkQuestionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLct");
          // Option columns come from the LEFT JOIN. They exist in every row but hold NULL when a
          // question has no active option.
          final int _cursorIndexOfClazzWorkQuestionOptionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionUid");
          final int _cursorIndexOfClazzWorkQuestionOptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionText");
          final int _cursorIndexOfClazzWorkQuestionOptionQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionQuestionUid");
          final int _cursorIndexOfClazzWorkQuestionOptionMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionMasterChangeSeqNum");
          final int _cursorIndexOfClazzWorkQuestionOptionLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLocalChangeSeqNum");
          final int _cursorIndexOfClazzWorkQuestionOptionLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLastChangedBy");
          final int _cursorIndexOfClazzWorkQuestionOptionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLct");
          final int _cursorIndexOfClazzWorkQuestionOptionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionActive");
          // The list is presized to the cursor's row count, so it grows no further while the loop
          // appends one item per row.
          final List<ClazzWorkQuestionAndOptionRow> _result = new ArrayList<ClazzWorkQuestionAndOptionRow>(_cursor.getCount());
          // One ClazzWorkQuestionAndOptionRow is produced per cursor row. A question with three
          // active options therefore appears three times, each with a different option.
          while(_cursor.moveToNext()) {
            final ClazzWorkQuestion _tmpClazzWorkQuestion;
            // A question object is built unless every one of its ten columns is NULL. A single
            // NULL column among non-NULL ones still builds the object.
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkQuestionUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionText) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionIndex) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionType) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionActive) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionLct))) {
              _tmpClazzWorkQuestion = new ClazzWorkQuestion();
              final long _tmpClazzWorkQuestionUid;
              _tmpClazzWorkQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionUid);
              _tmpClazzWorkQuestion.setClazzWorkQuestionUid(_tmpClazzWorkQuestionUid);
              final String _tmpClazzWorkQuestionText;
              _tmpClazzWorkQuestionText = _cursor.getString(_cursorIndexOfClazzWorkQuestionText);
              _tmpClazzWorkQuestion.setClazzWorkQuestionText(_tmpClazzWorkQuestionText);
              final long _tmpClazzWorkQuestionClazzWorkUid;
              _tmpClazzWorkQuestionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionClazzWorkUid);
              _tmpClazzWorkQuestion.setClazzWorkQuestionClazzWorkUid(_tmpClazzWorkQuestionClazzWorkUid);
              final int _tmpClazzWorkQuestionIndex;
              _tmpClazzWorkQuestionIndex = _cursor.getInt(_cursorIndexOfClazzWorkQuestionIndex);
              _tmpClazzWorkQuestion.setClazzWorkQuestionIndex(_tmpClazzWorkQuestionIndex);
              final int _tmpClazzWorkQuestionType;
              _tmpClazzWorkQuestionType = _cursor.getInt(_cursorIndexOfClazzWorkQuestionType);
              _tmpClazzWorkQuestion.setClazzWorkQuestionType(_tmpClazzWorkQuestionType);
              final boolean _tmpClazzWorkQuestionActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfClazzWorkQuestionActive);
              _tmpClazzWorkQuestionActive = _tmp != 0;
              _tmpClazzWorkQuestion.setClazzWorkQuestionActive(_tmpClazzWorkQuestionActive);
              final long _tmpClazzWorkQuestionMCSN;
              _tmpClazzWorkQuestionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionMCSN);
              _tmpClazzWorkQuestion.setClazzWorkQuestionMCSN(_tmpClazzWorkQuestionMCSN);
              final long _tmpClazzWorkQuestionLCSN;
              _tmpClazzWorkQuestionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLCSN);
              _tmpClazzWorkQuestion.setClazzWorkQuestionLCSN(_tmpClazzWorkQuestionLCSN);
              final int _tmpClazzWorkQuestionLCB;
              _tmpClazzWorkQuestionLCB = _cursor.getInt(_cursorIndexOfClazzWorkQuestionLCB);
              _tmpClazzWorkQuestion.setClazzWorkQuestionLCB(_tmpClazzWorkQuestionLCB);
              final long _tmpClazzWorkQuestionLct;
              _tmpClazzWorkQuestionLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLct);
              _tmpClazzWorkQuestion.setClazzWorkQuestionLct(_tmpClazzWorkQuestionLct);
            } else {
              // Reached only when all question columns in this row are NULL.
              _tmpClazzWorkQuestion = null;
            }
            final ClazzWorkQuestionOption _tmpClazzWorkQuestionOption;
            // Detects a LEFT JOIN miss. A question with no active option gives a row whose eight
            // option columns are all NULL, so the option stays null instead of becoming an object
            // of zero values.
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionText) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionQuestionUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionLastChangedBy) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionLct) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionActive))) {
              _tmpClazzWorkQuestionOption = new ClazzWorkQuestionOption();
              final long _tmpClazzWorkQuestionOptionUid;
              _tmpClazzWorkQuestionOptionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionUid);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionUid(_tmpClazzWorkQuestionOptionUid);
              final String _tmpClazzWorkQuestionOptionText;
              _tmpClazzWorkQuestionOptionText = _cursor.getString(_cursorIndexOfClazzWorkQuestionOptionText);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionText(_tmpClazzWorkQuestionOptionText);
              final long _tmpClazzWorkQuestionOptionQuestionUid;
              _tmpClazzWorkQuestionOptionQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionQuestionUid);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionQuestionUid(_tmpClazzWorkQuestionOptionQuestionUid);
              final long _tmpClazzWorkQuestionOptionMasterChangeSeqNum;
              _tmpClazzWorkQuestionOptionMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionMasterChangeSeqNum);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionMasterChangeSeqNum(_tmpClazzWorkQuestionOptionMasterChangeSeqNum);
              final long _tmpClazzWorkQuestionOptionLocalChangeSeqNum;
              _tmpClazzWorkQuestionOptionLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionLocalChangeSeqNum);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionLocalChangeSeqNum(_tmpClazzWorkQuestionOptionLocalChangeSeqNum);
              final int _tmpClazzWorkQuestionOptionLastChangedBy;
              _tmpClazzWorkQuestionOptionLastChangedBy = _cursor.getInt(_cursorIndexOfClazzWorkQuestionOptionLastChangedBy);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionLastChangedBy(_tmpClazzWorkQuestionOptionLastChangedBy);
              final long _tmpClazzWorkQuestionOptionLct;
              _tmpClazzWorkQuestionOptionLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionLct);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionLct(_tmpClazzWorkQuestionOptionLct);
              final boolean _tmpClazzWorkQuestionOptionActive;
              final int _tmp_1;
              // The option active flag follows the same non-zero-is-true rule. The join already
              // required a cast value of 1, so matched options read as true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfClazzWorkQuestionOptionActive);
              _tmpClazzWorkQuestionOptionActive = _tmp_1 != 0;
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionActive(_tmpClazzWorkQuestionOptionActive);
            } else {
              _tmpClazzWorkQuestionOption = null;
            }
            // Each row item pairs the question with its option, either of which may be null. The
            // same question data is mapped again into a new object for every row it appears in.
            final ClazzWorkQuestionAndOptionRow _item = new ClazzWorkQuestionAndOptionRow();
            _item.setClazzWorkQuestion(_tmpClazzWorkQuestion);
            _item.setClazzWorkQuestionOption(_tmpClazzWorkQuestionOption);
            _result.add(_item);
          }
          // An empty list, not null, is returned when no rows pass the filters.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns rows pairing each active question of a clazzWork with its active options
  // and with the active responses of one person, each part null when its join found nothing.
  @Override
  public Object findAllQuestionsAndOptionsWithResponse(final long clazzWorkUid, final long personUid,
      final int clientId,
      final Continuation<? super List<ClazzWorkQuestionAndOptionWithResponseRow>> continuation) {
    // Two LEFT JOINs hang off each question: active options, and responses with inactive cast to 0
    // for the given person. A question with 3 options and 2 matching responses yields 3 × 2 = 6
    // rows. The outer WHERE ORs three change groups (question, option, response), so a row
    // survives if any of its parts passes for this clientId. Parts missing from a join have NULL
    // change columns and cannot satisfy their group unless clientId is 0.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "        SELECT ClazzWorkQuestion.* , ClazzWorkQuestionOption.*, ClazzWorkQuestionResponse.* \n"
            + "        FROM ClazzWorkQuestion \n"
            + "        LEFT JOIN ClazzWorkQuestionOption ON \n"
            + "            ClazzWorkQuestionOption.clazzWorkQuestionOptionQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid \n"
            + "            AND CAST(ClazzWorkQuestionOption.clazzWorkQuestionOptionActive AS INTEGER) = 1\n"
            + "        LEFT JOIN ClazzWorkQuestionResponse ON \n"
            + "            ClazzWorkQuestionResponse.clazzWorkQuestionResponseQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid\n"
            + "            AND CAST(clazzWorkQuestionResponseInactive AS INTEGER) = 0\n"
            + "            AND clazzWorkQuestionResponsePersonUid = ?\n"
            + "        WHERE \n"
            + "        ClazzWorkQuestion.clazzWorkQuestionClazzWorkUid = ? \n"
            + "        AND CAST(ClazzWorkQuestion.clazzWorkQuestionActive AS INTEGER) = 1\t\n"
            + "    \n"
            + ") AS ClazzWorkQuestionAndOptionWithResponseRow WHERE (( ? = 0 OR clazzWorkQuestionLCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestion_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestionAndOptionWithResponseRow.clazzWorkQuestionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionLCB != ?) OR ( ? = 0 OR clazzWorkQuestionOptionLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestionOption_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestionAndOptionWithResponseRow.clazzWorkQuestionOptionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionOptionLastChangedBy != ?) OR ( ? = 0 OR clazzWorkQuestionResponseLCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkQuestionResponse_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkQuestionAndOptionWithResponseRow.clazzWorkQuestionResponseUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkQuestionResponseLCB != ?))";
    // There are eleven placeholders: personUid, clazzWorkUid, then three groups of three clientId
    // slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // personUid is bound before clazzWorkUid because its question mark sits in the response LEFT
    // JOIN condition, earlier in the SQL text than the WHERE on clazzWork. Swapping the two would
    // filter responses by the clazzWork uid.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    // Placeholders 3 to 5 go to the question group, 6 to 8 to the option group and 9 to 11 to the
    // response group. Each trio is zero test, tracker clientId and changed-by inequality.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 10;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 11;
    _statement.bindLong(_argIndex, clientId);
    // Executes outside a transaction via CoroutinesRoom.execute and resumes the continuation with
    // the mapped list or the thrown exception.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClazzWorkQuestionAndOptionWithResponseRow>>() {
      @Override
      public List<ClazzWorkQuestionAndOptionWithResponseRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzWorkQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionUid");
          final int _cursorIndexOfClazzWorkQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionText");
          final int _cursorIndexOfClazzWorkQuestionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionClazzWorkUid");
          final int _cursorIndexOfClazzWorkQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionIndex");
          final int _cursorIndexOfClazzWorkQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionType");
          final int _cursorIndexOfClazzWorkQuestionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionActive");
          final int _cursorIndexOfClazzWorkQuestionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionMCSN");
          final int _cursorIndexOfClazzWorkQuestionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCSN");
          final int _cursorIndexOfClazzWorkQuestionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLCB");
          final int _cursorIndexOfClazzWorkQuestionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionLct");
          final int _cursorIndexOfClazzWorkQuestionOptionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionUid");
          final int _cursorIndexOfClazzWorkQuestionOptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionText");
          final int _cursorIndexOfClazzWorkQuestionOptionQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionQuestionUid");
          final int _cursorIndexOfClazzWorkQuestionOptionMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionMasterChangeSeqNum");
          final int _cursorIndexOfClazzWorkQuestionOptionLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLocalChangeSeqNum");
          final int _cursorIndexOfClazzWorkQuestionOptionLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLastChangedBy");
          final int _cursorIndexOfClazzWorkQuestionOptionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLct");
          final int _cursorIndexOfClazzWorkQuestionOptionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionActive");
          // Response columns hold NULL on every row whose question has no active response from
          // personUid.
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
          // The list is sized to the row count, which is the product of option and response
          // matches per question, summed over questions.
          final List<ClazzWorkQuestionAndOptionWithResponseRow> _result = new ArrayList<ClazzWorkQuestionAndOptionWithResponseRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzWorkQuestion _tmpClazzWorkQuestion;
            // As in the previous method, the question is null only if all ten of its columns are
            // NULL in this row.
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkQuestionUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionText) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionIndex) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionType) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionActive) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionLct))) {
              _tmpClazzWorkQuestion = new ClazzWorkQuestion();
              final long _tmpClazzWorkQuestionUid;
              _tmpClazzWorkQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionUid);
              _tmpClazzWorkQuestion.setClazzWorkQuestionUid(_tmpClazzWorkQuestionUid);
              final String _tmpClazzWorkQuestionText;
              _tmpClazzWorkQuestionText = _cursor.getString(_cursorIndexOfClazzWorkQuestionText);
              _tmpClazzWorkQuestion.setClazzWorkQuestionText(_tmpClazzWorkQuestionText);
              final long _tmpClazzWorkQuestionClazzWorkUid;
              _tmpClazzWorkQuestionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionClazzWorkUid);
              _tmpClazzWorkQuestion.setClazzWorkQuestionClazzWorkUid(_tmpClazzWorkQuestionClazzWorkUid);
              final int _tmpClazzWorkQuestionIndex;
              _tmpClazzWorkQuestionIndex = _cursor.getInt(_cursorIndexOfClazzWorkQuestionIndex);
              _tmpClazzWorkQuestion.setClazzWorkQuestionIndex(_tmpClazzWorkQuestionIndex);
              final int _tmpClazzWorkQuestionType;
              _tmpClazzWorkQuestionType = _cursor.getInt(_cursorIndexOfClazzWorkQuestionType);
              _tmpClazzWorkQuestion.setClazzWorkQuestionType(_tmpClazzWorkQuestionType);
              final boolean _tmpClazzWorkQuestionActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfClazzWorkQuestionActive);
              _tmpClazzWorkQuestionActive = _tmp != 0;
              _tmpClazzWorkQuestion.setClazzWorkQuestionActive(_tmpClazzWorkQuestionActive);
              final long _tmpClazzWorkQuestionMCSN;
              _tmpClazzWorkQuestionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionMCSN);
              _tmpClazzWorkQuestion.setClazzWorkQuestionMCSN(_tmpClazzWorkQuestionMCSN);
              final long _tmpClazzWorkQuestionLCSN;
              _tmpClazzWorkQuestionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLCSN);
              _tmpClazzWorkQuestion.setClazzWorkQuestionLCSN(_tmpClazzWorkQuestionLCSN);
              final int _tmpClazzWorkQuestionLCB;
              _tmpClazzWorkQuestionLCB = _cursor.getInt(_cursorIndexOfClazzWorkQuestionLCB);
              _tmpClazzWorkQuestion.setClazzWorkQuestionLCB(_tmpClazzWorkQuestionLCB);
              final long _tmpClazzWorkQuestionLct;
              _tmpClazzWorkQuestionLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionLct);
              _tmpClazzWorkQuestion.setClazzWorkQuestionLct(_tmpClazzWorkQuestionLct);
            } else {
              _tmpClazzWorkQuestion = null;
            }
            final ClazzWorkQuestionOption _tmpClazzWorkQuestionOption;
            // Eight all-NULL option columns mean the option join matched nothing for this
            // question, so the option part stays null.
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionText) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionQuestionUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionLastChangedBy) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionLct) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionOptionActive))) {
              _tmpClazzWorkQuestionOption = new ClazzWorkQuestionOption();
              final long _tmpClazzWorkQuestionOptionUid;
              _tmpClazzWorkQuestionOptionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionUid);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionUid(_tmpClazzWorkQuestionOptionUid);
              final String _tmpClazzWorkQuestionOptionText;
              _tmpClazzWorkQuestionOptionText = _cursor.getString(_cursorIndexOfClazzWorkQuestionOptionText);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionText(_tmpClazzWorkQuestionOptionText);
              final long _tmpClazzWorkQuestionOptionQuestionUid;
              _tmpClazzWorkQuestionOptionQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionQuestionUid);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionQuestionUid(_tmpClazzWorkQuestionOptionQuestionUid);
              final long _tmpClazzWorkQuestionOptionMasterChangeSeqNum;
              _tmpClazzWorkQuestionOptionMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionMasterChangeSeqNum);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionMasterChangeSeqNum(_tmpClazzWorkQuestionOptionMasterChangeSeqNum);
              final long _tmpClazzWorkQuestionOptionLocalChangeSeqNum;
              _tmpClazzWorkQuestionOptionLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionLocalChangeSeqNum);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionLocalChangeSeqNum(_tmpClazzWorkQuestionOptionLocalChangeSeqNum);
              final int _tmpClazzWorkQuestionOptionLastChangedBy;
              _tmpClazzWorkQuestionOptionLastChangedBy = _cursor.getInt(_cursorIndexOfClazzWorkQuestionOptionLastChangedBy);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionLastChangedBy(_tmpClazzWorkQuestionOptionLastChangedBy);
              final long _tmpClazzWorkQuestionOptionLct;
              _tmpClazzWorkQuestionOptionLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionOptionLct);
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionLct(_tmpClazzWorkQuestionOptionLct);
              final boolean _tmpClazzWorkQuestionOptionActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfClazzWorkQuestionOptionActive);
              _tmpClazzWorkQuestionOptionActive = _tmp_1 != 0;
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionActive(_tmpClazzWorkQuestionOptionActive);
            } else {
              _tmpClazzWorkQuestionOption = null;
            }
            // Holds the response part of the row; it is filled only from the response columns
            // despite the variable name.
            final ClazzWorkQuestionResponse _tmpClazzWorkQuestionOptionResponse;
            // The response object is skipped only when all twelve response columns are NULL, which
            // marks a question this person has no active response for.
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseQuestionUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseText) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseOptionSelected) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponsePersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseInactive) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseDateResponded) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseLCB) && _cursor.isNull(_cursorIndexOfClazzWorkQuestionResponseLct))) {
              _tmpClazzWorkQuestionOptionResponse = new ClazzWorkQuestionResponse();
              final long _tmpClazzWorkQuestionResponseUid;
              _tmpClazzWorkQuestionResponseUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseUid);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseUid(_tmpClazzWorkQuestionResponseUid);
              final long _tmpClazzWorkQuestionResponseClazzWorkUid;
              _tmpClazzWorkQuestionResponseClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseClazzWorkUid);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseClazzWorkUid(_tmpClazzWorkQuestionResponseClazzWorkUid);
              final long _tmpClazzWorkQuestionResponseQuestionUid;
              _tmpClazzWorkQuestionResponseQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseQuestionUid);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseQuestionUid(_tmpClazzWorkQuestionResponseQuestionUid);
              final String _tmpClazzWorkQuestionResponseText;
              _tmpClazzWorkQuestionResponseText = _cursor.getString(_cursorIndexOfClazzWorkQuestionResponseText);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseText(_tmpClazzWorkQuestionResponseText);
              final long _tmpClazzWorkQuestionResponseOptionSelected;
              _tmpClazzWorkQuestionResponseOptionSelected = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseOptionSelected);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseOptionSelected(_tmpClazzWorkQuestionResponseOptionSelected);
              final long _tmpClazzWorkQuestionResponsePersonUid;
              _tmpClazzWorkQuestionResponsePersonUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponsePersonUid);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponsePersonUid(_tmpClazzWorkQuestionResponsePersonUid);
              final boolean _tmpClazzWorkQuestionResponseInactive;
              final int _tmp_2;
              // The inactive flag reads as true for any non-zero value. Rows reaching here passed
              // the join's cast-to-0 test, so matched responses read as false.
              _tmp_2 = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseInactive);
              _tmpClazzWorkQuestionResponseInactive = _tmp_2 != 0;
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseInactive(_tmpClazzWorkQuestionResponseInactive);
              final long _tmpClazzWorkQuestionResponseDateResponded;
              _tmpClazzWorkQuestionResponseDateResponded = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseDateResponded);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseDateResponded(_tmpClazzWorkQuestionResponseDateResponded);
              final long _tmpClazzWorkQuestionResponseMCSN;
              _tmpClazzWorkQuestionResponseMCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseMCSN);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseMCSN(_tmpClazzWorkQuestionResponseMCSN);
              final long _tmpClazzWorkQuestionResponseLCSN;
              _tmpClazzWorkQuestionResponseLCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseLCSN);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseLCSN(_tmpClazzWorkQuestionResponseLCSN);
              final int _tmpClazzWorkQuestionResponseLCB;
              _tmpClazzWorkQuestionResponseLCB = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseLCB);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseLCB(_tmpClazzWorkQuestionResponseLCB);
              final long _tmpClazzWorkQuestionResponseLct;
              _tmpClazzWorkQuestionResponseLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseLct);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseLct(_tmpClazzWorkQuestionResponseLct);
            } else {
              _tmpClazzWorkQuestionOptionResponse = null;
            }
            // The item carries three parts. The option and response parts may each be null
            // independently, for example a question with options but no response from this person.
            final ClazzWorkQuestionAndOptionWithResponseRow _item = new ClazzWorkQuestionAndOptionWithResponseRow();
            _item.setClazzWorkQuestion(_tmpClazzWorkQuestion);
            _item.setClazzWorkQuestionOption(_tmpClazzWorkQuestionOption);
            _item.setClazzWorkQuestionOptionResponse(_tmpClazzWorkQuestionOptionResponse);
            _result.add(_item);
          }
          // The list keeps cursor order, and is empty rather than null when nothing passes.
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released whether mapping finished or
          // threw, and this happens on the executor thread that ran the query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
