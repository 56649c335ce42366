/*
 * Reads Schedule rows from a Room database with fixed SQL and copies each cursor row onto a
 * Schedule object, one column at a time. Each query wraps a base selection in an outer filter
 * driven by clientId. The base selection is either one scheduleUid, or one scheduleClazzUid
 * limited to active rows. A clientId of 0 lets every base row through. Any other clientId keeps
 * only rows whose scheduleLocalChangeSeqNum exceeds the highest csn in Schedule_trk for that
 * client and row with rx set, and whose scheduleLastChangedBy differs from the client. Blocking
 * methods query and map on the calling thread; methods that take a Continuation hand the same work
 * to CoroutinesRoom.execute, and in both paths the pooled statement is released with the cursor in
 * a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Schedule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract ScheduleDao_KtorHelperLocal against a Room database; its only state is
 * the database handle, which every method reads and none changes.
 */
@SuppressWarnings("unchecked")
public final class ScheduleDao_KtorHelperLocal_Impl extends ScheduleDao_KtorHelperLocal {
  /**
   * Database that every query here runs against: blocking methods query it directly, and the
   * suspending methods also pass it to CoroutinesRoom.execute to pick the thread.
   */
  private final RoomDatabase __db;

  /**
   * Stores the handle without checks, so a null database only fails once a query method first
   * dereferences it.
   */
  public ScheduleDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the Schedule with the given scheduleUid, or null when no row passes the clientId
   * filter; unlike the by-class queries it does not test scheduleActive, so an inactive schedule
   * can still be returned. Worked case: clientId 5, a row with scheduleLocalChangeSeqNum 12,
   * Schedule_trk rows for client 5 and this uid with rx set and csn up to 10, and
   * scheduleLastChangedBy 3: 12 > 10 and 3 != 5, so it is returned. If scheduleLastChangedBy were
   * 5, null would be returned.
   */
  @Override
  public Schedule findByUid(final long uid, final int clientId) {
    // The inner SELECT is aliased as Schedule, so the correlated subquery's Schedule.scheduleUid
    // refers to the candidate row. MAX over no matching Schedule_trk rows is NULL and COALESCE
    // turns it into 0. With no tracker rows, any positive scheduleLocalChangeSeqNum therefore
    // passes, while 0 or a negative value does not.
    final String _sql = "SELECT * FROM (SELECT * FROM Schedule WHERE scheduleUid = ?) AS Schedule WHERE ((\n"
            + "             ? = 0 \n"
            + "             OR \n"
            + "             scheduleLocalChangeSeqNum > COALESCE((SELECT \n"
            + "                                                                            MAX(csn) FROM Schedule_trk  \n"
            + "                                                                             WHERE  clientId = ? \n"
            + "                                                                            AND epk = \n"
            + "                                                                            Schedule.scheduleUid \n"
            + "                                                                            AND rx), 0) \n"
            + "             AND scheduleLastChangedBy != ?\n"
            + "      ))";
    // The count 4 must equal the number of ? placeholders in the text. acquire takes a statement
    // from Room's shared pool, which is why release in the finally block is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholder 1 is the uid. Placeholders 2 to 4 all take clientId because the SQL uses it
    // three times: the zero test, the Schedule_trk client match and the scheduleLastChangedBy
    // comparison.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room rejects this blocking read when it is made inside a suspending transaction;
    // findByUidAsync skips the check because it goes through CoroutinesRoom.execute.
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory and null supplies no cancellation
    // signal, so the returned cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException instead of reading from the wrong position, which matters
      // because SELECT * takes its column order from the table.
      final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
      final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
      final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
      final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
      final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
      final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
      final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
      final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
      final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
      // Declared final and assigned exactly once on each branch, so both the found and the
      // not-found outcomes must set it.
      final Schedule _result;
      // Only the first row is read. If the filter removed the row or the uid does not exist, the
      // method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new Schedule();
        final long _tmpScheduleUid;
        _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
        _result.setScheduleUid(_tmpScheduleUid);
        // Column name and setter are both spelled sceduleStartTime; the lookup matches the column
        // by exact name, so renaming one side alone makes the lookup throw.
        final long _tmpSceduleStartTime;
        _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
        _result.setSceduleStartTime(_tmpSceduleStartTime);
        final long _tmpScheduleEndTime;
        _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        _result.setScheduleEndTime(_tmpScheduleEndTime);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        _result.setScheduleDay(_tmpScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        _result.setScheduleMonth(_tmpScheduleMonth);
        final int _tmpScheduleFrequency;
        _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
        _result.setScheduleFrequency(_tmpScheduleFrequency);
        final long _tmpUmCalendarUid;
        _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
        _result.setUmCalendarUid(_tmpUmCalendarUid);
        final long _tmpScheduleClazzUid;
        _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
        _result.setScheduleClazzUid(_tmpScheduleClazzUid);
        final long _tmpScheduleMasterChangeSeqNum;
        _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
        _result.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
        // This is the value the SQL compared against the Schedule_trk csn maximum, so a returned
        // row's value here is above that maximum unless clientId was 0.
        final long _tmpScheduleLocalChangeSeqNum;
        _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
        _result.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
        // Read as an int to match the int clientId it was compared against in the filter.
        final int _tmpScheduleLastChangedBy;
        _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
        _result.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
        final long _tmpScheduleLastChangedTime;
        _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
        _result.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
        final boolean _tmpScheduleActive;
        // The flag comes back from SQLite as an integer; any non-zero value maps to true and 0 to
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
        _tmpScheduleActive = _tmp != 0;
        _result.setScheduleActive(_tmpScheduleActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled statement goes back
      // to Room. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of findByUid with the same SQL, bindings and mapping. The Object return
   * follows Kotlin's suspend convention: it is either the Schedule, possibly null, or a marker
   * that the coroutine suspended and will be resumed through continuation.
   */
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super Schedule> continuation) {
    final String _sql = "SELECT * FROM (SELECT * FROM Schedule WHERE scheduleUid = ?) AS Schedule WHERE ((\n"
            + "             ? = 0 \n"
            + "             OR \n"
            + "             scheduleLocalChangeSeqNum > COALESCE((SELECT \n"
            + "                                                                            MAX(csn) FROM Schedule_trk  \n"
            + "                                                                             WHERE  clientId = ? \n"
            + "                                                                            AND epk = \n"
            + "                                                                            Schedule.scheduleUid \n"
            + "                                                                            AND rx), 0) \n"
            + "             AND scheduleLastChangedBy != ?\n"
            + "      ))";
    // Acquired and bound on the caller's thread before the work is handed off, so the Callable
    // below only runs an already-bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // false means no transaction is opened around the read. CoroutinesRoom.execute runs the
    // Callable directly when a transaction is already active on the database, otherwise on Room's
    // query dispatcher, and resumes continuation with the result or the exception.
    return CoroutinesRoom.execute(__db, false, new Callable<Schedule>() {
      @Override
      public Schedule call() throws Exception {
        // The cursor is opened inside call() so it is created, read and closed on the thread that
        // runs the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
          final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
          final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
          final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
          final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
          final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
          final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
          final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
          final Schedule _result;
          // As in findByUid, a missing or filtered-out row resumes the coroutine with null.
          if (_cursor.moveToFirst()) {
            _result = new Schedule();
            final long _tmpScheduleUid;
            _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
            _result.setScheduleUid(_tmpScheduleUid);
            final long _tmpSceduleStartTime;
            _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
            _result.setSceduleStartTime(_tmpSceduleStartTime);
            final long _tmpScheduleEndTime;
            _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
            _result.setScheduleEndTime(_tmpScheduleEndTime);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            _result.setScheduleDay(_tmpScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            _result.setScheduleMonth(_tmpScheduleMonth);
            final int _tmpScheduleFrequency;
            _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
            _result.setScheduleFrequency(_tmpScheduleFrequency);
            final long _tmpUmCalendarUid;
            _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
            _result.setUmCalendarUid(_tmpUmCalendarUid);
            final long _tmpScheduleClazzUid;
            _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
            _result.setScheduleClazzUid(_tmpScheduleClazzUid);
            final long _tmpScheduleMasterChangeSeqNum;
            _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
            _result.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
            final long _tmpScheduleLocalChangeSeqNum;
            _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
            _result.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
            final int _tmpScheduleLastChangedBy;
            _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
            _result.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
            final long _tmpScheduleLastChangedTime;
            _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
            _result.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
            final boolean _tmpScheduleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
            _tmpScheduleActive = _tmp != 0;
            _result.setScheduleActive(_tmpScheduleActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed and released inside the Callable rather than in the outer method, because the
          // outer method can return before the query has run; releasing earlier would hand a bound
          // statement back to the pool while it is still needed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns one page of active schedules for a class, filtered by clientId exactly as in
   * findByUid. The parameters arrive as offset then limit, but the SQL reads LIMIT ? OFFSET ?, so
   * limit binds to placeholder 5 and offset to 6. With offset 20 and limit 10 the page holds at
   * most the 21st to 30th passing rows. SQLite treats a negative limit as no limit, and an offset
   * past the end gives an empty list.
   */
  @Override
  public List<Schedule> findAllSchedulesByClazzUid(final long clazzUid, final int offset,
      final int limit, final int clientId) {
    // CAST(scheduleActive AS INTEGER) = 1 keeps only rows whose flag converts to 1. LIMIT and
    // OFFSET apply after the clientId filter, so page positions count only rows that pass it.
    final String _sql = "SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1 ) AS Schedule WHERE ((\n"
            + "             ? = 0 \n"
            + "             OR \n"
            + "             scheduleLocalChangeSeqNum > COALESCE((SELECT \n"
            + "                                                                            MAX(csn) FROM Schedule_trk  \n"
            + "                                                                             WHERE  clientId = ? \n"
            + "                                                                            AND epk = \n"
            + "                                                                            Schedule.scheduleUid \n"
            + "                                                                            AND rx), 0) \n"
            + "             AND scheduleLastChangedBy != ?\n"
            + "      )) LIMIT ? OFFSET ?";
    // Six placeholders: class uid, clientId three times, then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    // Binding limit before offset is what lines the values up with the clause order; swapping
    // these bindings would swap page size and start position.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // Blocking read, so it gets the same guard against running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Cursor kept open rather than copied, and read row by row in the loop below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query, not per row, so the loop only does positional
      // reads.
      final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
      final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
      final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
      final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
      final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
      final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
      final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
      final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
      final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
      // getCount gives the number of rows in the page, so the list never grows while rows are
      // added. When nothing passes, the loop body never runs and an empty list is returned, never
      // null.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in the order SQLite
      // returns them.
      while(_cursor.moveToNext()) {
        final Schedule _item;
        // A new Schedule is built for each row, so each list element is a distinct object.
        _item = new Schedule();
        final long _tmpScheduleUid;
        _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
        _item.setScheduleUid(_tmpScheduleUid);
        final long _tmpSceduleStartTime;
        _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
        _item.setSceduleStartTime(_tmpSceduleStartTime);
        final long _tmpScheduleEndTime;
        _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        _item.setScheduleEndTime(_tmpScheduleEndTime);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        _item.setScheduleDay(_tmpScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        _item.setScheduleMonth(_tmpScheduleMonth);
        final int _tmpScheduleFrequency;
        _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
        _item.setScheduleFrequency(_tmpScheduleFrequency);
        final long _tmpUmCalendarUid;
        _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
        _item.setUmCalendarUid(_tmpUmCalendarUid);
        final long _tmpScheduleClazzUid;
        _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
        _item.setScheduleClazzUid(_tmpScheduleClazzUid);
        final long _tmpScheduleMasterChangeSeqNum;
        _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
        _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
        final long _tmpScheduleLocalChangeSeqNum;
        _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
        _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
        final int _tmpScheduleLastChangedBy;
        _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
        _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
        final long _tmpScheduleLastChangedTime;
        _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
        _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
        final boolean _tmpScheduleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
        // Stored as an integer; non-zero maps to true.
        _tmpScheduleActive = _tmp != 0;
        _item.setScheduleActive(_tmpScheduleActive);
        // Appended in cursor order, so list position matches row position within the page.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally means a mapping exception on any row still frees the
      // cursor and the pooled statement; rows already mapped are discarded because the exception
      // propagates.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same class and clientId filter as findAllSchedulesByClazzUid but with no paging, so every
   * passing active schedule of the class comes back in one list; with clientId 0 that is every
   * active schedule of the class.
   */
  @Override
  public List<Schedule> findAllSchedulesByClazzUidAsList(final long clazzUid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1) AS Schedule WHERE ((\n"
            + "             ? = 0 \n"
            + "             OR \n"
            + "             scheduleLocalChangeSeqNum > COALESCE((SELECT \n"
            + "                                                                            MAX(csn) FROM Schedule_trk  \n"
            + "                                                                             WHERE  clientId = ? \n"
            + "                                                                            AND epk = \n"
            + "                                                                            Schedule.scheduleUid \n"
            + "                                                                            AND rx), 0) \n"
            + "             AND scheduleLastChangedBy != ?\n"
            + "      ))";
    // Four placeholders, since this query has no LIMIT or OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholder 1 takes the class uid; the remaining three repeat clientId for the three places
    // the filter uses it.
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Blocking read, so calling it from within a suspending transaction is rejected here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
      final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
      final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
      final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
      final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
      final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
      final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
      final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
      final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
      // Sized from the full row count; because there is no LIMIT, a large class produces a list of
      // every passing row held in memory at once.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final long _tmpScheduleUid;
        _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
        _item.setScheduleUid(_tmpScheduleUid);
        final long _tmpSceduleStartTime;
        _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
        _item.setSceduleStartTime(_tmpSceduleStartTime);
        final long _tmpScheduleEndTime;
        _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        _item.setScheduleEndTime(_tmpScheduleEndTime);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        _item.setScheduleDay(_tmpScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        _item.setScheduleMonth(_tmpScheduleMonth);
        final int _tmpScheduleFrequency;
        _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
        _item.setScheduleFrequency(_tmpScheduleFrequency);
        final long _tmpUmCalendarUid;
        _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
        _item.setUmCalendarUid(_tmpUmCalendarUid);
        final long _tmpScheduleClazzUid;
        _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
        _item.setScheduleClazzUid(_tmpScheduleClazzUid);
        final long _tmpScheduleMasterChangeSeqNum;
        _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
        _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
        final long _tmpScheduleLocalChangeSeqNum;
        _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
        _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
        final int _tmpScheduleLastChangedBy;
        _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
        _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
        final long _tmpScheduleLastChangedTime;
        _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
        _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
        final boolean _tmpScheduleActive;
        final int _tmp;
        // Integer flag mapped to a boolean: non-zero becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
        _tmpScheduleActive = _tmp != 0;
        _item.setScheduleActive(_tmpScheduleActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally so the cursor never leaks, whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL, bindings and mapping as findAllSchedulesByClazzUidAsList and returns a
   * plain List, built synchronously on the calling thread. No observer is registered, so later
   * writes to Schedule do not update the returned list.
   */
  @Override
  public List<Schedule> findAllSchedulesByClazzUidAsLiveList(final long clazzUid,
      final int clientId) {
    // Same text as the AsList query: active rows of the class, then the clientId filter.
    final String _sql = "SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1) AS Schedule WHERE ((\n"
            + "             ? = 0 \n"
            + "             OR \n"
            + "             scheduleLocalChangeSeqNum > COALESCE((SELECT \n"
            + "                                                                            MAX(csn) FROM Schedule_trk  \n"
            + "                                                                             WHERE  clientId = ? \n"
            + "                                                                            AND epk = \n"
            + "                                                                            Schedule.scheduleUid \n"
            + "                                                                            AND rx), 0) \n"
            + "             AND scheduleLastChangedBy != ?\n"
            + "      ))";
    // Four placeholders, matching the four bindings that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Blocking read on the caller's thread, subject to the suspending-transaction check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
      final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
      final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
      final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
      final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
      final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
      final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
      final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
      final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
      // An empty filter result gives an empty list, not null.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final long _tmpScheduleUid;
        _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
        _item.setScheduleUid(_tmpScheduleUid);
        final long _tmpSceduleStartTime;
        _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
        _item.setSceduleStartTime(_tmpSceduleStartTime);
        final long _tmpScheduleEndTime;
        _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        _item.setScheduleEndTime(_tmpScheduleEndTime);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        _item.setScheduleDay(_tmpScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        _item.setScheduleMonth(_tmpScheduleMonth);
        final int _tmpScheduleFrequency;
        _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
        _item.setScheduleFrequency(_tmpScheduleFrequency);
        final long _tmpUmCalendarUid;
        _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
        _item.setUmCalendarUid(_tmpUmCalendarUid);
        final long _tmpScheduleClazzUid;
        _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
        _item.setScheduleClazzUid(_tmpScheduleClazzUid);
        final long _tmpScheduleMasterChangeSeqNum;
        _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
        _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
        final long _tmpScheduleLocalChangeSeqNum;
        _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
        _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
        final int _tmpScheduleLastChangedBy;
        _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
        _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
        final long _tmpScheduleLastChangedTime;
        _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
        _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
        final boolean _tmpScheduleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
        // Non-zero integer becomes true, zero becomes false.
        _tmpScheduleActive = _tmp != 0;
        _item.setScheduleActive(_tmpScheduleActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and statement returned to the pool on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending, unpaged form of the active-by-class query. The list, possibly empty, is delivered
   * through continuation, and the returned Object is either that list or Kotlin's suspension
   * marker.
   */
  @Override
  public Object findAllSchedulesByClazzUidAsync(final long clazzUid, final int clientId,
      final Continuation<? super List<Schedule>> continuation) {
    // Same filter as the blocking unpaged queries; with clientId 0 only the scheduleClazzUid and
    // active tests apply.
    final String _sql = "SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1 ) AS Schedule WHERE ((\n"
            + "             ? = 0 \n"
            + "             OR \n"
            + "             scheduleLocalChangeSeqNum > COALESCE((SELECT \n"
            + "                                                                            MAX(csn) FROM Schedule_trk  \n"
            + "                                                                             WHERE  clientId = ? \n"
            + "                                                                            AND epk = \n"
            + "                                                                            Schedule.scheduleUid \n"
            + "                                                                            AND rx), 0) \n"
            + "             AND scheduleLastChangedBy != ?\n"
            + "      ))";
    // Acquired and bound before the hand-off, so the Callable only runs the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // From here the Callable owns the bound statement: it runs the query, maps the rows and
    // releases the statement when it finishes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        // Opened within call() so cursor reading happens on whichever thread
        // CoroutinesRoom.execute chose.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
          final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
          final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
          final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
          final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
          final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
          final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
          final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
          // When no row passes, the coroutine resumes with an empty list rather than null.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            _item = new Schedule();
            final long _tmpScheduleUid;
            _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
            _item.setScheduleUid(_tmpScheduleUid);
            final long _tmpSceduleStartTime;
            _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
            _item.setSceduleStartTime(_tmpSceduleStartTime);
            final long _tmpScheduleEndTime;
            _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
            _item.setScheduleEndTime(_tmpScheduleEndTime);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            _item.setScheduleDay(_tmpScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            _item.setScheduleMonth(_tmpScheduleMonth);
            final int _tmpScheduleFrequency;
            _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
            _item.setScheduleFrequency(_tmpScheduleFrequency);
            final long _tmpUmCalendarUid;
            _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
            _item.setUmCalendarUid(_tmpUmCalendarUid);
            final long _tmpScheduleClazzUid;
            _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
            _item.setScheduleClazzUid(_tmpScheduleClazzUid);
            final long _tmpScheduleMasterChangeSeqNum;
            _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
            _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
            final long _tmpScheduleLocalChangeSeqNum;
            _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
            _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
            final int _tmpScheduleLastChangedBy;
            _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
            _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
            final long _tmpScheduleLastChangedTime;
            _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
            _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
            final boolean _tmpScheduleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
            // Integer flag to boolean: any non-zero value counts as true.
            _tmpScheduleActive = _tmp != 0;
            _item.setScheduleActive(_tmpScheduleActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released here rather than in the outer method, since the outer method can return
          // before the Callable runs; an earlier release would return the statement to the pool
          // while the query still needs it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
