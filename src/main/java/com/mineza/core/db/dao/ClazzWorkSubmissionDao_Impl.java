/*
 * Maps ClazzWorkSubmission objects to and from rows of the ClazzWorkSubmission table through Room.
 * The constructor builds two statement adapters, one for inserts and one for updates, and every
 * write method reuses them. Each write runs in its own database transaction, so a failure part way
 * through leaves nothing committed. Blocking methods run on the caller's thread, while the methods
 * that take a Continuation hand their work to CoroutinesRoom and suspend. Every read method builds
 * a new ClazzWorkSubmission from each cursor row by setting all fifteen columns, and each query
 * keeps only rows whose inactive flag is 0.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzWorkSubmission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose methods override ClazzWorkSubmissionDao; it keeps no mutable state beyond the
 * database and the two adapters, which are all set once in the constructor.
 */
@SuppressWarnings("unchecked")
public final class ClazzWorkSubmissionDao_Impl extends ClazzWorkSubmissionDao {
  /**
   * The database that every method queries, opens transactions on and passes to the adapters;
   * every begin and end of a transaction in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertAsync and insertList; for each entity it compiles its statement from
   * createQuery and fills it through bind.
   */
  private final EntityInsertionAdapter<ClazzWorkSubmission> __insertionAdapterOfClazzWorkSubmission;

  /**
   * Shared by update, updateAsync and updateList; its statement matches rows by uid, so an entity
   * whose uid has no row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ClazzWorkSubmission> __updateAdapterOfClazzWorkSubmission;

  /**
   * Both adapters get this same database instance, so their statements run against the database
   * that the transactions below are opened on.
   */
  public ClazzWorkSubmissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzWorkSubmission = new EntityInsertionAdapter<ClazzWorkSubmission>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into SQL NULL, so an entity with uid 0 is stored without a
        // key chosen by the caller, while uid 42 is written as 42. OR ABORT makes a constraint
        // conflict fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `ClazzWorkSubmission` (`clazzWorkSubmissionUid`,`clazzWorkSubmissionClazzWorkUid`,`clazzWorkSubmissionMarkerPersonUid`,`clazzWorkSubmissionPersonUid`,`clazzWorkSubmissionInactive`,`clazzWorkSubmissionDateTimeStarted`,`clazzWorkSubmissionDateTimeUpdated`,`clazzWorkSubmissionDateTimeFinished`,`clazzWorkSubmissionDateTimeMarked`,`clazzWorkSubmissionText`,`clazzWorkSubmissionScore`,`clazzWorkSubmissionMCSN`,`clazzWorkSubmissionLCSN`,`clazzWorkSubmissionLCB`,`clazzWorkSubmissionLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 15 must follow the column list in createQuery; moving a column in
      // one place and not the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkSubmission value) {
        stmt.bindLong(1, value.getClazzWorkSubmissionUid());
        stmt.bindLong(2, value.getClazzWorkSubmissionClazzWorkUid());
        stmt.bindLong(3, value.getClazzWorkSubmissionMarkerPersonUid());
        stmt.bindLong(4, value.getClazzWorkSubmissionPersonUid());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, the same form the queries test with
        // CAST(... AS INTEGER) = 0 and the readers turn back into a boolean with != 0.
        _tmp = value.getClazzWorkSubmissionInactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getClazzWorkSubmissionDateTimeStarted());
        stmt.bindLong(7, value.getClazzWorkSubmissionDateTimeUpdated());
        stmt.bindLong(8, value.getClazzWorkSubmissionDateTimeFinished());
        stmt.bindLong(9, value.getClazzWorkSubmissionDateTimeMarked());
        // A null text is bound as SQL NULL rather than passed to bindString; on reading, getString
        // returns null for that NULL, so a null text comes back as null.
        if (value.getClazzWorkSubmissionText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClazzWorkSubmissionText());
        }
        stmt.bindLong(11, value.getClazzWorkSubmissionScore());
        stmt.bindLong(12, value.getClazzWorkSubmissionMCSN());
        stmt.bindLong(13, value.getClazzWorkSubmissionLCSN());
        stmt.bindLong(14, value.getClazzWorkSubmissionLCB());
        stmt.bindLong(15, value.getClazzWorkSubmissionLct());
      }
    };
    this.__updateAdapterOfClazzWorkSubmission = new EntityDeletionOrUpdateAdapter<ClazzWorkSubmission>(__db) {
      @Override
      public String createQuery() {
        // Same fifteen columns as the insert, plus a sixteenth parameter for the WHERE clause;
        // there is no nullif here, so a uid of 0 is written as 0 and matches only a row whose uid
        // is 0.
        return "UPDATE OR ABORT `ClazzWorkSubmission` SET `clazzWorkSubmissionUid` = ?,`clazzWorkSubmissionClazzWorkUid` = ?,`clazzWorkSubmissionMarkerPersonUid` = ?,`clazzWorkSubmissionPersonUid` = ?,`clazzWorkSubmissionInactive` = ?,`clazzWorkSubmissionDateTimeStarted` = ?,`clazzWorkSubmissionDateTimeUpdated` = ?,`clazzWorkSubmissionDateTimeFinished` = ?,`clazzWorkSubmissionDateTimeMarked` = ?,`clazzWorkSubmissionText` = ?,`clazzWorkSubmissionScore` = ?,`clazzWorkSubmissionMCSN` = ?,`clazzWorkSubmissionLCSN` = ?,`clazzWorkSubmissionLCB` = ?,`clazzWorkSubmissionLct` = ? WHERE `clazzWorkSubmissionUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkSubmission value) {
        // Position 1 sets the uid column and position 16 selects the row by the same uid, so an
        // update never moves a row to another key: for uid 42 the statement runs SET uid = 42 ...
        // WHERE uid = 42.
        stmt.bindLong(1, value.getClazzWorkSubmissionUid());
        stmt.bindLong(2, value.getClazzWorkSubmissionClazzWorkUid());
        stmt.bindLong(3, value.getClazzWorkSubmissionMarkerPersonUid());
        stmt.bindLong(4, value.getClazzWorkSubmissionPersonUid());
        final int _tmp;
        _tmp = value.getClazzWorkSubmissionInactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getClazzWorkSubmissionDateTimeStarted());
        stmt.bindLong(7, value.getClazzWorkSubmissionDateTimeUpdated());
        stmt.bindLong(8, value.getClazzWorkSubmissionDateTimeFinished());
        stmt.bindLong(9, value.getClazzWorkSubmissionDateTimeMarked());
        if (value.getClazzWorkSubmissionText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClazzWorkSubmissionText());
        }
        stmt.bindLong(11, value.getClazzWorkSubmissionScore());
        stmt.bindLong(12, value.getClazzWorkSubmissionMCSN());
        stmt.bindLong(13, value.getClazzWorkSubmissionLCSN());
        stmt.bindLong(14, value.getClazzWorkSubmissionLCB());
        stmt.bindLong(15, value.getClazzWorkSubmissionLct());
        // This binding ties the update to the existing row and must fill the last placeholder in
        // createQuery.
        stmt.bindLong(16, value.getClazzWorkSubmissionUid());
      }
    };
  }

  /**
   * Inserts one entity and returns the row id that insertAndReturnId reports for the new row.
   */
  @Override
  public long insert(final ClazzWorkSubmission entity) {
    // Fails at once if called while a suspending Room transaction is active, which keeps this
    // blocking call out of that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfClazzWorkSubmission.insertAndReturnId(entity);
      // Only this call marks the transaction for commit; if insertAndReturnId throws, it is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of insert; the returned Object is either the id or Kotlin's suspension marker,
   * and the coroutine resumes with the id once the Callable finishes.
   */
  @Override
  public Object insertAsync(final ClazzWorkSubmission entity,
      final Continuation<? super Long> p1) {
    // The true flag makes CoroutinesRoom run the Callable on Room's transaction executor; the
    // Callable still opens its own transaction for the commit and rollback steps.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClazzWorkSubmission.insertAndReturnId(entity);
          // As in insert, an exception before this line leaves the transaction unmarked, so the
          // finally block rolls it back and the exception reaches the coroutine.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Every entity is inserted in one transaction, so if any one hits an OR ABORT conflict the whole
   * list is rolled back; an empty list commits an empty transaction.
   */
  @Override
  public void insertList(final List<? extends ClazzWorkSubmission> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its statement once per element, in list order.
      __insertionAdapterOfClazzWorkSubmission.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by its uid in one transaction; entities with no matching row are passed
   * over without error, and the row counts are not returned.
   */
  @Override
  public void updateList(final List<? extends ClazzWorkSubmission> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element; an exception on any element leaves
      // setTransactionSuccessful unreached and undoes the earlier elements too.
      __updateAdapterOfClazzWorkSubmission.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as updateList for a single entity: a uid with no row changes nothing and reports nothing.
   */
  @Override
  public void update(final ClazzWorkSubmission entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClazzWorkSubmission.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending update that, unlike update, yields how many rows changed, for example 0 when no row
   * has the entity's uid.
   */
  @Override
  public Object updateAsync(final ClazzWorkSubmission entity,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and takes the count that handle returns, so a missing row yields 0
        // rather than an error.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfClazzWorkSubmission.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Runs the query on the calling thread, not in a coroutine, and returns null both when no row
   * has this uid and when the matching row is inactive.
   */
  @Override
  public ClazzWorkSubmission findByUidAsync(final long clazzWorkSubmissionUid) {
    // An inactive row and a missing row both come back as null, so a caller cannot tell them apart
    // through this method.
    final String _sql = "SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionUid = ?  AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0";
    // acquire takes a pooled query object sized for one argument; the finally block below gives it
    // back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzWorkSubmissionUid);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for the cursor as it is, with no copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a column named here
      // but missing from the result makes getColumnIndexOrThrow throw.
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
      final ClazzWorkSubmission _result;
      // Only the first row is read; if more than one row matched, the others would be ignored.
      if(_cursor.moveToFirst()) {
        // Each column is copied into the new object through its setter, with getLong for the long
        // fields, getInt for the int ones and getString for the text.
        _result = new ClazzWorkSubmission();
        final long _tmpClazzWorkSubmissionUid;
        _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
        _result.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
        final long _tmpClazzWorkSubmissionClazzWorkUid;
        _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
        _result.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
        final long _tmpClazzWorkSubmissionMarkerPersonUid;
        _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
        _result.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
        final long _tmpClazzWorkSubmissionPersonUid;
        _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
        _result.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
        final boolean _tmpClazzWorkSubmissionInactive;
        final int _tmp;
        // The stored integer becomes a boolean through != 0, so any non-zero value reads as true,
        // matching the 1 written for true on insert and update.
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
        _tmpClazzWorkSubmissionInactive = _tmp != 0;
        _result.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
        final long _tmpClazzWorkSubmissionDateTimeStarted;
        _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
        _result.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
        final long _tmpClazzWorkSubmissionDateTimeUpdated;
        _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
        _result.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
        final long _tmpClazzWorkSubmissionDateTimeFinished;
        _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
        _result.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
        final long _tmpClazzWorkSubmissionDateTimeMarked;
        _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
        _result.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
        final String _tmpClazzWorkSubmissionText;
        _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
        _result.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
        final int _tmpClazzWorkSubmissionScore;
        _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
        _result.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
        final long _tmpClazzWorkSubmissionMCSN;
        _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
        _result.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
        final long _tmpClazzWorkSubmissionLCSN;
        _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
        _result.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
        final int _tmpClazzWorkSubmissionLCB;
        _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
        _result.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
        final long _tmpClazzWorkSubmissionLct;
        _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
        _result.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
      } else {
        // No matching active row leaves _result null, and null is returned as it is.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking if a
      // column lookup or a getter throws; the cursor is closed before the statement that produced
      // it is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Yields every active submission for one clazzWorkUid in whatever order the database returns
   * them, since this query has no ORDER BY; no match gives an empty list, not null.
   */
  @Override
  public Object findByClazzWorkUidAsync(final long clazzWorkUid,
      final Continuation<? super List<? extends ClazzWorkSubmission>> p1) {
    final String _sql = "\n"
            + "            SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionClazzWorkUid = ?\n"
            + "            AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0\n"
            + "        ";
    // The statement is built and bound on the caller's thread before execute, and the Callable
    // below uses and releases it on whichever thread runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzWorkUid);
    // The false flag keeps this off the transaction executor, because a single SELECT needs no
    // transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzWorkSubmission>>() {
      @Override
      public List<? extends ClazzWorkSubmission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // getCount sizes the list in advance so filling it never resizes; the cursor starts
          // before the first row, so moveToNext visits each row once.
          final List<ClazzWorkSubmission> _result = new ArrayList<ClazzWorkSubmission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzWorkSubmission _item;
            _item = new ClazzWorkSubmission();
            final long _tmpClazzWorkSubmissionUid;
            _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
            _item.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
            final long _tmpClazzWorkSubmissionClazzWorkUid;
            _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
            _item.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
            final long _tmpClazzWorkSubmissionMarkerPersonUid;
            _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
            _item.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
            final long _tmpClazzWorkSubmissionPersonUid;
            _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
            _item.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
            final boolean _tmpClazzWorkSubmissionInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
            _tmpClazzWorkSubmissionInactive = _tmp != 0;
            _item.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
            final long _tmpClazzWorkSubmissionDateTimeStarted;
            _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
            _item.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
            final long _tmpClazzWorkSubmissionDateTimeUpdated;
            _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
            _item.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
            final long _tmpClazzWorkSubmissionDateTimeFinished;
            _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
            _item.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
            final long _tmpClazzWorkSubmissionDateTimeMarked;
            _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
            _item.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
            final String _tmpClazzWorkSubmissionText;
            _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
            _item.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
            final int _tmpClazzWorkSubmissionScore;
            _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
            _item.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
            final long _tmpClazzWorkSubmissionMCSN;
            _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
            _item.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
            final long _tmpClazzWorkSubmissionLCSN;
            _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
            _item.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
            final int _tmpClazzWorkSubmissionLCB;
            _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
            _item.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
            final long _tmpClazzWorkSubmissionLct;
            _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
            _item.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            // Each row gets its own new object before it is added, so no two list entries share
            // state.
            _result.add(_item);
          }
          // An empty cursor skips the loop and returns the empty list made above.
          return _result;
        } finally {
          // release returns the query object to the pool, so it must come after the cursor is
          // closed and once the Callable no longer needs it.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object findCompletedUnMarkedSubmissionsByClazzWorkUid(final long clazzWorkUid,
      final Continuation<? super List<? extends ClazzWorkSubmission>> p1) {
    // "Unmarked" here means a marked time of exactly 0, and inactive rows are left out. Rows with a
    // finished time of 0 are left out as well. With DESC, rows finished most recently come first.
    final String _sql = "\n"
            + "                    SELECT * FROM ClazzWorkSubmission WHERE \n"
            + "                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ? \n"
            + "                    AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0\n"
            + "                    AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked = 0\n"
            + "                    AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeFinished != 0\n"
            + "                    ORDER BY clazzWorkSubmissionDateTimeFinished DESC\n"
            + "                ";
    // The single placeholder is the clazzWorkUid; the inactive test, the zero marked time and the
    // non-zero finished time are all fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzWorkUid);
    // Like findByClazzWorkUidAsync, the read runs outside a transaction through CoroutinesRoom and
    // suspends the caller until the list is ready.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzWorkSubmission>>() {
      @Override
      public List<? extends ClazzWorkSubmission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The loop appends rows in ORDER BY order, so the list keeps the sort: for three active
          // rows of this clazzWork with marked time 0 and finished times 300, 0 and 500, the list
          // holds the 500 row, then the 300 row.
          final List<ClazzWorkSubmission> _result = new ArrayList<ClazzWorkSubmission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzWorkSubmission _item;
            _item = new ClazzWorkSubmission();
            final long _tmpClazzWorkSubmissionUid;
            _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
            _item.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
            final long _tmpClazzWorkSubmissionClazzWorkUid;
            _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
            _item.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
            final long _tmpClazzWorkSubmissionMarkerPersonUid;
            _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
            _item.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
            final long _tmpClazzWorkSubmissionPersonUid;
            _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
            _item.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
            final boolean _tmpClazzWorkSubmissionInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
            _tmpClazzWorkSubmissionInactive = _tmp != 0;
            _item.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
            final long _tmpClazzWorkSubmissionDateTimeStarted;
            _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
            _item.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
            final long _tmpClazzWorkSubmissionDateTimeUpdated;
            _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
            _item.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
            final long _tmpClazzWorkSubmissionDateTimeFinished;
            _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
            _item.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
            final long _tmpClazzWorkSubmissionDateTimeMarked;
            _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
            _item.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
            final String _tmpClazzWorkSubmissionText;
            _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
            _item.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
            final int _tmpClazzWorkSubmissionScore;
            _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
            _item.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
            final long _tmpClazzWorkSubmissionMCSN;
            _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
            _item.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
            final long _tmpClazzWorkSubmissionLCSN;
            _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
            _item.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
            final int _tmpClazzWorkSubmissionLCB;
            _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
            _item.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
            final long _tmpClazzWorkSubmissionLct;
            _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
            _item.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            _result.add(_item);
          }
          // An empty list, not null, comes back when no submission qualifies.
          return _result;
        } finally {
          // The same cleanup as in the other readers, so an exception while a row is being read
          // still closes the cursor and releases the statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
