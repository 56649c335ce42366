package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.mineza.lib.db.entities.ClazzWorkWithMetrics;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ClazzWorkDao_KtorHelperMaster_Impl extends ClazzWorkDao_KtorHelperMaster {
  private final RoomDatabase __db;

  /**
   * Loads one active clazz work with its metrics by uid, filtered by change sequence
   * against what the given client has already received.
   */
  @Override
  public Object findClazzWorkWithMetricsByClazzWorkUidAsync(final long clazzWorkUid,
      final long currentTime, final int clientId,
      final Continuation<? super ClazzWorkWithMetrics> continuation) {
    // The outer WHERE skips change filtering when clientId is 0. Otherwise a row is returned only
    // if its master change sequence number is greater than the highest csn the client has received
    // (rx) for this uid, and the client did not make the last change. COALESCE treats "nothing
    // received yet" as 0, so any positive sequence number passes. AND binds tighter than OR, so
    // the last-changed-by check applies only when clientId is not 0.
    final String _sql = "SELECT * FROM (\n" +
    "\n" +
    "            SELECT ClazzWork.*, \n" +
    "            (\n" +
    "                SELECT COUNT(DISTINCT ClazzEnrolment.clazzEnrolmentPersonUid) FROM ClazzEnrolment WHERE \n" +
    "                ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid \n" +
    "                AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1 \n" +
    "                AND ClazzEnrolment.clazzEnrolmentRole = 1000 \n" +
    "                AND (ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN \n" +
    "                    (ClazzWork.clazzWorkDueDateTime == 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime == 0) \n" +
    "                    THEN CASE WHEN Clazz.clazzEndTime == 9223372036854775807 THEN ? \n" +
    "                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END))\n" +
    "            ) as totalStudents, \n" +
    "            (\n" +
    "                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE\n" +
    "                clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid\n" +
    "            ) as submittedStudents, \n" +
    "            0 as notSubmittedStudents,\n" +
    "            0 as completedStudents, \n" +
    "            (\n" +
    "                SELECT COUNT(DISTINCT clazzWorkSubmissionPersonUid) FROM ClazzWorkSubmission WHERE \n" +
    "                ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid\n" +
    "                AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked > 0\n" +
    "            ) as markedStudents,\n" +
    "            0 as firstContentEntryUid,\n" +
    "            Clazz.clazzTimeZone as clazzTimeZone\n" +
    "            FROM ClazzWork\n" +
    "            LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid\n" +
    "            WHERE ClazzWork.clazzWorkUid = ?\n" +
    "            AND CAST(ClazzWork.clazzWorkActive AS INTEGER) = 1\n" +
    "        \n" +
    ") AS ClazzWorkWithMetrics WHERE (( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \n" +
    "MAX(csn) FROM ClazzWork_trk  \n" +
    "WHERE  clientId = ? \n" +
    "AND epk = \n" +
    "ClazzWorkWithMetrics.clazzWorkUid \n" +
    "AND rx), 0) \n" +
    "AND clazzWorkLastChangedBy != ?))";
    // The five placeholders are bound in the order they appear in the SQL: currentTime inside the
    // CASE, then the uid, then clientId three times for the outer filter. Moving a placeholder in
    // the SQL means rebinding these indexes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
    // false runs the query outside a transaction. The call suspends until the Callable finishes.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkWithMetrics>() {
      @Override
      public ClazzWorkWithMetrics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent. A renamed alias in the SQL or a dropped
          // entity field fails here at runtime, not at compile time.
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
          final ClazzWorkWithMetrics _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ClazzWorkWithMetrics();
            final long _tmpClazzWorkUid;
            _tmpClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkUid);
            _result.setClazzWorkUid(_tmpClazzWorkUid);
            final long _tmpClazzWorkCreatorPersonUid;
            _tmpClazzWorkCreatorPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkCreatorPersonUid);
            _result.setClazzWorkCreatorPersonUid(_tmpClazzWorkCreatorPersonUid);
            final long _tmpClazzWorkClazzUid;
            _tmpClazzWorkClazzUid = _cursor.getLong(_cursorIndexOfClazzWorkClazzUid);
            _result.setClazzWorkClazzUid(_tmpClazzWorkClazzUid);
            final String _tmpClazzWorkTitle;
            _tmpClazzWorkTitle = _cursor.getString(_cursorIndexOfClazzWorkTitle);
            _result.setClazzWorkTitle(_tmpClazzWorkTitle);
            final long _tmpClazzWorkCreatedDate;
            _tmpClazzWorkCreatedDate = _cursor.getLong(_cursorIndexOfClazzWorkCreatedDate);
            _result.setClazzWorkCreatedDate(_tmpClazzWorkCreatedDate);
            final long _tmpClazzWorkStartDateTime;
            _tmpClazzWorkStartDateTime = _cursor.getLong(_cursorIndexOfClazzWorkStartDateTime);
            _result.setClazzWorkStartDateTime(_tmpClazzWorkStartDateTime);
            final long _tmpClazzWorkStartTime;
            _tmpClazzWorkStartTime = _cursor.getLong(_cursorIndexOfClazzWorkStartTime);
            _result.setClazzWorkStartTime(_tmpClazzWorkStartTime);
            final long _tmpClazzWorkDueTime;
            _tmpClazzWorkDueTime = _cursor.getLong(_cursorIndexOfClazzWorkDueTime);
            _result.setClazzWorkDueTime(_tmpClazzWorkDueTime);
            final long _tmpClazzWorkDueDateTime;
            _tmpClazzWorkDueDateTime = _cursor.getLong(_cursorIndexOfClazzWorkDueDateTime);
            _result.setClazzWorkDueDateTime(_tmpClazzWorkDueDateTime);
            final int _tmpClazzWorkSubmissionType;
            _tmpClazzWorkSubmissionType = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionType);
            _result.setClazzWorkSubmissionType(_tmpClazzWorkSubmissionType);
            final boolean _tmpClazzWorkCommentsEnabled;
            // SQLite stores booleans as integers, so any nonzero value reads as true.
            _tmpClazzWorkCommentsEnabled = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled) != 0;
            _result.setClazzWorkCommentsEnabled(_tmpClazzWorkCommentsEnabled);
            final int _tmpClazzWorkMaximumScore;
            _tmpClazzWorkMaximumScore = _cursor.getInt(_cursorIndexOfClazzWorkMaximumScore);
            _result.setClazzWorkMaximumScore(_tmpClazzWorkMaximumScore);
            final String _tmpClazzWorkInstructions;
            _tmpClazzWorkInstructions = _cursor.getString(_cursorIndexOfClazzWorkInstructions);
            _result.setClazzWorkInstructions(_tmpClazzWorkInstructions);
            final boolean _tmpClazzWorkActive;
            final int _tmp;
            // Same integer-to-boolean rule as clazzWorkCommentsEnabled.
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkActive);
            _tmpClazzWorkActive = _tmp != 0;
            _result.setClazzWorkActive(_tmpClazzWorkActive);
            final long _tmpClazzWorkLocalChangeSeqNum;
            _tmpClazzWorkLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkLocalChangeSeqNum);
            _result.setClazzWorkLocalChangeSeqNum(_tmpClazzWorkLocalChangeSeqNum);
            final long _tmpClazzWorkMasterChangeSeqNum;
            _tmpClazzWorkMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkMasterChangeSeqNum);
            _result.setClazzWorkMasterChangeSeqNum(_tmpClazzWorkMasterChangeSeqNum);
            final int _tmpClazzWorkLastChangedBy;
            _tmpClazzWorkLastChangedBy = _cursor.getInt(_cursorIndexOfClazzWorkLastChangedBy);
            _result.setClazzWorkLastChangedBy(_tmpClazzWorkLastChangedBy);
            final long _tmpClazzWorkLct;
            _tmpClazzWorkLct = _cursor.getLong(_cursorIndexOfClazzWorkLct);
            _result.setClazzWorkLct(_tmpClazzWorkLct);
            final int _tmpTotalStudents;
            _tmpTotalStudents = _cursor.getInt(_cursorIndexOfTotalStudents);
            _result.setTotalStudents(_tmpTotalStudents);
            final int _tmpSubmittedStudents;
            _tmpSubmittedStudents = _cursor.getInt(_cursorIndexOfSubmittedStudents);
            _result.setSubmittedStudents(_tmpSubmittedStudents);
            final int _tmpNotSubmittedStudents;
            _tmpNotSubmittedStudents = _cursor.getInt(_cursorIndexOfNotSubmittedStudents);
            _result.setNotSubmittedStudents(_tmpNotSubmittedStudents);
            final int _tmpCompletedStudents;
            _tmpCompletedStudents = _cursor.getInt(_cursorIndexOfCompletedStudents);
            _result.setCompletedStudents(_tmpCompletedStudents);
            final int _tmpMarkedStudents;
            _tmpMarkedStudents = _cursor.getInt(_cursorIndexOfMarkedStudents);
            _result.setMarkedStudents(_tmpMarkedStudents);
            final long _tmpFirstContentEntryUid;
            _tmpFirstContentEntryUid = _cursor.getLong(_cursorIndexOfFirstContentEntryUid);
            _result.setFirstContentEntryUid(_tmpFirstContentEntryUid);
            final String _tmpClazzTimeZone;
            // This is null when no Clazz row was joined or its time zone is NULL.
            _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
            _result.setClazzTimeZone(_tmpClazzTimeZone);
          } else {
            // No row means either no active work with that uid, or the change filter excluded it
            // because the client already has the latest version or changed it itself.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled statement
          // even when mapping throws. The statement is acquired per call, so it must not be reused
          // after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
