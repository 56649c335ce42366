/*
 * Reads question rows, and the option and response rows joined to them, from a Room-managed SQLite
 * database and maps each result column by name onto entity setters. Every query wraps its base
 * SELECT in an outer filter keyed on clientId. A clientId of 0 lets every row through. Any other
 * value keeps only rows whose change number is above the highest csn that client's tracker table
 * records for that row, and which that client did not change last. findByUid runs on the calling
 * thread. The three other methods hand the same kind of work to CoroutinesRoom and resume the
 * caller through a Kotlin Continuation.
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
 * Every method here follows the same steps: acquire a pooled RoomSQLiteQuery, bind arguments in
 * placeholder order, run it through DBUtil.query, look up column indexes by name, build entities
 * from the cursor, and close the cursor and release the statement in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkQuestionDao_KtorHelperMaster_Impl extends ClazzWorkQuestionDao_KtorHelperMaster {
  // The database that every query runs against, fixed at construction and shared by the
  // synchronous and the coroutine paths.
  private final RoomDatabase __db;

  // Stores the database handle only; no query runs until a method is called.
  public ClazzWorkQuestionDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Blocking lookup of one question by uid, returning null when no row survives both the uid match
  // and the clientId filter.
  @Override
  public ClazzWorkQuestion findByUid(long uid, int clientId) {
    // The inner SELECT picks rows by uid; the outer WHERE parses as "? = 0 OR (MCSN > COALESCE(max
    // tracked csn, 0) AND LCB != ?)" because AND binds tighter than OR. Example with clientId 7:
    // MCSN 15, tracker max csn 12 for client 7 and this uid with rx set, LCB 3 gives 15 > 12 and 3
    // != 7, so the row is returned. LCB 7 excludes it. No tracker row makes COALESCE yield 0, so
    // any MCSN above 0 passes. clientId 0 returns the row unconditionally.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkQuestion WHERE clazzWorkQuestionUid = ?) AS ClazzWorkQuestion WHERE (( ? = 0 OR clazzWorkQuestionMCSN > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkQuestion_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkQuestion.clazzWorkQuestionUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkQuestionLCB != ?))";
    // The 4 is the number of placeholders in _sql. It must change whenever a ? is added to or
    // removed from the text, or binding past the count will fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Index 1 is the uid inside the inner SELECT, because it is the first ? in the text. Binding
    // follows textual placeholder order, not parameter order.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    // Indexes 2 to 4 all take clientId: the "? = 0" switch, the tracker clientId match, and the
    // last-changed-by exclusion.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room throws here if this blocking call is made inside a suspending transaction, which would
    // otherwise risk a deadlock on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // The false asks DBUtil not to copy the cursor, and the null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, so a change in the table's column order does not
      // matter. A renamed or missing column throws instead of silently reading the wrong field.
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
      // Only the first row is read. An empty cursor, whether from a missing uid or from the
      // clientId filter, yields null rather than an exception.
      if (_cursor.moveToFirst()) {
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
        // The active flag is stored as an integer. Any nonzero value becomes true, so 1 maps to
        // true and 0 to false.
        final boolean _tmpClazzWorkQuestionActive;
        final int _tmp;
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Coroutine form of findByUid with the same SQL and bindings. The Object return follows the
  // Kotlin suspend convention: the caller gets either the result or a suspension marker and is
  // later resumed through arg2.
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super ClazzWorkQuestion> arg2) {
    // Same text as in findByUid. The two copies must be kept identical or the blocking and
    // suspending lookups will disagree about which rows the clientId filter passes.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkQuestion WHERE clazzWorkQuestionUid = ?) AS ClazzWorkQuestion WHERE (( ? = 0 OR clazzWorkQuestionMCSN > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkQuestion_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkQuestion.clazzWorkQuestionUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkQuestionLCB != ?))";
    // Arguments are bound on the calling thread before the work is queued. The Callable captures
    // this statement and is the only code that releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false means no transaction is opened. Room runs the Callable off the caller's thread and
    // resumes arg2 with its return value, or with the exception it throws.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkQuestion>() {
      @Override
      public ClazzWorkQuestion call() throws Exception {
        // No assertNotSuspendingTransaction call is needed here, because CoroutinesRoom already
        // chooses the context the Callable runs in.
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
          // As in the blocking version, only the first matching row is mapped, and no match
          // completes the coroutine with null.
          if (_cursor.moveToFirst()) {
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
            _result = null;
          }
          return _result;
        } finally {
          // This finally is the statement's only release point. If the Callable never ran, the
          // statement would stay checked out of the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Suspending query returning one row per active question of the given clazzWork paired with each
  // active option. A question with no active option still appears once, with a null option.
  @Override
  public Object findAllActiveQuestionsWithOptionsInClazzWorkAsList(final long clazzWorkUid,
      final int clientId,
      final Continuation<? super List<ClazzWorkQuestionAndOptionRow>> arg2) {
    // LEFT JOIN keeps questions that have no matching option. Option activity is tested in the ON
    // clause, so inactive options drop out without removing their question. The outer filter ORs a
    // question test with an option test. With a nonzero clientId and no joined option, the option
    // test evaluates to NULL, so only the question test can admit that row.
    final String _sql = "SELECT * FROM (\n" + 
            "\n" + 
            "        SELECT ClazzWorkQuestion.* , ClazzWorkQuestionOption.* FROM ClazzWorkQuestion \n" + 
            "        LEFT JOIN ClazzWorkQuestionOption ON \n" + 
            "            ClazzWorkQuestionOption.clazzWorkQuestionOptionQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid AND CAST(ClazzWorkQuestionOption.clazzWorkQuestionOptionActive AS INTEGER) = 1\n" + 
            "        WHERE \n" + 
            "        ClazzWorkQuestion.clazzWorkQuestionClazzWorkUid = ? \n" + 
            "        AND CAST(ClazzWorkQuestion.clazzWorkQuestionActive AS INTEGER) = 1\t\n" + 
            "    \n" + 
            ") AS ClazzWorkQuestionAndOptionRow WHERE (( ? = 0 OR clazzWorkQuestionMCSN > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkQuestion_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkQuestionAndOptionRow.clazzWorkQuestionUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkQuestionLCB != ?) OR ( ? = 0 OR clazzWorkQuestionOptionMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkQuestionOption_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkQuestionAndOptionRow.clazzWorkQuestionOptionUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkQuestionOptionLastChangedBy != ?))";
    // Seven placeholders: the clazzWork uid, then three clientId slots for the question filter and
    // three for the option filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Index 1 is the only ? inside the inner SELECT, so clazzWorkUid must be bound first.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 2;
    // Indexes 2 to 7 all hold clientId. The pattern repeats "? = 0", tracker clientId and
    // last-changed-by, first for the question and then for the option.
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
    // Runs without a transaction, so the rows reflect a single query's snapshot only, not any
    // multi-query consistency.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClazzWorkQuestionAndOptionRow>>() {
      @Override
      public List<ClazzWorkQuestionAndOptionRow> call() throws Exception {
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
          // The option columns come from the same flattened SELECT *. Looking them up by name
          // works because every column in both tables carries a distinct prefixed name.
          final int _cursorIndexOfClazzWorkQuestionOptionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionUid");
          final int _cursorIndexOfClazzWorkQuestionOptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionText");
          final int _cursorIndexOfClazzWorkQuestionOptionQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionQuestionUid");
          final int _cursorIndexOfClazzWorkQuestionOptionMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionMasterChangeSeqNum");
          final int _cursorIndexOfClazzWorkQuestionOptionLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLocalChangeSeqNum");
          final int _cursorIndexOfClazzWorkQuestionOptionLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLastChangedBy");
          final int _cursorIndexOfClazzWorkQuestionOptionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionLct");
          final int _cursorIndexOfClazzWorkQuestionOptionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionOptionActive");
          // The capacity equals the cursor's row count, so the list never grows while filling. An
          // empty result returns an empty list, never null.
          final List<ClazzWorkQuestionAndOptionRow> _result = new ArrayList<ClazzWorkQuestionAndOptionRow>(_cursor.getCount());
          // One output element per cursor row. A question with three active options produces three
          // elements, each holding a separate ClazzWorkQuestion built from the same values.
          while(_cursor.moveToNext()) {
            final ClazzWorkQuestionAndOptionRow _item;
            final ClazzWorkQuestion _tmpClazzWorkQuestion;
            // The question object is built unless all ten of its columns are NULL. The WHERE
            // requires a matching clazzWorkUid, so this branch is the normal path and the null
            // branch serves as a guard.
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
              // Integer 0 or 1 from the column becomes false or true. Any other nonzero value also
              // maps to true.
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
            // When the LEFT JOIN found no active option, all eight option columns are NULL and the
            // option stays null. If even one option column holds a value, an option object is
            // created.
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
              final int _tmpOptionActiveInt;
              // Same nonzero-to-true mapping as the question flag. The ON clause only admits
              // options whose flag casts to 1, so in practice this reads true.
              _tmpOptionActiveInt = _cursor.getInt(_cursorIndexOfClazzWorkQuestionOptionActive);
              _tmpClazzWorkQuestionOptionActive = _tmpOptionActiveInt != 0;
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionActive(_tmpClazzWorkQuestionOptionActive);
            } else {
              _tmpClazzWorkQuestionOption = null;
            }
            // The row wrapper gets its question and option through setters. Either may be null, so
            // consumers must check both before use.
            _item = new ClazzWorkQuestionAndOptionRow();
            _item.setClazzWorkQuestion(_tmpClazzWorkQuestion);
            _item.setClazzWorkQuestionOption(_tmpClazzWorkQuestionOption);
            _result.add(_item);
          }
          // Rows keep the cursor's order. The SQL has no ORDER BY, so the order is whatever SQLite
          // produces.
          return _result;
        } finally {
          // Cleanup runs whether mapping succeeded or threw. The statement bound on the caller's
          // thread is released here, off that thread.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Suspending query joining each active question of the clazzWork to its active options and to
  // the given person's active responses, returning one flattened row per combination.
  @Override
  public Object findAllQuestionsAndOptionsWithResponse(final long clazzWorkUid,
      final long personUid, final int clientId,
      final Continuation<? super List<ClazzWorkQuestionAndOptionWithResponseRow>> arg3) {
    // Two LEFT JOINs multiply rows. A question with 3 active options and 2 active responses from
    // personUid yields 3 × 2 = 6 rows, and one with neither yields a single row with both parts
    // NULL. The outer filter ORs three tests, one each for question, option and response, against
    // their own tracker tables.
    final String _sql = "SELECT * FROM (\n" + 
            "\n" + 
            "        SELECT ClazzWorkQuestion.* , ClazzWorkQuestionOption.*, ClazzWorkQuestionResponse.* \n" + 
            "        FROM ClazzWorkQuestion \n" + 
            "        LEFT JOIN ClazzWorkQuestionOption ON \n" + 
            "            ClazzWorkQuestionOption.clazzWorkQuestionOptionQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid \n" + 
            "            AND CAST(ClazzWorkQuestionOption.clazzWorkQuestionOptionActive AS INTEGER) = 1\n" + 
            "        LEFT JOIN ClazzWorkQuestionResponse ON \n" + 
            "            ClazzWorkQuestionResponse.clazzWorkQuestionResponseQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid\n" + 
            "            AND CAST(clazzWorkQuestionResponseInactive AS INTEGER) = 0\n" + 
            "            AND clazzWorkQuestionResponsePersonUid = ?\n" + 
            "        WHERE \n" + 
            "        ClazzWorkQuestion.clazzWorkQuestionClazzWorkUid = ? \n" + 
            "        AND CAST(ClazzWorkQuestion.clazzWorkQuestionActive AS INTEGER) = 1\t\n" + 
            "    \n" + 
            ") AS ClazzWorkQuestionAndOptionWithResponseRow WHERE (( ? = 0 OR clazzWorkQuestionMCSN > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkQuestion_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkQuestionAndOptionWithResponseRow.clazzWorkQuestionUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkQuestionLCB != ?) OR ( ? = 0 OR clazzWorkQuestionOptionMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkQuestionOption_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkQuestionAndOptionWithResponseRow.clazzWorkQuestionOptionUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkQuestionOptionLastChangedBy != ?) OR ( ? = 0 OR clazzWorkQuestionResponseMCSN > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkQuestionResponse_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkQuestionAndOptionWithResponseRow.clazzWorkQuestionResponseUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkQuestionResponseLCB != ?))";
    // Eleven placeholders: personUid, clazzWorkUid, then three clientId slots for each of the
    // three entity tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // personUid comes first even though clazzWorkUid is listed first in the signature, because the
    // response join's "clazzWorkQuestionResponsePersonUid = ?" appears in the text before the
    // WHERE clause. Swapping these two lines would silently match the wrong rows.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // Index 2 is the clazzWork filter in the inner WHERE.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    // Indexes 3 to 11 all take clientId, in groups of three for the question, option and response
    // tests. Any 0 in these slots makes every row pass.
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
    // Runs off the calling thread without a transaction and resumes arg3 with the list or with any
    // exception thrown while mapping.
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
          // The response columns are resolved by name like the others. If any expected column is
          // absent from the joined SELECT *, the lookup throws before any row is read.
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
          // Presized to the full row count. No matching question gives an empty list, not null.
          final List<ClazzWorkQuestionAndOptionWithResponseRow> _result = new ArrayList<ClazzWorkQuestionAndOptionWithResponseRow>(_cursor.getCount());
          // Each cursor row becomes one wrapper. Because of the join product, the same question,
          // option or response values can appear in several elements, each as its own object.
          while(_cursor.moveToNext()) {
            final ClazzWorkQuestionAndOptionWithResponseRow _item;
            final ClazzWorkQuestion _tmpClazzWorkQuestion;
            // The question part is built unless every one of its ten columns is NULL, which the
            // inner WHERE makes the uncommon case.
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
            // The option part is null when the question has no active option, so every column from
            // that join is NULL.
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
              final int _tmpOptionActiveInt;
              _tmpOptionActiveInt = _cursor.getInt(_cursorIndexOfClazzWorkQuestionOptionActive);
              _tmpClazzWorkQuestionOptionActive = _tmpOptionActiveInt != 0;
              _tmpClazzWorkQuestionOption.setClazzWorkQuestionOptionActive(_tmpClazzWorkQuestionOptionActive);
            } else {
              _tmpClazzWorkQuestionOption = null;
            }
            final ClazzWorkQuestionResponse _tmpClazzWorkQuestionOptionResponse;
            // The response part is null when the person has no active response to this question.
            // Otherwise all twelve response columns are read into a new object.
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
              // The selected option is read as a long. The query makes no check that it matches
              // the option on the same row, so the two can differ.
              _tmpClazzWorkQuestionResponseOptionSelected = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseOptionSelected);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponseOptionSelected(_tmpClazzWorkQuestionResponseOptionSelected);
              final long _tmpClazzWorkQuestionResponsePersonUid;
              _tmpClazzWorkQuestionResponsePersonUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponsePersonUid);
              _tmpClazzWorkQuestionOptionResponse.setClazzWorkQuestionResponsePersonUid(_tmpClazzWorkQuestionResponsePersonUid);
              final boolean _tmpClazzWorkQuestionResponseInactive;
              final int _tmpResponseInactiveInt;
              // The join only admits responses whose inactive flag casts to 0, so this normally
              // maps to false.
              _tmpResponseInactiveInt = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseInactive);
              _tmpClazzWorkQuestionResponseInactive = _tmpResponseInactiveInt != 0;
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
            // The response goes in through setClazzWorkQuestionOptionResponse. Any of the three
            // parts may be null, and callers must handle every combination.
            _item = new ClazzWorkQuestionAndOptionWithResponseRow();
            _item.setClazzWorkQuestion(_tmpClazzWorkQuestion);
            _item.setClazzWorkQuestionOption(_tmpClazzWorkQuestionOption);
            _item.setClazzWorkQuestionOptionResponse(_tmpClazzWorkQuestionOptionResponse);
            _result.add(_item);
          }
          // Rows come back in cursor order. The SQL has no ORDER BY, so callers that need
          // questions grouped or sorted must do it themselves.
          return _result;
        } finally {
          // The same single release point for the pooled statement as in the other coroutine
          // methods. The cursor is closed first, and both steps run whether mapping succeeded or
          // not.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }
}
