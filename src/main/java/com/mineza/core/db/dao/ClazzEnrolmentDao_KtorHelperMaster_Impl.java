/*
 * Reads class enrolment data from a Room SQLite database, either alone or joined with its leaving
 * reason, class, person or computed attendance figures, and copies each cursor row onto entity
 * objects field by field. Every query wraps its core SELECT in an outer filter keyed on clientId.
 * A clientId of 0 lets every row through. Any other value keeps only rows whose master change
 * number is above the highest csn recorded for that client in the matching _trk table (rows with
 * rx true), and that were not last changed by that client. Methods that take a Continuation run
 * through CoroutinesRoom and resume the caller with the result, while the others block the calling
 * thread. Each method acquires a pooled statement, binds placeholders in the order they appear in
 * the SQL, reads the cursor, and then closes the cursor and releases the statement in a finally
 * block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. The class holds no state
 * beyond the database handle, so each result depends only on the arguments and on the table
 * contents at the time of the query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzEnrolmentDao_KtorHelperMaster_Impl extends ClazzEnrolmentDao_KtorHelperMaster {
  // Database handle that every query runs against. It is set once in the constructor and never
  // reassigned. The blocking methods use it directly to open cursors, and the suspending methods
  // hand it to CoroutinesRoom as well.
  private final RoomDatabase __db;

  // Stores the handle without checking it. All nine query methods read this same field, so a
  // single instance serves every lookup in the class.
  public ClazzEnrolmentDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspends and then resumes with the single enrolment of personUid in clazzUid whose
  // clazzEnrolmentOutcome is 200. It resumes with null when no such row exists or when the outer
  // change filter rejects the one row picked.
  @Override
  public Object findByPersonUidAndClazzUidAsync(final long personUid, final long clazzUid,
      final int clientId, Continuation<? super ClazzEnrolment> $completion) {
    // The inner SELECT keeps at most one matching row, and its LIMIT 1 applies before the outer
    // change filter. So if that one row fails the filter, the result is null even when another
    // matching row would have passed. AND binds tighter than OR, so the outer clause reads:
    // clientId = 0 OR (seq > tracked AND lastChangedBy != clientId). Example: clientId 7, master
    // change number 15, highest tracked csn 12 gives a kept row unless it was last changed by 7. A
    // csn of 15 drops the row, and with no tracking rows COALESCE yields 0.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = ? \n"
            + "        AND clazzEnrolmentClazzUid = ? \n"
            + "        AND clazzEnrolmentOutcome = 200 LIMIT 1\n"
            + ") AS ClazzEnrolment WHERE (( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolment.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // The capacity passed to acquire, here 5, must equal the number of ? marks in the SQL:
    // personUid, clazzUid, and clientId three times. The statement comes from Room's shared pool,
    // so it must be released when the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind indexes are 1-based and follow the left-to-right order of the ? marks. Inserting or
    // moving any fragment of the SQL text means renumbering every bind that follows it.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 3;
    // clientId fills the three remaining marks in turn: the zero test, the clientId match in the
    // _trk subquery, and the lastChangedBy comparison. The int is widened to long, because SQLite
    // integer parameters are bound as 64-bit values.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // With inTransaction set to false, CoroutinesRoom.execute runs the callable through Room's
    // coroutine support without opening a transaction, then resumes $completion with whatever the
    // callable returns. The statement is bound before this point but released only inside the
    // callable, once its cursor has been read.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzEnrolment>() {
      @Override
      public ClazzEnrolment call() throws Exception {
        // The two trailing arguments ask DBUtil for no copied cursor and no cancellation signal,
        // so the rows are read straight from the live query cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so a
          // renamed entity column without a matching change to the SQL fails here rather than
          // filling the wrong field.
          final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
          final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
          final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
          final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
          final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
          final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
          final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
          final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
          final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
          final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
          final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
          final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
          // The result is declared final with no initial value, so Java requires both the found
          // and not-found branches below to assign it exactly once.
          final ClazzEnrolment _result;
          // moveToFirst returns false on an empty cursor, which leads to the null branch.
          // Otherwise only the first row is decoded, and the LIMIT 1 above means there is at most
          // one.
          if(_cursor.moveToFirst()) {
            _result = new ClazzEnrolment();
            final long _tmpClazzEnrolmentUid;
            _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
            _result.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
            final long _tmpClazzEnrolmentPersonUid;
            _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
            _result.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
            final long _tmpClazzEnrolmentClazzUid;
            _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
            _result.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
            final long _tmpClazzEnrolmentDateJoined;
            _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
            _result.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
            final long _tmpClazzEnrolmentDateLeft;
            _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
            _result.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
            final int _tmpClazzEnrolmentRole;
            _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
            _result.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
            // The stored percentage column of the enrolment row is copied as a float. It is
            // separate from the attendance value that the list queries below compute from
            // attendance records.
            final float _tmpClazzEnrolmentAttendancePercentage;
            _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
            _result.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
            // SQLite has no boolean type, so the active flag is kept as an integer and any nonzero
            // value reads as true. For example, 1 gives true and 0 gives false.
            final boolean _tmpClazzEnrolmentActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmp != 0;
            _result.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
            final long _tmpClazzEnrolmentLeavingReasonUid;
            _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
            _result.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
            // The outcome is copied as stored, although the WHERE clause has already limited it to
            // 200 in this query.
            final int _tmpClazzEnrolmentOutcome;
            _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
            _result.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
            final long _tmpClazzEnrolmentLocalChangeSeqNum;
            _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
            _result.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
            final long _tmpClazzEnrolmentMasterChangeSeqNum;
            _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
            _result.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
            final int _tmpClazzEnrolmentLastChangedBy;
            _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
            _result.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
            final long _tmpClazzEnrolmentLct;
            _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
            _result.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
          } else {
            // null is what the suspending caller receives when no enrolment qualifies. Callers
            // distinguish "not found or filtered out" by this value alone, since no exception is
            // thrown for that case.
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether reading succeeds or throws. The cursor is closed first, then the pooled
          // statement is returned for reuse. Neither may be used after this point, which is why
          // every field was already copied into plain objects.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking, paged read of one person's active enrolments in one class, ordered by
  // clazzEnrolmentDateLeft descending. Each enrolment is paired with its leaving reason when the
  // LEFT JOIN finds one.
  @Override
  public List<ClazzEnrolmentWithLeavingReason> findAllEnrolmentsByPersonAndClazzUid(
      final long personUid, final long clazzUid, final int offset, final int limit,
      final int clientId) {
    // The LEFT JOIN keeps enrolments whose leaving reason uid matches no LeavingReason row, with
    // all LeavingReason columns NULL. The outer WHERE ORs a LeavingReason_trk check with a
    // ClazzEnrolment_trk check, so a row stays when either side passes. With no leaving reason,
    // leavingReasonMCSN is NULL and its comparison is never true, so only the enrolment check can
    // admit the row unless clientId is 0. LIMIT and OFFSET apply after this filtering.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, LeavingReason.* FROM ClazzEnrolment LEFT JOIN\n"
            + "        LeavingReason ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid\n"
            + "        WHERE clazzEnrolmentPersonUid = ? \n"
            + "        AND ClazzEnrolment.clazzEnrolmentActive \n"
            + "        AND clazzEnrolmentClazzUid = ? ORDER BY clazzEnrolmentDateLeft DESC\n"
            + ") AS ClazzEnrolmentWithLeavingReason WHERE (( ? = 0 OR leavingReasonMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LeavingReason_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.leavingReasonUid \n"
            + "AND rx), 0) \n"
            + "AND leavingReasonLCB != ?) OR ( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Ten placeholders in text order: personUid, clazzUid, clientId six times across the two
    // checks, then limit and offset. Limit is bound before offset because LIMIT precedes OFFSET in
    // the SQL, which is the reverse of the parameter order in the method signature.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzUid);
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
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    // Example: offset 20 with limit 10 returns rows 21 to 30 of the filtered list. In SQLite a
    // negative LIMIT means no upper bound, so a caller passing -1 gets every row after the offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    // Room's guard for a blocking query: it throws instead of querying when called from a context
    // that inherits a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread. Room's query path throws on Android's
    // main thread unless main-thread queries were allowed when the database was built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
      final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
      final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
      final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
      final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
      final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
      final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
      final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
      final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
      final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
      final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
      final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
      final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
      final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
      // LeavingReason column indexes are resolved by name in the same joined cursor. This lookup
      // is unambiguous only because no ClazzEnrolment column shares a name with a LeavingReason
      // column, so adding an overlapping name to either table would break it.
      final int _cursorIndexOfLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonUid");
      final int _cursorIndexOfLeavingReasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonTitle");
      final int _cursorIndexOfLeavingReasonMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonMCSN");
      final int _cursorIndexOfLeavingReasonCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonCSN");
      final int _cursorIndexOfLeavingReasonLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLCB");
      final int _cursorIndexOfLeavingReasonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLct");
      // The list is presized from getCount, which makes the cursor count all its rows up front.
      // The list is still returned empty, never null, when nothing matches.
      final List<ClazzEnrolmentWithLeavingReason> _result = new ArrayList<ClazzEnrolmentWithLeavingReason>(_cursor.getCount());
      // Starting from the position before the first row, moveToNext visits each row exactly once,
      // in the order SQLite produced after the inner ORDER BY and the outer filter.
      while (_cursor.moveToNext()) {
        final ClazzEnrolmentWithLeavingReason _item;
        _item = new ClazzEnrolmentWithLeavingReason();
        final long _tmpClazzEnrolmentUid;
        _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
        _item.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
        final long _tmpClazzEnrolmentPersonUid;
        _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
        _item.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
        final long _tmpClazzEnrolmentClazzUid;
        _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
        _item.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
        final long _tmpClazzEnrolmentDateJoined;
        _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
        _item.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
        final long _tmpClazzEnrolmentDateLeft;
        _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
        _item.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
        final int _tmpClazzEnrolmentRole;
        _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
        _item.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
        final float _tmpClazzEnrolmentAttendancePercentage;
        _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
        _item.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
        final boolean _tmpClazzEnrolmentActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
        _tmpClazzEnrolmentActive = _tmp != 0;
        _item.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
        final long _tmpClazzEnrolmentLeavingReasonUid;
        _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
        _item.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
        final int _tmpClazzEnrolmentOutcome;
        _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
        _item.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
        final long _tmpClazzEnrolmentLocalChangeSeqNum;
        _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
        _item.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
        final long _tmpClazzEnrolmentMasterChangeSeqNum;
        _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
        _item.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
        final int _tmpClazzEnrolmentLastChangedBy;
        _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
        _item.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
        final long _tmpClazzEnrolmentLct;
        _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
        _item.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
        final LeavingReason _tmpLeavingReason;
        // A LeavingReason is built only when at least one of its six columns is non-NULL. An
        // enrolment with no matching reason row comes out of the LEFT JOIN with all six NULL, and
        // gets a null leavingReason instead of an object full of zeros and nulls.
        if (! (_cursor.isNull(_cursorIndexOfLeavingReasonUid) && _cursor.isNull(_cursorIndexOfLeavingReasonTitle) && _cursor.isNull(_cursorIndexOfLeavingReasonMCSN) && _cursor.isNull(_cursorIndexOfLeavingReasonCSN) && _cursor.isNull(_cursorIndexOfLeavingReasonLCB) && _cursor.isNull(_cursorIndexOfLeavingReasonLct))) {
          _tmpLeavingReason = new LeavingReason();
          final long _tmpLeavingReasonUid;
          _tmpLeavingReasonUid = _cursor.getLong(_cursorIndexOfLeavingReasonUid);
          _tmpLeavingReason.setLeavingReasonUid(_tmpLeavingReasonUid);
          final String _tmpLeavingReasonTitle;
          _tmpLeavingReasonTitle = _cursor.getString(_cursorIndexOfLeavingReasonTitle);
          _tmpLeavingReason.setLeavingReasonTitle(_tmpLeavingReasonTitle);
          final long _tmpLeavingReasonMCSN;
          _tmpLeavingReasonMCSN = _cursor.getLong(_cursorIndexOfLeavingReasonMCSN);
          _tmpLeavingReason.setLeavingReasonMCSN(_tmpLeavingReasonMCSN);
          final long _tmpLeavingReasonCSN;
          _tmpLeavingReasonCSN = _cursor.getLong(_cursorIndexOfLeavingReasonCSN);
          _tmpLeavingReason.setLeavingReasonCSN(_tmpLeavingReasonCSN);
          final int _tmpLeavingReasonLCB;
          _tmpLeavingReasonLCB = _cursor.getInt(_cursorIndexOfLeavingReasonLCB);
          _tmpLeavingReason.setLeavingReasonLCB(_tmpLeavingReasonLCB);
          final long _tmpLeavingReasonLct;
          _tmpLeavingReasonLct = _cursor.getLong(_cursorIndexOfLeavingReasonLct);
          _tmpLeavingReason.setLeavingReasonLct(_tmpLeavingReasonLct);
        }  else  {
          _tmpLeavingReason = null;
        }
        // Set on every item, including null, so each item's leavingReason reflects only its own
        // row and never a value left over from another.
        _item.setLeavingReason(_tmpLeavingReason);
        _result.add(_item);
      }
      // Returns a new list that the caller owns. Every value was already copied out of the cursor,
      // so closing the cursor in the finally block does not affect the returned items.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspends and then resumes with one enrolment, looked up by clazzEnrolmentUid, together with
  // its leaving reason. It resumes with null when the uid matches nothing or when both change
  // checks reject the row.
  @Override
  public Object findEnrolmentWithLeavingReason(final long enrolmentUid, final int clientId,
      Continuation<? super ClazzEnrolmentWithLeavingReason> $completion) {
    // Uses the same LEFT JOIN and the same OR of the LeavingReason_trk and ClazzEnrolment_trk
    // checks as the paged lookup above, but selects by clazzEnrolmentUid and has no paging. Only
    // the first row of the cursor is decoded below.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, LeavingReason.* FROM ClazzEnrolment LEFT JOIN\n"
            + "        LeavingReason ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid\n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentUid = ?\n"
            + ") AS ClazzEnrolmentWithLeavingReason WHERE (( ? = 0 OR leavingReasonMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LeavingReason_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.leavingReasonUid \n"
            + "AND rx), 0) \n"
            + "AND leavingReasonLCB != ?) OR ( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Seven placeholders: enrolmentUid, then clientId six times, three for each of the two change
    // checks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrolmentUid);
    _argIndex = 2;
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
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzEnrolmentWithLeavingReason>() {
      @Override
      public ClazzEnrolmentWithLeavingReason call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
          final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
          final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
          final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
          final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
          final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
          final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
          final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
          final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
          final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
          final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
          final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
          final int _cursorIndexOfLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonUid");
          final int _cursorIndexOfLeavingReasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonTitle");
          final int _cursorIndexOfLeavingReasonMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonMCSN");
          final int _cursorIndexOfLeavingReasonCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonCSN");
          final int _cursorIndexOfLeavingReasonLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLCB");
          final int _cursorIndexOfLeavingReasonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLct");
          final ClazzEnrolmentWithLeavingReason _result;
          // An empty cursor gives null. Otherwise the first row is decoded into one enrolment and
          // its optional leaving reason.
          if(_cursor.moveToFirst()) {
            final LeavingReason _tmpLeavingReason;
            // The leaving reason is decoded before the enrolment object is created. The order
            // makes no difference, because both steps only read the current cursor row. As in the
            // list query, all six NULL columns mean that no reason row was joined.
            if (! (_cursor.isNull(_cursorIndexOfLeavingReasonUid) && _cursor.isNull(_cursorIndexOfLeavingReasonTitle) && _cursor.isNull(_cursorIndexOfLeavingReasonMCSN) && _cursor.isNull(_cursorIndexOfLeavingReasonCSN) && _cursor.isNull(_cursorIndexOfLeavingReasonLCB) && _cursor.isNull(_cursorIndexOfLeavingReasonLct))) {
              _tmpLeavingReason = new LeavingReason();
              final long _tmpLeavingReasonUid;
              _tmpLeavingReasonUid = _cursor.getLong(_cursorIndexOfLeavingReasonUid);
              _tmpLeavingReason.setLeavingReasonUid(_tmpLeavingReasonUid);
              final String _tmpLeavingReasonTitle;
              _tmpLeavingReasonTitle = _cursor.getString(_cursorIndexOfLeavingReasonTitle);
              _tmpLeavingReason.setLeavingReasonTitle(_tmpLeavingReasonTitle);
              final long _tmpLeavingReasonMCSN;
              _tmpLeavingReasonMCSN = _cursor.getLong(_cursorIndexOfLeavingReasonMCSN);
              _tmpLeavingReason.setLeavingReasonMCSN(_tmpLeavingReasonMCSN);
              final long _tmpLeavingReasonCSN;
              _tmpLeavingReasonCSN = _cursor.getLong(_cursorIndexOfLeavingReasonCSN);
              _tmpLeavingReason.setLeavingReasonCSN(_tmpLeavingReasonCSN);
              final int _tmpLeavingReasonLCB;
              _tmpLeavingReasonLCB = _cursor.getInt(_cursorIndexOfLeavingReasonLCB);
              _tmpLeavingReason.setLeavingReasonLCB(_tmpLeavingReasonLCB);
              final long _tmpLeavingReasonLct;
              _tmpLeavingReasonLct = _cursor.getLong(_cursorIndexOfLeavingReasonLct);
              _tmpLeavingReason.setLeavingReasonLct(_tmpLeavingReasonLct);
            }  else  {
              _tmpLeavingReason = null;
            }
            // The enrolment fields are copied in the same order and with the same conversions as
            // in the other methods, including the integer-to-boolean step for the active flag.
            _result = new ClazzEnrolmentWithLeavingReason();
            final long _tmpClazzEnrolmentUid;
            _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
            _result.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
            final long _tmpClazzEnrolmentPersonUid;
            _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
            _result.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
            final long _tmpClazzEnrolmentClazzUid;
            _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
            _result.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
            final long _tmpClazzEnrolmentDateJoined;
            _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
            _result.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
            final long _tmpClazzEnrolmentDateLeft;
            _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
            _result.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
            final int _tmpClazzEnrolmentRole;
            _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
            _result.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
            final float _tmpClazzEnrolmentAttendancePercentage;
            _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
            _result.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
            final boolean _tmpClazzEnrolmentActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmp != 0;
            _result.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
            final long _tmpClazzEnrolmentLeavingReasonUid;
            _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
            _result.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
            final int _tmpClazzEnrolmentOutcome;
            _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
            _result.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
            final long _tmpClazzEnrolmentLocalChangeSeqNum;
            _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
            _result.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
            final long _tmpClazzEnrolmentMasterChangeSeqNum;
            _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
            _result.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
            final int _tmpClazzEnrolmentLastChangedBy;
            _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
            _result.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
            final long _tmpClazzEnrolmentLct;
            _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
            _result.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
            // Attached after all enrolment fields are copied. A null here means the LEFT JOIN
            // found no LeavingReason row for clazzEnrolmentLeavingReasonUid.
            _result.setLeavingReason(_tmpLeavingReason);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking, paged read of every active enrolment of one person, most recent
  // clazzEnrolmentDateLeft first. Each enrolment comes with its class and with an attendance
  // percentage limited to the dates the enrolment covers.
  @Override
  public List<ClazzEnrolmentWithClazzAndAttendance> findAllClazzesByPersonWithClazz(
      final long personUid, final int offset, final int limit, final int clientId) {
    // The attendance subquery counts this person's records in logs of the enrolment's class dated
    // between the join and leave dates, inclusive. CAST to REAL avoids integer division, and
    // MAX(count, 1) avoids dividing by zero. For example, 3 status-1 records out of 4 give 3.0 / 4
    // * 100 = 75.0, while no records give 0.0 / 1 * 100 = 0.0. Without the CAST, 3 / 4 would yield
    // 0.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, Clazz.*, (SELECT ((CAST(COUNT(DISTINCT CASE WHEN \n"
            + "        ClazzLogAttendanceRecord.attendanceStatus = 1 THEN \n"
            + "        ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid ELSE NULL END) AS REAL) / \n"
            + "        MAX(COUNT(ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid),1)) * 100) \n"
            + "        FROM ClazzLogAttendanceRecord LEFT JOIN ClazzLog ON \n"
            + "        ClazzLogAttendanceRecord.clazzLogAttendanceRecordClazzLogUid = ClazzLog.clazzLogUid WHERE \n"
            + "        ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = ? \n"
            + "        AND ClazzLog.clazzLogClazzUid = Clazz.clazzUid AND ClazzLog.logDate \n"
            + "        BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft) \n"
            + "        as attendance\n"
            + "        FROM ClazzEnrolment\n"
            + "        LEFT JOIN Clazz ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentPersonUid = ?\n"
            + "        AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "        ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC\n"
            + "    \n"
            + ") AS ClazzEnrolmentWithClazzAndAttendance WHERE (( ? = 0 OR clazzMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Clazz_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazzAndAttendance.clazzUid \n"
            + "AND rx), 0) \n"
            + "AND clazzLastChangedBy != ?) OR ( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazzAndAttendance.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Ten placeholders: personUid twice (first in the attendance subquery, then in the enrolment
    // WHERE), clientId six times for the Clazz_trk and ClazzEnrolment_trk checks, then limit and
    // offset. A row survives when either its class or its enrolment passes its check.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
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
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    // Throws rather than runs when called from inside a suspending transaction's context, because
    // this method reads on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
      final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
      final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
      final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
      final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
      final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
      final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
      final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
      final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
      final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
      final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
      final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
      final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
      final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
      // Clazz columns are found by name in the same row as the enrolment columns. This depends on
      // no Clazz column sharing a name with a ClazzEnrolment column or with the computed
      // attendance alias.
      final int _cursorIndexOfClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzUid");
      final int _cursorIndexOfClazzName = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzName");
      final int _cursorIndexOfClazzDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzDesc");
      final int _cursorIndexOfAttendanceAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAverage");
      final int _cursorIndexOfClazzHolidayUMCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzHolidayUMCalendarUid");
      final int _cursorIndexOfClazzScheuleUMCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzScheuleUMCalendarUid");
      final int _cursorIndexOfIsClazzActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isClazzActive");
      final int _cursorIndexOfClazzLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLocationUid");
      final int _cursorIndexOfClazzStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzStartTime");
      final int _cursorIndexOfClazzEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEndTime");
      final int _cursorIndexOfClazzFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzFeatures");
      final int _cursorIndexOfClazzSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzSchoolUid");
      final int _cursorIndexOfClazzMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzMasterChangeSeqNum");
      final int _cursorIndexOfClazzLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLocalChangeSeqNum");
      final int _cursorIndexOfClazzLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLastChangedBy");
      final int _cursorIndexOfClazzLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLct");
      final int _cursorIndexOfClazzTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTimeZone");
      final int _cursorIndexOfClazzStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzStudentsPersonGroupUid");
      final int _cursorIndexOfClazzTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTeachersPersonGroupUid");
      final int _cursorIndexOfClazzPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzPendingStudentsPersonGroupUid");
      final int _cursorIndexOfClazzCode = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzCode");
      // attendance is the column computed by the subquery and belongs to neither joined table. It
      // is read separately, after the class has been decoded.
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      // Presized from the cursor's row count, which is at most limit rows because of the outer
      // LIMIT.
      final List<ClazzEnrolmentWithClazzAndAttendance> _result = new ArrayList<ClazzEnrolmentWithClazzAndAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClazzEnrolmentWithClazzAndAttendance _item;
        _item = new ClazzEnrolmentWithClazzAndAttendance();
        final long _tmpClazzEnrolmentUid;
        _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
        _item.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
        final long _tmpClazzEnrolmentPersonUid;
        _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
        _item.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
        final long _tmpClazzEnrolmentClazzUid;
        _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
        _item.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
        final long _tmpClazzEnrolmentDateJoined;
        _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
        _item.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
        final long _tmpClazzEnrolmentDateLeft;
        _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
        _item.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
        final int _tmpClazzEnrolmentRole;
        _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
        _item.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
        final float _tmpClazzEnrolmentAttendancePercentage;
        _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
        _item.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
        final boolean _tmpClazzEnrolmentActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
        _tmpClazzEnrolmentActive = _tmp != 0;
        _item.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
        final long _tmpClazzEnrolmentLeavingReasonUid;
        _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
        _item.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
        final int _tmpClazzEnrolmentOutcome;
        _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
        _item.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
        final long _tmpClazzEnrolmentLocalChangeSeqNum;
        _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
        _item.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
        final long _tmpClazzEnrolmentMasterChangeSeqNum;
        _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
        _item.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
        final int _tmpClazzEnrolmentLastChangedBy;
        _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
        _item.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
        final long _tmpClazzEnrolmentLct;
        _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
        _item.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
        final Clazz _tmpClazz;
        // Clazz is left null only when all 21 of its columns are NULL, the shape the LEFT JOIN
        // gives an enrolment whose clazzEnrolmentClazzUid matches no class. A single non-NULL
        // column is enough to build the object.
        if (! (_cursor.isNull(_cursorIndexOfClazzUid) && _cursor.isNull(_cursorIndexOfClazzName) && _cursor.isNull(_cursorIndexOfClazzDesc) && _cursor.isNull(_cursorIndexOfAttendanceAverage) && _cursor.isNull(_cursorIndexOfClazzHolidayUMCalendarUid) && _cursor.isNull(_cursorIndexOfClazzScheuleUMCalendarUid) && _cursor.isNull(_cursorIndexOfIsClazzActive) && _cursor.isNull(_cursorIndexOfClazzLocationUid) && _cursor.isNull(_cursorIndexOfClazzStartTime) && _cursor.isNull(_cursorIndexOfClazzEndTime) && _cursor.isNull(_cursorIndexOfClazzFeatures) && _cursor.isNull(_cursorIndexOfClazzSchoolUid) && _cursor.isNull(_cursorIndexOfClazzMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzLastChangedBy) && _cursor.isNull(_cursorIndexOfClazzLct) && _cursor.isNull(_cursorIndexOfClazzTimeZone) && _cursor.isNull(_cursorIndexOfClazzStudentsPersonGroupUid) && _cursor.isNull(_cursorIndexOfClazzTeachersPersonGroupUid) && _cursor.isNull(_cursorIndexOfClazzPendingStudentsPersonGroupUid) && _cursor.isNull(_cursorIndexOfClazzCode))) {
          _tmpClazz = new Clazz();
          final long _tmpClazzUid;
          _tmpClazzUid = _cursor.getLong(_cursorIndexOfClazzUid);
          _tmpClazz.setClazzUid(_tmpClazzUid);
          final String _tmpClazzName;
          _tmpClazzName = _cursor.getString(_cursorIndexOfClazzName);
          _tmpClazz.setClazzName(_tmpClazzName);
          final String _tmpClazzDesc;
          _tmpClazzDesc = _cursor.getString(_cursorIndexOfClazzDesc);
          _tmpClazz.setClazzDesc(_tmpClazzDesc);
          final float _tmpAttendanceAverage;
          _tmpAttendanceAverage = _cursor.getFloat(_cursorIndexOfAttendanceAverage);
          _tmpClazz.setAttendanceAverage(_tmpAttendanceAverage);
          final long _tmpClazzHolidayUMCalendarUid;
          _tmpClazzHolidayUMCalendarUid = _cursor.getLong(_cursorIndexOfClazzHolidayUMCalendarUid);
          _tmpClazz.setClazzHolidayUMCalendarUid(_tmpClazzHolidayUMCalendarUid);
          final long _tmpClazzScheuleUMCalendarUid;
          _tmpClazzScheuleUMCalendarUid = _cursor.getLong(_cursorIndexOfClazzScheuleUMCalendarUid);
          _tmpClazz.setClazzScheuleUMCalendarUid(_tmpClazzScheuleUMCalendarUid);
          final boolean _tmpIsClazzActive;
          // _tmp_1 keeps the class's active integer apart from the enrolment's _tmp declared
          // earlier in the same loop body. As with the enrolment flag, any nonzero value becomes
          // true.
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsClazzActive);
          _tmpIsClazzActive = _tmp_1 != 0;
          _tmpClazz.setClazzActive(_tmpIsClazzActive);
          final long _tmpClazzLocationUid;
          _tmpClazzLocationUid = _cursor.getLong(_cursorIndexOfClazzLocationUid);
          _tmpClazz.setClazzLocationUid(_tmpClazzLocationUid);
          final long _tmpClazzStartTime;
          _tmpClazzStartTime = _cursor.getLong(_cursorIndexOfClazzStartTime);
          _tmpClazz.setClazzStartTime(_tmpClazzStartTime);
          final long _tmpClazzEndTime;
          _tmpClazzEndTime = _cursor.getLong(_cursorIndexOfClazzEndTime);
          _tmpClazz.setClazzEndTime(_tmpClazzEndTime);
          final long _tmpClazzFeatures;
          _tmpClazzFeatures = _cursor.getLong(_cursorIndexOfClazzFeatures);
          _tmpClazz.setClazzFeatures(_tmpClazzFeatures);
          final long _tmpClazzSchoolUid;
          _tmpClazzSchoolUid = _cursor.getLong(_cursorIndexOfClazzSchoolUid);
          _tmpClazz.setClazzSchoolUid(_tmpClazzSchoolUid);
          final long _tmpClazzMasterChangeSeqNum;
          _tmpClazzMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzMasterChangeSeqNum);
          _tmpClazz.setClazzMasterChangeSeqNum(_tmpClazzMasterChangeSeqNum);
          final long _tmpClazzLocalChangeSeqNum;
          _tmpClazzLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzLocalChangeSeqNum);
          _tmpClazz.setClazzLocalChangeSeqNum(_tmpClazzLocalChangeSeqNum);
          final int _tmpClazzLastChangedBy;
          _tmpClazzLastChangedBy = _cursor.getInt(_cursorIndexOfClazzLastChangedBy);
          _tmpClazz.setClazzLastChangedBy(_tmpClazzLastChangedBy);
          final long _tmpClazzLct;
          _tmpClazzLct = _cursor.getLong(_cursorIndexOfClazzLct);
          _tmpClazz.setClazzLct(_tmpClazzLct);
          final String _tmpClazzTimeZone;
          _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
          _tmpClazz.setClazzTimeZone(_tmpClazzTimeZone);
          final long _tmpClazzStudentsPersonGroupUid;
          _tmpClazzStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfClazzStudentsPersonGroupUid);
          _tmpClazz.setClazzStudentsPersonGroupUid(_tmpClazzStudentsPersonGroupUid);
          final long _tmpClazzTeachersPersonGroupUid;
          _tmpClazzTeachersPersonGroupUid = _cursor.getLong(_cursorIndexOfClazzTeachersPersonGroupUid);
          _tmpClazz.setClazzTeachersPersonGroupUid(_tmpClazzTeachersPersonGroupUid);
          final long _tmpClazzPendingStudentsPersonGroupUid;
          _tmpClazzPendingStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfClazzPendingStudentsPersonGroupUid);
          _tmpClazz.setClazzPendingStudentsPersonGroupUid(_tmpClazzPendingStudentsPersonGroupUid);
          final String _tmpClazzCode;
          _tmpClazzCode = _cursor.getString(_cursorIndexOfClazzCode);
          _tmpClazz.setClazzCode(_tmpClazzCode);
        }  else  {
          _tmpClazz = null;
        }
        // The class, or null, is attached before the computed attendance so that the item holds
        // every joined piece before it is added to the list.
        _item.setClazz(_tmpClazz);
        final float _tmpAttendance;
        // The subquery's aggregates always produce one row, so this is a number rather than NULL:
        // 0.0 when the person has no records in the enrolment's dates or when no class was joined.
        _tmpAttendance = _cursor.getFloat(_cursorIndexOfAttendance);
        _item.setAttendance(_tmpAttendance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending, unpaged variant of the previous lookup. It returns every active enrolment of a
  // person with its class, newest clazzEnrolmentDateLeft first, but without the attendance figure.
  @Override
  public Object findAllClazzesByPersonWithClazzAsListAsync(final long personUid, final int clientId,
      Continuation<? super List<? extends ClazzEnrolmentWithClazz>> $completion) {
    // Uses the same enrolment-to-class LEFT JOIN and the same OR of the Clazz_trk and
    // ClazzEnrolment_trk checks as the paged attendance query, without the attendance subquery and
    // without LIMIT, so the whole matching set loads in one call.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, Clazz.* \n"
            + "        FROM ClazzEnrolment \n"
            + "        LEFT JOIN Clazz ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid \n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentPersonUid = ? \n"
            + "        AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "        ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC\n"
            + "    \n"
            + ") AS ClazzEnrolmentWithClazz WHERE (( ? = 0 OR clazzMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Clazz_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazz.clazzUid \n"
            + "AND rx), 0) \n"
            + "AND clazzLastChangedBy != ?) OR ( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazz.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Seven placeholders: personUid once, then clientId six times across the two change checks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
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
    // The callable's type uses List<? extends ClazzEnrolmentWithClazz> to match the abstract
    // method's result type, while the list built inside holds the concrete ClazzEnrolmentWithClazz
    // type.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzEnrolmentWithClazz>>() {
      @Override
      public List<? extends ClazzEnrolmentWithClazz> call() throws Exception {
        // The query runs inside the callable, so the cursor opens where CoroutinesRoom runs it
        // rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
          final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
          final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
          final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
          final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
          final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
          final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
          final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
          final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
          final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
          final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
          final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
          // Clazz columns are looked up by the same names as in the paged attendance query. The
          // unprefixed attendanceAverage, isClazzActive and clazzScheuleUMCalendarUid names must
          // stay exactly as the entity declares them, or this lookup throws.
          final int _cursorIndexOfClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzUid");
          final int _cursorIndexOfClazzName = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzName");
          final int _cursorIndexOfClazzDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzDesc");
          final int _cursorIndexOfAttendanceAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAverage");
          final int _cursorIndexOfClazzHolidayUMCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzHolidayUMCalendarUid");
          final int _cursorIndexOfClazzScheuleUMCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzScheuleUMCalendarUid");
          final int _cursorIndexOfIsClazzActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isClazzActive");
          final int _cursorIndexOfClazzLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLocationUid");
          final int _cursorIndexOfClazzStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzStartTime");
          final int _cursorIndexOfClazzEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEndTime");
          final int _cursorIndexOfClazzFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzFeatures");
          final int _cursorIndexOfClazzSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzSchoolUid");
          final int _cursorIndexOfClazzMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzMasterChangeSeqNum");
          final int _cursorIndexOfClazzLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLocalChangeSeqNum");
          final int _cursorIndexOfClazzLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLastChangedBy");
          final int _cursorIndexOfClazzLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLct");
          final int _cursorIndexOfClazzTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTimeZone");
          final int _cursorIndexOfClazzStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzStudentsPersonGroupUid");
          final int _cursorIndexOfClazzTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTeachersPersonGroupUid");
          final int _cursorIndexOfClazzPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzPendingStudentsPersonGroupUid");
          final int _cursorIndexOfClazzCode = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzCode");
          // Presized from getCount. With no LIMIT in this query the count is the full number of
          // active enrolments that pass the checks.
          final List<ClazzEnrolmentWithClazz> _result = new ArrayList<ClazzEnrolmentWithClazz>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClazzEnrolmentWithClazz _item;
            _item = new ClazzEnrolmentWithClazz();
            final long _tmpClazzEnrolmentUid;
            _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
            _item.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
            final long _tmpClazzEnrolmentPersonUid;
            _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
            _item.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
            final long _tmpClazzEnrolmentClazzUid;
            _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
            _item.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
            final long _tmpClazzEnrolmentDateJoined;
            _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
            _item.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
            final long _tmpClazzEnrolmentDateLeft;
            _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
            _item.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
            final int _tmpClazzEnrolmentRole;
            _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
            _item.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
            final float _tmpClazzEnrolmentAttendancePercentage;
            _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
            _item.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
            final boolean _tmpClazzEnrolmentActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmp != 0;
            _item.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
            final long _tmpClazzEnrolmentLeavingReasonUid;
            _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
            _item.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
            final int _tmpClazzEnrolmentOutcome;
            _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
            _item.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
            final long _tmpClazzEnrolmentLocalChangeSeqNum;
            _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
            _item.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
            final long _tmpClazzEnrolmentMasterChangeSeqNum;
            _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
            _item.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
            final int _tmpClazzEnrolmentLastChangedBy;
            _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
            _item.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
            final long _tmpClazzEnrolmentLct;
            _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
            _item.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
            final Clazz _tmpClazz;
            // As in the paged query, a null class results only when every Clazz column is NULL,
            // which happens when no Clazz row matches the enrolment's class uid.
            if (! (_cursor.isNull(_cursorIndexOfClazzUid) && _cursor.isNull(_cursorIndexOfClazzName) && _cursor.isNull(_cursorIndexOfClazzDesc) && _cursor.isNull(_cursorIndexOfAttendanceAverage) && _cursor.isNull(_cursorIndexOfClazzHolidayUMCalendarUid) && _cursor.isNull(_cursorIndexOfClazzScheuleUMCalendarUid) && _cursor.isNull(_cursorIndexOfIsClazzActive) && _cursor.isNull(_cursorIndexOfClazzLocationUid) && _cursor.isNull(_cursorIndexOfClazzStartTime) && _cursor.isNull(_cursorIndexOfClazzEndTime) && _cursor.isNull(_cursorIndexOfClazzFeatures) && _cursor.isNull(_cursorIndexOfClazzSchoolUid) && _cursor.isNull(_cursorIndexOfClazzMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzLastChangedBy) && _cursor.isNull(_cursorIndexOfClazzLct) && _cursor.isNull(_cursorIndexOfClazzTimeZone) && _cursor.isNull(_cursorIndexOfClazzStudentsPersonGroupUid) && _cursor.isNull(_cursorIndexOfClazzTeachersPersonGroupUid) && _cursor.isNull(_cursorIndexOfClazzPendingStudentsPersonGroupUid) && _cursor.isNull(_cursorIndexOfClazzCode))) {
              _tmpClazz = new Clazz();
              final long _tmpClazzUid;
              _tmpClazzUid = _cursor.getLong(_cursorIndexOfClazzUid);
              _tmpClazz.setClazzUid(_tmpClazzUid);
              final String _tmpClazzName;
              _tmpClazzName = _cursor.getString(_cursorIndexOfClazzName);
              _tmpClazz.setClazzName(_tmpClazzName);
              final String _tmpClazzDesc;
              _tmpClazzDesc = _cursor.getString(_cursorIndexOfClazzDesc);
              _tmpClazz.setClazzDesc(_tmpClazzDesc);
              final float _tmpAttendanceAverage;
              _tmpAttendanceAverage = _cursor.getFloat(_cursorIndexOfAttendanceAverage);
              _tmpClazz.setAttendanceAverage(_tmpAttendanceAverage);
              final long _tmpClazzHolidayUMCalendarUid;
              _tmpClazzHolidayUMCalendarUid = _cursor.getLong(_cursorIndexOfClazzHolidayUMCalendarUid);
              _tmpClazz.setClazzHolidayUMCalendarUid(_tmpClazzHolidayUMCalendarUid);
              final long _tmpClazzScheuleUMCalendarUid;
              _tmpClazzScheuleUMCalendarUid = _cursor.getLong(_cursorIndexOfClazzScheuleUMCalendarUid);
              _tmpClazz.setClazzScheuleUMCalendarUid(_tmpClazzScheuleUMCalendarUid);
              final boolean _tmpIsClazzActive;
              // _tmp_1 is distinct from the enrolment's _tmp because both are locals of the same
              // loop body. A nonzero stored value yields true.
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsClazzActive);
              _tmpIsClazzActive = _tmp_1 != 0;
              _tmpClazz.setClazzActive(_tmpIsClazzActive);
              final long _tmpClazzLocationUid;
              _tmpClazzLocationUid = _cursor.getLong(_cursorIndexOfClazzLocationUid);
              _tmpClazz.setClazzLocationUid(_tmpClazzLocationUid);
              final long _tmpClazzStartTime;
              _tmpClazzStartTime = _cursor.getLong(_cursorIndexOfClazzStartTime);
              _tmpClazz.setClazzStartTime(_tmpClazzStartTime);
              final long _tmpClazzEndTime;
              _tmpClazzEndTime = _cursor.getLong(_cursorIndexOfClazzEndTime);
              _tmpClazz.setClazzEndTime(_tmpClazzEndTime);
              final long _tmpClazzFeatures;
              _tmpClazzFeatures = _cursor.getLong(_cursorIndexOfClazzFeatures);
              _tmpClazz.setClazzFeatures(_tmpClazzFeatures);
              final long _tmpClazzSchoolUid;
              _tmpClazzSchoolUid = _cursor.getLong(_cursorIndexOfClazzSchoolUid);
              _tmpClazz.setClazzSchoolUid(_tmpClazzSchoolUid);
              final long _tmpClazzMasterChangeSeqNum;
              _tmpClazzMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzMasterChangeSeqNum);
              _tmpClazz.setClazzMasterChangeSeqNum(_tmpClazzMasterChangeSeqNum);
              final long _tmpClazzLocalChangeSeqNum;
              _tmpClazzLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzLocalChangeSeqNum);
              _tmpClazz.setClazzLocalChangeSeqNum(_tmpClazzLocalChangeSeqNum);
              final int _tmpClazzLastChangedBy;
              _tmpClazzLastChangedBy = _cursor.getInt(_cursorIndexOfClazzLastChangedBy);
              _tmpClazz.setClazzLastChangedBy(_tmpClazzLastChangedBy);
              final long _tmpClazzLct;
              _tmpClazzLct = _cursor.getLong(_cursorIndexOfClazzLct);
              _tmpClazz.setClazzLct(_tmpClazzLct);
              final String _tmpClazzTimeZone;
              _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
              _tmpClazz.setClazzTimeZone(_tmpClazzTimeZone);
              final long _tmpClazzStudentsPersonGroupUid;
              _tmpClazzStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfClazzStudentsPersonGroupUid);
              _tmpClazz.setClazzStudentsPersonGroupUid(_tmpClazzStudentsPersonGroupUid);
              final long _tmpClazzTeachersPersonGroupUid;
              _tmpClazzTeachersPersonGroupUid = _cursor.getLong(_cursorIndexOfClazzTeachersPersonGroupUid);
              _tmpClazz.setClazzTeachersPersonGroupUid(_tmpClazzTeachersPersonGroupUid);
              final long _tmpClazzPendingStudentsPersonGroupUid;
              _tmpClazzPendingStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfClazzPendingStudentsPersonGroupUid);
              _tmpClazz.setClazzPendingStudentsPersonGroupUid(_tmpClazzPendingStudentsPersonGroupUid);
              final String _tmpClazzCode;
              _tmpClazzCode = _cursor.getString(_cursorIndexOfClazzCode);
              _tmpClazz.setClazzCode(_tmpClazzCode);
            }  else  {
              _tmpClazz = null;
            }
            // The class is attached after all enrolment fields, and the item is added only once
            // fully built, so the list never holds a partly filled entry.
            _item.setClazz(_tmpClazz);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and then resumes with the enrolments of one class that span a given instant, each
  // joined with its person, optionally narrowed to one role. The result is an unpaged list that
  // may be empty.
  @Override
  public Object getAllClazzEnrolledAtTimeAsync(final long clazzUid, final long date,
      final int roleFilter, final int clientId,
      Continuation<? super List<ClazzEnrolmentWithPerson>> $completion) {
    // BETWEEN is inclusive at both ends: an enrolment with join 100 and leave 200 matches dates
    // 100, 150 or 200, but not 201. A roleFilter of 0 disables the role test, and any other value
    // must equal clazzEnrolmentRole exactly. The outer clause ORs the Person_trk and
    // ClazzEnrolment_trk checks, so a row passes when either entity passes.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, Person.*\n"
            + "        FROM ClazzEnrolment\n"
            + "        LEFT JOIN Person ON ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid\n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
            + "        AND ? BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft\n"
            + "        AND (? = 0 OR ClazzEnrolment.clazzEnrolmentRole = ?)\n"
            + "    \n"
            + ") AS ClazzEnrolmentWithPerson WHERE (( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithPerson.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Ten placeholders: clazzUid, date, roleFilter twice (once for the zero test, once for the
    // comparison), then clientId six times. No paging is applied.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, roleFilter);
    _argIndex = 4;
    _statement.bindLong(_argIndex, roleFilter);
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
    // The callable's return type matches the Continuation's List<ClazzEnrolmentWithPerson>, so the
    // list built inside is handed back unchanged.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClazzEnrolmentWithPerson>>() {
      @Override
      public List<ClazzEnrolmentWithPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
          final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
          final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
          final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
          final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
          final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
          final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
          final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
          final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
          final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
          final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
          final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
          // Person column indexes are taken from the same cursor by name. This works because no
          // Person column, including unprefixed ones such as active, admin or gender, shares a
          // name with a ClazzEnrolment column.
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
          final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
          final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
          final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
          final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
          final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
          final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
          final List<ClazzEnrolmentWithPerson> _result = new ArrayList<ClazzEnrolmentWithPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClazzEnrolmentWithPerson _item;
            _item = new ClazzEnrolmentWithPerson();
            final long _tmpClazzEnrolmentUid;
            _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
            _item.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
            final long _tmpClazzEnrolmentPersonUid;
            _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
            _item.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
            final long _tmpClazzEnrolmentClazzUid;
            _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
            _item.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
            final long _tmpClazzEnrolmentDateJoined;
            _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
            _item.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
            final long _tmpClazzEnrolmentDateLeft;
            _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
            _item.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
            final int _tmpClazzEnrolmentRole;
            _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
            _item.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
            final float _tmpClazzEnrolmentAttendancePercentage;
            _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
            _item.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
            final boolean _tmpClazzEnrolmentActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmp != 0;
            _item.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
            final long _tmpClazzEnrolmentLeavingReasonUid;
            _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
            _item.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
            final int _tmpClazzEnrolmentOutcome;
            _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
            _item.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
            final long _tmpClazzEnrolmentLocalChangeSeqNum;
            _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
            _item.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
            final long _tmpClazzEnrolmentMasterChangeSeqNum;
            _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
            _item.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
            final int _tmpClazzEnrolmentLastChangedBy;
            _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
            _item.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
            final long _tmpClazzEnrolmentLct;
            _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
            _item.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
            final Person _tmpPerson;
            // Person stays null only when all 23 of its columns are NULL, the shape the LEFT JOIN
            // gives an enrolment whose clazzEnrolmentPersonUid matches no Person row. Any non-NULL
            // column leads to a full Person object.
            if (! (_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfFatherName) && _cursor.isNull(_cursorIndexOfFatherNumber) && _cursor.isNull(_cursorIndexOfMotherName) && _cursor.isNull(_cursorIndexOfMotherNum) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLastChangedBy) && _cursor.isNull(_cursorIndexOfPersonLct) && _cursor.isNull(_cursorIndexOfPersonCountry))) {
              _tmpPerson = new Person();
              final long _tmpPersonUid;
              _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
              _tmpPerson.setPersonUid(_tmpPersonUid);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              _tmpPerson.setUsername(_tmpUsername);
              final String _tmpFirstNames;
              _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
              _tmpPerson.setFirstNames(_tmpFirstNames);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              _tmpPerson.setLastName(_tmpLastName);
              final String _tmpEmailAddr;
              _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
              _tmpPerson.setEmailAddr(_tmpEmailAddr);
              final String _tmpPhoneNum;
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
              _tmpPerson.setPhoneNum(_tmpPhoneNum);
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              _tmpPerson.setGender(_tmpGender);
              final boolean _tmpActive;
              // _tmp_1 and _tmp_2 hold the active and admin integers separately from the
              // enrolment's _tmp in the same loop body. Each nonzero value becomes true.
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_1 != 0;
              _tmpPerson.setActive(_tmpActive);
              final boolean _tmpAdmin;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAdmin);
              _tmpAdmin = _tmp_2 != 0;
              _tmpPerson.setAdmin(_tmpAdmin);
              final String _tmpPersonNotes;
              _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
              _tmpPerson.setPersonNotes(_tmpPersonNotes);
              final String _tmpFatherName;
              _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
              _tmpPerson.setFatherName(_tmpFatherName);
              final String _tmpFatherNumber;
              _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
              _tmpPerson.setFatherNumber(_tmpFatherNumber);
              final String _tmpMotherName;
              _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
              _tmpPerson.setMotherName(_tmpMotherName);
              final String _tmpMotherNum;
              _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
              _tmpPerson.setMotherNum(_tmpMotherNum);
              final long _tmpDateOfBirth;
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
              _tmpPerson.setDateOfBirth(_tmpDateOfBirth);
              final String _tmpPersonAddress;
              _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
              _tmpPerson.setPersonAddress(_tmpPersonAddress);
              final String _tmpPersonOrgId;
              _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
              _tmpPerson.setPersonOrgId(_tmpPersonOrgId);
              final long _tmpPersonGroupUid;
              _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
              _tmpPerson.setPersonGroupUid(_tmpPersonGroupUid);
              final long _tmpPersonMasterChangeSeqNum;
              _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
              _tmpPerson.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
              final long _tmpPersonLocalChangeSeqNum;
              _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
              _tmpPerson.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
              final int _tmpPersonLastChangedBy;
              _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
              _tmpPerson.setPersonLastChangedBy(_tmpPersonLastChangedBy);
              final long _tmpPersonLct;
              _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
              _tmpPerson.setPersonLct(_tmpPersonLct);
              final String _tmpPersonCountry;
              _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
              _tmpPerson.setPersonCountry(_tmpPersonCountry);
            }  else  {
              _tmpPerson = null;
            }
            // Attached whether null or not, so each item's person always comes from its own row.
            _item.setPerson(_tmpPerson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of one enrolment by clazzEnrolmentUid. It resumes with null when no row has
  // that uid or when the change filter removes it.
  @Override
  public Object findByUid(final long uid, final int clientId,
      Continuation<? super ClazzEnrolment> $completion) {
    // The inner SELECT narrows to the uid first. When clientId is nonzero, the outer filter then
    // drops the row if its master change number is not above the highest tracked csn for that
    // client, or if the row was last changed by clientId itself.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentUid = ?) AS ClazzEnrolment WHERE (( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolment.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Four placeholders: uid, then clientId for the zero test, the _trk subquery, and the
    // lastChangedBy check.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Runs the read through CoroutinesRoom without a transaction, and delivers the single result
    // or null to $completion.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzEnrolment>() {
      @Override
      public ClazzEnrolment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
          final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
          final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
          final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
          final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
          final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
          final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
          final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
          final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
          final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
          final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
          final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
          final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
          final ClazzEnrolment _result;
          // An unknown uid or a filtered-out row gives an empty cursor, and so a null result.
          if(_cursor.moveToFirst()) {
            _result = new ClazzEnrolment();
            final long _tmpClazzEnrolmentUid;
            _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
            _result.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
            final long _tmpClazzEnrolmentPersonUid;
            _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
            _result.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
            final long _tmpClazzEnrolmentClazzUid;
            _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
            _result.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
            final long _tmpClazzEnrolmentDateJoined;
            _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
            _result.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
            final long _tmpClazzEnrolmentDateLeft;
            _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
            _result.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
            final int _tmpClazzEnrolmentRole;
            _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
            _result.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
            final float _tmpClazzEnrolmentAttendancePercentage;
            _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
            _result.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
            final boolean _tmpClazzEnrolmentActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmp != 0;
            _result.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
            final long _tmpClazzEnrolmentLeavingReasonUid;
            _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
            _result.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
            final int _tmpClazzEnrolmentOutcome;
            _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
            _result.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
            final long _tmpClazzEnrolmentLocalChangeSeqNum;
            _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
            _result.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
            final long _tmpClazzEnrolmentMasterChangeSeqNum;
            _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
            _result.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
            final int _tmpClazzEnrolmentLastChangedBy;
            _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
            _result.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
            final long _tmpClazzEnrolmentLct;
            _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
            _result.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking counterpart of findByUid with identical SQL and binding. It queries on the calling
  // thread and returns the entity, or null, directly instead of through a Continuation.
  @Override
  public ClazzEnrolment findByUidLive(final long uid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentUid = ?) AS ClazzEnrolment WHERE (( ? = 0 OR clazzEnrolmentMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolment.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Four placeholders, bound exactly as in findByUid, so any change to one query's text must be
    // mirrored in the other's bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws instead of reading when called within a suspending transaction's context, because the
    // cursor below opens on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
      final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
      final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
      final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
      final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
      final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
      final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
      final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
      final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
      final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
      final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
      final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
      final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
      final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
      final ClazzEnrolment _result;
      // Only the first row is read. The result is null when the uid is unknown or when the change
      // filter removed the row.
      if(_cursor.moveToFirst()) {
        _result = new ClazzEnrolment();
        final long _tmpClazzEnrolmentUid;
        _tmpClazzEnrolmentUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentUid);
        _result.setClazzEnrolmentUid(_tmpClazzEnrolmentUid);
        final long _tmpClazzEnrolmentPersonUid;
        _tmpClazzEnrolmentPersonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid);
        _result.setClazzEnrolmentPersonUid(_tmpClazzEnrolmentPersonUid);
        final long _tmpClazzEnrolmentClazzUid;
        _tmpClazzEnrolmentClazzUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid);
        _result.setClazzEnrolmentClazzUid(_tmpClazzEnrolmentClazzUid);
        final long _tmpClazzEnrolmentDateJoined;
        _tmpClazzEnrolmentDateJoined = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined);
        _result.setClazzEnrolmentDateJoined(_tmpClazzEnrolmentDateJoined);
        final long _tmpClazzEnrolmentDateLeft;
        _tmpClazzEnrolmentDateLeft = _cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft);
        _result.setClazzEnrolmentDateLeft(_tmpClazzEnrolmentDateLeft);
        final int _tmpClazzEnrolmentRole;
        _tmpClazzEnrolmentRole = _cursor.getInt(_cursorIndexOfClazzEnrolmentRole);
        _result.setClazzEnrolmentRole(_tmpClazzEnrolmentRole);
        final float _tmpClazzEnrolmentAttendancePercentage;
        _tmpClazzEnrolmentAttendancePercentage = _cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage);
        _result.setClazzEnrolmentAttendancePercentage(_tmpClazzEnrolmentAttendancePercentage);
        final boolean _tmpClazzEnrolmentActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
        _tmpClazzEnrolmentActive = _tmp != 0;
        _result.setClazzEnrolmentActive(_tmpClazzEnrolmentActive);
        final long _tmpClazzEnrolmentLeavingReasonUid;
        _tmpClazzEnrolmentLeavingReasonUid = _cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid);
        _result.setClazzEnrolmentLeavingReasonUid(_tmpClazzEnrolmentLeavingReasonUid);
        final int _tmpClazzEnrolmentOutcome;
        _tmpClazzEnrolmentOutcome = _cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome);
        _result.setClazzEnrolmentOutcome(_tmpClazzEnrolmentOutcome);
        final long _tmpClazzEnrolmentLocalChangeSeqNum;
        _tmpClazzEnrolmentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum);
        _result.setClazzEnrolmentLocalChangeSeqNum(_tmpClazzEnrolmentLocalChangeSeqNum);
        final long _tmpClazzEnrolmentMasterChangeSeqNum;
        _tmpClazzEnrolmentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum);
        _result.setClazzEnrolmentMasterChangeSeqNum(_tmpClazzEnrolmentMasterChangeSeqNum);
        final int _tmpClazzEnrolmentLastChangedBy;
        _tmpClazzEnrolmentLastChangedBy = _cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy);
        _result.setClazzEnrolmentLastChangedBy(_tmpClazzEnrolmentLastChangedBy);
        final long _tmpClazzEnrolmentLct;
        _tmpClazzEnrolmentLct = _cursor.getLong(_cursorIndexOfClazzEnrolmentLct);
        _result.setClazzEnrolmentLct(_tmpClazzEnrolmentLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking, paged list of people enrolled in one class in one role, limited to the people the
  // account person may see. Each person comes with attendance, earliest join date, latest leave
  // date and role in that class, and the list can be searched by name and sorted by a numeric
  // code.
  @Override
  public List<PersonWithClazzEnrolmentDetails> findByClazzUidAndRole(final long clazzUid,
      final int roleId, final int sortOrder, final String searchText, final int filter,
      final long accountPersonUid, final long currentTime, final int offset, final int limit,
      final int clientId) {
    // Here attendance covers every record of the person in any log of clazzUid, with no date
    // range. For example, 2 status-1 records out of 8 give 25.0, and no records give 0.0.
    // earliestJoinDate and latestDateLeft take MIN and MAX over all of the person's enrolments in
    // any class, not just clazzUid. enrolmentRole reads the role of an active enrolment in
    // clazzUid. If several match, SQLite returns the first row it finds.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT Person.*, (SELECT ((CAST(COUNT(DISTINCT CASE WHEN \n"
            + "        ClazzLogAttendanceRecord.attendanceStatus = 1 THEN \n"
            + "        ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid ELSE NULL END) AS REAL) / \n"
            + "        MAX(COUNT(ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid),1)) * 100) \n"
            + "        FROM ClazzLogAttendanceRecord JOIN ClazzLog ON \n"
            + "        ClazzLogAttendanceRecord.clazzLogAttendanceRecordClazzLogUid = ClazzLog.clazzLogUid \n"
            + "        WHERE ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = Person.personUid \n"
            + "        AND ClazzLog.clazzLogClazzUid = ?)  AS attendance, \n"
            + "        \n"
            + "    \t(SELECT MIN(ClazzEnrolment.clazzEnrolmentDateJoined) FROM ClazzEnrolment WHERE \n"
            + "        Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid) AS earliestJoinDate, \n"
            + "        \n"
            + "    \t(SELECT MAX(ClazzEnrolment.clazzEnrolmentDateLeft) FROM ClazzEnrolment WHERE \n"
            + "        Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid) AS latestDateLeft, \n"
            + "        \n"
            + "        (SELECT clazzEnrolmentRole FROM clazzEnrolment WHERE Person.personUid = \n"
            + "        ClazzEnrolment.clazzEnrolmentPersonUid AND \n"
            + "        ClazzEnrolment.clazzEnrolmentClazzUid = ? \n"
            + "        AND ClazzEnrolment.clazzEnrolmentActive) AS enrolmentRole\n"
            + "        \n"
            + "         \n"
            + "            FROM\n"
            + "             PersonGroupMember\n"
            + "             LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "             LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid \n"
            + "             LEFT JOIN Person ON\n"
            + "             CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = ?) AS INTEGER) = 1\n"
            + "                 OR (Person.personUid = ?)\n"
            + "             OR ((Role.rolePermissions &  64 ) > 0\n"
            + "                 AND ((EntityRole.erTableId= 9 AND EntityRole.erEntityUid = Person.personUid)\n"
            + "                 OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive))\n"
            + "                 OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)) OR\n"
            + "                 (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (\n"
            + "                 SELECT DISTINCT Clazz.clazzSchoolUid \n"
            + "                 FROM Clazz\n"
            + "                 JOIN ClazzEnrolment ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid\n"
            + "                 ))))\n"
            + "         WHERE\n"
            + "         PersonGroupMember.groupMemberPersonUid = ?\n"
            + "         AND PersonGroupMember.groupMemberActive \n"
            + "        AND Person.personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment \n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ? AND ClazzEnrolment.clazzEnrolmentActive \n"
            + "        AND ClazzEnrolment.clazzEnrolmentRole = ? AND (? != 1 \n"
            + "        OR (? BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft))) \n"
            + "        AND Person.firstNames || ' ' || Person.lastName LIKE ?\n"
            + "        GROUP BY Person.personUid\n"
            + "        ORDER BY CASE(?)\n"
            + "                WHEN 1 THEN Person.firstNames\n"
            + "                WHEN 3 THEN Person.lastName\n"
            + "                ELSE ''\n"
            + "            END ASC,\n"
            + "            CASE(?)\n"
            + "                WHEN 2 THEN Person.firstNames\n"
            + "                WHEN 4 THEN Person.lastName\n"
            + "                ELSE ''\n"
            + "            END DESC,\n"
            + "            CASE(?)\n"
            + "                WHEN 5 THEN attendance\n"
            + "                WHEN 7 THEN earliestJoinDate\n"
            + "                WHEN 9 THEN latestDateLeft\n"
            + "                ELSE 0\n"
            + "            END ASC,\n"
            + "            CASE(?)\n"
            + "                WHEN 6 THEN attendance\n"
            + "                WHEN 8 THEN earliestJoinDate\n"
            + "                WHEN 10 THEN latestDateLeft\n"
            + "                ELSE 0\n"
            + "            END DESC\n"
            + "    \n"
            + ") AS PersonWithClazzEnrolmentDetails WHERE (( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "PersonWithClazzEnrolmentDetails.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Nineteen placeholders in SQL text order: clazzUid for the attendance and role subqueries,
    // accountPersonUid three times, clazzUid for the enrolment filter, roleId, filter,
    // currentTime, searchText, sortOrder four times, clientId three times, then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 19);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 3;
    // accountPersonUid first feeds the visibility join. A Person row joins when the account's
    // admin column casts to 1, when the row is the account itself, or when a role on the account's
    // group has the 64 bit in rolePermissions and its entity matches the person under erTableId 9,
    // 6 or 164. Under 6 and 164 the entity is a class the person is actively enrolled in, a school
    // they belong to, or a school of a class they are enrolled in.
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 5;
    // The third use of accountPersonUid: the WHERE keeps only rows from the account's own active
    // PersonGroupMember entries. An account with no active group membership therefore sees nobody,
    // admin or not. GROUP BY personUid then folds the duplicates produced when several groups or
    // roles admit the same person.
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 6;
    // clazzUid bound a third time, now in the IN subquery. Only people with an active enrolment in
    // this class qualify, regardless of what the visibility join allowed.
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 7;
    // The qualifying enrolment must also have clazzEnrolmentRole equal to roleId. A person
    // enrolled in this class only in some other role is left out.
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 8;
    // A filter of 1 additionally requires currentTime to fall between that enrolment's join and
    // leave dates, inclusive. Any other filter value skips the date test entirely.
    _statement.bindLong(_argIndex, filter);
    _argIndex = 9;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 10;
    // bindString cannot take null, so a null searchText goes through bindNull. LIKE against NULL
    // yields NULL, so no person matches. Otherwise the pattern is tested against first names, a
    // space, and the last name, so wildcards must come from the caller. For example, %an% matches
    // any full name containing "an", case-insensitively for ASCII letters in SQLite.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 11;
    // sortOrder is bound to all four ORDER BY keys. Only the key that lists the code varies, and
    // the others stay constant. Codes 1/2 sort by first names ascending/descending, 3/4 by last
    // name, 5/6 by attendance, 7/8 by earliestJoinDate, and 9/10 by latestDateLeft. For example,
    // code 4 yields the keys '', lastName DESC, 0, 0. Any other code leaves every key constant, so
    // no particular order is imposed.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 12;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 13;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 14;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 15;
    // clientId is used only for the Person_trk check here. Unlike the enrolment lookups, no
    // ClazzEnrolment_trk check applies, so an enrolment change alone does not admit a person
    // through this filter.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 16;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 17;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 18;
    // Limit and offset page the filtered, sorted rows. For example, limit 25 with offset 50
    // returns the third page of 25 people.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 19;
    _statement.bindLong(_argIndex, offset);
    // Blocks on the calling thread, so Room's guard throws here when invoked from inside a
    // suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's columns are the Person columns followed by the four computed aliases, with no
      // joined entity. Each row becomes one PersonWithClazzEnrolmentDetails rather than a nested
      // object.
      final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
      final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
      final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
      final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
      final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
      final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
      final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
      final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
      final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
      final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
      // The computed aliases attendance, earliestJoinDate, latestDateLeft and enrolmentRole are
      // found by name. They must not collide with any Person column name, or the lookup would
      // resolve to the wrong position.
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfEarliestJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earliestJoinDate");
      final int _cursorIndexOfLatestDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "latestDateLeft");
      final int _cursorIndexOfEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolmentRole");
      // Presized from getCount, which is at most limit rows after the outer LIMIT. An empty list
      // comes back when the account sees no qualifying person.
      final List<PersonWithClazzEnrolmentDetails> _result = new ArrayList<PersonWithClazzEnrolmentDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonWithClazzEnrolmentDetails _item;
        _item = new PersonWithClazzEnrolmentDetails();
        final long _tmpPersonUid;
        _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
        _item.setPersonUid(_tmpPersonUid);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpFirstNames;
        _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
        _item.setFirstNames(_tmpFirstNames);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpEmailAddr;
        _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
        _item.setEmailAddr(_tmpEmailAddr);
        final String _tmpPhoneNum;
        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _item.setPhoneNum(_tmpPhoneNum);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final boolean _tmpActive;
        // The person's active and admin flags use _tmp and _tmp_1, since there is no enrolment
        // flag in this row. Each nonzero integer reads as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_1 != 0;
        _item.setAdmin(_tmpAdmin);
        final String _tmpPersonNotes;
        _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
        _item.setPersonNotes(_tmpPersonNotes);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpFatherNumber;
        _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
        _item.setFatherNumber(_tmpFatherNumber);
        final String _tmpMotherName;
        _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
        _item.setMotherName(_tmpMotherName);
        final String _tmpMotherNum;
        _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
        _item.setMotherNum(_tmpMotherNum);
        final long _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpPersonAddress;
        _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
        _item.setPersonAddress(_tmpPersonAddress);
        final String _tmpPersonOrgId;
        _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
        _item.setPersonOrgId(_tmpPersonOrgId);
        final long _tmpPersonGroupUid;
        _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
        _item.setPersonGroupUid(_tmpPersonGroupUid);
        final long _tmpPersonMasterChangeSeqNum;
        _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
        _item.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
        final long _tmpPersonLocalChangeSeqNum;
        _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
        _item.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
        final int _tmpPersonLastChangedBy;
        _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
        _item.setPersonLastChangedBy(_tmpPersonLastChangedBy);
        final long _tmpPersonLct;
        _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
        _item.setPersonLct(_tmpPersonLct);
        final String _tmpPersonCountry;
        _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
        _item.setPersonCountry(_tmpPersonCountry);
        final float _tmpAttendance;
        // attendance is 0.0 rather than NULL when the person has no records in this class's logs,
        // because the subquery's aggregates always yield one row.
        _tmpAttendance = _cursor.getFloat(_cursorIndexOfAttendance);
        _item.setAttendance(_tmpAttendance);
        final long _tmpEarliestJoinDate;
        // earliestJoinDate is the smallest join date across all of this person's enrolments. The
        // outer WHERE guarantees at least one enrolment, so the MIN always has a row to read.
        _tmpEarliestJoinDate = _cursor.getLong(_cursorIndexOfEarliestJoinDate);
        _item.setEarliestJoinDate(_tmpEarliestJoinDate);
        final long _tmpLatestDateLeft;
        _tmpLatestDateLeft = _cursor.getLong(_cursorIndexOfLatestDateLeft);
        _item.setLatestDateLeft(_tmpLatestDateLeft);
        final int _tmpEnrolmentRole;
        // The outer WHERE already requires an active enrolment in clazzUid, so the enrolmentRole
        // subquery always has a row to return for each listed person.
        _tmpEnrolmentRole = _cursor.getInt(_cursorIndexOfEnrolmentRole);
        _item.setEnrolmentRole(_tmpEnrolmentRole);
        _result.add(_item);
      }
      // The returned list is new and owned by the caller. Every value has been copied, so closing
      // the cursor afterwards leaves the items intact.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled 19-slot statement after the cursor is closed. This runs even when
      // reading throws, so the pool never loses the statement.
      _statement.release();
    }
  }
}
