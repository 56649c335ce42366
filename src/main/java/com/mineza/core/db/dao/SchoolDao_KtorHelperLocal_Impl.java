/*
 * Implements four read queries for School rows over a Room database: three run as Kotlin suspend
 * calls and one is a blocking call that returns a list. Each method binds its arguments into a
 * pooled RoomSQLiteQuery in placeholder order. It then runs the query through DBUtil.query, copies
 * the row's columns into School-shaped objects through setters, and closes the cursor and releases
 * the statement in a finally block. Every query wraps its core SELECT in an outer change filter
 * keyed by clientId against a tracker table. A clientId of 0 switches that filter off, while any
 * other value keeps only rows whose local change sequence number exceeds the highest csn that
 * client's tracker rows record and that the client did not change last.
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
 * Each override embeds its own SQL and maps results by column name, so a column renamed in an
 * entity or in a query string shows up only at run time, when CursorUtil.getColumnIndexOrThrow
 * throws for the missing name.
 */
public final class SchoolDao_KtorHelperLocal_Impl extends SchoolDao_KtorHelperLocal {
  /**
   * Shared by all four queries: the suspend methods hand it to CoroutinesRoom.execute, and every
   * method passes it to DBUtil.query to open its cursor.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the database; no statement is prepared or run until a query method is called.
   */
  public SchoolDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Suspend lookup of one School by uid, delivered through the continuation, or null when nothing
   * matches. Unlike the other two single-row lookups here, the inner select also requires
   * schoolActive to be 1, so an inactive school yields null even when its uid matches.
   */
  @Override
  public Object findByUidAsync(final long schoolUid, final int clientId,
      final Continuation<? super School> continuation) {
    // The outer WHERE reads as '? = 0 OR (local seq > tracked max AND lastChangedBy != ?)',
    // because AND binds tighter than OR. Example: clientId 5, schoolLocalChangeSeqNum 12,
    // schoolLastChangedBy 3, and School_trk rows for client 5 and this school with rx set holding
    // csn 7 and 9. MAX is 9, 12 > 9 and 3 != 5, so the row comes back. With no such tracker rows
    // COALESCE gives 0, so any positive local seq passes. With clientId 0 every row of the inner
    // select passes.
    final String _sql = "SELECT * FROM (SELECT * FROM School WHERE schoolUid = ? AND CAST(schoolActive AS INTEGER) = 1) AS School WHERE (( ? = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM School_trk  \nWHERE  clientId = ? \nAND epk = \nSchool.schoolUid \nAND rx), 0) \nAND schoolLastChangedBy != ?))";
    // The count 4 must equal the number of ? placeholders in _sql; acquire hands out a pooled
    // statement sized for that many arguments, and the finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bindings follow placeholder order, not parameter order. Position 1 is the uid in the inner
    // select, and positions 2 to 4 all take clientId: the '? = 0' switch, the tracker clientId
    // match and the lastChangedBy exclusion.
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false flag runs the callable outside a transaction; CoroutinesRoom dispatches it to
    // Room's query context and resumes the continuation with its return value, which is why the
    // method returns Object in the suspend-function bridge form.
    return CoroutinesRoom.execute(__db, false, new Callable<School>() {
      @Override
      public School call() throws Exception {
        // The false argument leaves the cursor uncopied and null means no cancellation signal, so
        // the cursor stays open on the database until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once, before any row is read; getColumnIndexOrThrow
          // throws if SELECT * no longer yields a column, rather than letting a read land on a
          // wrong position.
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
          // Only the first row is read and any further rows are ignored; an empty cursor gives
          // null instead of an object.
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
            // SQLite holds the flag as an integer, so any nonzero value maps to true and only 0
            // maps to false.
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
            // No row, whether from an unknown uid, an inactive school or the change filter,
            // reaches the caller as null rather than as an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on any exception from the mapping; release hands the statement
          // back to the RoomSQLiteQuery pool, so _statement must not be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend lookup of one school joined to its holiday calendar, returning the first row as a
   * SchoolWithHolidayCalendar whose calendar may be null. No schoolActive test is applied, so
   * inactive schools are returned here.
   */
  @Override
  public Object findByUidWithHolidayCalendarAsync(final long uid, final int clientId,
      final Continuation<? super SchoolWithHolidayCalendar> continuation) {
    // LEFT JOIN keeps the school when schoolHolidayCalendarUid matches no HolidayCalendar row,
    // filling every umCalendar column with NULL. The outer filter ORs two change tests, one on
    // HolidayCalendar_trk and one on School_trk, so a row passes when either entity passes. For a
    // school without a calendar and a nonzero clientId, the calendar test compares against NULL
    // and is never true, so the school test alone decides; with clientId 0 both tests are true.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT School.*, HolidayCalendar.* FROM School \n"
            + "            LEFT JOIN HolidayCalendar ON School.schoolHolidayCalendarUid = HolidayCalendar.umCalendarUid\n"
            + "            WHERE School.schoolUid = ?\n"
            + ") AS SchoolWithHolidayCalendar WHERE (( ? = 0 OR umCalendarLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM HolidayCalendar_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolWithHolidayCalendar.umCalendarUid \n"
            + "AND rx), 0) \n"
            + "AND umCalendarLastChangedBy != ?) OR ( ? = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM School_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolWithHolidayCalendar.schoolUid \n"
            + "AND rx), 0) \n"
            + "AND schoolLastChangedBy != ?))";
    // Seven placeholders: the uid once and then clientId six times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Position 1 is the school uid. Positions 2 to 4 feed the calendar test and 5 to 7 the school
    // test, each in the order '? = 0', tracker clientId, lastChangedBy exclusion. The same
    // clientId goes to all six, so the two tests agree on whether filtering is switched off.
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
    // Same dispatch as findByUidAsync; the callable maps one joined row that carries both
    // entities.
    return CoroutinesRoom.execute(__db, false, new Callable<SchoolWithHolidayCalendar>() {
      @Override
      public SchoolWithHolidayCalendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // School and HolidayCalendar columns carry distinct prefixes, so the combined School.*,
          // HolidayCalendar.* row has no duplicate names and each lookup finds exactly one column.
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
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarName");
          final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarCategory");
          final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarActive");
          final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarMasterChangeSeqNum");
          final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLocalChangeSeqNum");
          final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLastChangedBy");
          final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLct");
          final SchoolWithHolidayCalendar _result;
          if(_cursor.moveToFirst()) {
            final HolidayCalendar _tmpHolidayCalendar;
            // A calendar is built only if at least one umCalendar column is non-null. All eight
            // being NULL is what the LEFT JOIN produces when no calendar matched; the result then
            // carries a null holiday calendar, while its school fields are still filled in.
            if ((_cursor.isNull(_cursorIndexOfUmCalendarUid) && _cursor.isNull(_cursorIndexOfUmCalendarName) && _cursor.isNull(_cursorIndexOfUmCalendarCategory) && _cursor.isNull(_cursorIndexOfUmCalendarActive) && _cursor.isNull(_cursorIndexOfUmCalendarMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfUmCalendarLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfUmCalendarLastChangedBy) && _cursor.isNull(_cursorIndexOfUmCalendarLct))) {
              _tmpHolidayCalendar = null;
            } else {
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
              _tmp = _cursor.getInt(_cursorIndexOfUmCalendarActive);
              // Same nonzero-is-true conversion as for schoolActive.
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
            }
            // SchoolWithHolidayCalendar takes the same School setters as the plain lookup, so the
            // school part is mapped column for column as in findByUidAsync.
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
            // Attaches the calendar built above, which is null when the join found no calendar.
            _result.setHolidayCalendar(_tmpHolidayCalendar);
          } else {
            // An unknown uid, or a row rejected by both change tests, gives null.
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

  /**
   * Suspend lookup of the first school whose schoolCode equals code, under the same School_trk
   * change filter as findByUidAsync. There is no schoolActive test, so an inactive school with
   * that code is still returned.
   */
  @Override
  public Object findBySchoolCode(final String code, final int clientId,
      final Continuation<? super School> continuation) {
    // Only the inner select differs from findByUidAsync: it matches schoolCode instead of
    // schoolUid and has no active check. The outer change filter and its three clientId
    // placeholders are the same.
    final String _sql = "SELECT * FROM (SELECT * FROM School WHERE schoolCode = ?) AS School WHERE (( ? = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM School_trk  \nWHERE  clientId = ? \nAND epk = \nSchool.schoolUid \nAND rx), 0) \nAND schoolLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null code binds SQL NULL, and 'schoolCode = NULL' is never true, so a null code yields a
    // null result even for schools whose code is NULL.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // Positions 2 to 4 take clientId, in the same three roles as in findByUidAsync.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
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
          // If several schools share a code, only the first row SQLite returns is mapped; no ORDER
          // BY fixes which one that is.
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
            // Null covers an unmatched code, a null code and a row removed by the change filter.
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

  /**
   * Blocking page of active schools that personUid may see, each with member and class counts.
   * Unlike the three lookups above, it runs synchronously on the calling thread and returns a
   * list, which is empty when nothing matches. The parameters arrive as offset then limit, but are
   * bound in the SQL's LIMIT then OFFSET order.
   */
  @Override
  public List<SchoolWithMemberCountAndLocation> findAllActiveSchoolWithMemberCountAndLocationName(
      final String searchBit, final long personUid, final long permission, final int sortOrder,
      final int offset, final int limit, final int clientId) {
    // Rows start from PersonGroupMember for the person, so a person with no active group
    // membership gets an empty list even as admin. School joins when the person's admin column is
    // 1, which pairs every school with each membership row. It also joins when that group's
    // EntityRole has erTableId 164, points at the school, and its Role shares a bit with
    // permission. The schoolActive and LIKE tests then drop the NULL school rows the LEFT JOIN
    // leaves. GROUP BY collapses a school reached through several rows into one, and the counts
    // come from correlated subqueries, so that duplication does not inflate them.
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
            + ") AS SchoolWithMemberCountAndLocation WHERE (( ? = 0 OR schoolLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM School_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolWithMemberCountAndLocation.schoolUid \n"
            + "AND rx), 0) \n"
            + "AND schoolLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Eleven placeholders, bound in the order they appear in the SQL text, which differs from the
    // parameter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // Positions 1 and 3 both take personUid: the first for the admin subquery on Person, the
    // second for the PersonGroupMember filter. If no Person row matches, the admin subquery is
    // NULL and only the role path can join schools.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // Permission is tested as a bit mask with '&'. For example, rolePermissions 6 (binary 110)
    // with permission 4 gives 4 > 0 and joins the school, while permission 1 gives 0 and does not.
    // A permission of 0 never joins through roles, leaving only the admin path.
    _statement.bindLong(_argIndex, permission);
    _argIndex = 3;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 4;
    // searchBit is used as a LIKE pattern exactly as given, so the caller supplies any %
    // wildcards, such as '%' to match every name. A null binds NULL, and 'LIKE NULL' is never
    // true, so the list comes back empty.
    if (searchBit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchBit);
    }
    _argIndex = 5;
    // sortOrder feeds both CASE expressions. 1 sorts by schoolName ascending and 2 by schoolName
    // descending. Any other value makes both keys the empty string, leaving the order undefined.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 7;
    // Positions 7 to 9 take clientId for the School_trk change filter, with 0 switching it off as
    // in the lookups above.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 10;
    // For example, limit 20 with offset 40 returns rows 41 to 60. Both apply after the change
    // filter, so filtered-out schools do not use up page slots.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 11;
    _statement.bindLong(_argIndex, offset);
    // Room throws here if the call is made inside a suspending transaction, where blocking DAO
    // calls are not allowed; outside one it does nothing.
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread, and the cursor stays open until the finally block.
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
      // numStudents and numTeachers count active SchoolMember rows of the school with role 1003
      // and 1004 respectively, and clazzCount counts its active Clazz rows; all three are 0, never
      // NULL, when nothing matches.
      final int _cursorIndexOfNumStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "numStudents");
      final int _cursorIndexOfNumTeachers = CursorUtil.getColumnIndexOrThrow(_cursor, "numTeachers");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfClazzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzCount");
      // getCount gives the row count of this page, so the list is sized once up front.
      final List<SchoolWithMemberCountAndLocation> _result = new ArrayList<SchoolWithMemberCountAndLocation>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited, and an empty cursor
      // leaves an empty list rather than null.
      while(_cursor.moveToNext()) {
        final SchoolWithMemberCountAndLocation _item;
        _item = new SchoolWithMemberCountAndLocation();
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
        _tmpNumStudents = _cursor.getInt(_cursorIndexOfNumStudents);
        _item.setNumStudents(_tmpNumStudents);
        final int _tmpNumTeachers;
        _tmpNumTeachers = _cursor.getInt(_cursorIndexOfNumTeachers);
        _item.setNumTeachers(_tmpNumTeachers);
        final String _tmpLocationName;
        // locationName is the constant '' in the SQL, so every item gets an empty string here.
        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        _item.setLocationName(_tmpLocationName);
        final int _tmpClazzCount;
        _tmpClazzCount = _cursor.getInt(_cursorIndexOfClazzCount);
        _item.setClazzCount(_tmpClazzCount);
        _result.add(_item);
      }
      // The finally block still closes the cursor and releases the statement before the list
      // reaches the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
