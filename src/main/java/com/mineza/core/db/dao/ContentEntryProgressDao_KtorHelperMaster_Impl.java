/*
 * Reads one active ContentEntryProgress row for a given content entry and person from a Room
 * database, applying a sync filter tied to the caller's client id. Two methods share the same SQL,
 * argument binding and row-to-object mapping. One runs on the calling thread; the other hands the
 * same work to CoroutinesRoom.execute and returns through a Kotlin Continuation. Each method
 * acquires a pooled RoomSQLiteQuery, binds five arguments, maps at most the first row, and frees
 * the cursor and statement in a finally block. The database handle set in the constructor is the
 * only state the methods share.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentEntryProgress;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract query methods of its parent class against the Room database it is given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryProgressDao_KtorHelperMaster_Impl extends ContentEntryProgressDao_KtorHelperMaster {
  // Every query in this class runs against this database; it is final and assigned only in the
  // constructor.
  private final RoomDatabase __db;

  public ContentEntryProgressDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Blocking lookup that returns null when no row passes both the inner and outer filters.
  @Override
  public ContentEntryProgress getProgressByContentAndPerson(long contentEntryUid, long personUid,
      int clientId) {
    // The inner select keeps rows for this content entry and person whose active flag, cast to an
    // integer, equals 1. The derived table is aliased ContentEntryProgress so the correlated
    // subquery can reach the outer row's uid. When the client id is 0, the outer filter passes
    // every inner row. Otherwise a row must have a master change sequence number above the highest
    // csn in ContentEntryProgress_trk for that client and row uid with rx set, and it must not
    // have been last changed by that client. For example, with client 7, a tracked max csn of 40
    // and lastChangedBy 3, a row at 42 is returned and a row at 40 is not. With no tracker rows,
    // COALESCE makes the comparison against 0.
    final String _sql = "SELECT * FROM (\n\n                SELECT * FROM ContentEntryProgress WHERE \n                contentEntryProgress.contentEntryProgressContentEntryUid = ?\n                AND contentEntryProgressPersonUid = ?\n                AND CAST(contentEntryProgressActive AS INTEGER) = 1\n                \n) AS ContentEntryProgress WHERE (( ? = 0 OR contentEntryProgressMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM ContentEntryProgress_trk  \nWHERE  clientId = ? \nAND epk = \nContentEntryProgress.contentEntryProgressUid \nAND rx), 0) \nAND contentEntryProgressLastChangedBy != ?))";
    // The argument count 5 must equal the number of placeholders in the SQL; adding or removing a
    // placeholder requires changing this count and the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    // The client id fills three placeholders in order: the zero test, the tracker lookup and the
    // lastChangedBy comparison. It is widened from int to long for binding.
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Guards against running this blocking query while a suspending Room transaction is active;
    // the async variant omits this call because CoroutinesRoom controls its thread.
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and the null argument supplies no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before any row is read. A missing column throws
      // here instead of letting a getter read the wrong value.
      final int _cursorIndexOfContentEntryProgressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressUid");
      final int _cursorIndexOfContentEntryProgressActive = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressActive");
      final int _cursorIndexOfContentEntryProgressContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressContentEntryUid");
      final int _cursorIndexOfContentEntryProgressPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressPersonUid");
      final int _cursorIndexOfContentEntryProgressProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressProgress");
      final int _cursorIndexOfContentEntryProgressStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressStatusFlag");
      final int _cursorIndexOfContentEntryProgressLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLocalChangeSeqNum");
      final int _cursorIndexOfContentEntryProgressMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressMasterChangeSeqNum");
      final int _cursorIndexOfContentEntryProgressLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLastChangedBy");
      final int _cursorIndexOfContentEntryProgressLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLct");
      final ContentEntryProgress _result;
      // Only the first row is mapped and any further rows are ignored; the SQL has no ORDER BY, so
      // which row comes first when several match is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new ContentEntryProgress();
        final long _tmpContentEntryProgressUid;
        _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
        _result.setContentEntryProgressUid(_tmpContentEntryProgressUid);
        final boolean _tmpContentEntryProgressActive;
        final int _tmp;
        // The active flag is stored as an integer, so any nonzero value maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
        _tmpContentEntryProgressActive = _tmp != 0;
        _result.setContentEntryProgressActive(_tmpContentEntryProgressActive);
        final long _tmpContentEntryProgressContentEntryUid;
        _tmpContentEntryProgressContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryProgressContentEntryUid);
        _result.setContentEntryProgressContentEntryUid(_tmpContentEntryProgressContentEntryUid);
        final long _tmpContentEntryProgressPersonUid;
        _tmpContentEntryProgressPersonUid = _cursor.getLong(_cursorIndexOfContentEntryProgressPersonUid);
        _result.setContentEntryProgressPersonUid(_tmpContentEntryProgressPersonUid);
        final int _tmpContentEntryProgressProgress;
        _tmpContentEntryProgressProgress = _cursor.getInt(_cursorIndexOfContentEntryProgressProgress);
        _result.setContentEntryProgressProgress(_tmpContentEntryProgressProgress);
        final int _tmpContentEntryProgressStatusFlag;
        _tmpContentEntryProgressStatusFlag = _cursor.getInt(_cursorIndexOfContentEntryProgressStatusFlag);
        _result.setContentEntryProgressStatusFlag(_tmpContentEntryProgressStatusFlag);
        final long _tmpContentEntryProgressLocalChangeSeqNum;
        _tmpContentEntryProgressLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressLocalChangeSeqNum);
        _result.setContentEntryProgressLocalChangeSeqNum(_tmpContentEntryProgressLocalChangeSeqNum);
        final long _tmpContentEntryProgressMasterChangeSeqNum;
        _tmpContentEntryProgressMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressMasterChangeSeqNum);
        _result.setContentEntryProgressMasterChangeSeqNum(_tmpContentEntryProgressMasterChangeSeqNum);
        // lastChangedBy is read as an int, the same type as the clientId it is compared with in
        // the SQL.
        final int _tmpContentEntryProgressLastChangedBy;
        _tmpContentEntryProgressLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
        _result.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
        final long _tmpContentEntryProgressLct;
        _tmpContentEntryProgressLct = _cursor.getLong(_cursorIndexOfContentEntryProgressLct);
        _result.setContentEntryProgressLct(_tmpContentEntryProgressLct);
      } else {
        // An empty result set yields null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exception alike; the statement goes back to Room's pool and must
      // not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending variant whose Object return follows the Kotlin convention of either the row (or
  // null) or the suspension marker. The SQL and arguments are prepared on the caller's thread
  // before dispatch.
  @Override
  public Object getProgressByContentAndPersonAsync(long contentEntryUid, long personUid,
      int clientId, Continuation<? super ContentEntryProgress> continuation) {
    final String _sql = "SELECT * FROM (\n\n                SELECT * FROM ContentEntryProgress WHERE \n                contentEntryProgress.contentEntryProgressContentEntryUid = ?\n                AND contentEntryProgressPersonUid = ?\n                AND CAST(contentEntryProgressActive AS INTEGER) = 1\n                \n) AS ContentEntryProgress WHERE (( ? = 0 OR contentEntryProgressMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM ContentEntryProgress_trk  \nWHERE  clientId = ? \nAND epk = \nContentEntryProgress.contentEntryProgressUid \nAND rx), 0) \nAND contentEntryProgressLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // The false flag runs the callable outside a transaction; Room executes it off the caller and
    // resumes the continuation with its return value or exception.
    return CoroutinesRoom.execute(__db, false, new Callable<ContentEntryProgress>() {
      @Override
      public ContentEntryProgress call() throws Exception {
        // Mirrors the blocking method's query and mapping line for line, so any change to the
        // entity's columns must be made in both places.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentEntryProgressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressUid");
          final int _cursorIndexOfContentEntryProgressActive = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressActive");
          final int _cursorIndexOfContentEntryProgressContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressContentEntryUid");
          final int _cursorIndexOfContentEntryProgressPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressPersonUid");
          final int _cursorIndexOfContentEntryProgressProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressProgress");
          final int _cursorIndexOfContentEntryProgressStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressStatusFlag");
          final int _cursorIndexOfContentEntryProgressLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLocalChangeSeqNum");
          final int _cursorIndexOfContentEntryProgressMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressMasterChangeSeqNum");
          final int _cursorIndexOfContentEntryProgressLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLastChangedBy");
          final int _cursorIndexOfContentEntryProgressLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLct");
          final ContentEntryProgress _result;
          // As in the blocking method, only the first row is mapped, and a missing row leads to a
          // null result.
          if(_cursor.moveToFirst()) {
            _result = new ContentEntryProgress();
            final long _tmpContentEntryProgressUid;
            _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
            _result.setContentEntryProgressUid(_tmpContentEntryProgressUid);
            final boolean _tmpContentEntryProgressActive;
            final int _tmp;
            // The integer active column becomes true for any nonzero value.
            _tmp = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
            _tmpContentEntryProgressActive = _tmp != 0;
            _result.setContentEntryProgressActive(_tmpContentEntryProgressActive);
            final long _tmpContentEntryProgressContentEntryUid;
            _tmpContentEntryProgressContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryProgressContentEntryUid);
            _result.setContentEntryProgressContentEntryUid(_tmpContentEntryProgressContentEntryUid);
            final long _tmpContentEntryProgressPersonUid;
            _tmpContentEntryProgressPersonUid = _cursor.getLong(_cursorIndexOfContentEntryProgressPersonUid);
            _result.setContentEntryProgressPersonUid(_tmpContentEntryProgressPersonUid);
            final int _tmpContentEntryProgressProgress;
            _tmpContentEntryProgressProgress = _cursor.getInt(_cursorIndexOfContentEntryProgressProgress);
            _result.setContentEntryProgressProgress(_tmpContentEntryProgressProgress);
            final int _tmpContentEntryProgressStatusFlag;
            _tmpContentEntryProgressStatusFlag = _cursor.getInt(_cursorIndexOfContentEntryProgressStatusFlag);
            _result.setContentEntryProgressStatusFlag(_tmpContentEntryProgressStatusFlag);
            final long _tmpContentEntryProgressLocalChangeSeqNum;
            _tmpContentEntryProgressLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressLocalChangeSeqNum);
            _result.setContentEntryProgressLocalChangeSeqNum(_tmpContentEntryProgressLocalChangeSeqNum);
            final long _tmpContentEntryProgressMasterChangeSeqNum;
            _tmpContentEntryProgressMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressMasterChangeSeqNum);
            _result.setContentEntryProgressMasterChangeSeqNum(_tmpContentEntryProgressMasterChangeSeqNum);
            // Read as an int to match the type of the client id used in the SQL comparison.
            final int _tmpContentEntryProgressLastChangedBy;
            _tmpContentEntryProgressLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
            _result.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
            final long _tmpContentEntryProgressLct;
            _tmpContentEntryProgressLct = _cursor.getLong(_cursorIndexOfContentEntryProgressLct);
            _result.setContentEntryProgressLct(_tmpContentEntryProgressLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup happens inside the callable, so the pooled statement stays held until the
          // background query finishes, whether it returns or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
