/*
 * Reads the Holiday rows of one holiday calendar, like the Local helper, but tests holMasterCsn
 * against the client's tracked csn where that helper tests holLocalCsn. One method blocks the
 * calling thread and the other suspends through Room's coroutine support. Both bind the same four
 * values, walk the cursor the same way and build one Holiday per row. Keep the SQL, the binding
 * order and the field mapping identical between the two methods, and in step with the Holiday
 * columns.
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
public final class HolidayDao_KtorHelperMaster_Impl extends HolidayDao_KtorHelperMaster {
  /**
   * Room database handle given at construction and used for every query in this class.
   */
  private final RoomDatabase __db;

  public HolidayDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Holiday> findByHolidayCalendaUid(final long holidayCalendarUid, final int clientId) {
    // The inner SELECT first narrows to one calendar, then the outer filter applies (clientId = 0)
    // OR (holMasterCsn > max tracked csn AND holLastModBy != clientId). Example: clientId is 2 and
    // the tracker rows with rx set for this uid have max csn 40. A row with holMasterCsn 41, last
    // modified by 9, is returned; holMasterCsn 40 is not.
    final String _sql = "SELECT * FROM (SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?) AS Holiday WHERE (( ? = 0 OR holMasterCsn > COALESCE((SELECT \nMAX(csn) FROM Holiday_trk  \nWHERE  clientId = ? \nAND epk = \nHoliday.holUid \nAND rx), 0) \nAND holLastModBy != ?))";
    // The count 4 must equal the number of ? marks in the SQL, or the bind calls below go to the
    // wrong slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slot 1 is the calendar uid. The three clientId slots follow in the order they appear in the
    // SQL text.
    _statement.bindLong(_argIndex, holidayCalendarUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Fails fast if called from within a suspending Room transaction, where a blocking query is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // Passes no cancellation signal and does not copy the cursor, so the cursor must stay open
    // until mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A column missing from the result set throws here, before any row is read.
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
      // Sized by the cursor count. The list is empty, not null, when nothing matches.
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
        // The integer column becomes a boolean: any nonzero value is active.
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
      // The list holds the rows in the order the cursor returns them. No ORDER BY is applied.
      return _result;
    } finally {
      // Closing and releasing in finally keeps the pooled statement from leaking when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByHolidayCalendaUidAsync(final long holidayCalendarUid, final int clientId,
      final Continuation<? super List<Holiday>> continuation) {
    final String _sql = "SELECT * FROM (SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?) AS Holiday WHERE (( ? = 0 OR holMasterCsn > COALESCE((SELECT \nMAX(csn) FROM Holiday_trk  \nWHERE  clientId = ? \nAND epk = \nHoliday.holUid \nAND rx), 0) \nAND holLastModBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holidayCalendarUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Runs outside a transaction. Room dispatches the callable to its background executor and
    // resumes the caller with the result or the exception.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() throws Exception {
        // The statement was bound on the caller's thread. This is its only use.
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
          // An empty list results when no rows pass the filter.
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
          // Released inside the callable because only the callable knows when the query has
          // finished.
          _statement.release();
        }
      }
    }, continuation);
  }
}
