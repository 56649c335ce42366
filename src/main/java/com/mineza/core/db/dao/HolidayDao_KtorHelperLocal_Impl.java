/*
 * Reads the Holiday rows that belong to one holiday calendar and maps each row onto a Holiday
 * object. The blocking method runs on the caller's thread, and the Async method runs the same
 * query through Room's coroutine support. Both run the same SQL with the same bindings and the
 * same column-to-setter mapping, so an edit to one method has to be copied to the other. A nonzero
 * clientId keeps only the rows whose holLocalCsn is above that client's highest csn in Holiday_trk
 * and which that client did not last modify.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Holiday;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class HolidayDao_KtorHelperLocal_Impl extends HolidayDao_KtorHelperLocal {
  /**
   * Set once by the constructor and shared by both methods. Every query here runs against this
   * handle.
   */
  private final RoomDatabase __db;

  public HolidayDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Holiday> findByHolidayCalendaUid(final long holidayCalendarUid, final int clientId) {
    // AND binds tighter than OR, so the filter reads (clientId = 0) OR (holLocalCsn > tracked max
    // AND holLastModBy != clientId). Example: clientId is 5 and the Holiday_trk rows with rx set
    // for this uid have csn 7 and 10, so the max is 10. A row with holLocalCsn 12 and holLastModBy
    // 3 is returned, but a row with holLocalCsn 10, or one with holLastModBy 5, is not. With no
    // tracker rows, COALESCE gives 0, so any positive holLocalCsn passes.
    final String _sql = "SELECT * FROM (SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?) AS Holiday WHERE (( ? = 0 OR holLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Holiday_trk  \nWHERE  clientId = ? \nAND epk = \nHoliday.holUid \nAND rx), 0) \nAND holLastModBy != ?))";
    // The statement comes from Room's pool with four placeholders and must be handed back by
    // release() once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holidayCalendarUid);
    // Placeholders 2, 3 and 4 all take clientId: the zero test, the tracker lookup and the
    // last-modifier check. Each ? needs its own binding, so the order has to match the SQL text.
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room throws here if this blocking call is made inside a suspending transaction. Code in a
    // coroutine should use the Async variant.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed, so rows are read
    // straight from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. If a column is missing,
      // IllegalArgumentException is thrown instead of the wrong field being read.
      final int _cursorIndexOfHolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holUid");
      final int _cursorIndexOfHolMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holMasterCsn");
      final int _cursorIndexOfHolLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holLocalCsn");
      final int _cursorIndexOfHolLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "holLastModBy");
      final int _cursorIndexOfHolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "holLct");
      final int _cursorIndexOfHolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "holActive");
      final int _cursorIndexOfHolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holHolidayCalendarUid");
      final int _cursorIndexOfHolStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holStartTime");
      final int _cursorIndexOfHolEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holEndTime");
      final int _cursorIndexOfHolName = CursorUtil.getColumnIndexOrThrow(_cursor, "holName");
      // The list is sized from the row count. No rows gives an empty list, never null.
      final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Holiday _item;
        _item = new Holiday();
        final long _tmpHolUid;
        _tmpHolUid = _cursor.getLong(_cursorIndexOfHolUid);
        _item.setHolUid(_tmpHolUid);
        final long _tmpHolMasterCsn;
        _tmpHolMasterCsn = _cursor.getLong(_cursorIndexOfHolMasterCsn);
        _item.setHolMasterCsn(_tmpHolMasterCsn);
        final long _tmpHolLocalCsn;
        _tmpHolLocalCsn = _cursor.getLong(_cursorIndexOfHolLocalCsn);
        _item.setHolLocalCsn(_tmpHolLocalCsn);
        final int _tmpHolLastModBy;
        _tmpHolLastModBy = _cursor.getInt(_cursorIndexOfHolLastModBy);
        _item.setHolLastModBy(_tmpHolLastModBy);
        final long _tmpHolLct;
        _tmpHolLct = _cursor.getLong(_cursorIndexOfHolLct);
        _item.setHolLct(_tmpHolLct);
        final boolean _tmpHolActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHolActive);
        // SQLite stores holActive as an integer, so any nonzero value becomes true and 0 becomes
        // false.
        _tmpHolActive = _tmp != 0;
        _item.setHolActive(_tmpHolActive);
        final long _tmpHolHolidayCalendarUid;
        _tmpHolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfHolHolidayCalendarUid);
        _item.setHolHolidayCalendarUid(_tmpHolHolidayCalendarUid);
        final long _tmpHolStartTime;
        _tmpHolStartTime = _cursor.getLong(_cursorIndexOfHolStartTime);
        _item.setHolStartTime(_tmpHolStartTime);
        final long _tmpHolEndTime;
        _tmpHolEndTime = _cursor.getLong(_cursorIndexOfHolEndTime);
        _item.setHolEndTime(_tmpHolEndTime);
        final String _tmpHolName;
        // The value is copied as is, so a NULL holName column gives a null name on the object.
        _tmpHolName = _cursor.getString(_cursorIndexOfHolName);
        _item.setHolName(_tmpHolName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This block runs on return and on exception, so the cursor is closed and the statement goes
      // back to the pool even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByHolidayCalendaUidAsync(final long holidayCalendarUid, final int clientId,
      final Continuation<? super List<Holiday>> continuation) {
    final String _sql = "SELECT * FROM (SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?) AS Holiday WHERE (( ? = 0 OR holLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Holiday_trk  \nWHERE  clientId = ? \nAND epk = \nHoliday.holUid \nAND rx), 0) \nAND holLastModBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holidayCalendarUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // false means no wrapping transaction. Room runs the callable off the caller's thread and
    // resumes the continuation with the list or with the thrown exception.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() throws Exception {
        // No assertNotSuspendingTransaction is needed here, because this query runs inside Room's
        // callable rather than blocking the caller.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holUid");
          final int _cursorIndexOfHolMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holMasterCsn");
          final int _cursorIndexOfHolLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holLocalCsn");
          final int _cursorIndexOfHolLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "holLastModBy");
          final int _cursorIndexOfHolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "holLct");
          final int _cursorIndexOfHolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "holActive");
          final int _cursorIndexOfHolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holHolidayCalendarUid");
          final int _cursorIndexOfHolStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holStartTime");
          final int _cursorIndexOfHolEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holEndTime");
          final int _cursorIndexOfHolName = CursorUtil.getColumnIndexOrThrow(_cursor, "holName");
          final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Holiday _item;
            _item = new Holiday();
            final long _tmpHolUid;
            _tmpHolUid = _cursor.getLong(_cursorIndexOfHolUid);
            _item.setHolUid(_tmpHolUid);
            final long _tmpHolMasterCsn;
            _tmpHolMasterCsn = _cursor.getLong(_cursorIndexOfHolMasterCsn);
            _item.setHolMasterCsn(_tmpHolMasterCsn);
            final long _tmpHolLocalCsn;
            _tmpHolLocalCsn = _cursor.getLong(_cursorIndexOfHolLocalCsn);
            _item.setHolLocalCsn(_tmpHolLocalCsn);
            final int _tmpHolLastModBy;
            _tmpHolLastModBy = _cursor.getInt(_cursorIndexOfHolLastModBy);
            _item.setHolLastModBy(_tmpHolLastModBy);
            final long _tmpHolLct;
            _tmpHolLct = _cursor.getLong(_cursorIndexOfHolLct);
            _item.setHolLct(_tmpHolLct);
            final boolean _tmpHolActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHolActive);
            _tmpHolActive = _tmp != 0;
            _item.setHolActive(_tmpHolActive);
            final long _tmpHolHolidayCalendarUid;
            _tmpHolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfHolHolidayCalendarUid);
            _item.setHolHolidayCalendarUid(_tmpHolHolidayCalendarUid);
            final long _tmpHolStartTime;
            _tmpHolStartTime = _cursor.getLong(_cursorIndexOfHolStartTime);
            _item.setHolStartTime(_tmpHolStartTime);
            final long _tmpHolEndTime;
            _tmpHolEndTime = _cursor.getLong(_cursorIndexOfHolEndTime);
            _item.setHolEndTime(_tmpHolEndTime);
            final String _tmpHolName;
            _tmpHolName = _cursor.getString(_cursorIndexOfHolName);
            _item.setHolName(_tmpHolName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here and not in the enclosing method, which can return
          // before the callable has run. An earlier release would free a statement that is still
          // bound for this query.
          _statement.release();
        }
      }
    }, continuation);
  }
}
