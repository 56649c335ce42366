/*
 * Looks up the newest PersonPicture row for a person and returns it only if it passes a per-client
 * change filter on the master CSN column. Both methods build a four-parameter query on the
 * RoomDatabase given to the constructor. They bind personUid once and clientId three times, then
 * copy at most one cursor row into a new PersonPicture, returning null when nothing survives.
 * findByPersonUidAsync runs the query through CoroutinesRoom and requires the picture to be
 * active; findByPersonUidLive blocks the calling thread and ignores the active flag. Statements
 * are acquired and released per call, so the database is the only shared state.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PersonPicture;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the two lookups declared by PersonPictureDao_KtorHelperMaster against a Room
 * database.
 */
public final class PersonPictureDao_KtorHelperMaster_Impl extends PersonPictureDao_KtorHelperMaster {
  /**
   * Database used by both queries; assigned once in the constructor and never reassigned.
   */
  private final RoomDatabase __db;

  public PersonPictureDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Suspending lookup that resumes the continuation with the newest active picture for personUid,
   * or null when none exists or the clientId filter rejects it.
   */
  @Override
  public Object findByPersonUidAsync(final long personUid, final int clientId,
      final Continuation<? super PersonPicture> __continuation) {
    // The inner query picks the single newest row by picTimestamp whose active flag casts to 1.
    // Since AND binds tighter than OR, the outer WHERE means "? = 0 OR (CSN test AND changed-by
    // test)". A clientId of 0 passes the row straight through. Any other clientId keeps it only
    // when personPictureMasterCsn is above the largest rx-flagged csn in PersonPicture_trk for
    // that client and row uid (0 if none), and personPictureLastChangedBy is another client.
    // Example: clientId 7, tracked max 20, master CSN 25, changed by 2 gives the row; CSN 20 or
    // changed by 7 gives null.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM PersonPicture \n"
            + "        WHERE personPicturePersonUid = ?\n"
            + "        AND CAST(personPictureActive AS INTEGER) = 1\n"
            + "        ORDER BY picTimestamp DESC LIMIT 1\n"
            + ") AS PersonPicture WHERE (( ? = 0 OR personPictureMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM PersonPicture_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "PersonPicture.personPictureUid \n"
            + "AND rx), 0) \n"
            + "AND personPictureLastChangedBy != ?))";
    // Acquires a pooled statement sized for four arguments; the callable's finally block releases
    // it after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding follows the placeholders left to right, starting at 1: personUid, then clientId
    // three times for the zero check, the tracking-table client match, and the changed-by
    // comparison.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Wrapping the query in a callable lets Room run it on its own executor; false means no
    // transaction. The Object returned is the result or the suspension marker, per the Kotlin
    // suspend calling convention.
    return CoroutinesRoom.execute(__db, false, new Callable<PersonPicture>() {
      @Override
      public PersonPicture call() throws Exception {
        // Runs the statement with no cancellation signal and without Room's table sync first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving columns by name makes the mapping independent of SELECT * order; an absent
          // column throws instead of misreading data.
          final int _cursorIndexOfPersonPictureUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureUid");
          final int _cursorIndexOfPersonPicturePersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personPicturePersonUid");
          final int _cursorIndexOfPersonPictureMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureMasterCsn");
          final int _cursorIndexOfPersonPictureLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureLocalCsn");
          final int _cursorIndexOfPersonPictureLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureLastChangedBy");
          final int _cursorIndexOfPersonPictureLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureLct");
          final int _cursorIndexOfPersonPictureUri = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureUri");
          final int _cursorIndexOfPersonPictureMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureMd5");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPicTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "picTimestamp");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfPersonPictureActive = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureActive");
          final PersonPicture _result;
          // The inner LIMIT 1 allows at most one row, so reading the first is enough; an empty
          // cursor means no match.
          if(_cursor.moveToFirst()) {
            _result = new PersonPicture();
            final long _tmpPersonPictureUid;
            _tmpPersonPictureUid = _cursor.getLong(_cursorIndexOfPersonPictureUid);
            _result.setPersonPictureUid(_tmpPersonPictureUid);
            final long _tmpPersonPicturePersonUid;
            _tmpPersonPicturePersonUid = _cursor.getLong(_cursorIndexOfPersonPicturePersonUid);
            _result.setPersonPicturePersonUid(_tmpPersonPicturePersonUid);
            final long _tmpPersonPictureMasterCsn;
            _tmpPersonPictureMasterCsn = _cursor.getLong(_cursorIndexOfPersonPictureMasterCsn);
            _result.setPersonPictureMasterCsn(_tmpPersonPictureMasterCsn);
            final long _tmpPersonPictureLocalCsn;
            _tmpPersonPictureLocalCsn = _cursor.getLong(_cursorIndexOfPersonPictureLocalCsn);
            _result.setPersonPictureLocalCsn(_tmpPersonPictureLocalCsn);
            final int _tmpPersonPictureLastChangedBy;
            _tmpPersonPictureLastChangedBy = _cursor.getInt(_cursorIndexOfPersonPictureLastChangedBy);
            _result.setPersonPictureLastChangedBy(_tmpPersonPictureLastChangedBy);
            final long _tmpPersonPictureLct;
            _tmpPersonPictureLct = _cursor.getLong(_cursorIndexOfPersonPictureLct);
            _result.setPersonPictureLct(_tmpPersonPictureLct);
            final String _tmpPersonPictureUri;
            _tmpPersonPictureUri = _cursor.getString(_cursorIndexOfPersonPictureUri);
            _result.setPersonPictureUri(_tmpPersonPictureUri);
            final String _tmpPersonPictureMd5;
            _tmpPersonPictureMd5 = _cursor.getString(_cursorIndexOfPersonPictureMd5);
            _result.setPersonPictureMd5(_tmpPersonPictureMd5);
            final int _tmpFileSize;
            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
            final long _tmpPicTimestamp;
            _tmpPicTimestamp = _cursor.getLong(_cursorIndexOfPicTimestamp);
            _result.setPicTimestamp(_tmpPicTimestamp);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _result.setMimeType(_tmpMimeType);
            final boolean _tmpPersonPictureActive;
            final int _tmp;
            // The integer active flag maps to true for any non-zero value.
            _tmp = _cursor.getInt(_cursorIndexOfPersonPictureActive);
            _tmpPersonPictureActive = _tmp != 0;
            _result.setPersonPictureActive(_tmpPersonPictureActive);
          } else {
            // Null means either no active picture for the person or one rejected by the clientId
            // filter.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor and releases the statement even if mapping throws;
          // the statement is not used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, __continuation);
  }

  /**
   * Synchronous form of the lookup: it returns the mapped row on the calling thread.
   */
  @Override
  public PersonPicture findByPersonUidLive(final long personUid, final int clientId) {
    // Applies the same master-CSN filter and argument order as the async query, but without the
    // active-flag condition. The newest picture wins even if inactive, which can hide an older
    // active one.
    final String _sql = "SELECT * FROM (SELECT * FROM PersonPicture where personPicturePersonUid = ? ORDER BY  picTimestamp DESC LIMIT 1) AS PersonPicture WHERE (( ? = 0 OR personPictureMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM PersonPicture_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "PersonPicture.personPictureUid \n"
            + "AND rx), 0) \n"
            + "AND personPictureLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws when the current thread is inside a suspending Room transaction, because a blocking
    // query is not allowed there.
    __db.assertNotSuspendingTransaction();
    // Executes synchronously; the cursor is read and closed before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonPictureUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureUid");
      final int _cursorIndexOfPersonPicturePersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personPicturePersonUid");
      final int _cursorIndexOfPersonPictureMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureMasterCsn");
      final int _cursorIndexOfPersonPictureLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureLocalCsn");
      final int _cursorIndexOfPersonPictureLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureLastChangedBy");
      final int _cursorIndexOfPersonPictureLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureLct");
      final int _cursorIndexOfPersonPictureUri = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureUri");
      final int _cursorIndexOfPersonPictureMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureMd5");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfPicTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "picTimestamp");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfPersonPictureActive = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureActive");
      final PersonPicture _result;
      // At most one row can arrive; no row yields null.
      if (_cursor.moveToFirst()) {
        _result = new PersonPicture();
        final long _tmpPersonPictureUid;
        _tmpPersonPictureUid = _cursor.getLong(_cursorIndexOfPersonPictureUid);
        _result.setPersonPictureUid(_tmpPersonPictureUid);
        final long _tmpPersonPicturePersonUid;
        _tmpPersonPicturePersonUid = _cursor.getLong(_cursorIndexOfPersonPicturePersonUid);
        _result.setPersonPicturePersonUid(_tmpPersonPicturePersonUid);
        final long _tmpPersonPictureMasterCsn;
        _tmpPersonPictureMasterCsn = _cursor.getLong(_cursorIndexOfPersonPictureMasterCsn);
        _result.setPersonPictureMasterCsn(_tmpPersonPictureMasterCsn);
        final long _tmpPersonPictureLocalCsn;
        _tmpPersonPictureLocalCsn = _cursor.getLong(_cursorIndexOfPersonPictureLocalCsn);
        _result.setPersonPictureLocalCsn(_tmpPersonPictureLocalCsn);
        final int _tmpPersonPictureLastChangedBy;
        _tmpPersonPictureLastChangedBy = _cursor.getInt(_cursorIndexOfPersonPictureLastChangedBy);
        _result.setPersonPictureLastChangedBy(_tmpPersonPictureLastChangedBy);
        final long _tmpPersonPictureLct;
        _tmpPersonPictureLct = _cursor.getLong(_cursorIndexOfPersonPictureLct);
        _result.setPersonPictureLct(_tmpPersonPictureLct);
        final String _tmpPersonPictureUri;
        _tmpPersonPictureUri = _cursor.getString(_cursorIndexOfPersonPictureUri);
        _result.setPersonPictureUri(_tmpPersonPictureUri);
        final String _tmpPersonPictureMd5;
        _tmpPersonPictureMd5 = _cursor.getString(_cursorIndexOfPersonPictureMd5);
        _result.setPersonPictureMd5(_tmpPersonPictureMd5);
        final int _tmpFileSize;
        _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpPicTimestamp;
        _tmpPicTimestamp = _cursor.getLong(_cursorIndexOfPicTimestamp);
        _result.setPicTimestamp(_tmpPicTimestamp);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        _result.setMimeType(_tmpMimeType);
        final boolean _tmpPersonPictureActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPersonPictureActive);
        // Non-zero stored values become true.
        _tmpPersonPictureActive = _tmp != 0;
        _result.setPersonPictureActive(_tmpPersonPictureActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
