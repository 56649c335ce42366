/*
 * Persists and loads CustomFieldValueOption rows through Room. The constructor builds one insert
 * adapter and one update adapter over the same ten columns. Each write method opens a transaction
 * on the shared database, runs an adapter, marks the transaction successful and ends it in a
 * finally block, so a thrown error leaves it uncommitted. Blocking writes first assert they are
 * not inside a suspending transaction, while the Async variants hand the same work to
 * CoroutinesRoom.execute with the caller's continuation. findByUidAsync binds a uid into a pooled
 * query, maps at most one row back to an entity, then releases the cursor and query.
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

import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomFieldValueOptionDao_Impl extends CustomFieldValueOptionDao {
  // Database shared by both adapters and every query; it owns the transactions that each method
  // begins and ends.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomFieldValueOption> __insertionAdapterOfCustomFieldValueOption;

  private final EntityDeletionOrUpdateAdapter<CustomFieldValueOption> __updateAdapterOfCustomFieldValueOption;

  public CustomFieldValueOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFieldValueOption = new EntityInsertionAdapter<CustomFieldValueOption>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity with uid 0 is inserted with a NULL
        // key for SQLite to fill in, while any other uid is stored as given. OR ABORT makes a
        // constraint violation throw, so the surrounding transaction is never marked successful.
        return "INSERT OR ABORT INTO `CustomFieldValueOption` (`customFieldValueOptionUid`,`customFieldValueOptionName`,`customFieldValueOptionFieldUid`,`customFieldValueOptionIcon`,`customFieldValueOptionMessageId`,`customFieldValueOptionActive`,`customFieldValueOptionMCSN`,`customFieldValueOptionLCSN`,`customFieldValueOptionLCB`,`customFieldValueLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValueOption value) {
        // Bind positions must follow the column order in createQuery; position 1 is the uid
        // placeholder wrapped in nullif.
        stmt.bindLong(1, value.getCustomFieldValueOptionUid());
        // Name and icon may be null, and a null is bound with bindNull instead of being passed to
        // bindString.
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldValueOptionName());
        }
        stmt.bindLong(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.bindLong(5, value.getCustomFieldValueOptionMessageId());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0, and reads treat any
        // nonzero value as true.
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCustomFieldValueOptionMCSN());
        stmt.bindLong(8, value.getCustomFieldValueOptionLCSN());
        stmt.bindLong(9, value.getCustomFieldValueOptionLCB());
        stmt.bindLong(10, value.getCustomFieldValueLct());
      }
    };
    this.__updateAdapterOfCustomFieldValueOption = new EntityDeletionOrUpdateAdapter<CustomFieldValueOption>(__db) {
      @Override
      public String createQuery() {
        // The eleventh placeholder, in the WHERE clause, selects the row. SET also rewrites the
        // uid column, which gets the same value, so the key does not change.
        return "UPDATE OR ABORT `CustomFieldValueOption` SET `customFieldValueOptionUid` = ?,`customFieldValueOptionName` = ?,`customFieldValueOptionFieldUid` = ?,`customFieldValueOptionIcon` = ?,`customFieldValueOptionMessageId` = ?,`customFieldValueOptionActive` = ?,`customFieldValueOptionMCSN` = ?,`customFieldValueOptionLCSN` = ?,`customFieldValueOptionLCB` = ?,`customFieldValueLct` = ? WHERE `customFieldValueOptionUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValueOption value) {
        stmt.bindLong(1, value.getCustomFieldValueOptionUid());
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldValueOptionName());
        }
        stmt.bindLong(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.bindLong(5, value.getCustomFieldValueOptionMessageId());
        final int _tmp;
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCustomFieldValueOptionMCSN());
        stmt.bindLong(8, value.getCustomFieldValueOptionLCSN());
        stmt.bindLong(9, value.getCustomFieldValueOptionLCB());
        stmt.bindLong(10, value.getCustomFieldValueLct());
        // Fills the WHERE placeholder with the entity's current uid. If no row has that uid, the
        // statement changes nothing and does not throw.
        stmt.bindLong(11, value.getCustomFieldValueOptionUid());
      }
    };
  }

  @Override
  public long insert(final CustomFieldValueOption entity) {
    // Refuses a blocking call made while a coroutine-driven transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id of the inserted row, so an entity passed with uid 0
      // gets back the key SQLite assigned.
      long _result = __insertionAdapterOfCustomFieldValueOption.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run; if the insert throws,
      // that step is skipped and the transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final CustomFieldValueOption entity,
      Continuation<? super Long> continuation) {
    // The true flag marks the callable as transactional work. The continuation is resumed with the
    // returned row id once the callable finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCustomFieldValueOption.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends CustomFieldValueOption> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is inserted inside this one transaction, so if one row aborts,
      // the rows of the list inserted before it are rolled back as well.
      __insertionAdapterOfCustomFieldValueOption.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends CustomFieldValueOption> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple applies the update to each entity in turn; the affected-row count it
      // returns is not used here.
      __updateAdapterOfCustomFieldValueOption.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomFieldValueOption entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single update inside its own transaction, and the affected-row count is dropped.
      __updateAdapterOfCustomFieldValueOption.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final CustomFieldValueOption entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the number of rows changed: 1 when the uid exists, 0 otherwise. That
        // count becomes the coroutine's result.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCustomFieldValueOption.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidAsync(final long uid,
      Continuation<? super CustomFieldValueOption> continuation) {
    final String _sql = "SELECT * FROM CustomFieldValueOption WHERE customFieldValueOptionUid = ?";
    // Takes a pooled query with one argument slot. It must be released afterwards, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // false means the read runs without a transaction. The uid is bound now, but the query
    // executes only when the callable runs.
    return CoroutinesRoom.execute(__db, false, new Callable<CustomFieldValueOption>() {
      @Override
      public CustomFieldValueOption call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read; a missing column
          // throws instead of yielding -1.
          final int _cursorIndexOfCustomFieldValueOptionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionUid");
          final int _cursorIndexOfCustomFieldValueOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionName");
          final int _cursorIndexOfCustomFieldValueOptionFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionFieldUid");
          final int _cursorIndexOfCustomFieldValueOptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionIcon");
          final int _cursorIndexOfCustomFieldValueOptionMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionMessageId");
          final int _cursorIndexOfCustomFieldValueOptionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionActive");
          final int _cursorIndexOfCustomFieldValueOptionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionMCSN");
          final int _cursorIndexOfCustomFieldValueOptionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionLCSN");
          final int _cursorIndexOfCustomFieldValueOptionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionLCB");
          final int _cursorIndexOfCustomFieldValueLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueLct");
          final CustomFieldValueOption _result;
          // Only the first row is mapped. An empty result makes the method return null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            _result = new CustomFieldValueOption();
            final long _tmpCustomFieldValueOptionUid;
            _tmpCustomFieldValueOptionUid = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionUid);
            _result.setCustomFieldValueOptionUid(_tmpCustomFieldValueOptionUid);
            final String _tmpCustomFieldValueOptionName;
            _tmpCustomFieldValueOptionName = _cursor.getString(_cursorIndexOfCustomFieldValueOptionName);
            _result.setCustomFieldValueOptionName(_tmpCustomFieldValueOptionName);
            final long _tmpCustomFieldValueOptionFieldUid;
            _tmpCustomFieldValueOptionFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionFieldUid);
            _result.setCustomFieldValueOptionFieldUid(_tmpCustomFieldValueOptionFieldUid);
            final String _tmpCustomFieldValueOptionIcon;
            _tmpCustomFieldValueOptionIcon = _cursor.getString(_cursorIndexOfCustomFieldValueOptionIcon);
            _result.setCustomFieldValueOptionIcon(_tmpCustomFieldValueOptionIcon);
            final int _tmpCustomFieldValueOptionMessageId;
            // Message id and LCB are read back with getInt although they were bound with bindLong.
            _tmpCustomFieldValueOptionMessageId = _cursor.getInt(_cursorIndexOfCustomFieldValueOptionMessageId);
            _result.setCustomFieldValueOptionMessageId(_tmpCustomFieldValueOptionMessageId);
            final boolean _tmpCustomFieldValueOptionActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustomFieldValueOptionActive);
            _tmpCustomFieldValueOptionActive = _tmp != 0;
            _result.setCustomFieldValueOptionActive(_tmpCustomFieldValueOptionActive);
            final long _tmpCustomFieldValueOptionMCSN;
            _tmpCustomFieldValueOptionMCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionMCSN);
            _result.setCustomFieldValueOptionMCSN(_tmpCustomFieldValueOptionMCSN);
            final long _tmpCustomFieldValueOptionLCSN;
            _tmpCustomFieldValueOptionLCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionLCSN);
            _result.setCustomFieldValueOptionLCSN(_tmpCustomFieldValueOptionLCSN);
            final int _tmpCustomFieldValueOptionLCB;
            _tmpCustomFieldValueOptionLCB = _cursor.getInt(_cursorIndexOfCustomFieldValueOptionLCB);
            _result.setCustomFieldValueOptionLCB(_tmpCustomFieldValueOptionLCB);
            final long _tmpCustomFieldValueLct;
            _tmpCustomFieldValueLct = _cursor.getLong(_cursorIndexOfCustomFieldValueLct);
            _result.setCustomFieldValueLct(_tmpCustomFieldValueLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query sit in finally, so both happen even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
