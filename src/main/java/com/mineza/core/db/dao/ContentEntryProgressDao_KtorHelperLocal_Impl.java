/*
 * Looks up one active progress record for a content entry and a person, and can restrict the
 * result to a row that a given client has not yet received. Both methods use the same SQL and bind
 * the same five parameters in the same order. Each maps the first result row, column by column,
 * into a ContentEntryProgress and returns null when no row matches. The first method blocks the
 * calling thread. The second hands the same query to Room's coroutine support and suspends. The
 * only shared state is the database handle passed to the constructor.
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
 * Implements the parent's lookups with raw SQL against the supplied database. Nothing is cached,
 * so every call reads the current table contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryProgressDao_KtorHelperLocal_Impl extends ContentEntryProgressDao_KtorHelperLocal {
  // Database used by every query in this class. It is set once at construction and never
  // reassigned.
  private final RoomDatabase __db;

  public ContentEntryProgressDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public ContentEntryProgress getProgressByContentAndPerson(final long contentEntryUid,
      final long personUid, final int clientId) {
    // The inner select keeps rows for the given content entry and person whose active flag is 1.
    // The outer filter reads as "? = 0 OR (newer AND not ours)", because AND binds tighter than
    // OR. With clientId 0 every inner row passes. Otherwise a row passes only if its local change
    // number exceeds the highest csn in ContentEntryProgress_trk for that client and row with rx
    // set (or 0 if there is none), and it was not last changed by that client. Example: clientId
    // 7, max csn 12, local number 15, last changed by 3 gives a kept row. A local number of 12
    // drops it.
    final String _sql = "SELECT * FROM (\n\n                SELECT * FROM ContentEntryProgress WHERE \n                contentEntryProgress.contentEntryProgressContentEntryUid = ?\n                AND contentEntryProgressPersonUid = ?\n                AND CAST(contentEntryProgressActive AS INTEGER) = 1\n                \n) AS ContentEntryProgress WHERE (( ? = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM ContentEntryProgress_trk  \nWHERE  clientId = ? \nAND epk = \nContentEntryProgress.contentEntryProgressUid \nAND rx), 0) \nAND contentEntryProgressLastChangedBy != ?))";
    // The argument count of 5 must equal the number of placeholders in the SQL. Adding a
    // placeholder means raising this count and adding a matching bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    // Slots 3 to 5 all take clientId. Slot 3 switches the filter off when it is 0. Slot 4 picks
    // that client's tracking rows. Slot 5 excludes rows that client changed itself.
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Guards against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved once before any row is read. A missing column throws
      // rather than silently reading the wrong value, so these names must match the entity's
      // columns.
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
      // Only the first row is mapped. Any further matching rows are ignored, so the result is
      // arbitrary if several active records exist for the same pair.
      if (_cursor.moveToFirst()) {
        _result = new ContentEntryProgress();
        final long _tmpContentEntryProgressUid;
        _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
        _result.setContentEntryProgressUid(_tmpContentEntryProgressUid);
        final boolean _tmpContentEntryProgressActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
        // The active flag is stored as an integer. Any nonzero value becomes true, and only 0
        // becomes false.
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
        final int _tmpContentEntryProgressLastChangedBy;
        _tmpContentEntryProgressLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
        _result.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
        final long _tmpContentEntryProgressLct;
        _tmpContentEntryProgressLct = _cursor.getLong(_cursorIndexOfContentEntryProgressLct);
        _result.setContentEntryProgressLct(_tmpContentEntryProgressLct);
      } else {
        // A null result covers two cases: no active record exists, or the client filter rejected
        // the record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of the lookup above, with the same SQL, parameters and mapping. The Object
  // return follows the Kotlin convention for suspend functions compiled to Java: it is either the
  // record (or null) or a suspension marker, and the real value is delivered through the
  // continuation.
  @Override
  public Object getProgressByContentAndPersonAsync(final long contentEntryUid, final long personUid,
      final int clientId, Continuation<? super ContentEntryProgress> continuation) {
    final String _sql = "SELECT * FROM (\n\n                SELECT * FROM ContentEntryProgress WHERE \n                contentEntryProgress.contentEntryProgressContentEntryUid = ?\n                AND contentEntryProgressPersonUid = ?\n                AND CAST(contentEntryProgressActive AS INTEGER) = 1\n                \n) AS ContentEntryProgress WHERE (( ? = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM ContentEntryProgress_trk  \nWHERE  clientId = ? \nAND epk = \nContentEntryProgress.contentEntryProgressUid \nAND rx), 0) \nAND contentEntryProgressLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Parameters are bound on the caller's thread before the work is dispatched, so the callable
    // sees a fully prepared statement.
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
    // The false argument means the query runs outside a transaction. Room runs the callable on its
    // own executor and resumes the continuation with the callable's result or exception.
    return CoroutinesRoom.execute(__db, false, new Callable<ContentEntryProgress>() {
      @Override
      public ContentEntryProgress call() throws Exception {
        // This block runs off the caller's thread. That is why the blocking-transaction guard from
        // the synchronous method is not repeated here.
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
          // The row is mapped exactly as in the blocking method. A change to either mapping must
          // be copied to the other, or the two lookups will return different objects for the same
          // row.
          if (_cursor.moveToFirst()) {
            _result = new ContentEntryProgress();
            final long _tmpContentEntryProgressUid;
            _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
            _result.setContentEntryProgressUid(_tmpContentEntryProgressUid);
            final boolean _tmpContentEntryProgressActive;
            final int _tmp;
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
            final int _tmpContentEntryProgressLastChangedBy;
            _tmpContentEntryProgressLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
            _result.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
            final long _tmpContentEntryProgressLct;
            _tmpContentEntryProgressLct = _cursor.getLong(_cursorIndexOfContentEntryProgressLct);
            _result.setContentEntryProgressLct(_tmpContentEntryProgressLct);
          } else {
            // As in the blocking method, null means no active record passed the filters.
            _result = null;
          }
          return _result;
        } finally {
          // The release happens inside the callable, because the callable owns the statement once
          // it is dispatched. The outer method must not use the statement after calling execute.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
