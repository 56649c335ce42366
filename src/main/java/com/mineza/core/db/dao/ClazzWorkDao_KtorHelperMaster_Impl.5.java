package com.mineza.core.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.mineza.lib.db.entities.ClazzWorkWithMetrics;

import java.util.ArrayList;
import java.util.List;

public final class ClazzWorkDao_KtorHelperMaster_Impl extends ClazzWorkDao_KtorHelperMaster {
  private final RoomDatabase __db;

  @Override
  public List<ClazzWorkWithMetrics> findClazzWorkWithMetricsByClazzWorkUid(final long clazzWorkUid,
      final long currentTime, final int offset, final int limit, final int clientId) {
    // totalStudents counts distinct persons in the work's class with an active enrolment of role
    // 1000 who had not left before a cutoff. The cutoff is the due date, unless that is 0 or
    // Long.MAX_VALUE; then it is the class end time, unless that is Long.MAX_VALUE; then it is
    // currentTime. Example: due 0, class end Long.MAX_VALUE and currentTime 5000 give a cutoff of
    // 5000, so a student whose clazzEnrolmentDateLeft is 4000 is not counted.
    // notSubmittedStudents, completedStudents and firstContentEntryUid are always 0 here. If no
    // Clazz row matches the LEFT JOIN, totalStudents is 0 and clazzTimeZone is null. The outer
    // filter passes every row when clientId is 0. Otherwise a row passes only if its master change
    // number is above the client's highest received csn in ClazzWork_trk (0 if none), and the
    // client was not the last to change it.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "            SELECT ClazzWork.*, \n"
            + "            (\n"
            + "                SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid) FROM ClazzEnrolment WHERE \n"
            + "                ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid \n"
            + "                AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1 \n"
            + "                AND ClazzEnrolment.clazzEnrolmentRole = 1000 \n"
            + "                AND (ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN \n"
            + "                    (ClazzWork.clazzWorkDueDateTime == 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime == 0) \n"
            + "                    THEN CASE WHEN Clazz.clazzEndTime == 9223372036854775807 THEN ? \n"
            + "                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END))\n"
            + "            ) as totalStudents, \n"
            + "            (\n"
            + "                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE\n"
            + "                clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid\n"
            + "            ) as submittedStudents, \n"
            + "            0 as notSubmittedStudents,\n"
            + "            0 as completedStudents, \n"
            + "            (\n"
            + "                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE \n"
            + "                ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid\n"
            + "                AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked > 0\n"
            + "            ) as markedStudents,\n"
            + "            0 as firstContentEntryUid,\n"
            + "            Clazz.clazzTimeZone as clazzTimeZone\n"
            + "            FROM ClazzWork\n"
            + "            LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid\n"
            + "            WHERE ClazzWork.clazzWorkUid = ?\n"
            + "            AND CAST(ClazzWork.clazzWorkActive AS INTEGER) = 1\n"
            + "        \n"
            + ") AS ClazzWorkWithMetrics WHERE (( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWork_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkWithMetrics.clazzWorkUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // There are seven placeholders, bound in SQL order: currentTime, clazzWorkUid, clientId three
    // times, limit, then offset. The method takes offset before limit, but the SQL has LIMIT
    // before OFFSET, so the binding order must follow the SQL.
    final int _argCount = 7;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 7;
    _statement.bindLong(_argIndex, offset);
    // This is a blocking query, so it must not run inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // The result is not copied into memory first, and the query takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the SQL stops producing that column name. Renaming an alias in the
      // query without changing it here breaks every call.
      final int _cursorIndexOfClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkUid");
      final int _cursorIndexOfClazzWorkCreatorPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkCreatorPersonUid");
      final int _cursorIndexOfClazzWorkClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkClazzUid");
      final int _cursorIndexOfClazzWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkTitle");
      final int _cursorIndexOfClazzWorkCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkCreatedDate");
      final int _cursorIndexOfClazzWorkStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkStartDateTime");
      final int _cursorIndexOfClazzWorkStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkStartTime");
      final int _cursorIndexOfClazzWorkDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkDueTime");
      final int _cursorIndexOfClazzWorkDueDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkDueDateTime");
      final int _cursorIndexOfClazzWorkSubmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionType");
      final int _cursorIndexOfClazzWorkCommentsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkCommentsEnabled");
      final int _cursorIndexOfClazzWorkMaximumScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkMaximumScore");
      final int _cursorIndexOfClazzWorkInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkInstructions");
      final int _cursorIndexOfClazzWorkActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkActive");
      final int _cursorIndexOfClazzWorkLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkLocalChangeSeqNum");
      final int _cursorIndexOfClazzWorkMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkMasterChangeSeqNum");
      final int _cursorIndexOfClazzWorkLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkLastChangedBy");
      final int _cursorIndexOfClazzWorkLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkLct");
      final int _cursorIndexOfTotalStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudents");
      final int _cursorIndexOfSubmittedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedStudents");
      final int _cursorIndexOfNotSubmittedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "notSubmittedStudents");
      final int _cursorIndexOfCompletedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "completedStudents");
      final int _cursorIndexOfMarkedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "markedStudents");
      final int _cursorIndexOfFirstContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstContentEntryUid");
      final int _cursorIndexOfClazzTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTimeZone");
      // The list is sized to the row count. It is empty when the work is inactive, missing or
      // filtered out by the change-tracking condition.
      final List<ClazzWorkWithMetrics> _result = new ArrayList<ClazzWorkWithMetrics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClazzWorkWithMetrics _item;
        _item = new ClazzWorkWithMetrics();
        final long _tmpClazzWorkUid;
        // A NULL column read with getLong or getInt comes back as 0, so missing numbers cannot be
        // told apart from real zeros.
        _tmpClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkUid);
        _item.setClazzWorkUid(_tmpClazzWorkUid);
        final long _tmpClazzWorkCreatorPersonUid;
        _tmpClazzWorkCreatorPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkCreatorPersonUid);
        _item.setClazzWorkCreatorPersonUid(_tmpClazzWorkCreatorPersonUid);
        final long _tmpClazzWorkClazzUid;
        _tmpClazzWorkClazzUid = _cursor.getLong(_cursorIndexOfClazzWorkClazzUid);
        _item.setClazzWorkClazzUid(_tmpClazzWorkClazzUid);
        final String _tmpClazzWorkTitle;
        _tmpClazzWorkTitle = _cursor.getString(_cursorIndexOfClazzWorkTitle);
        _item.setClazzWorkTitle(_tmpClazzWorkTitle);
        final long _tmpClazzWorkCreatedDate;
        _tmpClazzWorkCreatedDate = _cursor.getLong(_cursorIndexOfClazzWorkCreatedDate);
        _item.setClazzWorkCreatedDate(_tmpClazzWorkCreatedDate);
        final long _tmpClazzWorkStartDateTime;
        _tmpClazzWorkStartDateTime = _cursor.getLong(_cursorIndexOfClazzWorkStartDateTime);
        _item.setClazzWorkStartDateTime(_tmpClazzWorkStartDateTime);
        final long _tmpClazzWorkStartTime;
        _tmpClazzWorkStartTime = _cursor.getLong(_cursorIndexOfClazzWorkStartTime);
        _item.setClazzWorkStartTime(_tmpClazzWorkStartTime);
        final long _tmpClazzWorkDueTime;
        _tmpClazzWorkDueTime = _cursor.getLong(_cursorIndexOfClazzWorkDueTime);
        _item.setClazzWorkDueTime(_tmpClazzWorkDueTime);
        final long _tmpClazzWorkDueDateTime;
        _tmpClazzWorkDueDateTime = _cursor.getLong(_cursorIndexOfClazzWorkDueDateTime);
        _item.setClazzWorkDueDateTime(_tmpClazzWorkDueDateTime);
        final int _tmpClazzWorkSubmissionType;
        _tmpClazzWorkSubmissionType = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionType);
        _item.setClazzWorkSubmissionType(_tmpClazzWorkSubmissionType);
        final boolean _tmpClazzWorkCommentsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled);
        // Booleans are stored as integers, and any non-zero value reads as true.
        _tmpClazzWorkCommentsEnabled = _tmp != 0;
        _item.setClazzWorkCommentsEnabled(_tmpClazzWorkCommentsEnabled);
        final int _tmpClazzWorkMaximumScore;
        _tmpClazzWorkMaximumScore = _cursor.getInt(_cursorIndexOfClazzWorkMaximumScore);
        _item.setClazzWorkMaximumScore(_tmpClazzWorkMaximumScore);
        final String _tmpClazzWorkInstructions;
        _tmpClazzWorkInstructions = _cursor.getString(_cursorIndexOfClazzWorkInstructions);
        _item.setClazzWorkInstructions(_tmpClazzWorkInstructions);
        final boolean _tmpClazzWorkActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClazzWorkActive);
        _tmpClazzWorkActive = _tmp_1 != 0;
        _item.setClazzWorkActive(_tmpClazzWorkActive);
        final long _tmpClazzWorkLocalChangeSeqNum;
        _tmpClazzWorkLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkLocalChangeSeqNum);
        _item.setClazzWorkLocalChangeSeqNum(_tmpClazzWorkLocalChangeSeqNum);
        final long _tmpClazzWorkMasterChangeSeqNum;
        _tmpClazzWorkMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkMasterChangeSeqNum);
        _item.setClazzWorkMasterChangeSeqNum(_tmpClazzWorkMasterChangeSeqNum);
        final int _tmpClazzWorkLastChangedBy;
        // This is read as an int so it can be compared with the int clientId that the query
        // filters on.
        _tmpClazzWorkLastChangedBy = _cursor.getInt(_cursorIndexOfClazzWorkLastChangedBy);
        _item.setClazzWorkLastChangedBy(_tmpClazzWorkLastChangedBy);
        final long _tmpClazzWorkLct;
        _tmpClazzWorkLct = _cursor.getLong(_cursorIndexOfClazzWorkLct);
        _item.setClazzWorkLct(_tmpClazzWorkLct);
        final int _tmpTotalStudents;
        _tmpTotalStudents = _cursor.getInt(_cursorIndexOfTotalStudents);
        _item.setTotalStudents(_tmpTotalStudents);
        final int _tmpSubmittedStudents;
        _tmpSubmittedStudents = _cursor.getInt(_cursorIndexOfSubmittedStudents);
        _item.setSubmittedStudents(_tmpSubmittedStudents);
        final int _tmpNotSubmittedStudents;
        _tmpNotSubmittedStudents = _cursor.getInt(_cursorIndexOfNotSubmittedStudents);
        _item.setNotSubmittedStudents(_tmpNotSubmittedStudents);
        final int _tmpCompletedStudents;
        _tmpCompletedStudents = _cursor.getInt(_cursorIndexOfCompletedStudents);
        _item.setCompletedStudents(_tmpCompletedStudents);
        final int _tmpMarkedStudents;
        _tmpMarkedStudents = _cursor.getInt(_cursorIndexOfMarkedStudents);
        _item.setMarkedStudents(_tmpMarkedStudents);
        final long _tmpFirstContentEntryUid;
        _tmpFirstContentEntryUid = _cursor.getLong(_cursorIndexOfFirstContentEntryUid);
        _item.setFirstContentEntryUid(_tmpFirstContentEntryUid);
        final String _tmpClazzTimeZone;
        // This is null when the work has no matching Clazz, because of the LEFT JOIN.
        _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
        _item.setClazzTimeZone(_tmpClazzTimeZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws. The released
      // statement goes back to Room's pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }
}
