package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.mineza.lib.db.entities.ClazzWorkSubmission;
import com.mineza.lib.db.entities.ClazzWorkWithSubmission;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO implementation that reads a ClazzWork row and one joined ClazzWorkSubmission into
 * a ClazzWorkWithSubmission, with a per-client change filter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkDao_KtorHelperMaster_Impl extends ClazzWorkDao_KtorHelperMaster {
  private final RoomDatabase __db;

  /**
   * Finds a class work item together with the given person's latest submission for it,
   * filtered by what the given client has not yet received.
   */
  @Override
  public Object findWithSubmissionByUidAndPerson(final long uid, final long personUid,
      final int clientId, final Continuation<? super ClazzWorkWithSubmission> $completion) {
    // The inner query yields at most one row: the work item with this uid, joined to the given
    // person's submission with the latest clazzWorkSubmissionDateTimeStarted. If no submission
    // matches, the LEFT JOIN still yields the work row with all submission columns null. The outer
    // WHERE keeps that row if either half has changed since the client last received it. A half
    // counts as changed when its master change number is above the highest received csn in its
    // _trk table for this client, and it was not last changed by this client. COALESCE(..., 0)
    // treats a client with no tracker rows as having received csn 0. AND binds tighter than OR, so
    // a clientId of 0 makes each branch true and turns the filter off. A null submission MCSN
    // makes the submission branch unknown, so without a submission the row depends on the
    // ClazzWork branch alone.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ClazzWork.*, ClazzWorkSubmission.* FROM ClazzWork LEFT JOIN \n"
            + "        ClazzWorkSubmission ON ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = \n"
            + "        ClazzWork.clazzWorkUid AND ClazzWorkSubmission.clazzWorkSubmissionPersonUid = ? \n"
            + "        WHERE ClazzWork.clazzWorkUid = ? ORDER BY \n"
            + "        ClazzWorkSubmission.clazzWorkSubmissionDateTimeStarted DESC LIMIT 1\n"
            + "    \n"
            + ") AS ClazzWorkWithSubmission WHERE (( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkSubmission_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkWithSubmission.clazzWorkSubmissionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkSubmissionLCB != ?) OR ( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWork_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWorkWithSubmission.clazzWorkUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkLastChangedBy != ?))";
    // The 8 must equal the number of ? placeholders in _sql. Adding or removing one means changing
    // this count and every bind index below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // Bind positions follow the placeholders in text order. personUid comes first because the join
    // condition appears before the WHERE on clazzWorkUid.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    // Positions 3 to 8 are all clientId. In each branch they are the zero switch, the _trk
    // clientId match and the last-changed-by exclusion, in that order.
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
    // Runs as a plain read without a transaction; the callable produces the whole result before
    // the caller resumes.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkWithSubmission>() {
      @Override
      public ClazzWorkWithSubmission call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed, so it reads straight from
        // the database until closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent. Because both tables are selected with *,
          // column names must stay distinct across ClazzWork and ClazzWorkSubmission; a shared
          // name would leave only one readable by name.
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
          final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
          final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
          final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
          final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
          final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
          final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
          final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
          final ClazzWorkWithSubmission _result;
          // LIMIT 1 allows at most one row. No row, either from an unknown uid or from the change
          // filter, gives a null result.
          if(_cursor.moveToFirst()) {
            final ClazzWorkSubmission _tmpClazzWorkSubmission;
            // The submission is only built when the LEFT JOIN matched at least one of its columns
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkSubmissionUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionInactive) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeStarted) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeFinished) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeMarked) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionText) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionScore) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLct))) {
              // Once any submission column is non-null, all are read. A null numeric column then
              // comes back from the cursor as 0 and a null text column as null.
              _tmpClazzWorkSubmission = new ClazzWorkSubmission();
              final long _tmpClazzWorkSubmissionUid;
              _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
              final long _tmpClazzWorkSubmissionClazzWorkUid;
              _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
              final long _tmpClazzWorkSubmissionMarkerPersonUid;
              _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
              final long _tmpClazzWorkSubmissionPersonUid;
              _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
              final boolean _tmpClazzWorkSubmissionInactive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
              // Booleans are stored as integers; any nonzero value reads as true.
              _tmpClazzWorkSubmissionInactive = _tmp != 0;
              _tmpClazzWorkSubmission.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
              final long _tmpClazzWorkSubmissionDateTimeStarted;
              _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
              final long _tmpClazzWorkSubmissionDateTimeUpdated;
              _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
              final long _tmpClazzWorkSubmissionDateTimeFinished;
              _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
              final long _tmpClazzWorkSubmissionDateTimeMarked;
              _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
              final String _tmpClazzWorkSubmissionText;
              _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
              final int _tmpClazzWorkSubmissionScore;
              _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
              final long _tmpClazzWorkSubmissionMCSN;
              _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
              final long _tmpClazzWorkSubmissionLCSN;
              _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
              final int _tmpClazzWorkSubmissionLCB;
              _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
              final long _tmpClazzWorkSubmissionLct;
              _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
              _tmpClazzWorkSubmission.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            }  else  {
              _tmpClazzWorkSubmission = null;
            }
            // The submission is built first so it can be attached below. The work item's own
            // fields are read whether or not a submission exists.
            _result = new ClazzWorkWithSubmission();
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled);
            _tmpClazzWorkCommentsEnabled = _tmp_1 != 0;
            _result.setClazzWorkCommentsEnabled(_tmpClazzWorkCommentsEnabled);
            final int _tmpClazzWorkMaximumScore;
            _tmpClazzWorkMaximumScore = _cursor.getInt(_cursorIndexOfClazzWorkMaximumScore);
            _result.setClazzWorkMaximumScore(_tmpClazzWorkMaximumScore);
            final String _tmpClazzWorkInstructions;
            _tmpClazzWorkInstructions = _cursor.getString(_cursorIndexOfClazzWorkInstructions);
            _result.setClazzWorkInstructions(_tmpClazzWorkInstructions);
            final boolean _tmpClazzWorkActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfClazzWorkActive);
            _tmpClazzWorkActive = _tmp_2 != 0;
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
            // A submission is attached whenever the join found one, even if only the ClazzWork
            // branch of the filter let the row through.
            _result.setClazzWorkSubmission(_tmpClazzWorkSubmission);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path, including exceptions thrown while mapping. The statement goes back
          // to Room's pool, so it must not be touched after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
