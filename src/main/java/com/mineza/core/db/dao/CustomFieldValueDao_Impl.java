/*
 * Stores and reads CustomFieldValue rows through Room. Inserts and updates go through two
 * statement adapters that the constructor builds once, and each lookup runs a parameterised SELECT
 * and maps its first row to a CustomFieldValue or null. Every write opens a transaction, marks it
 * successful only after the adapter call returns, and ends it in a finally block, so an exception
 * rolls the write back. The blocking methods first assert that no coroutine transaction is active,
 * and the Continuation-taking variants pass the same work to CoroutinesRoom.execute. The database
 * handle and the two adapters are the only state the methods share.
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

import com.mineza.lib.db.entities.CustomFieldValue;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CustomFieldValueDao_Impl extends CustomFieldValueDao {
  /**
   * Database handle used by every method; both adapters are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement, shared by the single and list inserts in both their blocking and
   * suspending forms.
   */
  private final EntityInsertionAdapter<CustomFieldValue> __insertionAdapterOfCustomFieldValue;

  /**
   * Reusable update statement keyed on customFieldValueUid, shared by all the update methods.
   */
  private final EntityDeletionOrUpdateAdapter<CustomFieldValue> __updateAdapterOfCustomFieldValue;

  public CustomFieldValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFieldValue = new EntityInsertionAdapter<CustomFieldValue>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of a uid of 0, so a uid of 0 gives NULL in the key
        // column while a uid of 42 is inserted as 42. OR ABORT makes a constraint clash throw, and
        // the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `CustomFieldValue` (`customFieldValueUid`,`customFieldValueFieldUid`,`customFieldValueEntityUid`,`customFieldValueValue`,`customFieldValueCustomFieldValueOptionUid`,`customFieldValueMCSN`,`customFieldValueLCSN`,`customFieldValueLCB`,`customFieldLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValue value) {
        // Bind positions 1 to 9 must follow the column order in the INSERT text; reordering one
        // side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getCustomFieldValueUid());
        stmt.bindLong(2, value.getCustomFieldValueFieldUid());
        stmt.bindLong(3, value.getCustomFieldValueEntityUid());
        // customFieldValueValue is the only column that can hold null, so it gets bindNull where a
        // null value would otherwise go to bindString.
        if (value.getCustomFieldValueValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueValue());
        }
        stmt.bindLong(5, value.getCustomFieldValueCustomFieldValueOptionUid());
        stmt.bindLong(6, value.getCustomFieldValueMCSN());
        stmt.bindLong(7, value.getCustomFieldValueLCSN());
        // LCB is bound as a long here but is read back with getInt in both lookups.
        stmt.bindLong(8, value.getCustomFieldValueLCB());
        stmt.bindLong(9, value.getCustomFieldLct());
      }
    };
    this.__updateAdapterOfCustomFieldValue = new EntityDeletionOrUpdateAdapter<CustomFieldValue>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all nine columns, including the key, and the WHERE clause matches
        // on that same key. Because both key parameters come from the same getter, the key of the
        // row never changes.
        return "UPDATE OR ABORT `CustomFieldValue` SET `customFieldValueUid` = ?,`customFieldValueFieldUid` = ?,`customFieldValueEntityUid` = ?,`customFieldValueValue` = ?,`customFieldValueCustomFieldValueOptionUid` = ?,`customFieldValueMCSN` = ?,`customFieldValueLCSN` = ?,`customFieldValueLCB` = ?,`customFieldLct` = ? WHERE `customFieldValueUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValue value) {
        stmt.bindLong(1, value.getCustomFieldValueUid());
        stmt.bindLong(2, value.getCustomFieldValueFieldUid());
        stmt.bindLong(3, value.getCustomFieldValueEntityUid());
        if (value.getCustomFieldValueValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueValue());
        }
        stmt.bindLong(5, value.getCustomFieldValueCustomFieldValueOptionUid());
        stmt.bindLong(6, value.getCustomFieldValueMCSN());
        stmt.bindLong(7, value.getCustomFieldValueLCSN());
        stmt.bindLong(8, value.getCustomFieldValueLCB());
        stmt.bindLong(9, value.getCustomFieldLct());
        // Parameter 10 fills the WHERE clause. An entity whose uid has no row matches nothing and
        // is skipped without an error.
        stmt.bindLong(10, value.getCustomFieldValueUid());
      }
    };
  }

  @Override
  public long insert(final CustomFieldValue entity) {
    // Fails at once if a coroutine transaction is active, because this blocking call would
    // otherwise open a separate transaction under it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the new row. When the uid was 0 and became NULL,
      // this is the way the caller learns the key the row was given.
      long _result = __insertionAdapterOfCustomFieldValue.insertAndReturnId(entity);
      // If the insert throws, this line is skipped, and endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final CustomFieldValue entity,
      final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable inside a transaction. The Object
    // return is either the Long result or a suspension marker, and the Long reaches the caller
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCustomFieldValue.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list is written in one transaction, so one aborted row discards every row already
   * inserted from the list. An empty list runs no statements and commits nothing.
   */
  @Override
  public void insertList(final List<? extends CustomFieldValue> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldValue.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of insertList with the same all-or-nothing behaviour; it returns Unit once the
   * list is written.
   */
  @Override
  public Object insertListAsync(final List<CustomFieldValue> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomFieldValue.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateList(final List<? extends CustomFieldValue> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows it changed, and this method discards that
      // number.
      __updateAdapterOfCustomFieldValue.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the one row whose key equals the entity's uid; a missing row is not reported.
   */
  @Override
  public void update(final CustomFieldValue entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldValue.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of updateList: the whole list is updated in one transaction, and Unit is
   * returned once it commits.
   */
  @Override
  public Object updateListAsync(final List<CustomFieldValue> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomFieldValue.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findValueByCustomFieldUidAndEntityUid(final long fieldUid, final long entityUid,
      final Continuation<? super CustomFieldValue> continuation) {
    // The two placeholders take the field uid and the entity uid, in that order.
    final String _sql = "SELECT * FROM CustomFieldValue WHERE customFieldValueFieldUid = ? AND  customFieldValueEntityUid = ? ";
    // The statement is taken from Room's pool with room for 2 arguments, and it must be released
    // in the finally block below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    // The false flag runs the read without a transaction. The arguments are bound before this
    // call, so the callable only runs the query.
    return CoroutinesRoom.execute(__db, false, new Callable<CustomFieldValue>() {
      @Override
      public CustomFieldValue call() throws Exception {
        // The last two arguments ask for no copy of the cursor and give no cancellation signal, so
        // the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws here, before any row is read.
          final int _cursorIndexOfCustomFieldValueUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueUid");
          final int _cursorIndexOfCustomFieldValueFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueFieldUid");
          final int _cursorIndexOfCustomFieldValueEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueEntityUid");
          final int _cursorIndexOfCustomFieldValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueValue");
          final int _cursorIndexOfCustomFieldValueCustomFieldValueOptionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueCustomFieldValueOptionUid");
          final int _cursorIndexOfCustomFieldValueMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueMCSN");
          final int _cursorIndexOfCustomFieldValueLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueLCSN");
          final int _cursorIndexOfCustomFieldValueLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueLCB");
          final int _cursorIndexOfCustomFieldLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLct");
          final CustomFieldValue _result;
          // Only the first row is used. If several rows share the same field uid and entity uid,
          // the query has no ORDER BY, so it is not fixed which of them is returned. No matching
          // row gives null.
          if(_cursor.moveToFirst()) {
            final long _tmpCustomFieldValueUid;
            _tmpCustomFieldValueUid = _cursor.getLong(_cursorIndexOfCustomFieldValueUid);
            final long _tmpCustomFieldValueFieldUid;
            _tmpCustomFieldValueFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldValueFieldUid);
            final long _tmpCustomFieldValueEntityUid;
            _tmpCustomFieldValueEntityUid = _cursor.getLong(_cursorIndexOfCustomFieldValueEntityUid);
            final String _tmpCustomFieldValueValue;
            // getString returns null for a NULL column, which round-trips the bindNull done on
            // insert and update.
            _tmpCustomFieldValueValue = _cursor.getString(_cursorIndexOfCustomFieldValueValue);
            final long _tmpCustomFieldValueCustomFieldValueOptionUid;
            _tmpCustomFieldValueCustomFieldValueOptionUid = _cursor.getLong(_cursorIndexOfCustomFieldValueCustomFieldValueOptionUid);
            final long _tmpCustomFieldValueMCSN;
            _tmpCustomFieldValueMCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueMCSN);
            final long _tmpCustomFieldValueLCSN;
            _tmpCustomFieldValueLCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueLCSN);
            final int _tmpCustomFieldValueLCB;
            // LCB is read as an int, so it is narrowed from the long that was bound when the row
            // was written.
            _tmpCustomFieldValueLCB = _cursor.getInt(_cursorIndexOfCustomFieldValueLCB);
            final long _tmpCustomFieldLct;
            _tmpCustomFieldLct = _cursor.getLong(_cursorIndexOfCustomFieldLct);
            _result = new CustomFieldValue(_tmpCustomFieldValueUid,_tmpCustomFieldValueFieldUid,_tmpCustomFieldValueEntityUid,_tmpCustomFieldValueValue,_tmpCustomFieldValueCustomFieldValueOptionUid,_tmpCustomFieldValueMCSN,_tmpCustomFieldValueLCSN,_tmpCustomFieldValueLCB,_tmpCustomFieldLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws: it closes the cursor and hands the statement back to
          // the pool, in that order.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking twin of findValueByCustomFieldUidAndEntityUid. It returns the same row, or null, on
   * the calling thread.
   */
  @Override
  public CustomFieldValue findValueByCustomFieldUidAndEntityUidSync(final long fieldUid,
      final long entityUid) {
    final String _sql = "SELECT * FROM CustomFieldValue WHERE customFieldValueFieldUid = ? AND  customFieldValueEntityUid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    // The arguments are bound first, and this check runs before the query; it throws if a
    // coroutine transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomFieldValueUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueUid");
      final int _cursorIndexOfCustomFieldValueFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueFieldUid");
      final int _cursorIndexOfCustomFieldValueEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueEntityUid");
      final int _cursorIndexOfCustomFieldValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueValue");
      final int _cursorIndexOfCustomFieldValueCustomFieldValueOptionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueCustomFieldValueOptionUid");
      final int _cursorIndexOfCustomFieldValueMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueMCSN");
      final int _cursorIndexOfCustomFieldValueLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueLCSN");
      final int _cursorIndexOfCustomFieldValueLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueLCB");
      final int _cursorIndexOfCustomFieldLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLct");
      final CustomFieldValue _result;
      // As in the suspending lookup, only the first matching row is mapped, and no rows gives
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpCustomFieldValueUid;
        _tmpCustomFieldValueUid = _cursor.getLong(_cursorIndexOfCustomFieldValueUid);
        final long _tmpCustomFieldValueFieldUid;
        _tmpCustomFieldValueFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldValueFieldUid);
        final long _tmpCustomFieldValueEntityUid;
        _tmpCustomFieldValueEntityUid = _cursor.getLong(_cursorIndexOfCustomFieldValueEntityUid);
        final String _tmpCustomFieldValueValue;
        _tmpCustomFieldValueValue = _cursor.getString(_cursorIndexOfCustomFieldValueValue);
        final long _tmpCustomFieldValueCustomFieldValueOptionUid;
        _tmpCustomFieldValueCustomFieldValueOptionUid = _cursor.getLong(_cursorIndexOfCustomFieldValueCustomFieldValueOptionUid);
        final long _tmpCustomFieldValueMCSN;
        _tmpCustomFieldValueMCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueMCSN);
        final long _tmpCustomFieldValueLCSN;
        _tmpCustomFieldValueLCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueLCSN);
        final int _tmpCustomFieldValueLCB;
        _tmpCustomFieldValueLCB = _cursor.getInt(_cursorIndexOfCustomFieldValueLCB);
        final long _tmpCustomFieldLct;
        _tmpCustomFieldLct = _cursor.getLong(_cursorIndexOfCustomFieldLct);
        _result = new CustomFieldValue(_tmpCustomFieldValueUid,_tmpCustomFieldValueFieldUid,_tmpCustomFieldValueEntityUid,_tmpCustomFieldValueValue,_tmpCustomFieldValueCustomFieldValueOptionUid,_tmpCustomFieldValueMCSN,_tmpCustomFieldValueLCSN,_tmpCustomFieldValueLCB,_tmpCustomFieldLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released even if a column lookup or read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
