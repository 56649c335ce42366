/*
 * Reads class enrolment data from a Room-managed SQLite database and maps each result row onto
 * entity objects by hand. Every query wraps its real selection in an outer filter: when the bound
 * client id is 0 every row passes; otherwise a row passes only if its local change sequence number
 * is above the highest csn in the matching _trk table for that client and entity key with rx set
 * (0 when there is none), and its last-changed-by value differs from the client id. Suspending
 * methods take a Continuation and hand a Callable to CoroutinesRoom. Blocking methods assert they
 * are not inside a suspending transaction and then query on the calling thread. Each method binds
 * arguments in placeholder order, resolves column indexes by name, builds objects, and then closes
 * the cursor and releases the statement in a finally block.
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
 * Concrete implementation of the abstract helper that every query method overrides. None of the
 * methods keep state between calls apart from the database handle, so one instance can serve
 * concurrent callers as far as Room's own connection handling allows. Each method builds its own
 * RoomSQLiteQuery and releases it when done, so no statement object outlives a call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzEnrolmentDao_KtorHelperLocal_Impl extends ClazzEnrolmentDao_KtorHelperLocal {
  // The one database handle that every query in this class runs against. It is set once in the
  // constructor and never reassigned, so all suspending and blocking methods share the same
  // connection pool and invalidation tracker.
  private final RoomDatabase __db;

  // Stores the database that all later queries use; nothing is opened or validated here, so a
  // closed or misconfigured database only surfaces on the first query call.
  public ClazzEnrolmentDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of a single enrolment that links the given person to the given class and has
  // an outcome value of exactly 200. The Object return and trailing Continuation follow the Kotlin
  // coroutine calling convention: the caller receives either the finished ClazzEnrolment (or null)
  // or a suspension marker while the query runs elsewhere.
  @Override
  public Object findByPersonUidAndClazzUidAsync(final long personUid, final long clazzUid,
      final int clientId, final Continuation<? super ClazzEnrolment> continuation) {
    // The inner query narrows to one row with LIMIT 1 before the change filter runs, so at most
    // one row can come back. If the first matching enrolment fails the change filter, the method
    // returns null even if another matching enrolment would pass. In the outer WHERE, AND binds
    // tighter than OR, so the test reads "client is 0, or (newer than the tracked csn and not last
    // changed by this client)". Example: clientId 5, local csn 12, tracked max 10, last changed by
    // 3, so the row is kept; with last changed by 5 it is dropped.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = ? \n"
            + "        AND clazzEnrolmentClazzUid = ? \n"
            + "        AND clazzEnrolmentOutcome = 200 LIMIT 1\n"
            + ") AS ClazzEnrolment WHERE (( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolment.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // The argument count of 5 must equal the number of question marks in the SQL; if a placeholder
    // is added or removed, this number and the bind list below must change together, or binding
    // fails or leaves a slot unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Indexes are 1-based and follow the textual order of the placeholders: person uid, class uid,
    // and then three uses of the client id for the zero test, the _trk clientId match and the
    // last-changed-by comparison.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 3;
    // The same clientId is bound three times because SQLite positional placeholders cannot be
    // reused; each occurrence in the change filter needs its own slot.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // The second argument false means the Callable runs without being wrapped in a transaction.
    // CoroutinesRoom moves the work off the caller's thread and resumes the continuation with the
    // returned value or exception.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzEnrolment>() {
      @Override
      public ClazzEnrolment call() throws Exception {
        // Runs the bound statement with no cursor copy and no cancellation signal. Cancelling the
        // coroutine therefore does not interrupt a query that is already executing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before iteration. getColumnIndexOrThrow
          // throws if a column is missing, so renaming a column in the entity without updating the
          // query fails here rather than silently reading zeros.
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
          // moveToFirst returns false on an empty cursor, which is the path to a null result when
          // no enrolment matches or the change filter drops the row.
          if (_cursor.moveToFirst()) {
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
            final int _tmpActiveInt;
            _tmpActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            // SQLite has no boolean type, so the flag is stored as an integer; any non-zero value
            // becomes true, and a NULL read through getInt comes back as 0 and so becomes false.
            _tmpClazzEnrolmentActive = _tmpActiveInt != 0;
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
            // Null here signals "not found or filtered out" to the suspending caller; it is not an
            // error.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block runs whether mapping succeeds or throws. Closing the cursor frees
          // its window, and release returns the statement to RoomSQLiteQuery's shared pool, so the
          // statement must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking, paged listing of a person's active enrolments in one class, each paired with its
  // leaving reason if one is linked. Rows are ordered by date left, newest first. Note the
  // parameter order (offset before limit) differs from the SQL order, where LIMIT comes before
  // OFFSET.
  @Override
  public List<ClazzEnrolmentWithLeavingReason> findAllEnrolmentsByPersonAndClazzUid(
      final long personUid, final long clazzUid, final int offset, final int limit,
      final int clientId) {
    // LEFT JOIN keeps enrolments that have no matching LeavingReason; such rows carry NULL in
    // every leaving reason column. The two change filters are joined by OR, so a row survives if
    // either the leaving reason or the enrolment itself passes its own test. clazzEnrolmentActive
    // is used directly as a condition, so any non-zero value counts as active.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, LeavingReason.* FROM ClazzEnrolment LEFT JOIN\n"
            + "        LeavingReason ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid\n"
            + "        WHERE clazzEnrolmentPersonUid = ? \n"
            + "        AND ClazzEnrolment.clazzEnrolmentActive \n"
            + "        AND clazzEnrolmentClazzUid = ? ORDER BY clazzEnrolmentDateLeft DESC\n"
            + ") AS ClazzEnrolmentWithLeavingReason WHERE (( ? = 0 OR leavingReasonCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LeavingReason_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.leavingReasonUid \n"
            + "AND rx), 0) \n"
            + "AND leavingReasonLCB != ?) OR ( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Ten slots: person uid, class uid, three client id slots for the leaving reason test, three
    // for the enrolment test, then limit and offset.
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
    // The limit goes in slot 9 and the offset in slot 10, matching "LIMIT ? OFFSET ?" in the SQL.
    // Swapping them would page by the wrong amounts, for example offset 20 and limit 10 would
    // fetch 20 rows starting at row 10.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    // Room checks that this blocking read is not being made on a thread that currently holds a
    // suspending transaction, which would risk a deadlock; in that case it throws instead of
    // querying.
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
      final int _cursorIndexOfLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonUid");
      final int _cursorIndexOfLeavingReasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonTitle");
      final int _cursorIndexOfLeavingReasonMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonMCSN");
      final int _cursorIndexOfLeavingReasonCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonCSN");
      final int _cursorIndexOfLeavingReasonLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLCB");
      final int _cursorIndexOfLeavingReasonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLct");
      // The list is pre-sized from the cursor's row count, so an empty result produces an empty
      // list rather than null.
      final List<ClazzEnrolmentWithLeavingReason> _result = new ArrayList<ClazzEnrolmentWithLeavingReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeavingReason _tmpLeavingReason;
        // A LeavingReason object is built only if at least one of its six columns is non-null.
        // When the LEFT JOIN found no reason, all six are NULL and the nested value stays null; a
        // reason row with some NULL fields still produces an object.
        if (! (_cursor.isNull(_cursorIndexOfLeavingReasonUid) && _cursor.isNull(_cursorIndexOfLeavingReasonTitle) && _cursor.isNull(_cursorIndexOfLeavingReasonMCSN) && _cursor.isNull(_cursorIndexOfLeavingReasonCSN) && _cursor.isNull(_cursorIndexOfLeavingReasonLCB) && _cursor.isNull(_cursorIndexOfLeavingReasonLct))) {
          _tmpLeavingReason = new LeavingReason();
          final long _tmpLeavingReasonUid;
          _tmpLeavingReasonUid = _cursor.getLong(_cursorIndexOfLeavingReasonUid);
          _tmpLeavingReason.setLeavingReasonUid(_tmpLeavingReasonUid);
          final String _tmpLeavingReasonTitle;
          // getString returns null for a NULL column, so a reason with no title keeps a null title
          // instead of an empty string.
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
          // Null means the enrolment has no linked reason row; callers must handle a null nested
          // LeavingReason.
          _tmpLeavingReason = null;
        }
        final ClazzEnrolmentWithLeavingReason _item = new ClazzEnrolmentWithLeavingReason();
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
        final int _tmpActiveInt;
        _tmpActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
        _tmpClazzEnrolmentActive = _tmpActiveInt != 0;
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
        // The nested reason is attached last, after all enrolment fields are copied from the same
        // cursor row, so both parts of the item always come from one joined row.
        _item.setLeavingReason(_tmpLeavingReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of one enrolment by its uid, joined with its leaving reason if any. It
  // returns null if the uid is unknown or if neither the enrolment nor the reason passes the
  // change filter.
  @Override
  public Object findEnrolmentWithLeavingReason(final long enrolmentUid, final int clientId,
      final Continuation<? super ClazzEnrolmentWithLeavingReason> continuation) {
    // The inner WHERE matches on the primary uid, so at most one joined row is expected; the outer
    // filter uses the same OR of two change tests as the paged listing.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, LeavingReason.* FROM ClazzEnrolment LEFT JOIN\n"
            + "        LeavingReason ON LeavingReason.leavingReasonUid = ClazzEnrolment.clazzEnrolmentLeavingReasonUid\n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentUid = ?\n"
            + ") AS ClazzEnrolmentWithLeavingReason WHERE (( ? = 0 OR leavingReasonCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LeavingReason_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.leavingReasonUid \n"
            + "AND rx), 0) \n"
            + "AND leavingReasonLCB != ?) OR ( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithLeavingReason.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Seven slots: the enrolment uid followed by the client id six times, three per change test.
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
    // The Callable captures the already bound statement, so the statement must stay unreleased
    // until the Callable's own finally block runs.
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
          // Only the first row is read; with a uid match no further rows are expected.
          if(_cursor.moveToFirst()) {
            final LeavingReason _tmpLeavingReason;
            // This is the same all-columns-null test used in the list query: the reason object is
            // skipped only when the join produced nothing for it.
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
            // The result object is created only after the nested reason is decided, so a returned
            // item always has its leaving reason already resolved, either an object or null.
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
            final int _tmpActiveInt;
            _tmpActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmpActiveInt != 0;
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
            // Attaches the reason, which may be null, to the single result before it is handed
            // back through the continuation.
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
    }, continuation);
  }

  // Blocking, paged listing of a person's active enrolments with the joined class and an
  // attendance percentage for that enrolment. The percentage is computed per row by a correlated
  // subquery. Ordering is by date left, newest first.
  @Override
  public List<ClazzEnrolmentWithClazzAndAttendance> findAllClazzesByPersonWithClazz(
      final long personUid, final int offset, final int limit, final int clientId) {
    // The attendance subquery counts distinct records with status 1 for this person in logs of
    // this class whose logDate falls between the join and leave dates, inclusive at both ends. It
    // divides by the total record count, clamped to at least 1 by MAX so an empty set gives 0
    // instead of a division error, then multiplies by 100. Example: 3 of 4 records with status 1
    // gives 3.0 / 4 * 100 = 75. The CAST to REAL avoids integer division, which would give 0 here.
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
            + ") AS ClazzEnrolmentWithClazzAndAttendance WHERE (( ? = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Clazz_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazzAndAttendance.clazzUid \n"
            + "AND rx), 0) \n"
            + "AND clazzLastChangedBy != ?) OR ( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazzAndAttendance.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Ten slots: person uid twice (attendance subquery and enrolment filter), six client id slots,
    // then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // The first personUid feeds the attendance subquery and the second feeds the outer enrolment
    // filter. Both must be the same person, or attendance would be computed for someone else.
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
    // This method blocks the caller and must not run on a thread holding a suspending transaction;
    // Room enforces this with the check.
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
      final int _cursorIndexOfClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzUid");
      final int _cursorIndexOfClazzName = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzName");
      final int _cursorIndexOfClazzDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzDesc");
      // attendanceAverage is a stored Clazz column and is different from the per-enrolment
      // attendance value computed by the query, which is read separately below.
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
      // The computed column is found by its SQL alias "attendance"; changing the alias in the
      // query without changing this name makes the lookup throw.
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final List<ClazzEnrolmentWithClazzAndAttendance> _result = new ArrayList<ClazzEnrolmentWithClazzAndAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Clazz _tmpClazz;
        // A Clazz object is built if any of its columns is non-null. If the enrolment points at a
        // class uid with no Clazz row, every class column is NULL and the nested class stays null.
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
          final int _tmpIsClazzActiveInt;
          _tmpIsClazzActiveInt = _cursor.getInt(_cursorIndexOfIsClazzActive);
          _tmpIsClazzActive = _tmpIsClazzActiveInt != 0;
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
        final ClazzEnrolmentWithClazzAndAttendance _item = new ClazzEnrolmentWithClazzAndAttendance();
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
        final int _tmpActiveInt;
        _tmpActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
        _tmpClazzEnrolmentActive = _tmpActiveInt != 0;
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
        final float _tmpAttendance;
        // getFloat narrows the REAL result of the subquery. If the subquery yields NULL, the
        // Android cursor returns 0, so the item shows 0 percent attendance.
        _tmpAttendance = _cursor.getFloat(_cursorIndexOfAttendance);
        _item.setAttendance(_tmpAttendance);
        // The nested class is attached after the enrolment fields and the computed attendance; for
        // a missing class it is null.
        _item.setClazz(_tmpClazz);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending, unpaged variant that returns all of a person's active enrolments with their
  // classes but without an attendance figure. Its result type is a list of a supertype wildcard,
  // so callers can read items but cannot add to it.
  @Override
  public Object findAllClazzesByPersonWithClazzAsListAsync(final long personUid, final int clientId,
      final Continuation<? super List<? extends ClazzEnrolmentWithClazz>> continuation) {
    // The ORDER BY sits inside the subquery and the change filter is applied outside it, without
    // its own ORDER BY. The OR between the class test and the enrolment test keeps a row if either
    // entity passes.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, Clazz.* \n"
            + "        FROM ClazzEnrolment \n"
            + "        LEFT JOIN Clazz ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid \n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentPersonUid = ? \n"
            + "        AND ClazzEnrolment.clazzEnrolmentActive\n"
            + "        ORDER BY ClazzEnrolment.clazzEnrolmentDateLeft DESC\n"
            + "    \n"
            + ") AS ClazzEnrolmentWithClazz WHERE (( ? = 0 OR clazzLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Clazz_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazz.clazzUid \n"
            + "AND rx), 0) \n"
            + "AND clazzLastChangedBy != ?) OR ( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazz.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Seven slots: person uid, then six client id values shared by the class and enrolment change
    // tests.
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
    // The Callable's declared type matches the wildcard list that the continuation expects;
    // inside, a concrete ArrayList is built and returned.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzEnrolmentWithClazz>>() {
      @Override
      public List<? extends ClazzEnrolmentWithClazz> call() throws Exception {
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
          // Pre-sized from the row count; when no enrolments exist or all are filtered out, an
          // empty list is returned rather than null.
          final List<ClazzEnrolmentWithClazz> _result = new ArrayList<ClazzEnrolmentWithClazz>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Clazz _tmpClazz;
            // Same rule as in the paged method: the class is omitted only when every one of its
            // columns came back NULL from the LEFT JOIN.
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
              final int _tmpIsClazzActiveInt;
              _tmpIsClazzActiveInt = _cursor.getInt(_cursorIndexOfIsClazzActive);
              _tmpIsClazzActive = _tmpIsClazzActiveInt != 0;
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
            final ClazzEnrolmentWithClazz _item = new ClazzEnrolmentWithClazz();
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
            final int _tmpActiveInt;
            _tmpActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmpActiveInt != 0;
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
            // Links each enrolment to its class, or to null, before it is added; list order
            // follows cursor order.
            _item.setClazz(_tmpClazz);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending listing of everyone enrolled in one class at a given moment, each with the joined
  // Person. A roleFilter of 0 disables the role match; any other value keeps only enrolments with
  // exactly that role.
  @Override
  public Object getAllClazzEnrolledAtTimeAsync(final long clazzUid, final long date,
      final int roleFilter, final int clientId,
      final Continuation<? super List<ClazzEnrolmentWithPerson>> continuation) {
    // The date test is inclusive at both ends. Example: with date 1000, an enrolment with joined
    // 500 and left 1000 is included, while one that left at 999 is not. Unlike the other queries,
    // there is no active-flag condition here, so enrolments that are not active but whose date
    // window covers the moment are returned too.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzEnrolment.*, Person.*\n"
            + "        FROM ClazzEnrolment\n"
            + "        LEFT JOIN Person ON ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid\n"
            + "        WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
            + "        AND ? BETWEEN ClazzEnrolment.clazzEnrolmentDateJoined AND ClazzEnrolment.clazzEnrolmentDateLeft\n"
            + "        AND (? = 0 OR ClazzEnrolment.clazzEnrolmentRole = ?)\n"
            + "    \n"
            + ") AS ClazzEnrolmentWithPerson WHERE (( ? = 0 OR personLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithPerson.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Ten slots: class uid, date, roleFilter twice (zero test and equality), then six client id
    // slots for the person and enrolment change tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    // roleFilter is bound twice because the SQL reads it once to test for 0 and once to compare
    // with the role column.
    _statement.bindLong(_argIndex, roleFilter);
    _argIndex = 4;
    _statement.bindLong(_argIndex, roleFilter);
    _argIndex = 5;
    // The six client id bindings fill, in order, the zero test, _trk client match and
    // last-changed-by test for Person, then the same three for ClazzEnrolment.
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
    // This runs off the calling thread without a transaction; the list is built and returned
    // inside the Callable.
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
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // The Person table's own "active" column is read here, separate from
          // clazzEnrolmentActive. Lookups are by exact column name, so the two tables' columns
          // must keep distinct names in the joined result.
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
          while(_cursor.moveToNext()) {
            final Person _tmpPerson;
            // A Person is built if any of its 23 columns is non-null. An enrolment whose person
            // uid has no Person row gets a null person.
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
              final int _tmpActiveInt;
              _tmpActiveInt = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmpActiveInt != 0;
              _tmpPerson.setActive(_tmpActive);
              final boolean _tmpAdmin;
              final int _tmpAdminInt;
              _tmpAdminInt = _cursor.getInt(_cursorIndexOfAdmin);
              _tmpAdmin = _tmpAdminInt != 0;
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
            final ClazzEnrolmentWithPerson _item = new ClazzEnrolmentWithPerson();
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
            final int _tmpClazzEnrolmentActiveInt;
            _tmpClazzEnrolmentActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmpClazzEnrolmentActiveInt != 0;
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
            // The possibly null Person is attached after all enrolment fields are set, so
            // consumers must check for null before reading names.
            _item.setPerson(_tmpPerson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of one enrolment by uid that returns null when the uid is unknown or when
  // the change filter rejects the row for a non-zero client id.
  @Override
  public Object findByUid(final long uid, final int clientId,
      final Continuation<? super ClazzEnrolment> continuation) {
    // The inner subquery is aliased with the table's own name, ClazzEnrolment, so the correlated
    // _trk lookup's reference to ClazzEnrolment.clazzEnrolmentUid resolves to the filtered row.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentUid = ?) AS ClazzEnrolment WHERE (( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolment.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    // Four slots: the uid, then the client id three times for the change filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Execution is handed to CoroutinesRoom; the suspending caller resumes with the mapped
    // enrolment or null.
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
          // An empty cursor yields null; only the first row is mapped.
          if (_cursor.moveToFirst()) {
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
            final int _tmpActiveInt;
            _tmpActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
            _tmpClazzEnrolmentActive = _tmpActiveInt != 0;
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
    }, continuation);
  }

  // Blocking lookup by uid with the same SQL and binding as the suspending findByUid, returning
  // the enrolment directly. It is null when no row matches or the change filter rejects it.
  @Override
  public ClazzEnrolment findByUidLive(final long uid, final int clientId) {
    // Identical query text to the suspending lookup, so a change to one should be mirrored in the
    // other to keep the two lookups consistent.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentUid = ?) AS ClazzEnrolment WHERE (( ? = 0 OR clazzEnrolmentLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzEnrolment_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolment.clazzEnrolmentUid \n"
            + "AND rx), 0) \n"
            + "AND clazzEnrolmentLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // This runs on the calling thread; Room refuses the call if that thread holds a suspending
    // transaction.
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
      // Reads at most the first row; there is no loop because the uid identifies a single
      // enrolment.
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
        final int _tmpActiveInt;
        _tmpActiveInt = _cursor.getInt(_cursorIndexOfClazzEnrolmentActive);
        _tmpClazzEnrolmentActive = _tmpActiveInt != 0;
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

  // Blocking, paged listing of people with a given role in a class, limited to the people the
  // account person may see. The method supports search, an optional "enrolled now" filter and ten
  // sort modes. Each row carries per-person extras: attendance in this class, earliest join date,
  // latest leave date and the role in this class.
  @Override
  public List<PersonWithClazzEnrolmentDetails> findByClazzUidAndRole(final long clazzUid,
      final int roleId, final int sortOrder, final String searchText, final int filter,
      final long accountPersonUid, final long currentTime, final int offset, final int limit,
      final int clientId) {
    // Visibility comes from the LEFT JOIN Person condition. If the account's admin column casts to
    // 1, every person joins. The account always sees itself. Otherwise a person joins through an
    // EntityRole of a group the account is an active member of, whose rolePermissions has bit 64
    // set, matched by erTableId 9 on the person uid, 6 on a class the person is actively enrolled
    // in, or 164 on a school the person belongs to or a school of any class the person is enrolled
    // in. GROUP BY collapses duplicate joins of the same person into one row. If the LIKE pattern
    // is NULL, or first or last name is NULL, the concatenation test is not true and the row is
    // dropped.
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
            + ") AS PersonWithClazzEnrolmentDetails WHERE (( ? = 0 OR personLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "PersonWithClazzEnrolmentDetails.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Nineteen slots in SQL order: clazzUid twice, accountPersonUid three times, clazzUid again,
    // roleId, filter, currentTime, searchText, sortOrder four times, clientId three times, limit
    // and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 19);
    int _argIndex = 1;
    // The first two clazzUid bindings scope the attendance subquery and the enrolmentRole
    // subquery; the third, at slot 6, scopes the membership test in the WHERE clause.
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 3;
    // accountPersonUid fills the admin lookup, the "is the account itself" test and the
    // PersonGroupMember filter, so all three checks apply to the same person.
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 5;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 7;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 8;
    // filter equal to 1 requires that currentTime falls between the join and leave dates,
    // inclusive; any other value skips the date test. Example: filter 1, currentTime 700,
    // enrolment 500 to 600 excludes the person unless another enrolment covers 700.
    _statement.bindLong(_argIndex, filter);
    _argIndex = 9;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 10;
    // A null searchText is bound as SQL NULL, and LIKE NULL never matches, so the result is empty.
    // Callers supply a pattern with wildcards, such as "%" to match every name that is not null.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 11;
    // The same sortOrder feeds four CASE blocks; only the block that lists the value yields a
    // varying key, and the others yield constants that do not change the order. Example: 3 sorts
    // by last name ascending, 6 by attendance descending, and any unlisted value leaves the order
    // undefined.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 12;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 13;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 14;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 15;
    // The three client id slots serve the single Person change filter; unlike the enrolment
    // queries, this one tests no second entity.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 16;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 17;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 18;
    // limit is bound before offset to match "LIMIT ? OFFSET ?", even though the method receives
    // offset first.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 19;
    _statement.bindLong(_argIndex, offset);
    // This query blocks the calling thread and Room rejects it inside a suspending transaction;
    // with its correlated subqueries it can be slow on large tables.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfEarliestJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earliestJoinDate");
      final int _cursorIndexOfLatestDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "latestDateLeft");
      final int _cursorIndexOfEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolmentRole");
      // The result list is sized from the cursor; a search that matches nobody gives an empty
      // list.
      final List<PersonWithClazzEnrolmentDetails> _result = new ArrayList<PersonWithClazzEnrolmentDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Person fields are copied onto this item directly, with no nested-null check. Rows
        // without a joined Person cannot reach the cursor, because a NULL personUid fails the IN
        // test in the WHERE clause.
        final PersonWithClazzEnrolmentDetails _item = new PersonWithClazzEnrolmentDetails();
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
        final int _tmpActiveInt;
        _tmpActiveInt = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmpActiveInt != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpAdmin;
        final int _tmpAdminInt;
        _tmpAdminInt = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmpAdminInt != 0;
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
        // The attendance here spans every log of the class for this person, with no date window. A
        // NULL from the subquery is read as 0.
        _tmpAttendance = _cursor.getFloat(_cursorIndexOfAttendance);
        _item.setAttendance(_tmpAttendance);
        final long _tmpEarliestJoinDate;
        // Earliest join and latest leave are taken across all of the person's enrolments in every
        // class, not only this one, as the subqueries have no class condition.
        _tmpEarliestJoinDate = _cursor.getLong(_cursorIndexOfEarliestJoinDate);
        _item.setEarliestJoinDate(_tmpEarliestJoinDate);
        final long _tmpLatestDateLeft;
        _tmpLatestDateLeft = _cursor.getLong(_cursorIndexOfLatestDateLeft);
        _item.setLatestDateLeft(_tmpLatestDateLeft);
        final int _tmpEnrolmentRole;
        // The role comes from a scalar subquery over the person's active enrolments in this class.
        // If several exist, SQLite uses the first row it finds, and if none exist the NULL reads
        // as 0.
        _tmpEnrolmentRole = _cursor.getInt(_cursorIndexOfEnrolmentRole);
        _item.setEnrolmentRole(_tmpEnrolmentRole);
        _result.add(_item);
      }
      // The list keeps the cursor order produced by the ORDER BY inside the subquery, after the
      // change filter and paging have been applied.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
