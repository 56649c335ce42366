package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress;
import com.mineza.lib.db.entities.ClazzWork;
import com.mineza.lib.db.entities.ClazzWorkSubmission;
import com.mineza.lib.db.entities.ClazzWorkWithMetrics;
import com.mineza.lib.db.entities.ClazzWorkWithSubmission;
import com.mineza.lib.db.entities.Comments;
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Reads ClazzWork rows through a RoomDatabase for the Ktor helper. Sync filtering is driven by the
 * clientId argument.
 *
 * Room-style DAO implementation that reads a ClazzWork row and one joined ClazzWorkSubmission into
 * a ClazzWorkWithSubmission, with a per-client change filter.
 *
 * Room-style implementation that runs the query on __db with Room's cursor helpers and maps each
 * row by hand.
 *
 * Runs the query behind ClazzWorkDao_KtorHelperMaster against __db. It maps each row to a
 * ClazzEnrolmentWithClazzWorkProgress carrying a nested ClazzWorkSubmission and Comments.
 *
 * Room-backed implementation of the ClazzWorkDao_KtorHelperMaster queries, running each one
 * against __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkDao_KtorHelperMaster_Impl extends ClazzWorkDao_KtorHelperMaster {
  // Database every query in this class runs against. It supplies the connection for DBUtil.query
  // and the coroutine context for CoroutinesRoom.execute. It is assigned once in the constructor
  // and shared by all methods, so every query sees the same schema and the same pooled statements.
  private final RoomDatabase __db;

  // Only stores the database. No statement is prepared here, so each method acquires, binds and
  // releases its own RoomSQLiteQuery on every call.
  public ClazzWorkDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the one active ClazzWork with the given uid, or null, through the continuation. Active
  // means clazzWorkActive cast to integer equals 1, so a row whose flag is off reads as absent
  // even though it exists. The clientId filter can also hide an existing active row. With clientId
  // 7, a row whose clazzWorkMasterChangeSeqNum is 12 is returned only if the largest rx-flagged
  // csn for that uid in ClazzWork_trk for client 7 is below 12 and clazzWorkLastChangedBy is not
  // 7.
  @Override
  public Object findByUidAsync(final long clazzWorkUid, final int clientId,
      final Continuation<? super ClazzWork> continuation) {
    // SQL AND binds tighter than OR, so the outer clause reads as: clientId = 0, or (master
    // sequence above the tracked maximum AND last changer is not this client). COALESCE turns a
    // missing tracker entry into 0, so a row that was never tracked for this client passes as soon
    // as its master sequence number is positive. Example: with a tracked maximum of 10, a master
    // sequence of 10 fails because the comparison is strict, and 11 passes.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWork WHERE clazzWorkUid = ?  AND CAST(clazzWorkActive AS INTEGER) = 1) AS ClazzWork WHERE (( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \n" + 
        "MAX(csn) FROM ClazzWork_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "ClazzWork.clazzWorkUid \n" + 
        "AND rx), 0) \n" + 
        "AND clazzWorkLastChangedBy != ?))";
    // The capacity 4 must equal the number of ? placeholders in _sql. acquire takes a statement
    // from Room's shared pool sized for that many arguments, and the finally block inside the
    // Callable hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzWorkUid);
    // Binding follows placeholder order in the text: the uid fills the inner WHERE, then clientId
    // fills the = 0 test, the tracker lookup and the last-changed-by comparison. If the SQL were
    // reordered without reordering these calls, the wrong values would be compared and no error
    // would be raised.
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The Object return follows Kotlin's suspend calling convention. CoroutinesRoom.execute runs
    // the Callable through Room's coroutine support, outside a transaction because the flag is
    // false, and resumes the caller with the ClazzWork, with null, or with the thrown exception.
    // The statement is bound before this point and is used only inside the Callable.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWork>() {
      @Override
      public ClazzWork call() throws Exception {
        // No copy of the cursor is requested and no cancellation signal is passed, so the rows are
        // read straight from this cursor once the query has started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before any row is read. getColumnIndexOrThrow
          // fails fast when a name is missing from SELECT *, so a renamed ClazzWork column
          // surfaces as an exception instead of a field silently left unset.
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
          final ClazzWork _result;
          // moveToFirst maps at most one row, and any further rows are ignored. An empty cursor
          // leaves _result null, which is the only signal to the caller that the uid is missing,
          // the row is inactive, or nothing changed for this client.
          if(_cursor.moveToFirst()) {
            _result = new ClazzWork();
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
            // SQLite has no boolean type, so the flag is stored as an integer and any non-zero
            // value maps to true. For example, 1 gives true, 0 gives false, and 2 would also give
            // true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled);
            _tmpClazzWorkCommentsEnabled = _tmp != 0;
            _result.setClazzWorkCommentsEnabled(_tmpClazzWorkCommentsEnabled);
            final int _tmpClazzWorkMaximumScore;
            _tmpClazzWorkMaximumScore = _cursor.getInt(_cursorIndexOfClazzWorkMaximumScore);
            _result.setClazzWorkMaximumScore(_tmpClazzWorkMaximumScore);
            final String _tmpClazzWorkInstructions;
            _tmpClazzWorkInstructions = _cursor.getString(_cursorIndexOfClazzWorkInstructions);
            _result.setClazzWorkInstructions(_tmpClazzWorkInstructions);
            final boolean _tmpClazzWorkActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClazzWorkActive);
            _tmpClazzWorkActive = _tmp_1 != 0;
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
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. release returns _statement to
          // the shared pool, where another query may rebind it, so nothing may touch it
          // afterwards. Both calls run even when mapping throws, which keeps cursors and pooled
          // statements from leaking.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds a class work item together with the given person's latest submission for it,
   * filtered by what the given client has not yet received.
   */
  @Override
  public Object findWithSubmissionByUidAndPerson(final long uid, final long personUid,
      final int clientId, final Continuation<? super ClazzWorkWithSubmission> $completion) {
    // The inner query LEFT JOINs only this person's submissions for the work and sorts them by
    // clazzWorkSubmissionDateTimeStarted descending with LIMIT 1, so the most recently started
    // submission wins. When there is no submission, the single ClazzWork row still comes back with
    // every submission column NULL. Unlike findByUidAsync, there is no clazzWorkActive test here.
    // The outer filter keeps the row when either the submission part or the ClazzWork part counts
    // as changed. Without a submission, clazzWorkSubmissionMCSN is NULL, that part cannot be true,
    // and the decision rests on the ClazzWork part alone.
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
    // Eight placeholders: person uid, ClazzWork uid, then clientId six times, three for each of
    // the two change-filter parts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // personUid is bound first because its placeholder sits in the JOIN condition, which comes
    // before the WHERE on uid in the text. Swapping these two bindings would look up the person's
    // uid as a work uid, without any error.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    // Slots 3 to 5 feed the ClazzWorkSubmission_trk part and slots 6 to 8 feed the ClazzWork_trk
    // part. All six take the same clientId, so a clientId of 0 satisfies both = 0 tests and
    // returns the row unfiltered.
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
    // Runs the lookup through CoroutinesRoom.execute outside a transaction and hands the
    // ClazzWorkWithSubmission, or null, to $completion.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkWithSubmission>() {
      @Override
      public ClazzWorkWithSubmission call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // These fifteen indexes cover the submission half of the joined row. Their all-NULL
          // state is the only signal that the LEFT JOIN found no submission for the person.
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
          // Only the first row is read; the inner LIMIT 1 already keeps the joined result to a
          // single row. An empty cursor means the uid does not exist or the change filter removed
          // the row, and the caller gets null.
          if(_cursor.moveToFirst()) {
            final ClazzWorkSubmission _tmpClazzWorkSubmission;
            // The submission is only built when the LEFT JOIN matched at least one of its columns
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkSubmissionUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionInactive) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeStarted) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeFinished) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeMarked) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionText) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionScore) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLct))) {
              // From here each submission column is copied with getLong, getInt or getString. A
              // submission with only some NULL columns is still built, and what a NULL reads as
              // through these getters depends on the Cursor implementation.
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
              // Stored as an integer in SQLite; any non-zero value becomes true.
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
            // The work fields are written onto the same object that will carry the submission.
            // ClazzWorkWithSubmission receives the ClazzWork columns through its own setters
            // rather than holding a nested ClazzWork.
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
            // Attached last, once the outer object is complete. A null here means the person has
            // no submission for this work; it does not mean the lookup failed.
            _result.setClazzWorkSubmission(_tmpClazzWorkSubmission);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Pages through the active ClazzWork items of one class, with per-item counts, on the calling
  // thread. A role of 1001 lifts the start-date condition. Any other role sees only work whose
  // clazzWorkStartDateTime is strictly below today. For example, with today = 500, a start of 400
  // is listed and a start of 600 is not. The title must also match the LIKE pattern passed as
  // searchText.
  @Override
  public List<ClazzWorkWithMetrics> findWithMetricsByClazzUidLive(final long clazzUid,
      final int role, final long today, final int sortOrder, final String searchText,
      final int offset, final int limit, final int clientId) {
    // totalStudents counts active ClazzEnrolment rows with role 1000 in the joined Clazz.
    // submittedStudents counts every submission row for the work, not distinct people.
    // markedStudents counts the submissions whose clazzWorkSubmissionDateTimeMarked is above 0.
    // notSubmittedStudents, completedStudents and firstContentEntryUid are the constant 0. The
    // sort codes are: 1 due ascending, 2 due descending, 3 start ascending, 4 start descending, 5
    // title ascending, 6 title descending. Any other value makes every key constant and leaves row
    // order unspecified. LIMIT and OFFSET apply after the change filter.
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
    // Thirteen slots in text order: class uid, role, today, search pattern, sortOrder four times,
    // clientId three times, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, role);
    _argIndex = 3;
    _statement.bindLong(_argIndex, today);
    _argIndex = 4;
    // A null searchText binds SQL NULL. Since title LIKE NULL is NULL rather than true, the query
    // then returns an empty list. Callers must pass a pattern, for example %essay% to match titles
    // containing essay, or % to match every non-NULL title.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    // Each CASE(?) in ORDER BY needs its own binding even though all four hold the same sortOrder.
    // For codes 1 to 6, exactly one of the four picks a real column and the others evaluate to 0
    // or the empty string, so they do not disturb the order.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    // clientId fills the = 0 test, the ClazzWork_trk lookup and the clazzWorkLastChangedBy
    // comparison, in that order.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 10;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 11;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 12;
    // LIMIT comes before OFFSET in the text, so limit is bound before offset even though the
    // parameters are declared the other way round. Limit 20 with offset 40 returns the 41st to
    // 60th rows that survive the change filter, in sort order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 13;
    _statement.bindLong(_argIndex, offset);
    // This method blocks the calling thread. Room's assertion throws IllegalStateException when
    // the call is made inside a suspending transaction, so this path must be used outside one.
    __db.assertNotSuspendingTransaction();
    // The cursor is read on this thread, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Aggregate columns are looked up by their SQL aliases. Renaming an alias such as
      // totalStudents in _sql without changing the name here makes this call throw.
      final int _cursorIndexOfTotalStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudents");
      final int _cursorIndexOfSubmittedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedStudents");
      final int _cursorIndexOfNotSubmittedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "notSubmittedStudents");
      final int _cursorIndexOfCompletedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "completedStudents");
      final int _cursorIndexOfMarkedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "markedStudents");
      final int _cursorIndexOfFirstContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstContentEntryUid");
      final int _cursorIndexOfClazzTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTimeZone");
      // Sized from getCount so the list does not grow while filling. An empty result yields an
      // empty list, never null.
      final List<ClazzWorkWithMetrics> _result = new ArrayList<ClazzWorkWithMetrics>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in ORDER BY
      // sequence.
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
        // The counts arrive as SQL integers from COUNT(*) or the literal 0 and are read with
        // getInt.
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
        // clazzTimeZone comes from the LEFT JOIN on Clazz. When the work points at no Clazz row,
        // this column is NULL. The same missing join also leaves totalStudents at 0, because its
        // subquery then compares enrolments against a NULL clazzUid.
        final String _tmpClazzTimeZone;
        _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
        _item.setClazzTimeZone(_tmpClazzTimeZone);
        _result.add(_item);
      }
      // The list holds only this page, already filtered and sorted. An empty list means no
      // matches; it does not signal an error.
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool on every exit, including
      // exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one active clazz work with its metrics by uid, filtered by change sequence
   * against what the given client has already received.
   */
  @Override
  public Object findClazzWorkWithMetricsByClazzWorkUidAsync(final long clazzWorkUid,
      final long currentTime, final int clientId,
      final Continuation<? super ClazzWorkWithMetrics> continuation) {
    // totalStudents counts distinct people with an active role-1000 enrolment whose
    // clazzEnrolmentDateLeft is on or after a cutoff. The cutoff is clazzWorkDueDateTime, unless
    // that equals 9223372036854775807 (Long.MAX_VALUE) or 0. In that case the cutoff is
    // Clazz.clazzEndTime, unless that also equals Long.MAX_VALUE, and then the bound currentTime
    // is used. Example: due 0, class end Long.MAX_VALUE, currentTime 1000; an enrolment that left
    // at 999 is not counted, and one that left at 1000 is. Submission counts here are distinct by
    // person, unlike findWithMetricsByClazzUidLive.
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
    // Five slots: currentTime, clazzWorkUid, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // currentTime comes first because its placeholder sits inside the totalStudents subquery,
    // which appears in the SELECT list before the WHERE on clazzWorkUid.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Runs on Room's coroutine path without a transaction. The continuation receives the mapped
    // row or null.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkWithMetrics>() {
      @Override
      public ClazzWorkWithMetrics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The metric columns are read by alias after the ClazzWork columns. Each comes from
          // COUNT or a literal, so the SQL always supplies a number for them.
          final int _cursorIndexOfTotalStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudents");
          final int _cursorIndexOfSubmittedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedStudents");
          final int _cursorIndexOfNotSubmittedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "notSubmittedStudents");
          final int _cursorIndexOfCompletedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "completedStudents");
          final int _cursorIndexOfMarkedStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "markedStudents");
          final int _cursorIndexOfFirstContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstContentEntryUid");
          final int _cursorIndexOfClazzTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTimeZone");
          final ClazzWorkWithMetrics _result;
          // Only the first row is used. A uid that is missing, inactive, or unchanged for this
          // client yields no row and therefore null.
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
            // Same non-zero-is-true conversion as the other flags, written inline; the result is
            // identical.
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
            // These values mirror the subqueries in _sql. notSubmittedStudents and
            // completedStudents always read 0 because the query supplies them as constants.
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
            _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
            _result.setClazzTimeZone(_tmpClazzTimeZone);
          } else {
            // null is the only way a missing, inactive or filtered-out item reaches the caller; no
            // exception is raised for it.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs inside the Callable, after mapping, whether or not it succeeded.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of findClazzWorkWithMetricsByClazzWorkUidAsync, returned as a list. The
  // rows are narrowed to one clazzWorkUid, so an offset of 1 or more skips a single matching row
  // and gives an empty list.
  @Override
  public List<ClazzWorkWithMetrics> findClazzWorkWithMetricsByClazzWorkUid(final long clazzWorkUid,
      final long currentTime, final int offset, final int limit, final int clientId) {
    // Differs from the async variant's text only by the trailing LIMIT ? OFFSET ?, which is why
    // two extra arguments are bound. The cutoff rule for totalStudents is the same: due time, then
    // class end time, then currentTime.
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
    // Seven placeholders: currentTime, clazzWorkUid, clientId three times, limit, offset. This
    // value must match the count of ? in _sql.
    final int _argCount = 7;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound in text order: the currentTime inside the totalStudents cutoff comes before the WHERE
    // on the uid.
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
    // limit is bound before offset to match LIMIT ? OFFSET ?. In SQLite a negative limit means
    // there is no upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 7;
    _statement.bindLong(_argIndex, offset);
    // Blocking call; Room throws IllegalStateException here if it is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Query runs on the calling thread; the rows are read directly from this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Presized from the row count; an empty result gives an empty list.
      final List<ClazzWorkWithMetrics> _result = new ArrayList<ClazzWorkWithMetrics>(_cursor.getCount());
      // Visits each row once, in the order SQLite returns them, since this query has no ORDER BY.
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
        // Metric values are copied exactly as the query computed them; no further arithmetic
        // happens in Java.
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
        _tmpClazzTimeZone = _cursor.getString(_cursorIndexOfClazzTimeZone);
        _item.setClazzTimeZone(_tmpClazzTimeZone);
        _result.add(_item);
      }
      // The caller gets at most the page it asked for, already passed through the change filter.
      return _result;
    } finally {
      // Released even when a column lookup throws, so the pooled statement is never lost.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the students enrolled in a class work item together with their progress, submission and
   * latest private comment, sorted and paged, limited to rows that changed since the client last
   * received them.
   */
  @Override
  public List<ClazzEnrolmentWithClazzWorkProgress> findStudentProgressByClazzWork(final long clazzWorkUid,
      final int sortOrder, final String searchText, final long currentTime, final int offset, final int limit,
      final int clientId) {
    // Builds one row per Person enrolled with role 1000 in the work's class, with that person's
    // submission (cws), private comment (cm) and computed columns. The IN test does not check
    // whether the enrolment is active. Person LEFT JOIN ClazzWork on the bound uid attaches the
    // same work to every person. If the uid matches nothing, Clazz is NULL, the IN subquery
    // matches nobody, and the list is empty. The search compares firstNames, a space and lastName
    // as one string, so %Ann Lee% can match across both names. A NULL in either name makes the
    // whole string NULL, and that person never matches.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "            SELECT \n"
            + "                Person.*, cws.*,\n"
            + "                (\n"
            + "                    (\n"
            + "                        SELECT SUM(ContentEntryProgress.contentEntryProgressProgress) \n"
            + "                        FROM ClazzWorkContentJoin \n"
            + "                        LEFT JOIN ContentEntry ON \n"
            + "                        ContentEntry.contentEntryUid = ClazzWorkContentJoin.clazzWorkContentJoinContentUid\n"
            + "                        LEFT JOIN ContentEntryProgress ON \n"
            + "                        ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid\n"
            + "                        WHERE CAST(ContentEntryProgress.contentEntryProgressActive AS INTEGER) = 1\n"
            + "                        AND ContentEntryProgress.contentEntryProgressPersonUid = Person.personUid\n"
            + "                        AND ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid\n"
            + "                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n"
            + "                    ) \n"
            + "                    /\n"
            + "                    (\n"
            + "                        SELECT COUNT(*) FROM ClazzWorkContentJoin WHERE \n"
            + "                        ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid\n"
            + "                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n"
            + "                    )\n"
            + "    \n"
            + "                ) as mProgress,\n"
            + "            cm.*, \n"
            + "\n"
            + "            (SELECT CASE WHEN EXISTS (\n"
            + "                SELECT ClazzWorkContentJoin.* FROM ClazzWorkContentJoin\n"
            + "                LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid\n"
            + "                WHERE \n"
            + "                    ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n"
            + "                    AND CAST(ClazzWorkContentJoin.clazzWorkContentJoinInactive AS INTEGER) = 0\n"
            + "                    AND NOT ContentEntry.ceInactive\n"
            + "                    AND ContentEntry.publik \n"
            + "                \n"
            + "                )\n"
            + "            THEN 1 ELSE 0 END) as clazzWorkHasContent,\n"
            + "            EXISTS (SELECT * FROM \n"
            + "                    ClazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
            + "                    AND ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN \n"
            + "                    (ClazzWork.clazzWorkDueDateTime = 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime = 0) \n"
            + "                    THEN CASE WHEN Clazz.clazzEndTime = 9223372036854775807 THEN ?\n"
            + "                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END)) as isActiveEnrolment\n"
            + "            FROM Person\n"
            + "                LEFT JOIN ClazzWork ON ClazzWork.clazzWorkUid = ?\n"
            + "                LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid \n"
            + "                LEFT JOIN Comments AS cm ON cm.commentsUid = (\n"
            + "                    SELECT Comments.commentsUid FROM Comments WHERE\n"
            + "                    Comments.commentsEntityType = 201\n"
            + "                    AND commentsEntityUid = ClazzWork.clazzWorkUid \n"
            + "                    AND CAST(commentsInActive AS INTEGER) = 0 \n"
            + "                    AND CAST(commentsPublic AS INTEGER) = 0 \n"
            + "                    AND Comments.commentsPersonUid = Person.personUid\n"
            + "                    ORDER BY commentsDateTimeAdded DESC LIMIT 1)\n"
            + "                LEFT JOIN ClazzWorkSubmission AS cws ON cws.clazzWorkSubmissionUid = \n"
            + "                    (SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission WHERE\n"
            + "                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid \n"
            + "                    AND ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid\n"
            + "                    LIMIT 1)\n"
            + "            WHERE \n"
            + "                    Person.personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE\n"
            + "                    ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n"
            + "                    AND ClazzEnrolment.clazzEnrolmentRole = 1000)\n"
            + "                    AND Person.firstNames || ' ' || Person.lastName LIKE ? \n"
            + "                    ORDER BY CASE(?)\n"
            + "                        WHEN 7 THEN Person.firstNames\n"
            + "                        WHEN 9 THEN Person.lastName\n"
            + "                        ELSE ''\n"
            + "                    END ASC,\n"
            + "                    CASE(?)\n"
            + "                        WHEN 8 THEN Person.firstNames\n"
            + "                        WHEN 10 THEN Person.lastName\n"
            + "                        ELSE ''\n"
            + "                    END DESC,\n"
            + "                    CASE(?)\n"
            + "                        WHEN 11 THEN mProgress\n"
            + "                        ELSE 0\n"
            + "                    END ASC,\n"
            + "                    CASE(?)\n"
            + "                        WHEN 12 THEN mProgress\n"
            + "                        ELSE 0\n"
            + "                    END DESC,\n"
            + "                   CASE(?)\n"
            + "                        WHEN 13 THEN \n"
            + "                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked\n"
            + "                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN \n"
            + "                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress \n"
            + "                    END END END ASC,\n"
            + "                    CASE(?)\n"
            + "                        WHEN 14 THEN \n"
            + "                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked\n"
            + "                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN \n"
            + "                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress \n"
            + "                        END END END DESC\n"
            + "        \n"
            + ") AS ClazzEnrolmentWithClazzWorkProgress WHERE (( ? = 0 OR commentsMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM Comments_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazzWorkProgress.commentsUid \n"
            + "AND rx), 0) \n"
            + "AND commentsLCB != ?) OR ( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWorkSubmission_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazzWorkProgress.clazzWorkSubmissionUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkSubmissionLCB != ?) OR ( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzEnrolmentWithClazzWorkProgress.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // 21 placeholders in text order: clazzWorkUid for clazzWorkHasContent, currentTime for
    // isActiveEnrolment, clazzWorkUid for the ClazzWork join, the name pattern, sortOrder six
    // times, clientId nine times, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 21);
    int _argIndex = 1;
    // clazzWorkUid is bound twice. The first use is in the clazzWorkHasContent subquery, which
    // names the uid directly. The second is in the ClazzWork join, which every other reference to
    // ClazzWork depends on.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 2;
    // currentTime is the last fallback for isActiveEnrolment. A person counts as actively enrolled
    // when some enrolment in the class has clazzEnrolmentDateLeft at or after the cutoff. The
    // cutoff is the work's due time, or the class end time when due is 0 or Long.MAX_VALUE, or
    // currentTime when the class end is also Long.MAX_VALUE. Example: with due 5000, an enrolment
    // that left at 4999 gives false and one that left at 5000 gives true.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 4;
    // A null pattern binds NULL, the LIKE then matches no person, and the result is empty. Pass %
    // to match every person whose full name is non-NULL.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    // The six CASE(?) sort keys share sortOrder. The codes are: 7 first names ascending, 9 last
    // name ascending, 8 first names descending, 10 last name descending, 11 and 12 mProgress
    // ascending and descending, 13 and 14 a status key ascending and descending. The status key is
    // the marked time if above 0, otherwise the finished time if above 0, otherwise mProgress.
    // Other values leave every key constant and the order unspecified.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 10;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 11;
    // Nine clientId slots, three per change-filter part: Comments_trk, ClazzWorkSubmission_trk and
    // Person_trk. A row passes when any one part counts as changed for this client. A person with
    // no comment and no submission has NULL commentsMCSN and clazzWorkSubmissionMCSN, so for a
    // non-zero clientId only the Person part can let that row through.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 12;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 13;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 14;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 15;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 16;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 17;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 18;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 19;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 20;
    // Paging applies after the change filter. Limit 10 with offset 10 returns the 11th to 20th
    // people that survived it, in the chosen sort order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 21;
    _statement.bindLong(_argIndex, offset);
    // Blocking method; Room's check throws if the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the 21-argument statement on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Person columns come from Person.* and are looked up by name. The order of Person.*, cws.*
      // and cm.* in the SELECT does not matter as long as no two of them share a column name.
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
      // mProgress is the sum of contentEntryProgressProgress over the work's active content joins
      // for this person, divided by the number of active content joins. If both values are
      // integers, SQLite divides as integers: progress 100 and 50 over three joins gives 150 / 3 =
      // 50, and 100 alone over three gives 33. SUM over no matching progress rows is NULL, and a
      // work with no active content joins divides by zero, which SQLite also turns into NULL.
      final int _cursorIndexOfMProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "mProgress");
      // Columns of the latest private comment. For each person, the cm join picks the newest
      // comment by commentsDateTimeAdded that has entity type 201, belongs to this work, is
      // neither inactive nor public, and was written by that person.
      final int _cursorIndexOfCommentsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsUid");
      final int _cursorIndexOfCommentsText = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsText");
      final int _cursorIndexOfCommentsEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsEntityType");
      final int _cursorIndexOfCommentsEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsEntityUid");
      final int _cursorIndexOfCommentsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPublic");
      final int _cursorIndexOfCommentsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsStatus");
      final int _cursorIndexOfCommentsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPersonUid");
      final int _cursorIndexOfCommentsToPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsToPersonUid");
      final int _cursorIndexOfCommentsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsFlagged");
      final int _cursorIndexOfCommentsInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsInActive");
      final int _cursorIndexOfCommentsDateTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDateTimeAdded");
      final int _cursorIndexOfCommentsDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDateTimeUpdated");
      final int _cursorIndexOfCommentsMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsMCSN");
      final int _cursorIndexOfCommentsLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLCSN");
      final int _cursorIndexOfCommentsLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLCB");
      final int _cursorIndexOfCommentsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLct");
      // clazzWorkHasContent is the same for every row: 1 when the work has at least one active
      // content join whose ContentEntry is not ceInactive and is publik, otherwise 0. A join whose
      // ContentEntry row is missing does not count, because NOT applied to NULL is not true.
      final int _cursorIndexOfClazzWorkHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkHasContent");
      final int _cursorIndexOfIsActiveEnrolment = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveEnrolment");
      // Presized from the cursor count; no matching person gives an empty list.
      final List<ClazzEnrolmentWithClazzWorkProgress> _result = new ArrayList<ClazzEnrolmentWithClazzWorkProgress>(_cursor.getCount());
      // Each row becomes one ClazzEnrolmentWithClazzWorkProgress, built in three steps: the
      // submission, then the comment, then the person with the computed columns.
      while(_cursor.moveToNext()) {
        final ClazzWorkSubmission _tmpMClazzWorkSubmission;
        // A submission is only built when at least one of its columns from the left join is set
        if (_cursor.isNull(_cursorIndexOfClazzWorkSubmissionUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionInactive) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeStarted) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeFinished) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeMarked) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionText) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionScore) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLct)) {
          _tmpMClazzWorkSubmission = null;
        } else {
          // The cws subquery uses LIMIT 1 without ORDER BY. When a person has several submissions
          // for this work, the one mapped here is whichever SQLite returns first.
          _tmpMClazzWorkSubmission = new ClazzWorkSubmission();
          final long _tmpClazzWorkSubmissionUid;
          _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
          final long _tmpClazzWorkSubmissionClazzWorkUid;
          _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
          final long _tmpClazzWorkSubmissionMarkerPersonUid;
          _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
          final long _tmpClazzWorkSubmissionPersonUid;
          _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
          final boolean _tmpClazzWorkSubmissionInactive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
          _tmpClazzWorkSubmissionInactive = _tmp != 0;
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
          final long _tmpClazzWorkSubmissionDateTimeStarted;
          _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
          final long _tmpClazzWorkSubmissionDateTimeUpdated;
          _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
          final long _tmpClazzWorkSubmissionDateTimeFinished;
          _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
          final long _tmpClazzWorkSubmissionDateTimeMarked;
          _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
          final String _tmpClazzWorkSubmissionText;
          _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
          final int _tmpClazzWorkSubmissionScore;
          _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
          final long _tmpClazzWorkSubmissionMCSN;
          _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
          final long _tmpClazzWorkSubmissionLCSN;
          _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
          final int _tmpClazzWorkSubmissionLCB;
          _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
          final long _tmpClazzWorkSubmissionLct;
          _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
          _tmpMClazzWorkSubmission.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
        }
        // The private comment follows the same rule as the submission: it is null when the cm join
        // matched nothing, which leaves every Comments column NULL.
        final Comments _tmpMLatestPrivateComment;
        if (_cursor.isNull(_cursorIndexOfCommentsUid) && _cursor.isNull(_cursorIndexOfCommentsText) && _cursor.isNull(_cursorIndexOfCommentsEntityType) && _cursor.isNull(_cursorIndexOfCommentsEntityUid) && _cursor.isNull(_cursorIndexOfCommentsPublic) && _cursor.isNull(_cursorIndexOfCommentsStatus) && _cursor.isNull(_cursorIndexOfCommentsPersonUid) && _cursor.isNull(_cursorIndexOfCommentsToPersonUid) && _cursor.isNull(_cursorIndexOfCommentsFlagged) && _cursor.isNull(_cursorIndexOfCommentsInActive) && _cursor.isNull(_cursorIndexOfCommentsDateTimeAdded) && _cursor.isNull(_cursorIndexOfCommentsDateTimeUpdated) && _cursor.isNull(_cursorIndexOfCommentsMCSN) && _cursor.isNull(_cursorIndexOfCommentsLCSN) && _cursor.isNull(_cursorIndexOfCommentsLCB) && _cursor.isNull(_cursorIndexOfCommentsLct)) {
          _tmpMLatestPrivateComment = null;
        } else {
          // The query already limited cm to one comment per person, so at most one Comments object
          // is attached to each item.
          _tmpMLatestPrivateComment = new Comments();
          final long _tmpCommentsUid;
          _tmpCommentsUid = _cursor.getLong(_cursorIndexOfCommentsUid);
          _tmpMLatestPrivateComment.setCommentsUid(_tmpCommentsUid);
          final String _tmpCommentsText;
          _tmpCommentsText = _cursor.getString(_cursorIndexOfCommentsText);
          _tmpMLatestPrivateComment.setCommentsText(_tmpCommentsText);
          final int _tmpCommentsEntityType;
          _tmpCommentsEntityType = _cursor.getInt(_cursorIndexOfCommentsEntityType);
          _tmpMLatestPrivateComment.setCommentsEntityType(_tmpCommentsEntityType);
          final long _tmpCommentsEntityUid;
          _tmpCommentsEntityUid = _cursor.getLong(_cursorIndexOfCommentsEntityUid);
          _tmpMLatestPrivateComment.setCommentsEntityUid(_tmpCommentsEntityUid);
          final boolean _tmpCommentsPublic;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCommentsPublic);
          // Public, flagged and inactive flags are integers in SQLite; any non-zero value becomes
          // true. Rows reaching this point were selected with commentsPublic equal to 0, so this
          // flag reads false for them.
          _tmpCommentsPublic = _tmp_1 != 0;
          _tmpMLatestPrivateComment.setCommentsPublic(_tmpCommentsPublic);
          final int _tmpCommentsStatus;
          _tmpCommentsStatus = _cursor.getInt(_cursorIndexOfCommentsStatus);
          _tmpMLatestPrivateComment.setCommentsStatus(_tmpCommentsStatus);
          final long _tmpCommentsPersonUid;
          _tmpCommentsPersonUid = _cursor.getLong(_cursorIndexOfCommentsPersonUid);
          _tmpMLatestPrivateComment.setCommentsPersonUid(_tmpCommentsPersonUid);
          final long _tmpCommentsToPersonUid;
          _tmpCommentsToPersonUid = _cursor.getLong(_cursorIndexOfCommentsToPersonUid);
          _tmpMLatestPrivateComment.setCommentsToPersonUid(_tmpCommentsToPersonUid);
          final boolean _tmpCommentsFlagged;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCommentsFlagged);
          _tmpCommentsFlagged = _tmp_2 != 0;
          _tmpMLatestPrivateComment.setCommentsFlagged(_tmpCommentsFlagged);
          final boolean _tmpCommentsInActive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfCommentsInActive);
          _tmpCommentsInActive = _tmp_3 != 0;
          _tmpMLatestPrivateComment.setCommentsInActive(_tmpCommentsInActive);
          final long _tmpCommentsDateTimeAdded;
          _tmpCommentsDateTimeAdded = _cursor.getLong(_cursorIndexOfCommentsDateTimeAdded);
          _tmpMLatestPrivateComment.setCommentsDateTimeAdded(_tmpCommentsDateTimeAdded);
          final long _tmpCommentsDateTimeUpdated;
          _tmpCommentsDateTimeUpdated = _cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated);
          _tmpMLatestPrivateComment.setCommentsDateTimeUpdated(_tmpCommentsDateTimeUpdated);
          final long _tmpCommentsMCSN;
          _tmpCommentsMCSN = _cursor.getLong(_cursorIndexOfCommentsMCSN);
          _tmpMLatestPrivateComment.setCommentsMCSN(_tmpCommentsMCSN);
          final long _tmpCommentsLCSN;
          _tmpCommentsLCSN = _cursor.getLong(_cursorIndexOfCommentsLCSN);
          _tmpMLatestPrivateComment.setCommentsLCSN(_tmpCommentsLCSN);
          final int _tmpCommentsLCB;
          _tmpCommentsLCB = _cursor.getInt(_cursorIndexOfCommentsLCB);
          _tmpMLatestPrivateComment.setCommentsLCB(_tmpCommentsLCB);
          final long _tmpCommentsLct;
          _tmpCommentsLct = _cursor.getLong(_cursorIndexOfCommentsLct);
          _tmpMLatestPrivateComment.setCommentsLct(_tmpCommentsLct);
        }
        // The item is created after both nested objects so they can be attached at the end. Its
        // person fields come straight from the Person columns.
        final ClazzEnrolmentWithClazzWorkProgress _item;
        _item = new ClazzEnrolmentWithClazzWorkProgress();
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_4 != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_5 != 0;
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
        // mProgress is read as a float. Whether a NULL from the SQL division reads as 0 depends on
        // the Cursor implementation.
        final float _tmpMProgress;
        _tmpMProgress = _cursor.getFloat(_cursorIndexOfMProgress);
        _item.setMProgress(_tmpMProgress);
        // clazzWorkHasContent and isActiveEnrolment arrive as 0 or 1 from CASE and EXISTS and
        // become booleans through the non-zero test.
        final boolean _tmpClazzWorkHasContent;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfClazzWorkHasContent);
        _tmpClazzWorkHasContent = _tmp_6 != 0;
        _item.setClazzWorkHasContent(_tmpClazzWorkHasContent);
        final boolean _tmpActiveEnrolment;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsActiveEnrolment);
        _tmpActiveEnrolment = _tmp_7 != 0;
        _item.setActiveEnrolment(_tmpActiveEnrolment);
        // The nested objects are attached last. Either may be null independently, for example for
        // a person with a comment but no submission.
        _item.setMClazzWorkSubmission(_tmpMClazzWorkSubmission);
        _item.setMLatestPrivateComment(_tmpMLatestPrivateComment);
        _result.add(_item);
      }
      // Rows keep the SQL sort order; the Java side does not reorder them.
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every exit.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending variant of findStudentProgressByClazzWork with the same joins, computed columns,
  // sort codes and change filter, but with no LIMIT or OFFSET. Every matching person is returned
  // in one list through __continuation.
  @Override
  public Object findStudentProgressByClazzWorkTest(final long clazzWorkUid, final int sortOrder,
      final String searchText, final long currentTime, final int clientId,
      final Continuation<? super List<ClazzEnrolmentWithClazzWorkProgress>> __continuation) {
    // Same statement as findStudentProgressByClazzWork, written as a single literal with escaped
    // newlines and without the trailing LIMIT ? OFFSET ?. Placeholder positions 1 to 19 line up
    // with slots 1 to 19 of that method.
    final String _sql = "SELECT * FROM (\n\n            SELECT \n                Person.*, cws.*,\n                (\n                    (\n                        SELECT SUM(ContentEntryProgress.contentEntryProgressProgress) \n                        FROM ClazzWorkContentJoin \n                        LEFT JOIN ContentEntry ON \n                        ContentEntry.contentEntryUid = ClazzWorkContentJoin.clazzWorkContentJoinContentUid\n                        LEFT JOIN ContentEntryProgress ON \n                        ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid\n                        WHERE CAST(ContentEntryProgress.contentEntryProgressActive AS INTEGER) = 1\n                        AND ContentEntryProgress.contentEntryProgressPersonUid = Person.personUid\n                        AND ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid\n                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n                    ) \n                    /\n                    (\n                        SELECT COUNT(*) FROM ClazzWorkContentJoin WHERE \n                        ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid\n                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n                    )\n    \n                ) as mProgress,\n            cm.*, \n\n            (SELECT CASE WHEN EXISTS (\n                SELECT ClazzWorkContentJoin.* FROM ClazzWorkContentJoin\n                LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid\n                WHERE \n                    ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n                    AND CAST(ClazzWorkContentJoin.clazzWorkContentJoinInactive AS INTEGER) = 0\n                    AND NOT ContentEntry.ceInactive\n                    AND ContentEntry.publik \n                \n                )\n            THEN 1 ELSE 0 END) as clazzWorkHasContent,\n            EXISTS (SELECT * FROM \n                    ClazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n                    AND ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN \n                    (ClazzWork.clazzWorkDueDateTime = 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime = 0) \n                    THEN CASE WHEN Clazz.clazzEndTime = 9223372036854775807 THEN ?\n                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END)) as isActiveEnrolment\n            FROM Person\n                LEFT JOIN ClazzWork ON ClazzWork.clazzWorkUid = ?\n                LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid \n                LEFT JOIN Comments AS cm ON cm.commentsUid = (\n                    SELECT Comments.commentsUid FROM Comments WHERE\n                    Comments.commentsEntityType = 201\n                    AND commentsEntityUid = ClazzWork.clazzWorkUid \n                    AND CAST(commentsInActive AS INTEGER) = 0 \n                    AND CAST(commentsPublic AS INTEGER) = 0 \n                    AND Comments.commentsPersonUid = Person.personUid\n                    ORDER BY commentsDateTimeAdded DESC LIMIT 1)\n                LEFT JOIN ClazzWorkSubmission AS cws ON cws.clazzWorkSubmissionUid = \n                    (SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission WHERE\n                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid \n                    AND ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid\n                    LIMIT 1)\n            WHERE \n                    Person.personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE\n                    ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n                    AND ClazzEnrolment.clazzEnrolmentRole = 1000)\n                    AND Person.firstNames || ' ' || Person.lastName LIKE ? \n                    ORDER BY CASE(?)\n                        WHEN 7 THEN Person.firstNames\n                        WHEN 9 THEN Person.lastName\n                        ELSE ''\n                    END ASC,\n                    CASE(?)\n                        WHEN 8 THEN Person.firstNames\n                        WHEN 10 THEN Person.lastName\n                        ELSE ''\n                    END DESC,\n                    CASE(?)\n                        WHEN 11 THEN mProgress\n                        ELSE 0\n                    END ASC,\n                    CASE(?)\n                        WHEN 12 THEN mProgress\n                        ELSE 0\n                    END DESC,\n                   CASE(?)\n                        WHEN 13 THEN \n                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked\n                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN \n                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress \n                    END END END ASC,\n                    CASE(?)\n                        WHEN 14 THEN \n                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked\n                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN \n                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress \n                        END END END DESC\n        \n) AS ClazzEnrolmentWithClazzWorkProgress WHERE (( ? = 0 OR commentsMCSN > COALESCE((SELECT \nMAX(csn) FROM Comments_trk  \nWHERE  clientId = ? \nAND epk = \nClazzEnrolmentWithClazzWorkProgress.commentsUid \nAND rx), 0) \nAND commentsLCB != ?) OR ( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \nMAX(csn) FROM ClazzWorkSubmission_trk  \nWHERE  clientId = ? \nAND epk = \nClazzEnrolmentWithClazzWorkProgress.clazzWorkSubmissionUid \nAND rx), 0) \nAND clazzWorkSubmissionLCB != ?) OR ( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM Person_trk  \nWHERE  clientId = ? \nAND epk = \nClazzEnrolmentWithClazzWorkProgress.personUid \nAND rx), 0) \nAND personLastChangedBy != ?))";
    // Nineteen placeholders: the 21 of the paged variant minus limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 19);
    int _argIndex = 1;
    // clazzWorkUid fills slots 1 and 3 and currentTime fills slot 2, in the same order as the
    // paged variant. The isActiveEnrolment cutoff depends on that currentTime.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 4;
    // A null pattern binds NULL, and LIKE NULL matches nobody, so the list comes back empty.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // sortOrder fills all six CASE(?) keys in ORDER BY; codes 7 to 14 behave as in the paged
    // variant.
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 10;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 11;
    // Slots 11 to 19 take clientId for the Comments, ClazzWorkSubmission and Person change-filter
    // parts, three each.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 12;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 13;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 14;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 15;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 16;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 17;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 18;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 19;
    _statement.bindLong(_argIndex, clientId);
    // Runs on Room's coroutine path outside a transaction; __continuation receives the whole list
    // or the thrown exception.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClazzEnrolmentWithClazzWorkProgress>>() {
      @Override
      public List<ClazzEnrolmentWithClazzWorkProgress> call() throws Exception {
        // Reads the full, unpaged result from this cursor inside the Callable.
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
          final int _cursorIndexOfMProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "mProgress");
          final int _cursorIndexOfCommentsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsUid");
          final int _cursorIndexOfCommentsText = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsText");
          final int _cursorIndexOfCommentsEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsEntityType");
          final int _cursorIndexOfCommentsEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsEntityUid");
          final int _cursorIndexOfCommentsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPublic");
          final int _cursorIndexOfCommentsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsStatus");
          final int _cursorIndexOfCommentsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPersonUid");
          final int _cursorIndexOfCommentsToPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsToPersonUid");
          final int _cursorIndexOfCommentsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsFlagged");
          final int _cursorIndexOfCommentsInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsInActive");
          final int _cursorIndexOfCommentsDateTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDateTimeAdded");
          final int _cursorIndexOfCommentsDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDateTimeUpdated");
          final int _cursorIndexOfCommentsMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsMCSN");
          final int _cursorIndexOfCommentsLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLCSN");
          final int _cursorIndexOfCommentsLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLCB");
          final int _cursorIndexOfCommentsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLct");
          final int _cursorIndexOfClazzWorkHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkHasContent");
          final int _cursorIndexOfIsActiveEnrolment = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveEnrolment");
          // An empty list means no enrolled person matched the pattern, or none of them changed
          // for this client.
          final List<ClazzEnrolmentWithClazzWorkProgress> _result = new ArrayList<ClazzEnrolmentWithClazzWorkProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzEnrolmentWithClazzWorkProgress _item;
            final ClazzWorkSubmission _tmpMClazzWorkSubmission;
            // Uses the same all-NULL test as the paged variant, written as a negation so the
            // mapping branch comes first; the result for each row is identical.
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkSubmissionUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionInactive) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeStarted) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeFinished) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeMarked) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionText) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionScore) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLct))) {
              _tmpMClazzWorkSubmission = new ClazzWorkSubmission();
              final long _tmpClazzWorkSubmissionUid;
              _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
              final long _tmpClazzWorkSubmissionClazzWorkUid;
              _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
              final long _tmpClazzWorkSubmissionMarkerPersonUid;
              _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
              final long _tmpClazzWorkSubmissionPersonUid;
              _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
              final boolean _tmpClazzWorkSubmissionInactive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
              _tmpClazzWorkSubmissionInactive = _tmp != 0;
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
              final long _tmpClazzWorkSubmissionDateTimeStarted;
              _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
              final long _tmpClazzWorkSubmissionDateTimeUpdated;
              _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
              final long _tmpClazzWorkSubmissionDateTimeFinished;
              _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
              final long _tmpClazzWorkSubmissionDateTimeMarked;
              _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
              final String _tmpClazzWorkSubmissionText;
              _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
              final int _tmpClazzWorkSubmissionScore;
              _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
              final long _tmpClazzWorkSubmissionMCSN;
              _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
              final long _tmpClazzWorkSubmissionLCSN;
              _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
              final int _tmpClazzWorkSubmissionLCB;
              _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
              final long _tmpClazzWorkSubmissionLct;
              _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            }  else  {
              _tmpMClazzWorkSubmission = null;
            }
            final Comments _tmpMLatestPrivateComment;
            // The comment test uses the same negated form: any non-NULL Comments column means the
            // cm join found this person's latest private comment.
            if (! (_cursor.isNull(_cursorIndexOfCommentsUid) && _cursor.isNull(_cursorIndexOfCommentsText) && _cursor.isNull(_cursorIndexOfCommentsEntityType) && _cursor.isNull(_cursorIndexOfCommentsEntityUid) && _cursor.isNull(_cursorIndexOfCommentsPublic) && _cursor.isNull(_cursorIndexOfCommentsStatus) && _cursor.isNull(_cursorIndexOfCommentsPersonUid) && _cursor.isNull(_cursorIndexOfCommentsToPersonUid) && _cursor.isNull(_cursorIndexOfCommentsFlagged) && _cursor.isNull(_cursorIndexOfCommentsInActive) && _cursor.isNull(_cursorIndexOfCommentsDateTimeAdded) && _cursor.isNull(_cursorIndexOfCommentsDateTimeUpdated) && _cursor.isNull(_cursorIndexOfCommentsMCSN) && _cursor.isNull(_cursorIndexOfCommentsLCSN) && _cursor.isNull(_cursorIndexOfCommentsLCB) && _cursor.isNull(_cursorIndexOfCommentsLct))) {
              _tmpMLatestPrivateComment = new Comments();
              final long _tmpCommentsUid;
              _tmpCommentsUid = _cursor.getLong(_cursorIndexOfCommentsUid);
              _tmpMLatestPrivateComment.setCommentsUid(_tmpCommentsUid);
              final String _tmpCommentsText;
              _tmpCommentsText = _cursor.getString(_cursorIndexOfCommentsText);
              _tmpMLatestPrivateComment.setCommentsText(_tmpCommentsText);
              final int _tmpCommentsEntityType;
              _tmpCommentsEntityType = _cursor.getInt(_cursorIndexOfCommentsEntityType);
              _tmpMLatestPrivateComment.setCommentsEntityType(_tmpCommentsEntityType);
              final long _tmpCommentsEntityUid;
              _tmpCommentsEntityUid = _cursor.getLong(_cursorIndexOfCommentsEntityUid);
              _tmpMLatestPrivateComment.setCommentsEntityUid(_tmpCommentsEntityUid);
              final boolean _tmpCommentsPublic;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCommentsPublic);
              _tmpCommentsPublic = _tmp_1 != 0;
              _tmpMLatestPrivateComment.setCommentsPublic(_tmpCommentsPublic);
              final int _tmpCommentsStatus;
              _tmpCommentsStatus = _cursor.getInt(_cursorIndexOfCommentsStatus);
              _tmpMLatestPrivateComment.setCommentsStatus(_tmpCommentsStatus);
              final long _tmpCommentsPersonUid;
              _tmpCommentsPersonUid = _cursor.getLong(_cursorIndexOfCommentsPersonUid);
              _tmpMLatestPrivateComment.setCommentsPersonUid(_tmpCommentsPersonUid);
              final long _tmpCommentsToPersonUid;
              _tmpCommentsToPersonUid = _cursor.getLong(_cursorIndexOfCommentsToPersonUid);
              _tmpMLatestPrivateComment.setCommentsToPersonUid(_tmpCommentsToPersonUid);
              final boolean _tmpCommentsFlagged;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCommentsFlagged);
              _tmpCommentsFlagged = _tmp_2 != 0;
              _tmpMLatestPrivateComment.setCommentsFlagged(_tmpCommentsFlagged);
              final boolean _tmpCommentsInActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommentsInActive);
              _tmpCommentsInActive = _tmp_3 != 0;
              _tmpMLatestPrivateComment.setCommentsInActive(_tmpCommentsInActive);
              final long _tmpCommentsDateTimeAdded;
              _tmpCommentsDateTimeAdded = _cursor.getLong(_cursorIndexOfCommentsDateTimeAdded);
              _tmpMLatestPrivateComment.setCommentsDateTimeAdded(_tmpCommentsDateTimeAdded);
              final long _tmpCommentsDateTimeUpdated;
              _tmpCommentsDateTimeUpdated = _cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated);
              _tmpMLatestPrivateComment.setCommentsDateTimeUpdated(_tmpCommentsDateTimeUpdated);
              final long _tmpCommentsMCSN;
              _tmpCommentsMCSN = _cursor.getLong(_cursorIndexOfCommentsMCSN);
              _tmpMLatestPrivateComment.setCommentsMCSN(_tmpCommentsMCSN);
              final long _tmpCommentsLCSN;
              _tmpCommentsLCSN = _cursor.getLong(_cursorIndexOfCommentsLCSN);
              _tmpMLatestPrivateComment.setCommentsLCSN(_tmpCommentsLCSN);
              final int _tmpCommentsLCB;
              _tmpCommentsLCB = _cursor.getInt(_cursorIndexOfCommentsLCB);
              _tmpMLatestPrivateComment.setCommentsLCB(_tmpCommentsLCB);
              final long _tmpCommentsLct;
              _tmpCommentsLct = _cursor.getLong(_cursorIndexOfCommentsLct);
              _tmpMLatestPrivateComment.setCommentsLct(_tmpCommentsLct);
            }  else  {
              _tmpMLatestPrivateComment = null;
            }
            // The person fields and computed columns are copied as in the paged variant.
            _item = new ClazzEnrolmentWithClazzWorkProgress();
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_4 != 0;
            _item.setActive(_tmpActive);
            final boolean _tmpAdmin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
            _tmpAdmin = _tmp_5 != 0;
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
            // Read as a float; a NULL progress from a division by zero is read as the cursor
            // reports it.
            final float _tmpMProgress;
            _tmpMProgress = _cursor.getFloat(_cursorIndexOfMProgress);
            _item.setMProgress(_tmpMProgress);
            final boolean _tmpClazzWorkHasContent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfClazzWorkHasContent);
            _tmpClazzWorkHasContent = _tmp_6 != 0;
            _item.setClazzWorkHasContent(_tmpClazzWorkHasContent);
            final boolean _tmpIsActiveEnrolment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsActiveEnrolment);
            _tmpIsActiveEnrolment = _tmp_7 != 0;
            _item.setActiveEnrolment(_tmpIsActiveEnrolment);
            // Either nested object may be null independently of the other.
            _item.setMClazzWorkSubmission(_tmpMClazzWorkSubmission);
            _item.setMLatestPrivateComment(_tmpMLatestPrivateComment);
            _result.add(_item);
          }
          // The full result is returned with no paging applied.
          return _result;
        } finally {
          // Cleanup runs inside the Callable, whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, __continuation);
  }

    // Loads one active ClazzWork together with a given person and that person's newest active
    // submission for it, through the continuation. The Person join is on the bound personUid
    // alone, so the person comes back whether or not they are enrolled in the class.
    @Override
    public Object findClazzEnrolmentWithAndSubmissionWithPerson(final long clazzWorkUid,
            final long personUid, final int clientId,
            final Continuation<? super PersonWithClazzWorkAndSubmission> continuation) {
        // The submission subquery keeps only this person's submissions for this work with
        // clazzWorkSubmissionInactive equal to 0, and takes the most recently started one. The
        // outer filter checks ClazzWork_trk, ClazzWorkSubmission_trk and Person_trk, and keeps the
        // row when any of the three parts counts as changed for the client. With no submission,
        // its part is NULL, and the row depends on the ClazzWork and Person parts.
        final String _sql = "SELECT * FROM (\n\n            SELECT ClazzWork.*, ClazzWorkSubmission.*, Person.*\n             FROM ClazzWork\n            LEFT JOIN Person ON Person.personUid = ?\n            LEFT JOIN ClazzWorkSubmission ON ClazzWorkSubmission.clazzWorkSubmissionUid = \n                (\n                SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission \n                WHERE ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid\n                AND CAST(ClazzWorkSubmission.clazzWorkSubmissionInactive AS INTEGER) = 0\n                AND ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid\n                ORDER BY ClazzWorkSubmission.clazzWorkSubmissionDateTimeStarted DESC LIMIT 1\n                )\n             LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid \n             WHERE clazzWorkUid = ?\n            AND CAST(clazzWorkActive as INTEGER) = 1\n                \n) AS PersonWithClazzWorkAndSubmission WHERE (( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM ClazzWork_trk  \nWHERE  clientId = ? \nAND epk = \nPersonWithClazzWorkAndSubmission.clazzWorkUid \nAND rx), 0) \nAND clazzWorkLastChangedBy != ?) OR ( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \nMAX(csn) FROM ClazzWorkSubmission_trk  \nWHERE  clientId = ? \nAND epk = \nPersonWithClazzWorkAndSubmission.clazzWorkSubmissionUid \nAND rx), 0) \nAND clazzWorkSubmissionLCB != ?) OR ( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM Person_trk  \nWHERE  clientId = ? \nAND epk = \nPersonWithClazzWorkAndSubmission.personUid \nAND rx), 0) \nAND personLastChangedBy != ?))";
        // Eleven placeholders: personUid, clazzWorkUid, then clientId nine times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
        int _argIndex = 1;
        // personUid goes first because its placeholder is in the Person join, which comes before
        // the WHERE on clazzWorkUid.
        _statement.bindLong(_argIndex, personUid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, clazzWorkUid);
        _argIndex = 3;
        // Slots 3 to 5 serve the ClazzWork part, 6 to 8 the submission part and 9 to 11 the Person
        // part.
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
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 10;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 11;
        _statement.bindLong(_argIndex, clientId);
        // Runs outside a transaction on Room's coroutine path and resumes the caller with the
        // mapped object or null.
        return CoroutinesRoom.execute(__db, false, new Callable<PersonWithClazzWorkAndSubmission>() {
            @Override
            public PersonWithClazzWorkAndSubmission call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // ClazzWork, ClazzWorkSubmission and Person columns are all resolved by name
                    // in one cursor, so their names must stay distinct across the three tables.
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
                    // The person block follows the submission block; each index is found by name,
                    // not by position.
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
                    final PersonWithClazzWorkAndSubmission _result;
                    // Only the first row is mapped. null results when the work is missing or
                    // inactive, or when none of the three parts changed for this client.
                    if(_cursor.moveToFirst()) {
                        final ClazzWork _tmpClazzWork;
                        // ClazzWork is the FROM table, so a returned row carries its columns. If
                        // every ClazzWork column were NULL, this test would give a null ClazzWork
                        // instead of an object filled from NULLs.
                        if (_cursor.isNull(_cursorIndexOfClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkCreatorPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkClazzUid) && _cursor.isNull(_cursorIndexOfClazzWorkTitle) && _cursor.isNull(_cursorIndexOfClazzWorkCreatedDate) && _cursor.isNull(_cursorIndexOfClazzWorkStartDateTime) && _cursor.isNull(_cursorIndexOfClazzWorkStartTime) && _cursor.isNull(_cursorIndexOfClazzWorkDueTime) && _cursor.isNull(_cursorIndexOfClazzWorkDueDateTime) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionType) && _cursor.isNull(_cursorIndexOfClazzWorkCommentsEnabled) && _cursor.isNull(_cursorIndexOfClazzWorkMaximumScore) && _cursor.isNull(_cursorIndexOfClazzWorkInstructions) && _cursor.isNull(_cursorIndexOfClazzWorkActive) && _cursor.isNull(_cursorIndexOfClazzWorkLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkLastChangedBy) && _cursor.isNull(_cursorIndexOfClazzWorkLct)) {
                            _tmpClazzWork = null;
                        } else {
                            _tmpClazzWork = new ClazzWork();
                            final long _tmpClazzWorkUid;
                            _tmpClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkUid);
                            _tmpClazzWork.setClazzWorkUid(_tmpClazzWorkUid);
                            final long _tmpClazzWorkCreatorPersonUid;
                            _tmpClazzWorkCreatorPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkCreatorPersonUid);
                            _tmpClazzWork.setClazzWorkCreatorPersonUid(_tmpClazzWorkCreatorPersonUid);
                            final long _tmpClazzWorkClazzUid;
                            _tmpClazzWorkClazzUid = _cursor.getLong(_cursorIndexOfClazzWorkClazzUid);
                            _tmpClazzWork.setClazzWorkClazzUid(_tmpClazzWorkClazzUid);
                            final String _tmpClazzWorkTitle;
                            _tmpClazzWorkTitle = _cursor.getString(_cursorIndexOfClazzWorkTitle);
                            _tmpClazzWork.setClazzWorkTitle(_tmpClazzWorkTitle);
                            final long _tmpClazzWorkCreatedDate;
                            _tmpClazzWorkCreatedDate = _cursor.getLong(_cursorIndexOfClazzWorkCreatedDate);
                            _tmpClazzWork.setClazzWorkCreatedDate(_tmpClazzWorkCreatedDate);
                            final long _tmpClazzWorkStartDateTime;
                            _tmpClazzWorkStartDateTime = _cursor.getLong(_cursorIndexOfClazzWorkStartDateTime);
                            _tmpClazzWork.setClazzWorkStartDateTime(_tmpClazzWorkStartDateTime);
                            final long _tmpClazzWorkStartTime;
                            _tmpClazzWorkStartTime = _cursor.getLong(_cursorIndexOfClazzWorkStartTime);
                            _tmpClazzWork.setClazzWorkStartTime(_tmpClazzWorkStartTime);
                            final long _tmpClazzWorkDueTime;
                            _tmpClazzWorkDueTime = _cursor.getLong(_cursorIndexOfClazzWorkDueTime);
                            _tmpClazzWork.setClazzWorkDueTime(_tmpClazzWorkDueTime);
                            final long _tmpClazzWorkDueDateTime;
                            _tmpClazzWorkDueDateTime = _cursor.getLong(_cursorIndexOfClazzWorkDueDateTime);
                            _tmpClazzWork.setClazzWorkDueDateTime(_tmpClazzWorkDueDateTime);
                            final int _tmpClazzWorkSubmissionType;
                            _tmpClazzWorkSubmissionType = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionType);
                            _tmpClazzWork.setClazzWorkSubmissionType(_tmpClazzWorkSubmissionType);
                            final boolean _tmpClazzWorkCommentsEnabled;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled);
                            _tmpClazzWorkCommentsEnabled = _tmp != 0;
                            _tmpClazzWork.setClazzWorkCommentsEnabled(_tmpClazzWorkCommentsEnabled);
                            final int _tmpClazzWorkMaximumScore;
                            _tmpClazzWorkMaximumScore = _cursor.getInt(_cursorIndexOfClazzWorkMaximumScore);
                            _tmpClazzWork.setClazzWorkMaximumScore(_tmpClazzWorkMaximumScore);
                            final String _tmpClazzWorkInstructions;
                            _tmpClazzWorkInstructions = _cursor.getString(_cursorIndexOfClazzWorkInstructions);
                            _tmpClazzWork.setClazzWorkInstructions(_tmpClazzWorkInstructions);
                            final boolean _tmpClazzWorkActive;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfClazzWorkActive);
                            _tmpClazzWorkActive = _tmp_1 != 0;
                            _tmpClazzWork.setClazzWorkActive(_tmpClazzWorkActive);
                            final long _tmpClazzWorkLocalChangeSeqNum;
                            _tmpClazzWorkLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkLocalChangeSeqNum);
                            _tmpClazzWork.setClazzWorkLocalChangeSeqNum(_tmpClazzWorkLocalChangeSeqNum);
                            final long _tmpClazzWorkMasterChangeSeqNum;
                            _tmpClazzWorkMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkMasterChangeSeqNum);
                            _tmpClazzWork.setClazzWorkMasterChangeSeqNum(_tmpClazzWorkMasterChangeSeqNum);
                            final int _tmpClazzWorkLastChangedBy;
                            _tmpClazzWorkLastChangedBy = _cursor.getInt(_cursorIndexOfClazzWorkLastChangedBy);
                            _tmpClazzWork.setClazzWorkLastChangedBy(_tmpClazzWorkLastChangedBy);
                            final long _tmpClazzWorkLct;
                            _tmpClazzWorkLct = _cursor.getLong(_cursorIndexOfClazzWorkLct);
                            _tmpClazzWork.setClazzWorkLct(_tmpClazzWorkLct);
                        }
                        final ClazzWorkSubmission _tmpSubmission;
                        // A fully NULL submission block means the person has no active submission
                        // for this work, and the result then carries a null submission.
                        if (_cursor.isNull(_cursorIndexOfClazzWorkSubmissionUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionInactive) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeStarted) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeFinished) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeMarked) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionText) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionScore) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLct)) {
                            _tmpSubmission = null;
                        } else {
                            _tmpSubmission = new ClazzWorkSubmission();
                            final long _tmpClazzWorkSubmissionUid;
                            _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
                            _tmpSubmission.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
                            final long _tmpClazzWorkSubmissionClazzWorkUid;
                            _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
                            _tmpSubmission.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
                            final long _tmpClazzWorkSubmissionMarkerPersonUid;
                            _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
                            _tmpSubmission.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
                            final long _tmpClazzWorkSubmissionPersonUid;
                            _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
                            _tmpSubmission.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
                            final boolean _tmpClazzWorkSubmissionInactive;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
                            _tmpClazzWorkSubmissionInactive = _tmp_2 != 0;
                            _tmpSubmission.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
                            final long _tmpClazzWorkSubmissionDateTimeStarted;
                            _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
                            final long _tmpClazzWorkSubmissionDateTimeUpdated;
                            _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
                            final long _tmpClazzWorkSubmissionDateTimeFinished;
                            _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
                            final long _tmpClazzWorkSubmissionDateTimeMarked;
                            _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
                            final String _tmpClazzWorkSubmissionText;
                            _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
                            _tmpSubmission.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
                            final int _tmpClazzWorkSubmissionScore;
                            _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
                            _tmpSubmission.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
                            final long _tmpClazzWorkSubmissionMCSN;
                            _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
                            _tmpSubmission.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
                            final long _tmpClazzWorkSubmissionLCSN;
                            _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
                            _tmpSubmission.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
                            final int _tmpClazzWorkSubmissionLCB;
                            _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
                            _tmpSubmission.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
                            final long _tmpClazzWorkSubmissionLct;
                            _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
                            _tmpSubmission.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
                        }
                        // Person fields are copied without an all-NULL test. Even when personUid
                        // matches no Person, the result object still exists, with its person
                        // fields read from NULL columns as the cursor reports them.
                        _result = new PersonWithClazzWorkAndSubmission();
                        final long _tmpPersonUid;
                        _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
                        _result.setPersonUid(_tmpPersonUid);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        _result.setUsername(_tmpUsername);
                        final String _tmpFirstNames;
                        _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
                        _result.setFirstNames(_tmpFirstNames);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        _result.setLastName(_tmpLastName);
                        final String _tmpEmailAddr;
                        _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
                        _result.setEmailAddr(_tmpEmailAddr);
                        final String _tmpPhoneNum;
                        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                        _result.setPhoneNum(_tmpPhoneNum);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _result.setGender(_tmpGender);
                        final boolean _tmpActive;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_3 != 0;
                        _result.setActive(_tmpActive);
                        final boolean _tmpAdmin;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
                        _tmpAdmin = _tmp_4 != 0;
                        _result.setAdmin(_tmpAdmin);
                        final String _tmpPersonNotes;
                        _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
                        _result.setPersonNotes(_tmpPersonNotes);
                        final String _tmpFatherName;
                        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
                        _result.setFatherName(_tmpFatherName);
                        final String _tmpFatherNumber;
                        _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
                        _result.setFatherNumber(_tmpFatherNumber);
                        final String _tmpMotherName;
                        _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
                        _result.setMotherName(_tmpMotherName);
                        final String _tmpMotherNum;
                        _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
                        _result.setMotherNum(_tmpMotherNum);
                        final long _tmpDateOfBirth;
                        _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        _result.setDateOfBirth(_tmpDateOfBirth);
                        final String _tmpPersonAddress;
                        _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
                        _result.setPersonAddress(_tmpPersonAddress);
                        final String _tmpPersonOrgId;
                        _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
                        _result.setPersonOrgId(_tmpPersonOrgId);
                        final long _tmpPersonGroupUid;
                        _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
                        _result.setPersonGroupUid(_tmpPersonGroupUid);
                        final long _tmpPersonMasterChangeSeqNum;
                        _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
                        _result.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
                        final long _tmpPersonLocalChangeSeqNum;
                        _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
                        _result.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
                        final int _tmpPersonLastChangedBy;
                        _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
                        _result.setPersonLastChangedBy(_tmpPersonLastChangedBy);
                        final long _tmpPersonLct;
                        _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
                        _result.setPersonLct(_tmpPersonLct);
                        final String _tmpPersonCountry;
                        _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
                        _result.setPersonCountry(_tmpPersonCountry);
                        // The work and the submission are attached as nested objects here, unlike
                        // ClazzWorkWithSubmission, where the work fields sit on the result itself.
                        _result.setClazzWork(_tmpClazzWork);
                        _result.setSubmission(_tmpSubmission);
                    } else {
                        // An empty cursor is the only case where the caller receives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released inside the Callable, after
                    // mapping has finished or failed.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

  /**
   * Finds the ClazzWork rows changed for the given client and maps each cursor row
   * to a ClazzWork entity.
   */
  @Override
  public Object findAllTesting(final int clientId,
      final Continuation<? super List<? extends ClazzWork>> $completion) {
    // The inner SELECT has no WHERE, so inactive ClazzWork rows are included; only the change
    // filter narrows the list. With clientId 0, every row of the table is returned.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWork) AS ClazzWork WHERE (( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ClazzWork_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ClazzWork.clazzWorkUid \n"
            + "AND rx), 0) \n"
            + "AND clazzWorkLastChangedBy != ?))";
    // Three placeholders, all filled with clientId: the = 0 test, the ClazzWork_trk lookup and the
    // last-changed-by comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // The Callable's type matches the List<? extends ClazzWork> the caller expects; the list built
    // inside holds plain ClazzWork objects.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzWork>>() {
      @Override
      public List<? extends ClazzWork> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Presized from the row count, which for clientId 0 is the size of the whole table.
          final List<ClazzWork> _result = new ArrayList<ClazzWork>(_cursor.getCount());
          // Every surviving row becomes its own ClazzWork, mapped field by field as in
          // findByUidAsync.
          while (_cursor.moveToNext()) {
            final ClazzWork _item;
            _item = new ClazzWork();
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled);
            // Any non-zero stored value becomes true.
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
            _result.add(_item);
          }
          // An empty table, or no row changed for this client, gives an empty list rather than
          // null.
          return _result;
        } finally {
          // The cursor is closed and the statement released on every exit from the Callable, so
          // the pooled statement is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
