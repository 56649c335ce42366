/*
 * Reads School rows from a Room SQLite database: three suspending lookups return one School by uid
 * or by code, or one School joined with its HolidayCalendar, and one blocking query returns a
 * filtered, sorted, paged list of schools with member and class counts. Each method builds its SQL
 * text and binds parameters into a pooled RoomSQLiteQuery in placeholder order. It then runs the
 * query through DBUtil.query, maps cursor columns by name onto entity setters, and closes the
 * cursor and releases the statement in a finally block. Every query wraps its inner select in an
 * outer filter keyed on clientId. A clientId of 0 passes all rows; any other value passes only
 * rows whose master change sequence number is newer than the tracker table records for that client
 * and that this client did not change last. The only shared state is the RoomDatabase handed to
 * the constructor.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract query methods of SchoolDao_KtorHelperMaster. Each method acquires its
 * own statement and cursor for each call and keeps nothing between calls except the database
 * reference.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_KtorHelperMaster_Impl extends SchoolDao_KtorHelperMaster {
  // Database that every query runs against, set once in the constructor. It runs the blocking
  // query directly and is handed to CoroutinesRoom so that the suspending queries are scheduled
  // through Room.
  private final RoomDatabase __db;

  // Only stores the database reference; nothing is queried until a DAO method is called.
  public SchoolDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of one active School by uid, subject to the clientId change filter. The
  // continuation receives the School, or null when no row passes. The Object return follows the
  // Kotlin suspend convention: it is either the result or the suspension marker.
  @Override
  public Object findByUidAsync(final long schoolUid, final int clientId,
      final Continuation<? super School> continuation) {
    // The inner select keeps the row only if the uid matches and schoolActive casts to 1. AND
    // binds tighter than OR, so the row passes when the bound clientId is 0. Otherwise it passes
    // when schoolMasterChangeSeqNum exceeds the highest csn in School_trk for this client and
    // school with rx set (0 if none), and schoolLastChangedBy differs from clientId. Example:
    // clientId 5, highest csn 12, seq num 15 and last changed by 3 returns the school. A seq num
    // of 12, or last changed by 5, gives null.
    final String _sql = "SELECT * FROM (SELECT * FROM School WHERE schoolUid = ? AND CAST(schoolActive AS INTEGER) = 1) AS School WHERE (( ? = 0 OR schoolMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM School_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "School.schoolUid \n"
            + "AND rx), 0) \n"
            + "AND schoolLastChangedBy != ?))";
    // The pooled statement is sized for four placeholders. It is released inside the callable's
    // finally, not here, because the query only runs once the coroutine executes the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear in the SQL text. clientId fills
    // slots 2 to 4 because the filter uses it three times: the zero test, the tracker lookup and
    // the last-changed-by test. Any reordering of the SQL needs the bindings reordered to match.
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // inTransaction is false, so the read runs without opening a transaction. The callable's
    // return value, or its exception, resumes the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<School>() {
      @Override
      public School call() throws Exception {
        // The false and null arguments ask for no cursor copy and no cancellation signal on this
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read. Each lookup throws
          // if the result lacks that column, so a query that stops returning a mapped column fails
          // here instead of reading the wrong data.
          final int _cursorIndexOfSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUid");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfSchoolDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDesc");
          final int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddress");
          final int _cursorIndexOfSchoolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolActive");
          final int _cursorIndexOfSchoolPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPhoneNumber");
          final int _cursorIndexOfSchoolGender = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolGender");
          final int _cursorIndexOfSchoolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolHolidayCalendarUid");
          final int _cursorIndexOfSchoolFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFeatures");
          final int _cursorIndexOfSchoolLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLong");
          final int _cursorIndexOfSchoolLocationLatt = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLatt");
          final int _cursorIndexOfSchoolEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolEmailAddress");
          final int _cursorIndexOfSchoolTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTeachersPersonGroupUid");
          final int _cursorIndexOfSchoolStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolStudentsPersonGroupUid");
          final int _cursorIndexOfSchoolPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPendingStudentsPersonGroupUid");
          final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
          final int _cursorIndexOfSchoolMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMasterChangeSeqNum");
          final int _cursorIndexOfSchoolLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocalChangeSeqNum");
          final int _cursorIndexOfSchoolLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLastChangedBy");
          final int _cursorIndexOfSchoolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLct");
          final int _cursorIndexOfSchoolTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimeZone");
          final School _result;
          // Only the first row is mapped; any further rows are ignored, and an empty result yields
          // null.
          if(_cursor.moveToFirst()) {
            _result = new School();
            final long _tmpSchoolUid;
            _tmpSchoolUid = _cursor.getLong(_cursorIndexOfSchoolUid);
            _result.setSchoolUid(_tmpSchoolUid);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            _result.setSchoolName(_tmpSchoolName);
            final String _tmpSchoolDesc;
            _tmpSchoolDesc = _cursor.getString(_cursorIndexOfSchoolDesc);
            _result.setSchoolDesc(_tmpSchoolDesc);
            final String _tmpSchoolAddress;
            _tmpSchoolAddress = _cursor.getString(_cursorIndexOfSchoolAddress);
            _result.setSchoolAddress(_tmpSchoolAddress);
            final boolean _tmpSchoolActive;
            final int _tmp;
            // The boolean is stored as an integer and read as true for any non-zero value: 1 maps
            // to true and 0 maps to false.
            _tmp = _cursor.getInt(_cursorIndexOfSchoolActive);
            _tmpSchoolActive = _tmp != 0;
            _result.setSchoolActive(_tmpSchoolActive);
            final String _tmpSchoolPhoneNumber;
            _tmpSchoolPhoneNumber = _cursor.getString(_cursorIndexOfSchoolPhoneNumber);
            _result.setSchoolPhoneNumber(_tmpSchoolPhoneNumber);
            final int _tmpSchoolGender;
            _tmpSchoolGender = _cursor.getInt(_cursorIndexOfSchoolGender);
            _result.setSchoolGender(_tmpSchoolGender);
            final long _tmpSchoolHolidayCalendarUid;
            _tmpSchoolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfSchoolHolidayCalendarUid);
            _result.setSchoolHolidayCalendarUid(_tmpSchoolHolidayCalendarUid);
            final long _tmpSchoolFeatures;
            _tmpSchoolFeatures = _cursor.getLong(_cursorIndexOfSchoolFeatures);
            _result.setSchoolFeatures(_tmpSchoolFeatures);
            final double _tmpSchoolLocationLong;
            _tmpSchoolLocationLong = _cursor.getDouble(_cursorIndexOfSchoolLocationLong);
            _result.setSchoolLocationLong(_tmpSchoolLocationLong);
            final double _tmpSchoolLocationLatt;
            _tmpSchoolLocationLatt = _cursor.getDouble(_cursorIndexOfSchoolLocationLatt);
            _result.setSchoolLocationLatt(_tmpSchoolLocationLatt);
            final String _tmpSchoolEmailAddress;
            _tmpSchoolEmailAddress = _cursor.getString(_cursorIndexOfSchoolEmailAddress);
            _result.setSchoolEmailAddress(_tmpSchoolEmailAddress);
            final long _tmpSchoolTeachersPersonGroupUid;
            _tmpSchoolTeachersPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolTeachersPersonGroupUid);
            _result.setSchoolTeachersPersonGroupUid(_tmpSchoolTeachersPersonGroupUid);
            final long _tmpSchoolStudentsPersonGroupUid;
            _tmpSchoolStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolStudentsPersonGroupUid);
            _result.setSchoolStudentsPersonGroupUid(_tmpSchoolStudentsPersonGroupUid);
            final long _tmpSchoolPendingStudentsPersonGroupUid;
            _tmpSchoolPendingStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolPendingStudentsPersonGroupUid);
            _result.setSchoolPendingStudentsPersonGroupUid(_tmpSchoolPendingStudentsPersonGroupUid);
            final String _tmpSchoolCode;
            _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
            _result.setSchoolCode(_tmpSchoolCode);
            final long _tmpSchoolMasterChangeSeqNum;
            // schoolMasterChangeSeqNum and schoolLastChangedBy, the two columns the outer filter
            // tested, are copied into the entity exactly as stored.
            _tmpSchoolMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMasterChangeSeqNum);
            _result.setSchoolMasterChangeSeqNum(_tmpSchoolMasterChangeSeqNum);
            final long _tmpSchoolLocalChangeSeqNum;
            _tmpSchoolLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolLocalChangeSeqNum);
            _result.setSchoolLocalChangeSeqNum(_tmpSchoolLocalChangeSeqNum);
            final int _tmpSchoolLastChangedBy;
            _tmpSchoolLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolLastChangedBy);
            _result.setSchoolLastChangedBy(_tmpSchoolLastChangedBy);
            final long _tmpSchoolLct;
            _tmpSchoolLct = _cursor.getLong(_cursorIndexOfSchoolLct);
            _result.setSchoolLct(_tmpSchoolLct);
            final String _tmpSchoolTimeZone;
            _tmpSchoolTimeZone = _cursor.getString(_cursorIndexOfSchoolTimeZone);
            _result.setSchoolTimeZone(_tmpSchoolTimeZone);
          } else {
            // Reached when the uid is unknown, the school is inactive, or the change filter
            // excluded the row; all three look the same to the caller.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement returns it to Room's pool. The
          // statement must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of one School by uid together with its HolidayCalendar. It has no active
  // check on the school. The change filter passes the row if either the calendar part or the
  // school part passes.
  @Override
  public Object findByUidWithHolidayCalendarAsync(final long uid, final int clientId,
      final Continuation<? super SchoolWithHolidayCalendar> continuation) {
    // The LEFT JOIN keeps the school when no calendar matches schoolHolidayCalendarUid; every
    // umCalendar column is then NULL. The outer WHERE ORs two copies of the change test: one
    // against HolidayCalendar_trk keyed on umCalendarUid, and one against School_trk keyed on
    // schoolUid. With no calendar, the calendar comparison is NULL, so for a non-zero clientId
    // only the school test can admit the row. Example: clientId 5, calendar unchanged, school seq
    // num 20 above tracker max 10 and last changed by 2 returns the row.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT School.*, HolidayCalendar.* FROM School \n"
            + "            LEFT JOIN HolidayCalendar ON School.schoolHolidayCalendarUid = HolidayCalendar.umCalendarUid\n"
            + "            WHERE School.schoolUid = ?\n"
            + ") AS SchoolWithHolidayCalendar WHERE (( ? = 0 OR umCalendarMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM HolidayCalendar_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolWithHolidayCalendar.umCalendarUid \n"
            + "AND rx), 0) \n"
            + "AND umCalendarLastChangedBy != ?) OR ( ? = 0 OR schoolMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM School_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolWithHolidayCalendar.schoolUid \n"
            + "AND rx), 0) \n"
            + "AND schoolLastChangedBy != ?))";
    // Seven placeholders: uid in slot 1, then clientId in slots 2 to 7, three for each change
    // test. The calendar test comes first in the SQL, so it takes slots 2 to 4 and the school test
    // takes slots 5 to 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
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
    // Scheduled the same way as findByUidAsync: no transaction, and the result or exception
    // resumes the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<SchoolWithHolidayCalendar>() {
      @Override
      public SchoolWithHolidayCalendar call() throws Exception {
        // The cursor holds the joined row, with School columns and HolidayCalendar columns side by
        // side.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUid");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfSchoolDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDesc");
          final int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddress");
          final int _cursorIndexOfSchoolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolActive");
          final int _cursorIndexOfSchoolPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPhoneNumber");
          final int _cursorIndexOfSchoolGender = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolGender");
          final int _cursorIndexOfSchoolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolHolidayCalendarUid");
          final int _cursorIndexOfSchoolFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFeatures");
          final int _cursorIndexOfSchoolLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLong");
          final int _cursorIndexOfSchoolLocationLatt = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLatt");
          final int _cursorIndexOfSchoolEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolEmailAddress");
          final int _cursorIndexOfSchoolTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTeachersPersonGroupUid");
          final int _cursorIndexOfSchoolStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolStudentsPersonGroupUid");
          final int _cursorIndexOfSchoolPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPendingStudentsPersonGroupUid");
          final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
          final int _cursorIndexOfSchoolMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMasterChangeSeqNum");
          final int _cursorIndexOfSchoolLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocalChangeSeqNum");
          final int _cursorIndexOfSchoolLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLastChangedBy");
          final int _cursorIndexOfSchoolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLct");
          final int _cursorIndexOfSchoolTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimeZone");
          // The calendar columns carry an umCalendar prefix, so their names do not clash with the
          // school columns in the joined row, and each name resolves to one position.
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarName");
          final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarCategory");
          final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarActive");
          final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarMasterChangeSeqNum");
          final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLocalChangeSeqNum");
          final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLastChangedBy");
          final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLct");
          final SchoolWithHolidayCalendar _result;
          // Only the first joined row is mapped; an empty result yields null, with no calendar
          // lookup attempted.
          if(_cursor.moveToFirst()) {
            final HolidayCalendar _tmpHolidayCalendar;
            // A HolidayCalendar is built only if at least one of its eight columns is non-null.
            // All-null is what the LEFT JOIN yields when no calendar matches. That case leaves the
            // calendar null rather than an object filled with zeros.
            if (! (_cursor.isNull(_cursorIndexOfUmCalendarUid) && _cursor.isNull(_cursorIndexOfUmCalendarName) && _cursor.isNull(_cursorIndexOfUmCalendarCategory) && _cursor.isNull(_cursorIndexOfUmCalendarActive) && _cursor.isNull(_cursorIndexOfUmCalendarMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfUmCalendarLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfUmCalendarLastChangedBy) && _cursor.isNull(_cursorIndexOfUmCalendarLct))) {
              _tmpHolidayCalendar = new HolidayCalendar();
              final long _tmpUmCalendarUid;
              _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
              _tmpHolidayCalendar.setUmCalendarUid(_tmpUmCalendarUid);
              final String _tmpUmCalendarName;
              _tmpUmCalendarName = _cursor.getString(_cursorIndexOfUmCalendarName);
              _tmpHolidayCalendar.setUmCalendarName(_tmpUmCalendarName);
              final int _tmpUmCalendarCategory;
              _tmpUmCalendarCategory = _cursor.getInt(_cursorIndexOfUmCalendarCategory);
              _tmpHolidayCalendar.setUmCalendarCategory(_tmpUmCalendarCategory);
              final boolean _tmpUmCalendarActive;
              final int _tmp;
              // Same integer-to-boolean rule as the school flag: any non-zero value is true.
              _tmp = _cursor.getInt(_cursorIndexOfUmCalendarActive);
              _tmpUmCalendarActive = _tmp != 0;
              _tmpHolidayCalendar.setUmCalendarActive(_tmpUmCalendarActive);
              final long _tmpUmCalendarMasterChangeSeqNum;
              _tmpUmCalendarMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfUmCalendarMasterChangeSeqNum);
              _tmpHolidayCalendar.setUmCalendarMasterChangeSeqNum(_tmpUmCalendarMasterChangeSeqNum);
              final long _tmpUmCalendarLocalChangeSeqNum;
              _tmpUmCalendarLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfUmCalendarLocalChangeSeqNum);
              _tmpHolidayCalendar.setUmCalendarLocalChangeSeqNum(_tmpUmCalendarLocalChangeSeqNum);
              final int _tmpUmCalendarLastChangedBy;
              _tmpUmCalendarLastChangedBy = _cursor.getInt(_cursorIndexOfUmCalendarLastChangedBy);
              _tmpHolidayCalendar.setUmCalendarLastChangedBy(_tmpUmCalendarLastChangedBy);
              final long _tmpUmCalendarLct;
              _tmpUmCalendarLct = _cursor.getLong(_cursorIndexOfUmCalendarLct);
              _tmpHolidayCalendar.setUmCalendarLct(_tmpUmCalendarLct);
            }  else  {
              _tmpHolidayCalendar = null;
            }
            // The result object is created after the calendar has been decoded; the calendar is
            // attached only at the end.
            _result = new SchoolWithHolidayCalendar();
            final long _tmpSchoolUid;
            _tmpSchoolUid = _cursor.getLong(_cursorIndexOfSchoolUid);
            _result.setSchoolUid(_tmpSchoolUid);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            _result.setSchoolName(_tmpSchoolName);
            final String _tmpSchoolDesc;
            _tmpSchoolDesc = _cursor.getString(_cursorIndexOfSchoolDesc);
            _result.setSchoolDesc(_tmpSchoolDesc);
            final String _tmpSchoolAddress;
            _tmpSchoolAddress = _cursor.getString(_cursorIndexOfSchoolAddress);
            _result.setSchoolAddress(_tmpSchoolAddress);
            final boolean _tmpSchoolActive;
            final int _tmp_1;
            // The school's active flag is read the same way as in findByUidAsync. Here, though,
            // the query does not require it to be 1, so false is possible.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSchoolActive);
            _tmpSchoolActive = _tmp_1 != 0;
            _result.setSchoolActive(_tmpSchoolActive);
            final String _tmpSchoolPhoneNumber;
            _tmpSchoolPhoneNumber = _cursor.getString(_cursorIndexOfSchoolPhoneNumber);
            _result.setSchoolPhoneNumber(_tmpSchoolPhoneNumber);
            final int _tmpSchoolGender;
            _tmpSchoolGender = _cursor.getInt(_cursorIndexOfSchoolGender);
            _result.setSchoolGender(_tmpSchoolGender);
            final long _tmpSchoolHolidayCalendarUid;
            _tmpSchoolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfSchoolHolidayCalendarUid);
            _result.setSchoolHolidayCalendarUid(_tmpSchoolHolidayCalendarUid);
            final long _tmpSchoolFeatures;
            _tmpSchoolFeatures = _cursor.getLong(_cursorIndexOfSchoolFeatures);
            _result.setSchoolFeatures(_tmpSchoolFeatures);
            final double _tmpSchoolLocationLong;
            _tmpSchoolLocationLong = _cursor.getDouble(_cursorIndexOfSchoolLocationLong);
            _result.setSchoolLocationLong(_tmpSchoolLocationLong);
            final double _tmpSchoolLocationLatt;
            _tmpSchoolLocationLatt = _cursor.getDouble(_cursorIndexOfSchoolLocationLatt);
            _result.setSchoolLocationLatt(_tmpSchoolLocationLatt);
            final String _tmpSchoolEmailAddress;
            _tmpSchoolEmailAddress = _cursor.getString(_cursorIndexOfSchoolEmailAddress);
            _result.setSchoolEmailAddress(_tmpSchoolEmailAddress);
            final long _tmpSchoolTeachersPersonGroupUid;
            _tmpSchoolTeachersPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolTeachersPersonGroupUid);
            _result.setSchoolTeachersPersonGroupUid(_tmpSchoolTeachersPersonGroupUid);
            final long _tmpSchoolStudentsPersonGroupUid;
            _tmpSchoolStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolStudentsPersonGroupUid);
            _result.setSchoolStudentsPersonGroupUid(_tmpSchoolStudentsPersonGroupUid);
            final long _tmpSchoolPendingStudentsPersonGroupUid;
            _tmpSchoolPendingStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolPendingStudentsPersonGroupUid);
            _result.setSchoolPendingStudentsPersonGroupUid(_tmpSchoolPendingStudentsPersonGroupUid);
            final String _tmpSchoolCode;
            _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
            _result.setSchoolCode(_tmpSchoolCode);
            final long _tmpSchoolMasterChangeSeqNum;
            _tmpSchoolMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMasterChangeSeqNum);
            _result.setSchoolMasterChangeSeqNum(_tmpSchoolMasterChangeSeqNum);
            final long _tmpSchoolLocalChangeSeqNum;
            _tmpSchoolLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolLocalChangeSeqNum);
            _result.setSchoolLocalChangeSeqNum(_tmpSchoolLocalChangeSeqNum);
            final int _tmpSchoolLastChangedBy;
            _tmpSchoolLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolLastChangedBy);
            _result.setSchoolLastChangedBy(_tmpSchoolLastChangedBy);
            final long _tmpSchoolLct;
            _tmpSchoolLct = _cursor.getLong(_cursorIndexOfSchoolLct);
            _result.setSchoolLct(_tmpSchoolLct);
            final String _tmpSchoolTimeZone;
            _tmpSchoolTimeZone = _cursor.getString(_cursorIndexOfSchoolTimeZone);
            _result.setSchoolTimeZone(_tmpSchoolTimeZone);
            // Attaches the decoded calendar, which is null when the school's calendar uid matched
            // no HolidayCalendar row.
            _result.setHolidayCalendar(_tmpHolidayCalendar);
          } else {
            _result = null;
          }
          // Null here means no school with this uid passed the combined change filter.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of one School by schoolCode. Unlike findByUidAsync it has no active check,
  // so an inactive school with the code is returned if it passes the change filter.
  @Override
  public Object findBySchoolCode(final String code, final int clientId,
      final Continuation<? super School> continuation) {
    // Same outer change filter as findByUidAsync, with the schoolCode match in place of the uid
    // and active tests.
    final String _sql = "SELECT * FROM (SELECT * FROM School WHERE schoolCode = ?) AS School WHERE (( ? = 0 OR schoolMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM School_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "School.schoolUid \n"
            + "AND rx), 0) \n"
            + "AND schoolLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null code binds SQL NULL. schoolCode = NULL is never true, so a null code finds no row and
    // the method yields null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Slots 2 to 4 are the three clientId uses in the change filter, in the same order as the
    // other single-row lookups.
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Scheduled through CoroutinesRoom without a transaction, like the other suspending lookups.
    return CoroutinesRoom.execute(__db, false, new Callable<School>() {
      @Override
      public School call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUid");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfSchoolDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDesc");
          final int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddress");
          final int _cursorIndexOfSchoolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolActive");
          final int _cursorIndexOfSchoolPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPhoneNumber");
          final int _cursorIndexOfSchoolGender = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolGender");
          final int _cursorIndexOfSchoolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolHolidayCalendarUid");
          final int _cursorIndexOfSchoolFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFeatures");
          final int _cursorIndexOfSchoolLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLong");
          final int _cursorIndexOfSchoolLocationLatt = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLatt");
          final int _cursorIndexOfSchoolEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolEmailAddress");
          final int _cursorIndexOfSchoolTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTeachersPersonGroupUid");
          final int _cursorIndexOfSchoolStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolStudentsPersonGroupUid");
          final int _cursorIndexOfSchoolPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPendingStudentsPersonGroupUid");
          final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
          final int _cursorIndexOfSchoolMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMasterChangeSeqNum");
          final int _cursorIndexOfSchoolLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocalChangeSeqNum");
          final int _cursorIndexOfSchoolLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLastChangedBy");
          final int _cursorIndexOfSchoolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLct");
          final int _cursorIndexOfSchoolTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimeZone");
          final School _result;
          // Only the first row returned is mapped; no matching row yields null.
          if(_cursor.moveToFirst()) {
            _result = new School();
            final long _tmpSchoolUid;
            _tmpSchoolUid = _cursor.getLong(_cursorIndexOfSchoolUid);
            _result.setSchoolUid(_tmpSchoolUid);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            _result.setSchoolName(_tmpSchoolName);
            final String _tmpSchoolDesc;
            _tmpSchoolDesc = _cursor.getString(_cursorIndexOfSchoolDesc);
            _result.setSchoolDesc(_tmpSchoolDesc);
            final String _tmpSchoolAddress;
            _tmpSchoolAddress = _cursor.getString(_cursorIndexOfSchoolAddress);
            _result.setSchoolAddress(_tmpSchoolAddress);
            final boolean _tmpSchoolActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSchoolActive);
            _tmpSchoolActive = _tmp != 0;
            _result.setSchoolActive(_tmpSchoolActive);
            final String _tmpSchoolPhoneNumber;
            _tmpSchoolPhoneNumber = _cursor.getString(_cursorIndexOfSchoolPhoneNumber);
            _result.setSchoolPhoneNumber(_tmpSchoolPhoneNumber);
            final int _tmpSchoolGender;
            _tmpSchoolGender = _cursor.getInt(_cursorIndexOfSchoolGender);
            _result.setSchoolGender(_tmpSchoolGender);
            final long _tmpSchoolHolidayCalendarUid;
            _tmpSchoolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfSchoolHolidayCalendarUid);
            _result.setSchoolHolidayCalendarUid(_tmpSchoolHolidayCalendarUid);
            final long _tmpSchoolFeatures;
            _tmpSchoolFeatures = _cursor.getLong(_cursorIndexOfSchoolFeatures);
            _result.setSchoolFeatures(_tmpSchoolFeatures);
            final double _tmpSchoolLocationLong;
            _tmpSchoolLocationLong = _cursor.getDouble(_cursorIndexOfSchoolLocationLong);
            _result.setSchoolLocationLong(_tmpSchoolLocationLong);
            final double _tmpSchoolLocationLatt;
            _tmpSchoolLocationLatt = _cursor.getDouble(_cursorIndexOfSchoolLocationLatt);
            _result.setSchoolLocationLatt(_tmpSchoolLocationLatt);
            final String _tmpSchoolEmailAddress;
            _tmpSchoolEmailAddress = _cursor.getString(_cursorIndexOfSchoolEmailAddress);
            _result.setSchoolEmailAddress(_tmpSchoolEmailAddress);
            final long _tmpSchoolTeachersPersonGroupUid;
            _tmpSchoolTeachersPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolTeachersPersonGroupUid);
            _result.setSchoolTeachersPersonGroupUid(_tmpSchoolTeachersPersonGroupUid);
            final long _tmpSchoolStudentsPersonGroupUid;
            _tmpSchoolStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolStudentsPersonGroupUid);
            _result.setSchoolStudentsPersonGroupUid(_tmpSchoolStudentsPersonGroupUid);
            final long _tmpSchoolPendingStudentsPersonGroupUid;
            _tmpSchoolPendingStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolPendingStudentsPersonGroupUid);
            _result.setSchoolPendingStudentsPersonGroupUid(_tmpSchoolPendingStudentsPersonGroupUid);
            final String _tmpSchoolCode;
            _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
            _result.setSchoolCode(_tmpSchoolCode);
            final long _tmpSchoolMasterChangeSeqNum;
            _tmpSchoolMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMasterChangeSeqNum);
            _result.setSchoolMasterChangeSeqNum(_tmpSchoolMasterChangeSeqNum);
            final long _tmpSchoolLocalChangeSeqNum;
            _tmpSchoolLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolLocalChangeSeqNum);
            _result.setSchoolLocalChangeSeqNum(_tmpSchoolLocalChangeSeqNum);
            final int _tmpSchoolLastChangedBy;
            _tmpSchoolLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolLastChangedBy);
            _result.setSchoolLastChangedBy(_tmpSchoolLastChangedBy);
            final long _tmpSchoolLct;
            _tmpSchoolLct = _cursor.getLong(_cursorIndexOfSchoolLct);
            _result.setSchoolLct(_tmpSchoolLct);
            final String _tmpSchoolTimeZone;
            _tmpSchoolTimeZone = _cursor.getString(_cursorIndexOfSchoolTimeZone);
            _result.setSchoolTimeZone(_tmpSchoolTimeZone);
          } else {
            // Null covers both an unknown code and a school excluded by the change filter.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping throws, for example on
          // a missing column.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking query that lists active schools the person can reach. Each school carries member
  // counts by role, an active class count and a location name column, after name filtering,
  // sorting, the change filter and paging. It returns an empty list, never null, when nothing
  // matches.
  @Override
  public List<SchoolWithMemberCountAndLocation> findAllActiveSchoolWithMemberCountAndLocationName(
      final String searchBit, final long personUid, final long permission, final int sortOrder,
      final int offset, final int limit, final int clientId) {
    // Rows start from the person's PersonGroupMember rows and join through EntityRole and Role to
    // School. A school joins when the person's admin flag casts to 1, which joins every school. It
    // also joins when a role shares a permission bit with the mask and the EntityRole row points
    // at that school with erTableId 164. Example: rolePermissions 6 & permission 4 = 4 > 0 grants
    // access; 6 & 8 = 0 does not. GROUP BY schoolUid collapses duplicates from several groups or
    // roles. Rows with no joined school drop out because their schoolActive is NULL.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "        SELECT School.*, \n"
            + "            (SELECT COUNT(*) FROM SchoolMember WHERE SchoolMember.schoolMemberSchoolUid = School.schoolUid AND \n"
            + "            CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1 \n"
            + "            AND SchoolMember.schoolMemberRole = 1003) as numStudents,\n"
            + "            (SELECT COUNT(*) FROM SchoolMember WHERE SchoolMember.schoolMemberSchoolUid = School.schoolUid AND \n"
            + "            CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1 \n"
            + "            AND SchoolMember.schoolMemberRole = 1004) as numTeachers, \n"
            + "            '' as locationName,\n"
            + "            (SELECT COUNT(*) FROM Clazz WHERE Clazz.clazzSchoolUid = School.schoolUid AND CAST(Clazz.isClazzActive AS INTEGER) = 1 ) as clazzCount\n"
            + "        FROM \n"
            + "            PersonGroupMember\n"
            + "            LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "            LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid\n"
            + "            LEFT JOIN School ON \n"
            + "                CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = ?) AS INTEGER) = 1\n"
            + "                OR ((Role.rolePermissions & ?) > 0 AND EntityRole.erTableId = 164 AND EntityRole.erEntityUid = School.schoolUid)\n"
            + "        WHERE\n"
            + "            PersonGroupMember.groupMemberPersonUid = ?\n"
            + "            AND PersonGroupMember.groupMemberActive \n"
            + "            AND CAST(schoolActive AS INTEGER) = 1\n"
            + "            AND schoolName LIKE ?\n"
            + "        GROUP BY School.schoolUid\n"
            + "        ORDER BY CASE(?)\n"
            + "            WHEN 1 THEN School.schoolName\n"
            + "            ELSE ''\n"
            + "        END ASC,\n"
            + "        CASE(?)\n"
            + "            WHEN 2 THEN School.schoolName\n"
            + "            ELSE ''\n"
            + "        END DESC\n"
            + ") AS SchoolWithMemberCountAndLocation WHERE (( ? = 0 OR schoolMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM School_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolWithMemberCountAndLocation.schoolUid \n"
            + "AND rx), 0) \n"
            + "AND schoolLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Eleven placeholders, bound in their SQL order rather than the method's parameter order.
    // personUid is bound twice, and limit is bound before offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // Slot 1 is the person whose admin flag is read. Slot 3 is the same person, matched against
    // group membership.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // The mask is ANDed bitwise with each role's rolePermissions. A mask of 0 can grant nothing
    // through roles, which leaves only the admin path.
    _statement.bindLong(_argIndex, permission);
    _argIndex = 3;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 4;
    // searchBit goes straight into LIKE, so the caller supplies any wildcards. A null binds NULL,
    // and LIKE NULL matches nothing, so the list comes back empty.
    if (searchBit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchBit);
    }
    _argIndex = 5;
    // sortOrder fills both CASE keys. With 1, the first key is schoolName and the list sorts
    // ascending. With 2, the second key is schoolName and it sorts descending. Any other value
    // makes both keys constant, leaving the order to the database.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 7;
    // Slots 7 to 9 are the three uses of clientId in the outer change filter. A clientId of 0
    // disables that filter for the whole list.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 10;
    // LIMIT and OFFSET apply in the outer select, after the change filter has dropped rows.
    // Example: limit 20 and offset 40 return at most the 41st to 60th passing rows. In SQLite a
    // negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 11;
    _statement.bindLong(_argIndex, offset);
    // This query runs on the calling thread. The check fails fast when called from inside a
    // suspending Room transaction, where a blocking query would not run on the transaction's
    // thread.
    __db.assertNotSuspendingTransaction();
    // Unlike the suspending lookups, the cursor is read right here, and the statement is released
    // in this method's own finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUid");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfSchoolDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDesc");
      final int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddress");
      final int _cursorIndexOfSchoolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolActive");
      final int _cursorIndexOfSchoolPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPhoneNumber");
      final int _cursorIndexOfSchoolGender = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolGender");
      final int _cursorIndexOfSchoolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolHolidayCalendarUid");
      final int _cursorIndexOfSchoolFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFeatures");
      final int _cursorIndexOfSchoolLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLong");
      final int _cursorIndexOfSchoolLocationLatt = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLatt");
      final int _cursorIndexOfSchoolEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolEmailAddress");
      final int _cursorIndexOfSchoolTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTeachersPersonGroupUid");
      final int _cursorIndexOfSchoolStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolStudentsPersonGroupUid");
      final int _cursorIndexOfSchoolPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPendingStudentsPersonGroupUid");
      final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
      final int _cursorIndexOfSchoolMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMasterChangeSeqNum");
      final int _cursorIndexOfSchoolLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocalChangeSeqNum");
      final int _cursorIndexOfSchoolLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLastChangedBy");
      final int _cursorIndexOfSchoolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLct");
      final int _cursorIndexOfSchoolTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimeZone");
      // Each count is a correlated subquery per school: active SchoolMember rows with role 1003
      // give numStudents, role 1004 gives numTeachers, and active Clazz rows give clazzCount.
      final int _cursorIndexOfNumStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "numStudents");
      final int _cursorIndexOfNumTeachers = CursorUtil.getColumnIndexOrThrow(_cursor, "numTeachers");
      // locationName is a constant column written into the SQL, not read from a table, yet it
      // still has to be present for the lookup to succeed.
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfClazzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzCount");
      // The list is pre-sized to the cursor's row count. moveToNext starts before the first row,
      // so every row is visited once, and an empty cursor leaves the list empty.
      final List<SchoolWithMemberCountAndLocation> _result = new ArrayList<SchoolWithMemberCountAndLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolWithMemberCountAndLocation _item;
        _item = new SchoolWithMemberCountAndLocation();
        // Each row maps the full School column set first and the four computed columns after it.
        final long _tmpSchoolUid;
        _tmpSchoolUid = _cursor.getLong(_cursorIndexOfSchoolUid);
        _item.setSchoolUid(_tmpSchoolUid);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpSchoolDesc;
        _tmpSchoolDesc = _cursor.getString(_cursorIndexOfSchoolDesc);
        _item.setSchoolDesc(_tmpSchoolDesc);
        final String _tmpSchoolAddress;
        _tmpSchoolAddress = _cursor.getString(_cursorIndexOfSchoolAddress);
        _item.setSchoolAddress(_tmpSchoolAddress);
        final boolean _tmpSchoolActive;
        final int _tmp;
        // Always true for rows that reach here, since the WHERE clause requires schoolActive to
        // cast to 1.
        _tmp = _cursor.getInt(_cursorIndexOfSchoolActive);
        _tmpSchoolActive = _tmp != 0;
        _item.setSchoolActive(_tmpSchoolActive);
        final String _tmpSchoolPhoneNumber;
        _tmpSchoolPhoneNumber = _cursor.getString(_cursorIndexOfSchoolPhoneNumber);
        _item.setSchoolPhoneNumber(_tmpSchoolPhoneNumber);
        final int _tmpSchoolGender;
        _tmpSchoolGender = _cursor.getInt(_cursorIndexOfSchoolGender);
        _item.setSchoolGender(_tmpSchoolGender);
        final long _tmpSchoolHolidayCalendarUid;
        _tmpSchoolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfSchoolHolidayCalendarUid);
        _item.setSchoolHolidayCalendarUid(_tmpSchoolHolidayCalendarUid);
        final long _tmpSchoolFeatures;
        _tmpSchoolFeatures = _cursor.getLong(_cursorIndexOfSchoolFeatures);
        _item.setSchoolFeatures(_tmpSchoolFeatures);
        final double _tmpSchoolLocationLong;
        _tmpSchoolLocationLong = _cursor.getDouble(_cursorIndexOfSchoolLocationLong);
        _item.setSchoolLocationLong(_tmpSchoolLocationLong);
        final double _tmpSchoolLocationLatt;
        _tmpSchoolLocationLatt = _cursor.getDouble(_cursorIndexOfSchoolLocationLatt);
        _item.setSchoolLocationLatt(_tmpSchoolLocationLatt);
        final String _tmpSchoolEmailAddress;
        _tmpSchoolEmailAddress = _cursor.getString(_cursorIndexOfSchoolEmailAddress);
        _item.setSchoolEmailAddress(_tmpSchoolEmailAddress);
        final long _tmpSchoolTeachersPersonGroupUid;
        _tmpSchoolTeachersPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolTeachersPersonGroupUid);
        _item.setSchoolTeachersPersonGroupUid(_tmpSchoolTeachersPersonGroupUid);
        final long _tmpSchoolStudentsPersonGroupUid;
        _tmpSchoolStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolStudentsPersonGroupUid);
        _item.setSchoolStudentsPersonGroupUid(_tmpSchoolStudentsPersonGroupUid);
        final long _tmpSchoolPendingStudentsPersonGroupUid;
        _tmpSchoolPendingStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolPendingStudentsPersonGroupUid);
        _item.setSchoolPendingStudentsPersonGroupUid(_tmpSchoolPendingStudentsPersonGroupUid);
        final String _tmpSchoolCode;
        _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
        _item.setSchoolCode(_tmpSchoolCode);
        final long _tmpSchoolMasterChangeSeqNum;
        _tmpSchoolMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMasterChangeSeqNum);
        _item.setSchoolMasterChangeSeqNum(_tmpSchoolMasterChangeSeqNum);
        final long _tmpSchoolLocalChangeSeqNum;
        _tmpSchoolLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolLocalChangeSeqNum);
        _item.setSchoolLocalChangeSeqNum(_tmpSchoolLocalChangeSeqNum);
        final int _tmpSchoolLastChangedBy;
        _tmpSchoolLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolLastChangedBy);
        _item.setSchoolLastChangedBy(_tmpSchoolLastChangedBy);
        final long _tmpSchoolLct;
        _tmpSchoolLct = _cursor.getLong(_cursorIndexOfSchoolLct);
        _item.setSchoolLct(_tmpSchoolLct);
        final String _tmpSchoolTimeZone;
        _tmpSchoolTimeZone = _cursor.getString(_cursorIndexOfSchoolTimeZone);
        _item.setSchoolTimeZone(_tmpSchoolTimeZone);
        final int _tmpNumStudents;
        // The counts come from COUNT(*), so a school with no matching members or classes gets 0
        // rather than NULL.
        _tmpNumStudents = _cursor.getInt(_cursorIndexOfNumStudents);
        _item.setNumStudents(_tmpNumStudents);
        final int _tmpNumTeachers;
        _tmpNumTeachers = _cursor.getInt(_cursorIndexOfNumTeachers);
        _item.setNumTeachers(_tmpNumTeachers);
        final String _tmpLocationName;
        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        _item.setLocationName(_tmpLocationName);
        final int _tmpClazzCount;
        _tmpClazzCount = _cursor.getInt(_cursorIndexOfClazzCount);
        _item.setClazzCount(_tmpClazzCount);
        // Rows are appended in cursor order, which keeps the sort chosen by sortOrder.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping finished or threw: the cursor is closed and the pooled statement
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
