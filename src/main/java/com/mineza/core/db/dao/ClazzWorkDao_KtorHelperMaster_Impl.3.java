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
  public List<ClazzWorkWithMetrics> findWithMetricsByClazzUidLive(final long clazzUid,
      final int role, final long today, final int sortOrder, final String searchText,
      final int offset, final int limit, final int clientId) {
    // The binding order follows the placeholders in this SQL, not the parameter list. Any edit to
    // the query must keep the argument count and order in step with the binds below.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "            SELECT ClazzWork.*, \n"
            + "                    (SELECT COUNT(*) \n"
            + "                        FROM ClazzEnrolment \n"
            + "                        WHERE ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid \n"
            + "                        AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1 \n"
            + "                        AND ClazzEnrolment.clazzEnrolmentRole = 1000) \n"
            + "                        AS totalStudents, \n"
            + "                    (SELECT COUNT(*) \n"
            + "                        FROM ClazzWorkSubmission \n"
            + "                        WHERE clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid) \n"
            + "                        AS submittedStudents, \n"
            + "                    0 AS notSubmittedStudents,\n"
            + "                    0 AS completedStudents, \n"
            + "                    (SELECT COUNT(*) \n"
            + "                        FROM ClazzWorkSubmission\n"
            + "                        WHERE ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid\n"
            + "                        AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked > 0) \n"
            + "                        AS markedStudents,\n"
            + "                    0 AS firstContentEntryUid,\n"
            + "                    Clazz.clazzTimeZone AS clazzTimeZone \n"
            + "            FROM ClazzWork \n"
            + "                 LEFT JOIN Clazz \n"
            + "                 ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid \n"
            + "            WHERE clazzWorkClazzUid = ?\n"
            + "            AND (? = 1001 OR clazzWorkStartDateTime < ?)\n"
            + "            AND CAST(clazzWorkActive AS INTEGER) = 1 \n"
            + "            AND ClazzWork.clazzWorkTitle LIKE ? \n"
            + "            ORDER BY CASE(?)\n"
            + "                WHEN 1 THEN ClazzWork.clazzWorkDueDateTime\n"
            + "                WHEN 3 THEN ClazzWork.clazzWorkStartDateTime\n"
            + "                ELSE 0\n"
            + "            END ASC,\n"
            + "            CASE(?)\n"
            + "                WHEN 2 THEN ClazzWork.clazzWorkDueDateTime\n"
            + "                WHEN 4 THEN ClazzWork.clazzWorkStartDateTime\n"
            + "                ELSE 0\n"
            + "            END DESC,\n"
            + "            CASE(?)\n"
            + "                WHEN 5 THEN ClazzWork.clazzWorkTitle\n"
            + "                ELSE ''\n"
            + "            END ASC,\n"
            + "            CASE(?)\n"
            + "                WHEN 6 THEN ClazzWork.clazzWorkTitle\n"
            + "                ELSE ''\n"
            + "            END DESC\n"
            + "        \n"
            + ") AS ClazzWorkWithMetrics WHERE (( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWork_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkWithMetrics.clazzWorkUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // 13 must equal the number of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, role);
    _argIndex = 3;
    _statement.bindLong(_argIndex, today);
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 10;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 11;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 12;
    // Limit is bound before offset, the reverse of the parameter order. For example, limit 20 and
    // offset 40 return rows 41 to 60.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 13;
    _statement.bindLong(_argIndex, offset);
    // This is a blocking query, and Room refuses it while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing. The outer SELECT * must therefore keep these
      // exact names, including the aliased metric columns.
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
      // The list is pre-sized to the row count, and an empty result gives an empty list, never
      // null.
      final List<ClazzWorkWithMetrics> _result = new ArrayList<ClazzWorkWithMetrics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClazzWorkWithMetrics _item;
        _item = new ClazzWorkWithMetrics();
        final long _tmpClazzWorkUid;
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
        // Booleans are stored as integers, and any nonzero value reads as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled);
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
        // This is null when the work has no matching Clazz row.
        _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
        _item.setClazzTimeZone(_tmpClazzTimeZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
